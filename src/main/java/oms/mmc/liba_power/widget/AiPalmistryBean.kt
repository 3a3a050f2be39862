/*
 * Serializable label with a side flag, start, end and center points, a rectangle and drawn flag.
 */
package oms.mmc.liba_power.widget

import android.graphics.PointF
import android.graphics.RectF
import java.io.Serializable

data class AiPalmistryBean(var text: String, var isLeft: Boolean = true, var endPoint: PointF, var rectF: RectF = RectF(), var startPoint: PointF = PointF(), var centerPoint: PointF = PointF(), var isDraw: Boolean = false) : Serializable
