/*
 * Base for dialog fragments that inflate a layout given by the subclass, size and place the window
 * from overridable values, and report show, dismiss and cancel outcomes to an optional
 * StatusListener. initStyle runs in onCreate, and initDialog runs on the dialog built by the
 * superclass. Inflation is followed by initView, initListener and initData. Exceptions from
 * showing, dismissing or cancelling are caught and passed to the listener with status false
 * instead of propagating.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import listener.StatusListener

import oms.mmc.app.chat_room.R

abstract class BaseDialogFragment : DialogFragment() {

    /** 监听是否成功 */
    var statusListener: StatusListener? = null


    /**
     * Shows only when the context is a FragmentActivity; otherwise nothing happens and the
     * listener is not called. The default tag is the fragment's current tag.
     */
    fun show(
        context: Context,
        tag: String? = this.tag
    ) {
        (context as? FragmentActivity)?.supportFragmentManager?.let {
            show(it, tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the three hooks then run in this order, so
        // views bound in initView are ready for initListener and initData.
        val view = inflater.inflate(dialogView, container, false)
        initView(view)
        initListener(view)
        initData()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built later.
        initStyle()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            initDialog(this)
        }
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // An already visible dialog makes this call do nothing, with no listener callback, so the
        // fragment is not added a second time.
        if (dialog != null && dialog!!.isShowing) return

        try {
            super.show(manager, tag)
            statusListener?.onShow(manager, tag, status = true)
        } catch (e: Exception) {
            statusListener?.onShow(manager, tag, status = false, e = e)
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
            statusListener?.onDismiss(status = true)
        } catch (e: Exception) {
            statusListener?.onDismiss(status = false, e = e)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            statusListener?.onCancel(status = true)
        } catch (e: Exception) {
            statusListener?.onCancel(status = false, e = e)
        }
    }

    @get:LayoutRes
    abstract val dialogView: Int

    /** 设置背景 */
    @get:DrawableRes
    open val background = 0

    /** 设置宽度 */
    open val dialogWidth = WindowManager.LayoutParams.MATCH_PARENT

    /** 设置高度 */
    open val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT

    /** 设置位置 */
    open val position = Gravity.CENTER

    abstract fun initView(contentView: View)

    abstract fun initListener(contentView: View)

    abstract fun initData()

    open fun initStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.chatDialogStyle)
    }

    open fun initDialog(dialog: Dialog) {
        dialog.apply {
            setCanceledOnTouchOutside(true)
            // Any value except TRANSPARENT (-1), including the default 0, applies the fixed
            // round-corner drawable; the background value itself is never used as the resource.
            if (background != TRANSPARENT) {
                window?.setBackgroundDrawableResource(R.drawable.chat_shape_dialog_round_corner_bg)
            }
            // Zero decor padding lets a MATCH_PARENT width reach the window edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            val attributes = window?.attributes
            attributes?.height = dialogHeight
            attributes?.width = dialogWidth
            attributes?.gravity = position
            // Attributes are written back so the window applies the new size and gravity; a null
            // window leaves everything unchanged.
            window?.attributes = attributes
        }

    }

    companion object {

        /** 构建Dialog使用 */
        const val TRANSPARENT = -1
    }
}
