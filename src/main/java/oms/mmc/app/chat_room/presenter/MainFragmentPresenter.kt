/*
 * Loads the chat home screen's data (header info, a page of heart-sound comments, a banner, a
 * teacher ranking and per-category recommended teachers) and hands each result to the attached
 * ChatHomeView. Four of the loaders share one pattern. Inside doIOAsyncAndAwait they build a GET
 * request with common headers and a Gson converter, run it synchronously, and fold every outcome
 * into a CoroutineResultBean. The surrounding doUILaunch block then reads that bean and calls the
 * view. The banner loader instead goes through CalraVioController with a callback, and the class
 * declares no fields of its own, so the loaders can be called in any order.
 */
package oms.mmc.app.chat_room.presenter

import callback.CalraVioCallback
import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.model.CalraVioEntity
import chatroom.view.ChatHomeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import http.HttpClient
import app.offering.ApiConstants
import oms.mmc.app.chat_room.bean.ChatHomeHeadInfoBean
import oms.mmc.app.chat_room.bean.ChatRankListBean
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherBean
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherHomeItem
import oms.mmc.app.chat_room.bean.ChatUserHeartSoundBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 * Every view call goes through mView?, so when mView is null the result is simply not delivered;
 * mView and mActivity come from BaseSuperPresenter.
 */
class MainFragmentPresenter : BaseSuperPresenter<ChatHomeView>() {

