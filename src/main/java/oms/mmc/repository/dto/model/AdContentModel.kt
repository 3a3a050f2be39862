/*
 * Models one ad content item inside a block, read through Gson, with link, app_link and track
 * passed up to AdClickModel. Its extend string is parsed into a JSONObject on first lookup and
 * kept on the json holder.
 */
package oms.mmc.repository.dto.model

import android.text.TextUtils
import android.util.Log
import com.google.gson.annotations.SerializedName
import hp.DalroZaAdapter
import org.json.JSONObject

open class AdContentModel(
    var id: Int,
    @SerializedName("app_id")
    var appId: Int,
    var version: String,
    @SerializedName("section_id")
    var sectionId: Int,
    var img: String?,
    var width: Int,
    var height: Int,
    var title: String,
    var sort: Int,
    var status: Int,
    @SerializedName("version_tag")
    var versionTag: String,
    var extend: String,
    @SerializedName("show_title")
    var showTitle: Int,
    link: String?,
    app_link: String?,
    track: String?,
    @SerializedName("login_hidden")
    var loginHidden: Int
) : AdClickModel(link, app_link, track) {

    var json: DalroZaAdapter? = null
    /**
     * Works as in AdBlockModel: an empty extend returns null, a parse failure is logged and
     * returns null, and the parsed object is reused after the first call.
     */
    inline fun <reified T : Any?> getExtendValue(key: String): T? {
        if (json == null) {
            json = DalroZaAdapter()
        }
        json?.let {
            if (TextUtils.isEmpty(extend)) {
                return null
            } else {
                try {
                    if (it.extendJson == null) {
                        it.extendJson = JSONObject(extend)
                    }
                    return it.extendJson?.run {
                        when {
                            String is T -> optString(key)
                            Int is T -> optInt(key)
                            Double is T -> optDouble(key)
                            Long is T -> optLong(key)
                            Boolean is T -> optBoolean(key)
                            else -> opt(key)
                        } as T?
                    }
                } catch (e: Exception) {
                    Log.e(DalroZaAdapter::class.java.simpleName, e.message.orEmpty())
                }
            }
        }
        return null
    }

    /**
     * True only when loginHidden is exactly 2; 0, 1 or any other value means no login is needed.
     */
    val isNeedLogin get() = loginHidden == 2

    /**
     * 是否显示title
     */
    fun showTitle(): Boolean {
        // Only the value 1 shows the title; any other number hides it.
        if (showTitle == 1) {
            return true
        }
        return false
    }
}
