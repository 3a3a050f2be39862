/*
 * Builds a centered popup whose content is a ViewBinding of type VB, inflated by setupViewBinding
 * when inner content is added. The root also becomes contentView.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import popup.setupViewBinding
import viewbinding.BindingRoot

open class RCenterPopupView<VB : ViewBinding>(context: Context) : CenterPopupView(context) {
    lateinit var viewBinding: VB
    override fun addInnerContent() {
        viewBinding = setupViewBinding<BindingRoot>(
            LayoutInflater.from(context), centerPopupContainer
        )!! as VB
        contentView = viewBinding.root
        // Keeps the layout params the inflated root already carries and forces their gravity to
        // center. The cast requires them to be FrameLayout params.
        val params = (contentView.layoutParams as FrameLayout.LayoutParams)
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }
}
