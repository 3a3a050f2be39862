/*
 * Shows one non-touchable popup centred over the activity window, whose text follows a
 * voice-recording gesture. Start and restore show the slide-to-cancel hint, and the cancel area
 * shows release-to-cancel. A recording that is too short shows its notice and closes after one
 * second, and finish closes the popup. Every notify call reuses the same TextView and PopupWindow,
 * so when the popup is already up only its text changes.
 */
package oms.mmc.app.chat_room.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import oms.mmc.app.chat_room.R

/**
 * The hint shown in the middle of the chat room while a voice message is being recorded: it says
 * whether releasing sends or cancels, and closes when recording ends.
 */
class RecordTouchPopup(private val activity: Activity) {

    private val textView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
        // 16dp in pixels, for example 48px at density 3.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private val popup = PopupWindow(
        textView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3000000")))
        isFocusable = false
        isTouchable = false
    }

    /** Recording started: shows the popup with the "slide up to cancel" hint. */
    fun notifyStartRecord() {
        textView.setText(R.string.chatRecordSlideCancel)
        show()
    }

    /** The finger moved into the cancel area: releasing now cancels. */
    fun notifyTouchCancelArea() {
        textView.setText(R.string.chatRecordReleaseCancel)
        show()
    }

    /** The finger came back: releasing sends again. */
    fun notifyRestoreNormalTouchArea() {
        textView.setText(R.string.chatRecordSlideCancel)
        show()
    }

    /** The recording was too short to send. */
    fun notifyTouchIntervalTimeSmall() {
        textView.setText(R.string.chatRecordTooShort)
        show()
        textView.postDelayed({ dismiss() }, 1000)
    }

    /** Recording finished (sent or cancelled). */
    fun notifyFinishRecord() {
        dismiss()
    }

    private fun show() {
        // When the popup is already up, the text change made by the caller is enough.
        if (popup.isShowing || activity.isFinishing) {
            return
        }
        val anchor = activity.window?.decorView ?: return
        // A null window token means the decor view is not attached yet, and showAtLocation cannot
        // attach the popup then, so it stays hidden.
        if (anchor.windowToken == null) {
            return
        }
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    private fun dismiss() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
