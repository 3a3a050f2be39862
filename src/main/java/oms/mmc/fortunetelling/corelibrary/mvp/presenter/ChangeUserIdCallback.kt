/*
 * Handles the order userId conversion response: on success it stores true under CHANGE_USERID_KEY,
 * which makes syncUser skip the conversion request from then on.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import http.ResponseCallback
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils

class ChangeUserIdCallback(private val context: Context) : ResponseCallback<String>() {
    override fun onSuccess(result: String) {
        super.onSuccess(result)
        "----转换订单userId成功$result"
        PreferenceUtils.put(context, "CHANGE_USERID_KEY", true)
    }
}
