/*
 * Screen for drawing a sign from a chosen god. createBindingConfig links the view model and the
 * adapter: tapping an item asks the model to check that god, and the model's mChooseCallback
 * scrolls to and highlights the chosen position. initView wires the top bar, the draw button and
 * the retry actions, then registers a receiver that refreshes the VIP item on status changes.
 * onInitFinished shows loading and requests data for the "type" extra, while onNewIntent reselects
 * a god with the new "type".
 */
package com.velviria.lingqian.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import com.velviria.lingqian.adapter.SignGodAdapter
import com.velviria.lingqian.model.SignDetailModel
import app.sign.binding.LjSignActivityDetailBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener

class SignDetailActivity : BaseLoadingFragmentHelper<LjSignActivityDetailBinding>() {

    companion object {
        /**
         * The "type" extra is optional and is read later by onInitFinished and onNewIntent.
         */
        fun startActivity(context: Context?, type: String? = null) {
            val intent = Intent(context, SignDetailActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    var receiver: BroadcastReceiver? = null
    val model by viewModels<SignDetailModel>()

    override fun createBindingConfig(): BindingConfig {
        model.setActivity(this)

        val adapter = SignGodAdapter()
        adapter.setAdapterItemOnClickListener { view, i ->
            model.checkCurGod(i)
        }
        // Stores the position as the adapter's selection and redraws every row, so only the newly
        // chosen item shows as selected.
        model.mChooseCallback = {
            viewBinding.vRv.scrollToPosition(it)
            adapter.mSelectPosition = it
            adapter.notifyDataSetChanged()
        }

        return BindingConfig(model).addBindingParam(AdapterIds.mAdapter, adapter)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener{
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndTwoPosition() {
                super.onClickEndTwoPosition()
            }

            // The end-one button opens the list of signs the user already has.
            override fun onClickEndOnePosition() {
                startActivity(Intent(this@SignDetailActivity, LingQianListActivity::class.java))
            }
        })
        // The draw is started by the model, which gets the views it animates.
        viewBinding.vLlGo.dealClickExt {
            model.doSign(viewBinding.vIvAnimQt, viewBinding.vLlAnimQ, viewBinding.vLlGo)
        }

        model.doLightAnim(viewBinding.vIvLight)

        // The error and retry actions both rerun onInitFinished, which shows loading again and
        // repeats the request.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            { onInitFinished() },
            { onInitFinished() })

        registerVipReceiver()
    }

    override fun onInitFinished() {
        viewBinding.vBaseLoadView.showLoading()

        model.requestData(intent.getStringExtra("type")) { isSuccess, error ->
            if (isSuccess) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(error)
            }
        }
    }

    fun registerVipReceiver() {
        // Kept in a field so onDestroy can unregister it. Each VIP status broadcast calls
        // upVipItem(3) on the user view.
        receiver =
            LJUserManage.registerBRWithChangeRecord(context, { _, _, _ ->
                viewBinding.vMultipleUserView.upVipItem(3)
            }, arrayListOf("lj_action_vip_status_change"))

    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, receiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused activity only reselects a god through the model with the new type, and no new
        // data request is made here.
        model.checkCurGod(intent?.getStringExtra("type"))
    }

    override fun setupViewBinding(): LjSignActivityDetailBinding {
        return LjSignActivityDetailBinding.inflate(layoutInflater)
    }

}
