/*
 * Builds an attach-style popup whose content is a ViewBinding of type VB. setupViewBinding
 * inflates it into attachPopupContainer when the popup adds its inner content. Reading viewBinding
 * before then throws, because it is lateinit.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.AttachPopupView
import popup.setupViewBinding
import viewbinding.BindingRoot

open class RAttachPopupView<VB : ViewBinding>(context: Context) : AttachPopupView(context) {
    lateinit var viewBinding: VB
    override fun addInnerContent() {
        viewBinding = setupViewBinding<BindingRoot>(
            LayoutInflater.from(context), attachPopupContainer
        )!! as VB
        attachPopupContainer.addView(viewBinding.root)
    }
}
