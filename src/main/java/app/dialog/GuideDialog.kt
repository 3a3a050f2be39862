/*
 * Shows a guide dialog with a cancel icon and a go button at three quarters of the screen width.
 * Go runs the callback passed to the constructor and then dismisses. Both buttons close the dialog
 * through dismiss, and show and dismiss do nothing once the activity is finishing.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import oms.mmc.fortunetelling.baselibrary.R

class GuideDialog(context: Activity, click: () -> Unit) : Dialog(context, R.style.BaseDialog) {

    private var activity: Activity? = context
    private var clickListener = click

    init {
        setupViews()
    }

    private fun setupViews() {
        setContentView(R.layout.lj_base_dialog_guide_mingdeng)
        setCancelable(true)
        // The back key can cancel the dialog, but a tap outside it cannot.
        setCanceledOnTouchOutside(false)
        activity?.let {
            val dm = it.windowManager
            val outMetrics = DisplayMetrics()
            dm.defaultDisplay.getMetrics(outMetrics)
            val attributes = this.window!!.attributes
            // 4.5 / 6 is 0.75, so a 1080 px wide screen gives 810 px, truncated by toInt.
            attributes.width = (outMetrics.widthPixels * 4.5 / 6).toInt()
            this.window!!.attributes = attributes
        }

        findViewById<ImageView>(R.id.vIvCancel)!!.setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.vTvGo)!!.setOnClickListener {
            onGoClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onGoClick(view: View) {
        // The callback runs before dismiss, while the dialog is still attached.
        clickListener.invoke()
        dismiss()
    }

    override fun dismiss() {
        // Comparing with false also skips the call when activity is null.
        if (activity?.isFinishing == false) {
            super.dismiss()
        }
    }

    override fun show() {
        if (activity?.isFinishing == false) {
            super.show()
        }
    }
}
