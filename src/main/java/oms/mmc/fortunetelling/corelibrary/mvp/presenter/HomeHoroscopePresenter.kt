/*
 * Builds and refreshes the rows of the home horoscope list. setItemModel fills mItemList with a
 * fixed set of long-lived card models, in an order set by fixed entries, online switches and a
 * saved card ordering, then gives the whole list to the view. changeRecordModel reloads each
 * card's data for the default user record, mostly in UI coroutines that await IO work, and each
 * loader then redraws only its own row. Because the models are lazy singletons reused across
 * rebuilds, a loader writes into the same object the list holds, whichever of the two finishes
 * first. A row is found by its type, and a missing row gives -1, which takeIf turns into null
 * before it reaches updateAdapterItem.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.api.RequestApi
import callback.CalraVioCallback
import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.model.CalraVioEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.model.RecordModel
import java.util.Collections
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.ConstellationUtils
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAlmanacBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAskTeacherBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeConstellationBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeFortuneBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeLingQianBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeNiceCalraVioBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeResRecommendBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeUtilBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HoroscopeCheckAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HoroscopeTopAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.RecommendMessageBinder
import oms.mmc.fortunetelling.corelibrary.bean.CardInfoBean
import oms.mmc.fortunetelling.corelibrary.bean.HomeUtilNew
import oms.mmc.fortunetelling.corelibrary.util.AlmanacStore
import oms.mmc.fortunetelling.corelibrary.util.LingQianInitializer
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean
import org.json.JSONObject
import app.fortune.pay.Settings2
import app.fortune.view.LoadMoreListView

/**
 * The view is a LoadMoreListView. mView and mActivity come from BaseSuperPresenter and may be
 * null, so every view update uses ?. and the activity-based loaders run only inside
 * mActivity?.let.
 */
class HomeHoroscopePresenter : BaseSuperPresenter<LoadMoreListView>() {

    /**
     * Holds the record last loaded by changeRecordModel.
     */
    private var recordModel: RecordModel? = null
    /**
     * A mixed-type row list given to the adapter. Because it holds different item classes, code
     * locates a row with an is-check instead of a fixed position.
     */
    private val mItemList by lazy { arrayListOf<Any>() }
    /**
     * A 1-based page counter for recommended messages. It is internal so that other code in the
     * module, such as the paging callback, can read it.
     */
    internal var pageNum = 1

    /**
     * Each card model is created once and then only mutated, never replaced. Rows in mItemList and
     * later updates therefore always point to the same instance.
     */
    private val mResRecommendModel by lazy { HomeHoroscopeResRecommendBinder.RecommendItem() }
    private val mFortuneModel by lazy { HomeHoroscopeFortuneBinder.Item() }
    private val mUtilModel by lazy { HomeUtilBinder.Item() }
    private val mFreeAskModel by lazy { HomeHoroscopeAskTeacherBinder.AskTeacherItem() }
    private val mStarFortuneModel by lazy { HomeHoroscopeConstellationBinder.Item() }
    private val mAlmanacModel by lazy { HomeHoroscopeAlmanacBinder.AlmanacItem() }
    private val mLingQianModel by lazy { HomeHoroscopeLingQianBinder.Item() }
    private val mNiceCeModel by lazy { HomeHoroscopeNiceCalraVioBinder.Item() }
    private val mRecommendMessageModel by lazy { RecommendMessageBinder.Item() }
    /**
     * Returns the live list itself, so callers see later clears and adds.
     */
    internal val itemList get() = mItemList
    internal val recommendMessageModel get() = mRecommendMessageModel

    /**
     * Starts every card loader for the current default record. The loaders run independently and
     * may finish in any order, and each touches only its own model and row.
     */
    fun changeRecordModel() {
        val model = LJUserManage.getDefaultUserRecord()
        recordModel = model
        //玩法
        requestItemFortuneData(model)
        //空 value
        requestItemEmptyData(model)
        //星座运势
        requestItemStatFortuneData(model)
        //黄历
        requestItemAlmanacData()
        //起福台
        requestItemQiFuTaiData()
        //灵签
        requestItemLingQianData()
        //测算达人
        requestItemCalraVioData()
        //爆料
        requestItemHotAnswerData()
        //好评
        requestItemNiceCommentData()
        //蓝条&运势
        requestItemResRecommendData()
        //工具
        requestUtilPlusData()
    }

