/*
 * Gives the Application from the base application class and works out the name of the current
 * process. Either the platform API or a scan of running processes answers that, with the package
 * name as the last fallback.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

/**
 * The application and the name of the process this code runs in.
 */
object SuperSystemManage {

    @JvmStatic
    fun getApp(): Application = BaseLingJiApplication.getApp()

    /**
     * The current process name; falls back to the package name when the system does not report it.
     */
    @JvmStatic
    fun getCurrentProcessName(): String {
        val app = getApp()
        // On API 28 and above, Application.getProcessName answers directly. Otherwise the running
        // process list is searched for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val pid = Process.myPid()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        manager?.runningAppProcesses?.forEach {
            if (it.pid == pid) {
                return it.processName
            }
        }
        // Reached when the platform gives no name and no listed process matches this pid.
        return app.packageName
    }
}
