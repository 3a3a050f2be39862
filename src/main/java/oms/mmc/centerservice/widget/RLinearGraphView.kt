/*
 * Draws a line chart: a column of y labels with horizontal grid lines, a row of x labels, two axis
 * lines, and a polyline with dots whose heights come from each x item's levelProgress on a 0–100
 * scale. setData stores a GraphData and asks for a redraw. Each onDraw then calls measureLayout,
 * which sizes the labels from their text bounds and derives the plot area and the x and y steps
 * from the size saved in onMeasure. It also fills the shared points list through computePoints.
 * drawLinePath and the dot loop read that list, so the layout step has to run before them on every
 * draw.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import kotlin.math.max

class RLinearGraphView : View {
    /**
     * Size of the plot area in pixels after padding, label sizes and spacing are taken off; set in
     * measureLayout.
     */
    private var plotWidth = 0f
    private var plotHeight = 0f

    /**
     * Size chosen in onMeasure and kept here; the layout and drawing code read these fields for
     * the view's size.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    //y轴间距
    private var yStep = 0f
    //x轴间距
    private var xStep = 0f

    /**
     * Largest text bounds among the y labels, with the height floored at 10dp; measureLayout
     * recomputes them on each draw.
     */
    private var yLabelWidth = 0f
    private var yLabelHeight = 0f

    /**
     * Largest text bounds among the x labels; the width starts at 0 and the height is floored at
     * 10dp.
     */
    private var xLabelWidth = 0f
    private var xLabelHeight = 0f

    /**
     * Used by onMeasure when a spec mode is AT_MOST or UNSPECIFIED.
     */
    private var defaultWidth = 250f.dp2pxExt()
    private var defaultHeight = 300f.dp2pxExt()

    //线条颜色
    private var lineColor = Color.parseColor("#E6B476")
    //x坐标Text
    private var xTextColor = Color.parseColor("#666666")
    private var xTextSize = 12f.dp2pxExt().toFloat()
    //y坐标Text
    private var yTextColor = Color.parseColor("#999999")
    private var yTextSize = 12f.dp2pxExt().toFloat()

    //网格线颜色
    private var diamondColor = Color.parseColor("#EEEEEE")
    private var lineEndColor = Color.parseColor("#B5B5B5")

    //点颜色
    private var pointColor = Color.parseColor("#D2A771")

    private val xTextBounds = Rect()
    private val yTextBounds = Rect()

    /**
     * Gap in pixels between the y-label column and the plot; it is also taken twice off plotHeight
     * to make room around the x-label row.
     */
    private val spacing = 5f.dp2pxExt()

    private var data : GraphData ?= null
    /**
     * Pixel position of each x item's dot, in xList order; rebuilt by computePoints and read by
     * drawLinePath and the dot loop in onDraw.
     */
    private val points = ArrayList<Point>()

    /**
     * Shared by the measuring and drawing of all label text, so its text size and color are set
     * again before each use.
     */
    private val paint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val drawPaint = Paint().apply {
        isAntiAlias = true
    }
    private val paintLine = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2f.dp2pxExt().toFloat()
    }

    /**
     * Draws both the grid lines and the two axis lines; its color is switched between them.
     */
    private val diamondPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f.dp2pxExt().toFloat()
    }

    constructor(context: Context) : super(context!!)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Does nothing when no data is set. For a 300px wide view with no padding, 30px y labels, 10px
     * spacing and 40px x labels, plotWidth is 220, and five x items give xStep 55.
     */
    private fun measureLayout() {
        data?.run {
            xLabelWidth = 0f
            xLabelHeight = 10f.dp2pxExt().toFloat()
            yLabelWidth = 0f
            yLabelHeight = 10f.dp2pxExt().toFloat()

            for(y in yList){
                yTextBounds.setEmpty()
                paint.textSize = xTextSize
                paint.getTextBounds(y, 0, y.length , yTextBounds)

                yLabelWidth = max(yLabelWidth, yTextBounds.width().toFloat())
                yLabelHeight = max(yLabelHeight, yTextBounds.height().toFloat())
            }

            for(x in xList){
                xTextBounds.setEmpty()
                paint.textSize = xTextSize
                paint.getTextBounds(x.xText, 0, x.xText.length , xTextBounds)

                xLabelWidth = max(xLabelWidth,xTextBounds.width().toFloat())
                xLabelHeight = max(xLabelHeight,xTextBounds.height().toFloat())
            }

            // One whole x-label width is taken off, so half a label fits outside the first and the
            // last dot.
            plotWidth = measuredWidth.toFloat()- paddingLeft.toFloat()- paddingRight.toFloat() - yLabelWidth-spacing-xLabelWidth
            // Half a y-label height is taken off so the top grid line can run through the middle
            // of the first y label.
            plotHeight = measuredHeight.toFloat() - paddingTop.toFloat() - paddingBottom.toFloat()  - spacing * 2 - xLabelHeight-yLabelHeight/2



            // With one entry in xList or yList there is no interval, so the step is zero;
            // with two entries the step spans the whole plot.
            xStep = if(xList.size>1) plotWidth/(xList.size-1) else 0f
            yStep = if(yList.size>1) plotHeight/(yList.size-1) else 0f
        }

        computePoints()
    }

    /**
     * Maps levelProgress onto the plot: 100 lands on the top grid line and 0 on the bottom axis,
     * both shifted down by half a y-label height. With plotHeight 200, levelProgress 75,
     * yLabelHeight 20 and no top padding, y = 200*25/100 + 10 = 60. Values outside 0..100 are not
     * clamped and land above or below the plot.
     */
    private fun computePoints(){
        data?.run {
            points.clear()
            // Each dot sits half the widest label to the right of where its x label starts, and
            // coordinates are truncated to whole pixels by Point.
            xList.forEachIndexed { index, xItem ->
                points.add(
                    Point(
                        (paddingLeft+yLabelWidth+spacing+xLabelWidth/2+(xStep*index)).toInt(),
                        (paddingTop+ plotHeight * (100-xItem.levelProgress)/100f + (yLabelHeight/2f)).toInt()
                    )
                )
            }
        }
    }

    /**
     * Joins the points in order with straight segments; with an empty list the path stays empty
     * and nothing shows.
     */
    private fun drawLinePath(canvas: Canvas) {
        val path = Path()
        points.forEachIndexed { index, point ->
            if(index==0){
                path.moveTo(point.x.toFloat(), point.y.toFloat())
            }else{
                path.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        paintLine.color = lineColor
        canvas.drawPath(path, paintLine)
    }

    /**
     * A null argument keeps the current value, and text sizes are taken only when positive.
     * Nothing is redrawn unless invalidate is true, so otherwise the new values show at the next
     * draw.
     */
    fun configRes(lineColor: Int?, xTextColor: Int?, yTextColor: Int?, diamondColor: Int?, pointColor: Int?
                  , lineEndColor : Int?, xTextSize: Float?, yTextSize: Float?, invalidate : Boolean = false){
        this.lineColor = lineColor ?: this.lineColor
        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor
        this.diamondColor = diamondColor ?: this.diamondColor
        this.pointColor = pointColor ?: this.pointColor
        this.lineEndColor = lineEndColor ?: this.lineEndColor

        xTextSize?.run {
            if(this>0)this@RLinearGraphView.xTextSize = this
        }

        yTextSize?.run {
            if(this>0)this@RLinearGraphView.yTextSize = this
        }

        if(invalidate)invalidate()
    }

    /**
     * Draws nothing without data. Layout is recomputed at the start of each draw, so edits to the
     * lists or text sizes take effect on the next invalidate.
     */
    override fun onDraw(canvas: Canvas) {
        data?.run {
            measureLayout()

            yList.forEachIndexed { index, y ->
                yTextBounds.setEmpty()
                paint.color = yTextColor
                paint.textSize = yTextSize
                paint.getTextBounds(y, 0, y.length , yTextBounds)

                // The label's top sits yStep*index below the top padding, and its grid line, half
                // a label height lower, runs through the label's middle.
                canvas.drawText(y,
                    paddingLeft.toFloat(),
                    yStep*index+paddingTop+yTextBounds.height(),
                    paint
                )

                //网格线
                diamondPaint.color = diamondColor
                // Grid lines run from the plot's left edge to the right padding; with two or more
                // labels, the first is at the top and the last lies on the bottom axis.
                canvas.drawLine(
                    paddingLeft+yLabelWidth+spacing,
                    yStep*index+paddingTop+yLabelHeight/2,
                    (measuredWidth-paddingRight).toFloat(),
                    yStep*index+paddingTop+yLabelHeight/2,
                    diamondPaint)
            }

            xList.forEachIndexed {index,  xItem ->
                xTextBounds.setEmpty()
                paint.color = xTextColor
                paint.textSize = xTextSize
                paint.getTextBounds(xItem.xText, 0, xItem.xText.length , xTextBounds)
                // x labels start xStep apart from the plot's left edge, with their baseline one
                // spacing above the bottom padding.
                canvas.drawText(xItem.xText,
                    paddingLeft+yLabelWidth+spacing+xStep*index,
                    (measuredHeight-paddingBottom-spacing).toFloat(),
                    paint
                )
            }


            // Vertical axis along the plot's left edge, then the horizontal axis along its bottom,
            // both in lineEndColor.
            diamondPaint.color = lineEndColor
            canvas.drawLine(paddingLeft+yLabelWidth+spacing,
                paddingTop.toFloat(),
                paddingLeft+yLabelWidth+spacing,
                plotHeight+paddingTop+yLabelHeight/2,
                diamondPaint
            )
            canvas.drawLine(paddingLeft+yLabelWidth+spacing,
                plotHeight+paddingTop+yLabelHeight/2,
                (measuredWidth-paddingRight).toFloat(),
                plotHeight+paddingTop+yLabelHeight/2,
                diamondPaint
            )

            // The line is drawn after the grid and axes so it sits above them, and the dots after
            // the line so they cover its joints.
            drawLinePath(canvas)

            points.forEachIndexed { index, point ->
                if(index!=-1){
                    drawPaint.color = pointColor
                    drawPaint.style = Paint.Style.FILL
                    canvas.drawCircle(
                        point.x.toFloat(),
                        point.y.toFloat(),
                        2f.dp2pxExt().toFloat(),
                        drawPaint
                    )
                }

            }
        }
    }

    /**
     * An EXACTLY spec uses its size, while AT_MOST and UNSPECIFIED take the default fields without
     * checking any limit. The result is also kept in measuredWidth and measuredHeight for the
     * layout code.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        when(MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                measuredWidth = defaultHeight
            }
            MeasureSpec.EXACTLY -> {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
        }

        when(MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                measuredHeight = defaultWidth
            }
            MeasureSpec.EXACTLY -> {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * yList holds the y labels from top to bottom; each xList item gives one x label and one dot.
     */
    data class GraphData(
        var xList : ArrayList<GraphXItem>,
        var yList : ArrayList<String>,
    ) {
        override fun toString() = "Item(xList=$xList, yList=$yList)"
    }

    /**
     * levelProgress is read as a percentage of the plot height, counted up from the bottom axis.
     */
    data class GraphXItem(
        var xText : String,
        var levelProgress : Int ,
    ) {
        override fun toString() = "XItem(xText=$xText, levelProgress=$levelProgress)"
    }

    /**
     * Keeps a reference to the given object rather than a copy, so later edits to its lists show
     * at the next redraw.
     */
    fun setData(data: GraphData) {
        this.data = data
        invalidate()
    }


}
