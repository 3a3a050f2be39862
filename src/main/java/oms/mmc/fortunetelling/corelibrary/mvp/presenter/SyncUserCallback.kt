/*
 * Records that a user's sync finished by writing success under userId plus syncuser, which
 * syncUser checks before sending again. A success response always writes it; an error writes it
 * only when the raw body parses as JSON with code 300035.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.callback2.StringCallback
import com.velviria.talvavan.login.http.TalvavanUserInFo
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils
import org.json.JSONObject

class SyncUserCallback(
        private val context: Context,
        private val userInfo: TalvavanUserInFo
) : StringCallback() {
    override fun onSuccess(response: HttpResult<String>) {
        PreferenceUtils.put(
                context,
                userInfo.userId + "syncuser",
                "success"
        )
    }

    override fun onError(response: HttpResult<String>) {
        try {
            // A body that is not JSON or has no integer code throws; the exception is caught and
            // printed, so the key stays unset and syncUser retries on its next call.
            val jsonObject = JSONObject(response.rawResponse.body()?.string())
            val code = jsonObject.getInt("code")
            if (code == 300035) {
                PreferenceUtils.put(
                        context,
                        userInfo.userId + "syncuser",
                        "success"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
