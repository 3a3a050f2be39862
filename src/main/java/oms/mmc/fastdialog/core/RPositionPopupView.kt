/*
 * Builds a freely positioned popup whose content is a ViewBinding of type VB. setupViewBinding
 * inflates it into positionPopupContainer during addInnerContent. Reading viewBinding before that
 * throws, because it is lateinit.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.PositionPopupView
import popup.setupViewBinding
import viewbinding.BindingRoot

open class RPositionPopupView<VB : ViewBinding>(context: Context) : PositionPopupView(context) {

    lateinit var viewBinding: VB

    override fun addInnerContent() {
        viewBinding = setupViewBinding<BindingRoot>(
            LayoutInflater.from(context), positionPopupContainer
        )!! as VB
        positionPopupContainer.addView(viewBinding.root)
    }


}
