/*
 * Contract for hosts that can show and hide a loading dialog.
 */
package oms.mmc.fortunetelling.baselibrary.base

/**
 * 加载对话框的显示与隐藏
 */
interface LoadingCapable {
    fun showLoading(cancelable: Boolean = true)

    fun hideLoading()
}
