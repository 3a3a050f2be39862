/*
 * Registers a routing service under /lj_huangli/MainService, so other modules can open the
 * festival help screen or fetch the next festival without referring to this module's classes. init
 * does nothing; the other two methods forward to FestivalHelpActivity and FestivalHelper.
 */
package com.velviria.huangli

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.huangli.power.activity.FestivalHelpActivity
import app.almanac2.FestivalHelper
import oms.mmc.centerservice.arouter.module_hl.IARouteHLService
import oms.mmc.centerservice.bean.FestivalHelpBean

@Route(path = "/lj_huangli/MainService")
class ARouterHLMainImpl : IARouteHLService {
    override fun init(context: Context?) {
    }

    override fun goToFestivalHelpUi(context: Context?) {
        // When the context is null, nothing is started.
        context?.startActivity(Intent(context, FestivalHelpActivity::class.java))
    }

    override fun getNextFestivalData(
        context: Context?,
        callback: (festival: FestivalHelpBean?) -> Unit
    ) {
        // Delegates to FestivalHelper; the callback may receive null.
        FestivalHelper.getNextFestival(context, callback)
    }

}
