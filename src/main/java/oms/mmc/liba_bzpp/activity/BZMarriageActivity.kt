/*
 * Marriage-matching input screen backed by BZMarriageModel. Both name fields send their trimmed
 * text to the model on each edit. The record is reloaded when initialisation finishes and when a
 * matching broadcast arrives. The receiver registered in initView is released in onDestroy.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.binding.MarriageActivityBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.model.BZMarriageModel

class BZMarriageActivity : BaseLoadingFragmentHelper<MarriageActivityBinding>(),
    TextWatcher {

    override fun setupViewBinding(): MarriageActivityBinding {
        return MarriageActivityBinding.inflate(layoutInflater)
    }

    private val model by viewModels<BZMarriageModel>()

    private var vipReceiver: BroadcastReceiver? = null

    /**
     * The model gets this activity before it is bound to the layout.
     */
    override fun createBindingConfig(): BindingConfig {
        model.setActivity(this)
        return BindingConfig(model)
    }

    override fun onResume() {
        super.onResume()

        // The completion callback is empty, so nothing more happens here when the data arrives.
        model.getRecordData {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    override fun initView() {
        dealVip()
        viewBinding.vEtMale.addTextChangedListener(this)
        viewBinding.vEtFemale.addTextChangedListener(this)
    }

    override fun onInitFinished() {
        refreshRecord()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Both fields share this listener. An edit to either one sends both names again. For example,
     * "  Li " in the male field is sent as "Li".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        model.setName(
            viewBinding.vEtMale.text.trim().toString(),
            viewBinding.vEtFemale.text.trim().toString()
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun dealVip() {
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { context, intent, isSameRecord ->
            viewBinding.vMultipleUserViewBottom.upVipItem(1)
            // Every broadcast updates the bottom VIP item. The record reloads only for the same
            // record or for the marriage-record-change action.
            if (isSameRecord || intent?.action == "lj_action_bz_hehun_record_change") {
                refreshRecord()
            }
        }, arrayListOf("lj_action_vip_status_change", "lj_action_bz_hehun_record_change"))
    }

    private fun refreshRecord() {
        model.getRecord()
    }
}
