/*
 * Shows a detail screen for a set of lamps: the user swipes between lamps, picks a payment option
 * and starts payment. The launch helpers put the lamp id, list id, user id and auto-buy extras
 * into the intent, initView reads them, and refreshData asks the presenter for details. Results
 * come back through the LampDetailView callbacks requestLampDetailFinish, refreshDownCountTime and
 * refreshGodCountTime. showLampAt renders one lamp (text, labels, banners, wish info, countdowns)
 * and passes that lamp's pays to setPayList, which picks the pay adapter, the preselected option,
 * the particle count and the images. lampList and payList are the lists the pager and pay grid
 * adapters show.
 */
package oms.mmc.liba_md.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import almanac.Logger
import analytics.OnlineParamManager
import app.event.EventLogger
import app.guide.FloatingDotParticle
import app.guide.ImageSprite
import app.login.facade.LoginManager2
import app.lunar.LunarConverter
import contract.LampDetailView
import image.ImageLoader2
import lamp.adapter.LampAdapter
import lamp.adapter.LampPayAdapter
import lamp.adapter.LampPayNewYearAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_md.MDMainActivity
import oms.mmc.liba_md.MdConfig
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.LampDetailData
import oms.mmc.liba_md.model.LampDetailPay
import oms.mmc.liba_md.model.PayLampData
import oms.mmc.liba_md.mvp.presenter.SelreTorDetailPresenter
import oms.mmc.numerology.Lunar
import selretor.detail.SelreTorDetailBinding
import java.util.Calendar

