package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.bazi.chart.NormalCardBinder
import app.bazi.chart.PlugDataProvider
import app.bazi.chart.YearDecBinder
import app.bazi.chart.YearFortuneBinder
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import app.multitype.binder.ContentAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.FortuneYearDetailModel
import app.binding.FortuneYearDetailBinding

/**
 * 流年细批
 * 包含付费接口
 */

class FortuneYearDetailFragment : BaseLoadingFragment<FortuneYearDetailBinding>() {

    companion object {
        /**
         * The year travels in the arguments Bundle so it survives the fragment being recreated;
         * refreshData reads it back under the same "year" key.
         */
        fun newInstance(year: Int): FortuneYearDetailFragment {
            val bundle = Bundle().also {
                it.putInt("year", year)
            }
            return FortuneYearDetailFragment().also {
                it.arguments = bundle
            }
        }
    }

    private var vipStatusReceiver: BroadcastReceiver? = null
    private val viewModel by viewModels<FortuneYearDetailModel>()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        val adapter = ContentAdapter().also {
            // Each item class must be registered with its binder here, or items of that type
            // cannot be shown in the list.
            it.register(YearFortuneBinder.Item::class.java, YearFortuneBinder())
            it.register(YearDecBinder.YearDecItem::class.java, YearDecBinder())
            it.register(NormalCardBinder.Item::class.java, NormalCardBinder())
            it.register(PlugDataProvider.PlugDataItem::class.java, PlugDataProvider())
        }

        return BindingConfig(viewModel).addBindingParam(AdapterIds.mAdapter, adapter)
    }

    override fun setupViewBinding(): FortuneYearDetailBinding {
        return FortuneYearDetailBinding.inflate(layoutInflater)
    }

    override fun onLazyLoaded() {
        // The top user view is refreshed only when the page is first shown, whereas refreshData
        // also runs again on retry and on VIP changes.
        viewBinding.vMultipleUserView.refreshData(2)
        refreshData()
    }

    override fun initView() {
        setupVipObservers()
        // Both the error and the retry actions simply reload the page.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
    }

    private fun setupVipObservers() {
        // Becoming VIP reloads all content; otherwise only the pay state is queried again.
        vipStatusReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isVip ->
            if (isVip) refreshData() else viewModel.refreshPay()
        }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            if (it == 3) viewModel.goToPay()
        }
        viewModel.mIsPay.observe(this) {
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it, getStringForResExt(R.string.lj_bzpp_liunian_pay))
        }
    }

    private fun refreshData() {
        // The loading view stays up until the callback switches it to either error or content.
        viewBinding.vBaseLoadView.showLoading()
        // If the arguments are missing, the year passed is null; if the key is absent, it defaults
        // to 0.
        viewModel.getData(arguments?.getInt("year", 0)) { boolean, msg ->
            if (!boolean) viewBinding.vBaseLoadView.showError(msg) else viewBinding.vBaseLoadView.showContent()
        }
        viewModel.refreshPay()
    }

    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipStatusReceiver)
    }
}
