/*
 * Styles a TextView as a power label. "free" and "vip" each set their own background, text colour
 * and text and make the view visible. Any other value, null included, hides it with GONE, so it
 * takes no space.
 */
package app.power.label

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import oms.mmc.liba_power.R

fun TextView.initFreeLabel(power:String?) {

    when(power) {
        "free" -> {
            // Each shown branch sets visibility itself, so a view hidden by an earlier call
            // appears again.
            visibility = View.VISIBLE
            setBackgroundResource(R.mipmap.lj_power_label_free)
            setTextColor(Color.WHITE)
            setText(R.string.lj_power_label_free)
        }
        "vip" -> {
            visibility = View.VISIBLE
            setBackgroundResource(R.mipmap.lj_power_label_vip)
            setTextColor(ContextCompat.getColor(context, R.color.lj_power_color_7a4300))
            setText(R.string.lj_power_label_vip_free)
        }
        else -> {
            // Only visibility changes here; the earlier background, colour and text stay on the
            // view.
            visibility = View.GONE
        }
    }
}
