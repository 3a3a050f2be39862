/*
 * Shows a chart screen whose content lives in MonthMingPanViewModel. initView asks the model to go
 * to the guide. Once init finishes, the model gets the chart view to fill and the center and
 * parent views that hold the guide.
 */
package oms.mmc.zwplus.activity

import androidx.activity.viewModels
import app.databinding.MonthChartBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.zwplus.model.MonthMingPanViewModel

class ZWMonthChartActivity : BaseLoadingFragmentHelper<MonthChartBinding>() {

    val model by viewModels<MonthMingPanViewModel>()

    override fun createBindingConfig(): BindingConfig {
        model.setActivity(this@ZWMonthChartActivity)
        return BindingConfig(model)
    }

    override fun setupViewBinding(): MonthChartBinding {
        return MonthChartBinding.inflate(layoutInflater)
    }

    override fun initView() {
        model.goToGuide()
    }

    override fun onInitFinished() {
        // This needs the bound views, so it runs in onInitFinished rather than in
        // createBindingConfig.
        model.configMingPanData(viewBinding.vMingPanView)
        model.showGuide(viewBinding.vFlCenter, viewBinding.vClParent)
    }
}
