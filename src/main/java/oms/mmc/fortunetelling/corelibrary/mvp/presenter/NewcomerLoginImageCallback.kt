/*
 * Shows the logged-in newcomer dialog with the loaded image, but only if the activity is not
 * finishing. The go tap and a dismissal without go both open bean.content through the plugin
 * service and switch to tab 0. Only the go tap saves the per-user shown flag that
 * NewcomerDialogTask checks. A plain close therefore lets the dialog appear again on a later
 * check.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View

import almanac.PreferenceHelper

import app.login.facade.LoginManager2

import image.BitmapLoadCallback

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.widget.ImageDialog

class NewcomerLoginImageCallback(private val activity: Activity, private val bean: OnlineNormalImageBean, private val presenter: SuperMainPresenter) : BitmapLoadCallback {

    override fun onSuccess(bitmap: Bitmap?) {
        if (!AppManager.isFinish(activity)) {
            val normalDialog = ImageDialog(activity, bean.content, bitmap, "", "", "")
            normalDialog.setCanceledOnTouchOutside(true)
            // The dialog instance is passed in so the dismiss handler can read isGo and skip the
            // close path after a go tap.
            normalDialog.setOnDismissListener { di -> onNormalDialogDismiss(normalDialog, activity, bean, presenter, di) }
            normalDialog.setGoListener { view -> onNormalDialogGoClick(activity, bean, presenter, view) }
            normalDialog.show()
            EventUtils.onEvent("v1020_home_xinshou_login_dialog", "show")
            // mView is nullable, so a detached view skips the new-user message request.
            presenter.mView?.requestNewUserMessage()
        }
    }

    /**
     * A failed load shows nothing and leaves the shown flag unset.
     */
    override fun onFail() {

    }

    companion object {

        private fun onNormalDialogGoClick(activity: Activity, bean: OnlineNormalImageBean, presenter: SuperMainPresenter, view: View?) {
            EventUtils.onEvent("v1020_home_xinshou_login_dialog", "go")
            BaseLingJiApplication.getApp().pluginService.openUrl(activity, bean.content)
            presenter.mView?.showTab(0)
            val userBean=LoginManager2.getMsgHandler().userInFo
            // This key must match the one NewcomerDialogTask reads, including the user id suffix;
            // otherwise the dialog keeps qualifying.
            PreferenceHelper.put(activity,"sp_lingji_login_xinshoulibao_is_show"+userBean?.userId,true)
        }

        private fun onNormalDialogDismiss(normalDialog: ImageDialog, activity: Activity, bean: OnlineNormalImageBean, presenter: SuperMainPresenter, di: DialogInterface) {
            // Only a dismissal without isGo logs close and navigates here, because the go listener
            // already did both.
            if (!normalDialog.isGo) {
                EventUtils.onEvent("v1020_home_xinshou_login_dialog", "close")
                BaseLingJiApplication.getApp().pluginService.openUrl(activity, bean.content)
                presenter.mView?.showTab(0)
            }
        }
    }


}
