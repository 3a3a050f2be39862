/*
 * Shows the user's VIP record history inside a loading view and opens the module of a tapped row.
 * Loads run on first lazy show, on error or retry taps, on a matching login broadcast, and on the
 * next resume after a history-added broadcast. Each load goes through refreshData, where the
 * model's callback code picks the final view state. The receiver registered in initView is
 * unregistered in onDestroy.
 */
package oms.mmc.mine.vip.center.record

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import app.databinding.FragmentVipCenterRecordBinding
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.lingji.plug.R

class VipCenterRecordFragment : BaseLoadingFragment<FragmentVipCenterRecordBinding>() {

    private val viewModel: VipCenterRecordModel by viewModels()

    private var actionReceiver: BroadcastReceiver? = null

    /**
     * Set by the history-added broadcast and cleared in onResume, so a change made while the page
     * was hidden reloads once when it shows again.
     */
    private var needsRefresh = false

    override fun createBindingConfig(): BindingConfig {
        // The model needs the activity before the binding uses it, so it is handed over before the
        // config is built.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mAdapter, VipCenterRecordAdapter().apply {
                setAdapterItemOnClickListener { view, i -> onRecordItemClick(this, view, i) }
            })
    }

    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshData()
        }){
            refreshData()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("mmc.talvavan.login.action")
        intentFilter.addAction("lj_action_look_history_add")
        // The login broadcast reloads only when its package extra equals this app's package name;
        // the history broadcast only marks the list stale.
        actionReceiver = SuperIntentManage.registerBroadcastReceiver(activity, intentFilter) { _, intent ->
            when (intent?.action) {
                "lj_action_look_history_add" -> needsRefresh = true
                "mmc.talvavan.login.action" -> if (activity?.packageName == intent?.getStringExtra("talvavan_login_pkg")) {
                    refreshData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, actionReceiver)
    }

    override fun setupViewBinding(): FragmentVipCenterRecordBinding =
        FragmentVipCenterRecordBinding.inflate(layoutInflater)

    override fun onLazyLoaded() {
        refreshData()
    }

    private fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestRecordData{ code,msg->
            viewBinding.vBaseLoadView.showType(code,msg)
        }
    }

    /**
     * Position 0 opens its module at once; any other row first makes its record the default and
     * opens the module only if that switch succeeds, otherwise a hint toast is shown.
     */
    private fun onRecordItemClick(adapter: VipCenterRecordAdapter, view: View, i: Int) {
        // The first item is the VIP entry and needs no record switch
        if (i == 0) {
            // Without a plugin service the tap does nothing.
            val pay = BaseLingJiApplication.getApp().pluginService ?: return
            pay.openModule(context, adapter.list[i].moduleType, adapter.list[i].data)
        } else {
            if (LJUserManage.changeDefaultRecordForId(
                    context,
                    adapter.list[i].recordId
                )
            ) {
                val pay = BaseLingJiApplication.getApp().pluginService ?: return
                pay.openModule(context, adapter.list[i].moduleType, adapter.list[i].data)
            } else {
                showToastExt(R.string.lj_plug_no_find_record_history_user_hint)
            }
        }
    }

}
