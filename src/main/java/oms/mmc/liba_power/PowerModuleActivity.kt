package oms.mmc.liba_power

import android.content.Intent
import app.databinding3.PowerModuleBinding
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.AgreementManage
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.liba_power.ai.activity.AiMainActivity
import oms.mmc.liba_power.dream.activity.DreamMainActivity
import oms.mmc.liba_power.tarot.activity.TarotMainActivity
import oms.mmc.liba_power.xzpp.activity.XzPPMainActivity

/**
 * 首页入口
 *
 */
class PowerModuleActivity : BaseLoadingFragmentHelper<PowerModuleBinding>() {

    override fun initView() {
        // The agreement and permission dialog comes first; preInit runs only when the user agrees,
        // and the loading callback is left empty.
        AgreementManage.dealAgreementAndPermissionDialog(this, finishCallBack = {
            BaseLingJiApplication.getApp().preInit()
        }, isShowLoadingCallback = {

        })

        // Each entry starts its module directly, bypassing the router service.
        viewBinding.vTvXzpp.dealClickExt {
            startActivity(Intent(this@PowerModuleActivity, XzPPMainActivity::class.java))
        }

        viewBinding.vTvPalmistry.dealClickExt {
            startActivity(Intent(this@PowerModuleActivity, AiMainActivity::class.java))
        }

        viewBinding.vTvTarot.dealClickExt {
            startActivity(Intent(this@PowerModuleActivity, TarotMainActivity::class.java))
        }

        viewBinding.vTvDream.dealClickExt {
            startActivity(Intent(this@PowerModuleActivity, DreamMainActivity::class.java))
        }
    }

    override fun setupViewBinding(): PowerModuleBinding {
        return PowerModuleBinding.inflate(layoutInflater)
    }

}
