/*
 * Lets presenters drive a screen's loading state, messages and load failure without knowing its
 * activity class.
 */
package oms.mmc.fortunetelling.baselibrary.base

/**
 * The view side of the MVP screens: loading, short messages, and the failure of a data load.
 */
interface View2 {
    fun showLoading()

    fun hideLoading()

    fun showToast(msg: String?)

    /**
     * 数据加载失败
     */
    fun loadDataFail()
}
