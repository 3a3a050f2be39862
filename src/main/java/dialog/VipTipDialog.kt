/*
 * Fills in a fixed message and confirm and cancel buttons during construction; the caller adds the
 * callback and shows it.
 */
package dialog

import android.content.Context
import android.view.View
import oms.mmc.liba_power.R

/**
 * Asks a user who is not VIP to open the VIP membership; the callback opens it.
 * Confirm closes the dialog and runs the callback; cancel only closes it.
 */
class VipTipDialog(context: Context) : BaseDialog(context) {

    /**
     * Without a callback, confirm does nothing beyond dismissing the dialog.
     */
    private var callBack: (() -> Unit)? = null

    init {
        setMMCMessage(R.string.lj_xzpp_vip_tip_dialog)
        // Only confirm and cancel are shown, because the neutral text id passed on is 0, so
        // onNeutral never runs.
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
