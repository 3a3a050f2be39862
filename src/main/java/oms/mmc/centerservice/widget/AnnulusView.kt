/*
 * Draws a ring split into three coloured arcs that start at the top and run clockwise. onMeasure
 * fixes the view size. setData stores the percentages and stroke width and asks for a redraw.
 * onDraw recomputes the radius and bounding rectangle from that stored size and stroke on every
 * pass. The stroke width is 0 until setData is called, and the third arc's sweep is always 360
 * degrees minus the first two sweeps.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * Ring chart made of three arcs whose sizes are given as percentages.
 */
class AnnulusView : View {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Fallback size used whenever the parent does not impose an exact size; see onMeasure.
     */
    private var defaultWidth: Int = dp2pxExt(180f)
    private var defaultHeight: Int = dp2pxExt(180f)

    private var radius: Float = 0f
    private var strokeWidth: Float = 0f
    private var arcRect: RectF = RectF()
    private var paint: Paint = Paint()
    private var firstArcColor: Int = Color.parseColor("#498CFF")
    private var secondArcColor: Int = Color.parseColor("#FFB848")
    private var thirdArcColor: Int = Color.parseColor("#B06EFF")

    /**
     * Whole-number percentages of the full circle; firstPercent 25 becomes a 90 degree sweep.
     */
    private var firstPercent: Int = 0
    private var secondPercent: Int = 0
    private var thirdPercent: Int = 0

    /**
     * Property initialisers run before this body, so the paint gets stroke width 0 here; setData
     * later supplies the real width.
     */
    constructor(context: Context) : super(context) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@AnnulusView.strokeWidth
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@AnnulusView.strokeWidth
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@AnnulusView.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer half of the smaller side minus the full stroke width. The stroke is centred on
        // the arc path, so half of it extends outward and a half-stroke margin remains. Example:
        // 540x540 px with stroke 90 gives radius 270 - 90 = 180 and a rect from 90 to 450.
        radius = (Math.min(viewHeight, viewWidth) / 2 - strokeWidth)
        arcRect.apply {
            set(
                viewWidth / 2 - radius,
                viewHeight / 2 - radius,
                viewWidth / 2 + radius,
                viewHeight / 2 + radius
            )
        }

        paint.apply {
            color = firstArcColor
            // Starts at -90 degrees (twelve o'clock) and sweeps clockwise. With first 25 and
            // second 50, the arcs span -90..0, 0..180 and 180..270.
            canvas.drawArc(arcRect, -90f, firstPercent / 100f * 360f, false, this)
            color = secondArcColor
            canvas.drawArc(
                arcRect,
                -90f + firstPercent / 100f * 360f,
                secondPercent / 100f * 360f,
                false,
                this
            )
            color = thirdArcColor
            // Start and sweep are both derived from the first two percentages, so this arc fills
            // the remainder of the circle rather than using thirdPercent.
            canvas.drawArc(
                arcRect,
                -90f + firstPercent / 100f * 360f + secondPercent / 100f * 360f,
                360f - firstPercent / 100f * 360f - secondPercent / 100f * 360f,
                false,
                this
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            // wrap_content and unspecified both take the 180dp default, without reading any
            // AT_MOST bound.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> viewWidth = defaultWidth
            MeasureSpec.EXACTLY -> viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> viewHeight = defaultHeight
            MeasureSpec.EXACTLY -> viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setData(firstPercent: Int, secondPercent: Int,
                thirdPercent: Int, strokeWidth: Float = dp2pxExt(30f).toFloat()) {
        this.firstPercent = firstPercent
        this.secondPercent = secondPercent
        this.thirdPercent = thirdPercent
        this.strokeWidth = strokeWidth
        // The paint is updated here because the constructors copied the width before it was set.
        // invalidate is enough, since onDraw recomputes the geometry from the unchanged measured
        // size.
        paint.strokeWidth = strokeWidth
        invalidate()
    }
}
