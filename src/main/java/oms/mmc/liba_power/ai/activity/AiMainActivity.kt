/*
 * Shows the list of AI analysis reports. The view model supplies the list adapter and a
 * loadingState LiveData, and this activity switches the load view to match that state. A reload is
 * started on open, on a retry tap, on the "ON_PHOTO_CHANGE" bus event and on a user record or VIP
 * status broadcast. initView calls viewModel.init before it attaches the adapter and starts any
 * load.
 */
package oms.mmc.liba_power.ai.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bus.LiveDataBus
import app.databinding3.AiMainActivityBinding
import app.decoration.ListDividerDecoration
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.vm.AiMainViewModel

/**
 * ai 主界面
 *
 */
class AiMainActivity : BaseLoadingFragmentHelper<AiMainActivityBinding>() {

    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes.
     */
    val viewModel by viewModels<AiMainViewModel>()

    companion object {
        // ARouterPowerMainImpl.goAiReportMain opens this screen through here when no report code
        // is given.
        fun startUI(context: Context) {
            context.startActivity(Intent(context, AiMainActivity::class.java))
        }
    }

    override fun setupViewBinding(): AiMainActivityBinding {
        return AiMainActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 透明状态栏
        setStatusBarColorExt(this, getColorForResExt(android.R.color.transparent))

        viewModel.init(this)
        viewBinding.rvReport.layoutManager = LinearLayoutManager(this)
        viewBinding.rvReport.addItemDecoration(ListDividerDecoration().setBorder(7.5f).setSizeDp(15f))
        viewBinding.rvReport.adapter = viewModel.adapter

        // On a recorded user change or a "lj_action_vip_status_change" broadcast, this shows
        // loading, reloads with the activity context rather than applicationContext, and refreshes
        // the user view.
        LJUserManage.registerBRWithChangeRecord(
            context,
            this,
            { _, _, _ ->
                viewBinding.vBaseLoadView.showLoading()
                viewModel.loadData(this@AiMainActivity)
                viewBinding.vMultipleUserView.refreshData(16)
            },
            arrayListOf("lj_action_vip_status_change")
        )

        // Goes through loadData so the loading view is shown before the reload.
        LiveDataBus.get().with("ON_PHOTO_CHANGE").observe(this) {
            loadData()
        }

        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                // If pluginService is null, the tap does nothing.
                BaseLingJiApplication.getApp().pluginService
                    ?.openModule(this@AiMainActivity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
            }
        })

        // Only LOADING, ERROR and SUCCESS change the load view; any other value leaves it as it
        // is.
        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    viewBinding.vBaseLoadView.showLoading()
                }

                LoadingState.ERROR -> {
                    viewBinding.vBaseLoadView.showError()
                }

                LoadingState.SUCCESS -> {
                    viewBinding.vBaseLoadView.showContent()
                }

                else -> {
                }
            }
        }
        // The first callback is empty, and only the second one reloads.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            // nothing
        }, {
            loadData()
        })
        loadData()
    }

    /**
     * Shows loading at once, before the view model reports any state, then loads with
     * applicationContext.
     */
    fun loadData() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.loadData(applicationContext)
    }
}
