/*
 * Loads festival entries page by page and keeps the running total in LiveData. A refresh resets
 * the start date to now and drops the loaded items, while a later load copies them first and
 * appends the new page.
 */
package com.velviria.huangli.power.activity

import androidx.lifecycle.MutableLiveData
import app.almanac2.FestivalHelper
import oms.mmc.centerservice.bean.FestivalHelpBean
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import java.util.Calendar

class FestivalHelpModel : BaseSuperXViewModel() {

    /**
     * Start date handed to FestivalHelper, and it is reset only on refresh.
     */
    var mCalendar: Calendar = Calendar.getInstance()
    val list = MutableLiveData(arrayListOf<FestivalHelpBean>())



    fun requestFestivalData(
        type: String?,
        isRefresh: Boolean,
        pageSize: Int,
        callback: (list: List<FestivalHelpBean>, msg: String?) -> Unit,
        maxDay: Int = 10000
    ) {
        doUILaunchX {
            val dataList = arrayListOf<FestivalHelpBean>()
            // A refresh starts again from today; otherwise new items are appended to the loaded ones
            if (isRefresh) {
                mCalendar = Calendar.getInstance()
            } else {
                list.value?.let { dataList.addAll(it) }
            }

            // The caller's callback gets only the new page, and it runs before the LiveData is set
            // to the combined list.
            FestivalHelper.getFestivalData(getActivity(), type, mCalendar, pageSize, maxDay) {
                callback(it, null)
                dataList.addAll(it)
                list.value = dataList
            }
        }
    }

}
