/*
 * Builds an ACTION_PICK intent typed with the input MIME string and reads the picked item's Uri
 * from the data of the returned intent.
 */
package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks one item of the given MIME type with ACTION_PICK; null when cancelled.
 */
class PickContentContract : ActivityResultContract<String, Uri?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).setType(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancelled results, failed results and results without an intent all give null;
        // intent.data may itself be null.
        return if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
    }
}
