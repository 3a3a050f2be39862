/*
 * Binds one tarot spread card in the fate list. It loads the card image from a URL with a
 * placeholder and fills the title, the joined subtitle lines and three tags. Taps on the row go to
 * the clickItem callback passed in by the owner.
 */
package oms.mmc.liba_power.tarot.adapter.holder

import android.app.Activity
import android.widget.ImageView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ViewItemBinder
import com.textutils.textview.view.SuperTextView
import image.ImageLoader2
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.TarotListDataDec

class TarotFateHolder(var mActivity: Activity,var clickItem:(item: TarotListDataDec) -> Unit)  : ViewItemBinder<TarotListDataDec>() {

    var group = 0

    override fun getLayoutId(): Int {
      return  R.layout.lj_tarot_holder_item_tarot_fate
    }



    override fun onBindViewHolder(holder: BaseViewHolder2, item: TarotListDataDec) {
        // A null image URL is passed as an empty string rather than null.
        ImageLoader2.getInstance().loadUrlImage(mActivity,item.img ?: "",holder.getView<ImageView>(R.id.vImgTarot),R.drawable.lj_tarot_arry_item_icon)
        holder.setText(R.id.vTvTitle,item.title)
        // A null minTitle yields null text; otherwise the lines are joined with newlines by
        // string().
        holder.setText(R.id.vTvContent,item.minTitle?.let { string(it,"\n") })
        holder.getView<SuperTextView>(R.id.vStvTagOne).text = item.lineupLevel
        holder.getView<SuperTextView>(R.id.vStvTagTwo).text = item.calculateType
        // The draw count is inserted as a string into the lj_tarot_choupai format resource.
        holder.getView<SuperTextView>(R.id.vStvTagThree).text = String.format(mActivity.resources.getString(R.string.lj_tarot_choupai),item.lineupNumber.toString())
        holder.itemView.setOnClickListener {
            clickItem(item)
        }
    }


    /**
     * Joins the trimmed, non-empty entries of list, each prefixed with lineStartSign. cutSign is
     * added after an entry only when the next raw entry is non-empty and does not end in a
     * newline. Example: ["a", "", "b"] with "\n" gives "ab", while ["a", "b"] gives "a\nb".
     */
    fun string(list: List<String>, cutSign: String, lineStartSign: String = ""): String {
        val iterator = list.iterator()
        val buffer = StringBuffer("")
        var i = 0
        while (iterator.hasNext()) {
            val s = iterator.next().trim()
            if (s.isNotEmpty() && !s.endsWith("\n")) {
                if (!iterator.hasNext()) buffer.append("$lineStartSign$s")
                else {
                    // i tracks the index of s, so list[i + 1] is the element the iterator returns
                    // next.
                    val next = list[i + 1]
                    if (next.isNotEmpty() && !next.endsWith("\n")) buffer.append("$lineStartSign$s$cutSign")
                    else buffer.append("$lineStartSign$s")
                }
            }
            i++
        }
        return buffer.toString()
    }


}
