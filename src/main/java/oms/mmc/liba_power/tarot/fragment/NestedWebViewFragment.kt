/*
 * Hosts a WebView inside a vertical container, gates a result page behind a payment check, and
 * adds two user views under pages whose URL contains cardsdetail. onCreate reads the arguments and
 * registers a VIP-status receiver, and onActivityCreated then builds the loading dialog, the
 * WebView and the pay helper, so the arguments are already in place. The page calls getResultUrl
 * through the JavaScript bridge, which stores the URL. If the check passes, the bridge loads the
 * URL and saves it under key; otherwise it starts the payment matching type. A successful payment
 * rechecks the status and loads the stored URL.
 */
package oms.mmc.liba_power.tarot.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.webbridge.WebViewSetup
import almanac.ActivityUtils
import almanac.AppInfo
import almanac.Logger
import com.talvavan.pay.http.JsonParser
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.ScreenUtils
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.bean.ZhanPuUrlBean
import oms.mmc.web.WebIntentParams
import ui.BaseFragment
import ui.WebBrowserFragment

/**
 * 专门用于加载WebView等
 */
class NestedWebViewFragment : BaseFragment() {

    /**
     * Created in addWebView with the application context and set back to null in onDestroy;
     * JsBridge reaches it through its fragment reference.
     */
    private var webView: WebView? = null
    /**
     * The ll_content container; the WebView is inserted at index 0, so the bottom views appended
     * later stay below it.
     */
    private var contentLayout: LinearLayout? = null
    private var webViewHelper: WebViewSetup? = null
    /**
     * Read from the arguments in onCreate; addWebView, setupWebView and loadUrl dereference it
     * with !!, so it must be set before they run.
     */
    private var webIntentParams: WebIntentParams? = null

    /**
     * Built at most once each by addBottom; onDestroyView nulls both so a later addBottom creates
     * fresh views.
     */
    private var bottomView: MultipleUserView? = null
    private var secondBottomView: MultipleUserView? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * MMKV key under which the paid result page is saved; nothing is saved while it is null or
     * empty.
     */
    private var key: String? = null
    /**
     * Last result URL sent by the page; after a successful payment it is loaded only when
     * non-null.
     */
    private var url: String? = null
    private var jsBridge: JsBridge? = null
    /**
     * Selects both the pay check and the pay method, read with default 0; values outside 0..3
     * match neither.
     */
    private var type: Int? = null

    private var userReceiver: BroadcastReceiver? = null
    /**
     * Last result of requestPayStatus; it keeps its old value whenever no check can run.
     */
    var mIsPay: Boolean = false
    private var payManager: ServicePayHelper? = null

    /**
     * Filled by requestPayStatus and then passed to the pay methods in goToPay, so a check has to
     * run before paying.
     */
    private var contactWrapper: ContactWrapper? = null

    companion object {

        val INTENT_BUNDLE_STRING_KEY: String = "INTENT_BUNDLE_STRING_KEY"

        val INTENT_BUNDLE_INT_TYPE: String = "INTENT_BUNDLE_INT_TYPE"

        fun newInstance(
            params: WebIntentParams?,
            key: String,
            int: Int
        ): NestedWebViewFragment {
            val webViewDialog = NestedWebViewFragment()
            val bundle = Bundle()
            params?.let {
                bundle.putParcelable("com_velviria_web_intent_params", it)
                webViewDialog.arguments = bundle
            }
            // These puts still reach the fragment's arguments because the same Bundle object was
            // attached above.
            bundle.putString(INTENT_BUNDLE_STRING_KEY, key)
            bundle.putInt(INTENT_BUNDLE_INT_TYPE, int)
            return webViewDialog
        }

    }

    @SuppressLint("JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; ll_content is kept for addWebView and addBottom to add
        // children to.
        val view = View.inflate(context, R.layout.lj_tarot_webview, null)
        contentLayout = view.findViewById(R.id.ll_content)
        return view
    }

