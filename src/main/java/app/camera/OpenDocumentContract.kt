/*
 * Opens CameraActivity for a result, passing the Int input to CameraActivity.newIntent, and turns
 * the reply into a Uri.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import oms.mmc.liba_power.ai.activity.CameraActivity

/**
 * 以 ActivityResultContract 的方式打开相机页面并取回结果
 *
 */
class OpenDocumentContract : ActivityResultContract<Int, Uri?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return  CameraActivity.newIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Returns null unless the result is RESULT_OK and an intent came back; the Uri is read
        // from the "Data" extra.
        return if (intent == null || resultCode != Activity.RESULT_OK)  null
        else intent.getParcelableExtra<Uri>("Data")
    }
}
