/*
 * Switches one overlay between a centred spinner and a centred message. Loading shows the spinner,
 * empty and fail show a string resource instead, and normal hides the whole view. The overlay
 * starts in loading, and any state may follow any other.
 */
package oms.mmc.app.chat_room.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The empty / loading / failed box laid over a chat list: loading while a request runs
 * (its first state), then onLoadNormal hides it, onLoadEmpty says there is nothing, onLoadFail
 * says the request failed.
 */
class EmptyAndLoadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        onLoading()
    }

    fun onLoading() {
        visibility = View.VISIBLE
        progress.visibility = View.VISIBLE
        message.visibility = View.GONE
    }

    /**
     * Only the outer view is hidden; the inner visibilities stay as they were, and every later
     * state sets both of them again.
     */
    fun onLoadNormal() {
        visibility = View.GONE
    }

    fun onLoadEmpty() {
        showMessage(context.getString(oms.mmc.app.chat_room.R.string.chat_load_empty))
    }

    fun onLoadFail() {
        showMessage(context.getString(oms.mmc.app.chat_room.R.string.chat_load_fail))
    }

    /**
     * Shared by empty and fail, which differ only in their text.
     */
    private fun showMessage(text: String) {
        visibility = View.VISIBLE
        progress.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.text = text
    }
}
