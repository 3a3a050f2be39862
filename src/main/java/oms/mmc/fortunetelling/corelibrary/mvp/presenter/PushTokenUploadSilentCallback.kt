/*
 * JSON callback for a push token upload that ignores the success response, even null.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.callback2.JsonCallback
import net.sydalor.HttpResult

class PushTokenUploadSilentCallback : JsonCallback<String>() {
    override fun onSuccess(response: HttpResult<String>?) {
    }
}
