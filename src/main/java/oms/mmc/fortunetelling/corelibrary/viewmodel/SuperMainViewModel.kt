/*
 * A home-screen view model that loads recommendation lists, the prayer participant count, the
 * user's enshrined deity with its offering data, and in-app product prices, handing results out
 * through LiveData fields and callbacks. Deity details are saved under preference keys that end
 * with the user id, by saveLastDaxian and by requestItemQiFuTaiData. applyGongFengBean later reads
 * those same keys back and fills one lazily created QifuItem, which it then publishes. getPrice
 * asks the billing library about every PayHelper product id, attaches VIP-discount prices to their
 * base products, stores the result as JSON and then calls initShengPinPayPoints to make sure
 * default pay points exist. A boolean in MmkvStore lets a limited refresh run even when the deity
 * index has not changed, and applyGongFengBean clears it again.
 */
package oms.mmc.fortunetelling.corelibrary.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RequestApi
import app.callback2.JsonCallback
import app.livedata.FixedLiveData
import app.login.facade.LoginManager2
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.talvavan.pay.gm.BraraTraManager
import com.talvavan.pay.http.JsonParser
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint
import sdk.AppSdk
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import http.HttpCallback
import http.HttpResponse
import net.sydalor.HttpResult
import error.RequestError
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fortunetelling.baselibrary.bean.GongFengBean
import oms.mmc.fortunetelling.baselibrary.bean.PayPriceBean
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils
import oms.mmc.fortunetelling.baselibrary.util.StringUtils
import oms.mmc.fortunetelling.baselibrary.util.Utils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayQifuBinder
import oms.mmc.fortunetelling.corelibrary.bean.HomeDdMdTopBean
import oms.mmc.fortunetelling.corelibrary.bean.HomeDdMdTopBeanData
import oms.mmc.fortunetelling.corelibrary.bean.QiFuHuanYuanEntity
import oms.mmc.fortunetelling.pray.qifutai.dao.God
import oms.mmc.fortunetelling.pray.qifutai.dao.Treasure
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader
import oms.mmc.gongdebang.util.PrayApi
import org.json.JSONException
import org.json.JSONObject
import almanac.Logger

class SuperMainViewModel : BaseViewModel() {

    /**
     * Set to 1 by loadUserGods when the deity loader reports the result 1.
     */
    var mDaXianDataLiveData = FixedLiveData<Int>()
    var mIsShowTopLiveData = FixedLiveData<Int>()

    /**
     * The fixed "fudengtuijian" key selects which bottom list is fetched; the callback may deliver
     * both a cached and a fresh list.
     */
    fun requestBottomData( getList:(List<HomeDdMdTopBeanData>)->Unit){
        PlusNetManager.requestBottomData("fudengtuijian", BottomDataCallback(getList))
    }

    /**
     * Calls getList only when the response, its body and its data are all non-null; otherwise the
     * call is silently dropped.
     */
    class BottomDataCallback(private val getList:(List<HomeDdMdTopBeanData>)->Unit) : JsonCallback<HomeDdMdTopBean>() {
        override fun onCacheSuccess(response: HttpResult<HomeDdMdTopBean>?) {
            super.onCacheSuccess(response)
            // Cached results go through the same path as network results, so getList can run twice
            // per request, first with the cache and then with the network data.
            onSuccess(response)
        }

        override fun onSuccess(response: HttpResult<HomeDdMdTopBean>?) {
            if (response != null) {
                val body = response.body()
                if (body != null) {
                    val data = body.data
                    if (data != null) {
                        getList(data)
                    }
                }
            }
        }
    }

    /**
     * Posted by loadQifuNumber with the parsed "total" object of a successful response.
     */
    val mHuanYuanNumLiveData = FixedLiveData<QiFuHuanYuanEntity>()

