/*
 * Draws a horizontal progress bar inside the view's padding: a full-width rounded background, a
 * rounded fill whose right edge sits at progress percent of the padded width, and a text label
 * placed just inside the fill's right end and centred vertically. onMeasure stores the size in
 * viewWidth and viewHeight, which onDraw then reads, so drawing relies on a prior measure pass.
 * Styling comes from styled attributes in the two- and three-argument constructors, or from fixed
 * defaults in the one-argument one. The setters change progress, colours, text and text size
 * afterwards, and each redraws only when its invalidate flag is true.
 */
package oms.mmc.centerservice.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import oms.mmc.centerservice.R
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * 类描述：进度条(含有数字)
 */
class ProgressHorizontalAndNumberView : View {
    /**
     * Set only in onMeasure; onDraw reads these instead of width/height, so both stay 0 until the
     * first measure pass.
     */
    private var viewWidth = 0 //自定义view的宽
    private var viewHeight = 0 //自定义view的高
    /**
     * Percent in 0..100, kept there by setProgress; onDraw scales the padded width by
     * progress/100.
     */
    private var progress //进度值
            = 0
    /**
     * Used by onMeasure in AT_MOST and UNSPECIFIED modes; padding is not added, so any padding
     * shrinks the drawn bar inside these sizes.
     */
    private var defaultHeight = dp2pxExt(15f) //默认高度
    private var defaultWidth = dp2pxExt(130f) //默认宽度
    private var progressPaint = Paint() //绘制进度条的画笔
    private var backgroundPaint = Paint() //绘制背景条的画笔
    private var textPaint = TextPaint()
    /**
     * Used as both x and y corner radius for the background and the fill.
     */
    private var roundRadius = dp2pxExt(15f).toFloat()
    /**
     * The one-argument constructor leaves this empty, so the label draws nothing until
     * setProgressText is called.
     */
    private var progressText: String = ""
    private var progressBgColor // 进度条的底色色值
            = 0
    private var progressColor //进度条的完成色色值
            = 0

    private var progressTextColor = 0

    private var progressTextSize = 0f
    /**
     * Gap between the label's right end and the fill's right edge.
     */
    private var progressTextPadding = 0f
    /**
     * Reused on every draw to hold the label's measured bounds.
     */
    private val textBounds = Rect()

