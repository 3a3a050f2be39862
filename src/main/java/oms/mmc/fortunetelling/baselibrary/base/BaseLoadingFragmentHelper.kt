/*
 * An abstract binding activity base that lazily builds one LoadingDialog on itself and shows or
 * dismisses it, reapplying cancelable each time it is shown.
 */
package oms.mmc.fortunetelling.baselibrary.base

import viewbinding.BindingRoot
import app.base.BaseBindingActivity
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog

/**
 * 基础 Loading 方法，显示/隐藏加载对话框
 *
 * */
abstract class BaseLoadingFragmentHelper<T:BindingRoot>:BaseBindingActivity<T>() {

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply { setAnyCancelable(false) }
        }
        // Set on each call rather than only at creation, so later calls can switch cancelability.
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }


    fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
