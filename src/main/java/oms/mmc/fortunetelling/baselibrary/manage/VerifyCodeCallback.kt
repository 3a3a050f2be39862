/*
 * Reduces the verification-code request to a (success, message) callback: any success reply gives
 * (true, null) without reading the body, and an error gives false with the message ErrorUtils
 * extracts.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import app.callback2.StringCallback
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult

class VerifyCodeCallback(private val callback: (Boolean, String?) -> Unit): StringCallback() {
    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        val info = ErrorUtils.getErrorInfo(response)
        callback.invoke(false, info.msg)
    }

    override fun onSuccess(response: HttpResult<String>?) {
        callback.invoke(true, null)
    }
}
