/*
 * A FrameLayout that shows one RecyclerView, driven by a MultiTypeAdapter whose backing list is
 * the shared `items` field. The constructor reads the view type from XML, loads the online config
 * bean, inflates the layout, registers the binders and then calls refreshData. refreshData
 * rebuilds `items` through setShowItem, which adds at most a horoscope or a VIP placeholder, and
 * then fills that placeholder either from the network (loadBzList) or locally (upVipItem). Every
 * update and async callback finds its row with indexOfFirst by item class, replaces or mutates it,
 * and calls notifyItemChanged; when no such row exists the result is dropped. upAskItem and
 * upShopItem act only on an ask or shop item that is already in `items`.
 */
package oms.mmc.centerservice.widget.multipleuser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.RecordModel
import app.callback2.JsonCallback
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import app.router.ARouteServiceHolder
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.BZHomeBean
import oms.mmc.centerservice.bean.BZHomeDetailBean
import oms.mmc.centerservice.bean.MultipleUserBean
import oms.mmc.centerservice.bean.ShopGoodBean
import oms.mmc.centerservice.bean.SystemMasterBean
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager

class MultipleUserView : FrameLayout {

    /**
     * 展示的类型
     */
    private var viewType = -1

    /**
     * 默认数据
     */
    private var items = ArrayList<Any>()

    /**
     * 数据是否处于加载中
     */
    private var shopLoading = false
    /**
     * Set before the horoscope request starts and cleared in onFinish, so overlapping loadBzList
     * calls are ignored while one is in flight.
     */
    private var bzLoading = false

    /**
     * 商品加载的页码
     */
    private var shopPage = 1

    /**
     * When set, it replaces the default navigation to the tapped item's action instead of running
     * alongside it.
     */
    private var horoscopeClickListener: ((position: Int, data: BZHomeDetailBean?) -> Unit)? = null

    /**
     * Called after the built-in handling of a VIP click, not instead of it.
     */
    private var vipClickListener: ((position: Int) -> Unit)? = null

    /**
     * Loaded from the online config key "lj_vip_bottom_config" and may be null; every read falls
     * back to a string resource or to showing the row.
     */
    private var multipleUserBean: MultipleUserBean? = null

    /**
     * Delegates with null attributes so it still runs the full two-argument setup, with viewType
     * staying at -1.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Assigned only by the two-argument constructor; all later access goes through safe calls.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The order matters here: the attributes are read first, the adapter is attached before
     * initBinders (which reaches it through recyclerView.adapter), and refreshData runs last, once
     * the binders exist.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MultipleUserView)
        viewType = obtainStyledAttributes.getInt(R.styleable.MultipleUserView_MultipleUserViewType, viewType)
        // The TypedArray is recycled right after the single value is read.
        obtainStyledAttributes.recycle()

        multipleUserBean = OnlineDataManager.getJsonBean("lj_vip_bottom_config", "", MultipleUserBean::class.java)

        // The layout is inflated with a null root, so the root's XML layout params are dropped and
        // addView applies FrameLayout's default params instead.
        val inflate = LayoutInflater.from(context).inflate(R.layout.lj_service_view_multiple_user, null)
        recyclerView = inflate.findViewById(R.id.vRvMultipleUser)

        addView(inflate)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = MultiTypeAdapter()
        adapter.items = items
        recyclerView?.adapter = adapter

        initBinders()
        refreshData(viewType)
    }

    /**
     * Calls only super, so there is no inflation: recyclerView stays null, every adapter call
     * becomes a no-op through safe calls, and refreshData is never run.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Clears the list and adds at most one placeholder row, then redraws everything. For example,
     * viewType 9 with a null config bean adds a single VipItem.
     */
    private fun setShowItem(viewType: Int) {
        items.clear()
        if (viewType == 1) {
            // The `!= true` check treats a null bean or a null flag as "show", so only an explicit
            // true hides the row.
            if (multipleUserBean?.isHideBz != true) {
                items.add(MultipleUserHoroscopeBinder.HoroscopeItem())
            }
        } else if (viewType == 0 || viewType == 9 || viewType == 10
            || viewType == 6 || viewType == 12 || viewType == 14 || viewType == 16) {
            if (multipleUserBean?.isHideVip != true) {
                items.add(MultipleUserVipBinder.VipItem())
            }
        }
        (recyclerView?.adapter as? MultiTypeAdapter)?.notifyDataSetChanged()
    }

