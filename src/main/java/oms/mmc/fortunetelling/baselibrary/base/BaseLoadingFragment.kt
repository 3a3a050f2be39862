/*
 * An abstract binding fragment base adding showLoading and hideLoading over one LoadingDialog
 * built lazily on the host activity, with cancelable reapplied on each show.
 */
package oms.mmc.fortunetelling.baselibrary.base

import viewbinding.BindingRoot
import app.base.BaseBindingFragment
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog

/**
 * 抽树出来的使用VB ，具有LoadingDialog 的基类
 *
 * */
abstract class BaseLoadingFragment <T: BindingRoot>:BaseBindingFragment<T>() {

    private var loadingDialog: LoadingDialog? = null
    fun showLoading(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            activity?.let {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.setAnyCancelable(false)
        }
        // Applied on every call, so each showLoading can change cancelability of the reused
        // dialog.
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }


  fun hideLoading() {
    loadingDialog?.dismiss()
  }
}
