/*
 * Tab strip adapter for string titles. The selected tab is bold, coloured chatMainBtn and shows
 * its indicator. At bind time, currentIndex decides which row is highlighted. A click reports its
 * position through clickCallback and restyles the rows directly through the cached views, without
 * changing currentIndex.
 */
package oms.mmc.app.chat_room.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.app.chat_room.R

class ChatTabRvAdapter(activity: Activity, list: List<String>) :
    BaseRecyclerAdapter<String>(activity, list) {

    /**
     * Views of the highlighted row, cached so that a click can un-highlight the previous tab
     * without a rebind.
     */
    private var selectedTitleView: TextView? = null;
    private var indicatorView: View? = null;
    /**
     * Defaults to a no-op, so clicks before setClickCallback do nothing.
     */
    private var clickCallback: (Int) -> Unit = {}
    private var currentIndex: Int = 0


    override fun getLayoutId(position: Int): Int {
        return R.layout.chat_item_master_desc_tab;
    }

    fun setClickCallback(clickCallback: (Int) -> Unit) {
        this.clickCallback = clickCallback
    }


    /**
     * Rebinds every row so the highlight follows the new index.
     */
    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
        notifyDataSetChanged()
    }

    override fun convertData(vh: ItemViewHolder?, item: String?, position: Int) {
        if (vh == null || item == null) {
            return;
        }

        // Binding the selected row also records its views as the current selection.
        if (currentIndex == position) {
            vh.getTextView(R.id.vTvTabName).typeface = Typeface.DEFAULT_BOLD
            vh.getTextView(R.id.vTvTabName).setTextColor(mContext.resources.getColor(R.color.chatMainBtn))
            vh.getView<View>(R.id.vVindicator).visibility = View.VISIBLE
            indicatorView = vh.getView<View>(R.id.vVindicator)
            selectedTitleView = vh.getTextView(R.id.vTvTabName)

        } else {
            vh.getTextView(R.id.vTvTabName).typeface = Typeface.DEFAULT
            vh.getTextView(R.id.vTvTabName).setTextColor(mContext.resources.getColor(R.color.chatMainText))
            vh.getView<View>(R.id.vVindicator).visibility = View.GONE
        }

        vh.getTextView(R.id.vTvTabName).text = item
        // On click, the callback runs first. Then the previously cached views are reset and this
        // row is styled and cached. Because currentIndex is left unchanged, a later full rebind
        // restores the highlight to currentIndex.
        vh.itemView.setOnClickListener {
            clickCallback(position)

            selectedTitleView?.let {
                it.typeface = Typeface.DEFAULT
                it.setTextColor(mContext.resources.getColor(R.color.chatMainText))
            }
            indicatorView?.visibility = View.GONE

            vh.getTextView(R.id.vTvTabName).typeface = Typeface.DEFAULT_BOLD
            vh.getTextView(R.id.vTvTabName).setTextColor(mContext.resources.getColor(R.color.chatMainBtn))
            vh.getView<View>(R.id.vVindicator).visibility = View.VISIBLE
            indicatorView = vh.getView<View>(R.id.vVindicator)

            selectedTitleView = vh.getTextView(R.id.vTvTabName)

        }

    }
}
