/*
 * Drives a topic detail screen. It sets up a WebView that shows a bundled article page and decides
 * what happens to link taps, and it runs two network calls: one toggles the like on a teacher post
 * and one loads that post. Each call is built inside doIOAsyncAndAwait, launched from doUILaunch,
 * and returns a CoroutineResultBean whose bean is null on any failure. Results go to mView, the
 * attached TopicDetailView, and are dropped if it is null. requestMakeGood changes the DataBean it
 * is given in place before handing it back.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import almanac.ActivityUtils
import almanac.AppInfo
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import chatroom.view.TopicDetailView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.ChatMakeGoodBean
import oms.mmc.app.chat_room.bean.TopicDetailBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import http.HttpClient
import codec.Base64Codec
import java.io.IOException
import java.nio.charset.StandardCharsets

class MasterTrendsDetailPresenter : BaseSuperPresenter<TopicDetailView>() {

    /**
     * Returns true when the app takes over the URL, or accepts it for the dashi scheme, and false
     * to let the caller fall through. Branches are checked in order, so a WeChat http link is
     * caught before the generic http branch.
     */
    private fun handleUrlLoading(view: WebView, relUrl: String): Boolean {
        // Shadowed as a var because the wtai branch rewrites it.
        @Suppress("NAME_SHADOWING") var relUrl = relUrl
        if (relUrl.startsWith("http://weixin.qq.com/r/")) {
            // ++ 微信
            return ActivityUtils.openWeixin(view.context, relUrl, false)
        } else if (relUrl.endsWith(".apk")) {//直接下载
            return ActivityUtils.goSystemBrowser(view.context, relUrl)
        } else if (relUrl.startsWith("wtai:")) {// 处理打电话
            relUrl = relUrl.replace("wtai://wp/mc;", "tel:")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(relUrl))
            // This flag lets startActivity work when the WebView's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                view.context.startActivity(intent)
            } catch (e: Exception) {
                // No app could take the URI, so the URL is reported as not handled.
                return false
            }

            return true
        } else if (!relUrl.startsWith("http")) {
            // 自定义 dashi 协议
            val uri = Uri.parse(relUrl)
            if (uri == null) return false
            // Only dashi: URIs with a non-empty action parameter count as handled. Any other
            // non-http URL returns false.
            if (uri.scheme != "dashi") return false
            val action = uri.getQueryParameter("action")
            if (TextUtils.isEmpty(action)) return false
            val actionContent = uri.getQueryParameter("actioncontent")
            try {
                if (!TextUtils.isEmpty(actionContent)) {
                    // 解码后的内容暂未使用
                    var jsonString = String(
                        Base64Codec.decode(actionContent!!.trim()),
                        StandardCharsets.UTF_8
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Reached even when decoding fails, because the IOException is only logged.
            return true
        } else {

            // For Play Store links, the package name is the text after id=, so
            // ...details?id=com.example.app yields com.example.app. The link is consumed whether
            // or not the app is installed, and the store opens only when the package is missing.
            if (relUrl.contains("https://play.google.com") && relUrl.contains("id=")) {
                val split = relUrl.split("id=".toRegex()).toTypedArray()
                val packageName = split[1]
                if (AppInfo.getPackageInfo(view.context, packageName) == null) {//app没安装；直接去google play
                    ActivityUtils.goGooglePlay(view.context, packageName)
                }
                return true
            }
            // Other http(s) URLs are left to the caller.
            return false

        }
    }

    /**
     * init webview
     */
    fun initWebView(vWebTrendsDetail: WebView) {
        val webSettings = vWebTrendsDetail.settings
        // JavaScript must be on because onPageFinished calls the page's WebReady() function.
        webSettings.javaScriptEnabled = true

        vWebTrendsDetail.loadUrl("file:///android_asset/html/article.html")

        // 设置布局方式
        vWebTrendsDetail.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING


        vWebTrendsDetail.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Calls WebReady() in the bundled page after every finished load.
                vWebTrendsDetail.loadUrl("javascript:WebReady();")
            }

            // Returning true tells the WebView the app handled the URL. Every path here returns
            // true, so taps never navigate away from the loaded page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 原生自己处理的页面
                if (handleUrlLoading(view, url))
                {
                    return true
                }

                if (url.startsWith("http")) //服务器后台返回的页面
                {
                    return true
                } else {
                    return true
                }
            }
        }
    }



    /**
     * Sends the opposite of bean.isIs_like, updates the bean from the server's answer, and passes
     * position to makeGoodSuccess so the view can refresh that row. A null bean does nothing.
     */
    fun requestMakeGood(bean: TopicDetailBean.DataBean?, position: Int) {
        if (bean == null) return

        doUILaunch {

            // Computed once before the request; like=1 is sent to like and like=0 to unlike.
            val isLike = !bean.isIs_like
            val beanCoroutineResultBean = doIOAsyncAndAwait {

                PlusNetManager.let { manager ->

                    val TAG_QUESTION_LIKE = "/v3/consult/teacher/dynamic/{id}/like"

                    // For example, id 42 gives /v3/consult/teacher/dynamic/42/like.
                    val url = TAG_QUESTION_LIKE.replace("{id}", "" + bean.id)

                    val params = HttpParams()
                    if (isLike) {
                        params.put("like", 1)
                    } else {
                        params.put("like", 0)
                    }

                    // Headers are the shared common params plus the token params.
                    val header = manager.addCommonParams().also { header ->
                        header.put(manager.addTokenParams())
                    }

                    val request = HttpClient.post<ChatMakeGoodBean>(ApiConstants.BASE_URL_CHAT + url)

                    val type = object : TypeToken<ChatMakeGoodBean>() {

                    }.type

                    request.params(params)
                    request.headers(header)

                    // The body is parsed with Gson into ChatMakeGoodBean using the captured type.
                    request.converter(

                        GsonResponseConverter<ChatMakeGoodBean>(
                            type
                        )
                    )
                    try {
                        // This is a blocking execute. On a server error the result keeps the
                        // server's message and code; a null response or any exception gives code
                        // -1 and the generic data-error string.
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                return@doIOAsyncAndAwait CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    }

                }
            }

            // Success needs both a parsed body and its data; otherwise the failure callback below
            // runs.
            beanCoroutineResultBean?.bean?.let {

                if (it.data != null) {

                    // The new state comes from the server's like value, not from isLike.
                    bean.isIs_like = it.data?.let {
                        it.like == 1
                    } ?: false

                    // Moves the displayed count one step toward that state, so 5 becomes 6 when
                    // the server reports like == 1.
                    bean.like = if (bean.isIs_like) {
                        (bean.like?.plus(1)) ?: 1
                    } else {
                        (bean.like?.minus(1)) ?: 1
                    }

                    mView?.makeGoodSuccess(bean, position, true)

                    // Leaving here skips the failure callback.
                    return@doUILaunch
                }

            }

            // Reached on any error or missing data, with the bean passed back unchanged.
            mView?.makeGoodSuccess(bean, position, false)
        }
    }

    /**
     * Loads one post by id and hands the parsed TopicDetailBean to requestTrendsSuccess, or null
     * on any failure. A null id does nothing.
     */
    fun requestTrendsDetail(id: Int?) {
        if (id == null) return

        doUILaunch {

            val beanCoroutineResultBean = doIOAsyncAndAwait {

                PlusNetManager.let { manager ->

                    val token = LoginManager2.getMsgHandler().token

                    val params = HttpParams()
                    val header = manager.addCommonParams().also { header ->
                        header.put("access-token", token)
                        // The token is sent both as access-token and through addTokenParams.
                        header.put(manager.addTokenParams())

                        header.put("Content-Type", "application/x-www-form-urlencoded")
                    }

                    // For example, id 7 requests BASE_URL_CHAT plus /v3/consult/teacher/dynamic/7.
                    val request = HttpClient.get<TopicDetailBean>(
                        ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/dynamic/" + id
                    )

                    val type = object : TypeToken<TopicDetailBean>() {

                    }.type

                    request.params(params)
                    request.headers(header)

                    request.converter(

                        GsonResponseConverter<TopicDetailBean>(
                            type
                        )
                    )
                    try {
                        // Uses the same error mapping as the like request.
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                return@doIOAsyncAndAwait CoroutineResultBean(response.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                return@doIOAsyncAndAwait CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            return@doIOAsyncAndAwait CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    }

                }
            }

            beanCoroutineResultBean?.bean?.let {

                mView?.requestTrendsSuccess(it)

                return@doUILaunch
            }

            // A null result tells the view the load failed.
            mView?.requestTrendsSuccess(null)
        }
    }


}
