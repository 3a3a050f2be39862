/*
 * Adapts a (resultCode, data) lambda to ActivityResultCallback, and the fragment-receiver
 * extensions use it to deliver result code and data.
 */
package oms.mmc.actresult.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultCallbackWrapperAlt(val onResult: (Int, Intent?) -> Unit) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        onResult?.invoke(result.resultCode, result.data)
    }
}
