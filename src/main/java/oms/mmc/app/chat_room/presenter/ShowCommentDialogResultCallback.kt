package oms.mmc.app.chat_room.presenter

import com.google.android.material.bottomsheet.BottomSheetDialog
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

/**
 * Handles a comment submission result: success closes the bottom sheet and notifies the
 * presenter's view if non-null, failure toasts the message and leaves the sheet open.
 */
class ShowCommentDialogResultCallback(private val dialog:BottomSheetDialog, private val presenter:ChatFreeDetailPresenter):(Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        if (success) {
            dialog.dismiss()
            val view = presenter.mView
            view?.requestCommentSuccess()
        } else {
            showToastExt(message)
        }
    }
}
