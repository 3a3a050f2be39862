/*
 * Binds a key day of the month fortune. The bean goes to data binding, the guide lines are joined
 * into one text, and a new FortuneDecAdapter is handed to the layout's adapter variable.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.XzPPMonthFortuneDetailBinding
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneKeyDay

class FortuneKeyDayAdapter : BaseAdapter2<XzPPFortuneKeyDay, XzPPMonthFortuneDetailBinding>() {
    override fun getLayoutId(): Int =R.layout.lj_xzpp_adapter_month_fortune_detail

    override fun convertData(holder: ItemViewHolder?,binding: XzPPMonthFortuneDetailBinding?, entity: XzPPFortuneKeyDay, position: Int) {
        binding?.apply {
            bean=entity
            // Joining the gudie list with "\n" puts each entry on its own line within one text
            // field.
            content=entity.gudie.listJointToStringExt("\n")
            adapter = FortuneDecAdapter()
        }
    }
}