    /**请求祈福人数*/
    fun loadQifuNumber() {
        PrayApi.requestPeopleNumberData(
            "pray",
            object : HttpCallback<String> {
                override fun onSuccess(s: String?) {
                    // A null or empty body posts nothing, so observers keep the previous count.
                    if (s.isNullOrEmpty()) {
                        return
                    }
                    try {
                        val jsonObject = JSONObject(s)
                        val status = jsonObject.optInt("status")
                        // Only status 1 is used; if "content" or "total" is missing, total becomes
                        // null before it is parsed.
                        if (status == 1) {
                            val total =
                                jsonObject.optJSONObject("content")?.optJSONObject("total")
                                    ?.toString()
                            val huanyuan = JsonParser.fromJson(
                                total,
                                QiFuHuanYuanEntity::class.java
                            )
                            // A null parse result is not posted, so observers never receive null
                            // from this path.
                            if (huanyuan != null) {
                                mHuanYuanNumLiveData.postValue(huanyuan)
                            }
                        }
                    } catch (e: JSONException) {
                        // Only JSON errors are caught here; other exceptions from parsing
                        // propagate to the caller of the callback.
                        e.printStackTrace()
                    }
                }

                // Errors are ignored; the LiveData keeps whatever value it already had.
                override fun onError(error: RequestError?) {
                }

                override fun onResponse(response: HttpResponse?) {

                }

                override fun onFinish() {

                }
            })
    }

    /**加载用户神*/
    fun loadUserGods() {
        // Without a user id the empty string is used, so the preference keys written later carry
        // no user suffix.
        val v1UserId = LoginManager2.getMsgHandler().userId ?: ""

        QifutaiDataLoader {
            // Only the result 1 triggers the update; the LiveData is posted before the preferences
            // are written, so an observer that reads them right away may still see old values.
            if (it == 1) {
                mDaXianDataLiveData.postValue(1)
                saveLastDaxian(v1UserId)
            }
        }.loadUserGods(v1UserId)
    }

    /**
     * Takes the first enshrined deity record, looks up its god, and copies display fields and
     * counters into per-user preferences that applyGongFengBean reads later.
     */
    fun saveLastDaxian(userId: String) {

        val userGoddList = QifuDaoUtil.queryAllUserGods()
        if (userGoddList.isNullOrEmpty()) {
            return
        }
        val userGod = userGoddList.get(0) ?: return
        var god = QifuDaoUtil.queryGodById(userGod.godid)

        // A god id of 0 falls back to god 1; if the lookup returns null the check is false and
        // nothing is saved.
        if (god?.id == 0) {
            god = QifuDaoUtil.queryGodById(1)
        }

        val app = Utils.getApp()
        god?.let {
            //开光
            PreferenceUtils.put(app, "qifutai_last_daxian_url$userId", it.url)
            PreferenceUtils.put(app, "qifutai_last_daxian_name2$userId", it.name)
            PreferenceUtils.put(app, "qifutai_last_daxian_type$userId", it.type)
            // The record id saved here is what requestItemQiFuTaiData compares against to skip a
            // repeat refresh.
            PreferenceUtils.put(app, "qifutai_last_daxian_index$userId", userGod.id.toInt())
            PreferenceUtils.put(app, "qifutai_last_daxian_continue_day$userId", userGod.continue_days)
            PreferenceUtils.put(app, "qifutai_last_daxian_total_day$userId", userGod.total_days)
            // update_time is stored as seconds; applyGongFengBean multiplies it by 1000 before
            // making a Date.
            PreferenceUtils.put(app, "qifutai_last_daxian_time$userId", userGod.update_time)
        }


    }

    /**
     * Single instance that is changed in place by applyGongFengBean; the same object is published
     * on every update.
     */
    private val mQFModel by lazy { HomeFortuneDayQifuBinder.QifuItem() }

    val mQiFuDataLiveData = FixedLiveData<HomeFortuneDayQifuBinder.QifuItem>()

    val mIsShowBaZiDialogLiveData = MutableLiveData<Int>()

    val mOrderUpdateFinishLiveData = FixedLiveData<Int>()


    fun getQiFuData(): HomeFortuneDayQifuBinder.QifuItem {
        return mQFModel

    }

