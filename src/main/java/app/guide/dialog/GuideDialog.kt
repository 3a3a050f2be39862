/*
 * Shows a guide dialog sized to five sixths of the screen width, with two text fields the caller
 * can set, a close icon and a go button. Each button runs its callback given at construction and
 * then dismisses. Both show and dismiss do nothing while the owning activity is null or finishing,
 * so late calls after the activity closes are ignored.
 */
package app.guide.dialog

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import oms.mmc.fortunetelling.corelibrary.R

class GuideDialog(context: Activity, click: () -> Unit, clickClose: () -> Unit) :
    Dialog(context, R.style.BaseDialog) {

    var activity: Activity? = context
    private lateinit var mClick: () -> Unit
    private lateinit var mClickClose: () -> Unit
    private var qiYuanContentView: TextView? = null
    private var xiaoYongContentView: TextView? = null

    init {
        mClick = click
        mClickClose = clickClose
        initViews()
    }

    override fun dismiss() {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        super.dismiss()
    }

    override fun show() {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        super.show()
    }

    private fun initViews() {
        setContentView(R.layout.lj_core_dialog_qingshen_home_guide)
        setCancelable(true)
        // The back key closes the dialog but skips both callbacks, and outside taps are ignored.
        setCanceledOnTouchOutside(false)
        activity?.let {
            val wm = (it as Activity).windowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            val p = window!!.attributes
            // For example, a 1080 px wide display gives a 900 px dialog.
            p.width = outMetrics.widthPixels * 5 / 6
            window!!.attributes = p
        }
        // If the layout lacks these ids, the content setters below silently do nothing.
        qiYuanContentView = findViewById(R.id.vTvQiYuanContent)
        xiaoYongContentView = findViewById(R.id.vTvXiaoYongContent)
        findViewById<ImageView>(R.id.vIvCancel)?.setOnClickListener { view ->
            onCloseClicked(
                view
            )
        }
        findViewById<TextView>(R.id.vTvGo)?.setOnClickListener { view ->
            onConfirmClicked(
                view
            )
        }
    }

    fun setQiYuanContent(content: String) {
        qiYuanContentView?.text = content
    }

    fun setXiaoYongContent(content: String) {
        xiaoYongContentView?.text = content
    }

    private fun onConfirmClicked(view: View) {
        // The callback runs even if the dismiss after it is skipped because the activity is
        // finishing.
        mClick()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        mClickClose()
        dismiss()
    }
}
