/*
 * Handles a push token upload response; each override only evaluates a message string with the
 * result or error text, so nothing is stored.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import http.ResponseCallback
import error.RequestError

class PushTokenUploadCallback : ResponseCallback<String>() {
    override fun onSuccess(result: String) {
        "----token上传成功：$result"
    }

    override fun onError(error: RequestError) {
        "----token上传失败：${error.msg}"
    }
}
