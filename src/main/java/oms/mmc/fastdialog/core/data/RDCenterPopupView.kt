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
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, centerPopupContainer, false)
        // contentView keeps the inflated root, so the base class sees the same view that is added below.
        contentView = binding.root
        // The cast holds because inflating against centerPopupContainer, not attached, gives the root FrameLayout
        // params taken from its layout attributes.
        val layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, layoutParams)
    }
}
