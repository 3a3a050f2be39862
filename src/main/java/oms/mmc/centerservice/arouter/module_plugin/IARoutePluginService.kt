/*
 * Lets other modules get BaZi match data for a record through a callback that may receive null,
 * and show the prayer no-login dialog.
 */
package oms.mmc.centerservice.arouter.module_plugin

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.talvavan.pay.model.RecordModel
import oms.mmc.centerservice.bean.BZPairBean

/**
 * Contract for the plug-ins module (prayer altar, BaZi match data), looked up as an ARouter IProvider.
 */
interface IARoutePluginService : IProvider {

    fun getBzPairData(context: Context?, recordModel: RecordModel, callback: (BZPairBean?) -> Unit)

    fun showQiFuNoLoginDialog(activity: Context?)
}
