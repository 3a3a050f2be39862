/*
 * Lets other modules open the lamp screen with optional data, and ask the lamp module to sync its
 * orders.
 */
package oms.mmc.centerservice.arouter.module_md

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Navigation contract for the lamp (MD) module, looked up as an ARouter IProvider.
 */
interface IARouteMDService : IProvider {

    fun goToMingDeng(context: Context?, data: String?)

    fun syncOrder(context: Context?)
}
