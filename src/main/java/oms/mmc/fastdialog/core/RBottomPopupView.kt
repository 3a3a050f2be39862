/*
 * Builds a bottom-sheet popup whose content is a ViewBinding of type VB. setupViewBinding inflates
 * it into bottomPopupContainer during addInnerContent. Reading viewBinding before that throws,
 * because it is lateinit.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import popup.setupViewBinding
import viewbinding.BindingRoot

open class RBottomPopupView<VB : ViewBinding>(context: Context) : BottomPopupView(context) {

    lateinit var viewBinding: VB

    override fun addInnerContent() {
        viewBinding = setupViewBinding<BindingRoot>(
            LayoutInflater.from(context), bottomPopupContainer
        )!! as VB
        bottomPopupContainer.addView(viewBinding.root)
    }


}
