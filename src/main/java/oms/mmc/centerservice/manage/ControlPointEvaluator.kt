package oms.mmc.centerservice.manage

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * 二阶贝塞尔曲线估值器：从起点经控制点到终点
 * B(t) = (1 - t)² * P0 + 2t(1 - t) * P1 + t² * P2
 */
class ControlPointEvaluator(private val controlPoint: PointF) : TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val t = fraction
        val u = 1 - t
        val x = u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x
        val y = u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y
        return PointF(x, y)
    }
}
