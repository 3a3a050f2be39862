/*
 * Binds a section that shows its items in a horizontal nested list, followed by one trailing more
 * entry. The section's type picks the heading here. It is also passed on inside the more entry,
 * where HomeDadeMoreBinder uses it to choose which screen to open.
 */
package home.binder

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.multitype.binder.BaseViewHolder2
import app.multitype.binder.ContentAdapter
import app.multitype.binder.ViewItemBinder
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeDdMdTopBeanData

class HomeDadeBinder : ViewItemBinder<HomeDadeBinder.SectionItem>() {
    override fun getLayoutId(): Int {
        return R.layout.lj_core_item_home_dade_binder
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, entity: SectionItem) {
        val recyclerView = holder.getView<RecyclerView>(R.id.vRecyclerView)
        // Type 1 selects the first heading. Every other value, including 0 or a negative number,
        // falls to the second heading.
        if(entity.type == 1) {
            holder.getView<TextView>(R.id.vTvTitleName).text = getStringForResExt(R.string.lj_core_hot_fuzhou)
        } else {
            holder.getView<TextView>(R.id.vTvTitleName).text = getStringForResExt(R.string.lj_core_hot_mingdeng)
        }
        // A new adapter with both child binders is built on every bind, so nothing from a
        // previously bound section carries over into this list.
        val contentAdapter = ContentAdapter()
        contentAdapter.register(HomeDdMdTopBeanData::class.java, HomeDadeChildBinder())
        contentAdapter.register(HomeDadeMoreBinder.MoreItem::class.java, HomeDadeMoreBinder())
        recyclerView.adapter = contentAdapter
        recyclerView.layoutManager = LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false)
        val list = arrayListOf<Any>()
        // An empty list still gets the more entry, so the row then shows only that entry.
        entity.list?.let {
            list.addAll(it)
            // trailing "more" entry after the section's items
            list.add(HomeDadeMoreBinder.MoreItem(entity.type))
            contentAdapter.swapData(list)
            contentAdapter.notifyDataSetChanged()
        }
    }

    data class SectionItem(
        var type: Int,
        var list: List<HomeDdMdTopBeanData>
    )
}
