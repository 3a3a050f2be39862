/*
 * Lists couple records through data binding. The record whose id matches the default lover record
 * id is marked as selected. Each record gets type 1 if it is a simple love record and type 2
 * otherwise. The adapter passes itself to the layout, so the layout can reach public members such
 * as getBirthdayFormat.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.MarriagePersonBinding
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.R
import almanac2.CalendarTextUtils

class MarriagePersonAdapter:BaseAdapter2<MarriagePersonAdapter.MarriagePersonItem, MarriagePersonBinding>(){
    /**
     * Picks the male record fields when male is true, else the female ones; a null model or null
     * formatted result yields an empty string.
     */
    fun getBirthdayFormat(model: RecordModel?, male: Boolean): String {
        model?.let {
            // The adapter's context goes to the calendar text formatter along with the chosen
            // birthday and default hour.
            return CalendarTextUtils.getGongliStr(context, if (male) it.maleBirthday else it.femaleBirthday, if (male) it.maleDefaultHour() else it.femaleDefaultHour()) ?: ""
        }
        return ""
    }

    override fun getLayoutId(): Int = R.layout.lj_xzpp_adapter_marriage_person
    override fun convertData(holder: ItemViewHolder?, binding: MarriagePersonBinding?, entity: MarriagePersonItem, position: Int) {
        binding?.apply {
            item = entity.recordModel
            // The default record id is read again on every bind, so rebinding after it changes
            // moves the selected flag to the new record.
            isSelect = LJUserManage.getDefaultLoverRecordId() == entity.recordModel.id
            type = if(LJUserManage.isSimpleLoveRecord(entity.recordModel.id)){
                1
            }else{
                2
            }
            adapter=this@MarriagePersonAdapter
        }
    }
    /**
     * Pairs a record with an isPay flag. convertData reads only recordModel.
     */
    data class MarriagePersonItem(var recordModel: RecordModel,var isPay:Boolean)

}
