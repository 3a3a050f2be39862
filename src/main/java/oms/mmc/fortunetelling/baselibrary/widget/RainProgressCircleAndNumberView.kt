/*
 * Draws a circular progress ring with a centred text label. The constructors set up three paints:
 * a full background ring, a progress arc drawn on top of it, and the label text. onMeasure stores
 * the view size in measuredWidth and measuredHeight, which onDraw reads to place the ring inside
 * the padding and to centre the text. Each setter stores a value or colour and redraws only when
 * reDraw is true, so callers that pass the default must invalidate themselves.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

class RainProgressCircleAndNumberView : View {
    private var measuredWidth = 0
    private var measuredHeight = 0

    /**
     * 默认的View宽高
     */
    private val defaultWidth = 50f.dp2pxExt()
    /**
     * Both defaults serve AT_MOST and UNSPECIFIED alike, so wrap_content gives a fixed 50dp square
     * whatever limit the parent passes.
     */
    private val defaultHeight = 50f.dp2pxExt()

    /**
     * 绘制进度的画笔
     */
    private var progressPaint = Paint()

    /**
     * 绘制文本的画笔
     */
    private var textPaint = Paint()

    /**
     * 默认进度
     */
    private var progress = 60

    /**
     * 进度显示的文本
     */
    private var progressText = ""

    /**
     * 绘制背景的画笔
     */
    private var backgroundPaint = Paint()

    /**
     * All three constructors repeat this same paint setup, so a style change must be made in each
     * of them; both rings share the 4dp stroke.
     */
    constructor(context: Context) : super(context) {
        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        // Round caps give the progress arc rounded ends instead of flat cuts.
        progressPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.color = Color.parseColor("#b3ffffff")
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = 12f.dp2pxExt().toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.color = Color.parseColor("#b3ffffff")
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = 12f.dp2pxExt().toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.color = Color.parseColor("#b3ffffff")
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = 12f.dp2pxExt().toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    /**
     * The RectF and Rect below are allocated on every frame, which this suppression silences in
     * lint.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn only when the text is empty and progress is 0; progress 0 with text
        // still shows the background ring and the label.
        if (progressText.isEmpty() && progress == 0) return

        // Insets the arc rect by padding plus a full stroke width. The stroke is centred on the
        // path, so the ring keeps half a stroke of margin: a 50 px view with no padding and a 4 px
        // stroke gets rect 4..46 and a ring reaching 2..48.
        val rectF = RectF(paddingLeft + progressPaint.strokeWidth, paddingTop + progressPaint.strokeWidth, measuredWidth - this.paddingRight - progressPaint.strokeWidth, measuredHeight - this.paddingBottom - progressPaint.strokeWidth)
        canvas.drawArc(rectF, -90f, 360f, false, backgroundPaint)
        // Starts at 12 o'clock and sweeps clockwise progress × 3.6 degrees, so 60 gives 216° and
        // 100 gives a full circle over the background.
        canvas.drawArc(rectF, -90f, (progress * 3.6).toFloat(), false, progressPaint)

        val bounds = Rect()
        textPaint.getTextBounds(progressText, 0, progressText.length, bounds)
        // This is the horizontal start that centres the measured text width, using integer
        // division before the conversion to float.
        val x = ((measuredWidth - bounds.width()) / 2).toFloat()
        // The baseline is the top of a vertically centred text box plus its height: a 50 px view
        // and 12 px tall text give (50 − 12) / 2 + 12 = 31.
        val y = ((measuredHeight - bounds.height()) / 2 + bounds.height()).toFloat()
        canvas.drawText(progressText, x, y, textPaint)
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        when (widthModel) {
            // AT_MOST      表示子布局限制在一个最大值内
            MeasureSpec.AT_MOST -> {
                measuredWidth = defaultWidth
            }
            // EXACTLY      表示父布局已经为子布局确定了大小，测量的大小即是确定的
            MeasureSpec.EXACTLY -> {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
            // UNSPECIFIED  表示子布局想要多大就多大
            MeasureSpec.UNSPECIFIED -> {
                measuredWidth = defaultWidth
            }
        }
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        when (heightModel) {
            // AT_MOST      表示子布局限制在一个最大值内
            MeasureSpec.AT_MOST -> {
                measuredHeight = defaultHeight
            }
            // EXACTLY      表示父布局已经为子布局确定了大小，测量的大小即是确定的
            MeasureSpec.EXACTLY -> {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            }
            // UNSPECIFIED  表示子布局想要多大就多大
            MeasureSpec.UNSPECIFIED -> {
                measuredHeight = defaultHeight
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Clamps to 0..100, so -5 stores 0 and 150 stores 100.
     */
    fun setProgress(progress: Int, reDraw: Boolean = false) {
        if (progress < 0) {
            this.progress = 0
        } else if (progress > 100) {
            this.progress = 100
        } else this.progress = progress
        if (reDraw) invalidate()
    }

    /**
     * A null colour is ignored and leaves the current background colour.
     */
    fun setProgressBgColor(color: Int?, reDraw: Boolean = false) {
        color?.let {
            try {
                backgroundPaint.color = it
                if (reDraw) invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Null or empty strings are ignored. A string that Color.parseColor cannot parse throws
     * IllegalArgumentException, which is caught and printed, so the previous colour stays and the
     * redraw is skipped.
     */
    fun setProgressBgColor(progressBgColor: String?, reDraw: Boolean = false) {
        if (progressBgColor.isNullOrEmpty()) return
        try {
            backgroundPaint.color = Color.parseColor(progressBgColor)
            if (reDraw) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressColor(color: Int?, reDraw: Boolean = false) {
        color?.let {
            try {
                progressPaint.color = it
                if (reDraw) invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setProgressColor(progressColor: String?, reDraw: Boolean = false) {
        if (progressColor.isNullOrEmpty()) return
        try {
            progressPaint.color = Color.parseColor(progressColor)
            if (reDraw) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting empty text while progress is 0 makes onDraw draw nothing at all.
     */
    fun setProgressText(text: String, reDraw: Boolean = false) {
        this.progressText = text
        if (reDraw) invalidate()
    }

    fun setProgressTextColor(color: Int?, reDraw: Boolean = false) {
        color?.let {
            try {
                textPaint.color = it
                if (reDraw) invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unparsable or empty strings leave the text colour as it was.
     */
    fun setProgressTextColor(textColor: String?, reDraw: Boolean = false) {
        if (textColor.isNullOrEmpty()) return
        try {
            textPaint.color = Color.parseColor(textColor)
            if (reDraw) invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * textSize is taken in dp and passed through dp2pxExt, like the 12f default set in the
     * constructors.
     */
    fun setProgressTextSize(textSize: Float, reDraw: Boolean = false) {
        this.textPaint.textSize = textSize.dp2pxExt().toFloat()
        if (reDraw) invalidate()
    }
}
