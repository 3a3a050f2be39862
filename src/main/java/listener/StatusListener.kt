package listener

import androidx.fragment.app.FragmentManager

/**
 * Told by BaseDialogFragment whether its show, dismiss and cancel went through (status) or failed (e).
 */
interface StatusListener {
    fun onShow(manager: FragmentManager, tag: String?, status: Boolean, e: Exception? = null)
    fun onDismiss(status: Boolean, e: Exception? = null)
    fun onCancel(status: Boolean, e: Exception? = null)
}
