/*
 * Shows a daily tarot card result. It builds four fixed result rows, asks the presenter for the
 * day's card when the go button is tapped or a broadcast arrives, and then fills the text views
 * and the list and runs the card animations. The data reaches requestTaLuoDayDataSuccess, which
 * stores the cover URL, starts the card animation through the presenter and rebuilds the list from
 * adapterBeans. When doCardAnimatorFinish runs, it loads the stored coverUrl into the card image,
 * so the URL has to be set before the animation starts. The broadcast receiver registered in
 * initListener is unregistered in onDestroy.
 */
package oms.mmc.liba_power.tarot.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binder.BaseMultiRecycleAdapter
import app.databinding3.TarotTaluoDayResultBinding
import app.tarot.view.TaLuoPresenter
import app.tarot.view.TaLuoView
import app.tarot.presenter.TaLuoPresenterImpl
import almanac.ClickListener
import image.ImageLoader2
import omg.xingzuo.liba_core.TaLuoDaySignStatusData
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingView
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarLightModeExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.adapter.TaLuoDayResultAdapter
import oms.mmc.liba_power.tarot.bean.TaLuoDayAdapterBean
import oms.mmc.liba_power.tarot.bean.TaLuoDayData
import oms.mmc.liba_power.tarot.bean.TaLuoDaySignData

