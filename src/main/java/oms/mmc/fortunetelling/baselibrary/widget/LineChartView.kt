/*
 * Draws the bean list in two passes over the same coordinates. The first pass draws the connecting
 * path; the second draws the dots, value texts and labels, so they sit on top of the line. setData
 * copies the list into the view's own storage and redraws, and nothing is drawn while that storage
 * is empty.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Line chart of the week's scores: one point per bean (label under it, value 0..100 as height),
 * joined by a line; a point with showPoint draws a dot and its value.
 */
class LineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    data class LineChartBean(val label: String?, val value: Int, val showPoint: Boolean)

    private val data = ArrayList<LineChartBean>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F4A721"); strokeWidth = 4f; style = Paint.Style.STROKE
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F4A721") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666"); textSize = 28f; textAlign = Paint.Align.CENTER
    }

    /**
     * A null list clears the chart.
     */
    fun setData(list: List<LineChartBean>?) {
        data.clear()
        list?.let { data.addAll(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val text = textPaint.textSize
        // Leaves 1.5 text heights at top and bottom, for the value text above a dot and the label
        // under each column. With height 300, text size 28 and no padding, top is 42 and bottom is
        // 258.
        val top = paddingTop + text * 1.5f
        val bottom = height - paddingBottom - text * 1.5f
        // Each point sits in the middle of an equal-width column: 700 px with 7 points gives stepX
        // 100 and x values 50, 150 … 650.
        val stepX = (width - paddingLeft - paddingRight).toFloat() / data.size
        val path = Path()
        data.forEachIndexed { i, bean ->
            val x = paddingLeft + stepX * (i + 0.5f)
            // Values are clamped to 0..100. With top 42 and bottom 258, a value of 75 lands at 258
            // − 216×0.75 = 96.
            val y = bottom - (bottom - top) * bean.value.coerceIn(0, 100) / 100f
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
        data.forEachIndexed { i, bean ->
            val x = paddingLeft + stepX * (i + 0.5f)
            val y = bottom - (bottom - top) * bean.value.coerceIn(0, 100) / 100f
            if (bean.showPoint) {
                canvas.drawCircle(x, y, 6f, dotPaint)
                canvas.drawText(bean.value.toString(), x, y - text * 0.5f, textPaint)
            }
            bean.label?.let { canvas.drawText(it, x, height - paddingBottom - text * 0.3f, textPaint) }
        }
    }
}
