/*
 * Binds each career fortune entry through data binding and gives the layout a new
 * FortuneKeyDayAdapter. The progress bar's color is picked by the row's position.
 */
package app.braberex.adapter

import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import app.databinding3.MonthFortuneBinding
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer

class FortuneCareerAdapter : BaseAdapter2<XzPPFortuneCareer,MonthFortuneBinding>() {
    override fun getLayoutId(): Int = R.layout.lj_xzpp_adapter_month_fortune

    override fun convertData(holder: ItemViewHolder?,binding: MonthFortuneBinding?, entity: XzPPFortuneCareer, position: Int) {
        binding?.apply {
            bean = entity
            adapter = FortuneKeyDayAdapter()
            // Positions 0 to 3 each get their own color. This code sets no color for position 4 or
            // later.
            if (position==0){
                vProgressHorizontalRunView?.setProgressColor("#FF6B84",false)
            }else if (position==1){
                vProgressHorizontalRunView?.setProgressColor("#75A8FF",false)
            }else if (position==2){
                vProgressHorizontalRunView?.setProgressColor("#61C9AD",false)
            }else if (position==3){
                vProgressHorizontalRunView?.setProgressColor("#FFAD61",false)
            }
            // The score is a string. A null or non-numeric score, such as "abc", shows as 0.
            vProgressHorizontalRunView?.setProgress(entity.score?.toIntOrNull() ?: 0,true)
        }
    }

}
