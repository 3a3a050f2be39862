/*
 * Turns a user-info reply into a TalvavanUserInFo. The body's "data" field is converted, stored in
 * LoginManager2's handler and then passed to the callback, so callers see the user only after the
 * handler holds it. Errors reach the callback as a null user plus a message.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.content.Context
import app.callback2.StringCallback
import app.login.facade.LoginManager2
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.velviria.talvavan.login.http.LoginDataConverter
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import org.json.JSONException
import org.json.JSONObject

class UserInfoCallback(private val context: Context?,
                       private val callback: (TalvavanUserInFo?, String?) -> Unit) : StringCallback() {

    override fun onSuccess(response: HttpResult<String>) {
        try {
            val json = JSONObject(response.body())
            val userInFo = LoginDataConverter.convertToTalvavanUser(json.getString("data"))
            // Both the raw data string and the converted object are saved, so later reads from the
            // handler match this reply.
            LoginManager2.getMsgHandler().saveUserInFo(context, json.getString("data"), userInFo)
            callback.invoke(userInFo, null)
        } catch (e: JSONException) {
            // A body without a valid "data" field skips saving and reports the fetch-failure
            // message.
            callback.invoke(null, R.string.lj_base_get_user_info_fail.getStringForResExt())
            e.printStackTrace()
        }
    }

    override fun onError(response: HttpResult<String>) {
        callback.invoke(null, ErrorUtils.getErrorInfo(response).msg)
    }
}
