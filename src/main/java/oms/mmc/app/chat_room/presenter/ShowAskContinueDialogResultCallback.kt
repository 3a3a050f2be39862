/*
 * Ends the follow-up ask flow. Loading is hidden in both cases; success clears, closes and
 * reports, while failure toasts and leaves the dialog open with its data.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.app.chat_room.dialog.ChatAskContinueDialog
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

class ShowAskContinueDialogResultCallback(private val presenter:ChatFreeDetailPresenter, private val dialog: ChatAskContinueDialog): (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        presenter.mView?.hideLoading()
        if (success) {
            dialog.clearData()
            dialog.dismiss()
            presenter.mView?.requestAskContinueSuccess()
        } else {
            showToastExt(message)
        }
    }
}
