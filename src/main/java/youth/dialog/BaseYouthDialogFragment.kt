/*
 * Abstract dialog fragment that forwards show, cancel and dismiss events to an optional
 * YouthDialogListener after the framework has handled each one, logging any exception instead of
 * rethrowing it. Subclasses supply initListener, which runs once the activity is created and the
 * fragment's view exists, and a setter for the listener.
 */
package youth.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import almanac.Logger
import app.callback3.YouthDialogListener
import config.AppConfig

abstract class BaseYouthDialogFragment : DialogFragment() {

    var callback: YouthDialogListener? = null

    abstract fun initListener()

    abstract fun setYouthModelDialogCallback(callback: YouthDialogListener?)

    /**
     * initListener runs after super, so views inflated in onCreateView are already attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListener()
    }

    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            callback?.onCancel(dialog)
        } catch (e: Exception) {
            Logger.e(AppConfig.TAG, e.localizedMessage)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If super.show throws, onShow is skipped and the error is only logged.
            super.show(manager, tag)
            callback?.onShow(manager, tag)
        } catch (e: Exception) {
            Logger.e(AppConfig.TAG, e.localizedMessage)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            callback?.onDismiss(dialog)
        } catch (e: Exception) {
            Logger.e(AppConfig.TAG, e.localizedMessage)
        }
    }
}
