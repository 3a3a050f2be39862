/*
 * Serializable single point, with a flag marking whether it was drawn.
 */
package oms.mmc.liba_power.widget

import android.graphics.PointF
import java.io.Serializable

data class AiPalmistryPointChildBean(var point: PointF, var isDraw: Boolean = false) : Serializable
