/*
 * Draws a row of filled page-indicator dots with one dot highlighted. onMeasure sizes the view,
 * takes the dot radius from the shorter side, and stores in maxCount how many dots fit along the
 * longer side. onDraw then centres at most that many dots across the width. setTotalCount and
 * setSelectPosition store state and invalidate, and capping relies on maxCount, which stays 0
 * until the first measure.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import kotlin.math.max
import kotlin.math.min

class IndicatorView : View {
    private var measuredWidth = 0
    private var measuredHeight = 0
    private var selectedPosition = 0
    private var totalCount = 0

    private var dotRadius = 0f

    /**
     * 最大数量, 由view的宽度和dot的大小决定
     */
    private var maxCount = 0
    private val wrapContentSize = 100f.dp2pxExt()
    private val unspecifiedSize = 5f.dp2pxExt()
    private val dotSpacing = 5f.dp2pxExt()
    private val unselectedColor = Color.parseColor("#801D561C")
    private val selectedColor = Color.parseColor("#ffffff")

    /**
     * 绘制指示点的画笔
     */
    private var dotPaint = Paint()

    init {
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        if (totalCount <= 0) {
            return
        }

        // Writes the cap back into totalCount, so a later setSelectPosition compares against the
        // capped count rather than the value passed to setTotalCount.
        if (totalCount > maxCount) {
            totalCount = maxCount
        }

        for (i in 0 until totalCount) {
            dotPaint.color = if (i == selectedPosition) selectedColor else unselectedColor

            canvas?.let {
                // The centre x is the margin that centres the whole row, plus one diameter and one
                // spacing per index. With width 300, radius 10, spacing 10 and 3 dots, the row is
                // 80 wide and starts at 110, so the centres fall at 120, 150 and 180. The centre y
                // equals the radius, so the dots sit along the top edge.
                it.drawCircle(
                    (measuredWidth - (dotRadius * 2 * totalCount + dotSpacing * (totalCount - 1))) / 2 + dotRadius + (dotRadius * 2) * i + dotSpacing * i, dotRadius, dotRadius, dotPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        when (widthModel) {
            // AT_MOST      表示子布局限制在一个最大值内
            MeasureSpec.AT_MOST -> {
                measuredWidth = wrapContentSize
            }
            // EXACTLY      表示父布局已经为子布局确定了大小，测量的大小即是确定的
            MeasureSpec.EXACTLY -> {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
            // UNSPECIFIED  表示子布局想要多大就多大
            MeasureSpec.UNSPECIFIED -> {
                measuredWidth = unspecifiedSize
            }
        }
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        when (heightModel) {
            // AT_MOST      表示子布局限制在一个最大值内
            MeasureSpec.AT_MOST -> {
                measuredHeight = wrapContentSize
            }
            // EXACTLY      表示父布局已经为子布局确定了大小，测量的大小即是确定的
            MeasureSpec.EXACTLY -> {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            }
            // UNSPECIFIED  表示子布局想要多大就多大
            MeasureSpec.UNSPECIFIED -> {
                measuredHeight = unspecifiedSize
            }
        }
        // 剩下的只需要知道宽高即可
        dotRadius = min(measuredWidth, measuredHeight) / 2f
        // Counts one dot plus as many diameter-plus-spacing steps as fit in the remaining length:
        // width 300, height 20 and spacing 10 give radius 10 and (280 / 30).toInt() + 1 = 10 dots,
        // which take 290 px.
        maxCount = (((max(measuredWidth, measuredHeight) - dotRadius * 2) / (dotRadius * 2 + dotSpacing)).toInt()) + 1
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setSelectPosition(position: Int) {
        var newPosition = position
        // A position past the last dot is pulled back to the last drawable dot; with 5 dots, any
        // position from 5 up selects index 4.
        if (newPosition >= totalCount) {
            newPosition = if (totalCount > maxCount) {
                maxCount - 1
            } else {
                totalCount - 1
            }
        }
        selectedPosition = newPosition
        invalidate()
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
        invalidate()
    }

}