    @SuppressLint("JavascriptInterface")
    fun addWebView() {
        // Uses the application context so the WebView does not hold the activity; nothing is
        // created while the fragment is detached.
        activity?.applicationContext?.let {
            webView = WebView(it)
            val url = webIntentParams!!.url
            var layoutParams: LinearLayout.LayoutParams? = null

            if (!TextUtils.isEmpty(url))
                // URLs containing cardsdetail wrap their content so the bottom views follow the
                // page; any other URL gets a fixed height equal to the screen height in pixels.
                // With an empty URL no params are set and addView's defaults apply.
                layoutParams = if (url.contains("cardsdetail")) {
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ScreenUtils.heightPixels(activity)
                    )
                }

            webView?.let { webView ->
                layoutParams?.let { webView.layoutParams = it }
                // Settings, user agent and the bridge are in place before the first load.
                setupWebView()
                loadUrl()
                webView.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        Logger.d(WebBrowserFragment.TAG, "url$url")

                        // 延时关闭加载框
                        webView.handler.postDelayed(
                            {
                                if (activity != null && !activity!!.isFinishing)
                                    loadingDialog?.dismiss()
                            },
                            1000
                        )
                        if (activity != null) {
                            if (!TextUtils.isEmpty(url)) {
                                // The check uses the finished page's URL, so later navigation to a
                                // cardsdetail page also triggers addBottom; its null checks keep
                                // the views from being added twice.
                                url?.let { u ->
                                    if (u.contains("cardsdetail")) {
                                        webView.handler.postDelayed(
                                            {
                                                if (activity != null && !activity!!.isFinishing)
                                                    addBottom()
                                            },
                                            1000L
                                        )
                                    }
                                }
                            }
                        }
                        super.onPageFinished(view, url)
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        if (activity != null && !activity!!.isFinishing)
                            // Shown on every page start, including reloads triggered by the
                            // bridge.
                            loadingDialog?.show()
                    }

                }
            }

            contentLayout?.addView(webView, 0)

        }

    }

    private fun setupWebView() {
        webView?.let { webView ->
            val helper = WebViewSetup(webView)
            webViewHelper = helper
            helper.setupWebView()

            val newSetting = webView.settings
            newSetting?.let {
                // Turned off after WebViewSetup has applied its own settings, so this value is the
                // one that stays.
                newSetting.setAllowFileAccess(false)
            }

            // The pay version goes into the user agent only when a product id is set; otherwise
            // null is passed.
            val payVersion =
                if (TextUtils.isEmpty(webIntentParams!!.getProductId()))
                    null
                else
                    webIntentParams!!.getOnlinePayVersion()
            val versionName = AppInfo.getVersionName(activity)
            webViewHelper?.setUserAgent(
                ActivityUtils.getWebViewUa(
                    activity,
                    webIntentParams!!.getAppSpell(),
                    webIntentParams!!.isgm(),
                    payVersion,
                    versionName,
                    webIntentParams!!.getNwVersion()
                )
            )

            activity?.let { activity ->
                jsBridge = JsBridge(activity, webView, this@NestedWebViewFragment)
                // Exposed to page JavaScript as cn_lingjimiaosuan; the page calls getResultUrl on
                // it.
                webViewHelper!!.addJavascriptInterface(jsBridge, "cn_lingjimiaosuan")
            }
        }

    }

    private fun loadUrl() {
        // Appends the channel as a query parameter, e.g. page with channel c1 becomes
        // page?channel=c1, and page?b=1 becomes page?b=1&channel=c1.
        var indexUrl = webIntentParams!!.getUrl()
        val channel = webIntentParams!!.getChannel()
        if (!TextUtils.isEmpty(channel)) {
            // This is a plain substring test, so a URL with the text channel anywhere in it is
            // left unchanged.
            if (!indexUrl.contains("channel")) {
                indexUrl += if (indexUrl.contains("?")) "&" else "?"
                indexUrl += "channel=" + channel
            }
        }

        if (Logger.Debug) {
            Logger.d(WebBrowserFragment.TAG, "WebView 加载的链接：$indexUrl")
        }
        webView!!.loadUrl(indexUrl)
    }

    /**
     * 接收结果页url：已付费时加载并保存，否则发起支付
     */
    class JsBridge constructor(
        private val activity: Activity,
        var webView: WebView,
        var fragment: NestedWebViewFragment
    ) {

        /**
         * Methods marked JavascriptInterface run on a WebView background thread, so the WebView
         * work goes through runOnUiThread, while the pay check and goToPay run on the calling
         * thread.
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        fun getResultUrl(url: String) {

            Logger.d(WebBrowserFragment.TAG, "结果页url $url")
            // Stored first so the payment callback can load the same URL after a successful
            // payment.
            fragment.url = url

            if (fragment.requestPayStatus()) {
                activity.runOnUiThread { reloadAndSave() }
            } else {
                // goToPay uses the contactWrapper that the requestPayStatus call just above
                // stored.
                fragment.goToPay()
            }
        }

        private fun reloadAndSave() {
            // The result page switches to WRAP_CONTENT, so its height follows the content instead
            // of the screen height.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            fragment.webView?.let {
                if (!TextUtils.isEmpty(fragment.url)) {
                    it.layoutParams = layoutParams
                    it.loadUrl(fragment.url!!)

                    // The saved JSON pairs the current time in milliseconds with the result URL.
                    val endPageBean = ZhanPuUrlBean(System.currentTimeMillis(), fragment.url)
                    val json = JsonParser.getGson().toJson(endPageBean)
                    if (!TextUtils.isEmpty(fragment.key)) MmkvStore.saveData(fragment.key!!, json)
                }
            }
        }

    }

    /**
     * Does the same load and save as JsBridge.reloadAndSave, but is reached after a successful
     * payment; it touches the WebView, so getResultUrl posts it to the main thread.
     */
    private fun loadResultPage(fragment: NestedWebViewFragment) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        fragment.webView?.let {
            if (!TextUtils.isEmpty(fragment.url)) {
                it.layoutParams = layoutParams
                it.loadUrl(fragment.url!!)

                val endPageBean = ZhanPuUrlBean(System.currentTimeMillis(), fragment.url)
                val json = JsonParser.getGson().toJson(endPageBean)
                if (!TextUtils.isEmpty(fragment.key)) MmkvStore.saveData(fragment.key!!, json)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created before addWebView because the page callbacks show and dismiss it.
        loadingDialog = LoadingDialog(activity)

        addWebView()

        // Created only once, so the fragment keeps the same helper and callback if this runs
        // again.
        if (payManager == null)
            payManager = ServicePayHelper(activity, object : ServicePayHelper.PayCallback {
                override fun paySuccess(platform: String?, platformOrder: String?) {
                    // This value is only logged; getResultUrl runs its own check before loading.
                    val requestPayStatus = requestPayStatus()
                    Logger.d(WebBrowserFragment.TAG, "requestPayStatus $requestPayStatus" + "mType${type}")
                    if (url != null) getResultUrl()
                }

                override fun payFail() {
                    super.payFail()
                }
            })
    }

    /**
     * Loads the stored result page only when the check returns true; otherwise it does nothing.
     */
    fun getResultUrl() {
        val requestPayStatus = requestPayStatus()
        if (requestPayStatus) {
            activity?.let {
                it.runOnUiThread { loadResultPage(this@NestedWebViewFragment) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that payment results delivered to this fragment reach the helper and its
        // callbacks.
        payManager?.onActivityResult(requestCode, resultCode, data)
    }


    fun addBottom() {
        activity?.let { activity ->
            run {
                if (bottomView == null) {
                    bottomView = MultipleUserView(activity)
                    bottomView?.let { bottomView ->
                        bottomView.setBackgroundColor(resources.getColor(R.color.white))
                        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        bottomView.layoutParams = params

                        contentLayout?.addView(bottomView)
                        // The two views differ only in the argument passed to refreshData, 13 here
                        // and 14 below.
                        bottomView.refreshData(13)
                    }
                }


                if (secondBottomView == null) {
                    secondBottomView = MultipleUserView(activity)
                    val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    secondBottomView?.let { secondBottomView ->
                        secondBottomView.setBackgroundColor(
                            resources.getColor(R.color.white)
                        )
                        secondBottomView.layoutParams = params

                        contentLayout?.addView(secondBottomView)
                        secondBottomView.refreshData(14)
                    }
                }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            webIntentParams = it.getParcelable("com_velviria_web_intent_params")
            key = it.getString(INTENT_BUNDLE_STRING_KEY)
            type = it.getInt(INTENT_BUNDLE_INT_TYPE, 0)
            Logger.d(WebBrowserFragment.TAG, "mType $type")
        }

        // On lj_action_vip_status_change only the second view is refreshed; nothing happens while
        // it is null.
        userReceiver = LJUserManage.registerBRWithChangeRecord(
            context, { _, _, _ ->
                secondBottomView?.refreshData(14)
            },
            arrayListOf("lj_action_vip_status_change")
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.let {
            // Loads a blank page and clears history first. destroy runs only when the WebView
            // still has a ViewGroup parent, but the field is nulled either way.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()

            if (it.parent is ViewGroup) {
                val parent = it.parent
                (parent as ViewGroup).removeView(it)
                it.destroy()
            }
            webView = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver from onCreate is unregistered here, together with dropping the bottom
        // views.
        SuperIntentManage.unRegisterBroadcastReceiver(context, userReceiver)
        bottomView = null
        secondBottomView = null
    }

    /**
     * 请求付费状态
     */
    fun requestPayStatus(): Boolean {
        // Types 0 to 3 map to check codes 4 to 7; for example, type 2 calls isPay(contactWrapper,
        // 6). With no activity, no pay helper, a null type or a type outside 0..3, the previous
        // mIsPay is returned, which is false at first.
        activity?.let {
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(activity, true)
            payManager?.let { req ->
                type?.let { continuePay ->
                    when (continuePay) {
                        0 -> mIsPay = req.isPay(contactWrapper, 4)
                        1 -> mIsPay = req.isPay(contactWrapper, 5)
                        2 -> mIsPay = req.isPay(contactWrapper, 6)
                        3 -> mIsPay = req.isPay(contactWrapper, 7)
                    }
                }
            }
        }
        return mIsPay
    }

    /**
     * Types outside 0..3 start no payment; it passes whichever contactWrapper the last
     * requestPayStatus stored.
     */
    fun goToPay() {
        when (type) {
            0 -> payManager?.payTarotQanQing(contactWrapper)
            1 -> payManager?.payTarotShiYe(contactWrapper)
            2 -> payManager?.payTarotCaiYun(contactWrapper)
            3 -> payManager?.payTarotShengHuo(contactWrapper)
        }
    }
}