    /**
     * Applies the same colours and text settings that initStyle uses as attribute fallbacks,
     * without reading any attributes.
     */
    constructor(context: Context) : super(context) {
        progressBgColor = Color.parseColor("#F1F1F1")
        progressColor = Color.parseColor("#D2A771")
        progressPaint.color = progressColor
        progressPaint.isAntiAlias = true
        backgroundPaint.color = progressBgColor
        backgroundPaint.isAntiAlias = true
        progressTextColor = Color.WHITE
        progressTextSize = dp2pxExt(10f).toFloat()
        progressTextPadding = dp2pxExt(5f).toFloat()
        textPaint.textSize = progressTextSize
        textPaint.color = progressTextColor
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initStyle(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initStyle(attributeSet)
    }

    /**
     * 初始化属性
     */
    @SuppressLint("CustomViewStyleable")
    fun initStyle(attrs: AttributeSet) {
        // Each read below falls back to the same default as the one-argument constructor; the
        // array is recycled once all values are read, so no read may move below recycle().
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressAndNumberStyle)
        progressBgColor =
            typedArray.getColor(R.styleable.CustomProgressAndNumberStyle_ProgressBgColor, Color.parseColor("#F1F1F1"))
        progressColor = typedArray.getColor(
            R.styleable.CustomProgressAndNumberStyle_ProgressFinishColor,
            Color.parseColor("#D2A771")
        )
        progressTextColor = typedArray.getColor(R.styleable.CustomProgressAndNumberStyle_ProgressTextColor, Color.WHITE)
        // getString gives null when the attribute is absent, and progressText then keeps its
        // current value.
        typedArray.getString(R.styleable.CustomProgressAndNumberStyle_ProgressText)?.let { progressText = it }
        roundRadius = typedArray.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressRoundRadius,
            dp2pxExt(15f).toFloat()
        )
        progressTextSize = typedArray.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressTextSize,
            dp2pxExt(10f).toFloat()
        )
        progressTextPadding = typedArray.getDimension(
            R.styleable.CustomProgressAndNumberStyle_ProgressTextPadding,
            dp2pxExt(5f).toFloat()
        )
        typedArray.recycle()
        // The paints are configured only after the fields are read, so they pick up the attribute
        // values rather than the field initialisers.
        progressPaint.color = progressColor
        progressPaint.isAntiAlias = true
        backgroundPaint.color = progressBgColor
        backgroundPaint.isAntiAlias = true
        textPaint.textSize = progressTextSize
        textPaint.color = progressTextColor
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // The background covers the padded area; the fill below shares its top, bottom and radius,
        // so at progress 100 it covers the background exactly and at 0 it has zero width.
        super.onDraw(canvas)
        //背景
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (viewWidth - paddingRight).toFloat(),
            (viewHeight - paddingBottom).toFloat(),
            roundRadius,
            roundRadius,
            backgroundPaint
        )
        //绘制进度
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + (viewWidth - paddingLeft - paddingRight) / 100f * progress,
            (viewHeight - paddingBottom).toFloat(),
            roundRadius,
            roundRadius,
            progressPaint
        )
        textBounds.setEmpty()
        // Tight bounds of the label; their width and height position the text below.
        textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        // x = fill end − label width − padding, so the label ends inside the fill: padded width
        // 200, progress 50, label width 30, padding 10 gives 100 − 30 − 10 = 60. y puts the
        // baseline at the bottom of a label-high box centred between the paddings, using integer
        // division: height 45, no padding, label height 21 gives (45 − 21) / 2 = 12, then 12 + 21
        // = 33.
        canvas.drawText(
            progressText,
            (paddingLeft + (viewWidth - paddingLeft - paddingRight) / 100f * progress - textBounds.width()
                    - progressTextPadding),
            ((viewHeight - paddingTop - paddingBottom - textBounds.height()) / 2 + paddingTop).toFloat()
                    + textBounds.height(),
            textPaint
        )
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST and UNSPECIFIED both take the default size regardless of the spec's size;
        // EXACTLY takes the given size.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            viewWidth = defaultWidth
        } else if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = defaultHeight
        } else if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * 设置进度条的progress
     */
    fun setProgress(progress: Int, invalidate: Boolean = false) {
        // Clamps to 0..100, e.g. −5 stores 0 and 140 stores 100; without invalidate = true the new
        // value shows only at the next draw.
        if (progress < 0) {
            this@ProgressHorizontalAndNumberView.progress = 0
        } else if (progress > 100) {
            this@ProgressHorizontalAndNumberView.progress = 100
        } else {
            this@ProgressHorizontalAndNumberView.progress = progress
        }
        if (invalidate) invalidate()
    }

    fun setProgressBgColor(color: String, invalidate: Boolean = false) {
        // Empty strings are ignored; a string Color.parseColor rejects makes it throw, which is
        // caught and printed, so the old colour stays and no redraw happens.
        if (color.isEmpty()) return
        try {
            this@ProgressHorizontalAndNumberView.progressBgColor = Color.parseColor(color)
            // The paint is updated here because onDraw never reassigns paint colours.
            backgroundPaint.color = this@ProgressHorizontalAndNumberView.progressBgColor
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressColor(progressColor: String?, invalidate: Boolean = false) {
        // Null or empty input is ignored; parsing follows the same rules as setProgressBgColor.
        if (progressColor.isNullOrEmpty()) return
        try {
            this@ProgressHorizontalAndNumberView.progressColor = Color.parseColor(progressColor)
            progressPaint.color = this@ProgressHorizontalAndNumberView.progressColor
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressText(text: String, invalidate: Boolean = false) {
        // The text is not measured here; onDraw measures it on every draw, so the label's position
        // follows the new width.
        this@ProgressHorizontalAndNumberView.progressText = text
        if (invalidate) invalidate()
    }

    fun setProgressTextColor(progressTextColor: String?, invalidate: Boolean = false) {
        if (progressTextColor.isNullOrEmpty()) return
        try {
            this@ProgressHorizontalAndNumberView.progressTextColor = Color.parseColor(progressTextColor)
            textPaint.color = this@ProgressHorizontalAndNumberView.progressTextColor
            if (invalidate) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressTextSize(progressTextSize: Float, invalidate: Boolean = false) {
        this@ProgressHorizontalAndNumberView.progressTextSize = progressTextSize
        // The argument passes through dp2pxExt before reaching the paint; the field keeps the
        // argument as given, and only the paint's size affects drawing.
        textPaint.textSize = dp2pxExt(progressTextSize).toFloat()
        if (invalidate) invalidate()
    }
}