    //卡片排序
    private fun getSortCardList():List<CardInfoBean> {
        // These four cards are the defaults. They are used on first run, when the saved list
        // parses to null or empty, or when reading it throws.
        val defaultList = arrayListOf<CardInfoBean>()
        defaultList.add(CardInfoBean(3, getStringForResExt(R.string.lingji_yuncheng_zingzuo),1, true))
        defaultList.add(CardInfoBean(1, getStringForResExt(R.string.lingji_yuncheng_huangli),3, true))
        defaultList.add(CardInfoBean(2, getStringForResExt(R.string.lingji_yuncheng_qifutai),4, true))
        defaultList.add(CardInfoBean(13, getStringForResExt(R.string.lingji_lingqian),5, true))
        try {
            // On first run the defaults are written as JSON under CARD_LIST_SP_3 and used as they
            // are. Later runs read that JSON back and take it as the card list.
            if (PreferenceUtils.get(mActivity,"CARD_LIST_SP_3", "") == "") {
                PreferenceUtils.put(mActivity,"CARD_LIST_SP_3", Gson().toJson(defaultList))
            } else {
                val result = PreferenceUtils.get(mActivity,"CARD_LIST_SP_3", "") as String
                val array = object : TypeToken<MutableList<CardInfoBean?>>() {}.type
                result.let {
                    // A null or empty result keeps the defaults. A malformed string throws into
                    // the catch block, which skips the sort and returns the defaults; they are
                    // already in ascending number order.
                    val list: MutableList<CardInfoBean>? = Gson().fromJson(result, array)
                    if (!list.isNullOrEmpty()) {
                        defaultList.clear()
                        defaultList.addAll(list)
                    }
                }
            }
            /*排序方法比较大小*/
            Collections.sort(
                defaultList
            ) { bean1, bean2 ->
                when {
                    // Sorts in ascending order of number. For example, saved numbers 4, 1, 3
                    // become 1, 3, 4. Collections.sort is stable, so cards with equal numbers keep
                    // their saved order.
                    bean1.number > bean2.number -> 1
                    bean1.number == bean2.number -> 0
                    else -> -1
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultList
    }

    private fun requestItemAlmanacData() {
        mActivity?.let{activity->
            doUILaunch({
                // Fills the almanac fields from AlmanacStore on the UI coroutine and then redraws
                // only the almanac row, if it is in the list.
                mAlmanacModel.day = AlmanacStore.getHuangLiDay(activity).toString()
                mAlmanacModel.date = AlmanacStore.getCalendarStr(activity)
                mAlmanacModel.yi = AlmanacStore.getYiContent(activity)
                mAlmanacModel.ji = AlmanacStore.getJiContent(activity)
                // indexOfFirst returns -1 when no almanac row exists, and takeIf maps that to
                // null, so a negative index is never passed on.
                mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeAlmanacBinder.AlmanacItem }.takeIf { it >= 0 })
            })
        }
    }

    private fun requestItemFortuneData(recordModel: RecordModel) {
        // Awaits the fortune request on the IO thread and then parses it on the UI coroutine. The
        // bean is a JSON string whose "data" field holds an encrypted payload; it is decrypted and
        // parsed into FortunePluginBean.
        doUILaunch({
            var plugBean : FortunePluginBean ? = null
            val any = doIOAsyncAndAwait {
                /*this is IO thread*/
                requestFortuneBean(recordModel)
            }
            any.bean?.let {
                try {
                    val result = JSONObject(it)
                    plugBean = JsonParser.fromJson(AesDecryptor.decryptData(result.getString("data")),FortunePluginBean::class.java)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            // This is assigned even when it is null, so a missing bean or a failed decrypt or
            // parse clears any plugin data from an earlier load.
            mFortuneModel.fortunePluginBean = plugBean
            // Marks whether the record whose fortune was just loaded is an example record, by its
            // id.
            mFortuneModel.isExample = LJUserManage.isExampleRecord(recordModel.id)
            mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeFortuneBinder.Item }.takeIf { it >= 0 })
        })
    }

    private fun requestItemCalraVioData() {
        mActivity?.let{activity->
            CalraVioController.getInstance().getList(activity, "yunshi_tab", "", object : CalraVioCallback {
                override fun onSuccess(calraVioEntityList: List<CalraVioEntity>) {
                    if(!calraVioEntityList.isNullOrEmpty()){
                        // Only the first entity's material is shown; any further entities are
                        // ignored.
                        mNiceCeModel.bean = calraVioEntityList[0].material
                        // The type check keeps the model from being appended twice when this
                        // succeeds more than once.
                        if (mItemList.indexOfFirst { it is HomeHoroscopeNiceCalraVioBinder.Item } == -1){
                            mItemList.add(mNiceCeModel)
                        }
                        mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeNiceCalraVioBinder.Item }.takeIf { it >= 0 })
                    }
                }
                // On failure the model and the list are left as they were.
                override fun onFail(errMsg: String?) {
                }
            })
        }
    }

    private fun requestItemEmptyData(recordModel: RecordModel) {

    }

    fun requestItemHotAnswerData() {

    }

    fun requestItemLingQianData() {
        // Builds two lot cards the same way. Titles come from index 0 (name), 1 (status) and 2
        // (number) in the simplified or traditional variant, as set by isFanti. At least four poem
        // lines are needed, and they are joined in pairs: for example a, b, c, d gives "a、b" and
        // "c、d".
        mActivity?.let{activity->
            doUILaunch({
                val isFanti = if (Settings2.getSettings().isFanti) 1 else 0
                val hdxItem = HomeHoroscopeLingQianBinder.ChildItem()
                hdxItem.signName = LingQianInitializer.getHdxLingQianTitle(mActivity,0,isFanti)
                hdxItem.status = LingQianInitializer.getHdxLingQianTitle(mActivity,1,isFanti)
                hdxItem.signNum = LingQianInitializer.getHdxLingQianTitle(mActivity,2,isFanti)
                val hdxContentList = LingQianInitializer.getHdxLingQianPoemContent(mActivity,isFanti)
                if (hdxContentList!=null && hdxContentList.size >= 4){
                    hdxItem.signContent1 = hdxContentList[0]+"、"+hdxContentList[1]
                    hdxItem.signContent2 = hdxContentList[2]+"、"+hdxContentList[3]
                }else{
                    // With fewer than four lines, or none, all five fields are replaced by
                    // defaults, including the three titles already read above, so the card never
                    // mixes real and default text.
                    hdxItem.signName = LingQianInitializer.getDefaultHdxSignName(activity)
                    hdxItem.signNum = LingQianInitializer.getDefaultHdxSignNum(activity)
                    hdxItem.status = LingQianInitializer.getDefaultHdxSignStatus(activity)
                    hdxItem.signContent1 = LingQianInitializer.getDefaultHdxContent1(activity)
                    hdxItem.signContent2 = LingQianInitializer.getDefaultHdxContent2(activity)
                }

                // This is the same procedure as the hdx card, using the guanyin lot sources and
                // defaults.
                val guanyinItem = HomeHoroscopeLingQianBinder.ChildItem()
                guanyinItem.signName = LingQianInitializer.getGyLingQianTitle(mActivity,0,isFanti)
                guanyinItem.status = LingQianInitializer.getGyLingQianTitle(mActivity,1,isFanti)
                guanyinItem.signNum = LingQianInitializer.getGyLingQianTitle(mActivity,2,isFanti)
                val gyContentList = LingQianInitializer.getGyLingQianPoemContent(mActivity,isFanti)
                if (gyContentList!=null && gyContentList.size >= 4){
                    guanyinItem.signContent1 = gyContentList[0]+"、"+gyContentList[1]
                    guanyinItem.signContent2 = gyContentList[2]+"、"+gyContentList[3]
                }else{
                    guanyinItem.signName = LingQianInitializer.getDefaultGySignName(activity)
                    guanyinItem.signNum = LingQianInitializer.getDefaultGySignNum(activity)
                    guanyinItem.status = LingQianInitializer.getDefaultGySignStatus(activity)
                    guanyinItem.signContent1 = LingQianInitializer.getDefaultGyContent1(activity)
                    guanyinItem.signContent2 = LingQianInitializer.getDefaultGyContent2(activity)
                }

                // Both children are set before one redraw, so the row never shows one new lot
                // beside one old lot.
                mLingQianModel.hdxBean = hdxItem
                mLingQianModel.guanyinBean = guanyinItem
                mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeLingQianBinder.Item }.takeIf { it >= 0 })
            })
        }
    }

    fun requestItemNiceCommentData() {

    }

    fun requestItemQiFuTaiData() {

    }

    private fun requestItemResRecommendData() {
        // Runs on the calling thread with no coroutine, unlike most loaders. It builds a fixed set
        // of eight top entries, each with a title, a subtitle and an icon URL.
        val topList = arrayListOf<HoroscopeTopAdapter.TopItem>()
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_service_zwds),getStringForResExt(R.string.lj_zwds_second),"https://img.assets.example/image/c0fbba137a1cc3-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_bazipaipan),getStringForResExt(R.string.lj_bazipaipan_second),"https://img.assets.example/image/bf369a90591594-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_shouxiangjiemi),getStringForResExt(R.string.lj_shouxiangjiemi_second),"https://img.assets.example/image/8137260ff451c6-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_xingzuobaogao),getStringForResExt(R.string.lj_xingzuobaogao_second),"https://img.assets.example/image/603fa5c83d618f-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_zhouyiyaogua),getStringForResExt(R.string.lj_zhouyiyaogua_second),"https://img.assets.example/image/5ec52ce345bc75-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_tarot_zhanpu),getStringForResExt(R.string.lj_tarot_zhanpu_second),"https://img.assets.example/image/aa0e73449eff84-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_service_zg_dream),getStringForResExt(R.string.lj_service_zg_dream_second),"https://img.assets.example/image/aba644cff29fea-90x90.png")

        )
        topList.add(
            HoroscopeTopAdapter.TopItem(getStringForResExt(R.string.lj_qiuqianduanshi),getStringForResExt(R.string.lj_qiuqianduanshi_second),"https://img.assets.example/image/4521a1032e44e7-90x90.png")

        )

        // Four bottom entries, each with a background, a title, a description and a skip action
        // into the ACTION_ZIWEIDOUSHU module with its own argument string.
        val bottomList = arrayListOf<HoroscopeCheckAdapter.CheckItem>()
        bottomList.add(HoroscopeCheckAdapter.CheckItem(R.drawable.lj_plug_res_bg_yellow,getStringForResExt(R.string.lj_home_zw_res_caiyunfenxi),getStringForResExt(R.string.lj_home_zw_res_caiyunfenxi_des),
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU,"5###8")))
        bottomList.add(HoroscopeCheckAdapter.CheckItem(R.drawable.lj_plug_res_bg_pin,getStringForResExt(R.string.lj_home_zw_res_yinyuanfenxi),getStringForResExt(R.string.lj_home_zw_res_yinyuanfenxi_des),
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU,"5###2")))
        bottomList.add(HoroscopeCheckAdapter.CheckItem(R.drawable.lj_plug_res_bg_blue,getStringForResExt(R.string.lj_home_zw_res_shiyefazhan),getStringForResExt(R.string.lj_home_zw_res_shiyefazhan_des),
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU,"5###7")))
        bottomList.add(HoroscopeCheckAdapter.CheckItem(R.drawable.lj_plug_res_bg_org,getStringForResExt(R.string.lj_home_zw_res_yunchenzouxiang),getStringForResExt(R.string.lj_home_zw_res_yunchenzouxiang_des),
            SuperIntentManage.createSkipModuleAction(ActionConstants.ACTION_ZIWEIDOUSHU,"3")))

        // The banner comes from online data under this key, with an empty default.
        val bannerBean = OnlineDataManager.getNormalImgBean("lingji_shouye_xinshouhuodongzhuanqu","")

        mResRecommendModel.topBeanList = topList
        mResRecommendModel.bottomBeanList = bottomList
        mResRecommendModel.bannerNormalBean = bannerBean
        mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeResRecommendBinder.RecommendItem }.takeIf { it >= 0 })
    }

    private fun requestItemStatFortuneData(recordModel: RecordModel) {
        doUILaunch({
            // The record and banner are set before the await, so they are in place even if the
            // request returns no bean.
            mStarFortuneModel.recordModel = recordModel
            val normalImgBean = OnlineDataManager.getNormalImgBean("lingji_main_yunshi_xingzuo_ad","")
            mStarFortuneModel.bannerOnlineNormalImageBean = normalImgBean
            // The record's birthday is parsed with the pattern yyyyMMddHHmmss into a Calendar,
            // which then gives the astro id used for the request.
            val typeAstro = ConstellationUtils.getAstroCalendarId(DateUtil.strToCalendar(recordModel.birthday, "yyyyMMddHHmmss"))
            val any = doIOAsyncAndAwait {
                /*this is IO thread*/
                requestStarFortuneBean(typeAstro)
            }
            // Content is only ever overwritten, never cleared, so a failed or empty response
            // leaves the previous text showing.
            any.bean?.let {
                it.content?.let { content ->
                    mStarFortuneModel.starFortuneContent = content
                }
            }
            mView?.updateAdapterItem(mItemList.indexOfFirst { it is HomeHoroscopeConstellationBinder.Item }.takeIf { it >= 0 })
        })
    }

    /**
     * A refresh resets to page 1; otherwise the counter moves up before the request. For example,
     * a refresh followed by two load-more calls requests pages 1, 2 and 3. The callback receives
     * isRefresh and this presenter.
     */
    fun requestItemRecommendMessageData(isRefresh : Boolean = true){
        if (isRefresh){
            pageNum = 1
        }else{
            pageNum += 1
        }
        mRecommendMessageModel.tag = getStringForResExt(R.string.lingji_tab_recommend)
        RequestApi.getInstance().requestClassRoom(pageNum, 2,HomeHoroscopeTouchCallback(isRefresh,this@HomeHoroscopePresenter))
    }

    /**
     * Rebuilds the list from scratch. The recommend and fortune rows come first, then tools if its
     * online switch is on (it defaults to true), then the sorted cards. The view gets the full
     * list once at the end, and the reused models show data loaded earlier right away.
     */
    fun setItemModel() {
        doUILaunch({
            mItemList.clear()
            //蓝条和运势
            mItemList.add(mResRecommendModel)
            // 玩法
            mItemList.add(mFortuneModel)
            // 工具
            if (OnlineDataManager.getOnOffConfig(OnlineDataManager.DataTypes.TYPE_CARD, "tools", true)){
                mItemList.add(mUtilModel)
            }
            if (OnlineDataManager.getOnOffConfig(OnlineDataManager.DataTypes.TYPE_CARD, "freeAsk", true)){

            }
            getSortCardList().forEach { cardInfo->
                when{
                    // A card appears only when isShow is true. The sign selects the model: 3 for
                    // star fortune and 1 for almanac. The lot card, sign 13, also needs the qifu
                    // shield to be off.
                    cardInfo.sign == 3 && cardInfo.isShow -> mItemList.add(mStarFortuneModel)
                    cardInfo.sign == 1 && cardInfo.isShow -> mItemList.add(mAlmanacModel)
                    cardInfo.sign == 2 && cardInfo.isShow -> {
                        if (!ShieldManager.isShieldQiFu()){

                        }
                    }
                    cardInfo.sign == 13 && cardInfo.isShow -> {
                        if (!ShieldManager.isShieldQiFu()){
                            mItemList.add(mLingQianModel)
                        }
                    }
                }
            }
            mView?.updateAdapterList(mItemList)
        })
    }

    private fun requestUtilPlusData() {
        // Awaits the tool data on the IO thread. Nothing changes when the bean or its data is
        // null.
        doUILaunch({
            val any = doIOAsyncAndAwait {
                /*this is IO thread*/
                requestUtilPlusResult()
            }
            any.bean?.data?.let {
                // The as? cast gives null rather than throwing when normal is not a MutableList,
                // so the tool list is cleared in that case.
                mUtilModel.utilList = it.normal as? MutableList<HomeUtilNew>
                mView?.updateAdapterItem(mItemList.indexOfFirst { item -> item is HomeUtilBinder.Item }.takeIf { index -> index >= 0 })
            }
        })
    }

    /**
     * Rebuilds the list, which rereads the shield flag, then reloads the recommend and tool cards
     * so that their rows are redrawn.
     */
    fun updateShieldQFStatus() {
        setItemModel()
        requestItemResRecommendData()
        requestUtilPlusData()
    }
}
