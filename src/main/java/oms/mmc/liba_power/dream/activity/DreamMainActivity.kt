/*
 * Dream-interpretation home screen. It binds a category adapter and a hot-item adapter to
 * DreamMainModel, and wires the top bar, the search box and a load view that can retry.
 * refreshData drives the load view: it shows loading, then content or the error message, depending
 * on the model's callback. A user broadcast receiver registered in initView reloads records and
 * user views, and onDestroy unregisters it.
 */
package oms.mmc.liba_power.dream.activity

import app.dream.DreamHotAdapter
import app.dream.DreamTypeAdapter
import android.content.BroadcastReceiver
import android.graphics.Color
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.databinding3.ActivityDreamMainBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.hideKeyboardExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.model.DreamMainModel

//@description: 周公解梦

class DreamMainActivity : BaseLoadingFragmentHelper<ActivityDreamMainBinding>() {

    /**
     * Kept so that onDestroy can unregister it; it stays null until initView registers it.
     */
    private var userReceiver: BroadcastReceiver? = null

    val model: DreamMainModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        // The model is given this activity before the binding config that carries it is returned.
        model.setActivity(this)

        //列表Adapter
        val adapter1 = DreamTypeAdapter()
        // The click handlers index into each adapter's own list, so a position must be valid for
        // the list currently shown.
        adapter1.setAdapterItemOnClickListener { _, position -> onCategoryClick(adapter1, position) }

        val adapter2 = DreamHotAdapter()
        adapter2.setAdapterItemOnClickListener { _, position -> onHotClick(adapter2, position) }

        // Both adapters go into the binding under their AdapterIds keys, next to the model.
        return BindingConfig(model)
            .addBindingParam(AdapterIds.typeAdapter, adapter1)
            .addBindingParam(AdapterIds.hotAdapter, adapter2)
    }

    override fun initView() {
        //沉浸式状态栏
        setStatusBarColorExt(this, Color.TRANSPARENT)

        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                hideKeyboardExt(viewBinding.vEtSearch)
                finish()
            }

            override fun onClickEndOnePosition() {
                // When the plugin service is null, the safe call skips openModule and the tap has
                // no effect.
                BaseLingJiApplication.getApp().getPluginService()?.openModule(this@DreamMainActivity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
            }
        })

        //加载失败或重试时刷新
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })

        //搜索
        viewBinding.vTvSearch.dealClickExt {
            // Null or empty text shows a hint toast instead of searching; whitespace-only text is
            // not empty and is searched.
            if (viewBinding.vEtSearch.text.isNullOrEmpty()) {
                showToastExt(R.string.lj_service_search_hint)
            } else {
                // The keyboard is hidden only after the search screen has been started, and only
                // on this branch.
                DreamSearchActivity.startActivity(this@DreamMainActivity, viewBinding.vEtSearch.text.toString(), true)

                hideKeyboardExt(viewBinding.vEtSearch)
            }
        }

        // Listens for the two actions listed below. The add-mengjian action reloads my records.
        // Every broadcast refreshes the multi-user view. A broadcast flagged as coming from
        // another device also reruns the full page load.
        userReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, intent, otherDevice ->
            if (intent?.action == "lj_action_xzpp_add_mengjian") {
                model.requestMyRecordData()
            }

            viewBinding.vMultipleUserView.refreshData(10)

            if (otherDevice) {
                refreshData()
            }
        }, arrayListOf("lj_action_vip_status_change", "lj_action_xzpp_add_mengjian"))
    }

    override fun onInitFinished() {
        // First load, run once setup is done: the user view refreshes before the main data request
        // starts.
        viewBinding.vMultipleUserView.refreshData(10)

        refreshData()
    }

    /**
     * A category tap opens search with the item's value; a hot-item tap opens the result page by
     * the item's id.
     */
    private fun onCategoryClick(adapter: DreamTypeAdapter, position: Int) {
        adapter.list[position].run {
            DreamSearchActivity.startActivity(
                this@DreamMainActivity,
                this.value
            )
        }
    }

    private fun onHotClick(adapter: DreamHotAdapter, position: Int) {
        adapter.list[position].run {
            DreamResultActivity.startActivity(
                this@DreamMainActivity,
                this.id
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // userReceiver may still be null here if initView never registered it.
        SuperIntentManage.unRegisterBroadcastReceiver(this, userReceiver)
    }

    override fun setupViewBinding(): ActivityDreamMainBinding {
        return ActivityDreamMainBinding.inflate(layoutInflater)
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        // success picks between showing content and showing msg as the error text.
        model.requestData { success, msg ->
            if (success) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }
}
