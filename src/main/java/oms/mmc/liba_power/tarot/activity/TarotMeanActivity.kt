/*
 * Lists tarot card meaning entries on the shared fast-list screen. The base activity calls
 * configure for the layout and title, onItemRegister to bind TarotMeanListData items to a
 * TarotHolder, and bindViewModel for the ToolsTarotViewModel that supplies the list. Tapping an
 * item opens TarotMeanDetailActivity with that item's card id. requestData also uploads a history
 * record, and initView styles the screen and keeps the multiple-user view refreshed through a
 * receiver that onDestroy unregisters.
 */
package oms.mmc.liba_power.tarot.activity

import app.multitype.binder.ContentAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import config.ListConfig
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarLightModeExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.adapter.holder.TarotHolder
import oms.mmc.liba_power.tarot.bean.TarotMeanListData
import oms.mmc.liba_power.tarot.viewmodel.ToolsTarotViewModel
import almanac.ActivityUtils
import viewmodel.ListViewModel

class TarotMeanActivity : BaseFastListActivity() {
    private val viewModel by viewModels<ToolsTarotViewModel>()
    private var receiver: BroadcastReceiver? = null
    private var holder: TarotHolder? = null
    private lateinit var adapter: ContentAdapter

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, TarotMeanActivity::class.java))
        }
    }

    override fun configure(config: ListConfig) {
        // This is assigned on TopBarView itself rather than on an instance, so the back icon stays
        // set for later TopBarView uses after this screen.
        TopBarView.gBackResId = R.drawable.lj_icon_back_white
        config.layoutId = R.layout.lj_tarot_base_layout_fastlist
        config.title = resources.getString(R.string.lj_tarot_tlpy)
        config.titleSize = ActivityUtils.dipTopx(this, 18f).toFloat()
        config.titleColor = -1
    }

    override fun onItemRegister(adapter: ContentAdapter) {
        // The lateinit field is assigned only here, so it can't be read before the base class
        // calls this method.
        this.adapter = adapter
        // The click callback's argument is passed on as the String card id that the detail screen
        // expects.
        holder = TarotHolder(this) {
            TarotMeanDetailActivity.startActivity(this, it)
        }
        adapter.register(TarotMeanListData::class.java, holder!!)
    }

    override fun requestData() {
        super.requestData()
        // This runs after the base request and files the record under the user from
        // getDefaultUserRecord, with two localized tarot labels.
        HistoryRecordManager.upLoadHistoryRecord(
            this, LJUserManage.getDefaultUserRecord(),
            6, "5", getStringForResExt(R.string.lj_tarot_paiyi), getStringForResExt(R.string.lj_tarot_72_card_mean)
        )
    }

    override fun bindViewModel(): ListViewModel = viewModel

    override fun initView() {
        super.initView()
        // 设置背景和状态栏的颜色
        val backgroundColor = resources?.getColor(R.color.lj_service_color_0f0427)
        backgroundColor?.run {
            setStatusBarColorExt()
            setStatusBarLightModeExt(false)
            fastListView?.setBackgroundColor(this)
        }

        // The !! requires the layout chosen in configure to contain this view.
        val mMultipleUserView: MultipleUserView = findViewById<MultipleUserView>(R.id.mMultipleUserView)!!
        mMultipleUserView.refreshData(14)
        // The receiver is kept in a field so onDestroy can unregister it, and each matching
        // broadcast repeats the first refresh with the same argument.
        receiver = LJUserManage.registerBRWithChangeRecord(this, { _, _, _ ->
            mMultipleUserView.refreshData(14)
        }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this, receiver)
    }
}
