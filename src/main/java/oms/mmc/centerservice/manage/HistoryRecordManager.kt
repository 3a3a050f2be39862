package oms.mmc.centerservice.manage

import android.content.Context
import android.content.Intent
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.model.RecordModel
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 * Keeps the user's history of readings on the server: each reading a user opens is sent once,
 * with the record it was made for.
 */
object HistoryRecordManager {

    private const val MAX_CONTENT_LENGTH = 200

    fun isVip(): Boolean = LoginManager2.getMsgHandler()?.userInFo?.isVip == true

    /**
     * Sends one history entry: type is the part of the app (1 BaZi, 4 ZiWei, 5 AI, 6 tarot ...),
     * subType the reading within it, title and content what the list shows. Nothing is sent
     * without a logged-in user or without a record.
     */
    fun upLoadHistoryRecord(
        context: Context?,
        record: RecordModel?,
        type: Int,
        subType: String?,
        title: String?,
        content: String?
    ) {
        if (context == null || record == null) return
        if (LoginManager2.getMsgHandler()?.isLogin != true) return
        val params = HttpParams().apply {
            put("type", type)
            put("sub_type", subType ?: "")
            put("title", title ?: "")
            val text = content ?: ""
            put("content", if (text.length > MAX_CONTENT_LENGTH) text.substring(0, MAX_CONTENT_LENGTH) else text)
            put("record_id", record.id ?: "")
            if (!record.name.isNullOrEmpty() || !record.birthday.isNullOrEmpty()) {
                put("name", record.name ?: "")
                put("birthday", record.birthday ?: "")
                put("gender", record.gender ?: "")
            } else {
                put("name", record.maleName ?: "")
                put("birthday", record.maleBirthday ?: "")
                put("other_name", record.femaleName ?: "")
                put("other_birthday", record.femaleBirthday ?: "")
            }
        }
        val request = HttpClient.post<String>(ApiConstants.NEW_BASE_URL_V3 + "history/record")
        request.headers(PlusNetManager.allHeaders())
        request.params(params)
        request.converter { it.body()?.string() }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The record page (VipCenterRecordFragment) reloads on its next resume.
                if (request.adapt().execute().isSuccessful) context.sendBroadcast(Intent("lj_action_look_history_add"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
