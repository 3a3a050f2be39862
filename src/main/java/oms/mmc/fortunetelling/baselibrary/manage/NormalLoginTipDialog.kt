/*
 * Shows a login prompt that cannot be closed by touching outside it: cancel only closes it, while
 * confirm closes it and then asks the login message handler to start login with the dialog's
 * context.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt

class NormalLoginTipDialog(val mContext: Context) : Dialog(mContext, R.style.DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_base_dialog_normal_login_tip)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.vTvCancel).dealClickExt {
            dismiss()
        }
        findViewById<View>(R.id.vTvConfirm).dealClickExt {
            // The dialog is dismissed before the login screen is requested.
            dismiss()
            LoginManager2.getMsgHandler().msgClick.goLogin(mContext)
        }
    }
}
