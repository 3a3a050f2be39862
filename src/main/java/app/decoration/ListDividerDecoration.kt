/*
 * Reserves and paints gaps between the items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. Settings are chained, since every setter returns this. getItemOffsets
 * builds each item's space from borderRect plus the gap size, and onDraw fills each gap with
 * bgPaint, then paints an inset strip over it with dividerPaint. Both paints start at color 0,
 * which is fully transparent, so nothing shows until colors are set.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt

/**
 * 配置RecyclerView的item之间的间隔和背景
 */
open class ListDividerDecoration : RecyclerView.ItemDecoration() {

    /**
     * Gap thickness in px; setSizeDp converts from dp.
     */
    var size = 0 //每个item之间的间隔距离
        private set
    internal val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)//间距的画笔

    var startInset: Int = 0//开头的缩进
        private set
    var endInset: Int = 0//结尾的缩进
        private set

    var footerEnabled: Boolean = false//底部是否绘制线
        private set

    /**
     * Base offsets copied to every item before the per-position changes; left, top, right and
     * bottom hold start, top, end and bottom from setBorder.
     */
    internal val borderRect = Rect()

    init {
        dividerPaint.color = 0
        dividerPaint.style = Paint.Style.FILL
    }

    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0
        style = Paint.Style.FILL
    }

    private fun isFirstItem(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        // getChildAdapterPosition returns NO_POSITION (-1) for a view with no adapter position,
        // which counts as not first.
        return position == 0
    }

    private fun isLastItem(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        return position == parent.adapter!!.itemCount - 1
    }


    /**
     * 底部是否绘制线
     */
    fun footerLine(enabled: Boolean): ListDividerDecoration {
        footerEnabled = enabled
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter//适配器
        val position = parent.getChildAdapterPosition(view)//位置
        val orientation = parent.layoutManager
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager gets offsets; any
        // other manager keeps the zero rect from super.
        if (orientation != null && orientation is LinearLayoutManager) {
            // Every item starts from the full border. The branches below then clear the leading
            // edge for all items but the first and set the trailing edge to the gap.
            outRect.set(borderRect)
            // With a border of 8 and a size of 4, the first item gets left 8 and right 4, middle
            // items get left 0 and right 4, and the last item keeps right 8 from the border.
            // footerEnabled plays no part here.
            if (orientation.orientation == LinearLayoutManager.HORIZONTAL) {
                //水平
                if (!isFirstItem(parent, view)) {
                    outRect.left = 0
                }
                if (!isLastItem(parent, view)) {
                    outRect.right = size
                }
            } else {
                //垂直
                if (!isFirstItem(parent, view)) {
                    outRect.top = 0
                }
                // For a size of 4 and a border bottom of 8, the last item gets a bottom of 12 with
                // the footer on, or 8 with it off. Every other item gets a bottom equal to size.
                val lastItem = isLastItem(parent, view)
                if (lastItem) {
                    if (footerEnabled) {
                        outRect.bottom = size + borderRect.bottom
                    } else {
                        // Returning here leaves outRect.bottom at borderRect.bottom.
                        return
                    }
                } else {
                    outRect.bottom = size
                }
            }
        }
    }

    /**
     * Only children currently attached are drawn. The cast below expects a LinearLayoutManager or
     * a subclass.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val adapter = parent.adapter
            val position = parent.getChildAdapterPosition(view)
            val isLastItem = isLastItem(parent, view)
            // Skipped to match getItemOffsets, which reserves no gap after the last item when the
            // footer is off.
            if (isLastItem && !footerEnabled) continue
            val layoutManager = parent.layoutManager as LinearLayoutManager
            var dividerTop: Float
            var dividerBottom: Float

            var dividerLeft = 0F
            var dividerRight = 0F

            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {//垂直

                dividerTop = view.bottom.toFloat()
                dividerBottom = dividerTop + size

                // bgPaint fills the whole gap across the child's width. The divider drawn next is
                // indented, so a child from 0 to 300 with insets of 16 and 16 gets a strip from 16
                // to 284.
                c.drawRect(
                    view.left.toFloat(),
                    dividerTop,
                    view.right.toFloat(),
                    dividerBottom,
                    bgPaint
                )

                dividerLeft = view.left.toFloat() + startInset
                dividerRight = view.right.toFloat() - endInset

                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint)

            } else {//水平
                dividerLeft = view.right.toFloat()
                dividerRight = dividerLeft + size
                c.drawRect(
                    dividerLeft,
                    view.top.toFloat(),
                    dividerRight,
                    view.bottom.toFloat(),
                    bgPaint
                );
                // In the horizontal case the strip spans the gap's width and the child's height,
                // shortened by startInset at the top and endInset at the bottom.
                dividerTop = view.top.toFloat() + startInset;
                dividerBottom = view.bottom.toFloat() - endInset;
            }

            c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint)
        }
    }

    /**
     * 缩进
     * 单位：px
     */
    open fun setBorder(start: Int, top: Int = start, end: Int = start, bottom: Int = start): ListDividerDecoration {
        // Values are in px. top, end and bottom default to start, so setBorder(8) gives 8 on all
        // four sides.
        borderRect.set(start, top, end, bottom)
        return this
    }

    /**
     * 缩进
     * 单位：dp
     */
    open fun setBorder(start: Float, top: Float = start, end: Float = start, bottom: Float = start): ListDividerDecoration {
        // Each side is converted from dp with dp2pxExt. Defaults follow start, so setBorder(8f,
        // 0f) gives 8dp for start, end and bottom, and 0 for top.
        borderRect.set(start.dp2pxExt(), top.dp2pxExt(), end.dp2pxExt(), bottom.dp2pxExt())
        return this
    }

    open fun setColor(color: Int): ListDividerDecoration {
        dividerPaint.color = color
        return this
    }

    /**
     * color goes to bgPaint for the whole gap, and line colors the inset strip. lineDp is passed
     * to setSize unconverted, so it counts in px like size.
     */
    fun setDivider(color: Int, line: Int, lineDp: Int, start: Int, end: Int = start): ListDividerDecoration {
        startInset = start
        endInset = end
        setSize(lineDp)
        setColor(line)
        bgPaint.color = color
        return this
    }

    fun setSize(size: Int): ListDividerDecoration {
        this.size = size
        return this
    }

    fun setSizeDp(size: Float): ListDividerDecoration {
        this.size = size.dp2pxExt()
        return this
    }


}
