/*
 * Acts as one node in a chain of popups shown one after another. beforeCheckShow creates the popup
 * lazily, binds its dismissal to showNextCheck and shows it; if no popup is created, the chain
 * advances immediately. Advancing moves the header mark to the next node, clears this node's mark
 * and fires handleNextCallback. searchHeaderCheck can then find where a paused chain should
 * resume.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import almanac.ActivityUtils

/**
 * @desc 弹窗检测
 */
abstract class DialogCheck(var activity: FragmentActivity?) {

    /**
     * 创建弹窗
     */
    abstract fun createDialog(activity: FragmentActivity): BasePopupView?
    var dialog: BasePopupView? = null

    /**
     * 显示自身的弹窗
     */
    open fun showPopup(dialog: BasePopupView) {
        dialog
            .showNow()
    }

    /**
     * 绑定弹窗消失监听
     */
    open fun bindDismissListener(activity: FragmentActivity, dialog: BasePopupView?) {
        dialog?.setOnDismissListener { showNextCheck(activity) }
    }

    /**
     * 弹窗展示前检测
     */
    fun beforeCheckShow(activity: FragmentActivity?) {
        // Returns without advancing while the activity is finishing or this popup is already
        // showing, so a repeated call neither shows a second copy nor skips this node.
        if (isActivityFinishing(activity)) {
            return
        }
        if (isPopupShowing(dialog)) {
            return
        }

        // Creation and listener binding happen only once; later calls reuse the same popup. Until
        // the popup exists, activity must be non-null because of the !! here.
        if (dialog == null) {
            dialog = createDialog(activity!!)
            bindDismissListener(activity, dialog)
        }

        // When createDialog returns null this check is skipped and the chain moves straight on.
        dialog?.run {
            showPopup(this)
        } ?: showNextCheck(activity)
    }

    /**
     * 展示下一个检测
     */
    open fun showNextCheck(activity: FragmentActivity?) {
        // The header mark is handed to the next node before it starts, so if that node cannot show
        // yet, searchHeaderCheck still finds it. The last node only fires the callback.
        if (nextCheck != null) {
            nextCheck?.isHeaderCheck()
            headerCheck = null
            nextCheck?.beforeCheckShow(activity)
        }

        //通知当前节点已处理
        handleNextCallback?.invoke()
    }

    var handleNextCallback: (() -> Unit)? = null

    var nextCheck: DialogCheck? = null

    /**
     * 判断弹窗是否正在显示
     */
    fun isPopupShowing(dialog: BasePopupView?): Boolean {
        if (dialog?.popupStatus == PopupStatus.Showing) {
            return true
        }
        return false
    }

    /**
     * 判断activity是否正在销毁
     */
    fun isActivityFinishing(activity: FragmentActivity?): Boolean {
        return ActivityUtils.isFinishing(activity)
    }

    /**
     * 头部检查
     */
    var headerCheck: DialogCheck? = null

    /**
     * 是否为头部检查
     */
    fun isHeaderCheck() {
        headerCheck = this
    }

    /**
     * 查询头部检查
     */
    fun searchHeaderCheck(): DialogCheck? {
        // Returns this node or the first node after it along nextCheck whose mark is set, or null
        // when the chain ends without one.
        return headerCheck ?: nextCheck?.searchHeaderCheck()
    }
}