    /**
     * Maps each of the four item classes to its binder. A class must be registered before an item
     * of that class reaches the adapter.
     */
    fun initBinders() {
        (recyclerView?.adapter as? MultiTypeAdapter)?.register(MultipleUserHoroscopeBinder.HoroscopeItem::class.java, MultipleUserHoroscopeBinder { position, data ->
            if (horoscopeClickListener != null) {
                horoscopeClickListener?.invoke(position, data)
            } else {
                // With no listener set, the tapped item's action is opened through
                // SuperIntentManage; a null data yields a null action.
                SuperIntentManage.openToAction(context, data?.action)
            }
        })

        (recyclerView?.adapter as? MultiTypeAdapter)?.register(MultipleUserVipBinder.VipItem::class.java, MultipleUserVipBinder {
            // The binder reports a code. Code 1 calls changeRecord, code 2 opens the VIP module,
            // and any other code has no built-in effect.
            when (it) {
                1 -> {
                    ARouteServiceHolder.getARouteServiceForBZPPMain()?.changeRecord(context)
                }
                2 -> {
                    BaseLingJiApplication.getApp().pluginService?.openModule(context, ActionConstants.ACTION_VIP, "")
                }
            }

            // The external listener sees every code, including 1 and 2, after the built-in step
            // has run.
            vipClickListener?.invoke(it)
        })

        (recyclerView?.adapter as? MultiTypeAdapter)?.register(MultipleUserAskBinder.AskItem::class.java, MultipleUserAskBinder { _, question, danMain ->
            val defaultUserRecord = LJUserManage.getDefaultUserRecord()
            if (LJUserManage.isExampleRecord(defaultUserRecord.id)) {
                showToastExt(R.string.lj_service_add_record_hint)
                BaseLingJiApplication.getApp().pluginService?.openModule(context, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
                return@MultipleUserAskBinder
            }

            // Gender "male" maps to 1 and anything else to 0. The birthday is converted to a
            // timestamp, the sixth argument is the negation of defaultHour(), and a null danMain
            // falls back to type "general" and id "-1".
            ARouteServiceHolder.getARouteServiceForChatMain()?.goToPayFreeAskOrder(context, question, defaultUserRecord.name, if (defaultUserRecord.gender == "male") 1 else 0,
                DateUtil.dateToStamp(defaultUserRecord.birthday), !defaultUserRecord.defaultHour(),
                danMain?.type ?: "general", danMain?.type_id ?: "-1")

            // After the order is placed, the ask row's content is cleared and only that row is
            // redrawn.
            val indexOfFirst = items.indexOfFirst { it is MultipleUserAskBinder.AskItem }.takeIf { it >= 0 }
            indexOfFirst?.let {
                val askItem = items[it]
                if (askItem is MultipleUserAskBinder.AskItem) {
                    askItem.content = ""
                    (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                }
            }
        })

        (recyclerView?.adapter as? MultiTypeAdapter)?.register(MultipleUserShopBinder.ShopItem::class.java, MultipleUserShopBinder {
            // The shop binder's callback loads the next page, which is throttled by shopLoading.
            upShopItem()
        })
    }

    /**
     * Builds the request from the default user record, the birthday run through
     * DateUtil.getFormatType with the two patterns shown, and the current year. The bzLoading
     * guard drops repeated calls while one is pending.
     */
    fun loadBzList() {
        if (!bzLoading) {
            bzLoading = true
            val recordModel: RecordModel = LJUserManage.getDefaultUserRecord()
            PlusNetManager.requestBzResList(recordModel.name,
                DateUtil.getFormatType(recordModel.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"),
                recordModel.gender, DateUtil.getCurYear(), object : JsonCallback<BZHomeBean>() {

                    override fun onCacheSuccess(response: HttpResult<BZHomeBean>) {
                        super.onCacheSuccess(response)
                        // A cached body is routed into onSuccess, so it fills the row the same way
                        // a network body does.
                        onSuccess(response)
                    }

                    override fun onSuccess(response: HttpResult<BZHomeBean>?) {
                        response?.body()?.let { bean ->
                            val indexOfFirst = items.indexOfFirst { it is MultipleUserHoroscopeBinder.HoroscopeItem }.takeIf { it >= 0 }
                            indexOfFirst?.let {
                                // The horoscope row is replaced with a new item carrying the list,
                                // not mutated in place. If the row is absent, for example because
                                // it is hidden by config, the data is dropped.
                                items[it] = MultipleUserHoroscopeBinder.HoroscopeItem(bean.data?.list as MutableList<BZHomeDetailBean>?)
                                (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                            }
                        }
                    }

                    override fun onError(response: HttpResult<BZHomeBean>) {
                        super.onError(response)
                        val errorInfo = ErrorUtils.getErrorInfo(response)
                        // The server's message is preferred when ErrorUtils finds one; otherwise
                        // the generic data-error string is shown.
                        showToastExt(errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error))
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Clearing the guard here lets a later loadBzList call request again.
                        bzLoading = false
                    }
                })
        }
    }

    /**
     * Maps the view type to a VIP text set: 0→1, 6→2, 9→3, 10→4, 12→5, 14→6, 16→7; type 1 loads
     * from the network instead. For example, refreshData(10) adds a VipItem placeholder, then
     * upVipItem(4) replaces it with the dream texts.
     */
    fun refreshData(type: Int) {
        setShowItem(type)
        when (type) {
            1 -> {
                loadBzList()
            }
            0 -> {
                upVipItem(1)
            }
            9 -> {
                upVipItem(3)
            }
            10 -> {
                upVipItem(4)
            }
            6 -> {
                upVipItem(2)
            }
            12 -> {
                upVipItem(5)
            }
            14 -> {
                upVipItem(6)
            }
            16 -> {
                upVipItem(7)
            }
        }
    }

    /**
     * Setting this listener overrides the default action navigation for horoscope taps.
     */
    fun setClickHoroscopeItemListener(callback: (position: Int, data: BZHomeDetailBean?) -> Unit) {
        horoscopeClickListener = callback
    }

    fun setVipClickListener(callback: (position: Int) -> Unit) {
        vipClickListener = callback
    }

    /**
     * No loading guard and no error handler are present. On success the existing ask row gets the
     * system master data and the given title, which may be null and is passed through as is.
     */
    fun upAskItem(title: String? = getStringForResExt(R.string.lj_service_ask_title)) {
        PlusNetManager.requestSystemMaster(object : JsonCallback<SystemMasterBean>() {
            override fun onCacheSuccess(response: HttpResult<SystemMasterBean>) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onSuccess(response: HttpResult<SystemMasterBean>?) {
                response?.body()?.data?.let { data ->
                    val indexOfFirst = items.indexOfFirst { it is MultipleUserAskBinder.AskItem }.takeIf { it >= 0 }
                    indexOfFirst?.let {
                        val askItem = items[it]
                        if (askItem is MultipleUserAskBinder.AskItem) {
                            askItem.bean = data.system
                            askItem.title = title
                            (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Before requesting, the shop row is marked loading (loadType 0) and redrawn, so the row shows
     * progress while the call runs.
     */
    fun upShopItem() {
        if (!shopLoading) {
            shopLoading = true

            val indexOfFirst = items.indexOfFirst { it is MultipleUserShopBinder.ShopItem }.takeIf { it >= 0 }
            indexOfFirst?.let {
                val askItem = items[it]
                if (askItem is MultipleUserShopBinder.ShopItem) {
                    // loading
                    askItem.loadType = 0
                }
                (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
            }

            // Requests page shopPage with a page size of 4; the same 4 is the threshold that
            // decides whether another page is expected.
            PlusNetManager.requestShopList(shopPage, 4, object : JsonCallback<ShopGoodBean>() {
                override fun onCacheSuccess(response: HttpResult<ShopGoodBean>) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                // Failure marks the row loadType -1 and shows the server's message, or the generic
                // string when there is none.
                override fun onError(response: HttpResult<ShopGoodBean>?) {
                    super.onError(response)
                    val indexOfFirst = items.indexOfFirst { it is MultipleUserShopBinder.ShopItem }.takeIf { it >= 0 }
                    indexOfFirst?.let {
                        val askItem = items[it]
                        if (askItem is MultipleUserShopBinder.ShopItem) {
                            // load failed
                            askItem.loadType = -1
                        }
                        (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                    }
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    showToastExt(errorInfo?.msg
                        ?: getStringForResExt(R.string.lingji_data_error))
                }

                // A full page (4 or more goods) advances shopPage and sets loadType 1; a shorter
                // page sets loadType 2 and leaves the page number as is. The goods are then
                // appended. For example, page 1 returning 4 goods makes shopPage 2 with loadType
                // 1; page 2 returning 3 goods sets loadType 2 and keeps page 2.
                override fun onSuccess(response: HttpResult<ShopGoodBean>?) {
                    response?.body()?.data?.let { shopData ->
                        if (shopData.data != null) {
                            val indexOfFirst = items.indexOfFirst { it is MultipleUserShopBinder.ShopItem }.takeIf { it >= 0 }
                            indexOfFirst?.let {
                                // a full page means there may be more to load
                                if (shopData.data?.size!! >= 4) {
                                    shopPage++
                                    val askItem = items[it]
                                    if (askItem is MultipleUserShopBinder.ShopItem) {
                                        askItem.loadType = 1
                                    }
                                } else {
                                    val askItem = items[it]
                                    if (askItem is MultipleUserShopBinder.ShopItem) {
                                        askItem.loadType = 2
                                    }
                                }
                                val askItem = items[it]
                                if (askItem is MultipleUserShopBinder.ShopItem) {
                                    // The goods are appended to the existing list rather than
                                    // replacing it; if the item's list is null, nothing is added.
                                    askItem.list?.addAll(shopData.data!!)
                                }
                                (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                                // This return leaves onSuccess, skipping the failure marking
                                // below.
                                return
                            }
                        }
                    }

                    // Reached when the body, its data or its goods list is null, or when no shop
                    // row exists; the row, if present, is marked failed (-1).
                    val indexOfFirst = items.indexOfFirst { it is MultipleUserShopBinder.ShopItem }.takeIf { it >= 0 }
                    indexOfFirst?.let {
                        val askItem = items[it]
                        if (askItem is MultipleUserShopBinder.ShopItem) {
                            askItem.loadType = -1
                        }
                        (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Clearing the guard here lets the next upShopItem call, such as the binder's
                    // load-more, go through.
                    shopLoading = false
                }
            })
        }
    }

    /**
     * Builds a fresh VipItem each time and swaps it into the VIP row. A null needPay or payStr
     * leaves that field at the VipItem default, and a type outside 1–7 leaves the three no-VIP
     * texts at their defaults.
     */
    fun upVipItem(type: Int, needPay: Boolean? = false, payStr: String? = "") {
        val vipItem = MultipleUserVipBinder.VipItem().apply {
            payStr?.let {
                this.payStr = it
            }

            needPay?.let {
                this.isNeedPay = it
            }

            // isNullOrEmpty is true for a null bean, a null field or "", so each of these falls
            // back to the resource string; only a non-empty configured text wins.
            exampleDes = if (multipleUserBean?.exampleDes.isNullOrEmpty()) {
                getStringForResExt(R.string.lj_service_example_des)
            } else {
                multipleUserBean?.exampleDes ?: getStringForResExt(R.string.lj_service_example_des)
            }
            vipDes = if (multipleUserBean?.vipDes.isNullOrEmpty()) {
                getStringForResExt(R.string.lj_service_vip_des)
            } else {
                multipleUserBean?.vipDes ?: getStringForResExt(R.string.lj_service_vip_des)
            }
            // Each type picks its own trio of config fields (bz, zw, qian, dream, xzpp, tarot, sx
            // for 1–7). All seven share lj_vip_join_sale as the fallback for the join text.
            when (type) {
                1 -> {
                    noVipDes = if (multipleUserBean?.bzNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_bz_no_vip_des)
                    } else {
                        multipleUserBean?.bzNoVipDes ?: getStringForResExt(R.string.lj_service_bz_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.bzNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_bz_no_vip_des2)
                    } else {
                        multipleUserBean?.bzNoVipDes2 ?: getStringForResExt(R.string.lj_service_bz_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.bzNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.bzNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                2 -> {
                    noVipDes = if (multipleUserBean?.zwNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_zw_no_vip_des)
                    } else {
                        multipleUserBean?.zwNoVipDes ?: getStringForResExt(R.string.lj_service_zw_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.zwNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_zw_no_vip_des2)
                    } else {
                        multipleUserBean?.zwNoVipDes2 ?: getStringForResExt(R.string.lj_service_zw_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.zwNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.zwNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                3 -> {
                    noVipDes = if (multipleUserBean?.qianNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_yq_no_vip_des)
                    } else {
                        multipleUserBean?.qianNoVipDes ?: getStringForResExt(R.string.lj_service_yq_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.qianNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_yq_no_vip_des2)
                    } else {
                        multipleUserBean?.qianNoVipDes2 ?: getStringForResExt(R.string.lj_service_yq_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.qianNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.qianNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                4 -> {
                    noVipDes = if (multipleUserBean?.dreamNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_dream_no_vip_des)
                    } else {
                        multipleUserBean?.dreamNoVipDes ?: getStringForResExt(R.string.lj_service_dream_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.dreamNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_dream_no_vip_des2)
                    } else {
                        multipleUserBean?.dreamNoVipDes2 ?: getStringForResExt(R.string.lj_service_dream_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.dreamNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.dreamNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                5 -> {
                    noVipDes = if (multipleUserBean?.xzppNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_xzpp_no_vip_des)
                    } else {
                        multipleUserBean?.xzppNoVipDes ?: getStringForResExt(R.string.lj_service_xzpp_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.xzppNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_xzpp_no_vip_des2)
                    } else {
                        multipleUserBean?.xzppNoVipDes2 ?: getStringForResExt(R.string.lj_service_xzpp_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.xzppNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.xzppNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                6 -> {
                    noVipDes = if (multipleUserBean?.tarotNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_tarot_no_vip_des)
                    } else {
                        multipleUserBean?.tarotNoVipDes ?: getStringForResExt(R.string.lj_service_tarot_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.tarotNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_tarot_no_vip_des2)
                    } else {
                        multipleUserBean?.tarotNoVipDes2 ?: getStringForResExt(R.string.lj_service_tarot_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.tarotNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.tarotNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
                7 -> {
                    noVipDes = if (multipleUserBean?.sxNoVipDes.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_sx_no_vip_des)
                    } else {
                        multipleUserBean?.sxNoVipDes ?: getStringForResExt(R.string.lj_service_sx_no_vip_des)
                    }
                    noVipDes2 = if (multipleUserBean?.sxNoVipDes2.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_service_sx_no_vip_des2)
                    } else {
                        multipleUserBean?.sxNoVipDes2 ?: getStringForResExt(R.string.lj_service_sx_no_vip_des2)
                    }
                    noVipJoin = if (multipleUserBean?.sxNoVipJoin.isNullOrEmpty()) {
                        getStringForResExt(R.string.lj_vip_join_sale)
                    } else {
                        multipleUserBean?.sxNoVipJoin ?: getStringForResExt(R.string.lj_vip_join_sale)
                    }
                }
            }
        }

        // If no VipItem is present, for example because it is hidden by isHideVip or the view type
        // is not a VIP type, the built item is discarded.
        val indexOfFirst = items.indexOfFirst { it is MultipleUserVipBinder.VipItem }.takeIf { it >= 0 }
        indexOfFirst?.let {
            items[it] = vipItem
            (recyclerView?.adapter as? MultiTypeAdapter)?.notifyItemChanged(it)
        }
    }
}
