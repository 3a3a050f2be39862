/*
 * Draws a single vertical bar whose height follows a 0–100 progress value, with a text label just
 * above its top. onMeasure fixes the size from exact specs or falls back to 25dp by 100dp. onDraw
 * reads that size, the paddings and the label bounds to place the bar and the text. The setters
 * store a new color, label or progress and call invalidate to redraw.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import oms.mmc.centerservice.R
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt

/**
 * @Description: Histogram 以及 进度柱形图
 */
class HistogramView : View {

    /**
     * Each constructor sets up the two paints the same way; property initializers have already
     * run, so the paints and textColor exist here.
     */
    constructor(context: Context) : super(context) {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = 11f.dp2pxExt().toFloat()
        textPaint.color = textColor
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = 11f.dp2pxExt().toFloat()
        textPaint.color = textColor
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int)
            : super(context, attributeSet, defStyle) {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = 11f.dp2pxExt().toFloat()
        textPaint.color = this.textColor
    }

    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0
    private var defaultWidth = 25f.dp2pxExt()
    private var defaultHeight = 100f.dp2pxExt()
    private var fillPaint = Paint()
    private var textBounds = Rect()
    private var textPaint = Paint()

    //柱状图颜色
    private var barColor = R.color.lj_service_color_d2a871.getColorForResExt()

    //柱状图文字颜色
    private var textColor = R.color.lj_service_color_333333.getColorForResExt()

    //进度
    private var progress: Int = 0

    //显示文字
    private var text: String = ""

    /**
     * Replaces the label along with the color; the default empty text lets onDraw fall back to a
     * percentage label.
     */
    fun setTextColor(color: Int, text: String = "") {
        this.text = text
        this.textColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            // With no label and progress above zero, the label becomes for example "50%"; that
            // value is stored in text, so later draws reuse it.
            text.isEmpty() && progress > 0 -> text = progress.toString() + "%"
        }
        // The stroke width equals the content width, so the line drawn below forms a bar filling
        // the width between the paddings.
        fillPaint.strokeWidth = (measuredWidth - paddingStart - paddingEnd).toFloat()
        fillPaint.color = this.barColor
        textPaint.color = this.textColor
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // Example: height 300px, zero padding, label 30px tall, 5dp as 15px, progress 50:
        // (300-30-15)*50/100 = 127.5, so the bar runs from y 300 up to 172.5.
        val stopY = measuredHeight - paddingBottom - (
                (measuredHeight - paddingStart - paddingBottom - textBounds.height() - 5f.dp2pxExt())
                        * progress / 100f)
        canvas.drawLine(
                ((measuredWidth - paddingStart - paddingEnd) / 2 + paddingStart).toFloat(),
                (measuredHeight - paddingBottom).toFloat(),
                ((measuredWidth - paddingStart - paddingEnd) / 2 + paddingStart).toFloat(),
                stopY,
                fillPaint
        )
        // The text baseline sits 5dp above the bar top, which is 157.5 in the example above.
        val startY = measuredHeight - paddingBottom - (5f.dp2pxExt()) - (
                (measuredHeight - paddingStart - paddingBottom - textBounds.height() - 5f.dp2pxExt())
                        * progress / 100f)
        val startX = paddingStart + (measuredWidth - paddingStart - paddingBottom - textBounds.width()) / 2
        canvas.drawText(text, startX.toFloat(), startY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST is handled like UNSPECIFIED and uses the default size, ignoring the parent's
        // limit.
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> measuredWidth = defaultWidth
            MeasureSpec.EXACTLY -> measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        }

        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> measuredHeight = defaultHeight
            MeasureSpec.EXACTLY -> measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setHistogramColor(color: Int) {
        this.barColor = color
        invalidate()
    }

    /**
     * Used as a percent of the free height; the value is not clamped to 0–100.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
