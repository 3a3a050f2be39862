/*
 * Renders a fortune-sign card that shows either the Huangdaxian or the Guanyin sign data from one
 * Item, picked by the binder-level showHuangdaxian flag. Tapping vIvChange flips that flag and
 * asks the adapter to rebind the row, so onBindViewHolder refills every text from the other bean.
 * The whole row, foundNiceTv and myNiceTv each report an action code along with the flag's current
 * value. The flag lives on the binder, so every row this binder binds shares it.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.binder.ItemViewHolder
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.corelibrary.R

class HomeHoroscopeLingQianBinder(
    // 点击回调：1 整项，2 foundNiceTv，3 myNiceTv；第二个参数为当前是否显示黄大仙灵签
    val onItemAction: ((Int, Boolean) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeLingQianBinder.Item, ItemViewHolder>() {
    /**
     * Read at every bind and click; true selects hdxBean and the Huangdaxian title, false selects
     * guanyinBean and the Guanyin title.
     */
    var showHuangdaxian = true
    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        val activity = holder.itemView.context as? Activity
        holder.getTextView(R.id.vTvTitle)?.text = getStringForResExt(if(showHuangdaxian) R.string.lj_huangdaxianlingqian else R.string.lj_guanyinlingqian)
        // When the selected bean is null the ?. call yields null, so the field is cleared rather
        // than left with text from an earlier bind.
        holder.getTextView(R.id.vTvSignName)?.text = if(showHuangdaxian)item.hdxBean?.signName else item.guanyinBean?.signName
        holder.getTextView(R.id.vTvSignNum)?.text = if(showHuangdaxian)item.hdxBean?.signNum else item.guanyinBean?.signNum
        holder.getTextView(R.id.vTvSignContent1)?.text = if(showHuangdaxian)item.hdxBean?.signContent1 else item.guanyinBean?.signContent1
        holder.getTextView(R.id.vTvSignContent2)?.text = if(showHuangdaxian)item.hdxBean?.signContent2 else item.guanyinBean?.signContent2
        holder.getTextView(R.id.vTvSignStatus)?.text = if(showHuangdaxian)item.hdxBean?.status else item.guanyinBean?.status

        holder.getView<View>(R.id.vIvChange).dealClickExt {
            showHuangdaxian = !showHuangdaxian
            // The position is read at click time, so it matches the row's current place; the
            // rebind then picks up the flipped flag.
            adapter.notifyItemChanged(holder.adapterPosition)
        }

        holder.itemView.dealClickExt {
            onItemAction?.invoke(1,showHuangdaxian)
        }

        holder.getView<View>(R.id.foundNiceTv).dealClickExt {
            onItemAction?.invoke(2,showHuangdaxian)
        }

        holder.getView<View>(R.id.myNiceTv).dealClickExt {
            onItemAction?.invoke(3,showHuangdaxian)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_ling_qian,
                viewGroup,
                false
            )
        )
    }

    //运势界面类型及其数据
    data class Item(
        var hdxBean: ChildItem? = null,
        var guanyinBean: ChildItem? = null
    )

    //运势界面类型及其数据
    data class ChildItem(
        var signName: String = "",
        var signNum: String = "",
        var signContent1: String = "",
        var signContent2: String = "",
        var status: String = ""
    )
}
