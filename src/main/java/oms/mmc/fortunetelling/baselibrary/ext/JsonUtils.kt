/*
 * Two small Android helpers: one finds the Activity behind a Context that may be wrapped, and one
 * writes debug logs while tolerating a null tag or message.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

object JsonUtils {

    /**
     * The Activity behind a Context, unwrapping ContextWrappers; null when there is none.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        return null
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        // A null tag falls back to "JsonUtils" and a null message to an empty string, so the call
        // still logs.
        Log.d(tag ?: "JsonUtils", msg ?: "")
    }
}