    /*
      * 请求商品价格
      */
    fun getPrice() {
        // Without an activity nothing is queried; the activity is also needed as context for the
        // billing query and for storing prices.
        getActivity() ?: return
        val productIds = ArrayList<String>()
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_BAZI) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_BAZI_VIP) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN_VIP) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_FUBI) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_FUBI_VIP) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE_VIP) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_VIP) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG) productIds.add(id)
        for (id in PayHelper.V3_GOOGLE_PAY_PONIT_MINGDENG_VIP) productIds.add(id)

        // Stops before the billing call when every PayHelper list is empty.
        if (productIds.size <= 0) return
        //查询商品
        BraraTraManager.getInstance().querySkuDetailInfo(
            getActivity() as? Activity,
            productIds,
            "inapp",
            { billingResult, prices ->
                if (prices.isNotEmpty()) {
                    //计算商品价格
                    val priceList = java.util.ArrayList<PayPriceBean>()
                    val vipList = java.util.ArrayList<ProductDetails>()
                    // Products with an empty id are dropped; ids containing either discount
                    // spelling go to vipList, all others become price beans.
                    for (product in prices) {
                        if (!StringUtils.isEmpty(product.productId)) {
                            if (!product.productId.contains("vip_discount_") && !product.productId.contains(
                                    "vip_disscount_"
                                )
                            ) {
                                val p = PayPriceBean()
                                // Converts micros to units, e.g. 6990000 micros gives 6.99f and
                                // the string "6.99"; without a one-time offer the price is null.
                                p.originalPrice =
                                    product.oneTimePurchaseOfferDetails?.let {
                                        (it.priceAmountMicros / 1000000f).toString()
                                    }
                                p.productId = product.productId
                                p.productInfo = product.title
                                priceList.add(p)
                            } else {
                                vipList.add(product)
                            }
                        }
                    }

                    // The discount pass runs after every base bean exists, so the order of
                    // products in the billing result does not matter.
                    if (vipList.size > 0) {
                        for (vip in vipList) {
                            if (!StringUtils.isEmpty(vip.productId)) {
                                if (vip.productId.contains("vip_discount_")) {
                                    // Removes the prefix to find the base id, e.g.
                                    // "vip_discount_abc" gives "abc", and that base bean receives
                                    // the VIP price.
                                    val id = vip.productId.substring(
                                        "vip_discount_".length,
                                        vip.productId.length
                                    )
                                    if (priceList.size > 0) {
                                        for (pp in priceList) {
                                            if (!StringUtils.isEmpty(pp.productId) && pp.productId == id) {
                                                pp.vip =
                                                    vip.oneTimePurchaseOfferDetails?.let {
                                                        (it.priceAmountMicros / 1000000f).toString()
                                                    }
                                            }
                                        }
                                    }
                                }

                                // The second spelling is checked separately, so either form of
                                // discount id can set a base product's VIP price.
                                if (vip.productId.contains("vip_disscount_")) {
                                    val id = vip.productId.substring(
                                        "vip_disscount_".length,
                                        vip.productId.length
                                    )
                                    if (priceList.size > 0) {
                                        for (pp in priceList) {
                                            if (!StringUtils.isEmpty(pp.productId) && pp.productId == id) {
                                                pp.vip =
                                                    vip.oneTimePurchaseOfferDetails?.let {
                                                        (it.priceAmountMicros / 1000000f).toString()
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //存储价格
                    if (priceList.size > 0) {
                        // Prices are saved as JSON under "lingji_price_key_sp" only when at least
                        // one base product was found.
                        val ps = JsonParser.toJson(priceList)
                        if (!StringUtils.isEmpty(ps)) {
                            PreferenceUtils.put(getActivity(), "lingji_price_key_sp", ps)
                        }
                    }

                    //加载价格
                    initShengPinPayPoints()
                }
            })
    }

    /**初始化 商品价格*/
    fun initShengPinPayPoints() {
        // Without an activity no defaults are created.
        val context = getActivity()
        if (context != null) {

            /**生平价格 请求返回空的兼容 */
            val shengPinPayPointList =
                AppSdk.getInstance(context.applicationContext).getmShengPinPayPointList()

            // Elvis binds tighter than the comparison, so this reads (size ?: 0) <= 0 and is true
            // for a null or an empty list; a non-empty list is left as it is.
            if (shengPinPayPointList?.size ?: 0 <= 0) {
                val list = ArrayList<ShengPinPayPoint>()

                // The three default tiers, 30, 90 and 365 days, use indexes 0, 1 and 2 of the
                // cangbaoge lists, which must each hold at least three entries.
                val s1 = ShengPinPayPoint()
                s1.expire_day = 30
                s1.pay_price = PayHelper.getPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[0])
                s1.vipPrice = PayHelper.getVipPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[0])
                s1.vip_pay_point = PayHelper.CANGBAOGE_POINT_V3_VIP[0]

                val s2 = ShengPinPayPoint()
                s2.expire_day = 90
                s2.pay_price = PayHelper.getPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[1])
                s2.vipPrice = PayHelper.getVipPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[1])
                s2.vip_pay_point = PayHelper.CANGBAOGE_POINT_V3_VIP[1]

                val s3 = ShengPinPayPoint()
                s3.expire_day = 365
                s3.pay_price = PayHelper.getPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[2])
                s3.vipPrice = PayHelper.getVipPrice(context, PayHelper.V3_GOOGLE_PAY_PONIT_CANGBAOGE[2])
                s3.vip_pay_point = PayHelper.CANGBAOGE_POINT_V3_VIP[2]

                list.add(s1)
                list.add(s2)
                list.add(s3)

                AppSdk.getInstance(context.applicationContext).setmShengPinPayPointList(list)
            }
        }
    }

    /**
     * Refreshes the deity card: copies the first enshrined deity into preferences, then fetches
     * the offering list and builds the card from both.
     */
    fun requestItemQiFuTaiData(isLimt: Boolean = false) {
        getActivity()?.let { context ->

            doUILaunch {
                val userId = LoginManager2.getMsgHandler().userId ?: ""
                var god: God? = null
                val userGoddList = QifuDaoUtil.queryAllUserGods()
                if (!userGoddList.isNullOrEmpty()) {
                    // A null first record ends the whole block, so no offering request is sent.
                    val userGod = userGoddList[0] ?: return@doUILaunch

                    god = QifuDaoUtil.queryGodById(userGod.godid)

                    if (god?.id == 0) {
                        god = QifuDaoUtil.queryGodById(1)
                    }
                    // A missing god also ends the block before the network call.
                    if (god == null) {
                        return@doUILaunch
                    }
                    if (Logger.Debug) {
                        JsonParser.toJson(userGod)
                        JsonParser.toJson(god)
                    }
                    val app = Utils.getApp()
                    // Read before the preferences are overwritten, so it holds the previously
                    // shown index.
                    val id = PreferenceUtils.get(
                        context,
                        "qifutai_last_daxian_index$userId",
                        0
                    )

                    val isRefresh = MmkvStore.getBoolData("kv_mengdeng_data_is_refresh", false)
                    // The refresh is skipped only when limited, the index is unchanged and the
                    // flag is false; e.g. stored index 5, record id 5, isLimt true, flag false
                    // ends the call.
                    if (id == userGod.id.toInt() && isLimt && !isRefresh) {
                        return@doUILaunch
                    }

                    //开光
                    PreferenceUtils.put(app, "qifutai_last_daxian_url$userId", god.url)
                    PreferenceUtils.put(app, "qifutai_last_daxian_name2$userId", god.name)
                    PreferenceUtils.put(app, "qifutai_last_daxian_type$userId", god.type)
                    PreferenceUtils.put(
                        app,
                        "qifutai_last_daxian_index$userId",
                        userGod.id.toInt()
                    )
                    PreferenceUtils.put(
                        app,
                        "qifutai_last_daxian_continue_day$userId",
                        userGod.continue_days
                    )
                    PreferenceUtils.put(
                        app,
                        "qifutai_last_daxian_total_day$userId",
                        userGod.total_days
                    )
                    PreferenceUtils.put(
                        app,
                        "qifutai_last_daxian_time$userId",
                        userGod.update_time
                    )

                }

                // Read again after the possible write; if the user has no deities, the index saved
                // earlier (default 0) is used.
                val id = PreferenceUtils.get(
                    context,
                    "qifutai_last_daxian_index$userId",
                    0
                )
                // 在这个 viewModelScope 作用域内启动另一个协程
                viewModelScope.launch {
                    // suspendCoroutine turns the callback into a value; an error or a null body
                    // resumes with an exception, which the catch below turns into an early return.
                    val gongFengBean = try {
                        suspendCoroutine<GongFengBean> { continuation ->
                            RequestApi.getInstance()
                                .getGongfengList(userId, object : JsonCallback<GongFengBean>() {

                                    override fun onError(response: HttpResult<GongFengBean>?) {
                                        super.onError(response)
                                        continuation.resumeWithException(RuntimeException("请求获取用户供奉列表失败！"))
                                    }

                                    override fun onSuccess(response: HttpResult<GongFengBean>?) {
                                        response?.body()?.let { continuation.resume(it) }
                                            ?: continuation.resumeWithException(RuntimeException("请求获取用户供奉列表失败！"))
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        // 请求失败时不刷新供奉数据
                        return@launch
                    }
                    // Runs on the coroutine's main dispatcher, which the setValue inside
                    // applyGongFengBean needs.
                    applyGongFengBean(
                        gongFengBean,
                        id,
                        userId,
                        context
                    )
                }
            }
        }
    }

    /**
     * The id is compared with == to each item's id, so it matches only when the stored index
     * equals that id.
     */
    private fun applyGongFengBean(
        gongFengBean: GongFengBean?, id: Any?, userId: String, context: Context
    ) {
        try {
            val contentList = gongFengBean?.content
            if (contentList != null) {
                if (contentList.isNotEmpty()) {
                    for (item in contentList) {
                        // Only the matching item's treasure JSON is parsed with Gson; a lamp with
                        // an image sets the name and url and saves the name, any other lamp clears
                        // both.
                        if (item.id == id) {
                            val treasure = item.treasure
                            if (treasure != null) {
                                val god: Treasure = Gson().fromJson<Treasure>(treasure, Treasure::class.java)
                                if (god != null && god.lamp != null && god.lamp.r_image != null) {
                                    getQiFuData().mengdingName = god.lamp.r_name
                                    getQiFuData().mendingUrl = god.lamp.r_image
                                    PreferenceUtils.put(
                                        getActivity(),
                                        "qifuta_last_mengdengname$userId",
                                        getQiFuData().mengdingName
                                    )
                                } else {
                                    getQiFuData().mengdingName = ""
                                    getQiFuData().mendingUrl = ""
                                    PreferenceUtils.put(
                                        getActivity(),
                                        "qifuta_last_mengdengname$userId",
                                        ""
                                    )
                                }
                            }
                        }
                    }
                }
                // The refresh flag is cleared whenever the content list is non-null, even if it is
                // empty or nothing matched.
                MmkvStore.saveData("kv_mengdeng_data_is_refresh", false)
            }

            // The casts assume the stored types; a mismatch throws ClassCastException, which the
            // outer catch swallows, and the card is then not updated.
            val continueDay =
                PreferenceUtils.get(
                    context,
                    "qifutai_last_daxian_continue_day$userId",
                    0
                ) as Int
            val totalDay =
                PreferenceUtils.get(
                    context,
                    "qifutai_last_daxian_total_day$userId",
                    0
                ) as Int
            // Adds the saved deity type to the fixed prefix, using qifu_daxian_work_00 when no
            // type is saved.
            val content =
                context.getString(R.string.lingji_qifu_daxian_work) + (PreferenceUtils.get(
                    context,
                    "qifutai_last_daxian_type$userId",
                    ""
                ) as String).let {
                    if (it.isEmpty()) context.getString(R.string.qifu_daxian_work_00)
                    else it
                }

            val imgUrl =
                PreferenceUtils.get(
                    context,
                    "qifutai_last_daxian_url$userId",
                    ""
                ) as String


            // The saved name goes inside 【】, with qifu_daxian_name_00 used when it is empty.
            val buddha = "【" + (PreferenceUtils.get(
                context,
                "qifutai_last_daxian_name2$userId",
                ""
            ) as String).let {
                if (it.isEmpty()) context.getString(R.string.qifu_daxian_name_00)
                else it
            } + "】"


            // The default 1L is one second after the epoch, so a missing time never matches today.
            val updateTime = PreferenceUtils.get(
                context,
                "qifutai_last_daxian_time$userId",
                1L
            ) as Long
            val date = Date(updateTime * 1000)
            // text3 is chosen when the last update falls on today's date, text2 otherwise.
            val unicode: Int =
                if (DateUtil.getStringDateShort() == DateUtil.dateToStr(date)) R.string.lingji_yuncheng_item_text3 else R.string.lingji_yuncheng_item_text2

            val status = context.getString(unicode)

            getQiFuData().name = buddha
            // Formats the prompt with total days first and continuous days second.
            getQiFuData().day = context.getString(
                R.string.lingji_qifu_consecrate_prompt,
                totalDay, continueDay
            )
            getQiFuData().content = content
            getQiFuData().img = imgUrl
            getQiFuData().status = status

            // The same QifuItem object is set again, so observers get it even though only its
            // fields changed.
            mQiFuDataLiveData.setValue(getQiFuData())

        } catch (e: Exception) {
            // 数据异常时不刷新卡片
        }
    }

}
