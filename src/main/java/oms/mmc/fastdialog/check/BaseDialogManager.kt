/*
 * Ties one dialog-check chain to the default key TAG. Subclasses supply the chain through
 * createBuilder, then start, resume or empty it through BaseMultiDialogManager's static methods.
 * Every subclass therefore shares that single slot.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * @desc 弹窗单独管理类
 */
abstract class BaseDialogManager: BaseMultiDialogManager() {

    /**
     * 设置需要检测的弹窗集
     */
    abstract fun createBuilder(activity: FragmentActivity?): Builder

    /**
     * 创建弹窗检测
     */
    fun createDialogCheck(activity: FragmentActivity?) {
        createDialogCheck(activity, TAG) { createBuilder(activity) }
    }

    /**
     * 继续检测弹窗
     */
    fun continueCheckShow(activity: FragmentActivity?) {
        continueCheckShow(activity, TAG)
    }

    /**
     * 清空检测弹窗
     */
    fun clearDialogCheck() {
        clearDialogCheck(TAG)
    }
}
