/*
 * Shows a weekly tarot result screen for the default user record: the Go button, or a broadcast
 * about a record or VIP status change, asks the presenter for week data and fades the content
 * view. The presenter answers through requestTaLuoWeekDataSuccess, which stores the card image
 * URL, starts the card animation and rebuilds the item list shown in the RecyclerView.
 * doCardAnimatorFinish then loads the stored URL into the card view, so cardImageUrl must be set
 * before playCardAnimator runs. The activity is both the view and the owner of the presenter, and
 * the receiver registered in initListener is released in onDestroy.
 */
package oms.mmc.liba_power.tarot.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding3.TarotTaluoWeekResultBinding
import app.multitype.binder.ContentAdapter
import app.tarot.view.TaLuoPresenter
import app.tarot.view.TaLuoView
import app.tarot.presenter.TaLuoPresenterImpl

import almanac.ClickListener

import image.ImageLoader2

import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingView
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarLightModeExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.adapter.holder.TarotWeekScoreHolder
import oms.mmc.liba_power.tarot.adapter.holder.TarotDayHolder
import oms.mmc.liba_power.tarot.bean.TaLuoDayAdapterBean
import oms.mmc.liba_power.tarot.bean.TaLuoDayData
import oms.mmc.liba_power.tarot.bean.TaLuoDaySignData
import oms.mmc.liba_power.tarot.bean.TaLuoWeekBeanData
import oms.mmc.liba_power.tarot.bean.TaLuoWeekYsAdapterBean
import oms.mmc.liba_power.tarot.bean.TaLuoWeekYsScoreAdapterBean

import omg.xingzuo.liba_core.TaLuoDaySignStatusData

/**
 * 塔罗周运结果页
 */
