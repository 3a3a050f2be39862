/*
 * Shows marriage detail rows by passing each MarriageDetailItem whole to the row binding.
 */
package app.bazi.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.binding.MarriageDetailItemBinding
import oms.mmc.liba_bzpp.R

class MarriageDetailAdapter : BaseAdapter2<MarriageDetailAdapter.MarriageDetailItem, MarriageDetailItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_bzpp_adapter_marriage_detail
    }

    /**
     * The two text fields accept CharSequence, so styled text can reach the layout. isPay starts
     * false and can be changed on an existing item, but a visible row only shows the change after
     * it is rebound.
     */
    data class MarriageDetailItem(val title: String?, val secondTitle: CharSequence?, val content: CharSequence?, var isPay: Boolean = false)

    override fun convertData(holder: ItemViewHolder?, binding: MarriageDetailItemBinding?, entity: MarriageDetailItem, position: Int) {
        binding?.apply {
            this.item = entity
        }
    }
}
