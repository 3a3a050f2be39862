package oms.mmc.fortunetelling.baselibrary.ext

import android.view.View

/**
 * 关闭输入法（从这个 view 所在的窗口）
 */
fun View?.hideKeyboardExt() = hideKeyboardExt(this)
