/*
 * Shows the chart screen. initView has the view model run its guide step, and onInitFinished hands
 * vMingPanView to the view model to fill with chart data. createBindingConfig gives the view model
 * this activity and binds the layout to it.
 */
package oms.mmc.zwplus.activity

import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding.LifeChartBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.zwplus.model.ZwMingPanViewModel

class ZWLifeChartActivity : BaseLoadingFragmentHelper<LifeChartBinding>() {

    override fun setupViewBinding(): LifeChartBinding {
        return LifeChartBinding.inflate(layoutInflater)
    }

    val viewModel: ZwMingPanViewModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {
        viewModel.goToGuide()
    }

    override fun onInitFinished() {
        viewModel.configMingPanData(viewBinding.vMingPanView)
    }

}
