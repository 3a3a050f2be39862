/*
 * Asks LaunchManager to load data twice from this Activity, first with argument 1 and then with 2.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity
import app.launch.LaunchManager

/**
 * 加载启动工具数据
 */
private suspend fun Activity.loadLaunchTools() {
  LaunchManager.getInstance().loadData(this, 1, null)

  LaunchManager.getInstance().loadData(this, 2, null)
}
