/*
 * Handles the order step of a follow-up ask: success submits the question with the returned value,
 * failure hides loading and toasts the message.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.app.chat_room.dialog.ChatAskContinueDialog
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

class ShowAskContinueDialogOrderCallback(
    private val presenter:ChatFreeDetailPresenter,
    private val askId:String,
    private val content:String,
    private val dialog: ChatAskContinueDialog
):(Boolean, String?, String?) -> Unit {
    override fun invoke(success: Boolean, value: String?, message: String?) {
        if (success) {
            // Loading stays visible here; ShowAskContinueDialogResultCallback hides it once the
            // ask request finishes.
            presenter.requestOrderAsk(askId, content, value, ShowAskContinueDialogResultCallback(presenter, dialog))
        } else {
            presenter.mView?.hideLoading()
            showToastExt(message)
        }
    }
}