class TaLuoDayResultActivity :
    BaseViewBindingView<TarotTaluoDayResultBinding, TaLuoView, TaLuoPresenter>(), TaLuoView {
    private var vipStatusReceiver: BroadcastReceiver? = null
    /**
     * Set by requestTaLuoDayDataSuccess and read by doCardAnimatorFinish, so it stays empty until
     * the first successful request.
     */
    private var coverUrl = ""

    /**
     * Holds four rows, created in initView in the order relations, work, love, money.
     * requestTaLuoDayDataSuccess writes to them by index 0 to 3, so reordering the rows changes
     * which text lands in which row.
     */
    private val adapterBeans = arrayListOf<TaLuoDayAdapterBean>()
    override fun configViewBinding(): TarotTaluoDayResultBinding {
        return TarotTaluoDayResultBinding.inflate(layoutInflater)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TaLuoDayResultActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_activity_taluo_day_result
    }

    /**
     * Runs after the card animation: it fades the detail view with the false flag, loads the cover
     * over the card background placeholder, and then starts the bubble animation on the same
     * image.
     */
    override fun doCardAnimatorFinish(): Unit {
        presenter?.doAlphaAnimator(viewBinding.vLlDetail, false)
        ImageLoader2.getInstance()
            .loadUrlImage(this, coverUrl, viewBinding.vIvCard, R.drawable.lj_tarot_card_bg)
        presenter?.doBubbleAnimator(viewBinding.vIvCard)
    }

    override fun createPresenter(): TaLuoPresenter {
        return TaLuoPresenterImpl()
    }

    override fun createView(): TaLuoView {
        return this
    }

    /**
     * The title shows the default user's name. The two glow images loop between the given alpha
     * ranges, and a history record with the fixed type 6 and code "3" is uploaded each time this
     * runs.
     */
    override fun initData() {
        viewBinding.vTvTitle.text = String.format(
            getString(R.string.lj_tarot_name_day_luck_card),
            LJUserManage.getDefaultUserRecord().getName()
        )
        presenter?.doAlphaLoopAnimator(viewBinding.vIvBottomLight, 0f, 1f)
        presenter?.doAlphaLoopAnimator(viewBinding.vIvBottomCircle, 0.5f, 1f)

        HistoryRecordManager.upLoadHistoryRecord(
            this, LJUserManage.getDefaultUserRecord(),
            6,
            "3",
            getStringForResExt(R.string.lj_tarot_day_luck_card),
            getStringForResExt(R.string.lj_tarot_today_ys)
        )

    }

    override fun initListener() {
        viewBinding.vTvGo.setOnClickListener(clickListener)
        viewBinding.vFlClose.setOnClickListener(clickListener)
        // Reloads the card when the VIP status or the chosen record changes
        vipStatusReceiver = LJUserManage.registerBRWithChangeRecord(
            this,
            { _, _, _ ->
                viewBinding.vDayMultipleUserView.refreshData(14)
                // Puts the card background back in the card image, so the previous card is not
                // shown while the new request is pending.
                ImageLoader2.getInstance().getmImageLoader().loadDrawableResId(this,viewBinding.vIvCard,R.drawable.lj_tarot_card_bg)
                presenter?.requestTaLuoDayData()
                presenter?.doAlphaAnimator(viewBinding.vClContent, true)
                // Uses a different title string from initData, so after a broadcast the title
                // switches to the plain luck card text.
                viewBinding.vTvTitle.text = String.format(
                    getString(R.string.lj_tarot_name_luck_card),
                    LJUserManage.getDefaultUserRecord().getName()
                )
            },
            arrayListOf("lj_action_vip_status_change")
        )
    }

    override fun initView() {
        setStatusBarColorExt(this)
        setStatusBarLightModeExt(false)
        requestTopView(false)
        // Each row starts with an empty content, which stays empty until a success callback fills
        // it.
        adapterBeans.add(TaLuoDayAdapterBean(getString(R.string.lj_tarot_renjiguanxi), ""))
        adapterBeans.add(TaLuoDayAdapterBean(getString(R.string.lj_tarot_gongzuozhuangkuang), ""))
        adapterBeans.add(TaLuoDayAdapterBean(getString(R.string.lj_tarot_aiqingzhuangkuang), ""))
        adapterBeans.add(TaLuoDayAdapterBean(getString(R.string.lj_tarot_caiwuzhuangkuang), ""))
    }

    override fun loadDataFail() {

    }

    /**
     * Called from requestTaLuoDayDataSuccess after coverUrl has been updated.
     */
    fun startCardAnimator() {
        presenter?.doCardAnimator(viewBinding.vIvCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipStatusReceiver)
    }

    private inner class TaLuoDayClickListener : ClickListener() {
        override fun onViewClick(view: View?) {
            when (view?.id) {
                R.id.vFlClose -> {
                    finish()
                }

                R.id.vTvGo -> {
                    presenter?.requestTaLuoDayData()
                    presenter?.doAlphaAnimator(viewBinding.vClContent, true)
                }
            }
        }
    }

    /**
     * Created with the activity instance, so it already exists when initListener attaches it to
     * both buttons.
     */
    private val clickListener = TaLuoDayClickListener()
    fun setVpData() {
        // Skips the list setup on a closing activity. Otherwise each call sets a new layout
        // manager and a new adapter holding the current adapterBeans.
        if (!isFinishing) {
            viewBinding.recycleView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            val resultAdapter: BaseMultiRecycleAdapter<TaLuoDayAdapterBean> = TaLuoDayResultAdapter(
                this
            ) { }
            viewBinding.recycleView.adapter = resultAdapter
            viewBinding.recycleView.setNestedScrollingEnabled(false)
            resultAdapter.upData(adapterBeans)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun requestTaLuoDayDataSuccess(taLuoDayData: TaLuoDayData) {
        coverUrl = taLuoDayData.cover_url
        startCardAnimator()
        viewBinding.vTvResult.text = taLuoDayData.pai_ming?.dec

        viewBinding.vTvPosition.text = "(${taLuoDayData.pai_wei?.dec})"
        // Each section writes only when it is non-null and its index exists. For example, if work
        // is null, row 1 keeps its earlier text, which is empty on the first load.
        taLuoDayData.guan_xi?.let { if (adapterBeans.size >=1) adapterBeans[0].content = it.dec }
        taLuoDayData.work?.let { if (adapterBeans.size >=2) adapterBeans[1].content = it.dec }
        taLuoDayData.love?.let { if (adapterBeans.size >=3) adapterBeans[2].content = it.dec }
        taLuoDayData.money?.let { if (adapterBeans.size >=4) adapterBeans[3].content = it.dec }
        // Must run after the four rows are updated, because the new adapter receives adapterBeans
        // as they are at this point.
        setVpData()
        viewBinding.vTvSymbolize.text =
            "${taLuoDayData.xiang_zheng?.title}：${taLuoDayData.xiang_zheng?.dec}"

        viewBinding.vTvDetail.text = "${taLuoDayData.jie_si?.title}：${taLuoDayData.jie_si?.dec}"
        // Same refresh call, with argument 14, that the broadcast receiver makes.
        viewBinding.vDayMultipleUserView.refreshData(14)
    }

    override fun requestTaLuoDaySignStatusSuccess(taLuoDaySignStatusData: TaLuoDaySignStatusData) {
    }

    override fun requestTaLuoDaySignSuccess(taLuoDaySignData: TaLuoDaySignData) {
    }

}