class SelreTorDetailActivity :
    BaseViewBindingActivity<SelreTorDetailBinding>(),
    LampDetailView {

    /**
     * Set to true only by the banner close button and never reset, so once closed the resource
     * banner stays hidden for every lamp shown later in this activity.
     */
    private var bannerClosed: Boolean = false

    /**
     * When true, the next ViewPager2 onPageSelected call is consumed without rendering and the
     * flag is cleared; requestLampDetailFinish sets it before moving the pager programmatically.
     */
    private var ignorePageSelect: Boolean = false

    companion object {
        /**
         * Puts the lamp and list ids into the intent and adds userId only when it is non-empty, so
         * initView falls back to an empty string otherwise. A non-Activity context gets
         * FLAG_ACTIVITY_NEW_TASK, and any exception thrown while starting, including the one from
         * context!! on null, is caught and only logged.
         */
        fun startActivity(
            context: Context?,
            lamp: String?,
            listId: String? = null,
            userId: String? = null
        ) {
            val intent = Intent(context, SelreTorDetailActivity::class.java)
            intent.putExtra("lamp", lamp)
            intent.putExtra("list_id", listId)
            if (!TextUtils.isEmpty(userId)) {
                intent.putExtra("userId", userId)
            }

            try {
                if (context is Activity) {
                    context.startActivity(intent)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivity(intent)
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }
        }

        /**
         * Also passes the auto-buy flag and target pay id, which initView reads;
         * requestLampDetailFinish then clicks the light-on button by itself, and setPayList
         * preselects the pay whose id equals autoStartBuyId. A null context starts nothing.
         */
        fun startActivity(
            context: Context?,
            lamp: String?,
            listId: String? = null,
            autoStartBuy: Boolean = false,
            autoStartBuyId: String? = null
        ) {
            val intent = Intent(context, SelreTorDetailActivity::class.java)
            intent.putExtra("lamp", lamp)
            intent.putExtra("list_id", listId)
            intent.putExtra("auto_start_buy", autoStartBuy)
            intent.putExtra("auto_start_buy_id", autoStartBuyId)
            context?.startActivity(intent)
        }

        /**
         * Starts the main screen and this detail screen together as one back stack, so pressing
         * back from the detail returns to the main screen; only the first intent gets
         * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
         */
        fun startActivityHomeAndDetail(
            context: Context?,
            lamp: String?,
            listId: String? = null,
            userId: String? = null
        ) {
            val intent = Intent(context, MDMainActivity::class.java)
            val intent1 = Intent(context, SelreTorDetailActivity::class.java)
            intent1.putExtra("lamp", lamp)
            intent1.putExtra("list_id", listId)
            if (!TextUtils.isEmpty(userId)) {
                intent1.putExtra("userId", userId)
            }
            val intents = arrayOf<Intent>(intent, intent1)
            try {
                if (context is Activity) {
                    context.startActivities(intents)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivities(intents)
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }
        }
    }


    /**
     * Created on first access through the presenter property below, so getPresenters and all later
     * calls share one instance.
     */
    private val presenterLazy = lazy { SelreTorDetailPresenter() }

    /**
     * Hands the presenter to the base activity as a list.
     */
    override fun getPresenters(): MutableList<Any?> {
        return arrayListOf(presenter)
    }

    /**
     * The same list instance is given to LampAdapter in initView and refilled in
     * requestLampDetailFinish; click handlers index it by the pager's currentItem, so they check
     * its size first.
     */
    private val lampList = ArrayList<LampDetailData>()
    /**
     * Backing list for whichever pay adapter is installed; setPayList clears and refills it in
     * place rather than replacing it.
     */
    private val payList = ArrayList<LampDetailPay>()

    private val presenter: SelreTorDetailPresenter get() = presenterLazy.value
    /**
     * Both VIP texts come from online parameters in initData and stay empty until then;
     * updateVipView only reads them.
     */
    private var vipDialogMsg = ""
    private var vipDialogPrice = ""

    /**
     * Filled from intent extras in initView and sent with the detail request, so initView has to
     * run before refreshData.
     */
    private var lampId = ""
    private var listId = ""
    private var userId = ""
    private var autoStartBuyId = ""
    private var autoStartBuy = false

    override fun configViewBinding(): SelreTorDetailBinding {
        return SelreTorDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_md_activity_super_lamp_detail
    }

    /**
     * Starts loading and the light animations, then resolves both VIP texts, falling back to the
     * string resources if the online parameter is null. The candle animation is started but the
     * view is hidden right away; showLampAt makes it visible again only when is_show_candle()
     * returns "1".
     */
    override fun initData() {
        refreshData()
        startLightAnims()
        vipDialogMsg = OnlineParamManager.instance.getKey(
            this,
            "mingdeng_vip_dialog_msg",
            getStringForResExt(R.string.lj_md_vip_no_login_tip)
        )
            ?: getStringForResExt(R.string.lj_md_vip_no_login_tip)

        vipDialogPrice = OnlineParamManager.instance.getKey(
            this,
            "mingdeng_vip_dialog_price",
            getStringForResExt(R.string.lj_md_vip_login_tip)
        )
            ?: getStringForResExt(R.string.lj_md_vip_login_tip)

        presenter.startCandleAnim(viewBinding.vIvLampCandle)
        viewBinding.vIvLampCandle.visibility = View.GONE
    }

    /**
     * Resets the particle view so the flow started by startShapeFlow does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewBinding.vShapeFlowView.reset()
    }

    /**
     * Wires the static buttons once. The lamp and label buttons are rebound in showLampAt each
     * time a lamp is shown, because their handlers capture that lamp.
     */
    override fun initListener() {
        viewBinding.vIvResClose.dealClickExt {
            bannerClosed = true
            viewBinding.vFlResBanner.visibility = View.GONE
        }
        viewBinding.vIvTopLeft.dealClickExt {
            finish()
        }
        // The left and right arrows step the pager by one; updateSideArrows hides the arrow at
        // each end, so these are not pressed past the first or last page.
        viewBinding.vTvLampLeft.dealClickExt {
            viewBinding.vVp2Lamp.currentItem = viewBinding.vVp2Lamp
                .currentItem - 1
        }
        viewBinding.vTvLampRight.dealClickExt {
            viewBinding.vVp2Lamp
                .currentItem = viewBinding.vVp2Lamp.currentItem + 1
        }
        viewBinding.vLlVip.dealClickExt {
            EventLogger.onEvent("明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP", viewBinding.vTvLampName.text.toString())
            MdConfig.getInstance().mdClickHandler?.goToVip(
                this@SelreTorDetailActivity, "1"
            )
        }
        // Starts payment for the lamp on the current page. It does nothing when the page index is
        // outside lampList or the lamp has no pays. The chosen pay index comes from whichever pay
        // adapter is installed, or 0 for any other adapter. The third PayLampData argument is true
        // when the lamp's wish has no list_id.
        viewBinding.vClLightOn.dealClickExt {
            if (lampList.size <= viewBinding.vVp2Lamp.currentItem) {
                return@dealClickExt
            }
            // LampPayAdapter and LampPayNewYearAdapter each keep their own mChoosePosition;
            // setPayList decides which one is installed.
            val currentPosition = if (viewBinding.vRvChoosePay.adapter is LampPayAdapter) {
                (viewBinding.vRvChoosePay.adapter as LampPayAdapter).mChoosePosition
            } else if (viewBinding.vRvChoosePay.adapter is LampPayNewYearAdapter) {
                (viewBinding.vRvChoosePay.adapter as LampPayNewYearAdapter).mChoosePosition
            } else {
                0
            }
            val pays = lampList[viewBinding.vVp2Lamp.currentItem].pays
            if (pays == null || pays.isEmpty()) {
                return@dealClickExt
            }

            val wish = lampList[viewBinding.vVp2Lamp.currentItem].wish
            val payLampData = PayLampData(
                lampList[viewBinding.vVp2Lamp.currentItem].lamp_id,
                pays[currentPosition],

                wish?.list_id.isNullOrEmpty(),
                wish?.list_id
            )
            EventLogger.onEvent("明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng", lampList[viewBinding.vVp2Lamp.currentItem].name)
            presenter.payLamp(payLampData)
        }


        // Every user swipe renders the new page through showLampAt; only a jump that
        // requestLampDetailFinish has flagged is skipped.
        viewBinding.vVp2Lamp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!ignorePageSelect) {
                    showLampAt(position)
                } else {
                    ignorePageSelect = false
                }
            }
        })
    }

    /**
     * Missing string extras become empty strings, so later comparisons such as lampId == lamp_id
     * never see null.
     */
    override fun initView() {
        userId = intent.getStringExtra("userId") ?: ""
        lampId = intent.getStringExtra("lamp") ?: ""
        listId = intent.getStringExtra("list_id") ?: ""
        autoStartBuy = intent.getBooleanExtra("auto_start_buy", false)
        autoStartBuyId = intent.getStringExtra("auto_start_buy_id") ?: ""

        // The grid starts with 4 columns and an empty LampPayAdapter; setPayList later sets the
        // span count to the number of pays and may swap in LampPayNewYearAdapter.
        viewBinding.vVp2Lamp.adapter = LampAdapter(this, lampList)
        viewBinding.vRvChoosePay.layoutManager = GridLayoutManager(this, 4)


        viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, payList)
    }

    /**
     * Hides the badge, then shows it again only for the lamp on the pager's current page (not a
     * passed position) whose lamp_id is "22". Its click opens a URL read from an online parameter,
     * using one key when buy_status is "1" and another key otherwise, with the same built-in
     * default for both.
     */
    private fun checkGoodLight() {
        viewBinding.vIvGoodLight.visibility = View.GONE
        if (lampList.size <= viewBinding.vVp2Lamp.currentItem) {
            return
        }
        val lampDetailData = lampList[viewBinding.vVp2Lamp.currentItem]
        if ("22" == lampDetailData.lamp_id) {
            viewBinding.vIvGoodLight.visibility = View.VISIBLE

            viewBinding.vIvGoodLight.dealClickExt {
                if ("1" == lampDetailData.buy_status) {

                    //公益灯
                    EventLogger.onEvent("gongyideng_zhengshu", "公益灯点击证书")
                    val url = OnlineParamManager.instance.getKey(
                        this@SelreTorDetailActivity,
                        "qfmd_gongyijihua_buy_url",
                        "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage"
                    )
                    MdConfig.getInstance().mdClickHandler?.openUrl(
                        this@SelreTorDetailActivity,
                        url
                    )
                } else {

                    //公益灯
                    EventLogger.onEvent("gongyijihua_click", "公益计划点击")
                    val url = OnlineParamManager.instance.getKey(
                        this@SelreTorDetailActivity,
                        "qfmd_gongyijihua_url",
                        "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage"
                    )
                    MdConfig.getInstance().mdClickHandler?.openUrl(
                        this@SelreTorDetailActivity,
                        url
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume, so the VIP strip reflects logins or VIP purchases made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        updateVipView()
    }

    /**
     * Three of the four branches show vipDialogMsg with the welcome button text: logged out,
     * logged in with no user info, or logged in as a non-VIP. Only a logged-in VIP user gets
     * vipDialogPrice and the VIP-center button text.
     */
    private fun updateVipView() {
        val text: Int
        if (LoginManager2.getMsgHandler().isLogin) {
            // 已经登录
            val userInFo = LoginManager2.getMsgHandler().userInFo
            if (userInFo != null) {
                if (userInFo.isVip) {
                    // 是会员
                    viewBinding.vTvVipText.text = vipDialogPrice
                    text = R.string.lj_base_vip_center
                } else {
                    // 不是会员
                    viewBinding.vTvVipText.text = vipDialogMsg
                    text = R.string.lj_base_belcome_vip
                }
            } else {
                // 不是会员
                viewBinding.vTvVipText.text = vipDialogMsg
                text = R.string.lj_base_belcome_vip
            }
        } else {
            // 没有登录
            viewBinding.vTvVipText.text = vipDialogMsg
            text = R.string.lj_base_belcome_vip
        }
        viewBinding.vTvVipBtn.text = getStringForResExt(text)
    }

    /**
     * One light animation plus the same resource animation on each of the four label views.
     */
    private fun startLightAnims() {
        presenter.doLightAnim(viewBinding.vIvLampLight)
        presenter.doResAnim(viewBinding.vIvSuspend1)
        presenter.doResAnim(viewBinding.vIvSuspend2)
        presenter.doResAnim(viewBinding.vIvSuspend3)
        presenter.doResAnim(viewBinding.vIvSuspend4)
    }

    /**
     * Click handler for the grid pay adapter. Positions 0 to 3 log separate events, and other
     * positions log nothing but are still selected. The particle count grows with the position:
     * position 2 gives startShapeFlow(3), which makes 70 particles. Returns right away if the
     * installed adapter is not a LampPayAdapter.
     */
    private fun onGridPayItemClick(view: View, position: Int) {
        val payAdapter = viewBinding.vRvChoosePay.adapter as? LampPayAdapter ?: return
        when (position) {
            0 -> {
                EventLogger.onEvent("明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30", viewBinding.vTvLampName.text.toString())
            }
            1 -> {
                EventLogger.onEvent("明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90", viewBinding.vTvLampName.text.toString())
            }
            2 -> {
                EventLogger.onEvent("明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y", viewBinding.vTvLampName.text.toString())
            }
            3 -> {
                EventLogger.onEvent("明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y", viewBinding.vTvLampName.text.toString())
            }
        }
        payAdapter.checkPosition(position)
        startShapeFlow(position + 1)
        //设置图片等
        val lampDetailPay = payAdapter.list[position]

        loadPayImages(lampDetailPay)
    }

    /**
     * Loads the selected pay's lamp, light effect and purchase bar images. The background is
     * replaced only when the pay has one, so a pay without one keeps the previous lamp's
     * background.
     */
    private fun loadPayImages(lampDetailPay: LampDetailPay) {

        ImageLoader2.instance.loadUrlImage(
            this,
            lampDetailPay.lamp_image,
            viewBinding.vIvIntroLamp,
            0
        )

        ImageLoader2.instance.loadUrlImage(
            this,
            lampDetailPay.light_effect_image,
            viewBinding.vIvLampLight,
            R.drawable.lj_md_default_light
        )
        ImageLoader2.instance.loadUrlImage(
            this,
            lampDetailPay.buy_bar,
            viewBinding.vIvActivityBanner,
            0
        )
        if (!lampDetailPay.background_image.isNullOrEmpty()) {
            ImageLoader2.instance.loadUrlImage(
                this,
                lampDetailPay.background_image,
                viewBinding.vIvLampBg,
                0
            )
        }
    }

    /**
     * Same flow as onGridPayItemClick for the two-option adapter, with events only for positions 0
     * and 1.
     */
    private fun onPairPayItemClick(view: View, position: Int) {
        val payAdapter = viewBinding.vRvChoosePay.adapter as? LampPayNewYearAdapter ?: return
        when (position) {
            0 -> {
                EventLogger.onEvent("明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30", viewBinding.vTvLampName.text.toString())
            }
            1 -> {
                EventLogger.onEvent("明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y", viewBinding.vTvLampName.text.toString())
            }
        }
        payAdapter.checkPosition(position)
        startShapeFlow(position + 1)
        //设置图片等
        val lampDetailPay = payAdapter.list[position]

        loadPayImages(lampDetailPay)
    }

    /**
     * Picks the preselected pay: it starts at 0, then takes the last pay whose default_pay is
     * "true", then the last pay matching both lampId and autoStartBuyId. Example: four pays with
     * default_pay "true" at index 1 and the auto-buy id at index 3 give index 3. Exactly two pays
     * use LampPayNewYearAdapter and any other count uses LampPayAdapter. An adapter of the right
     * type is updated in place; otherwise a new one is installed.
     */
    private fun setPayList(list: List<LampDetailPay>) {

        var chooseIndex = 0
        for (i in list.indices) {
            val lampDetailPay = list[i]
            if (lampDetailPay.default_pay == "true") {
                chooseIndex = i
            }
        }

        list.forEachIndexed { index, lampDetailPay ->
            if (lampId == lampDetailPay.lamp_id && (autoStartBuyId == lampDetailPay.id)) {
                chooseIndex = index
            }
        }

        payList.clear()
        payList.addAll(list)

        val gridLayoutManager =
            viewBinding.vRvChoosePay.layoutManager as? GridLayoutManager
        // Sets one column per pay, e.g. three pays give spanCount 3. An empty list keeps the old
        // span count, since a span count of 0 is not allowed.
        if (gridLayoutManager != null && gridLayoutManager.spanCount != payList.size && !payList.isEmpty()) {
            gridLayoutManager.spanCount = payList.size
        }

        if (payList.size == 2) {
            val payAdapter = viewBinding.vRvChoosePay.adapter as? LampPayNewYearAdapter
            payAdapter?.apply {
                this.mChoosePosition = chooseIndex
                upData(payList)
            } ?: run {
                viewBinding.vRvChoosePay.adapter = LampPayNewYearAdapter(this, payList, chooseIndex)
            }
        } else {
            val payAdapter = viewBinding.vRvChoosePay.adapter as? LampPayAdapter
            payAdapter?.apply {
                this.mChoosePosition = chooseIndex
                upData(payList)
            } ?: run {
                viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, payList, chooseIndex)
            }
        }

        (viewBinding.vRvChoosePay.adapter as? LampPayNewYearAdapter)?.apply {
            this.setAdapterItemOnClickListener { view, position ->
                onPairPayItemClick(view, position)
            }
        }

        (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.apply {
            this.setAdapterItemOnClickListener { view, position ->
                onGridPayItemClick(view, position)
            }
        }

        // Mirrors a user click for the preselected pay: it restarts the particles and loads that
        // pay's images.
        if (list.isNotEmpty()) {
            startShapeFlow(chooseIndex + 1)
            loadPayImages(list[chooseIndex])
        }
    }

    /**
     * If no userId came with the intent, it takes the logged-in user's id when there is one;
     * otherwise it sends an empty id. showLoading runs before the request, and dismissing it is
     * left to the base activity or the presenter.
     */
    override fun refreshData() {
        showLoading()
        if (TextUtils.isEmpty(userId)) {
            val userId2 = LoginManager2.getMsgHandler().userId
            if (userId2 != null) {
                this.userId = userId2
            }
        }
        presenter.requestLampDetail(lampId, listId, userId)
    }

    /**
     * 开灯倒计时
     */
    override fun refreshDownCountTime(
        index: Int,
        time: Long
    ) {
        // The remaining time is measured from now by DateUtil and placed into the formatted count
        // string.
        viewBinding.vTvLightOnCount.text = getStringForResExt(
            R.string.lj_md_format_count_end,
            DateUtil.getEndTimeForNow(time)
        )
    }

    /**
     * 利好倒计时
     */
    override fun refreshGodCountTime(
        index: Int,
        time: Long
    ) {
        // Same end-time formatting as refreshDownCountTime, shown without a surrounding string.
        viewBinding.vTvCountTime.text = DateUtil.getEndTimeForNow(time)
    }

    /**
     * A null list shows the message as a toast. An empty list changes nothing, so the lamps
     * already shown stay. Otherwise it replaces lampList, jumps to the last lamp whose lamp_id
     * equals the requested lampId (or page 0 if none does) and renders it.
     */
    override fun requestLampDetailFinish(
        list: MutableList<LampDetailData>?, message: String?
    ) {
        if (list != null) {
            if (list.isNotEmpty()) {

                lampList.clear()

                lampList.addAll(list)
                (viewBinding.vVp2Lamp.adapter as? LampAdapter)?.apply {
                    upData(lampList)
                }

                // Example: lamp ids A, B, C with lampId B give position 1; with an unknown id the
                // pager stays on page 0.
                var position = 0
                lampList.forEachIndexed { index, lampDetailData ->
                    if (lampId == lampDetailData.lamp_id) {
                        position = index
                    }
                }

                // The next onPageSelected is skipped so showLampAt runs once, directly below,
                // rather than twice. The flag is cleared by that callback, so it is set only when
                // the pager moves; at the same position setCurrentItem dispatches no callback.
                ignorePageSelect = viewBinding.vVp2Lamp.currentItem != position
                viewBinding.vVp2Lamp.setCurrentItem(position, false)
                showLampAt(position)

                // The swipe hint and image preloading apply only when there is something to swipe
                // to; the hint is also skipped for auto-buy launches.
                if (lampList.size > 1) {
                    //提示滑动
                    if (!autoStartBuy) {
                        showToastExt(R.string.lj_md_scroll_change_sx)
                    }
                    //预加载图片
                    presenter.requestImageData(lampList)
                }

                // Runs after showLampAt has installed the pay adapter and preselected the auto-buy
                // pay, so the simulated click pays with that option.
                if (autoStartBuy) {
                    viewBinding.vClLightOn.performClick()
                }
            }
        } else {
            showToastExt(message)
        }
    }

    /**
     * Example: with 3 lamps, position 2 hides the right arrow and shows the left one; with 1 lamp,
     * position 0 hides both.
     */
    private fun updateSideArrows(position: Int) {

        if (position >= lampList.size - 1) {
            viewBinding.vTvLampRight.visibility = View.GONE
        } else {
            viewBinding.vTvLampRight.visibility = View.VISIBLE
        }
        if (position <= 0) {
            viewBinding.vTvLampLeft.visibility = View.GONE
        } else {
            viewBinding.vTvLampLeft.visibility = View.VISIBLE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showLampAt(position: Int) {
        updateSideArrows(position)
        checkGoodLight()
        if (lampList.size <= position || position < 0) {
            return
        }
        val lampDetailData = lampList[position]
        // 更新标题、简介
        viewBinding.vTvTopTitle.text = lampDetailData.name
        viewBinding.vTvLampName.text = lampDetailData.name


        viewBinding.vTvIntro1Title.text = lampDetailData.profile
        viewBinding.vTvIntro1.text = lampDetailData.desc
        viewBinding.vTvIntro1Effect.text = lampDetailData.effect
        viewBinding.vTvIntro1Apply.text = lampDetailData.target

        if (lampDetailData.detail_image.isNullOrEmpty()) {
            viewBinding.vIvIntroRes.visibility = View.GONE
        } else {
            viewBinding.vIvIntroRes.visibility = View.VISIBLE
            ImageLoader2.instance.loadUrlImage(
                this,
                lampDetailData.detail_image,
                viewBinding.vIvIntroRes,
                0
            )
        }

        // All four label views are hidden first. Only labels at indices 0 to 3 with a non-empty
        // icon bring back their slot, so extra labels are ignored and an iconless label leaves its
        // slot empty.
        viewBinding.vIvSuspend1.visibility = View.GONE
        viewBinding.vIvSuspend2.visibility = View.GONE
        viewBinding.vIvSuspend3.visibility = View.GONE
        viewBinding.vIvSuspend4.visibility = View.GONE

        lampDetailData.label?.forEachIndexed { index, label ->
            if (!label.label_icon.isNullOrEmpty()) {
                // A label without detail_url scrolls the page to 10dp above the bottom edge of the
                // pay grid; one with a URL opens it instead.
                val onLabelClick: (View) -> Unit = { view: View ->
                    EventLogger.onEvent("明灯_标签点击：v1052_mingdeng_4tips", lampDetailData.name)
                    if (label.detail_url.isNullOrEmpty()) {
                        viewBinding.vNslParent.scrollTo(
                            0,
                            viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - dp2pxExt(10f)
                        )
                    } else {
                        MdConfig.getInstance().mdClickHandler?.openUrl(this, label.detail_url)
                    }

                }
                when (index) {
                    0 -> {
                        viewBinding.vIvSuspend1.visibility = View.VISIBLE
                        ImageLoader2.instance.loadUrlImage(
                            this,
                            label.label_icon,
                            viewBinding.vIvSuspend1,
                            0
                        )
                        viewBinding.vIvSuspend1.dealClickExt(onLabelClick)
                    }
                    1 -> {
                        viewBinding.vIvSuspend2.visibility = View.VISIBLE
                        ImageLoader2.instance.loadUrlImage(
                            this,
                            label.label_icon,
                            viewBinding.vIvSuspend2,
                            0
                        )
                        viewBinding.vIvSuspend2.dealClickExt(onLabelClick)

                    }
                    2 -> {
                        viewBinding.vIvSuspend3.visibility = View.VISIBLE
                        ImageLoader2.instance.loadUrlImage(
                            this,
                            label.label_icon,
                            viewBinding.vIvSuspend3,
                            0
                        )
                        viewBinding.vIvSuspend3.dealClickExt(onLabelClick)

                    }
                    3 -> {
                        viewBinding.vIvSuspend4.visibility = View.VISIBLE
                        ImageLoader2.instance.loadUrlImage(
                            this,
                            label.label_icon,
                            viewBinding.vIvSuspend4,
                            0
                        )
                        viewBinding.vIvSuspend4.dealClickExt(onLabelClick)

                    }
                }
            }
        }

        if (lampDetailData.buy_desc.isNullOrEmpty()) {
            viewBinding.vClIntro2.visibility = View.GONE
        } else {
            viewBinding.vClIntro2.visibility = View.VISIBLE
            viewBinding.vTvIntro2Title?.text = lampDetailData.buy_profile
            viewBinding.vTvIntro2?.text = lampDetailData.buy_desc
        }
        viewBinding.vFlResBanner.visibility = View.GONE
        viewBinding.vIvActivityBanner.visibility = View.GONE
        viewBinding.vLlCountTime.visibility = View.GONE


        // "1" and "-1" both set the add-oil button text and show the resource banner unless it was
        // closed; "1" shows the candle by is_show_candle(), while "-1" always hides it. Any other
        // status uses the go-light text.
        when (lampDetailData.buy_status) {
            "1" -> {// 已经点灯了
                if ("1" == lampDetailData.is_show_candle()) {
                    viewBinding.vIvLampCandle.visibility = View.VISIBLE
                } else {
                    viewBinding.vIvLampCandle.visibility = View.GONE
                }
                // 设置图片等信息
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)

                if (!bannerClosed) {
                    viewBinding.vFlResBanner.visibility = View.VISIBLE
                }

                // Only the first advert is used, and its click handler is rebound each time so it
                // opens this lamp's URL.
                if (!lampDetailData.advert.isNullOrEmpty()) {
                    ImageLoader2.instance.loadUrlImage(
                        this,
                        lampDetailData.advert[0].image,
                        viewBinding.vIvResBanner,
                        0
                    )
                    viewBinding.vIvResBanner.dealClickExt {
                        MdConfig.getInstance().mdClickHandler.openUrl(
                            this@SelreTorDetailActivity,
                            lampDetailData.advert[0].detail_url
                        )
                    }
                }
            }
            "-1" -> {
                viewBinding.vIvLampCandle.visibility = View.GONE
                // 设置图片等信息
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)

                if (!bannerClosed) {
                    viewBinding.vFlResBanner.visibility = View.VISIBLE
                }

                if (!lampDetailData.advert.isNullOrEmpty()) {
                    ImageLoader2.instance.loadUrlImage(
                        this,
                        lampDetailData.advert[0].image,
                        viewBinding.vIvResBanner,
                        0
                    )
                    viewBinding.vIvResBanner.dealClickExt {
                        MdConfig.getInstance().mdClickHandler.openUrl(
                            this@SelreTorDetailActivity,
                            lampDetailData.advert[0].detail_url
                        )
                    }
                }
            }
            else -> {
                if ("1" == lampDetailData.is_show_candle()) {
                    viewBinding.vIvLampCandle.visibility = View.VISIBLE
                } else {
                    viewBinding.vIvLampCandle.visibility = View.GONE
                }
                // 设置图片等信息
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_qianwang_diandeng)

                // With exactly two pays the activity banner is shown. Otherwise good_time, in
                // seconds, starts the countdown in milliseconds when it parses to a positive
                // number; e.g. "3600" becomes 3600000. Non-numeric or zero values leave the strip
                // hidden.
                if (lampDetailData.pays != null) {
                    if (lampDetailData.pays?.size == 2) {
                        viewBinding.vIvActivityBanner.visibility = View.VISIBLE
                    } else {
                        val good_time = lampDetailData.good_time?.toLongOrNull()
                        if (good_time != null && good_time > 0) {

                            viewBinding.vLlCountTime.visibility = View.VISIBLE
                            presenter.startGodCountTime(good_time * 1000)

                            viewBinding.vTvCountTimeTitle.text = getStringForResExt(
                                R.string.lj_md_count_time,
                                lampDetailData.good_day
                            )
                        }
                    }
                }
            }

        }


        // Rebound here so the dialogs open for the lamp now shown, not the one shown when the
        // listener was first set.
        viewBinding.vIvLampWish.dealClickExt {
            presenter.showWishDialog(lampDetailData)
        }
        viewBinding.vTvTopRight.dealClickExt {
            presenter.showEffectDialog(lampDetailData)
        }
        //显示 愿望名称
        //显示 愿望生日

        val list_id = lampDetailData.wish?.list_id
        // A lamp without a wish list_id hides all three wish views, so the wish click handlers
        // below are never reachable for it.
        if (list_id.isNullOrEmpty()) {
            viewBinding.vIvLampWish.visibility = View.GONE
            viewBinding.vTvLampWishName.visibility = View.GONE
            viewBinding.vTvLampWishBirthday.visibility = View.GONE
        } else {
            viewBinding.vTvLampWishName.visibility = View.VISIBLE
            viewBinding.vTvLampWishBirthday.visibility = View.VISIBLE
            viewBinding.vIvLampWish.visibility = View.VISIBLE
            viewBinding.vTvLampWishName.text = getStringForResExt(
                R.string.lj_md_format_wish_name,
                lampDetailData.wish?.wish_bless
            )
            viewBinding.vTvLampWishBirthday.text = lampDetailData.wish?.wish_birthday

            // The edit icon is the bottom compound drawable of the name text and appears only
            // while the wish has no content, which is also the only case where the name click does
            // anything.
            if (lampDetailData.wish?.wish_content.isNullOrEmpty()) {
                viewBinding.vTvLampWishName
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        getDrawableForResExt(R.drawable.qfmd_icon_edit_wish)
                    )
            } else {
                viewBinding.vTvLampWishName
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
            }
            if (!lampDetailData.wish?.wish_birthday.isNullOrEmpty()) {
                try {
                    // Only wish list ids containing "MD" hold wish_birthday as epoch seconds;
                    // for any other the raw birthday text set above stays.
                    val wishBirthday = lampDetailData.wish?.wish_birthday?.toLongOrNull()
                        ?.takeIf { list_id.contains("MD") }
                    if (wishBirthday != null) {
                        val calendar = Calendar.getInstance()
                        // The seconds are turned into milliseconds, e.g. 1000 becomes 1000000,
                        // before the lunar date string and a time-of-day string for the calendar
                        // hour are built.
                        calendar.setTimeInMillis(wishBirthday * 1000)

                        val lunarDate = LunarConverter.getDatePart(calendar)
                        val lundarDate = LunarConverter.solarToLundar(lunarDate)

                        viewBinding.vTvLampWishBirthday.setText(
                            Lunar.getLunarDateString(
                                this,
                                lundarDate
                            ) + Lunar.getLunarTimeStringZaowan(
                                this,
                                calendar.get(
                                    Calendar.HOUR_OF_DAY
                                ),
                                true
                            )
                        )
                    }

                } catch (e: Exception) {
                    // keep the raw birthday text when conversion fails
                }
            }

            // Opens the wish list with the activity's own lampId and listId, not the ids of the
            // lamp on screen.
            viewBinding.vTvLampWishName.dealClickExt {
                if (!lampDetailData.wish?.wish_content.isNullOrEmpty()) {
                    return@dealClickExt
                }

                //心愿列表
                presenter.goToWish(
                    lampId = lampId,
                    listId = listId
                )
            }
        }

        // A missing or non-numeric end_time leaves the countdown view as it was; -1 hides it; any
        // other value, in seconds, is converted to milliseconds for the presenter's countdown.
        val end_time = lampDetailData.end_time?.toLongOrNull()
        if (end_time != null) {
            if (end_time == -1L) {
                viewBinding.vTvLightOnCount.visibility = View.GONE
            } else {
                viewBinding.vTvLightOnCount.visibility = View.VISIBLE
                // 定时器开始计时
                presenter.startDownCountTime(end_time * 1000)
            }
        }

        // A lamp with null pays leaves the previous lamp's pay grid and images in place.
        lampDetailData.pays?.apply {
            setPayList(this)
        }
    }

    /**
     * Builds index * 20 + 10 particles, so index 1 gives 30 and index 4 gives 90. Each particle
     * gets a random value in [0, 60). The new list is installed and started only when the view
     * already has a shape list; otherwise the particles are dropped.
     */
    private fun startShapeFlow(index: Int) {
        val shapeEntity = viewBinding.vShapeFlowView.shapeEntity
        shapeEntity?.clear()

        val mutableListOf: MutableList<ImageSprite> = mutableListOf()
        for (i in 0 until index * 20 + 10) {
            mutableListOf.add(FloatingDotParticle(Math.random() * 60, 0.3f, viewBinding.vShapeFlowView))
        }
        if (shapeEntity != null) {
            viewBinding.vShapeFlowView.shapeEntity = mutableListOf
            viewBinding.vShapeFlowView.start()
        }
    }

}
