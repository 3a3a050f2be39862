/*
 * Sets up its message and buttons in the initializer, so a caller only needs to supply the
 * callback and show the dialog.
 */
package dialog

import android.content.Context
import android.view.View
import oms.mmc.liba_power.R

/**
 * Tells a user who is looking at the example record to switch to a record of their own; the callback opens the record switch.
 * Confirm closes the dialog and runs the callback; cancel only closes it.
 */
class ExampleDialog(context: Context) : BaseDialog(context) {

    /**
     * Stays null until setCallBack is called; confirm then just closes the dialog.
     */
    private var callBack: (() -> Unit)? = null

    init {
        setMMCMessage(R.string.lj_tarot_example_dialog)
        // The two-text setButton passes 0 for the neutral text and hides that button, so onNeutral
        // is never called.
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
