/*
 * Non-cancellable, centered dialog with two buttons, each of which dismisses it and then reports
 * the choice to the CheckStatusListener given to setYoungCareListener.
 */
package youth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import almanac.ClickListener
import app.callback3.CheckStatusListener
import oms.mmc.youthmodel.lib.R

class YoungCareDialog(context: Context) : Dialog(context, R.style.TransparentBottomSheetDialog80) {


    /**
     * Stays null until the setter is called; the buttons then only dismiss.
     */
    private var careListener: CheckStatusListener? = null

    fun setYoungCareListener(youngCareListener: CheckStatusListener) {
        this.careListener = youngCareListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_dialog_young_care)
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.gravity = Gravity.CENTER

        requireViewById<TextView>(R.id.tvGo).setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {
                // dismiss runs before checkGo, so the dialog is already closing when the listener
                // acts.
                dismiss()
                careListener?.checkGo()
            }
        })

        requireViewById<TextView>(R.id.tvOut).setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {
                dismiss()
                careListener?.checkOut()
            }
        })
    }

}
