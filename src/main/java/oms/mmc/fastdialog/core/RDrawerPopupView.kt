/*
 * Builds a drawer popup whose content is a ViewBinding of type VB. setupViewBinding inflates it
 * into drawerContentContainer during addInnerContent. Reading viewBinding before that throws,
 * because it is lateinit.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.DrawerPopupView
import popup.setupViewBinding
import viewbinding.BindingRoot

open class RDrawerPopupView<VB : ViewBinding>(context: Context) : DrawerPopupView(context) {

    lateinit var viewBinding: VB

    override fun addInnerContent() {
        viewBinding = setupViewBinding<BindingRoot>(
            LayoutInflater.from(context), drawerContentContainer
        )!! as VB
        drawerContentContainer.addView(viewBinding.root)
    }


}
