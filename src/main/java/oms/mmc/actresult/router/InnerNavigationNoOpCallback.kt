/*
 * Result callback that takes a result code and intent and ignores both.
 */
package oms.mmc.actresult.router

import android.content.Intent

internal object InnerNavigationNoOpCallback : ((Int, Intent?) -> Unit) {
  override fun invoke(resultCode: Int, data: Intent?) {

  }
}
