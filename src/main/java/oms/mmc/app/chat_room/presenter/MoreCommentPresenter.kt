/*
 * Loads a teacher's comments for a ChatCommentView in one or two GET calls made one after the
 * other, and hands the result to the view's requestCommentSuccess. When isNeedRequestComment is
 * true it fetches the tag list first and then the paged comment list; when it is false it fetches
 * only the list and passes null for the tags. Each call adds uid, page and optional tag params
 * plus common headers, and parses the body with Gson into the bean type. Every outcome becomes a
 * CoroutineResultBean whose bean is null on failure, so each path ends in one
 * requestCommentSuccess call.
 */
package oms.mmc.app.chat_room.presenter

import chatroom.view.ChatCommentView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.MasterCommentBean
import oms.mmc.app.chat_room.bean.MasterCommentTagBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import http.HttpClient
import java.lang.reflect.Type

/**
 * 更多评论处理
 */
class MoreCommentPresenter : BaseSuperPresenter<ChatCommentView>() {

    /**
     * 获取评论数据（ 此处分1次二次处理
     *  第一次请求 evaluate/tags 接口，第二次请求 evaluate/list 接口
     *  返回页面时都 requestCommentSuccess
     */
    fun requestComment(uid: String?, page: Int, isNeedRequestComment: Boolean = true, commentTagStr: String? = null) {
        // A null uid skips both requests, and the view still gets requestCommentSuccess(null,
        // null) from the run branch at the end.
        uid?.let {
            doUILaunch({
                // 省区评论标签 已经请求
                if (!isNeedRequestComment) {
                    // The lambda's last expression, the if/else or try/catch value, is the
                    // CoroutineResultBean this await call returns; an exception inside becomes a
                    // failed bean rather than escaping.
                    val commentListDB: CoroutineResultBean<MasterCommentBean> = doIOAsyncAndAwait {
                        val params = HttpParams()
                        val headers = PlusNetManager.addCommonParams()
                        params.put("uid", uid)
                        params.put("page", page)
                        // Null and empty strings both skip the filter, so commentTagStr "" fetches
                        // the unfiltered list, the same as null.
                        if (commentTagStr?.isNotEmpty() == true) {
                            params.put("tag_id", commentTagStr)
                        }
                        val listRequest = HttpClient
                                .get<MasterCommentBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/evaluate/list")
                        // The anonymous TypeToken subclass keeps the generic type at runtime, so
                        // GsonResponseConverter knows which bean to build.
                        val listTypeToken: Type = object : TypeToken<MasterCommentBean>() {}.type
                        listRequest.params(params)
                        // addCommonParams may return null, and then the request is sent without
                        // extra headers.
                        if (headers != null) {
                            listRequest.headers(headers)
                        }
                        listRequest.converter(GsonResponseConverter(listTypeToken))
                        try {
                            val response = listRequest.adapt().execute()
                            if (response != null) {
                                // A 2xx status with an empty body counts as failure as well, so a
                                // successful bean never holds a null body.
                                if (!response.isSuccessful || response.body() == null) {
                                    // The error message and code are stored in the result, but
                                    // only bean?.data reaches the view below, so the view cannot
                                    // tell a failure from an empty list.
                                    val error = ErrorUtils.getErrorInfo(response)
                                    CoroutineResultBean(bean = null, msg = error.msg, errorCode = error.code, isSuccess = false)
                                } else {
                                    CoroutineResultBean(bean = response.body(), isSuccess = true)
                                }
                            } else {
                                // A null response object is reported with code -1 and the generic
                                // data-error string, the same as a thrown exception.
                                CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                        }
                    }
                    // In this branch the tag argument is always null, so the view must keep the
                    // tags it already holds.
                    val commentList = commentListDB.bean?.data
                    commentList?.let {
                        mView?.requestCommentSuccess(null, it)
                    } ?: run {
                        mView?.requestCommentSuccess(null, null)
                    }
                } else {
                    // The tags call depends only on uid; page and commentTagStr are not sent.
                    val commentTagListDB: CoroutineResultBean<MasterCommentTagBean> = doIOAsyncAndAwait {
                        val params = HttpParams()
                        val headers = PlusNetManager.addCommonParams()
                        params.put("uid", uid)
                        val listRequest = HttpClient
                                .get<MasterCommentTagBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/evaluate/tags")
                        val listTypeToken: Type = object : TypeToken<MasterCommentTagBean>() {}.type
                        listRequest.params(params)
                        if (headers != null) {
                            listRequest.headers(headers)
                        }
                        listRequest.converter(GsonResponseConverter(listTypeToken))
                        try {
                            val response = listRequest.adapt().execute()
                            if (response != null) {
                                if (!response.isSuccessful || response.body() == null) {
                                    val error = ErrorUtils.getErrorInfo(response)
                                    CoroutineResultBean(bean = null, msg = error.msg, errorCode = error.code, isSuccess = false)
                                } else {
                                    CoroutineResultBean(bean = response.body(), isSuccess = true)
                                }
                            } else {
                                CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                        }
                    }
                    // This list request starts only after the tag result has been awaited, so the
                    // two calls run one after the other. It repeats the one in the list-only
                    // branch, and a change to its params or URL must be made in both places.
                    val commentListDB: CoroutineResultBean<MasterCommentBean> = doIOAsyncAndAwait {
                        val params = HttpParams()
                        val headers = PlusNetManager.addCommonParams()
                        params.put("uid", uid)
                        params.put("page", page)
                        if (commentTagStr?.isNotEmpty() == true) {
                            params.put("tag_id", commentTagStr)
                        }
                        val listRequest = HttpClient
                                .get<MasterCommentBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/teacher/evaluate/list")
                        val listTypeToken: Type = object : TypeToken<MasterCommentBean>() {}.type
                        listRequest.params(params)
                        if (headers != null) {
                            listRequest.headers(headers)
                        }
                        listRequest.converter(GsonResponseConverter(listTypeToken))
                        try {
                            val response = listRequest.adapt().execute()
                            if (response != null) {
                                if (!response.isSuccessful || response.body() == null) {
                                    val error = ErrorUtils.getErrorInfo(response)
                                    CoroutineResultBean(bean = null, msg = error.msg, errorCode = error.code, isSuccess = false)
                                } else {
                                    CoroutineResultBean(bean = response.body(), isSuccess = true)
                                }
                            } else {
                                CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CoroutineResultBean(bean = null, isSuccess = false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                        }
                    }
                    // Each result is unwrapped on its own. For example, if the tags call fails but
                    // the list call succeeds, the view gets (null, list) and the comments still
                    // show.
                    val tagList = commentTagListDB.bean?.data
                    val commentList = commentListDB.bean?.data
                    mView?.requestCommentSuccess(tagList, commentList)
                }
            })
        } ?: run {
            // Reached only when uid is null. No network call is made, and the view is told about a
            // result with no data.
            mView?.requestCommentSuccess(null, null)
        }
    }
}
