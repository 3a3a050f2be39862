/*
 * Contract for reporting when a dialog is shown, cancelled or dismissed, each with a flag and an
 * optional exception.
 */
package dialog.callback

import androidx.fragment.app.FragmentManager

interface DialogCallback {

    fun onShow(manager: FragmentManager, tag: String, flag: Boolean, exception: Exception? = null)

    fun onCancel(flag: Boolean, exception: Exception? = null)

    fun onDismiss(flag: Boolean, exception: Exception? = null)
}
