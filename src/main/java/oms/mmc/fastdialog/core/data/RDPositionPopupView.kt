package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.PositionPopupView

open class RDPositionPopupView<DB: ViewDataBinding>(context: Context) : PositionPopupView(context) {

    /**
     * Set only once y() has run; reading it earlier throws.
     */
    lateinit var binding: DB

    // inflates the popup layout through data binding into the popup container
    override fun y() {
        // Inflating with r as parent but not attached gives the root r-typed layout params; the
        // view is added on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, r, false)
        r.addView(binding.root)
    }
}
