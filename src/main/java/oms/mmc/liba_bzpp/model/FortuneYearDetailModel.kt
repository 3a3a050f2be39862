/*
 * Loads one year's fortune reading for the default user and tracks whether that year is unlocked.
 * getData checks the year and requests the reading on an IO coroutine. It then decrypts and parses
 * the reply and publishes its sections as card items through mCenterList. refreshPay creates the
 * pay helper and contact once an activity is available, then sets mIsPay from the helper's
 * purchase check for fortuneYear. goToPay and onActivityResult only forward to that helper, so
 * they do nothing until refreshPay has run. Because getData stores fortuneYear, it should be
 * called before refreshPay or goToPay, or those act on year 0.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import app.bazi.chart.NormalCardBinder
import app.bazi.chart.YearDecBinder
import app.bazi.chart.YearFortuneBinder
import app.bazi.chart.PlugDataProvider
import http.HttpClient
import oms.mmc.centerservice.manage.CouponAllManage
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter
import oms.mmc.liba_bzpp.bean.YearPlugBean
import oms.mmc.liba_bzpp.bean.YearPlugBeanDecList
import oms.mmc.liba_bzpp.bean.YearPlugBeanDecStr

class FortuneYearDetailModel : BaseSuperXViewModel() {

    private var payHelper: BaziPayHelper? = null

    private var contactWrapper: ContactWrapper? = null
    /**
     * Year from the last accepted getData call; both payment methods read it, and it stays 0 until
     * then.
     */
    private var fortuneYear = 0

    /**
     * Unlock state for the current year, false until refreshPay has checked the purchase.
     */
    val mIsPay = MutableLiveData<Boolean>(false)
    val mPayMessage = MutableLiveData<String>(getStringForResExt(R.string.lj_pay_unlock_item))

    val mCenterList = MutableLiveData<List<Any>>()

    fun getData(integer: Int?, callback: (Boolean, String?) -> Unit) {
        // 获取优惠券数据;
        val isPayCoupon = CouponAllManage.containsCouponModel(oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BAZI_PRIZE[5]) != null
        // The label is set before the year check, so it updates even when the year is rejected.
        mPayMessage.value = getStringForResExt(if (isPayCoupon) R.string.lj_bzpp_pay_coupon_year_fortune else R.string.lj_pay_unlock_item)

        // A null year counts as 0, so null, zero and negative years all fail at once with the year
        // error and start no request.
        if ((integer ?:0) <= 0) {
            callback.invoke(false, getStringForResExt(R.string.lj_bzpp_year_error))
            return
        }

        fortuneYear = integer ?:0

        doUILaunchX {
            val userRecord = LJUserManage.getDefaultUserRecord()

            // The request runs on the IO side, and the awaited result comes back to the UI
            // coroutine, where the list and callback are handled.
            val result = doIOAsyncAndAwaitX {
                val name = userRecord.name
                // Drops the seconds field, so 20000101083015 becomes 200001010830.
                val birthday = DateUtil.getFormatType(userRecord.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val gender = userRecord.gender
                val year = fortuneYear

                val params = HttpParams().apply {
                    put("name", name)
                    put("birthday", birthday)
                    put("gender", gender)
                    put("year", year)
                    put("encryption", "yes")
                }

                val head = PlusNetManager.addCommonParams()
                // The default heads use the same GET method and path as the URL below, so the two
                // must change together.
                head.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bzdjp/liunianyunshi"))
                head.put(PlusNetManager.addTokenParams())

                val request=HttpClient.get<String>(PayRequest.genUrl("/algorithm/v2/bzdjp/liunianyunshi"))

                request.httpString(params, head, 1)
            }

            // The bean is encrypted text that is decrypted before parsing; a null parse result
            // sends the reply's msg to the callback instead of a list.
            val yearPlugResult = JsonParser.fromJson(AesDecryptor.analysisNormalData(result.bean as String?), YearPlugBean::class.java)

            if (yearPlugResult != null) {
                // Adding order is display order: year summary, description, then the caiYun, shiYe
                // and ganQingSingle cards and the plug data item, each optional one skipped when
                // its section is null.
                val itemList = mutableListOf<Any>()
                itemList.add(YearFortuneBinder.Item(yearPlugResult))
                itemList.add(YearDecBinder.YearDecItem(yearPlugResult))

                yearPlugResult.caiYun?.let {
                    val itemAdapterList = mutableListOf<BZNormalCardAdapter.Item>();
                    it.dec?.forEach { itemDec->
                        val decStr = itemDec as YearPlugBeanDecStr
                        itemAdapterList.add(BZNormalCardAdapter.Item(decStr.title,decStr.dec))
                    }

                    itemList.add(NormalCardBinder.Item(it.title, itemAdapterList))
                }

                yearPlugResult.shiYe?.let {
                    val itemAdapterList = mutableListOf<BZNormalCardAdapter.Item>();
                    it.dec?.forEach { itemDec->
                        val decStr = itemDec as YearPlugBeanDecStr
                        itemAdapterList.add(BZNormalCardAdapter.Item(decStr.title,decStr.dec))
                    }

                    itemList.add(NormalCardBinder.Item(it.title, itemAdapterList))
                }

                yearPlugResult.ganQingSingle?.let {
                    val itemAdapterList = mutableListOf<BZNormalCardAdapter.Item>();
                    // Entries here are lists, so each becomes one untitled row whose strings are
                    // joined with a blank line between them.
                    it.dec?.forEach { itemDec->
                        val decStr = itemDec as YearPlugBeanDecList
                        itemAdapterList.add(BZNormalCardAdapter.Item("",listJointToStringExt(decStr.dec,"\n\n")))
                    }

                    itemList.add(NormalCardBinder.Item(it.title, itemAdapterList))
                }

                yearPlugResult.liuNianJiaJuBuJu?.let {
                    itemList.add(PlugDataProvider.PlugDataItem(yearPlugResult))
                }

                // The list is published before the success callback, so observers already hold it
                // when the callback fires.
                mCenterList.value = itemList

                callback.invoke(true, null)
            } else {
                callback.invoke(false, result.msg)
            }
        }
    }

    fun goToPay() {
        EventUtils.onEvent("八字流年_顶部解锁：v1024_bazi_20yc_dbjs")
        // Does nothing while payHelper is null, that is before refreshPay has found an activity.
        payHelper?.payNewLiuNian(contactWrapper, fortuneYear, null)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshPay() {
        doUILaunchX {
            // Without an activity, contact, helper and mIsPay all stay as they were.
            val activity = getActivity() as? Activity
            if (activity != null) {
                contactWrapper = LJUserManage.getDefaultPersonContactWrapper(activity,true)
                // The helper is created once and reused, so later calls only refresh the contact
                // and the purchase state.
                if (payHelper == null) {
                    payHelper = BaziPayHelper(activity, object : PayCallback{
                        override fun onSuccess(productId: String?, oid: String?) {
                            // A successful payment reruns this method so mIsPay picks up the new
                            // purchase; a failure leaves state unchanged.
                            refreshPay()
                        }

                        override fun onFail() {
                        }
                    })
                }
                mIsPay.value = payHelper?.isBuyLiunian(contactWrapper, fortuneYear) ?: false
            }
        }
    }
}
