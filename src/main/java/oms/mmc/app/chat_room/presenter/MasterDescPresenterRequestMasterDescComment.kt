/*
 * Fetches the evaluation list for the given uid, optionally filtered by one tag, and returns it in
 * a CoroutineResultBean. Parameters and common headers are prepared first. A blocking GET then
 * runs inside suspendCoroutine. A successful response with a body yields the parsed
 * MasterCommentBean with true. HTTP errors, a null response or any exception yield null, false, a
 * message and a code, so nothing is thrown to the caller.
 */
package oms.mmc.app.chat_room.presenter

import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.CommentTagItem
import oms.mmc.app.chat_room.bean.MasterCommentBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import http.HttpClient
import app.offering.ApiConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 对评论数据进行网络请求
 */
class MasterDescPresenterRequestMasterDescComment(
    private val uid: String,
    private val items: MutableList<CommentTagItem>
) {

    suspend operator fun invoke(): CoroutineResultBean<MasterCommentBean?> {
        val url = ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/evaluate/list"
        val headers = PlusNetManager.addCommonParams()
        val bodyParam = HttpParams()
        bodyParam.put("uid", uid)
        // The page is fixed at 1, so only the first page is ever requested.
        bodyParam.put("page", 1)
        // Only the first tag is used, and items must be non-empty; an empty list throws
        // IndexOutOfBoundsException here, outside the try block.
        var tag_id = items[0].id.toString()
        // When the id's text is empty, tag_id is left out and the list comes back unfiltered.
        if (tag_id.isNotEmpty()){
            bodyParam.put("tag_id",tag_id)
        }
        val request = HttpClient.get<MasterCommentBean>(url)
        // The request is executed synchronously; the caller runs this on the IO dispatcher
        val resultBean = suspendCoroutine<CoroutineResultBean<MasterCommentBean?>> { continuation ->
            val type = MasterDescPresenterCommentTypeToken1()
            request.params(bodyParam)
            // Only common params are sent as headers here, with no token params merged in as the
            // like request does.
            if (headers != null) {
                request.headers(headers)
            }
            request.converter(GsonResponseConverter(type.type))
            try {
                // The call blocks, and each branch below resumes the continuation exactly once.
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        // When the status is unsuccessful or the body is empty, the message and
                        // code come from ErrorUtils.
                        val errorInfo = ErrorUtils.getErrorInfo(response)
                        continuation.resume(
                            CoroutineResultBean(
                                null,
                                false,
                                errorInfo.msg,
                                errorInfo.code
                            )
                        )
                    }
                } else {
                    // A null response gets the generic data-error text and code -1.
                    continuation.resume(
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception is only printed, so callers must read the result flag rather than
                // catch anything.
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(R.string.lingji_data_error),
                        -1
                    )
                )
            }
        }
        return resultBean
    }

}
