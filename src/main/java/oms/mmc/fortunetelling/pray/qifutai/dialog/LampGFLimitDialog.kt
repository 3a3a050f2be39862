/*
 * Shows a dialog with an image loaded from imageUrl and one go button. Tapping the button closes
 * the dialog first and then runs goCallback.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import image.ImageLoader2
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog
import oms.mmc.lingji.plug.R

class LampGFLimitDialog(val activity: Activity, val imageUrl: String?, val goCallback: () -> Unit) :
    BaseAnimDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lj_plug_qf_dialog_lamp_limit)
        // Taps outside do not close the dialog, but the back key can still cancel it, and
        // goCallback does not run then.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, findViewById<ImageView>(R.id.vIvImage), 0)
        findViewById<View>(R.id.vTvGo).dealClickExt {
            dismiss()
            goCallback()
        }
    }
}
