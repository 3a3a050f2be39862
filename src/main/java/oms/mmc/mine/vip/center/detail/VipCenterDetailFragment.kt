/*
 * Runs the VIP center detail screen, where it binds a fragment-scoped view model to the layout and
 * supplies the list adapters that the layout looks up by `AdapterIds`. Tapping the claim button in
 * the welfare list calls `requestGetWelfare` with that row's position, and tapping a row in any
 * other list sends that row's `VipCenterData` to `goToAction`. Data first loads in `onLazyLoaded`,
 * and `refreshData` switches the load view between its loading and result states. A broadcast
 * receiver registered in `initView` and unregistered in `onDestroy` reloads the screen on login or
 * VIP changes, and activity results are passed on to the view model.
 */
package oms.mmc.mine.vip.center.detail

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.createViewModelLazy
import app.databinding.VipFragmentDetailBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.lingji.plug.R
import databinding3.AdapterIds

class VipCenterDetailFragment : BaseLoadingFragment<VipFragmentDetailBinding>() {

    /**
     * The view model is scoped to this fragment's own `viewModelStore`, so it is kept and cleared
     * with the fragment rather than shared with the activity.
     */
    private val viewModelLazy =
        createViewModelLazy(VipCenterDetailModel::class, { viewModelStore })

    val viewModel: VipCenterDetailModel by viewModelLazy

    private var vipStatusReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig {
        // The activity is read when the binding config is built and passed on as it is, which may
        // be null if the fragment is not attached.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
            .addBindingParam(
                AdapterIds.welfareAdapter,
                VipWelfareAdapter().apply {
                    // Only a click on the `R.id.vTvGet` child of a row triggers a claim, and the
                    // row's position is sent as the index.
                    setNeedListenerChildId(
                        { view, pos -> viewModel.requestGetWelfare(pos) },
                        R.id.vTvGet
                    )
                }
            )
            .addBindingParam(
                AdapterIds.bzAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
            .addBindingParam(
                AdapterIds.zwAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
            .addBindingParam(
                AdapterIds.tarotAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
            .addBindingParam(
                AdapterIds.yqAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
            .addBindingParam(
                AdapterIds.checkAdapter,
                VipCenterDetailInfoAdapter({ viewModel.goToAction(it) })
            )
            .addBindingParam(
                AdapterIds.saleAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
            .addBindingParam(
                AdapterIds.rechargeAdapter,
                VipCenterDetailInfoAdapter({ viewModel.goToAction(it) })
            )
            .addBindingParam(
                AdapterIds.onlyAdapter, VipCenterDetailInfoAdapter({
                    viewModel.goToAction(it)
                })
            )
    }

    /**
     * Coupons are requested alongside the center data, while only `refreshData` drives the loading
     * view.
     */
    override fun onLazyLoaded() {
        viewModel.getAllCoupon()
        refreshData()
    }

    override fun initView() {
        viewModel.configFragment(this)
        // A tap in either the error state or the retry state runs a full reload.
        viewBinding.vBaseLoadViewVipDetail.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        //注册特权信息状态变更广播接收器
        val intentFilter = IntentFilter().apply {
            //用户登录信息变更
            addAction("mmc.talvavan.login.action")
            addAction("lj_action_vip_status_change")
            addAction("lj_action_vip_center_update")
        }
        //监听Vip中心数据更新/登录状态信息更新，调用接口刷新Vip中心。
        vipStatusReceiver = SuperIntentManage.registerBroadcastReceiver(activity, intentFilter) { _, intent ->
            when (intent?.action) {
                "mmc.talvavan.login.action" -> if (activity?.packageName == intent?.getStringExtra("talvavan_login_pkg")) refreshData()
                "lj_action_vip_status_change", "lj_action_vip_center_update" -> refreshData()
            }
        }
    }

    fun refreshData() {
        viewBinding.vBaseLoadViewVipDetail.showLoading()
        // Only the code and `retDesc` reach `showType`, which picks the state to display, and the
        // middle callback value is ignored.
        viewModel.requestVipCenterData { code, _, retDesc ->
            viewBinding.vBaseLoadViewVipDetail.showType(code, retDesc)
        }
    }

    override fun setupViewBinding(): VipFragmentDetailBinding = VipFragmentDetailBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded after `super`, so the view model can handle requests it started
        // through this fragment.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in `initView` and passes the stored receiver as it is,
        // even if it is still null.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipStatusReceiver)
    }
}
