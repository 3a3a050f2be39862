/*
 * Top-level helpers read resources and convert dp and sp units through the app-wide context from
 * ContextProvider, so callers pass no Context. ContextProvider must hold a context before any of
 * them is called.
 */
package app.util

import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import provider.ContextProvider

fun getInteger(id: Int) = ContextProvider.getInstance().context.resources.getInteger(id)

@ColorInt
fun getColor(@ColorRes resId: Int) = ContextCompat.getColor(ContextProvider.getInstance().context, resId)

/**
 * ContextCompat returns a nullable ColorStateList, so callers must handle null.
 */
fun getColorStateList(id: Int) = ContextCompat.getColorStateList(ContextProvider.getInstance().context, id)

/**
 * The result is nullable, as ContextCompat.getDrawable may return null.
 */
fun getDrawable(@DrawableRes resId: Int) = ContextCompat.getDrawable(ContextProvider.getInstance().context, resId)

fun getString(@StringRes resId: Int): String = ContextProvider.getInstance().context.getString(resId)

fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
    ContextProvider.getInstance().context.getString(resId, *formatArgs)

fun getStringArray(@ArrayRes resId: Int): Array<String> =
    ContextProvider.getInstance().context.resources.getStringArray(resId)

/**
 * The extra 0.5 makes the Int overload's truncation round to the nearest pixel. The Float result
 * keeps that offset too.
 */
fun getDp(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ContextProvider.getInstance().context.resources.displayMetrics) + 0.5f

fun getSp(sp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ContextProvider.getInstance().context.resources.displayMetrics) + 0.5f


/**
 * For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5. This rounding works
 * only for non-negative values.
 */
fun getDp(dp: Int) = getDp(dp.toFloat()).toInt()

fun getSp(sp: Int) = getSp(sp.toFloat()).toInt()
