/*
 * Used as a login-state listener: a logged-in report makes LJUserManage refresh the record model
 * list, while a logout report and the message are ignored.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage

class LoginStatusChangeCallback(private val context: Context) : Function2<Boolean, String?, Unit> {

    override fun invoke(isLogin: Boolean, msg: String?) {
        if (isLogin) {
            LJUserManage.notifyRecordModelListChange(context, true)
        }
    }
}
