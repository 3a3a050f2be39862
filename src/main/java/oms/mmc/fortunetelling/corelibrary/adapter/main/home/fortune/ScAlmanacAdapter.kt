/*
 * Renders almanac grid cells that each show a label above a verdict string, which is chosen by
 * isNice. isHideTwo can hide the verdict. isOnlySc and isCheck together pick the text colours and
 * whether the selection background is drawn. The two flags are read on every bind, so changing
 * them affects only views bound afterwards.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R

/**
 * isOnlySc picks the colour scheme and isHideTwo hides the lower text on every cell.
 */
class ScAlmanacAdapter(context: Activity?, list: List<ScAlmanacAdapter.Item>, var isOnlySc: Boolean = true, var isHideTwo: Boolean = false) :
        BaseRecyclerAdapter<ScAlmanacAdapter.Item>(context, list) {

    override fun getLayoutId(viewType: Int) = R.layout.lj_adapter_home_fortune_almanac_date_sc_item

    override fun convertData(holder: ItemViewHolder?, item: Item?, position: Int) {
        item?.apply {
            // 上
            holder?.getTextView(R.id.vTvOne)?.text = oneStr
            // 下
            holder?.getTextView(R.id.vTvTwo)?.text = if (!isNice) {
                getStringForResExt(R.string.almanac_xiong)
            } else {
                getStringForResExt(R.string.almanac_ji)
            }
            // GONE means the lower text takes no space, so the cell holds only the label.
            holder?.getTextView(R.id.vTvTwo)?.visibility = if (isHideTwo) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val check = isCheck
            // In this mode a checked cell is shown only by colouring both texts #CA2020, with no
            // background.
            if (isOnlySc) {
                if (!check) {
                    holder?.getTextView(R.id.vTvOne)?.setTextColor(Color.parseColor("#222222"))
                    holder?.getTextView(R.id.vTvTwo)?.setTextColor(Color.parseColor("#222222"))
                } else {
                    holder?.getTextView(R.id.vTvOne)?.setTextColor(Color.parseColor("#CA2020"))
                    holder?.getTextView(R.id.vTvTwo)?.setTextColor(Color.parseColor("#CA2020"))
                }
                holder?.getView<LinearLayout>(R.id.vLlMain)?.apply {
                    // Clearing the background matters because a recycled view may still carry the
                    // selection shape from an earlier checked cell.
                    setBackgroundResource(0)
                }
            } else {
                // A checked cell gets the selection shape and #AE855B text. An unchecked one keeps
                // the lower text at #CA2020 while the label is #222222.
                if (check) {
                    holder?.getView<LinearLayout>(R.id.vLlMain)?.apply {
                        setBackgroundResource(R.drawable.lj_shape_sc_sel)
                    }
                    holder?.getTextView(R.id.vTvOne)?.setTextColor(Color.parseColor("#AE855B"))
                    holder?.getTextView(R.id.vTvTwo)?.setTextColor(Color.parseColor("#AE855B"))
                } else {
                    holder?.getView<LinearLayout>(R.id.vLlMain)?.apply {
                        setBackgroundResource(0)
                    }
                    holder?.getTextView(R.id.vTvOne)?.setTextColor(Color.parseColor("#222222"))
                    holder?.getTextView(R.id.vTvTwo)?.setTextColor(Color.parseColor("#CA2020"))
                }

            }
        }
    }

    data class Item(
            var oneStr: String = "",
            var isNice: Boolean = false,
            var isCheck: Boolean = false
    )
}