class TaLuoWeekResultActivity : BaseViewBindingView<TarotTaluoWeekResultBinding, TaLuoView, TaLuoPresenter>(),
    TaLuoView {
    /**
     * Set in initListener and released in onDestroy; stays null if registration returns nothing.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * 塔罗牌的图片
     */
    private var cardImageUrl: String = ""


    /**
     * 数据源
     */
    private val items = ArrayList<Any>()

    /**
     *  事件
     */
    private val clickListener = object : ClickListener() {
        // Go and the change broadcast run the same two presenter calls, so the two paths reach the
        // result screen the same way.
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.vFlClose -> finish()
                R.id.vTvGo -> {
                    presenter?.let { p ->
                        p.requestTaLuoWeekData()
                        p.doAlphaAnimator(viewBinding.vClContent, true)
                    }
                }
            }
        }
    }

    override fun configViewBinding(): TarotTaluoWeekResultBinding {
        return TarotTaluoWeekResultBinding.inflate(layoutInflater)
    }

    /**
     * Fades in the detail block and loads cardImageUrl with the card back as placeholder, so it
     * shows the URL stored by the last week-data callback.
     */
    override fun doCardAnimatorFinish() {
        presenter?.doAlphaAnimator(viewBinding.vLlDetail, false)
        ImageLoader2.getInstance().loadUrlImage(
            this,
            cardImageUrl,
            viewBinding.vIvCard,
            R.drawable.lj_tarot_card_bg
        )
        presenter?.doBubbleAnimator(viewBinding.vIvCard)
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_tarot_activity_taluo_week_result
    }

    override fun initData() {
        val model = LJUserManage.getDefaultUserRecord()
        // The title is rebuilt from the current default record, and the broadcast handler repeats
        // this step after a record change.
        viewBinding.vTvTitle.text = String.format(getString(R.string.lj_tarot_name_luck_card), model.name)
        presenter?.let {
            it.doAlphaLoopAnimator(viewBinding.vIvBottomLight, 0.0f, 1.0f)
            it.doAlphaLoopAnimator(viewBinding.vIvBottomCircle, 0.5f, 1.0f)
        }
        // Logs a history entry for the default record each time the screen is initialised; the
        // numeric and string codes are passed through unchanged.
        HistoryRecordManager.upLoadHistoryRecord(
            this,
            LJUserManage.getDefaultUserRecord(),
            6,
            "4",
            getStringForResExt(R.string.lj_tarot_week_luck_card),
            getStringForResExt(R.string.lj_tarot_free_get_week_dongtai)
        )
    }

    override fun initListener() {
        viewBinding.vTvGo.setOnClickListener(clickListener)
        viewBinding.vFlClose.setOnClickListener(clickListener)
        // The handler and the action list are both given to registerBRWithChangeRecord, so a VIP
        // status change triggers the same refresh as a record change.
        receiver = LJUserManage.registerBRWithChangeRecord(
            this,
            { _, _, _ ->
                viewBinding.vWeekMultipleUserView.refreshData(14)
                // Puts the card back on the card view so the previous user's card is not shown
                // while the new week data loads.
                ImageLoader2.getInstance().getmImageLoader().loadDrawableResId(
                    this,
                    viewBinding.vIvCard,
                    R.drawable.lj_tarot_card_bg
                )
                presenter?.let {
                    it.requestTaLuoWeekData()
                    it.doAlphaAnimator(viewBinding.vClContent, true)
                }
                val model = LJUserManage.getDefaultUserRecord()
                viewBinding.vTvTitle.text = String.format(getString(R.string.lj_tarot_name_luck_card), model.name)
            },
            arrayListOf("lj_action_vip_status_change")
        )
    }

    override fun initView() {
        setStatusBarColorExt(this)
        setStatusBarLightModeExt(false)
        requestTopView(false)
    }

    override fun loadDataFail() {

    }

    override fun createPresenter(): TaLuoPresenter {
        return TaLuoPresenterImpl()
    }

    override fun createView(): TaLuoView {
        return this
    }

    private fun playCardAnimator() {
        presenter?.doCardAnimator(viewBinding.vIvCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener; the receiver is passed even when it is
        // null.
        SuperIntentManage.unRegisterBroadcastReceiver(this, receiver)
    }

    /**
     * Builds a new layout manager and adapter on every call, so each week-data callback replaces
     * the list rather than appending to it.
     */
    private fun setupRecyclerView() {
        this.let {
            viewBinding.vRecyclerView.run {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                adapter = ContentAdapter().apply {
                    // Registers one holder per bean type: the score header uses
                    // TarotWeekScoreHolder and each content section uses TarotDayHolder.
                    register(TaLuoWeekYsAdapterBean::class.java, TarotWeekScoreHolder())
                    register(TaLuoDayAdapterBean::class.java, TarotDayHolder())
                }
                // Nested scrolling is off, so the outer layout scrolls the list as a whole.
                isNestedScrollingEnabled = false
                (adapter as ContentAdapter).apply {
                    swapData(this@TaLuoWeekResultActivity.items) // the activity's items, not the adapter's own (empty) list
                    notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun requestTaLuoDayDataSuccess(taLuoDayData: TaLuoDayData) {
    }

    override fun requestTaLuoWeekDataSuccess(taLuoDayData: TaLuoWeekBeanData) {
        // With no card, cardImageUrl keeps its earlier value and no card animation starts; with a
        // card but a null imageUrl, the old URL is kept but the animation still runs.
        taLuoDayData.card?.let { cardItem ->
            cardItem.imageUrl?.let { cardImageUrl = it }
            playCardAnimator()
            viewBinding.vTvResult.text = cardItem.name
            viewBinding.vTvPosition.text = "(${cardItem.position})"
        }
        // Clearing first means a repeated request does not duplicate sections.
        items.clear()
        // Sections are added in a fixed order (ganQing, shiYe, caiFu, renJi), and a section is
        // skipped unless both its title and dec are non-null.
        taLuoDayData.content?.let { content ->
            content.ganQingContent?.let {
                if (it.dec != null && it.title != null) {
                    items.add(TaLuoDayAdapterBean(it.title!!, it.dec!!))
                }
            }
            content.shiYeContent?.let {
                if (it.dec != null && it.title != null) {
                    items.add(TaLuoDayAdapterBean(it.title!!, it.dec!!))
                }
            }
            content.caiFuContent?.let {
                if (it.dec != null && it.title != null) {
                    items.add(TaLuoDayAdapterBean(it.title!!, it.dec!!))
                }
            }
            content.renJiContent?.let {
                if (it.dec != null && it.title != null) {
                    items.add(TaLuoDayAdapterBean(it.title!!, it.dec!!))
                }
            }
        }
        // The score header is built only when title and score are both non-empty and the same
        // length, so the lookups by index below stay in range.
        if (taLuoDayData.title?.isNotEmpty() == true && taLuoDayData.score?.isNotEmpty() == true && taLuoDayData.score?.size == taLuoDayData.title?.size && taLuoDayData.title?.size != 0) {
            //拆分头部 和 尾部
            val head = taLuoDayData.title!![0]
            val headPoint = taLuoDayData.score?.get(0)
            // With a single title nothing is added; the head pair alone does not produce a header
            // item.
            if (taLuoDayData.title!!.size > 1) {
                val body = taLuoDayData.title?.subList(1, taLuoDayData.title!!.size - 1)
                val addList = ArrayList<TaLuoWeekYsScoreAdapterBean>()
                // Body entry i comes from title[i + 1], so it is paired with score[i + 1]; for
                // example, the first body title, title[1], gets score[1].
                body?.forEachIndexed { index, title ->
                    addList.add(TaLuoWeekYsScoreAdapterBean(title, taLuoDayData.score!![index + 1]))
                }
                // Inserted at index 0, so the score header comes before the content sections
                // already in items.
                items.add(0, TaLuoWeekYsAdapterBean(head, headPoint!!, addList))
            }
        }
        setupRecyclerView()
        viewBinding.vWeekMultipleUserView.refreshData(14)
    }

    override fun requestTaLuoDaySignStatusSuccess(taLuoDaySignStatusData: TaLuoDaySignStatusData) {
    }

    override fun requestTaLuoDaySignSuccess(taLuoDaySignData: TaLuoDaySignData) {
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TaLuoWeekResultActivity::class.java))
        }
    }
}
