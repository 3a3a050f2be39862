/*
 * Copies one tab's yearly-reading entries from the host activity into LiveData, which the tab's
 * list observes.
 */
package oms.mmc.zwplus.model

import androidx.lifecycle.MutableLiveData
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi
import oms.mmc.zwplus.activity.ZWYearAnalyseActivity

/**
 * One tab of the yearly reading: the group of entries the host ZWYearAnalyseActivity loaded for
 * the tab's position.
 */
class LiuNianViewModel : BaseSuperXViewModel() {

    val mDataList = MutableLiveData<List<ZwPPALLLiuNianXiangPi>>()

    fun getData(position: Int) {
        // If the view model's activity is null or not a ZWYearAnalyseActivity, getData does
        // nothing and mDataList keeps its last value.
        val host = activity as? ZWYearAnalyseActivity ?: return
        mDataList.value = host.getDataForPosition(position)
    }
}
