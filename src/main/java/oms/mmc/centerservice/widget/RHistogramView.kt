/*
 * Draws a bar chart where each x entry becomes a rounded bar whose height is a percentage of the
 * plotting area. Wrapped labels sit under the x axis and evenly spaced labels run up the y axis.
 * onMeasure fixes the view size, setData stores an Item and asks for a redraw, and each onDraw
 * first runs layoutChart to measure label heights with StaticLayout and derive the content area
 * and origin, then draws grid, axes, labels and bars. Label measuring and drawing only run on API
 * 23 and above, so on older versions label heights stay 0 and no labels are drawn.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import oms.mmc.centerservice.R
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import kotlin.math.max
import kotlin.math.min

/**
 * 【R】能力展示
 * */
class RHistogramView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    //数据
    private var data: Item? = null

    private var defaultHeight = dp2pxExt(250f)//默认高度
    private var defaultWidth = dp2pxExt(300f)//默认宽度

    /**
     * Height of the tallest wrapped y label, raised as labels are measured in layoutChart; y
     * labels are centred on their grid lines, so half of it is kept free above the top line.
     */
    private var maxYLabelHeight: Int = 0

    private val padding = dp2pxExt(5f)//间隔

    private var yLabelWidth = dp2pxExt(30f)//y轴标签宽度

    /**
     * Overwritten in layoutChart from the content width, so a width passed through configRes lasts
     * only until the next draw.
     */
    private var xLabelWidth = 0//x轴标签宽度
    private var maxXLabelHeight = 0//x轴标签最大高度

    /**
     * Set in onMeasure and read by layoutChart and onDraw to place the right edge of the grid and
     * the bottom of the chart.
     */
    private var measuredHeight: Int = 0
    private var measuredWidth: Int = 0

    private var contentWidth: Float = 0f//图表内容宽度
    private var contentHeight: Float = 0f//图表内容高度
    private var maxLines = 2 //x、y轴坐标文字最大行数

    private var barWidth = dp2pxExt(12f).toFloat()
    private var barRadius = dp2pxExt(10f).toFloat()
    private var barSpacing = dp2pxExt(4f).toFloat()

    //字体样式
    private var xTextColor = Color.parseColor("#666666")
    private var xTextSize = dp2pxExt(12f).toFloat()

    private var yTextColor = Color.parseColor("#999999")
    private var yTextSize = dp2pxExt(10f).toFloat()

    private var gridColor = Color.parseColor("#EEEEEE")
    private var axisColor = Color.parseColor("#B5B5B5")

    private val textPaint = TextPaint()
    private val gridPaint = Paint()
    private val barPaint = Paint()

    /**
     * Bottom-left corner of the plotting area in view pixels; y grows downward, so a bar of height
     * h has its top at origin.y - h.
     */
    private val origin = PointF()//坐标原点

    init {
        textPaint.isAntiAlias = true
        gridPaint.isAntiAlias = true
        gridPaint.strokeWidth = dp2pxExt(1f).toFloat()
        barPaint.isAntiAlias = true
        barPaint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Derives chart geometry from the measured size and current data. Example: width 900, no view
     * padding, yLabelWidth 90, padding 15 gives contentWidth 795; with 5 x items and barSpacing
     * 12, each label gets 795 / 5 - 12 = 147.
     */
    private fun layoutChart() {
        if (data == null) return
        val newYList = data!!.yList
        // Horizontal space the bars cannot use: view padding, the y label column and the gap after
        // it.
        val extraChartWidth = paddingStart + paddingEnd + yLabelWidth + padding
        for (text in newYList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textPaint.color = yTextColor
                textPaint.textSize = yTextSize
                val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, yLabelWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setMaxLines(maxLines)
                        .build()
                // maxLines caps each label's height, so the widest text cannot grow the label band
                // without bound.
                maxYLabelHeight = max(maxYLabelHeight, staticLayout.height)
            }
        }
        contentWidth = (measuredWidth - extraChartWidth).toFloat()
        xLabelWidth = (contentWidth / data!!.xList.size - barSpacing).toInt()
        for (xItem in data!!.xList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textPaint.color = xTextColor
                textPaint.textSize = xTextSize
                val staticLayout = StaticLayout.Builder.obtain(xItem.xText, 0, xItem.xText.length, textPaint, xLabelWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setMaxLines(maxLines)
                        .build()
                maxXLabelHeight = max(maxXLabelHeight, staticLayout.height)
            }
        }
        // Example: height 750, no padding, maxXLabelHeight 40, padding 15, maxYLabelHeight 30
        // gives 750 - 40 - 15 - 15 = 680.
        contentHeight = measuredHeight.toFloat() - paddingTop - paddingBottom - maxXLabelHeight - padding - maxYLabelHeight / 2f
        // x sits just right of the y label column; y sits above the x label band and its gap.
        origin.set((paddingStart + yLabelWidth + padding).toFloat(), (measuredHeight - paddingBottom - maxXLabelHeight - padding).toFloat())
    }

    /**
     * Geometry is worked out at draw time, so invalidate is enough and the measured size is left
     * unchanged.
     */
    fun setData(data: Item) {
        this.data = data
        invalidate()
    }

    /**
     * Each null argument keeps the current value; without shouldInvalidate the new style appears
     * on the next draw from any cause.
     */
    fun configRes(
            xTextColor: Int?,
            yTextColor: Int?,
            gridColor: Int?,
            axisColor: Int?,
            xLabelWidth: Int?,
            barWidth: Float?,
            xTextSize: Float?,
            yTextSize: Float?,
            maxLines: Int?,
            shouldInvalidate: Boolean = false
    ) {
        this.xLabelWidth = xLabelWidth ?: this.xLabelWidth
        this.barWidth = barWidth ?: this.barWidth
        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor
        this.gridColor = gridColor ?: this.gridColor
        this.axisColor = axisColor ?: this.axisColor
        this.xTextSize = xTextSize ?: this.xTextSize
        this.yTextSize = yTextSize ?: this.yTextSize
        this.maxLines = maxLines ?: this.maxLines
        if (shouldInvalidate)
            invalidate()
    }

    /**
     * AT_MOST (wrap_content) and UNSPECIFIED both take the dp defaults without checking the
     * parent's limit; only EXACTLY uses the given size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                measuredWidth = defaultWidth
            }
            MeasureSpec.EXACTLY -> {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                measuredHeight = defaultHeight
            }
            MeasureSpec.EXACTLY -> {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        if (data == null) {
            return
        }
        // Runs on every draw because the geometry depends on both the measured size and whatever
        // data is set.
        layoutChart()

        //xy轴间隔
        val xGap = contentWidth / data!!.xList.size.toFloat()
        // Each x item gets an equal column; n y labels span contentHeight in n - 1 steps, e.g. 5
        // labels over 680 px are 170 px apart.
        val yGap = contentHeight / (data!!.yList.size - 1).toFloat()
        //绘制网格线
        gridPaint.color = gridColor
        // One grid line per y label, the first lying on the x axis at origin.y.
        for ((index) in data!!.yList.withIndex()) {
            canvas.drawLine(
                    origin.x,
                    origin.y - index * yGap,
                    (measuredWidth - paddingEnd).toFloat(),
                    origin.y - index * yGap,
                    gridPaint
            )
        }

        //绘制坐标轴
        gridPaint.color = axisColor
        //绘制x轴
        canvas.drawLine(origin.x, origin.y, (measuredWidth - paddingEnd).toFloat(), origin.y, gridPaint)
        //绘制y轴
        canvas.drawLine(origin.x, origin.y, origin.x, paddingTop.toFloat(), gridPaint)

        // save and restore keep the label translations from shifting the later drawing.
        canvas.save()
        //绘制y轴标签，自下而上
        canvas.translate(paddingStart.toFloat(), origin.y - maxYLabelHeight / 2f)
        // The first translate centres the first label on origin.y, and each step moves up by yGap,
        // so yList is laid out bottom to top.
        for (text in data!!.yList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textPaint.color = yTextColor
                textPaint.textSize = yTextSize
                val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, yLabelWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setMaxLines(maxLines)
                        .build()
                staticLayout.draw(canvas)
                canvas.translate(0f, -yGap)
            }
        }
        canvas.restore()
        // Starting barSpacing / 2 into the first column centres each label, which is xGap -
        // barSpacing wide, within its column.
        canvas.save();
        //绘制x轴坐标
        canvas.translate(origin.x + barSpacing / 2f, origin.y + padding.toFloat())
        //绘制x轴标签
        for (xItem in data!!.xList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textPaint.color = xTextColor
                textPaint.textSize = xTextSize
                val staticLayout = StaticLayout.Builder.obtain(xItem.xText, 0, xItem.xText.length, textPaint, xLabelWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setMaxLines(maxLines)
                        .build()
                staticLayout.draw(canvas)
                canvas.translate(xGap, 0f)
            }
        }
        canvas.restore()

        //绘制条状图
        for ((index, item) in data!!.xList.withIndex()) {
            // The bar is barWidth wide, centred in column index, and rises levelProgress percent
            // of contentHeight; e.g. 50 over 680 puts the top 340 px above origin.y. The rectangle
            // drawn after it is capped at the bar height by min, so short bars do not grow taller.
            barPaint.color = item.color
            canvas.drawRoundRect(
                    origin.x + (xGap - barWidth) / 2f + xGap * index,
                    origin.y - contentHeight * item.levelProgress / 100f,
                    origin.x + xGap / 2f + barWidth / 2f + xGap * index,
                    origin.y,
                    barRadius,
                    barRadius,
                    barPaint
            )
            //补齐底部圆角，使柱子底部为直角
            canvas.drawRect(
                    origin.x + (xGap - barWidth) / 2f + xGap * index,
                    origin.y - min(barRadius, contentHeight * item.levelProgress / 100f),
                    origin.x + xGap / 2f + barWidth / 2f + xGap * index,
                    origin.y,
                    barPaint
            )
        }
    }

    /**
     * xList runs left to right, one bar and label each; yList runs bottom to top and its size sets
     * how many grid lines are drawn.
     */
    data class Item(
            var xList: ArrayList<XItem>,
            var yList: ArrayList<String> //y轴标签，第一个在最下方
    )

    /**
     * levelProgress is read as a percent of contentHeight, so 100 reaches the top grid line.
     */
    data class XItem(
            var xText: String,
            var levelProgress: Int,//柱高百分比
            var color: Int = getColorForResExt(R.color.lj_service_color_e6b476)//柱状颜色
    )
}
