/*
 * Draws a pie of coloured sectors, one per Item, each spanning score percent of a full turn, then
 * paints a filled circle over the middle so only an outer ring of the pie shows. setData replaces
 * the items, can also change the circle color and ring width, and then invalidates the view.
 * onDraw works from the width and height stored by onMeasure and sizes and centers the pie by the
 * shorter side, since the measured size need not be square.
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

class RArcView : View {

    /**
     * Only antialiasing and style are set here; both colors are assigned on every draw from items
     * and circleColor.
     */
    constructor(context: Context) : super(context) {

        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        arcPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        arcPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        arcPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Set in onMeasure and read by onDraw instead of the laid-out size.
     */
    private var width = 0
    private var height = 0

    var defaultWidth = dp2pxExt(250f)
    var defaultHeight = dp2pxExt(250f)

    val circlePaint = Paint()
    val arcPaint = Paint()
    val arcRect = RectF()
    var circleColor = "#ffffff"
    /**
     * Passed through dp2pxExt and subtracted from the pie radius to size the center circle, which
     * sets the ring width.
     */
    var circleStrokeDp = 15f

    // Score sectors start at 12 o'clock; the center circle drawn over them leaves a ring
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division: half the shorter side, rounded down.
        val radius = height.coerceAtMost(width) / 2
        arcRect.setEmpty()
        arcRect.set(
            width / 2f - radius, height / 2f - radius,
            width / 2f + radius, height / 2f + radius
        )
        // −90° is 12 o'clock, and each sector runs clockwise from where the previous one ended.
        // Example: scores 25 and 50 give sectors from −90° to 0° and from 0° to 180°, leaving the
        // last quarter empty. Totals above 100 wrap around and overlap the earlier sectors.
        var start = -90f
        items.forEach {
            try {
                // A null colorStr uses the fixed fallback; an unparseable string is only logged,
                // and the sector keeps arcPaint's previous color.
                arcPaint.color = Color.parseColor(it.colorStr ?: "#999999")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A null score counts as 0 and draws nothing.
            val angle = (it.score ?: 0.0) / 100.0 * 360.0
            // useCenter = true closes each arc through the center, giving a wedge instead of a
            // curved band.
            canvas?.drawArc(arcRect, start, angle.toFloat(), true, arcPaint)
            start += angle.toFloat()
        }

        try {
            circlePaint.color = Color.parseColor(circleColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The radius shrinks by the converted ring width: radius 100 with a 30-pixel conversion
        // leaves a circle of 70 and a 30-wide ring, and strokeDp 0 makes the circle cover the
        // whole pie.
        canvas?.drawCircle(
            width / 2f,
            height / 2f,
            radius - dp2pxExt(circleStrokeDp).toFloat(),
            circlePaint
        )
    }

    /**
     * Width and height are not forced equal; onDraw centers the pie on the shorter side inside
     * whatever box this produces.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }

            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                defaultWidth
            }

            else -> {
                defaultWidth
            }
        }

        height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }

            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                defaultHeight
            }

            else -> {
                defaultHeight
            }
        }

        setMeasuredDimension(width, height)
    }

    val items = ArrayList<Item>()
    /**
     * items is cleared and refilled from list, so later changes to the passed list do not reach
     * the view, although the Item objects themselves are shared. A null or empty color and a null
     * or negative strokeDp keep the previous settings.
     */
    fun setData(list: List<Item>, colorValue: String? = null, strokeDp: Float? = null) {
        items.clear()
        items.addAll(list)
        if (!colorValue.isNullOrEmpty()) {
            circleColor = colorValue
        }
        if (strokeDp != null && strokeDp >= 0f) {
            circleStrokeDp = strokeDp
        }
        invalidate()
    }

    /**
     * score is a percentage of a full turn, and colorStr is passed to Color.parseColor.
     */
    data class Item(var score: Double?, var colorStr: String?)
}
