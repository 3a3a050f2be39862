/*
 * Inflates LjPlugMineOldGiftBinding and binds it to a MineOldGiftModel taken from viewModels,
 * handing the model this activity so it can open settings pages and show or hide loading. Every
 * onResume re-reads the model's status, so coming back from a settings page refreshes the shown
 * state.
 */
package oms.mmc.mine.oldgift

import android.graphics.Color
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding.LjPlugMineOldGiftBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt

class MineOldGiftActivity : BaseLoadingFragmentHelper<LjPlugMineOldGiftBinding>() {
    private val modelLazy by viewModels<MineOldGiftModel>()

    override fun createBindingConfig(): BindingConfig {
        // The activity is handed to the model before BindingConfig is built, because the model's
        // status checks and settings jumps all go through getActivity().
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {
        setStatusBarColorExt(this, Color.TRANSPARENT)
    }

    override fun onInitFinished() {

    }

    val viewModel: MineOldGiftModel
        get() = modelLazy

    override fun setupViewBinding(): LjPlugMineOldGiftBinding =
        LjPlugMineOldGiftBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        viewModel.checkStatus()
    }
}
