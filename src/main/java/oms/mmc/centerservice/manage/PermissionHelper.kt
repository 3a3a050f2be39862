package oms.mmc.centerservice.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Checks the notification and background pop-up permissions and opens the system pages where the
 * user turns them on.
 */
object PermissionHelper {

    fun checkIsOpenNotify(context: Context?): Boolean {
        if (context == null) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Showing pages from the background needs the draw-over-other-apps permission.
     */
    fun checkIsOpenBgOut(context: Context?): Boolean {
        if (context == null) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true
    }

    fun goToPermissionSetting(context: Context?) {
        if (context == null) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        start(context, intent)
    }

    fun goToSettingForNotification(context: Context?) {
        if (context == null) return
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
