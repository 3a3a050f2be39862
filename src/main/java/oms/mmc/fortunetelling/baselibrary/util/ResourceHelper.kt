/*
 * Reads colors, strings, arrays and drawables from the application's resources, so callers need no
 * Context of their own. It also converts between dp and px using the current display density.
 * setSpan applies a span where a substring first occurs.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

object ResourceHelper {

    fun getColor(id: Int): Int {
        // Before API 23 the theme-taking getColor overload is unavailable, so the older
        // single-argument call is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BaseLingJiApplication.getApp().resources.getColor(id, BaseLingJiApplication.getApp().theme)
        } else {
            BaseLingJiApplication.getApp().resources.getColor(id)
        }
    }

    fun getString(id: Int): String {
        return BaseLingJiApplication.getApp().resources.getString(id)
    }

    /**
     * 获取带单个参数的字符串
     *
     * @param id 编号
     * @param args 参数
     * @return [String]
     */
    fun getString(id: Int, args: Any?): String {
        // A call with exactly one format argument resolves to this overload rather than the vararg
        // one; both forward to the application's getString, which formats the resource string.
        return BaseLingJiApplication.getApp().getString(id, args)
    }


    /**
     * 获取字符串
     *
     * @param id 编号
     * @param args 参数
     * @return [String]
     */
    fun getString(id: Int, vararg args: Any?): String {
        return BaseLingJiApplication.getApp().getString(id, *args)
    }

    fun getIntArray(id: Int): IntArray {
        return BaseLingJiApplication.getApp().resources.getIntArray(id)
    }

    fun getStringArray(id: Int): Array<String> {
        return BaseLingJiApplication.getApp().resources.getStringArray(id)
    }

    fun getDrawable(id: Int): Drawable {
        return BaseLingJiApplication.getApp().resources.getDrawable(id, BaseLingJiApplication.getApp().theme)
    }


    fun dip2px(dpValue: Int): Int {
        val scale = BaseLingJiApplication.getApp().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (dpValue.toFloat() * scale + 0.5f).toInt()
    }


    fun px2dip(pxValue: Int): Int {
        val scale = BaseLingJiApplication.getApp().resources.displayMetrics.density
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 truncates to 10
        // dp.
        return (pxValue.toFloat() / scale + 0.5f).toInt()
    }


    fun setSpan(ss: SpannableString, what: Any, source: String, target: String, flags: Int): SpannableString {
        // Only the first occurrence of target in source is spanned, and the indices come from
        // source, so ss is expected to hold the same text; if target is absent, ss is returned
        // unchanged.
        val startIndex: Int = source.indexOf(target)
        if (startIndex != -1) {
            ss.setSpan(what, startIndex, startIndex + target.length, flags)
        }
        return ss
    }
}
