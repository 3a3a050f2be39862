/*
 * History record screen. It binds a DreamRecordAdapter to DreamRecordModel and loads records
 * through refreshData, both after init and when the error or retry views are tapped. The model
 * reports a type and a message, and showType maps them to a load-view state.
 */
package oms.mmc.liba_power.dream.activity

import app.dream.DreamRecordAdapter
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.databinding3.DreamRecordBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.liba_power.dream.model.DreamRecordModel

//@description: 历史记录页

class DreamRecordActivity : BaseLoadingFragmentHelper<DreamRecordBinding>() {

    val model: DreamRecordModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        // The model gets the activity before the binding config is built.
        model.setActivity(this)

        //列表Adapter
        val recordAdapter = DreamRecordAdapter()

        return BindingConfig(model)
            .addBindingParam(AdapterIds.recordAdapter, recordAdapter)
    }

    override fun initView() {
        //加载失败或重试时刷新
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
    }

    override fun onInitFinished() {
        refreshData()
    }

    override fun setupViewBinding(): DreamRecordBinding {
        return DreamRecordBinding.inflate(layoutInflater)
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        // Unlike the home screen, the callback passes a state type straight to showType rather
        // than a success flag, so the model chooses loading, content or error.
        model.requestData { type, msg ->
            viewBinding.vBaseLoadView.showType(type, msg)
        }
    }
}
