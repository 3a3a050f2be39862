/*
 * Shows a dialog that cannot be cancelled, with a name line and a QR image loaded from qrImgUrl.
 * It offers saving that image or closing. Unlike the other dialogs, it takes no listener and
 * handles both buttons itself.
 */
package oms.mmc.qifumainview.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.ScreenshotSaver
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog
import oms.mmc.lingji.plug.R

class KeFuDialog(
    var mActivity: Activity,
    var wxName: String = "",
    val qrImgUrl: String = ""
) : BaseAnimDialog(mActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lingji_plug_dialog_qifu_kefu)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // This fallback overwrites the field inside onCreate, so any later read of wxName also
        // sees the default.
        if (wxName.isEmpty()) {
            wxName = "service_account01"
        }

        findViewById<TextView>(R.id.vTvName)?.text = getStringForResExt(R.string.lj_format_wx_kefu, wxName)
        ImageLoader2.getInstance().loadUrlImage(mActivity, qrImgUrl, findViewById<ImageView>(R.id.vIvCode), R.drawable.lj_kefu_code)

        findViewById<View>(R.id.vTvSave).dealClickExt {
            // Captures the vIvCode view as currently rendered, so the saved image is whatever is
            // showing at tap time. The success toast is shown straight after this call returns.
            ScreenshotSaver.shotViewAndSave(context, findViewById<View>(R.id.vIvCode), "lj_public_wechat_kefu")
            showToastExt(getStringForResExt(R.string.bazihehun_save_sucess))
        }
        findViewById<View>(R.id.vIvClose).dealClickExt {
            // Closing is handled here directly, since no callback exists for the host.
            dismiss()
        }
    }
}
