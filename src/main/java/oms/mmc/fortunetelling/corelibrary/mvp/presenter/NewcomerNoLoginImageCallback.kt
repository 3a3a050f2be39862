/*
 * Shows the no-login newcomer dialog once its image has loaded, provided the activity is not
 * finishing. No go listener is set here; the dismiss handler inspects isGo instead. A set isGo
 * logs go and saves the shared no-login shown flag, otherwise close is logged. Both cases then
 * switch to tab 0.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap

import almanac.PreferenceHelper

import image.BitmapLoadCallback

import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.widget.ImageDialog

class NewcomerNoLoginImageCallback(private val activity: Activity, private val bean: OnlineNormalImageBean, private val presenter: SuperMainPresenter) : BitmapLoadCallback {

    override fun onSuccess(bitmap: Bitmap?) {
        if (!AppManager.isFinish(activity)) {
            val normalDialog = ImageDialog(activity, bean.content, bitmap, "","","")
            normalDialog.setCanceledOnTouchOutside(true)
            normalDialog.setOnDismissListener { di -> onNoLoginDialogDismiss(normalDialog, activity,  presenter, di) }
            normalDialog.show()
            EventUtils.onEvent("v1020_home_xinshou_no_login_dialog", "show")
        }
    }

    /**
     * A failed load shows no dialog and records nothing.
     */
    override fun onFail() {

    }

    companion object {
        private fun onNoLoginDialogDismiss(normalDialog: ImageDialog, activity: Activity, presenter: SuperMainPresenter, di: DialogInterface) {

            if (!normalDialog.isGo) {
                EventUtils.onEvent("v1020_home_xinshou_no_login_dialog", "close")
            }else{
                EventUtils.onEvent("v1020_home_xinshou_no_login_dialog", "go")
                // This is the same key NewcomerDialogTask reads for users who are not logged in,
                // so after a go tap this dialog stops qualifying.
                PreferenceHelper.put(activity,"sp_lingji_no_login_xinshoulibao_is_show",true)
            }
            presenter.mView?.showTab(0)
        }
    }
}
