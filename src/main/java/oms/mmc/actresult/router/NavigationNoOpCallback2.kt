/*
 * Result callback that does nothing with the result code or data.
 */
package oms.mmc.actresult.router

import android.content.Intent

internal object NavigationNoOpCallback2 : ((Int, Intent?) -> Unit) {
  override fun invoke(resultCode: Int, data: Intent?) {

  }
}
