/*
 * Shows a detail chart for one month and one person, with year, month, name, birthday and gender
 * passed as intent extras. initView copies the extras into fields. onInitFinished, which the error
 * and retry actions also call, fetches the chart from MonthOrderDetailModel and switches the
 * loading view to content or error.
 */
package oms.mmc.liba_bzpp.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.MonthOrderDetailBinding
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter
import oms.mmc.liba_bzpp.model.MonthOrderDetailModel

class MonthOrderDetailActivity: BaseLoadingFragmentHelper<MonthOrderDetailBinding>() {

    val viewModel: MonthOrderDetailModel by viewModels()

    /**
     * These defaults remain when an extra is missing: 0 for the numbers and empty text for the
     * strings.
     */
    var year = 0
    var month = 0
    var name = ""
    var birthday = ""
    var gender = ""

    companion object {

        fun startActivity(context: Context?, year: Int, month: Int, name:String?,birthday:String?,gender:String?) {
            val intent = Intent(context, MonthOrderDetailActivity::class.java).apply {
                putExtra("year", year)
                putExtra("month", month)
                putExtra("name", name)
                putExtra("birthday", birthday)
                putExtra("gender", gender)
            }
            context?.startActivity(intent)
        }
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mCenterAdapter, BZDetailCardAdapter())
    }

    override fun setupViewBinding(): MonthOrderDetailBinding {
        return MonthOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        year = intent.getIntExtra("year", year)
        month = intent.getIntExtra("month", month)
        // A null string extra, which startActivity accepts, is read back as an empty string.
        name = intent.getStringExtra("name") ?: ""
        birthday = intent.getStringExtra("birthday") ?: ""
        gender = intent.getStringExtra("gender") ?: ""

        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            onInitFinished()
        }, {
            onInitFinished()
        })
    }

    /**
     * Reads nothing from the intent, so it relies on initView having filled the fields; each call
     * shows loading and sends a fresh request.
     */
    override fun onInitFinished() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.getChartData(year, month, name, birthday, gender) { success, msg ->
            if (!success) {
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }
}
