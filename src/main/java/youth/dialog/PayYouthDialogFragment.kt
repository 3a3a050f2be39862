/*
 * Centered dialog fragment with two buttons: one hands the hosting activity to the listener's
 * enterYouthModel, the other dismisses the dialog. onCreateView inflates the layout and styles the
 * window: no title, a transparent background, 23dp side padding and wrap-content size. The base
 * class then calls initListener, which routes both buttons to this fragment's onClick.
 */
package youth.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import almanac.DisplayUtils as DensityUtils
import app.callback3.YouthDialogListener
import oms.mmc.youthmodel.lib.R

class PayYouthDialogFragment : BaseYouthDialogFragment(), View.OnClickListener {


    /**
     * requireView succeeds here because the base class calls this only after onCreateView has
     * returned.
     */
    override fun initListener() {
        (requireView().requireViewById(R.id.youthUnlockPayBtn) as TextView).setOnClickListener(this)
        (requireView().requireViewById(R.id.youthExitBtn) as TextView).setOnClickListener(this)
    }

    override fun setYouthModelDialogCallback(callback: YouthDialogListener?) {
        this.callback = callback
    }

    override fun onClick(v: View?) {
        // Each click looks both buttons up again and compares by identity; if view is null,
        // neither branch matches and the click is ignored.
        if (v === view?.requireViewById<TextView>(R.id.youthUnlockPayBtn)) {
            // The dialog stays open; closing it is left to the listener.
            this@PayYouthDialogFragment.callback?.enterYouthModel(
                activity
            )
        } else if (v === view?.requireViewById<TextView>(R.id.youthExitBtn)) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        val layoutView = inflater.inflate(
            R.layout.young_dialog_pay_youth_model, container,
            false
        )
        // The title feature is requested before DialogFragment sets the dialog's content after
        // this method returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val mWindow: Window? = dialog?.window
        mWindow?.setBackgroundDrawableResource(R.color.young_color_transparent)
        // Padding on the decor view keeps a 23dp gap between the dialog and each side edge.
        mWindow?.decorView?.setPadding(
            DensityUtils.dip2px(context, 23f), 0,
            DensityUtils.dip2px(
                context, 23f
            ), 0
        )
        val lp = mWindow?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning attributes back applies the gravity and size changes to the window.
        mWindow?.attributes = lp
        return layoutView
    }


}
