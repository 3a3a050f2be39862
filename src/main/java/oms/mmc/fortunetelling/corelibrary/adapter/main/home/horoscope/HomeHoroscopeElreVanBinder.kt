/*
 * Binds one home-screen card from an Item that holds an optional RecordModel and a text string.
 * The record fills in the birthday, name, example tag and gender icon, and the string fills in the
 * description. The whole card and five inner areas each report a fixed integer code to the
 * optional callback. The callback gets only that code, so the caller decides what each code means.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.talvavan.pay.model.RecordModel

import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.corelibrary.R
import app.base.binder.ItemViewHolder

class HomeHoroscopeElreVanBinder(
    private val itemClickListener: ((type: Int) -> Unit)? = null
) : ItemViewBinder<HomeHoroscopeElreVanBinder.Item, ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, item: Item) {
        // When recordModel is null, none of these views are written, so they keep whatever a
        // recycled holder last showed; only the click handlers below get attached.
        item.recordModel?.let {
            holder.getTextView(R.id.vTvUserBirthday)?.text = DateUtil.getFormatType(
                it.birthday, "yyyyMMddHHmmss", "yyyy年MM月dd日 HH时"
            )
            holder.getTextView(R.id.vTvDesc)?.text = item.gWContent
            holder.getTextView(R.id.vTvUserName)?.text = it.name
            // The tag shows only when LJUserManage reports this record's id as an example record;
            // otherwise it is GONE, so it takes no space.
            holder.getTextView(R.id.vTvTag)?.visibility = if (LJUserManage.isExampleRecord(it.id)) View.VISIBLE else View.GONE
            // Any gender value other than exactly "male" gets the female icon.
            holder.getImageView(R.id.vIvIcon)?.setImageResource(
                if (it.gender == "male") R.drawable.lingji_vip_male else R.drawable.lingji_vip_female
            )
        }

        // Codes are 1 for the whole card, 2 for vClSelf, 3 for vClMarraige, 4 for vClBusiness, 5
        // for vClDevelop and 6 for vClRelationShip; with no listener, a click does nothing.
        holder.itemView.dealClickExt {
            itemClickListener?.invoke(1)
        }
        holder.getView<View>(R.id.vClSelf).dealClickExt {
            itemClickListener?.invoke(2)
        }
        holder.getView<View>(R.id.vClMarraige).dealClickExt {
            itemClickListener?.invoke(3)
        }
        holder.getView<View>(R.id.vClBusiness).dealClickExt {
            itemClickListener?.invoke(4)
        }
        holder.getView<View>(R.id.vClDevelop).dealClickExt {
            itemClickListener?.invoke(5)
        }
        holder.getView<View>(R.id.vClRelationShip).dealClickExt {
            itemClickListener?.invoke(6)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            layoutInflater.inflate(
                R.layout.lj_adapter_home_horoscope_elrevan, viewGroup,
                false
            )
        )
    }

    data class Item(
        var recordModel: RecordModel? = null,
        var gWContent: String = ""
    )
}
