/*
 * A view model that keeps a paged list of wish items in LiveData and lets the UI praise items in
 * that list. requestAllUserWish fetches a page from the all-user wish endpoint on an IO coroutine.
 * It then either replaces the stored list or appends to it, and reports a status code through its
 * callback. requestWishLike reads items from that same stored list by position, so a page must
 * have been loaded first. After a praise request succeeds, it updates the matching item in place.
 */
package oms.mmc.aldalor.power.wishcenter

import androidx.lifecycle.MutableLiveData
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import almanac.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LoginManage
import oms.mmc.aldalor.bean.WishCenterBean
import oms.mmc.aldalor.bean.WishCenterBeanItem
import http.HttpClient

class WishCenterModel : BaseSuperXViewModel() {
    /**
     * Page number of the most recent request: 0 before any load, and 1 right after a refresh. It
     * is rolled back when a request fails, so a retry asks for the same page again.
     */
    var pageIndex = 0
    /**
     * Later pages are added into the stored list in place rather than replacing it.
     */
    val mList = MutableLiveData<List<WishCenterBeanItem>>()

    fun requestAllUserWish(isRefresh: Boolean, callback: (success: Boolean, status: Int, errorMsg: String?, data: List<WishCenterBeanItem>?) -> Unit) {
        doUILaunchX {
            // Kept so that a failed refresh can restore the page counter exactly as it was before.
            val previousPageIndex = pageIndex
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            val data = doIOAsyncAndAwaitX {
                val httpParams = HttpParams().apply {
                    put("page", pageIndex)
                    // user_id is sent only when the logged-in user id is neither null nor empty.
                    if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) {
                        put("user_id", LoginManager2.getMsgHandler().getUserId())
                    }
                }
                val headers = PlusNetManager.addCommonParams()
                HttpClient.get<WishCenterBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/getAllUserList")
                        .run {
                            val type = object : TypeToken<WishCenterBean>() {}.type
                            this.params(httpParams)
                            headers?.let {
                                this.headers(it)
                            }
                            this.converter(GsonResponseConverter<WishCenterBean>(type))
                        }.let {
                            try {
                                // A successful response with a body becomes a successful result.
                                // Any other response becomes a failure that carries the message
                                // and code from ErrorUtils.
                                it.adapt().execute()?.let { resp ->
                                    if (resp.isSuccessful && resp.body() != null) {
                                        CoroutineResultBean<WishCenterBean>(resp.body(), true)
                                    } else {
                                        val errorInfo = ErrorUtils.getErrorInfo(resp)
                                        CoroutineResultBean<WishCenterBean>(null, false, errorInfo.msg, errorInfo.code)
                                    }
                                } ?: CoroutineResultBean<WishCenterBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                CoroutineResultBean<WishCenterBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                            }
                        }
            }
            data.bean?.let {
                // Decided by page number rather than by isRefresh. For example, a refresh sets
                // page 1 and replaces the list, while a following load-more moves to page 2 and
                // appends.
                if (pageIndex <= 1) {
                    mList.value = it
                } else {
                    (mList.value as MutableList<WishCenterBeanItem>?)?.addAll(it)
                    // Reassigning the same list instance makes LiveData notify its observers after
                    // the in-place addAll.
                    mList.value = mList.value
                }
                // 1: refreshed, 2: next page loaded, 3: next page empty
                val status = if (isRefresh) {
                    1
                } else {
                    if (it.isEmpty()) 3 else 2
                }
                callback.invoke(true, status, null, mList.value)
            } ?: run {
                // For example, a failed load-more of page 3 falls back to 2. A failed refresh that
                // began at page 4 restores 4, so the next load-more requests page 5.
                if (!isRefresh) {
                    pageIndex--
                } else {
                    pageIndex = previousPageIndex
                }
                // -1 marks a failed refresh and -2 a failed load-more.
                callback.invoke(false, if (isRefresh) -1 else -2, data.msg, null)
            }
        }
    }

    fun requestWishLike(position: Int, callback: (success: Boolean, data: List<WishCenterBeanItem>?) -> Unit) {
        doUILaunchX {
            // When the user is not logged in, a login prompt is shown and failure is reported
            // without any network call.
            if (!LoginManager2.getMsgHandler().isLogin()) {
                LoginManage.showLoginTip(getActivity())
                callback.invoke(false, null)
                return@doUILaunchX
            }
            var listID: String? = null
            var listUserID: String? = null
            mList.value.getListItemExt(position)?.let {
                // Only an item not yet praised yields an id. An already-praised item, or no item
                // at the position, ends in the failure callback.
                if (it.is_praise != "1") {
                    listID = it.list_id
                    listUserID = it.user_id
                }
            }
            listID?.let {
                val data = doIOAsyncAndAwaitX {
                    val httpParams = HttpParams().apply {
                        put("list_id", it)
                        put("list_user_id", listUserID)
                        put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
                        if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) {
                            put("user_id", LoginManager2.getMsgHandler().getUserId())
                        }
                    }
                    val headers = PlusNetManager.addCommonParams()
                    HttpClient.post<String>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/praise")
                            .run {
                                httpString(this, httpParams, headers, 0)
                            }
                }
                // The local item is updated instead of reloading the list. A praise_num of "7"
                // becomes "8", and a missing or non-numeric count becomes "1".
                if (data.bean != null) {
                    mList.value.getListItemExt(position)?.let {
                        it.is_praise = "1"
                        it.praise_num = ((it.praise_num?.toIntOrNull() ?: 0) + 1).toString()
                        callback.invoke(true, mList.value)
                    } ?: run {
                        callback.invoke(false, null)
                    }
                } else {
                    callback.invoke(false, null)
                }
            } ?: run {
                callback.invoke(false, null)
            }
        }
    }
}
