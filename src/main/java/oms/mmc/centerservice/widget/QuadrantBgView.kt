/*
 * Draws a square panel of four rounded quadrant shapes separated by a cross-shaped gap, labels
 * them 1 to 4 and marks the outer half of each gap arm with a line. The quadrant whose number
 * equals choosePosition is filled with selectedColor and the others with normalColor. onMeasure
 * stores a square size in the private width and height fields, and each onDraw first recomputes
 * unitSize and the cross center from them, then builds the four paths. One Path, one RectF and one
 * fill Paint are reused for every quadrant and for the ticks, so each shape sets the paint color
 * before it draws.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import kotlin.math.min

import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

class QuadrantBgView : View {

    /**
     * Kotlin runs the property initializers below before this body, so fillPaint, textPaint,
     * normalColor and textSize already hold their values here. textPaint takes textColor and
     * textSize only at construction, so assigning those properties later does not change the
     * labels; normalColor, by contrast, is read again on every draw.
     */
    constructor(context: Context) : super(context) {
        fillPaint.apply {
            isAntiAlias = true
            color = normalColor
            style = Paint.Style.FILL
            // drawLine ignores the fill style and strokes with this width, which the tick lines at
            // the end of onDraw rely on.
            strokeWidth = dp2pxExt(1.0f).toFloat()
        }

        textPaint.apply {
            isAntiAlias = true
            isFakeBoldText = false
            color = textColor
            textSize = this@QuadrantBgView.textSize
        }
    }

    /**
     * Repeats the paint setup of the single-argument constructor, so a view inflated from XML gets
     * the same paints.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        fillPaint.apply {
            isAntiAlias = true
            color = normalColor
            style = Paint.Style.FILL
            strokeWidth = dp2pxExt(1.0f).toFloat()
        }

        textPaint.apply {
            isAntiAlias = true
            isFakeBoldText = false
            color = textColor
            textSize = this@QuadrantBgView.textSize
        }
    }

    /**
     * Same paint setup again for the styled constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        fillPaint.apply {
            isAntiAlias = true
            color = normalColor
            style = Paint.Style.FILL
            strokeWidth = dp2pxExt(1.0f).toFloat()
        }

        textPaint.apply {
            isAntiAlias = true
            isFakeBoldText = false
            color = textColor
            textSize = this@QuadrantBgView.textSize
        }
    }

    /**
     * Inside this class these names refer to these fields rather than to View's laid-out size;
     * only onMeasure sets them, and computeGeometry reads them.
     */
    private var width = 0
    private var height = 0

    /**
     * Used by onMeasure whenever a dimension is not given as EXACTLY.
     */
    var defaultWidth = dp2pxExt(250f)
    var defaultHeight = dp2pxExt(250f)

    /**
     * Both the gap between neighbouring quadrants and the margin between the padding and the outer
     * quadrant edges. The gap is centred on centerX and centerY, so every shape starts spacing / 2
     * from the center lines.
     */
    var spacing = dp2pxExt(10f).toFloat()
    var arcRect = RectF()
    var textBounds = Rect()
    var path = Path()
    var fillPaint = Paint()
    var textPaint = Paint()

    var textSize = dp2pxExt(12f).toFloat()
    var textColor = Color.parseColor("#333333")
    var lineColor = Color.parseColor("#333333")
    var selectedColor = Color.parseColor("#ffffff")
    /**
     * Read again on each onDraw, so a new value shows on the next redraw.
     */
    var normalColor = Color.parseColor("#1A333333")
    /**
     * Computed in computeGeometry; it stays 0 until the first draw.
     */
    var unitSize = 0f
    /**
     * Distance from each quadrant's inner corner to where its straight edges begin; it is also the
     * radius of the rounded inner corner and the offset of each number label.
     */
    var armLength = dp2pxExt(15f).toFloat()

    // Splits the content width into four units plus gaps and locates the center of the cross
    private fun computeGeometry() {
        // Three spacing widths are removed, one for each outer side and one for the central gap.
        // Example: width 300, no padding and spacing 10 give unitSize (300 − 30) / 4 = 67.5 and
        // centerX 10 + 135 + 5 = 150.
        val contentWidth = width - paddingStart - paddingEnd
        unitSize = (contentWidth - spacing * 2 - spacing) / 4f

        centerX = paddingStart + spacing + unitSize * 2 + spacing / 2
        // The vertical position reuses the width-based unitSize and relies on onMeasure having
        // made width and height equal.
        centerY = paddingTop + spacing + unitSize * 2 + spacing / 2
    }

    /**
     * Center of the cross-shaped gap, recomputed at the start of every onDraw.
     */
    var centerX = 0f
    var centerY = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Runs on every draw, so changes to padding or spacing take effect on the next frame.
        computeGeometry()

        // Top-left quadrant (position 4)
        fillPaint.color = if (choosePosition == 4) {
            selectedColor
        } else {
            normalColor
        }
        // The Path is shared by all four quadrants, so it must be reset or the previous quadrant's
        // contours would be filled again.
        path.reset()
        path.apply {
            // Starts on the straight bottom edge, armLength left of the inner corner.
            moveTo(centerX - spacing / 2 - armLength, centerY - spacing / 2)
            lineTo(centerX - spacing / 2 - unitSize, centerY - spacing / 2)
            // Circle of radius unitSize whose bounding box has the quadrant's inner corner as its
            // bottom-right corner; its 6 o'clock point is exactly the point the preceding lineTo
            // reached.
            arcRect.set(
                centerX - spacing / 2 - unitSize * 2,
                centerY - spacing / 2 - unitSize * 2,
                centerX - spacing / 2,
                centerY - spacing / 2
            )
            // Angles run clockwise from 3 o'clock, so a 270° sweep from 90° passes 9, 12 and 3
            // o'clock and skips the quarter facing the center. It ends unitSize above the gap on
            // the inner edge. Because forceMoveTo is true, each arcTo opens a new contour, and
            // filling closes every open contour with a straight edge.
            arcTo(arcRect, 90f, 270f, true)
            lineTo(centerX - spacing / 2, centerY - spacing / 2 - armLength)
            // Smaller circle of radius armLength in the same inner corner; its quarter from 3 to 6
            // o'clock rounds that corner and joins the two armLength points.
            arcRect.set(
                centerX - spacing / 2 - armLength * 2,
                centerY - spacing / 2 - armLength * 2,
                centerX - spacing / 2,
                centerY - spacing / 2
            )
            arcTo(arcRect, 0f, 90f, true)
            lineTo(centerX - spacing / 2 - unitSize, centerY - spacing / 2)
            close()
        }
        canvas.drawPath(path, fillPaint)


        // Top-right quadrant (position 3)
        fillPaint.color = if (choosePosition == 3) {
            selectedColor
        } else {
            normalColor
        }
        path.reset()
        path.apply {
            // Mirror of the top-left shape across centerX: the arc boxes start at the inner corner
            // and extend to the right.
            moveTo(centerX + spacing / 2 + armLength, centerY - spacing / 2)
            lineTo(centerX + spacing / 2 + unitSize, centerY - spacing / 2)
            arcRect.set(
                centerX + spacing / 2,
                centerY - spacing / 2 - unitSize * 2,
                centerX + spacing / 2 + unitSize * 2,
                centerY - spacing / 2
            )
            // A negative sweep runs counter-clockwise, from 6 o'clock through 3 and 12 to 9
            // o'clock, so the arc again leaves out the quarter facing the center.
            arcTo(arcRect, 90f, -270f, true)
            lineTo(centerX + spacing / 2, centerY - spacing / 2 - armLength)
            arcRect.set(
                centerX + spacing / 2,
                centerY - spacing / 2 - armLength * 2,
                centerX + spacing / 2 + armLength * 2,
                centerY - spacing / 2
            )
            // Sweeping −90° from 9 o'clock ends at 6 o'clock, the point armLength right of the
            // inner corner.
            arcTo(arcRect, 180f, -90f, true)
            lineTo(centerX + spacing / 2 + unitSize, centerY - spacing / 2)
            close()
        }
        canvas.drawPath(path, fillPaint)


        // Bottom-left quadrant (position 1)
        fillPaint.color = if (choosePosition == 1) {
            selectedColor
        } else {
            normalColor
        }
        path.reset()
        path.apply {
            // Mirror of the top-left shape across centerY, so the arcs start at 12 o'clock instead
            // of 6.
            moveTo(centerX - spacing / 2 - armLength, centerY + spacing / 2)
            lineTo(centerX - spacing / 2 - unitSize, centerY + spacing / 2)
            arcRect.set(
                centerX - spacing / 2 - unitSize * 2,
                centerY + spacing / 2,
                centerX - spacing / 2,
                centerY + spacing / 2 + unitSize * 2
            )
            // Counter-clockwise from 12 through 9 and 6 to 3 o'clock, ending unitSize below the
            // gap on the inner edge.
            arcTo(arcRect, 270f, -270f, true)
            lineTo(centerX - spacing / 2, centerY + spacing / 2 + armLength)
            arcRect.set(
                centerX - spacing / 2 - armLength * 2,
                centerY + spacing / 2,
                centerX - spacing / 2,
                centerY + spacing / 2 + armLength * 2
            )
            // Runs from 3 back to 12 o'clock on the small circle and ends armLength left of the
            // inner corner.
            arcTo(arcRect, 0f, -90f, true)
            lineTo(centerX - spacing / 2 - unitSize, centerY + spacing / 2)
            close()
        }
        canvas.drawPath(path, fillPaint)


        // Bottom-right quadrant (position 2)
        fillPaint.color = if (choosePosition == 2) {
            selectedColor
        } else {
            normalColor
        }
        path.reset()
        path.apply {
            // Mirror of the top-left shape through the center point.
            moveTo(centerX + spacing / 2 + armLength, centerY + spacing / 2)
            lineTo(centerX + spacing / 2 + unitSize, centerY + spacing / 2)
            arcRect.set(
                centerX + spacing / 2,
                centerY + spacing / 2,
                centerX + spacing / 2 + unitSize * 2,
                centerY + spacing / 2 + unitSize * 2
            )
            // Clockwise from 12 through 3 and 6 o'clock; 270 + 270 = 540°, the same point as 180°,
            // which is 9 o'clock on the inner edge.
            arcTo(arcRect, 270f, 270f, true)
            lineTo(centerX + spacing / 2, centerY + spacing / 2 + armLength)
            arcRect.set(
                centerX + spacing / 2,
                centerY + spacing / 2,
                centerX + spacing / 2 + armLength * 2,
                centerY + spacing / 2 + armLength * 2
            )
            // From 180° to 270° on the small circle: from armLength below the gap on the inner
            // edge to armLength right of the inner corner.
            arcTo(arcRect, 180f, 90f, true)
            lineTo(centerX + spacing / 2 + unitSize, centerY + spacing / 2)
            close()
        }
        canvas.drawPath(path, fillPaint)


        // Labels are drawn after all four fills so they stay on top, and their digits match the
        // choosePosition values. Each label sits at its quadrant's armLength corner point. Half
        // the measured width is subtracted to center it horizontally, and half the height is added
        // so the baseline drops and the glyph sits roughly centred. width() / 2 is integer
        // division, so an odd width loses half a pixel.
        this.textPaint.getTextBounds("1", 0, 1, this.textBounds)
        canvas.drawText(
            "1",
            centerX - spacing / 2 - armLength - textBounds.width() / 2,
            centerY + spacing / 2 + armLength + textBounds.height() / 2,
            textPaint
        )
        this.textPaint.getTextBounds("2", 0, 1, this.textBounds)
        canvas.drawText(
            "2",
            centerX + spacing / 2 + armLength - textBounds.width() / 2,
            centerY + spacing / 2 + armLength + textBounds.height() / 2,
            textPaint
        )
        this.textPaint.getTextBounds("3", 0, 1, this.textBounds)
        canvas.drawText(
            "3",
            centerX + spacing / 2 + armLength - textBounds.width() / 2,
            centerY - spacing / 2 - armLength + textBounds.height() / 2,
            textPaint
        )
        this.textPaint.getTextBounds("4", 0, 1, this.textBounds)
        canvas.drawText(
            "4",
            centerX - spacing / 2 - armLength - textBounds.width() / 2,
            centerY - spacing / 2 - armLength + textBounds.height() / 2,
            textPaint
        )

        // Axis ticks on the outer half of each arm
        fillPaint.color = lineColor
        // fillPaint now carries lineColor, and the next onDraw sets it again for each quadrant.
        // Each tick lies on a center line of the gap and covers only the outer unit of its arm;
        // this one runs from spacing to spacing + unitSize past the left padding.
        canvas.drawLine(
            paddingStart + spacing,
            centerY,
            paddingStart + spacing + unitSize,
            centerY,
            this.fillPaint
        )
        // Bottom arm, from unitSize to 2 · unitSize below the gap edge; the right and top ticks
        // below follow the same pattern.
        canvas.drawLine(
            centerX,
            centerY + spacing / 2 + unitSize,
            centerX,
            centerY + spacing / 2 + unitSize * 2,
            this.fillPaint
        )
        canvas.drawLine(
            centerX + spacing / 2 + unitSize,
            centerY,
            centerX + spacing / 2 + unitSize * 2,
            centerY,
            this.fillPaint
        )
        canvas.drawLine(
            centerX,
            paddingTop + spacing,
            centerX,
            paddingTop + spacing + unitSize,
            this.fillPaint
        )
    }

    /**
     * Only EXACTLY sizes come from the parent. AT_MOST and UNSPECIFIED both take the defaults
     * without checking the parent's limit, so a wrap_content view may be larger than the space
     * offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        width = when (widthMode) {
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

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        height = when (heightMode) {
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

        // The view is made square at the smaller side, e.g. EXACTLY 400 with wrap_content height
        // gives min(400, defaultHeight); computeGeometry depends on this.
        val size = min(width, height)
        width = size
        height = size

        setMeasuredDimension(width, height)
    }

    /**
     * The default of 1 highlights the bottom-left quadrant before any call; a value outside 1–4
     * leaves every quadrant in normalColor.
     */
    private var choosePosition = 1

    /**
     * Accepts any value without a range check; invalidate schedules the redraw that shows the new
     * highlight.
     */
    fun setChoosePosition(t: Int) {
        choosePosition = t
        invalidate()
    }


}
