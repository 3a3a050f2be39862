/*
 * Draws a trend chart on a canvas: y-axis rows that each have two stacked labels and a horizontal
 * grid line, x-axis labels that each have a vertical grid line, and a smoothed curve with one dot
 * per x entry whose height follows its level. setData stores the bean and asks for a redraw. Every
 * onDraw first runs calculateLayout, which measures the widest y label and the tallest x label,
 * works out the chart area and step sizes, and then calls computePoints to rebuild the point list.
 * The grid, curve and dots all read those shared fields, so layout must run before any of them in
 * the same pass.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import kotlin.math.max

class RainTendencyChartView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defAttr: Int) : super(context, attributeSet, defAttr)

    /**
     * 布局宽
     */
    private var viewWidth: Int = 0

    /**
     * 布局高
     */
    private var viewHeight: Int = 0

    /**
     * 图表宽
     */
    private var chartWidth: Float = 0F

    /**
     * 图表高
     */
    private var chartHeight: Float = 0F

    /**
     * Y轴每格高
     */
    private var yStep: Float = 0F

    /**
     * X轴每格宽
     */
    private var xStep: Float = 0F

    /**
     * Y轴坐标最大文本宽
     */
    private var maxYLabelWidth: Float = 0F

    /**
     * X轴坐标最大文本高
     */
    private var maxXLabelHeight: Float = 0F


    /**
     * Stays null until setData is called, and onDraw draws nothing while it is null.
     */
    private var data: TendencyChartBean? = null


    /**
     * These sizes are only used when the parent does not give an exact size; they are assigned
     * straight to the Int viewWidth and viewHeight.
     */
    private var defaultWidth = 300F.dp2pxExt()
    private var defaultHeight = 250F.dp2pxExt()

    private val textPaint = TextPaint().apply {
        color = Color.parseColor("#666666")
        isAntiAlias = true
        textSize = 11F.dp2pxExt().toFloat()
        style = Paint.Style.FILL
    }

    private val pointPaint = Paint().apply {
        color = Color.parseColor("#D2A771")
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 1F.dp2pxExt().toFloat()
    }
    private val linePaint = Paint().apply {
        color = Color.parseColor("#F1C632")
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 1.5F.dp2pxExt().toFloat()
    }

    private val gridPaint = Paint().apply {
        color = Color.parseColor("#EEEEEE")
        isAntiAlias = true
    }

    /**
     * Scratch Rects shared by calculateLayout and onDraw; each is emptied before getTextBounds
     * fills it again.
     */
    private val xTextBounds = Rect()
    private val yTextBounds = Rect()
    private val yProcessBounds = Rect()

    /**
     * 公共间距
     */
    private val padding = 15F.dp2pxExt()

    /**
     * 点集合
     */
    private var points = arrayListOf<Point>()


    /**
     * AT_MOST and UNSPECIFIED both use the default sizes and ignore the offered size; only EXACTLY
     * takes the given size. viewWidth and viewHeight are stored here and read later by layout and
     * drawing.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> viewWidth = defaultWidth
            View.MeasureSpec.EXACTLY -> viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        }
        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> viewHeight = defaultHeight
            View.MeasureSpec.EXACTLY -> viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }


    override fun onDraw(canvas: Canvas) {
        // 数据为空，不绘制
        data ?: return

        // 初始化前相关参数
        calculateLayout()


        // 绘制Y轴
        var y = 0
        // Row y has its top at paddingTop + padding + yStep * y. The baseline of yText sits one
        // text height below that top, and yProcessText goes a further 2 dp plus its own height
        // lower.
        data?.yList?.forEach { bean ->
            yTextBounds.setEmpty()
            yProcessBounds.setEmpty()
            textPaint.getTextBounds(bean.yText, 0, bean.yText.length, yTextBounds)
            textPaint.getTextBounds(bean.yProcessText, 0, bean.yProcessText.length, yProcessBounds)


            canvas.drawText(
                bean.yText,
                (paddingLeft).toFloat(),
                (paddingTop + padding + yStep * y + yTextBounds.height()).toFloat(),
                textPaint
            )
            canvas.drawText(
                bean.yProcessText,
                (paddingLeft).toFloat(),
                (paddingTop + padding + yStep * y + yTextBounds.height() + 2F.dp2pxExt()+ yProcessBounds.height())
                    .toFloat(),
                textPaint
            )

            // The grid line sits 5 dp below the row top and starts at the y-axis, which is one
            // padding to the right of the widest label.
            canvas.drawLine(
                paddingLeft + maxYLabelWidth + padding,
                (paddingTop + padding + yStep * y + 5F.dp2pxExt()).toFloat(),
                (viewWidth - paddingRight).toFloat(),
                (paddingTop + padding + yStep * y + 5F.dp2pxExt()).toFloat(),
                gridPaint
            )
            y++
        }


        // 绘制X轴
        var x = 0
        data?.xList?.forEach { bean ->
            xTextBounds.setEmpty()
            textPaint.getTextBounds(bean.xText, 0, bean.xText.length, xTextBounds)

            // X labels start one more padding to the right of the y-axis and are spaced xStep
            // apart, with their baselines on the bottom padding edge.
            canvas.drawText(
                bean.xText,
                (paddingLeft + maxYLabelWidth + padding * 2 + xStep * x),
                (viewHeight - paddingBottom).toFloat(),
                textPaint
            )

            // The line is offset 5 dp to the right of its label's left edge, which is the same x
            // that computePoints uses for this index, and it runs from the top padding down to the
            // x-axis.
            canvas.drawLine(
                paddingLeft + maxYLabelWidth + padding * 2 + xStep * x + 5F.dp2pxExt(),
                paddingTop.toFloat(),
                paddingLeft + maxYLabelWidth + padding * 2 + xStep * x + 5F.dp2pxExt(),
                (viewHeight - paddingBottom - maxXLabelHeight - padding),
                gridPaint
            )

            x++
        }

        // 绘制X轴
        canvas.drawLine(
            paddingLeft + maxYLabelWidth + padding,
            (viewHeight - paddingBottom - maxXLabelHeight - padding),
            (viewWidth - paddingRight).toFloat(),
            (viewHeight - paddingBottom - maxXLabelHeight - padding),
            gridPaint
        )
        // 绘制Y轴
        canvas.drawLine(
            paddingLeft + maxYLabelWidth + padding,
            paddingTop.toFloat(),
            paddingLeft + maxYLabelWidth + padding,
            (viewHeight - paddingBottom - maxXLabelHeight - padding),
            gridPaint
        )


        // 绘制曲线
        drawCurve(canvas)
        // 绘制圆点
        var po = 0
        for (point in points) {
            if (po++ != -1) {
                val smallCirclePaintColor = Color.parseColor("#D2A771")
                pointPaint.color = smallCirclePaintColor

                pointPaint.style = Paint.Style.FILL

                // The dots are drawn after drawCurve, so each 3 dp dot covers the curve where the
                // two meet.
                canvas.drawCircle(
                    point.x.toFloat(),
                    point.y.toFloat(),
                    3F.dp2pxExt().toFloat(),
                    pointPaint
                )
            }

        }
    }

    /**
     * 计算相关参数
     */
    private fun calculateLayout() {
        // 计算相关位置参数
        data?.let { data ->
            maxXLabelHeight = 0F
            // Both maxima are reset to zero first, so that when new data has shorter labels the
            // old larger sizes are not kept.
            maxYLabelWidth = 0F
            for (bean in data.yList) {
                yTextBounds.setEmpty()
                yProcessBounds.setEmpty()
                textPaint.getTextBounds(bean.yText, 0, bean.yText.length, yTextBounds)
                textPaint.getTextBounds(bean.yProcessText, 0, bean.yProcessText.length, yProcessBounds)
                // A row's width is the wider of its two labels, so the y-axis clears both.
                maxYLabelWidth =
                    max(maxYLabelWidth, max(yTextBounds.width().toFloat(), yProcessBounds.width().toFloat()))
            }


            for (bean in data.xList) {
                xTextBounds.setEmpty()
                textPaint.getTextBounds(bean.xText, 0, bean.xText.length, xTextBounds)
                maxXLabelHeight = max(maxXLabelHeight, xTextBounds.height().toFloat())
            }
            // This leaves one padding gap between the labels and the axis. For example, a 300 px
            // view with no view padding, 40 px labels and 15 px padding gives 245; with five x
            // entries, xStep is 49.
            chartWidth = viewWidth - paddingLeft - paddingRight - maxYLabelWidth - padding.toFloat()
            chartHeight = viewHeight - paddingTop - paddingBottom - maxXLabelHeight - padding.toFloat()
            xStep = chartWidth / data.xList.size
            // One padding is held back at the bottom before the height is split into rows.
            yStep = (chartHeight - padding) / data.yList.size
        }
        // Must run after the step sizes above, because computePoints reads them.
        computePoints()

    }

    private fun computePoints() {
        data?.let { data ->
            points.clear()
            // For level 100, y lands on the first row's grid line; lower levels go further down
            // across chartHeight - padding. For example, chartHeight 200, padding 15 and level 50
            // give 185 * 50 / 100 = 92.5 below paddingTop + padding, plus 5 dp, then cut to Int.
            data.xList.forEachIndexed { index, it ->
                points.add(
                    Point(
                        (paddingLeft + maxYLabelWidth + padding * 2 + xStep * index).toInt() + 5F.dp2pxExt(),
                        (paddingTop + padding + (chartHeight - padding) * (100 - it.levelProgress) / 100 + 5F.dp2pxExt()).toInt()
                    )
                )
            }
        }

    }

    /**
     * 绘制曲线
     */
    private fun drawCurve(canvas: Canvas) {
        val path = Path()
        for (i in points.indices) {
            val cur = points[i]
            if (i != points.size - 1) {
                val next = points[i + 1]
                // Both control points share the horizontal midpoint but keep the y of their end,
                // so the curve leaves and reaches each point flat; mid uses integer division.
                val mid = (cur.x + next.x) / 2
                val point1 = Point()
                val point2 = Point()
                point1.y = cur.y
                point1.x = mid
                point2.y = next.y
                point2.x = mid
                // The path starts at the first point only; each later segment continues from the
                // end of the one before.
                if (i == 0) {
                    path.moveTo(cur.x.toFloat(), cur.y.toFloat())
                }

                path.cubicTo(
                    point1.x.toFloat(), point1.y.toFloat(),
                    point2.x.toFloat(), point2.y.toFloat(),
                    next.x.toFloat(),
                    next.y.toFloat()
                )

                // The growing path is stroked again after each segment is added, with no shader.
                linePaint.shader = null
                linePaint.style = Paint.Style.STROKE
                canvas.drawPath(path, linePaint)
            }
        }
        // Last, the whole path is stroked with a vertical gradient from the top of the view to its
        // bottom. With fewer than two points the path is empty and nothing shows.
        val gradient = LinearGradient(
            0F,
            0F,
            0F,
            viewHeight.toFloat(),
            Color.parseColor("#D2A771"),
            Color.parseColor("#ffffff"),
            Shader.TileMode.CLAMP
        )
        linePaint.shader = gradient
        linePaint.style = Paint.Style.STROKE
        canvas.drawPath(path, linePaint)
    }

    /**
     * Only the reference is kept, so later changes to the bean's lists show up on the next redraw.
     */
    fun setData(data: TendencyChartBean) {
        this.data = data
        invalidate()
    }

}
