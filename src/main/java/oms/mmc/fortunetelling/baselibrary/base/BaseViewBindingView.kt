/*
 * Base activity whose content view comes from a ViewBinding built by configViewBinding, with the
 * layout resource id reported as 0.
 */
package oms.mmc.fortunetelling.baselibrary.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingView<T : ViewBinding, V : View2, P : BasePresenter<V>> : BaseActivity<V, P>() {

    /**
     * Assigned only in getLayoutView, so reading it before that throws.
     */
    lateinit var viewBinding: T

    abstract fun configViewBinding(): T

    override fun getLayoutId(): Int = 0

    override fun getLayoutView(): View {
        viewBinding = configViewBinding()
        return viewBinding.root
    }

    abstract override fun loadDataFail()
}
