/*
 * Shows one agreement text, picked by an integer type passed in the launching intent, with the top
 * bar titled by the channel name. startActivity puts the type under the "type" extra, and initView
 * reads it back into agreementType. initData then shows a loading state and requests the
 * agreements. Its callback fills the title and content from the privacy or user section.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest

import android.content.Context
import android.content.Intent

import fortune.binding.AgreementActivityBinding

import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.AgreementManage
import oms.mmc.fortunetelling.baselibrary.util.ChannelInfo
import oms.mmc.fortunetelling.corelibrary.R

/**
 *<p>
 * 协议页面
 *</p>
 */
class AgreementActivity : BaseViewBindingActivity<AgreementActivityBinding>() {

    /**
     * Selects the section to show: 0 for privacy, 1 for user. It is set in initView and read
     * inside the requestAgreement callback.
     */
    private var agreementType = 0

    companion object {
        /**
         * 协议页面入口
         * @param type 0-隐私协议 1-用户协议
         */
        fun startActivity(context: Context?, type: Int) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    override fun configViewBinding(): AgreementActivityBinding {
        return AgreementActivityBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): MutableList<Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_core_activity_agreement
    }

    override fun initData() {
        showLoading()
        AgreementManage.requestAgreement(this) {
            hideLoading()
            // A type other than 0 or 1 matches no branch, so the title and content are left
            // untouched. A null response or section sets the text to null through the safe calls.
            when (agreementType) {
                0 -> {
                    viewBinding.vTvTitle.text = it?.privacy?.title
                    viewBinding.vTvContent.text = it?.privacy?.content
                }
                1 -> {
                    viewBinding.vTvTitle.text = it?.user?.title
                    viewBinding.vTvContent.text = it?.user?.content
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        viewBinding.vBaseTopView.setTitle(ChannelInfo.getChannelName())
        // A missing extra falls back to 0, the privacy section.
        agreementType = intent.getIntExtra("type", 0)
    }
}
