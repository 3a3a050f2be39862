/*
 * Sets a TextView's text, printing and discarding any exception the assignment throws so the
 * caller continues.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.widget.TextView

object SafeTextViewSetter {
    fun tryText(tv: TextView, content: String?) {
        try {
            tv.text = content
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
