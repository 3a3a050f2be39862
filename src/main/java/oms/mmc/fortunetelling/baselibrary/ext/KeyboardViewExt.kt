package oms.mmc.fortunetelling.baselibrary.ext

import android.view.View

/**
 * 关闭输入法（从这个 view 所在的窗口）
 */
fun View?.hideKeyboardExt() = hideKeyboardExt(this)

/**
 * 唤起输入法（给这个 view）
 */
fun View?.showKeyboardExt() = showKeyboardExt(this)

/**
 * 关闭输入法（这个 context 所在的 activity）
 */
fun android.content.Context?.hideKeyboardExtForActivity() = hideKeyboardExtForActivity(this)
