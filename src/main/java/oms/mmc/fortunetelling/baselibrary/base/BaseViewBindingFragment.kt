/*
 * A fragment base whose view comes from a ViewBinding built in getLayoutView, with hasViewBinding
 * telling whether that binding has been set yet.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 由ViewBinding 提供布局的 Fragment 基类
 *
 */
abstract class BaseViewBindingFragment<T:ViewBinding> : BaseFragment() {
    override fun getLayoutId():Int = 0

    lateinit var viewBinding: T

    abstract fun configViewBinding(): T

    /**
     * False until getLayoutView has run, so reading viewBinding before then would throw.
     */
    val hasViewBinding: Boolean
        get() = ::viewBinding.isInitialized


    override fun getLayoutView(): View {
        viewBinding = configViewBinding()
        return viewBinding.root
    }

}
