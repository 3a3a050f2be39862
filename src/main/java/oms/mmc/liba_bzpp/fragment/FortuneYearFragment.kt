/*
 * Shows a list of yearly fortune entries held by FortuneYearModel inside the shared loading view.
 * onLazyLoaded shows the loading state and asks the model for data, then shows either the content
 * or an error message with a toast. Tapping error or retry runs that same load again.
 * createBindingConfig gives the model and a FortuneYearAdapter to the binding. Tapping a row turns
 * its year label into a number and opens FortuneYearActivity for that year.
 */
package oms.mmc.liba_bzpp.fragment

import app.bazi.adapter.FortuneYearAdapter
import androidx.fragment.app.viewModels
import app.binding.FortuneYearBinding
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.activity.FortuneYearActivity
import oms.mmc.liba_bzpp.model.FortuneYearModel

class FortuneYearFragment : BaseLoadingFragment<FortuneYearBinding>() {

    private val viewModel: FortuneYearModel by viewModels()

    override fun setupViewBinding(): FortuneYearBinding {
        return FortuneYearBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The error tap and the retry tap do the same thing: they restart the full load through
        // onLazyLoaded.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            {
                onLazyLoaded()
            }, {
                onLazyLoaded()
            }
        )
    }

    override fun onLazyLoaded() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestData { success, msg ->
            if (!success) {
                msg.showToastExt()
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

    override fun createBindingConfig(): BindingConfig {
        // The model gets the host activity here, before the binding config built around it is
        // returned.
        viewModel.setActivity(activity)
        return BindingConfig(
            viewModel
        ).addBindingParam(
            AdapterIds.mAdapter, FortuneYearAdapter().apply {
                setAdapterItemOnClickListener { _, pos ->
                    viewModel.mList.value.getListItemExt(pos)?.let {
                        // The localized year suffix is removed and the rest is parsed, so a label
                        // of 2024 followed by that suffix gives 2024. Any other text left in the
                        // label makes toIntOrNull return null, and no screen opens.
                        it.year?.replace(R.string.lj_bzpp_year.getStringForResExt(), "")?.toIntOrNull()
                            ?.let { item ->
                                FortuneYearActivity.startActivity(activity, item)
                            }
                    }
                }
            }
        )
    }

}
