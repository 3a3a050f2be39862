/*
 * Shows the detail page of a lamp pack identified by a pack id, lets the user pick a pay option
 * and starts the purchase through SuperGroupLampDetailPresenter. initView reads the launch extras,
 * initData asks the presenter for the detail, and the presenter answers through
 * requestLampDetailFinish, which stores lampDetailData and fills the page, the pay list, the label
 * icons and the countdowns. The light-on button later reads lampDetailData together with the
 * position chosen in the pay list's adapter, so a purchase can only start once a response has
 * arrived. The presenter also drives the two countdown labels through refreshDownCountTime and
 * refreshGodCountTime.
 */
package oms.mmc.liba_md.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.velviria.talvavan.login.http.TalvavanUserInFo

import lamp.adapter.GroupLampPayAdapter
import lamp.adapter.GroupLampPayNewYearAdapter
import analytics.OnlineParamManager
import selretor.detail.SuperGroupLampDetailBinding
import contract.SuperGroupLampDetailView
import app.event.EventLogger
import app.guide.FloatingDotParticle
import app.guide.ImageSprite
import image.ImageLoader2
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_md.MdConfig
import oms.mmc.liba_md.R
import oms.mmc.liba_md.model.GroupDetailPayBean
import oms.mmc.liba_md.model.GroupLampDetailData
import oms.mmc.liba_md.model.GroupLampDetailPay
import oms.mmc.liba_md.mvp.presenter.SuperGroupLampDetailPresenter

class SuperGroupLampDetailActivity : BaseViewBindingActivity<SuperGroupLampDetailBinding>(), SuperGroupLampDetailView {
    
    override fun configViewBinding(): SuperGroupLampDetailBinding {
        return SuperGroupLampDetailBinding.inflate(layoutInflater)
    }

