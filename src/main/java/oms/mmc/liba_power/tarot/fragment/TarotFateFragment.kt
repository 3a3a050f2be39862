/*
 * Shows a fixed list of tarot spread questions for one group, with refresh, load-more and the top
 * bar turned off. Building the view logs a history record for the group, and each load also
 * refreshes the hosting activity's bottom area. Tapping a question does one of three things: for
 * the example user it offers to switch records; if a detail link for the question was stored under
 * seven days ago, it offers to reopen that link; otherwise it opens a newly built detail URL. The
 * group field is read when the view is built and when item holders are registered, so it has to be
 * set before either runs.
 */
package oms.mmc.liba_power.tarot.fragment

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels

import oms.mmc.fast.vm.BaseViewModel
import app.multitype.binder.ContentAdapter
import app.router.ARouteServiceHolder
import app.offering.ApiConstants

import com.talvavan.pay.http.JsonParser

import config.ListConfig

import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.IntentNavigator
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.activity.TaroArrayActivity
import oms.mmc.liba_power.tarot.activity.TarotArrayDetailWebActivity
import oms.mmc.liba_power.tarot.adapter.holder.DividerHolder
import oms.mmc.liba_power.tarot.adapter.holder.TarotBottomHolder
import oms.mmc.liba_power.tarot.adapter.holder.TarotFateHolder
import oms.mmc.liba_power.tarot.bean.DividerBean
import oms.mmc.liba_power.tarot.bean.TarotListBottomBean
import oms.mmc.liba_power.tarot.bean.TarotListDataDec
import oms.mmc.liba_power.tarot.bean.ZhanPuUrlBean
import oms.mmc.liba_power.tarot.viewmodel.TarotFateViewModel

import dialog.ExampleDialog
import dialog.RecordDialog

class TarotFateFragment : BaseFastListFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it lasts as long as the fragment does.
     */
    val viewModel:TarotFateViewModel by viewModels()

    /**
     * Question category; only values 0 to 3 log a history record, and any other value logs
     * nothing.
     */
    var group: Int = 0

    override fun bindViewModel(): BaseViewModel = viewModel

    override fun initConfig(config: ListConfig) {
        config.layoutId = R.layout.lj_tarot_base_layout_fastlist
        config.enableRefresh = false
        config.enableLoadMore = false
        config.hideTopBar = true
    }

    /**
     * The bottom area is only updated when the host is a TaroArrayActivity; any other host skips
     * that step.
     */
    override fun loadData() {
        super.loadData()
        (activity as? TaroArrayActivity)?.let {
            it.updataBottom()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        viewModel.setActivity(activity)
        viewModel.mType = group
        // Each branch passes the same 6 and a "1###n" tag, where n equals the group, plus that
        // group's title and description strings.
        when (viewModel.mType) {
            0 -> HistoryRecordManager.upLoadHistoryRecord(activity, LJUserManage.getDefaultUserRecord(), 6, "1###0", getString(R.string.lj_tarot_ganqing), getString(R.string.lj_tarot_ganqqing_desc))
            1 -> HistoryRecordManager.upLoadHistoryRecord(activity, LJUserManage.getDefaultUserRecord(), 6, "1###1", getString(R.string.lj_tarot_shiye), getString(R.string.lj_tarot_shiye_desc))
            2 -> HistoryRecordManager.upLoadHistoryRecord(activity, LJUserManage.getDefaultUserRecord(), 6, "1###2", getString(R.string.lj_tarot_caiyun), getString(R.string.lj_tarot_caiyun_desc))
            3 -> HistoryRecordManager.upLoadHistoryRecord(activity, LJUserManage.getDefaultUserRecord(), 6, "1###3", getString(R.string.lj_tarot_shenghuo), getString(R.string.lj_tarot_shenghuo_desc))
        }
    }

    override fun onItemRegister(adapter: ContentAdapter) {
        activity?.let {
            adapter.register(DividerBean::class.java, DividerHolder())
            // The lambda runs with the tapped question item.
            adapter.register(TarotListDataDec::class.java, TarotFateHolder(it) { item ->
                if (LJUserManage.isCurrentExample()) {
                    val recordDialog = ExampleDialog(it)
                    recordDialog.setCallBack {
                        ARouteServiceHolder.getARouteServiceForBZPPMain().let { b ->
                            if(b!=null){
                                b.changeRecord(context)
                            }
                        }
                    }
                    recordDialog.show()
                    return@TarotFateHolder
                }
                // Placeholders are filled in from the item; for example, questionId 12,
                // lineupNumber 3 and group 1 put 12, 3 and 1 into the qid, cardNum and tarotGroup
                // slots.
                val url = (ApiConstants.BASE_URL_TAROT_ZHANPU + ApiConstants.BASE_URL_TAROT_ZHANPU_DETAIL)
                    .replace("*_qid_*",item.questionId.toString())
                    .replace("*_cardNum_*",item.lineupNumber.toString())
                    .replace("*_tarotGroup_*",group.toString())
                // Cache key of a stored detail link: user, question, card count and group
                val TAG_URL = "${LJUserManage.getDefaultUserRecord().id}${item.questionId}${item.lineupNumber}$group"
                // A missing or empty stored value skips the cache and falls through to the fresh
                // URL.
                val datas = MmkvStore.getStringData(TAG_URL)
                if (!TextUtils.isEmpty(datas)) {
                    val bean = JsonParser.fromJson(datas, ZhanPuUrlBean::class.java)
                    val nowTime = System.currentTimeMillis()
                    // The limit is 604,800,000 ms; a link stored earlier than that is ignored and
                    // a fresh URL is opened instead.
                    if ((nowTime - bean.time.toLong()) < (7 * 24 * 60 * 60 * 1000)) { // 七天
                        val recordDialog = RecordDialog(it)
                        recordDialog.setCallBack {
                            // Reopens the stored link, with a null url becoming an empty string;
                            // the dialog callback is the only path that opens it.
                            TarotArrayDetailWebActivity.startActivity(it, IntentNavigator.getCommonWebIntentParams(bean.url ?: "", item.title), TAG_URL, group)
                        }
                        recordDialog.show()
                        return@TarotFateHolder
                    }
                }
                // Reached when there is no stored link or it has expired, and it passes the same
                // key and group as the cached path.
                TarotArrayDetailWebActivity.startActivity(it, IntentNavigator.getCommonWebIntentParams(url, item.title), TAG_URL, group)
            }.apply {
                // Copies the fragment's group into the holder so that both use the same value.
                this.group = this@TarotFateFragment.group
            })
            // Registers the holder for the list's bottom item, which uses the same host activity.
            adapter.register(TarotListBottomBean::class.java, TarotBottomHolder(it))
        }
    }


}
