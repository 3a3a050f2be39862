/*
 * Runs one ARouter navigation that expects a result: it applies the postcard's transition
 * animation, then launches the intent through the activity's result launcher with the callback
 * wrapped.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.ResultCallbackWrapper
import oms.mmc.actresult.core.activityResultLauncher

internal class InnerNavigationLaunchTask(
  private val postcard: Postcard,
  private val activity: FragmentActivity,
  private val intent: Intent,
  private val onActivityResult: (resultCode: Int, data: Intent?) -> Unit
) : Runnable {

  override fun run() {
    // 应用导航动画
    if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
      activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
    }

    val resultLauncher = activity.activityResultLauncher()
    // If the activity yields no launcher, nothing is launched and the callback never runs.
    resultLauncher?.launch(intent, ResultCallbackWrapper(onActivityResult))
  }
}
