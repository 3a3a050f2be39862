/*
 * A test menu screen with six buttons. Each button opens a different analysis page through the
 * BZPP routing service. At startup it first runs the agreement and permission dialog.
 */
package oms.mmc.liba_bzpp

import app.binding.ActivityModuleBinding
import app.router.ARouteServiceHolder
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.AgreementManage
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage

class BZModuleActivity : BaseLoadingFragmentHelper<ActivityModuleBinding>() {

    override fun setupViewBinding(): ActivityModuleBinding {
        return ActivityModuleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The first lambda runs when the user accepts. It pre-initialises the app and makes the
        // example record the default. The second lambda is empty, so the other outcome does
        // nothing here.
        AgreementManage.dealAgreementAndPermissionDialog(
            this,
            {
                BaseLingJiApplication.getApp().preInit()
                LJUserManage.changeDefaultRecord(
                    this,
                    LJUserManage.getExampleRecord(),
                    true,
                    true
                )
            }, {})

        viewBinding.vAcb1.dealClickExt {
            // The routing service can be null. In that case the safe call turns the tap into a
            // no-op. The same applies to all six buttons.
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToBzMain(this@BZModuleActivity)
        }

        viewBinding.vAcb2.dealClickExt {
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToRealCharacter(this@BZModuleActivity)
        }

        viewBinding.vAcb3.dealClickExt {
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToLoveSuggest(this@BZModuleActivity)
        }


        viewBinding.vAcb4.dealClickExt {
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToMoneyExplain(this@BZModuleActivity)
        }

        viewBinding.vAcb5.dealClickExt {
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToCauseExplain(this@BZModuleActivity)
        }

        viewBinding.vAcb6.dealClickExt {
            ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToHealthGood(this@BZModuleActivity)
        }
    }

}
