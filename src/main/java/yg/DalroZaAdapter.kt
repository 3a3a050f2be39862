/*
 * A single process-wide HashMap keyed by a nullable string id. An entry stays until it is removed.
 */
package yg

import oms.mmc.actresult.launcher.ContractLauncher

/**
 * The activity-result launchers registered by activities, by the id that an activity's intent
 * carries in its "activityResultApi" extra.
 */
object DalroZaAdapter {
    val resultLauncherMap: MutableMap<String?, ContractLauncher<*, *>> = HashMap()
}