    /**
     * The presenter is created lazily on first access, so handing it out here also creates it.
     */
    override fun getPresenters(): List<Any?> {
        return arrayListOf(mPresenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_md_activity_super_group_lamp_detail
    }

    override fun initView() {
        // A missing pack id becomes an empty string rather than null, and is still passed to the
        // request in initData.
        packId = intent.getStringExtra("pack_id") ?: ""
        autoStartBuy = intent.getBooleanExtra("auto_start_buy", false)
        // This id, when it matches a pay option's id, overrides which option showPayList
        // preselects.
        autoStartBuyId = intent.getStringExtra("auto_start_buy_id") ?: ""
    }

    override fun initData() {
        // The loading state starts before the request, and the page stays empty until
        // requestLampDetailFinish runs. The particle flow starts with multiplier 1, which gives 10
        // + 1 * 20 = 30 particles.
        showLoading()
        mPresenter.requestGroupLampDetail(packId)
        startFlowAnim(1)
        startLightAnims()
        // The online parameter is given the resource string as its default, and the elvis fallback
        // covers a null return as well. Both strings feed updateVipButton.
        vipDialogMsg = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_msg", getStringForResExt(R.string.lj_md_vip_no_login_tip)) ?: getStringForResExt(R.string.lj_md_vip_no_login_tip)
        vipDialogPrice = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_price", getStringForResExt(R.string.lj_md_vip_login_tip)) ?: getStringForResExt(R.string.lj_md_vip_login_tip)
    }

    override fun initListener() {

        viewBinding.vIvTopLeft.dealClickExt {
            finish()
        }

        viewBinding.vTvTopRight.dealClickExt {
            // lampDetailData is null until the detail response arrives, so the dialog can receive
            // null if tapped early.
            mPresenter.showEffectDialog(lampDetailData)
        }

        viewBinding.vLlVip.dealClickExt {
            EventLogger.onEvent("明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP", viewBinding.vTvLampName.text.toString())
            MdConfig.getInstance().mdClickHandler?.goToVip(this@SuperGroupLampDetailActivity, "1")
        }

        viewBinding.vClLightOn.dealClickExt {
            // Nothing happens before the detail has loaded or when the pack has no pay list. The
            // chosen index comes from whichever of the two adapter types showPayList installed,
            // falling back to 0 when neither is set.
            lampDetailData?.pays?.let { payList ->
                val chooseIndex = (viewBinding.vRvChoosePay.adapter as? GroupLampPayAdapter)?.mChoosePosition
                    ?: (viewBinding.vRvChoosePay.adapter as? GroupLampPayNewYearAdapter)?.mChoosePosition
                    ?: 0
                // Guards against a chosen position past the end of the list, for example an empty
                // list with the fallback index 0.
                if (payList.size > chooseIndex) {
                    // Without lamp_ids no purchase is started and no event is logged.
                    lampDetailData?.lamp_ids?.let {
                        EventLogger.onEvent("明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng", lampDetailData?.name)
                        mPresenter.payLamp(GroupDetailPayBean(it, payList[chooseIndex]))
                    }
                }
            }
        }
    }

    /**
     * Logged-in VIP users see the price text and a VIP centre button. Every other case, including
     * being logged out or having no user info, shows the invitation text. It uses the strings
     * stored by initData.
     */
    private fun updateVipButton() {
        if (LoginManager2.getMsgHandler().isLogin) {
            val userInFo: TalvavanUserInFo? = LoginManager2.getMsgHandler().getUserInFo()
            if (userInFo != null && userInFo.isVip) {
                viewBinding.vTvVipText.text = vipDialogPrice
                viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_vip_center)
            } else {
                viewBinding.vTvVipText.text = vipDialogMsg
                viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_belcome_vip)
            }
        } else {
            viewBinding.vTvVipText.text = vipDialogMsg
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_belcome_vip)
        }
    }

    /**
     * The lamp-light view and all four label icon views get their animations here, even though
     * requestLampDetailFinish may hide some of the icons later.
     */
    private fun startLightAnims() {
        mPresenter.doLightAnim(viewBinding.vIvLampLight)
        mPresenter.doResAnim(viewBinding.vIvSuspend1)
        mPresenter.doResAnim(viewBinding.vIvSuspend2)
        mPresenter.doResAnim(viewBinding.vIvSuspend3)
        mPresenter.doResAnim(viewBinding.vIvSuspend4)
    }

    /**
     * Holds the last successful detail response and is null until then. The light-on button and
     * the effect dialog both read it.
     */
    private var lampDetailData: GroupLampDetailData? = null

    /**
     * When true, requestLampDetailFinish taps the light-on button itself once the page is built.
     */
    private var autoStartBuy = false

    private val mPresenter : SuperGroupLampDetailPresenter by lazy { SuperGroupLampDetailPresenter() }

    private var packId = ""

    private var vipDialogMsg = ""
    private var vipDialogPrice = ""

    private var autoStartBuyId = ""

    /**
     * Picks the preselected option and installs a grid with one column per option. The last option
     * with default_pay "true" wins first, then the last option whose id equals autoStartBuyId
     * overrides it. For example, with default_pay on index 1 and autoStartBuyId matching index 3,
     * index 3 is selected. With no matches, index 0 is used.
     */
    private fun showPayList(list: List<GroupLampDetailPay>) {
        // The default pay option is preselected, unless an auto-buy id matches another one
        var selectPosition = 0
        list.forEachIndexed { index, bean ->
            if (bean.default_pay == "true") {
                selectPosition = index
            }
        }
        list.forEachIndexed { index, bean ->
            if (autoStartBuyId == bean.id) {
                selectPosition = index
            }
        }
        // An empty list would give a span count of 0, so 4 is used instead.
        viewBinding.vRvChoosePay.layoutManager = GridLayoutManager(this, if (list.isEmpty()) 4 else list.size)
        // Exactly two options get the two-item layout adapter, and any other count gets the
        // general one. Only one of the two click listeners below takes effect, because the other
        // cast yields null.
        viewBinding.vRvChoosePay.adapter = if (list.size == 2) GroupLampPayNewYearAdapter(this, list as MutableList<GroupLampDetailPay>, selectPosition) else GroupLampPayAdapter(this, list as MutableList<GroupLampDetailPay>, selectPosition)
        (viewBinding.vRvChoosePay.adapter as? GroupLampPayNewYearAdapter)?.setAdapterItemOnClickListener { view, position ->
            (viewBinding.vRvChoosePay.adapter as? GroupLampPayNewYearAdapter)?.let {
                // Positions 0 and 1 log the 30-day and 1-year events. Other positions still update
                // the selection, the animation and the images.
                when (position) {
                    0 -> {
                        EventLogger.onEvent("明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30", viewBinding.vTvLampName.text.toString())
                    }
                    1 -> {
                        EventLogger.onEvent("明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y", viewBinding.vTvLampName.text.toString())
                    }
                }
                it.checkPosition(position)
                // Each tap rebuilds the particle flow for the tapped position, with 10 + (position
                // + 1) * 20 particles. That is 30 for the first option and 50 for the second.
                startFlowAnim(position + 1)
                loadPayImages(it.list[position])
            }
        }
        (viewBinding.vRvChoosePay.adapter as? GroupLampPayAdapter)?.setAdapterItemOnClickListener { view, position ->
            (viewBinding.vRvChoosePay.adapter as? GroupLampPayAdapter)?.let {
                // Positions 0 to 3 log the 30-day, 90-day, 1-year and 3-year events. Any later
                // position logs nothing but still updates the page.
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
                it.checkPosition(position)
                // The particle count grows with the position, for example position 3 gives 10 + 4
                // * 20 = 90 particles.
                startFlowAnim(position + 1)
                loadPayImages(it.list[position])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the particle flow view when the activity goes away.
        viewBinding.vShapeFlowView.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a login or VIP change made on another screen shows when the
        // user returns.
        updateVipButton()
    }

    /**
     * Swaps the lamp, light effect and buy banner images to match one pay option. A placeholder of
     * 0 is passed for the intro lamp and the banner.
     */
    private fun loadPayImages(item: GroupLampDetailPay) {
        ImageLoader2.getInstance().loadUrlImage(this, item.lamp_image, viewBinding.vIvIntroLamp, 0)
        ImageLoader2.getInstance().loadUrlImage(this, item.lamp_image, viewBinding.vIvLamp, R.drawable.qifu_lamp_default)
        ImageLoader2.getInstance().loadUrlImage(this, item.light_effect_image, viewBinding.vIvLampLight, R.drawable.lj_md_default_light)
        ImageLoader2.getInstance().loadUrlImage(this, item.buy_bar, viewBinding.vIvActivityBanner, 0)
        // An empty background URL leaves whatever background was shown before.
        if (!item.background_image.isNullOrEmpty()) {
            ImageLoader2.getInstance().loadUrlImage(this, item.background_image, viewBinding.vIvLampBg, R.drawable.lj_md_lamp_bg)
        }
    }

    /**
     * Replaces the floating dot particles with a new set whose size is 10 + multiPosition * 20.
     * Each particle gets a random value from 0 to 60 and 0.3f.
     */
    private fun startFlowAnim(multiPosition : Int) {
        val shapeEntity = viewBinding.vShapeFlowView.shapeEntity
        shapeEntity?.clear()
        val particles = ArrayList<ImageSprite>().apply {
            for (index in 0 until (10 + multiPosition * 20)) {
                add(FloatingDotParticle(Math.random() * 60, 0.3f, viewBinding.vShapeFlowView))
            }
        }
        // When the view has no shape entity, the new particles are discarded and the animation is
        // not started.
        if (shapeEntity != null) {
            viewBinding.vShapeFlowView.shapeEntity = particles
            viewBinding.vShapeFlowView.start()
        }
    }

    /**
     * Presenter callback for the countdown started by startDownCountTime. The index is not used,
     * and the formatted remaining time goes into a string resource.
     */
    override fun refreshDownCountTime(index: Int, time: Long) {
        viewBinding.vTvLightOnCount.text = getStringForResExt(R.string.lj_md_format_count_end, DateUtil.getEndTimeForNow(time))
    }

    /**
     * Presenter callback for the countdown started by startGodCountTime, showing the formatted
     * remaining time alone.
     */
    override fun refreshGodCountTime(index: Int, time: Long) {
        viewBinding.vTvCountTime.text = DateUtil.getEndTimeForNow(time)
    }
    
    /**
     * Null data means the request failed, and only the message is shown as a toast. Otherwise the
     * page is filled in order: texts, detail image, pay list, label icons, purchase intro, banners
     * and countdowns, then the optional automatic purchase.
     */
    override fun requestLampDetailFinish(data: GroupLampDetailData?, msg: String?) {
        data?.let { lampDetailData ->
            this.lampDetailData = lampDetailData
            viewBinding.vTvLampRight.visibility = View.GONE
            viewBinding.vTvLampLeft.visibility = View.GONE
            viewBinding.vTvTopTitle.text = lampDetailData.name
            viewBinding.vTvLampName.text = lampDetailData.name
            viewBinding.vTvIntro1Title.text = lampDetailData.profile
            viewBinding.vTvIntro1.text = lampDetailData.desc
            viewBinding.vTvIntro1Effect.text = lampDetailData.effect
            viewBinding.vTvIntro1Apply.text = lampDetailData.target
            if (lampDetailData.detail_image.isNullOrEmpty()) viewBinding.vIvIntroRes.visibility = View.GONE else {
                viewBinding.vIvIntroRes.visibility = View.VISIBLE
                ImageLoader2.getInstance().loadUrlImage(this, lampDetailData.detail_image, viewBinding.vIvIntroRes, 0)
            }
            lampDetailData.pays?.let {
                showPayList(it)
                if (it.isNotEmpty()) {
                    // The images shown first come from the first option, even when showPayList
                    // preselected another one.
                    loadPayImages(it[0])
                }
            }
            // All four icons are hidden first, so only labels with an icon in this response become
            // visible.
            viewBinding.vIvSuspend1.visibility = View.GONE
            viewBinding.vIvSuspend2.visibility = View.GONE
            viewBinding.vIvSuspend3.visibility = View.GONE
            viewBinding.vIvSuspend4.visibility = View.GONE
            // Only the first four labels map to icon views. Labels after index 3, and labels with
            // an empty icon URL, are skipped.
            lampDetailData.label?.forEachIndexed { index, lampDetailLabel ->
                if (!lampDetailLabel.label_icon.isNullOrEmpty()) {
                    when(index) {
                        0 -> {
                            viewBinding.vIvSuspend1.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(this, lampDetailLabel.label_icon, viewBinding.vIvSuspend1, 0)
                            viewBinding.vIvSuspend1.dealClickExt {
                                EventLogger.onEvent("明灯_标签点击：v1052_mingdeng_4tips", lampDetailData.name)
                                if (lampDetailLabel.detail_url.isNullOrEmpty()) {
                                    // A label without a URL scrolls the page to 10dp above the
                                    // bottom edge of the pay list.
                                    viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - dp2pxExt(10f))
                                } else {
                                    MdConfig.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, lampDetailLabel.detail_url)
                                }
                            }
                        }
                        1 -> {
                            viewBinding.vIvSuspend2.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(this, lampDetailLabel.label_icon, viewBinding.vIvSuspend2, 0)
                            viewBinding.vIvSuspend2.dealClickExt {
                                EventLogger.onEvent("明灯_标签点击：v1052_mingdeng_4tips", lampDetailData.name)
                                if (lampDetailLabel.detail_url.isNullOrEmpty()) {
                                    viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - dp2pxExt(10f))
                                } else {
                                    MdConfig.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, lampDetailLabel.detail_url)
                                }
                            }
                        }
                        2 -> {
                            viewBinding.vIvSuspend3.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(this, lampDetailLabel.label_icon, viewBinding.vIvSuspend3, 0)
                            viewBinding.vIvSuspend3.dealClickExt {
                                EventLogger.onEvent("明灯_标签点击：v1052_mingdeng_4tips", lampDetailData.name)
                                if (lampDetailLabel.detail_url.isNullOrEmpty()) {
                                    viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - dp2pxExt(10f))
                                } else {
                                    MdConfig.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, lampDetailLabel.detail_url)
                                }
                            }
                        }
                        3 -> {
                            viewBinding.vIvSuspend4.visibility = View.VISIBLE
                            ImageLoader2.getInstance().loadUrlImage(this, lampDetailLabel.label_icon, viewBinding.vIvSuspend4, 0)
                            viewBinding.vIvSuspend4.dealClickExt {
                                EventLogger.onEvent("明灯_标签点击：v1052_mingdeng_4tips", lampDetailData.name)
                                if (lampDetailLabel.detail_url.isNullOrEmpty()) {
                                    viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - dp2pxExt(10f))
                                } else {
                                    MdConfig.getInstance().mdClickHandler?.openUrl(this@SuperGroupLampDetailActivity, lampDetailLabel.detail_url)
                                }
                            }
                        }
                    }
                }
            }
            // The purchase intro block is shown only when buy_desc has text. The title beside it
            // may be empty.
            if (lampDetailData.buy_desc.isNullOrEmpty()) viewBinding.vClIntro2.visibility = View.GONE else {
                viewBinding.vClIntro2.visibility = View.VISIBLE
                viewBinding.vTvIntro2Title?.text = lampDetailData.buy_profile
                viewBinding.vTvIntro2?.text = lampDetailData.buy_desc
            }
            viewBinding.vFlResBanner.visibility = View.GONE
            viewBinding.vIvActivityBanner.visibility = View.GONE
            viewBinding.vLlCountTime.visibility = View.GONE
            // With exactly two options the activity banner replaces the countdown. Otherwise the
            // countdown appears only when good_time parses as a number above 0.
            lampDetailData.pays?.let {
                if (it.size == 2) {
                    viewBinding.vIvActivityBanner.visibility = View.VISIBLE
                } else {
                    lampDetailData.good_time?.toLongOrNull()?.let {
                        if (it > 0) {
                            viewBinding.vLlCountTime.visibility = View.VISIBLE
                            // good_time is taken as seconds and converted to milliseconds, so 3600
                            // becomes 3600000.
                            mPresenter.startGodCountTime(it * 1000)
                            viewBinding.vTvCountTimeTitle.text = getStringForResExt(R.string.lj_md_count_time, lampDetailData.good_day)
                        }
                    }
                }
            }
            // An end_time of -1 hides the light-on countdown, and any other number is treated as
            // seconds. A missing or non-numeric end_time leaves the label unchanged.
            lampDetailData.end_time?.toLongOrNull()?.let {
                if (it == -1L) viewBinding.vTvLightOnCount.visibility = View.GONE else {
                    viewBinding.vTvLightOnCount.visibility = View.VISIBLE
                    mPresenter.startDownCountTime(it * 1000L)
                }
            }
            if (autoStartBuy) {
                // Runs after showPayList, so the click reads the option preselected from
                // autoStartBuyId and starts the same purchase path as a user tap.
                viewBinding.vClLightOn.performClick()
            }
        } ?: showToastExt(msg)
    }
    
    companion object {
        
        /**
         * Opens the page without automatic purchase. A call with only a context and a pack id
         * resolves to this overload, not to the one with defaults.
         */
        fun startActivity(context: Context?, packId: String?) {
            val arguments = Intent(context, SuperGroupLampDetailActivity::class.java)
            arguments.putExtra("pack_id", packId)
            context?.startActivity(arguments)
        }

        /**
         * A null context builds the intent but starts nothing. A null autoStartBuyId reaches
         * initView as an empty string.
         */
        fun startActivity(context: Context?, packId: String?, autoStartBuy: Boolean = false, autoStartBuyId: String? = null) {
            val arguments = Intent(context, SuperGroupLampDetailActivity::class.java)
            arguments.putExtra("pack_id", packId)
            arguments.putExtra("auto_start_buy", autoStartBuy)
            arguments.putExtra("auto_start_buy_id", autoStartBuyId)
            context?.startActivity(arguments)
        }
        
    }
}
