/*
 * Lets code inside an Activity set the status bar colour by passing itself to the top-level
 * helper.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.app.Activity

/**
 * The receiver form of [setStatusBarColorExt], for calls made inside an activity.
 */
fun Activity.setStatusBarColorExt(color: Int = 0) {
    setStatusBarColorExt(this, color)
}
