/*
 * Draws a progress track with a moving marker: a thin rounded track and fill in a lower band, a
 * two-colour dot at the fill's end, and a rounded bubble with a downward arrow above the dot
 * showing the progress followed by 分. The view is split vertically into the bubble (tipHeight tall
 * from paddingTop), a bottomMargin gap, and the band that holds the track and dot. One Paint is
 * shared by every shape and recoloured before each one, and the RectF and Path are rebuilt on
 * every draw. onMeasure records viewWidth and viewHeight for onDraw, and the setters only store
 * values that onDraw applies on its next run.
 */
package oms.mmc.centerservice.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * 类描述：进度条(含有跟着走的数字)
 */
class ProgressHorizontalRunView : View {
    private var viewWidth = 0 //自定义view的宽
    private var viewHeight = 0 //自定义view的高
    /**
     * Percent in 0..100, kept there by setProgress; also printed in the bubble.
     */
    private var progress //进度值
            = 0
    /**
     * Band height for non-exact measuring; onMeasure adds the bubble, gap and padding on top of
     * it.
     */
    private var defaultHeight = dp2pxExt(15f) //默认高度
    private var defaultWidth = dp2pxExt(130f) //默认宽度
    /**
     * Shared by the track, fill, circles and bubble; onDraw sets its colour before each shape, so
     * any new shape must do the same.
     */
    private var paint = Paint() //绘制进度条的画笔
    private var textPaint = TextPaint()
    private var roundRadius = dp2pxExt(15f).toFloat()
    /**
     * Colour fields are only read in onDraw, which is why the setters need not touch the paint.
     */
    private var trackColor = 0 // 进度条的底色色值
    private var progressColor //进度条的完成色色值
            = 0

    private var circleBgColor = 0 // 小圆内背景色值

    /**
     * Also copied into the text colour by the constructors only; setCircleOuterBgColor later
     * changes the outer circle but not the label.
     */
    private var circleOuterBgColor = 0 // 小圆外背景色值

    /**
     * Reused for the bubble's bounds; path is reset on each draw so outlines do not pile up.
     */
    private var rect = RectF()

    private var path = Path()

    private var cornerRadius = dp2pxExt(2f).toFloat()

    /**
     * Depth of the bubble's arrow and half its base width; the bubble body ends arrowSize above
     * rect.bottom.
     */
    private var arrowSize = dp2pxExt(3f).toFloat()

    /**
     * Gap between the bubble and the band.
     */
    private var bottomMargin = dp2pxExt(2f).toFloat()

    /**
     * Bubble size; it is centred horizontally on the progress point.
     */
    private var tipWidth = dp2pxExt(30f).toFloat()
    private var tipHeight = dp2pxExt(20f).toFloat()

