package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.DrawerPopupView

open class RDDrawerPopupView<DB: ViewDataBinding>(context: Context) : DrawerPopupView(context) {

    /**
     * Set only once addInnerContent() has run; reading it earlier throws.
     */
    lateinit var binding: DB

    // inflates the popup layout through data binding into the drawer container
    override fun addInnerContent() {
        // Inflated against drawerContentContainer without attaching, so the root gets the drawer container's layout
        // params before being added.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, drawerContentContainer, false)
        drawerContentContainer.addView(binding.root)
    }
}
