/*
 * Builds the card list for a daily fortune home screen and fills each card's model from its own
 * source: network requests, local sign lookups and a fixed set of dream categories. Each card has
 * one lazily created model object, and itemList holds those same objects. setItemList must run
 * first to put the models in the list. Each loader then changes its model in place and asks the
 * view to refresh the row whose index it finds by type. refreshRecordModel starts every loader at
 * once, so results arrive in any order, and qianModel gets fields from three different loaders.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.fortune.pay.Settings2
import app.fortune.view.ListUpdateLoadView
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.pagerCard.bean.PagerCardBean
import app.wish.request.WishApi
import net.melsatia.JsonCallback
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.DayDreamAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.DayPowerAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayFortuneBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayLuckyBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayQianBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayWishBinder
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneBean
import oms.mmc.fortunetelling.corelibrary.util.LingQianInitializer
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import oms.mmc.aldalor.bean.TreeAllWishBean
import binder.SpaceBinder as SpaceAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import http.HttpClient

class HomeFortuneDayPresenter : BaseSuperPresenter<ListUpdateLoadView>() {

    /**
     * The list holds the model objects themselves, so a loader only has to change a model and
     * refresh its index; only setItemList rebuilds the list.
     */
    private val itemList by lazy {
        ArrayList<Any>()
    }
    private var pageIndex = 1

    /**
     * Each model is created once per presenter and kept across refreshes, and later requests
     * overwrite its fields in place.
     */
    private val fortuneModel by lazy {
        HomeFortuneDayFortuneBinder.Item()
    }

    private val powerModel by lazy {
        DayPowerAdapter.Item()
    }

    private val luckyModel by lazy {
        HomeFortuneDayLuckyBinder.Item()
    }


    private val wishModel by lazy {
        HomeFortuneDayWishBinder.DayWishItem()
    }

    /**
     * Shared by three loaders: requestFortuneData sets bean, requestItemLingQianData sets hdxBean
     * and isSignToday, and requestBottomConfigData sets signNum.
     */
    private val qianModel by lazy {
        HomeFortuneDayQianBinder.Item()
    }

    private val dreamModel by lazy {
        DayDreamAdapter.Item()
    }


    /**
     * Starts every loader without waiting for any of them, using the default user record;
     * isTomorrow only changes the processTime sent by the fortune request.
     */
    fun refreshRecordModel(isTomorrow: Boolean) {
        requestFortuneData(LJUserManage.getDefaultUserRecord(), isTomorrow)
        requestWishData()
        requestItemQiFuTaiData()
        requestItemLingQianData()
        loadDreamCards()
        requestBottomConfigData()
        requestHotQuestionData()
        requestTeacherListData()
    }

    fun requestTeacherListData() {

    }

    fun requestHotQuestionData() {


    }

    /**
     * Builds nine fixed category cards locally, with no network call; each card has an empty first
     * argument, a localized title and a web action that differs only by its option query value.
     */
    private fun loadDreamCards() {
        //添加item对象
        val arrayList = arrayListOf<PagerCardBean>()
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaoren.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?option=person&channel=appzxcs_az_2000_sy_mrys&option=person")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaodongmu.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=animal")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaozhiwu.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=plant")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaomuping.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=goods")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaoshi.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=activity")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaoguang.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=natural")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaoguishen.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=spirits")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdaojianzhu.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=building")
        )
        arrayList.add(
            PagerCardBean(
                "",
                R.string.lj_core_mengdao_live.getStringForResExt()
            )
                .setAction("https://web.example/forecastzhougongjiemengbundle/jmCategory.html?channel=appzxcs_az_2000_sy_mrys&option=life")
        )

        dreamModel.bean = arrayList
        // indexOfFirst gives -1 when no such item is in the list, for example before setItemList
        // runs; takeIf turns that into null, so the view never receives -1.
        mView?.updateAdapterItem(itemList.indexOfFirst { it is DayDreamAdapter.Item }.takeIf { it >= 0 })
    }

    fun requestItemLingQianData() {
        // Returns without doing anything when no activity is attached, because the default sign
        // texts below need it.
        val activity = mActivity ?: return
        doUILaunch({
            mView?.showLoading()
            // 1 when Settings2 reports isFanti, otherwise 0; passed as the last argument to every
            // LingQianInitializer lookup.
            val mJianFan = if (Settings2.getSettings().isFanti) 1 else 0
            //获取灵签数据并转换
            val hdxBean = HomeFortuneDayQianBinder.ChildItem()

            // Index 0, 1 and 2 of the same title lookup give the sign name, the status and the
            // sign number.
            hdxBean.signName = LingQianInitializer.getHdxLingQianTitle(mActivity, 0, mJianFan)
            hdxBean.status = LingQianInitializer.getHdxLingQianTitle(mActivity, 1, mJianFan)
            hdxBean.signNum = LingQianInitializer.getHdxLingQianTitle(mActivity, 2, mJianFan)

            val signContent = LingQianInitializer.getHdxLingQianPoemContent(mActivity, mJianFan)
            // The poem needs at least four entries, joined in pairs: entries 0 and 1 become
            // signContent1 and entries 2 and 3 become signContent2, and anything after index 3 is
            // ignored. With null or fewer entries, all five fields switch to the defaults, which
            // replaces the three titles already set.
            if (signContent != null && signContent.size >= 4) {
                hdxBean.signContent1 = signContent[0] + "、" + signContent[1]
                hdxBean.signContent2 = signContent[2] + "、" + signContent[3]
            } else {
                hdxBean.signName = LingQianInitializer.getDefaultHdxSignName(activity)
                hdxBean.signNum = LingQianInitializer.getDefaultHdxSignNum(activity)
                hdxBean.status = LingQianInitializer.getDefaultHdxSignStatus(activity)
                hdxBean.signContent1 = LingQianInitializer.getDefaultHdxContent1(activity)
                hdxBean.signContent2 = LingQianInitializer.getDefaultHdxContent2(activity)
            }
            // Suspends for 500 ms without blocking the main thread, so the loading indicator stays
            // up at least that long before the card updates.
            delay(500)
            // True only when the stored string equals today's date from DateUtil.curDate(); a
            // missing value or an earlier day's date gives false.
            val isTodayQiuqian =
                MmkvStore.getStringData("key_is_today_qiuqian") == DateUtil.curDate()

            qianModel.isSignToday = isTodayQiuqian
            qianModel.hdxBean = hdxBean


            mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayQianBinder.Item }.takeIf { it >= 0 })
            mView?.hideLoading()
        }, HomeFortuneDayExceptionHandler(CoroutineExceptionHandler, this))
    }

    /**
     * Built with the CoroutineExceptionHandler companion as its key, so the coroutine finds it as
     * the standard handler. On an exception it only hides the loading indicator, which the failed
     * block would otherwise leave showing, and drops the exception.
     */
    private class HomeFortuneDayExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val presenter: HomeFortuneDayPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            presenter.mView?.hideLoading()
        }
    }

    /**
     * The request runs on the IO side through doIOAsyncAndAwait, and the parsing and model updates
     * continue on the UI coroutine.
     */
    private fun requestFortuneData(recordModel: RecordModel, isTomorrow: Boolean) {
        //运势测试
        doUILaunch({
            //请求运势测试 的接口
            val result = doIOAsyncAndAwait {
                val name = recordModel.name
                // Changes the stored birthday from yyyyMMddHHmmss to yyyy-MM-dd HH:mm:ss; for
                // example 19900102030405 becomes 1990-01-02 03:04:05.
                val birthTime = DateUtil.getFormatString(
                    "yyyy-MM-dd HH:mm:ss",
                    DateUtil.getDate("yyyyMMddHHmmss", recordModel.birthday)
                )
                // 1 only for the exact string "male"; any other value gives 0.
                val gender = if (recordModel.gender == "male") 1 else 0
                // Always the end of the day, 23:59:59, for today or for the next day depending on
                // isTomorrow.
                val processTime =
                    if (isTomorrow) DateUtil.getUserNextDate("yyyy-MM-dd 23:59:59") else DateUtil.getUserDate(
                        "yyyy-MM-dd 23:59:59"
                    )
                // The same fixed place string is sent with every request, whatever the record
                // holds.
                val homePlace = "北京市-北京市-北京市"

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthTime)
                params.put("gender", gender)
                params.put("processTime", processTime)
                params.put("homePlace", homePlace)
                params.put("optionalList", 0)
                // Asks for an encrypted payload, which is why the response's data field is
                // decrypted with AesDecryptor below.
                params.put("encryption", "yes")

                val httpHeaders = PlusNetManager.addCommonParams()
                // The same path string goes to genDefaultHeads and to genUrl, so changing one
                // without the other makes the headers describe a different path from the one
                // requested.
                val headers = PayRequest.genDefaultHeads(
                    PayRequest.getAppHost(),
                    "get",
                    "/algorithm/v1/newyunshi"
                )
                httpHeaders.put(headers)

                val tokenParams = PlusNetManager.addTokenParams()
                httpHeaders.put(tokenParams)
                val request: GetRequest<String> = HttpClient.get(
                    PayRequest.genUrl(
                        "/algorithm/v1/newyunshi"
                    )
                )
                return@doIOAsyncAndAwait request.httpString(
                    params,
                    httpHeaders,
                    1
                )
            }
            val data = result.bean
            var bean: FortunePluginBean? = null
            // Reads the outer JSON, takes its "data" string, decrypts it and parses a
            // FortunePluginBean. A missing key, a failed decryption or bad JSON is caught and
            // leaves bean null.
            if (data != null) {
                try {
                    val json = JSONObject(data)
                    val dataResult = (json.getString("data"))
                    val dStr = AesDecryptor.decryptData(dataResult)
                    bean = JsonParser.fromJson(dStr, FortunePluginBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // bean goes to all four models even when it is null, so a failed request clears
            // fortune data that an earlier refresh showed.
            fortuneModel.fortunePluginBean = bean
            powerModel.fortunePluginBean = bean
            luckyModel.fortunePluginBean = bean
            qianModel.bean = bean

            // One refresh for each of the four models just changed.
            mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayFortuneBinder.Item }.takeIf { it >= 0 })
            mView?.updateAdapterItem(itemList.indexOfFirst { it is DayPowerAdapter.Item }.takeIf { it >= 0 })
            mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayLuckyBinder.Item }.takeIf { it >= 0 })
            mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayQianBinder.Item }.takeIf { it >= 0 })

        })
    }

    fun requestItemQiFuTaiData() {
    }

    /**
     * Uses a callback instead of the coroutine helpers; a null response or body returns early and
     * keeps the previous wish data.
     */
    private fun requestWishData() {
        WishApi.requestAllWish(object : JsonCallback<TreeAllWishBean>() {
            override fun onSuccess(response: HttpResult<TreeAllWishBean>?) {
                val body = response?.body() ?: return
                wishModel.bean = body
                mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayWishBinder.DayWishItem }.takeIf { it >= 0 })
            }

            // A cached response goes through the same onSuccess path, so one call can update the
            // wish card twice: first from cache, then from the network.
            override fun onCacheSuccess(response: HttpResult<TreeAllWishBean>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }
        })
    }

    fun requestBottomConfigData() {
        // 添加字段解析, 请求数据

        doUILaunch({
            // Runs a synchronous execute inside the IO block; the TypeToken keeps the full type
            // for GsonResponseConverter to parse the body into HomeFortuneBean.
            val result = doIOAsyncAndAwait {
                val params = HttpParams()
                val httpHeaders = PlusNetManager.addCommonParams()
                val request: GetRequest<HomeFortuneBean> =
                    HttpClient.get(ApiConstants.NEW_BASE_URL_V3 + "index/data")
                val type = object : TypeToken<HomeFortuneBean>() {}.type
                request.params(params)
                if (httpHeaders != null) {
                    request.headers(httpHeaders)
                }
                request.converter(GsonResponseConverter<HomeFortuneBean>(type))

                // Every outcome becomes a CoroutineResultBean. Success needs isSuccessful and a
                // non-null body; an HTTP error carries the message and code from ErrorUtils; a
                // null response or an exception carries the generic error text and code -1.
                return@doIOAsyncAndAwait try {
                    val data = request.adapt().execute()
                    if (data != null) {
                        if (data.isSuccessful && data.body() != null) {
                            CoroutineResultBean(data.body(), isSuccess = true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(data)
                            CoroutineResultBean<HomeFortuneBean>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean<HomeFortuneBean>(
                            null,
                            false,
                            oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                            -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean<HomeFortuneBean>(
                        null,
                        false,
                        oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                        -1
                    )
                }
            }
            // Only the bean is read, so any error result leaves every model unchanged.
            result.bean?.let {
                val data = it.data
                if (data != null) {
                    //运势模块

                    data.yunshi?.latest_report_data?.apply {

                    }

                    // Each count is applied and refreshed only when present: sign_count goes to
                    // the sign card, wish_count to the wish card and jiemeng_count to the dream
                    // card.
                    data.yunshi?.module_data?.sign_count?.let {
                        qianModel.signNum = it
                        mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayQianBinder.Item }.takeIf { it >= 0 })
                    }

                    data.yunshi?.module_data?.wish_count?.let {
                        wishModel.signNum = it
                        mView?.updateAdapterItem(itemList.indexOfFirst { it is HomeFortuneDayWishBinder.DayWishItem }.takeIf { it >= 0 })
                    }

                    data.yunshi?.module_data?.god_count?.let {
                    }

                    data.yunshi?.module_data?.jiemeng_count?.let {
                        dreamModel.signNum = it
                        mView?.updateAdapterItem(itemList.indexOfFirst { it is DayDreamAdapter.Item }.takeIf { it >= 0 })
                    }

                }

            }
        })
    }

    /**
     * Sets the display order of the cards; every loader finds its row by type in this list.
     */
    fun setItemList() {
        itemList.clear()
        itemList.add(fortuneModel)
        itemList.add(powerModel)
        itemList.add(luckyModel)

        // When ShieldManager.isShieldQiFu() is true, the wish card is left out; requestWishData
        // still updates wishModel, but its refreshes then pass a null index.
        if (!ShieldManager.isShieldQiFu()) {
            itemList.add(wishModel)
        }

        itemList.add(qianModel)
        itemList.add(dreamModel)
        // A new spacer item with the value 90f ends the list on every rebuild.
        itemList.add(SpaceAdapter.SpaceItem(90f))
        // Hands the view this same list object, not a copy.
        mView?.updateAdapterList(itemList)
    }

}
