/*
 * Lists partner records. Each row gets the record, whether it is the default lover record, a
 * display type, and this adapter so the layout can format birthdays.
 */
package app.bazi.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.MarriagePersonBinding
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_bzpp.R
import almanac2.CalendarTextUtils

class MarriagePersonAdapter : BaseAdapter2<MarriagePersonAdapter.MarriagePersonItem, MarriagePersonBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_adapter_marriage_person
    }

    override fun convertData(holder: ItemViewHolder?, binding: MarriagePersonBinding?, entity: MarriagePersonItem, position: Int) {
        binding?.apply {
            this.item = entity.recordModel
            // Compares against the default lover record id held by LJUserManage, so at most rows
            // sharing that id are marked selected.
            this.isSelect = LJUserManage.getDefaultLoverRecordId() == entity.recordModel.id
            // A simple love record always gets type 1, even when paid. Otherwise type is 3 when
            // paid and 2 when not.
            this.type = if (LJUserManage.isSimpleLoveRecord(entity.recordModel.id)) 1 else if (entity.isPay) 3 else 2
            this.adapter = this@MarriagePersonAdapter
        }
    }

    /**
     * Picks the male or female birthday and default hour together, so the date and hour come from
     * the same side. A null model gives an empty string.
     */
    fun getBirthdayFormat(model: RecordModel?, male: Boolean): String {
        return model?.let {
            CalendarTextUtils.getGongliStr(context, if (male) it.maleBirthday else it.femaleBirthday, if (male) it.maleDefaultHour() else it.femaleDefaultHour())
        } ?: ""
    }

    data class MarriagePersonItem(var recordModel: RecordModel, var isPay: Boolean)

}
