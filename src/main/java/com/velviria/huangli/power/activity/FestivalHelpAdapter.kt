/*
 * Fills one festival row with the title, a countdown to the festival date, the date's day and
 * month, and a formatted full date. When the bean has no calendar, only the title and the
 * full-date text are set.
 */
package com.velviria.huangli.power.activity

import android.graphics.Color
import app.base.binder.BaseAdapter2
import app.base.binder.ItemViewHolder
import com.velviria.huangli.R
import bindings.FestivalHelpAdapterItemBinding
import java.util.Calendar
import oms.mmc.centerservice.bean.FestivalHelpBean
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

class FestivalHelpAdapter : BaseAdapter2<FestivalHelpBean, FestivalHelpAdapterItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lj_hl_adapter_festival_help
    }

    override fun convertData(
        baseMyViewHolder: ItemViewHolder?,
        binding: FestivalHelpAdapterItemBinding?,
        entity: FestivalHelpBean,
        position: Int
    ) {
        binding?.vTvName?.text = entity.title

        val calendar = entity.calendar
        if (calendar != null) {
            val currentCalendar = Calendar.getInstance();
            // The offset runs from the current moment to the festival date, and a result of 0
            // shows the today label instead of a countdown.
            val prepareOffsetDays = DateUtil.absOffsetDays(currentCalendar, calendar)

            if (prepareOffsetDays == 0) {
                binding?.vTvCount?.text = getStringForResExt(R.string.lj_service_today)
            } else {
                // The count goes into the formatted string and is also passed on its own as the
                // part of that text to mark with the given colour.
                binding?.vTvCount.setColorTextClickExt(
                    getStringForResExt(
                        R.string.lj_service_format_daojishi_day,
                        prepareOffsetDays.toString()
                    ), prepareOffsetDays.toString(), Color.parseColor("#FF5E5E")
                )
            }
            binding?.vTvDay?.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // Calendar.MONTH is zero-based, so 1 is added: January is stored as 0 and shown as 1,
            // followed by the month label.
            binding?.vTvMonth?.text =
                (calendar.get(Calendar.MONTH) + 1).toString() + getStringForResExt(
                    R.string.lj_service_yue
                )
        }

        // Runs outside the null check, so with no calendar a null time is passed to the formatter.
        binding?.vTvDate?.text = DateUtil.getYYYYMMDD_EEE(entity.calendar?.time)
    }

}
