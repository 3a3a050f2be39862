/*
 * Shows a year chart screen that is driven by its view model. Before binding, the view model gets
 * a reference to this activity. During setup it starts the guide, and once setup finishes it
 * configures the chart view for the chosen year and shows the guide overlay inside the centre and
 * parent layouts. Activity results go back to the view model.
 */
package oms.mmc.zwplus.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding.YearChartBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.zwplus.model.YearChartViewModel
import elrevan.pay.ElrevanPayManager

class ZWYearChartActivity : BaseLoadingFragmentHelper<YearChartBinding>() {

    companion object {
        /**
         * The year is passed as a string. With the default null, the chart uses
         * ElrevanPayManager.defaultYear.
         */
        fun startActivity(context: Context?, year: String? = null) {
            val intent = Intent(context, ZWYearChartActivity::class.java)
            intent.putExtra("year", year)
            context?.startActivity(intent)
        }
    }

    override fun createBindingConfig(): BindingConfig {
        val mViewModel = mViewModel
        // The activity is set before BindingConfig is built, so the view model already holds it
        // when binding uses it.
        mViewModel.setActivity(this)
        return BindingConfig(mViewModel)
    }

    private val mViewModel by viewModels<YearChartViewModel>()

    override fun initView() {
        mViewModel.goToGuide()
    }

    override fun onInitFinished() {
        val mMingPanView = viewBinding.vMingPanView
        val mCYear = intent.getStringExtra("year")
        // A missing or non-numeric year string falls back to ElrevanPayManager.defaultYear.
        val cYear = mCYear?.toIntOrNull() ?: ElrevanPayManager.defaultYear
        mViewModel.configMingPanData(mMingPanView, cYear)
        mViewModel.showGuide(viewBinding.vFlCenter, viewBinding.vClParent)
    }

    override fun setupViewBinding(): YearChartBinding {
        return YearChartBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model receives every result with its codes and data unchanged, after the
        // superclass has handled it.
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }
}
