/*
 * Top-level helpers that read colors, dimensions, drawables, strings, arrays, fonts and raw files
 * from the Resources of BaseLingJiApplication.getApp(). Each uses the themed or newer API where
 * the running SDK level allows. Most lookups also have an Int receiver twin that delegates to the
 * plain function. getGradientDrawable builds a two-color left-to-right gradient from color
 * strings.
 */
@file:JvmName("ResourceExtKt")

package oms.mmc.fortunetelling.baselibrary.ext

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

@Suppress("DEPRECATION")
/**
 * Retrieves the color associated with the given resource ID from the application resources.
 *
 * This function provides a concise way to access colors defined in the application's resources.
 * It handles the deprecation of `getColor()` in newer API levels by using `getColor(id, theme)`
 * if available.
 *
 * @param colorId The resource ID of the color to retrieve.
 * @return The color value, represented as an integer.
 */
fun getColorForResExt(@ColorRes colorId: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        BaseLingJiApplication.getApp().resources.getColor(colorId, BaseLingJiApplication.getApp().theme)
    } else {
        BaseLingJiApplication.getApp().resources.getColor(colorId)
    }


/**
 * Returns whole pixels: the dimension is converted for the current density and rounded, and a
 * non-zero value stays at least one pixel.
 */
fun getDimensForResExt(@DimenRes dimensId: Int) =
    BaseLingJiApplication.getApp().resources.getDimensionPixelSize(dimensId)


@Suppress("DEPRECATION")
@SuppressLint("UseCompatLoadingForDrawables", "ObsoleteSdkInt")
/**
 * Retrieves a Drawable for the given resource ID, using the application's resources.
 * This function abstracts away the complexity of handling different API levels when fetching
 * drawables.
 *
 * In API levels before 21, `Resources.getDrawable(int)` was used.
 * In API levels 21 and later, `Resources.getDrawable(int, Theme)` is preferred.
 *
 * @param drawableId The resource ID of the drawable to retrieve.
 * @return The Drawable associated with the given resource ID.
 */
fun getDrawableForResExt(@DrawableRes drawableId: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        BaseLingJiApplication.getApp().resources.getDrawable(drawableId, BaseLingJiApplication.getApp().theme)
    } else {
        BaseLingJiApplication.getApp().resources.getDrawable(drawableId)
    }

/**
 * Retrieves a Drawable for the given drawable ID via [getDrawableForResExt] and returns
 * its mutated instance, so state changes do not affect other users of the same resource.
 *
 * @param drawableId The resource ID of the Drawable to retrieve.
 * @return The mutated `Drawable` associated with the given resource ID.
 */
fun getMutateDrawableForRes(@DrawableRes drawableId: Int): Drawable =
    getDrawableForResExt(drawableId).mutate()

fun getStringForResExt(@StringRes resId: Int) =
    BaseLingJiApplication.getApp().resources.getString(resId)

/**
 * Passes args as a single format argument, so a null is formatted as "null". A call with one
 * argument picks this overload over the vararg one.
 */
fun getStringForResExt(@StringRes stringID: Int, args: Any?) =
    BaseLingJiApplication.getApp().resources.getString(stringID, args)

/**
 * Spreads args so each element fills its own format specifier. For example, the pattern "%1$s of
 * %2$d" with args "a", 3 gives "a of 3".
 */
fun getStringForResExt(@StringRes stringID: Int, vararg args: Any) =
    BaseLingJiApplication.getApp().resources.getString(stringID, *args)

fun getStringArrayForResExt(@ArrayRes resId: Int) =
    BaseLingJiApplication.getApp().resources.getStringArray(resId)

fun getIntArrayForResExt(@ArrayRes resId: Int) =
    BaseLingJiApplication.getApp().resources.getIntArray(resId)

/**
 * Below API 26 the resource is ignored and Typeface.DEFAULT is returned.
 */
fun getTypeFaceForFontExt(@FontRes fontResId: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        BaseLingJiApplication.getApp().resources.getFont(fontResId)
    } else {
        Typeface.DEFAULT
    }

fun getTypeFaceForFontExt(@FontRes fontResId: Int, weight: Int, italic: Boolean): Typeface {
    return getTypeFaceForFontExt(fontResId).let {
        // Weight and italic are applied only on API 28 and up; older devices get the base typeface
        // unchanged. Typeface.create rejects weights outside 1 to 1000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(it, weight, italic)
        } else {
            it
        }
    }
}

/**
 * 获取Raw 文件
 *
 * @param rawInt rawid
 * @return AssetFileDescriptor
 */
fun getRawFileExt(@RawRes rawInt: Int): AssetFileDescriptor {
    // The caller owns the returned descriptor and must close it. The raw resource must be stored
    // uncompressed for this call to succeed.
    return BaseLingJiApplication.getApp().resources.openRawResourceFd(rawInt)
}


fun getGradientDrawable(
    startColor: String,
    endColor: String,
    radius: Float = 0f,
): GradientDrawable {
    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and known color names. It throws
    // IllegalArgumentException for anything else.
    val colors = intArrayOf(
        Color.parseColor(startColor),
        Color.parseColor(endColor)
    )
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        colors
    )
    if (radius > 0f) {
        // The eight values are x and y radii for the four corners, starting top-left and going
        // clockwise, so all corners are rounded alike. A radius of 0 or below leaves square
        // corners.
        gradientDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }
    return gradientDrawable
}

@JvmName("getColorForResExtReceiver")
fun @receiver:ColorRes Int.getColorForResExt() = getColorForResExt(this)

@JvmName("getDimensForResExtReceiver")
fun @receiver:DimenRes Int.getDimensForResExt() = getDimensForResExt(this)

@JvmName("getDrawableForResExtReceiver")
fun @receiver:DrawableRes Int.getDrawableForResExt() = getDrawableForResExt(this)

@JvmName("getStringForResExtReceiver")
fun @receiver:StringRes Int.getStringForResExt() = getStringForResExt(this)

@JvmName("getStringForResExtReceiver")
fun @receiver:StringRes Int.getStringForResExt(vararg args: Any?) =
    BaseLingJiApplication.getApp().resources.getString(this, *args)

@JvmName("getStringArrayForResExtReceiver")
fun @receiver:ArrayRes Int.getStringArrayForResExt() = getStringArrayForResExt(this)

@JvmName("getIntArrayForResExtReceiver")
fun @receiver:ArrayRes Int.getIntArrayForResExt() = getIntArrayForResExt(this)
