/*
 * Adapts a Kotlin lambda to the ClickListener base class. On a null receiver nothing is attached
 * and no error is raised.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.view.View
import almanac.ClickListener

/**
 * 防止重复点击：一次点击后的短时间内再点不再响应，click 收到被点的 view
 */
fun View?.setMultipleClick(click: (View) -> Unit) {
    this?.setOnClickListener(object : ClickListener() {
        override fun onViewClick(v: View) {
            click(v)
        }
    })
}
