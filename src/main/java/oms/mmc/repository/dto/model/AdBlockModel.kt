/*
 * Models one ad block on a page, read through Gson, with its layout numbers, its content items in
 * adList, and link, app_link and track passed up to AdClickModel. Margins arrive as one
 * comma-separated string and are read by position through getters. The extend string is parsed
 * into a JSONObject on first lookup and kept on the json holder.
 */
package oms.mmc.repository.dto.model

import android.text.TextUtils
import android.util.Log
import com.google.gson.annotations.SerializedName
import hp.DalroZaAdapter
import org.json.JSONObject

open class AdBlockModel(
    var id: Int,
    @SerializedName("app_id")
    var appId: Int,
    var version: String,
    @SerializedName("page_id")
    var pageId: Int,
    var title: String,
    var flag: String,
    var sort: Int,
    var img: String?,
    var width: Int,
    var height: Int,
    var padding: Int,
    var border: Int,
    @SerializedName("item_padding")
    var itemPadding: Int,
    var margin: String?,
    @SerializedName("layout_type")
    var layoutType: Int,
    var status: Int,
    @SerializedName("version_tag")
    var versionTag: String,
    var extend: String,
    @SerializedName("show_title")
    var showTitle: Int,
    @SerializedName("calravioList")
    var adList: List<AdContentModel>?,
    link: String?,
    app_link: String?,
    track: String?
) : AdClickModel(link, app_link, track) {

    /**
     * 拓展字段
     */
    var ext: Any? = null

    /**
     * Splits margin again on each getter call; a null margin gives an empty list, so every margin
     * getter then returns 0.
     */
    private fun getMargins(): List<String> {
        return margin?.split(",") ?: emptyList()
    }

    /**
     * Positions run top, bottom, left, right, titleMargin, blockVerticalMargin,
     * blockHorizontalMargin; for example "10,20,5" gives top 10, bottom 20, left 5 and 0 for the
     * rest, and a non-numeric entry also reads as 0.
     */
    val top: Int get() {
        return getMargins().getOrNull(0)?.toIntOrNull() ?: 0
    }

    val bottom: Int get() {
        return getMargins().getOrNull(1)?.toIntOrNull() ?: 0
    }

    val left: Int get() {
        return getMargins().getOrNull(2)?.toIntOrNull() ?: 0
    }

    val right: Int get() {
        return getMargins().getOrNull(3)?.toIntOrNull() ?: 0
    }

    val titleMargin: Int get() {
        return getMargins().getOrNull(4)?.toIntOrNull() ?: 0
    }

    val blockVerticalMargin: Int get() {
        return getMargins().getOrNull(5)?.toIntOrNull() ?: 0
    }

    val blockHorizontalMargin: Int get() {
        return getMargins().getOrNull(6)?.toIntOrNull() ?: 0
    }

    var json: DalroZaAdapter? = null
    /**
     * Creates the holder on first use, then parses extend once and reuses the stored JSONObject,
     * so later changes to extend are not read again while it stays set. An empty extend returns
     * null, and a parse failure is logged and also returns null.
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
     * 最大layoutType
     */
    val isEnableType: Boolean get() {
        // Only a layoutType up to 6 counts as enabled; for example 6 passes and 7 fails.
        if (layoutType <= MAX_LAYOUT_TYPE) return true
        return false
    }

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


    companion object {
        private const val MAX_LAYOUT_TYPE = 6
    }
}
