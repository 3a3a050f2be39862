/*
 * Binds each month-fortune time entry by handing the whole bean to the layout's data binding.
 * FortuneKeyDayAdapter creates a new instance of this adapter on every key-day bind.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.MonthFortuneDetailTimeBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneDec

class FortuneDecAdapter : BaseAdapter2<XzPPFortuneDec, MonthFortuneDetailTimeBinding>() {
    override fun getLayoutId(): Int =R.layout.lj_xzpp_adapter_month_fortune_detail_time

    override fun convertData(holder: ItemViewHolder?,binding: MonthFortuneDetailTimeBinding?, entity: XzPPFortuneDec, position: Int) {
        binding?.bean=entity
    }
}
