/*
 * Hosts a web view with JavaScript enabled that loads the agreement page. The page address is
 * built by string concatenation, passing the channel name and the channel company name as query
 * parameters.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest

import android.annotation.SuppressLint

import fortune.binding.AgreementPrivateBinding

import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.util.ChannelInfo

/**
 * 隐私页面
 */
class PrivateAgreementActivity : BaseLoadingFragmentHelper<AgreementPrivateBinding>() {

    /**
     * SuppressLint only silences the lint warning about enabling JavaScript; it does not change
     * any web view setting.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {

        viewBinding.vWV.settings.javaScriptEnabled = true

        viewBinding.vWV.loadUrl("https://protocol.example/agreement/agreementdetail.html?app_name=" + ChannelInfo.getChannelName() + "&company= " + ChannelInfo.getChannelCompanyName())


    }

    override fun setupViewBinding(): AgreementPrivateBinding {
        return AgreementPrivateBinding.inflate(layoutInflater)
    }

}
