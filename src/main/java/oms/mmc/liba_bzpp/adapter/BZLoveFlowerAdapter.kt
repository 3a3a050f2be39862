/*
 * Renders a card whose content lines are joined with blank lines between them. Entries that begin
 * with an asterisk are drawn in the colour resource lj_service_color_999999. The text view is
 * hidden when there are no lines.
 */
package oms.mmc.liba_bzpp.adapter

import androidx.core.view.isGone
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.LoveFlowerItemBinding
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.liba_bzpp.R
import java.io.Serializable

class BZLoveFlowerAdapter : BaseAdapter2<BZLoveFlowerAdapter.Item, LoveFlowerItemBinding>() {

    override fun getLayoutId() = R.layout.lj_bzpp_adapter_love_flowers_plug

    override fun convertData(
        holder: ItemViewHolder?,
        binding: LoveFlowerItemBinding?,
        entity: Item,
        position: Int
    ) {
        binding?.apply {
            item = entity
            // Collects entries that begin with "*". For example, ["*a", "b"] gives doList ["*a"],
            // and only those strings are coloured by setColorMultiTextClickExt.
            val doList = ArrayList<String>() //加*号的词条另设颜色
            entity.contentList?.forEach { string ->
                if (string.startsWith("*")) {
                    doList.add(string)
                }
            }

            vTvContent.setColorMultiTextClickExt(
                listJointToStringExt(entity.contentList, "\n\n"),
                doList,
                getColorForResExt(R.color.lj_service_color_999999),
                12f
            )
            // A null or empty contentList hides the text, so such an Item shows only its other
            // fields.
            vTvContent.isGone = entity.contentList.isNullOrEmpty()
        }
    }

    class Item(
        val title: String?,
        val img: String?, //图片地址
        val contentList: List<String>?,
        val desc: String?
    ) : Serializable
}
