/*
 * Tracks shown DialogFragments in a list created on the first add, so they can be dismissed
 * singly, all at once, or all but one.
 */
package app.control

import androidx.fragment.app.DialogFragment
import almanac.Logger
import config.AppConfig

object DialogManager {

    private var dialogList: MutableList<DialogFragment>? = null

    fun addDialog(dialogFragment: DialogFragment) {
        if (dialogList == null) {
            dialogList = ArrayList()
        }
        // Duplicates are skipped, so each dialog is listed at most once.
        if (dialogList != null && !dialogList!!.contains(dialogFragment)) {
            dialogList!!.add(dialogFragment)
        }
    }

    fun removeAllDialog() {
        if (dialogList != null) {
            for (dialog in dialogList!!) {
                try {
                    // A failing dismiss is only logged, so the remaining dialogs are still
                    // dismissed before the list is cleared.
                    dialog.dismiss()
                } catch (e: Exception) {
                    Logger.e(AppConfig.TAG, e.localizedMessage)
                }

            }
            dialogList!!.clear()
        }
    }

    fun removeDialog(dialogFragment: DialogFragment) {
        if (dialogList != null) {
            dialogList!!.remove(dialogFragment)
        }
        // Dismisses even when the dialog was never added.
        dialogFragment.dismiss()
    }

    fun removeNotCurrentDialog(dialogFragment: DialogFragment) {
        if (dialogList != null) {
            val iterator = dialogList!!.listIterator()
            while (iterator.hasNext()) {
                val otherDialogFragment = iterator.next()
                // The kept dialog stays in the list and stays shown.
                if (otherDialogFragment != dialogFragment) {
                    otherDialogFragment.dismiss()
                    iterator.remove()
                }
            }
        }
    }
}
