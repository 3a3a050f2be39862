/*
 * Requests birthday-based tarot card data for the default user record and publishes the result
 * through two LiveData fields. One field holds the ShengRi picked by card type, and the other
 * holds a status of 1 for data received or 0 for failure. A cached response goes through the same
 * onSuccess path as a network response.
 */
package oms.mmc.liba_power.tarot.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import almanac2.CalendarTextUtils
import net.sydalor.HttpResult
import app.callback2.JsonCallback
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.tarot.activity.TarotLifeCardDetailActivity
import oms.mmc.liba_power.tarot.bean.ShengRi
import oms.mmc.liba_power.tarot.bean.TarotLifeCardBean

class TarotLifeCardViewModel : BaseSuperXViewModel() {

    val mShengRiLiveData = MutableLiveData<ShengRi>()
    /**
     * Set to 1 when a shengRiList is present, otherwise 0, on both error and missing data.
     */
    val mNetStatusLiveData = MutableLiveData<Int>()

    fun requestData(cardType: Int) {
        doUILaunchX({
            var record = LJUserManage.getDefaultUserRecord()
            // The stored birthday loses its seconds: 19900101083000 becomes 199001010830.
            val day = DateUtil.getSuperFormatDateString(
                record.birthday,
                "yyyyMMddHHmmss",
                "yyyyMMddHHmm"
            )
            PlusNetManager.requestShengri(day,
                object : JsonCallback<TarotLifeCardBean>() {
                    override fun onError(response: HttpResult<TarotLifeCardBean>?) {
                        super.onError(response)
                        mNetStatusLiveData.value = 0
                    }

                    override fun onCacheSuccess(response: HttpResult<TarotLifeCardBean>?) {
                        super.onCacheSuccess(response)
                        // The cached result is handled like a network result, so both LiveData
                        // fields may be set twice for one request.
                        onSuccess(response)
                    }

                    override fun onSuccess(response: HttpResult<TarotLifeCardBean>?) {
                        var isNotNull = false
                        response?.body()?.let {
                            val data = it.data
                            if (data != null) {
                                // Any non-null list, even an empty one, sets status 1;
                                // CARD_TYPE_RG takes index 0, CARD_TUPE_LH takes index 1, and
                                // other types publish no card.
                                data.shengRiList?.run {
                                    if (size > 0 && cardType == TarotLifeCardDetailActivity.CARD_TYPE_RG) {
                                        val sheng = this[0]
                                        mShengRiLiveData.value = sheng
                                    }
                                    if (size > 1 && cardType == TarotLifeCardDetailActivity.CARD_TUPE_LH) {
                                        val sheng = this[1]
                                        mShengRiLiveData.value = sheng
                                    }
                                    mNetStatusLiveData.value = 1
                                    isNotNull = true
                                }
                            }
                        }
                        // Covers a null body, null data or null list.
                        if (!isNotNull) mNetStatusLiveData.value = 0
                    }
                })
        })
    }

    /**
     * Returns an empty string for a null record; otherwise it formats the birthday and the
     * record's default hour through CalendarTextUtils.
     */
    fun getBirthdayData(record: RecordModel?): String {
        return record?.let {
            CalendarTextUtils.getGongliStr(getActivity(),
                it.getBirthday(),
                it.defaultHour()
            )
        } ?: ""
    }
}
