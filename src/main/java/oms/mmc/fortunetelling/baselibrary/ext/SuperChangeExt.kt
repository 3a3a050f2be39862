/*
 * Top-level helpers that convert units, strings, JSON, colors and collections, most of them
 * turning null, empty or unparsable input into null, an empty result or a default instead of
 * letting an exception escape. The unit conversions read density from the application's display
 * metrics and round by adding 0.5 before truncating. Several helpers come in two forms: an
 * extension, plus a plain function with a @JvmName that only delegates to it. The safeNoNullExt
 * overloads run their block only when every argument is non-null.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import org.json.JSONObject

/**
 * Divides by density, adds 0.5 and truncates; e.g. 50px at density 3.0 gives 16.67 + 0.5, which
 * becomes 17.
 */
fun px2dpExt(px: Float): Int {
    val scale: Float = BaseLingJiApplication.getApp().resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

/**
 * E.g. 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
 */
fun dp2pxExt(dp: Float): Int {
    val scale: Float = BaseLingJiApplication.getApp().resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

@JvmName("px2dpExtFloat")
fun Float.px2dpExt(): Int = px2dpExt(this)

@JvmName("dp2pxExtFloat")
fun Float.dp2pxExt(): Int = dp2pxExt(this)

fun Int.dp2pxExt(): Int = dp2pxExt(this.toFloat())

fun Int.px2dpExt(): Int = px2dpExt(this.toFloat())

/**
 * Uses scaledDensity, so the result follows the user's font-size setting as well as the screen
 * density.
 */
fun px2spExt(px: Float): Int {
    val fontScale: Float = BaseLingJiApplication.getApp().resources.displayMetrics.scaledDensity
    return (px / fontScale + 0.5f).toInt()
}

fun sp2pxExt(sp: Float): Int {
    val fontScale: Float = BaseLingJiApplication.getApp().resources.displayMetrics.scaledDensity
    return (sp * fontScale + 0.5f).toInt()
}

/**
 * Falls back to text2 only when text1 is null or ""; text2 may itself be null.
 */
fun changeTextEmptyToOtherExt(text1: String?, text2: String?) = if (text1.isNullOrEmpty()) text2 else text1
//兼容处理
fun String?.stringToHtmlSpannedExt(): Spanned? = if (isNullOrEmpty()) null else {
    try {
        // API 24 and above pass the legacy mode flag; older versions use the one-argument form.
        // Parse errors are logged and give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Splits on the literal delimiter, e.g. "a,,b" on "," gives ["a","","b"]; null or "" gives an
 * empty list.
 */
fun String?.stringToListExt(jointFormat: String): MutableList<String> {
    val listExt = ArrayList<String>()
    try {
        if (!this.isNullOrEmpty()) {
            val split = this.split(jointFormat)
            listExt.addAll(split)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return listExt
}

@JvmName("stringToList")
fun stringToListExt(str: String?, jointFormat: String): MutableList<String> = str.stringToListExt(jointFormat)

/**
 * Because T is reified, TypeToken captures the full generic type (e.g. List<Foo>) at each call
 * site; any parse error gives null without logging.
 */
inline fun <reified T> String?.jsonConvertBeanExt(): T? {
    if (this.isNullOrEmpty()) return null

    return try {
        val genericType = object : TypeToken<T>() {}.type
        val data = Gson().fromJson<T>(this, genericType)
        data
    } catch (E: Exception) {
        null
    }
}
/**
 * A missing key, a null key or non-JSON text makes JSONObject throw, which is logged and turned
 * into null.
 */
fun String?.getDataForJsonExt(key: String?): String? {
    return try {
        if (!this.isNullOrEmpty()) {
            val jsonObject = JSONObject(this)
            jsonObject.getString(key)
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
/**
 * Each item gets startStr in front, and jointFormat follows every item except the last and any
 * empty one; e.g. ["a","","b"] with "," gives "a,b", and ["a","b",""] gives "a,b,".
 */
fun Array<String>?.arrayJointToStringExt(jointFormat: String, startStr: String = ""): String {
    val joint = StringBuffer()
    this?.let { array ->
        array.forEachIndexed { index, item ->
            joint.append(startStr).append(item)
            if (index != (array.size - 1) && item.isNotEmpty()) {
                joint.append(jointFormat)
            }
        }
    }
    return joint.toString()
}

@JvmName("listJointToStringOf")
fun listJointToStringExt(list: List<String>?, jointFormat: String, startStr: String = ""): String =
    list.listJointToStringExt(jointFormat, startStr)

@JvmOverloads
fun List<String>?.listJointToStringExt(jointFormat: String, startStr: String = "", nullString: String = ""): String {
    // A null or empty list gives nullString.
    if (this.isNullOrEmpty()) return nullString
    // Same joining rule as arrayJointToStringExt; the early return means the let block always
    // runs.
    val joint = StringBuffer()
    this?.let { array ->
        array.forEachIndexed { index, item ->
            joint.append(startStr).append(item)
            if (index != (array.size - 1) && item.isNotEmpty()) {
                joint.append(jointFormat)
            }
        }
    }
    return joint.toString()
}

/**
 * A separator follows every item but the last, e.g. [1,2,3] with "-" and startStr "#" gives
 * "#1-#2-#3"; a null list gives "".
 */
fun List<Int>?.listIntJointToStringExt(jointFormat: String, startStr: String = ""): String {
    val joint = StringBuffer()
    this?.let { array ->
        array.forEachIndexed { index, item ->
            joint.append(startStr).append(item)
            if (index != (array.size - 1)) {
                joint.append(jointFormat)
            }
        }
    }
    return joint.toString()
}

fun parseColorExt(color: String?): Int? {
    return if (!color.isNullOrEmpty()) {
        try {
            // Color.parseColor throws IllegalArgumentException on unknown color strings; it is
            // caught here and turned into null.
            Color.parseColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else null
}

inline fun <reified T> List<*>?.findListItemTypeForItemExt(callback: ((item: T?, position: Int?) -> Unit)) {
    // Inside this inline lambda, the return exits the whole function, so callback runs exactly
    // once: with the first T and its index, or with (null, null) if none is found or the list is
    // null.
    this?.forEachIndexed { index, item ->
        if (item is T) {
            callback(item, index)
            return
        }
    }
    callback(null, null)
}
inline fun <reified T> List<*>?.findListItemTypeForPositionExt(): Int? {
    this?.forEachIndexed { index, item ->
        if (item is T) {
            return index
        }
    }
    return null
}

/**
 * Strips trailing zeros after a decimal point one at a time, then a dangling point; e.g. "12.500"
 * becomes "12.5", "10.0" becomes "10.", then "10". "100" stays as it is, and null gives "".
 */
fun priceRemove0Ext(price: String?): String {
    var returnPrice = price ?: ""
    if (returnPrice.contains(".")) {
        if (returnPrice.endsWith("0")) {
            returnPrice = returnPrice.substring(0, returnPrice.length - 1)
            return priceRemove0Ext(returnPrice)
        } else if (returnPrice.endsWith(".")) {
            returnPrice = returnPrice.substring(0, returnPrice.length - 1)
        }
    }
    return returnPrice
}

/**
 * 是否是男人
 */
val String?.isManExt get() = this == "male"

fun <T> Array<T>?.getArrayItemExt(index: Int): T? {
    return if (this.isNullOrEmpty() || this.size <= index) null else this[index]
}
fun IntArray?.getIntArrayItemExt(index: Int): Int? {
    return if (this == null || this.size <= index) null else this[index]
}
@JvmName("getListItemOf")
fun <T> getListItemExt(list: List<T>?, index: Int?): T? = list.getListItemExt(index)

/**
 * A null index, an empty list or an index outside 0..size-1 all give null.
 */
fun <T> List<T>?.getListItemExt(index: Int?): T? {
    return try {
        this?.let {
            if (index != null && this.isNotEmpty() && this.size > index && index >= 0) {
                this[index]
            } else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 随机区列表
 */
fun <T> randomSubmitListExt(list: List<T>? = null, size: Int): List<T>? {
    if (list == null) return null
    // A list of at most size items is returned as it is. Otherwise the helper takes size
    // consecutive items from a random start and wraps to the front; e.g. 5 items, size 3, start 4
    // gives items 4, 0 and 1.
    return if (list.size > size) {
        val items = (Math.random() * list.size).toInt()
        var subList = ArrayList<T>()
        val end = items + size
        if (end > (list.size - 1)) {
            subList.addAll(list.subList(items, list.size))
            subList.addAll(list.subList(0, size - (list.size - items)))
        } else {
            subList.addAll(list.subList(items, end))
        }
        subList
    } else {
        list
    }
}


/**
 * 转为Json
 */
fun Serializable.toJsonExt(): String {
    // Gson serializes by reflection; Serializable only limits which receivers may call this.
    return GsonBuilder().create().toJson(this)
}

fun String?.paramsToJsonParamsExt(): JsonObject? =
        if (this.isNullOrEmpty()) null else {
            try {
                Gson().fromJson(this, JsonObject::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

//[语句块]类似if 语句一样 进行布尔判断且条件一样
/**
 * 对空值安全处理
 *
 * 传入的值中有一个为空则不执行 [block] 并且返回null
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeNoNullExt(value1: T1?, value2: T2?, value3: T3?,
                                                                 block: (T1, T2, T3) -> R?): R? {
    return if (value1 != null && value2 != null && value3 != null) {
        // block may itself return null, so a null result does not prove that an argument was null.
        block(value1, value2, value3)
    } else {
        null
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeNoNullExt(value1: T1?, value2: T2?, value3: T3?, value4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (value1 != null && value2 != null && value3 != null && value4 != null) {
        block(value1, value2, value3, value4)
    } else {
        null
    }
}

inline fun <T1 : Any, T2 : Any, R : Any> safeNoNullExt(value1: T1?, value2: T2?,
                                                       block: (T1, T2) -> R?): R? {
    return if (value1 != null && value2 != null) {
        block(value1, value2)
    } else {
        null
    }
}

@JvmName("safeNoNullExtReceiver")
inline fun <T1 : Any, T2 : Any, R : Any> T1?.safeNoNullExt(value2: T2?, block: (T1, T2) -> R?): R? =
    safeNoNullExt(this, value2, block)
