/*
 * Lets other modules open the festival help screen and get the next festival asynchronously; the
 * festival passed to the callback may be null.
 */
package oms.mmc.centerservice.arouter.module_hl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import oms.mmc.centerservice.bean.FestivalHelpBean

/**
 * Navigation contract for the almanac (huangli) module, looked up as an ARouter IProvider.
 */
interface IARouteHLService : IProvider {

    fun goToFestivalHelpUi(context: Context?)

    fun getNextFestivalData(context: Context?, callback: (festival: FestivalHelpBean?) -> Unit)
}