    /**
     * All three constructors set the same fixed defaults; the attribute set goes only to View and
     * is not read here.
     */
    constructor(context: Context) : super(context) {
        trackColor = Color.parseColor("#87D8D8D8")
        progressColor = Color.parseColor("#FF6183")
        paint.color = progressColor
        paint.isAntiAlias = true
        circleBgColor = Color.parseColor("#FF6183")
        circleOuterBgColor = Color.parseColor("#FFFFFF")
        textPaint.color = circleOuterBgColor
        textPaint.textSize = dp2pxExt(10f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        trackColor = Color.parseColor("#87D8D8D8")
        progressColor = Color.parseColor("#FF6183")
        paint.color = progressColor
        paint.isAntiAlias = true
        circleBgColor = Color.parseColor("#FF6183")
        circleOuterBgColor = Color.parseColor("#FFFFFF")
        textPaint.color = circleOuterBgColor
        textPaint.textSize = dp2pxExt(10f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        trackColor = Color.parseColor("#87D8D8D8")
        progressColor = Color.parseColor("#FF6183")
        paint.color = progressColor
        paint.isAntiAlias = true
        circleBgColor = Color.parseColor("#FF6183")
        circleOuterBgColor = Color.parseColor("#FFFFFF")
        textPaint.color = circleOuterBgColor
        textPaint.textSize = dp2pxExt(10f).toFloat()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Height of the bar area under the tip. The measured default height adds the tip, the gap
        // and the padding to the 15dp bar height, so it stays positive there.
        val canvasHeight = viewHeight - tipHeight - bottomMargin - paddingTop - paddingBottom
        // Same x as the fill's right end, so the dot and bubble centre on it.
        val currentProgressX = (paddingLeft + (viewWidth - paddingLeft - paddingRight) / 100f
                * progress)
        // Vertical middle of the band.
        val currentProgressY = ((viewHeight - paddingBottom).toFloat() - canvasHeight / 2.0f)
        // The track spans the middle half of the band: with band 30, bubble 40, gap 4 and no
        // padding, viewHeight is 74, the band runs 44..74, the track 51.5..66.5 and the dot centre
        // sits at y 59.
        paint.color = trackColor
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            (viewHeight - paddingBottom - canvasHeight) + canvasHeight / 4.0f,
            (viewWidth - paddingRight).toFloat(),
            viewHeight - paddingBottom - canvasHeight / 4.0f,
            roundRadius,
            roundRadius,
            paint
        )
        // The fill uses the track's top and bottom, ending at currentProgressX.
        paint.color = progressColor
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            (viewHeight - paddingBottom - canvasHeight) + canvasHeight / 4.0f,
            paddingLeft + (viewWidth - paddingLeft - paddingRight) / 100f * progress,
            viewHeight - paddingBottom - canvasHeight / 4.0f,
            roundRadius,
            roundRadius,
            paint
        )
        // The outer circle's radius is half the band, so it spans the full band height; the inner
        // circle drawn next at a quarter leaves a ring canvasHeight/4 wide.
        paint.color = circleOuterBgColor
        canvas.drawCircle(
            currentProgressX,
            currentProgressY,
            canvasHeight / 2.0f,
            paint
        )
        paint.color = circleBgColor
        canvas.drawCircle(
            currentProgressX,
            currentProgressY,
            canvasHeight / 4.0f,
            paint
        )
        //画box
        rect.setEmpty()
        path.reset()
        // Bubble box: tipHeight tall from paddingTop, tipWidth wide around currentProgressX.
        rect.set(
            currentProgressX - tipWidth / 2,
            paddingTop.toFloat(),
            currentProgressX + tipWidth / 2,
            (paddingTop.toFloat() + tipHeight)
        )
        // The outline runs clockwise from the left edge: top-left corner, top edge, top-right
        // corner, right side down to arrowSize above the bottom, bottom-right corner, then left to
        // centreX + arrowSize.
        path.moveTo(rect.left, rect.top + cornerRadius)
        path.quadTo(rect.left, rect.top, rect.left + cornerRadius, rect.top)
        path.rLineTo(rect.width() - 2 * cornerRadius, 0f)
        path.quadTo(rect.right, rect.top, rect.right, rect.top + cornerRadius)
        path.rLineTo(0f, rect.height() - arrowSize - 2 * cornerRadius)
        path.quadTo(
            rect.right,
            rect.top + rect.height() - arrowSize,
            rect.right - cornerRadius,
            rect.top + rect.height() - arrowSize
        )
        path.rLineTo(-rect.width() / 2 + arrowSize + cornerRadius, 0f)
        // Down to the apex at (centreX, rect.bottom), then up to centreX − arrowSize; a bubble
        // spanning 70..130 with arrowSize 6 gives an arrow base of 94..106 and the apex at x 100.
        path.rLineTo(
            -arrowSize,
            arrowSize
        )
        path.rLineTo(
            -arrowSize,
            -arrowSize
        )
        // Ends at left + cornerRadius, since width/2 − arrowSize − cornerRadius offsets the
        // arrow's half-width; the quad turns the corner and close() draws the left side back up to
        // the start.
        path.rLineTo(-rect.width() / 2 + arrowSize + cornerRadius, 0f)
        path.quadTo(
            rect.left,
            rect.top + rect.height() - arrowSize,
            rect.left,
            rect.top + rect.height() - arrowSize - cornerRadius
        )
        path.close()
        // The bubble uses the fill colour.
        paint.color = progressColor
        canvas.drawPath(path, paint)
        // Align.CENTER centres the label on the bubble; the baseline sits dp2pxExt(2f) below the
        // centre of the whole box, arrow included.
        canvas.drawText(
            "${progress}分",
            rect.centerX(),
            rect.centerY() + dp2pxExt(2f),
            textPaint
        )
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // AT_MOST and UNSPECIFIED take defaultWidth with no padding added; EXACTLY takes the given
        // size.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            viewWidth = defaultWidth
        } else if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // The default height sums the band, bubble, gap and padding; toInt truncates the
            // bubble-plus-gap sum, so canvasHeight can come out slightly below defaultHeight.
            viewHeight = defaultHeight + (tipHeight + bottomMargin).toInt() + paddingTop + paddingBottom
        } else if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setCircleBgColor(color: String, invalidate: Boolean = false) {
        // Stores the inner circle colour only. Empty input is ignored, and a parse failure is
        // printed and leaves the old colour without a redraw.
        if (color.isEmpty()) return
        try {
            circleBgColor = Color.parseColor(color)
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCircleOuterBgColor(color: String, invalidate: Boolean = false) {
        // Same rules as setCircleBgColor, for the outer circle.
        if (color.isEmpty()) return
        try {
            circleOuterBgColor = Color.parseColor(color)
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置进度条的progress
     */
    fun setProgress(progress: Int, invalidate: Boolean = false) {
        // Clamps to 0..100, e.g. −5 stores 0 and 140 stores 100.
        if (progress < 0) {
            this@ProgressHorizontalRunView.progress = 0
        } else if (progress > 100) {
            this@ProgressHorizontalRunView.progress = 100
        } else {
            this@ProgressHorizontalRunView.progress = progress
        }
        if (invalidate) invalidate()
    }

    /**
     * Sets the track colour under the same empty and parse-failure rules.
     */
    fun setProgressBgColor(color: String, invalidate: Boolean = false) {
        if (color.isEmpty()) return
        try {
            trackColor = Color.parseColor(color)
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also accepts null, which is ignored like an empty string.
     */
    fun setProgressColor(colorStr: String?, invalidate: Boolean = false) {
        if (colorStr.isNullOrEmpty()) return
        try {
            progressColor = Color.parseColor(colorStr)
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
