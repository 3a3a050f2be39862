package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

open class RDCenterPopupView<DB: ViewDataBinding>(context: Context) : CenterPopupView(context) {

    lateinit var binding: DB

    // inflates the popup layout through data binding and centers it in the popup container
    override fun y() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, r, false)
        // u keeps the inflated root, so the base class sees the same view that is added below.
        u = binding.root
        // The cast holds because inflating against r, not attached, gives the root FrameLayout
        // params taken from its layout attributes.
        val layoutParams = u.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        r.addView(u, layoutParams)
    }
}
