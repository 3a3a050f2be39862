/*
 * Uploads one picked image for an ask and order as a form POST and wraps the outcome in a
 * CoroutineResultBean. The form carries the file plus both ids. Only the common headers are sent,
 * and only when non-null. Responses map the same way as in the order-detail request: success with
 * a body, the ErrorUtils message and code otherwise, and a generic data-error with -1 for a null
 * response or an exception.
 */
package oms.mmc.app.chat_room.presenter

import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.bean.UploadImageYQWBean
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import java.io.File

suspend fun uploadPhotoResult(askId:String, orderId:String, media: LocalMedia): CoroutineResultBean<UploadImageYQWBean> {
    PlusNetManager.run {
        // Prefers the compressed file; when compressPath is null the original path is used.
        val filePath = media.compressPath ?: media.path
        val httpParams = HttpParams().apply {
            put("Filedata", File(filePath))
            put("ask_id", askId)
            put("order_id", orderId)
        }
        val headerMap = addCommonParams()
        val request = HttpClient.post<UploadImageYQWBean>(ApiConstants.BASE_YIQIWEN_URL + "/ask/upload/image")
        val type = object : TypeToken<UploadImageYQWBean>() {}.type
        request.params(httpParams)
        // No token is added here, unlike the order-detail request; headers are set only if
        // addCommonParams returned non-null.
        headerMap?.let {
            request.headers(it)
        }
        request.converter(GsonResponseConverter(type))

        return try {
            val response = request.adapt().execute()
            if (response != null) {
                // A success status with a null body is still treated as an error.
                if (response.isSuccessful && response.body() != null) {
                    CoroutineResultBean(response.body(), true)
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                }
            } else {
                CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
            }

        } catch (e: Exception) {
            // Any exception thrown while building or executing the upload ends up as the same
            // generic error bean with code -1.
            e.printStackTrace()
            CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1)
        }
    }
}
