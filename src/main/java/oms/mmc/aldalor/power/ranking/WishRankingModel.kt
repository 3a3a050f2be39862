/*
 * Backs the wish ranking screen: it loads the most-praised user, pages through the monthly and
 * all-time ranking lists, and sends likes. Each public request runs inside doUILaunchX, awaits its
 * network call through doIOAsyncAndAwaitX, then writes the result to LiveData and reports to a
 * caller callback. Separate page counters track paging for each list: a refresh resets its counter
 * to 1, a load-more raises it, and a failed load-more lowers it again. registerBR listens for
 * login broadcasts that make the activity refresh everything, and onCleared unregisters that
 * receiver.
 */
package oms.mmc.aldalor.power.ranking

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.login.http.TalvavanUserInFo
import almanac.DeviceUtils
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LoginManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.R
import aldalor.BangRulesDialog
import oms.mmc.aldalor.R as WishR
import oms.mmc.aldalor.bean.WishRankingBean
import oms.mmc.aldalor.bean.WishUserBean
import oms.mmc.aldalor.bean.WishUserData
import http.HttpClient
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WishRankingModel : BaseSuperXViewModel() {

    /**
     * Last page requested for each list; 0 before the first load, so the first load-more would ask
     * for page 1.
     */
    private var allPage = 0
    private var monthPage = 0
    /**
     * Kept so onCleared can unregister the same receiver that registerBR created.
     */
    private var loginReceiver: BroadcastReceiver? = null

    /**
     * Holds every page loaded so far for that list, and each load publishes a new WishRankingBean.
     * Likes, however, change items inside the current value in place.
     */
    val mMonthList = MutableLiveData<WishRankingBean>()
    val mAllList = MutableLiveData<WishRankingBean>()
    val mTopUserData = MutableLiveData<WishUserData>()
    val mUserData = MutableLiveData<TalvavanUserInFo>()

    val mDefaultIcon = WishR.drawable.talvavan_login_user_img

    override fun onCleared() {
        SuperIntentManage.unRegisterBroadcastReceiver(getActivity(), loginReceiver)
        super.onCleared()
    }

    fun goToLogin() {
        LoginManage.showLoginTip(getActivity())
    }

    fun registerBR() {
        val intentFilter = IntentFilter().apply {
            addAction("mmc.talvavan.login.action")
        }
        loginReceiver = SuperIntentManage.registerBroadcastReceiver(getActivity(), intentFilter) { context, intent ->
            when (intent?.action) {
                "mmc.talvavan.login.action" -> {
                    // Ignores login broadcasts whose package extra differs from this app's
                    // package.
                    if (intent.getStringExtra("talvavan_login_pkg") != getActivity()?.packageName) {
                        return@registerBroadcastReceiver
                    }
                    val loginType = intent.getIntExtra("talvavan_login_type", 0)
                    // Only login types 1 and 2 trigger a full refresh; a missing type reads as 0
                    // and is ignored.
                    if (loginType == 1 || loginType == 2) {
                        (getActivity() as? WishRankingActivity)?.refreshAllData()
                    }
                }
            }
        }
    }

    /**
     * 获取榜首数据
     */
    fun requestRankingData(callback: (isSuccess: Boolean, errorMsg: String?) -> Unit) {
        doUILaunchX {
            // Shows the cached user info at once, before the network call finishes.
            mUserData.value = LoginManager2.getMsgHandler().userInFo
            val userResult = doIOAsyncAndAwaitX {
                requestUserBean()
            }
            val list = userResult.bean?.list
            if (list != null) {
                // Keeps the entry with the largest numeric praise_num, and the first one wins on
                // ties. Entries whose count is null or not a number are skipped, and if none
                // qualifies an empty WishUserData is published. Example: counts "5", "abc", "9",
                // "9" select the third entry.
                val data = list.run {
                    var maxNum = -1
                    var userData = WishUserData()
                    this.forEach {
                        val praise = it.praise_num?.toIntOrNull()
                        if (praise != null) {
                            if (praise > maxNum) {
                                maxNum = praise
                                userData = it
                            }
                        }
                    }
                    return@run userData
                }
                mTopUserData.value = data
                callback(true, null)
            } else {
                callback(false, userResult.msg)
            }
        }
    }

    /**
     * 获取排行榜列表
     * @param isMonth 是否是当月
     * @param isFromRefresh 是否是下拉刷新操作
     * @param refreshCallback (isSuccess, status, msg, data) 状态回调
     */
    fun requestRankingList(isMonth: Boolean, isFromRefresh: Boolean,
            refreshCallback: (isSuccess: Boolean, status: Int, msg: String?, data: WishRankingBean?) -> Unit) {
        doUILaunchX {
            val result = if (isMonth) {
                // The counter changes before the request, so the request uses the new value:
                // monthPage 2 with load-more asks for page 3.
                monthPage = if (isFromRefresh) 1 else monthPage + 1
                doIOAsyncAndAwaitX {
                    requestRankingPage(monthPage, "month")
                }
            } else {
                allPage = if (isFromRefresh) 1 else allPage + 1
                doIOAsyncAndAwaitX {
                    requestRankingPage(allPage, null)
                }
            }
            val listLiveData = if (isMonth) mMonthList else mAllList
            val page = if (isMonth) monthPage else allPage
            val resultBean = result.bean
            if (resultBean != null) {
                val data = WishRankingBean()
                // Page 1 replaces the list and later pages append to it. If no earlier data exists
                // on a later page, an empty list is published.
                if (page <= 1) {
                    //第一页刷新数据
                    data.addAll(resultBean)
                } else {
                    //加载更多
                    val oldData = listLiveData.value
                    if (oldData != null) {
                        data.addAll(oldData)
                        data.addAll(resultBean)
                    }
                }
                listLiveData.value = data
                // Status 1 means the refresh succeeded, 2 means load-more added items, and 3 means
                // load-more got an empty page.
                val status = if (isFromRefresh) {
                    1
                } else if (resultBean.isEmpty()) {
                    3
                } else {
                    2
                }
                refreshCallback(true, status, null, data)
            } else {
                // Rolling back a failed load-more lets the next attempt ask for the same page
                // again. The status is -1 for a failed refresh and -2 for a failed load-more.
                if (!isFromRefresh) {
                    if (isMonth) monthPage-- else allPage--
                }
                refreshCallback(false, if (isFromRefresh) -1 else -2, result.msg, null)
            }
        }
    }

    /**
     * 许愿点赞
     */
    fun requestWishLike(isMonth: Boolean, position: Int, callback: (isSuccess: Boolean, data: WishRankingBean?) -> Unit) {
        doUILaunchX {
            // Logged-out users get the login prompt and no request is sent.
            if (!LoginManager2.getMsgHandler().isLogin) {
                LoginManage.showLoginTip(getActivity())
                callback(false, null)
                return@doUILaunchX
            }
            val dataLiveData = if (isMonth) mMonthList else mAllList
            var listId: String? = null
            var userId: String? = null
            // Only an item not yet praised ("no") yields an id. An already-praised item or an
            // out-of-range position ends with a failure callback and no request.
            dataLiveData.value.getListItemExt(position)?.let { bean ->
                if (bean.isPraise == "no") {
                    listId = bean.list_id
                    userId = bean.user_id
                }
            }
            if (listId == null) {
                callback(false, null)
                return@doUILaunchX
            }
            val likeResult = doIOAsyncAndAwaitX {
                // listId is known to be non-null here; the elvis fallback only satisfies the type
                // of a var captured by a lambda.
                requestWishPraise(listId ?: "", userId)
            }
            if (likeResult.bean != null) {
                // Updates the item locally instead of reloading. It marks it praised and adds one
                // to its count, with a non-numeric count treated as 0, so "abc" becomes "1". The
                // callback then gets the whole current list.
                dataLiveData.value.getListItemExt(position)?.let { bean ->
                    bean.isPraise = "yes"
                    val praiseNum = bean.praise_num?.toIntOrNull() ?: 0
                    bean.praise_num = (praiseNum + 1).toString()
                    callback(true, if (isMonth) mMonthList.value else mAllList.value)
                } ?: let {
                    callback(false, null)
                }
            } else {
                callback(false, null)
            }
        }
    }

    fun showDetail() {
        // Logs the analytics event before showing the rules dialog.
        EventUtils.onEvent("许愿树_许愿排行榜_说明：v1024_xys_xyphb_shuoming")
        BangRulesDialog(getActivity()).show()
    }

    /**
     * 协程获取数据
     */
    private suspend fun requestUserBean(): CoroutineResultBean<WishUserBean> {
        val httpParams = HttpParams().apply {
            // The user endpoint is always asked for page 1 only.
            put("page", 1)
        }
        val type = object : TypeToken<WishUserBean>() {}.type
        return requestBean<WishUserBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/user", httpParams, type)
    }

    /**
     * 协程获取数据
     */
    private suspend fun requestRankingPage(page: Int, type: String?): CoroutineResultBean<WishRankingBean> {
        val httpParams = HttpParams().apply {
            put("page", page)
            // The monthly list sends type "month"; the all-time list omits type.
            if (type != null) {
                put("type", type)
            }
        }
        val resultType = object : TypeToken<WishRankingBean>() {}.type
        return requestBean<WishRankingBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v2/wish/ranking", httpParams, resultType)
    }

    private suspend fun requestWishPraise(listId: String, userId: String?): CoroutineResultBean<String> {
        val httpParams = HttpParams().apply {
            put("list_id", listId)
            // list_user_id is the owner of the ranked item, while user_id below is the logged-in
            // user and is sent only when not empty.
            put("list_user_id", userId)
            put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
            val userId = LoginManager2.getMsgHandler().getUserId()
            if (!userId.isNullOrEmpty()) {
                this.put("user_id", LoginManager2.getMsgHandler().getUserId())
            }
        }
        //统一添加头信息
        val headers = PlusNetManager.addCommonParams()
        val httpRequest = HttpClient.post<String>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/praise")
        // Unlike requestBean, this goes through httpString, so the result bean holds the response
        // string.
        return httpString(httpRequest, httpParams, headers, 0)
    }

    /**
     * Wraps a blocking execute() in suspendCoroutine, so it occupies the calling thread; callers
     * run it inside doIOAsyncAndAwaitX. It also adds device_id and user_id to the params object it
     * is given.
     */
    private suspend fun <T: Any> requestBean(url: String, params: HttpParams, type: Type) = suspendCoroutine<CoroutineResultBean<T>> { continuation ->
        params.put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
        val userId = LoginManager2.getMsgHandler().getUserId()
        if (!userId.isNullOrEmpty()) {
            params.put("user_id", LoginManager2.getMsgHandler().getUserId())
        }
        //统一添加头信息
        val headers = PlusNetManager.addCommonParams()
        // A TypeToken type is passed in because T is erased at runtime and the Gson converter
        // needs the concrete type.
        val httpRequest = HttpClient.get<T>(url)
            .params(params)
            .apply {
                if (headers != null) {
                    this.headers(headers)
                }
            }
            .converter(GsonResponseConverter<T>(type))
        try {
            val response = httpRequest.adapt().execute()
            if (response != null) {
                // Success needs both a successful status and a non-null body; otherwise the code
                // and message come from ErrorUtils.
                if (response.isSuccessful && response.body() != null) {
                    continuation.resume(CoroutineResultBean(response.body(), true))
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                }
            } else {
                // A null response resumes with the generic data-error string and code -1.
                continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is reported the same way, so callers always get a result bean instead
            // of an exception.
            continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1))
        }
    }
}