    /**首页头部信息*/
    fun requestHeadInfo() {
        // The view is updated only after the IO block below has returned its CoroutineResultBean,
        // and exactly one of the two view calls runs per request, whatever the outcome.
        doUILaunch({
            val res = doIOAsyncAndAwait {
                val mUrl = ApiConstants.BASE_URL_CHAT + "/v3/consult/index"

                //请求
                val type = object : TypeToken<ChatHomeHeadInfoBean>() {

                }.type
                // This endpoint takes no query parameters, but the empty HttpParams is still
                // attached below.
                val params = HttpParams()


                //构造一个公共的请求头
                val headMaps = PlusNetManager.addCommonParams()

                val requestRult = HttpClient.get<ChatHomeHeadInfoBean>(mUrl)
                requestRult.params(params)
                // addCommonParams may return null, in which case the request is sent without the
                // common headers instead of failing.
                if (headMaps != null) requestRult.headers(headMaps)
                // The TypeToken captured above gives the converter the full type, so the body is
                // parsed straight into ChatHomeHeadInfoBean.
                requestRult.converter(GsonResponseConverter<ChatHomeHeadInfoBean>(type))
                try {
                    //同步
                    val response = requestRult.adapt().execute()
                    // Three outcomes are mapped: a successful response with a body; a response
                    // that failed or has no body, with code and message taken from ErrorUtils; and
                    // a null response, given code -1 and the generic data-error string.
                    if (response != null) {
                        //成功的情况
                        if (response.isSuccessful && response.body() != null) {
                            // Success needs both a successful status and a non-null body; a
                            // successful status with a null body falls into the ErrorUtils branch.
                            return@doIOAsyncAndAwait CoroutineResultBean(bean = response.body(), isSuccess = true)
                        } else {
                            //失败的情况
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                bean = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                errorCode = errorInfo.code
                            )
                        }
                    } else {
                        //失败的情况
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }

                } catch (e: Exception) {
                    // Any exception thrown while executing or converting the request is caught
                    // here and turned into the same -1 failure bean, so nothing is thrown into the
                    // UI block.
                    e.printStackTrace()
                    //失败的情况
                    return@doIOAsyncAndAwait CoroutineResultBean(
                        bean = null,
                        isSuccess = false,
                        msg = getStringForResExt(R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }

            val data = res.bean
            // The view receives the inner data object, or null when the request failed, the bean
            // is missing or its data field is null, so requestHeadInfoSucccess must accept null.
            if(data?.data != null){
                mView?.requestHeadInfoSucccess(data.data)
            }else{
                mView?.requestHeadInfoSucccess(null)
            }

        })

    }

    /**倾听心声列表接口*/
    fun requestHeartList(page: Int = 1) {
        doUILaunch({
            val res = doIOAsyncAndAwait {
                val mUrl =
                    ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/user/comment"

                //请求
                val type = object : TypeToken<ChatUserHeartSoundBean>() {

                }.type
                val params = HttpParams()
                // No page counter is kept here, so each call fetches exactly the page passed in,
                // page 1 by default.
                params.put("page", page)

                //构造一个公共的请求头
                val headMaps = PlusNetManager.addCommonParams()

                //请求
                val requestRult = HttpClient.get<ChatUserHeartSoundBean>(mUrl)
                requestRult.params(params)
                if (headMaps != null) requestRult.headers(headMaps)
                requestRult.converter(GsonResponseConverter<ChatUserHeartSoundBean>(type))
                try {
                    //同步
                    val response = requestRult.adapt().execute()
                    if (response != null) {
                        //成功的情况
                        if (response.isSuccessful && response.body() != null) {
                            return@doIOAsyncAndAwait CoroutineResultBean(bean = response.body(), isSuccess = true)
                        } else {
                            //失败的情况
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                bean = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                errorCode = errorInfo.code
                            )
                        }
                    } else {
                        //失败的情况
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    //失败的情况
                    return@doIOAsyncAndAwait CoroutineResultBean(
                        bean = null,
                        isSuccess = false,
                        msg = getStringForResExt(R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }
            // The inner data is passed straight through, and it is null on any failure or when the
            // body has no data.
            mView?.requestUserHeartSoundSuccess(res.bean?.data)

        })
    }

    /**首页banner*/
    fun requestHomeBanner() {
        // The banner comes from CalraVioController rather than HttpClient, looked up by the
        // "wendashi-index-banner" key and delivered through the callback instead of a coroutine.
        CalraVioController.getInstance()
            .getList(mActivity, "wendashi-index-banner", object : CalraVioCallback {
                override fun onFail(error: String?) {
                    //数据请求失败
                    mView?.requestBannerList(null)
                }

                override fun onSuccess(list: MutableList<CalraVioEntity>?) {
                    //数据请求成功
                    if (list != null) {
                        // Only the first entity's material is shown. An empty list, a null list
                        // and onFail all give the view null. For example, a list of three entities
                        // passes list[0].material and ignores the other two.
                        if (!list.isEmpty()) {
                            mView?.requestBannerList(list[0].material)
                        } else {
                            mView?.requestBannerList(null)
                        }
                    } else {
                        mView?.requestBannerList(null)
                    }
                }
            })
    }

    /**排行榜*/
    fun requestRankList(
        isAllClazz: Int = 0,
        size: Int = 3,
        type: String = "week",
        sort: String = "popularity"
    ) {
        // With the defaults, this asks for the top 3 teachers of the week by popularity, with
        // is_all set to 0.
        doUILaunch({
            val res = doIOAsyncAndAwait {
                val mUrl = ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/ranking"

                //请求
                val returnType = object : TypeToken<ChatRankListBean>() {

                }.type
                val params = HttpParams()
                //构造一个公共的请求头
                val headMaps = PlusNetManager.addCommonParams()
                // All four values are sent as strings, so a default call sends is_all=0, size=3,
                // type=week and sort=popularity.
                params.put("is_all", isAllClazz.toString())
                params.put("size", size.toString())
                params.put("type", type)
                params.put("sort", sort)

                //请求
                val requestRult = HttpClient.get<ChatRankListBean>(mUrl)
                requestRult.params(params)
                if (headMaps != null) requestRult.headers(headMaps)
                requestRult.converter(GsonResponseConverter<ChatRankListBean>(returnType))
                try {
                    //同步
                    val response = requestRult.adapt().execute()
                    if (response != null) {
                        //成功的情况
                        if (response.isSuccessful && response.body() != null) {
                            return@doIOAsyncAndAwait CoroutineResultBean(bean = response.body(), isSuccess = true)
                        } else {
                            //失败的情况
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                bean = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                errorCode = errorInfo.code
                            )
                        }
                    } else {
                        //失败的情况
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    //失败的情况
                    return@doIOAsyncAndAwait CoroutineResultBean(
                        bean = null,
                        isSuccess = false,
                        msg = getStringForResExt(R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }

            val data = res.bean
            // The whole ChatRankListBean is passed, not its inner data, so the view unwraps it
            // itself; null means the request failed.
            if (data != null) {
                mView?.requestMasterRankList(data)
            } else {
                mView?.requestMasterRankList(null)
            }

        })

    }

    /**推荐大师*/
    fun requestRecommendTeacherData(
        beanList: MutableList<ChatRecommendTeacherHomeItem>
    ) {
        //更新数据
        doUILaunch({
            // Items are fetched one after another. Each iteration awaits its own request before
            // reading the result, and the view is notified after every item, each time with the
            // full beanList in its current, partly updated state.
            beanList.forEach {
                //网络请求
                val result = doIOAsyncAndAwait {
                    // One request is sent per item, keyed by that item's typeId, and it always
                    // asks for the first page of six teachers.
                    var mUrl =
                        ApiConstants.BASE_URL_CHAT + "/v3/consult/recommended/teacher"
                    val typeId = it.typeId
                    val mReturnType = object : TypeToken<ChatRecommendTeacherBean>() {

                    }.type

                    val params = HttpParams()
                    params.put("page", 1)
                    params.put("size", 6)
                    params.put("high_cate_id", typeId)

                    //构造一个公共的请求头
                    val headMaps = PlusNetManager.addCommonParams()

                    //请求
                    val requestRult = HttpClient.get<ChatRecommendTeacherBean>(mUrl)
                    requestRult.params(params)
                    if (headMaps != null) requestRult.headers(headMaps)
                    //缓存当天有效
                    requestRult.cacheMode(CacheMode.VALID_FOR_TODAY)
                    requestRult.cacheTime(2)

                    requestRult.converter(GsonResponseConverter<ChatRecommendTeacherBean>(mReturnType))
                    try {
                        //同步
                        val response = requestRult.adapt().execute()
                        if (response != null) {
                            //成功的情况
                            if (response.isSuccessful && response.body() != null) {
                                return@doIOAsyncAndAwait CoroutineResultBean(bean = response.body(), isSuccess = true)
                            } else {
                                //失败的情况
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                return@doIOAsyncAndAwait CoroutineResultBean(
                                    bean = null,
                                    isSuccess = false,
                                    msg = errorInfo.msg,
                                    errorCode = errorInfo.code
                                )
                            }
                        } else {
                            //失败的情况
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                bean = null,
                                isSuccess = false,
                                msg = getStringForResExt(R.string.lingji_data_error),
                                errorCode = -1
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        //失败的情况
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                }
                Gson().toJson(result)

                // The item's list is replaced only when the response carries a non-null teacher
                // list. On failure or a missing list, the item keeps whatever list it already had.
                // For example, with three items where the second request fails, the first and
                // third get fresh lists and the second is left unchanged.
                val itemData = result.bean as ChatRecommendTeacherBean?
                itemData?.data?.let { teacherData ->
                    teacherData.list?.let { teachers ->
                        it.list = teachers.toMutableList()
                    }
                }

                //加载完毕
                mView?.requestRecommendTeacherDataFinish(beanList)
            }
        })


    }

}
