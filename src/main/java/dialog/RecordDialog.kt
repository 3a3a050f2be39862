/*
 * Configures a fixed message and confirm and cancel buttons when constructed, leaving only the
 * callback to the caller.
 */
package dialog

import android.content.Context
import android.view.View
import oms.mmc.liba_power.R

/**
 * Tells the user a reading of this spread was drawn in the last seven days; the callback opens that reading.
 * Confirm closes the dialog and runs the callback; cancel only closes it.
 */
class RecordDialog(context: Context) : BaseDialog(context) {

    /**
     * Read when confirm is clicked, so it may be set any time before then; if unset, confirm only
     * dismisses.
     */
    private var callBack: (() -> Unit)? = null

    init {
        setMMCMessage(R.string.lj_tarot_record_dialog)
        // The neutral button is hidden by this setButton form, which leaves onNeutral empty and
        // unreachable.
        setButton(R.string.lingji_confirm, R.string.lingji_cancel, object : ButtonListener {
            override fun onConfirm(v: View) {
                dismiss()
                callBack?.invoke()
            }

            override fun onCancel(v: View) {
                dismiss()
            }

            override fun onNeutral(v: View) {
            }
        })
    }

    fun setCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }
}
