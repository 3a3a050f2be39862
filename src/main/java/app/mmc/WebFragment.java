/*
 * Hosts a WebView page inside a fragment and connects it to the app's login, sharing, contacts,
 * payment and photo features. initView builds the WebView, installs the WebClient and the
 * JsBridge, loads the start URL and registers two broadcast receivers. Page scripts call JsBridge
 * methods, which run app screens and store JavaScript callback names in fragment fields. The
 * receivers and onResume later read those fields and call the named functions. handleWebview
 * decides which links leave the WebView for other apps, and it can hold a payment link in
 * pendingUrl until the user has logged in.
 */
package app.mmc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.gm.BraraTraCallback;
import com.talvavan.pay.gm.BraraTraManager2;
import com.talvavan.pay.model.PayParams;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import kotlin.Unit;

import almanac.ActivityUtils;
import almanac.AppInfo;
import almanac.DeviceUtils2;
import almanac.Logger;
import almanac.UserIdManager;

import app.deeplink.DeepLinkRouter;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.webbridge.PayActivityProvider;
import app.webbridge.WebJsBridge;

import image.BitmapLoadCallback;
import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.baselibrary.model.Vip;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.DeviceUtils;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.fragment.web.LingJiJsCallJava;
import app.webbridge.WebPhotoHelper;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.pay.MMCPayActivity;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;

import org.json.JSONException;
import org.json.JSONObject;

import ui.WebBrowserFragment;

public class WebFragment extends WebBrowserFragment {
    public LoginConfig msgClick;

    /**
     * Set by MMCLogin, and used only once: loginReceiver calls this function after a successful
     * login and then clears it, so a second broadcast does nothing.
     */
    public String loginCallback = "";//记录登录的回调，登录后处理
    /**
     * Written by MMCShare 4000 ms after a share starts; the next onResume calls it with status 1,
     * shows a toast and clears it.
     */
    public String shareCallback = "";

    /**
     * Set by MMCGoto; payReceiver passes any order number it receives to this function, whichever
     * page flow set it last.
     */
    public String payCallback = "";
    /**
     * Holds a payment link that handleWebview stopped because the user was not logged in; onResume
     * replays it after a login or drops it, and onReceivedError goes back while it is set.
     */
    public String pendingUrl = "";//待决议的URL
    public boolean loadFlag = false;
    public WebPhotoHelper photoManager;
    /**
     * Set by getUserInfo when no user is logged in on a URL containing "fuzhou"; the next onResume
     * that gets past the pendingUrl check reloads the page if a user is now present, then clears
     * this flag.
     */
    public boolean reloadOnResume = false;//是否需要在onResume的时候重新刷新
    public WebClient webClient;
    /**
     * Counts automatic reloads after failed loads; once it passes 2, onPageFinished stops retrying
     * and shows the reload layout instead.
     */
    public int errorCount = 0;

    /**
     * The arguments bundle is attached only when param is non-null; with null the fragment gets no
     * arguments at all.
     */
    public static WebFragment newInstance(WebIntentParams param) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        if (param != null) {
            bundle.putParcelable("com_velviria_web_intent_params", param);
            webFragment.setArguments(bundle);
        }
        return webFragment;
    }

    /**
     * Returns whether a history step was taken; onReceivedError uses it to leave an error page
     * while a payment link is pending.
     */
    public final boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reacts only when the broadcast's package extra equals this app's own package and the login
     * type is 1; intents with no package, another package or any other type are ignored.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            String proId = context.getPackageName();
            if (TextUtils.isEmpty(pkg)){
                return;
            }
            if (pkg.equals(proId)) {

                int loginType = intent.getIntExtra("talvavan_login_type", 0);
                if (loginType == 1) {
                    if (Logger.Debug)
                        Toast.makeText(getActivity(), "登录成功了，请刷新网页", Toast.LENGTH_SHORT).show();
                    if (!StringUtils.isEmpty(loginCallback)) {
                        // With loginCallback "onLogin" this loads
                        // javascript:onLogin('{"status":1}'), so the page gets the JSON as a
                        // string and must parse it itself.
                        String jsUrl = "javascript:" + loginCallback + "('{\"status\":1}')";
                        webView.loadUrl(jsUrl);
                        loginCallback = "";
                    }
                }
            }
        }
    };

    /**
     * Any broadcast with the registered action reaches the page as status 1 together with the
     * order extra, and the order number is also shown in a toast.
     */
    public BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String orderSn = intent.getStringExtra("pay_order");
            WebJsBridge.callJs(webView, payCallback, 1, orderSn, params.getNwVersion());
            ToastUtil.show(getActivity(), "订单号：" + orderSn);
        }
    };

    /**
     * 获取要加载的URL
     * 父类实现方法，配置加载的URL
     */
    @Override
    public void loadPageUrl() {
        String loadUrl = this.params.getUrl();
        String channel = this.params.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            if (!loadUrl.contains("channel")) {
                if (loadUrl.contains("?")) {
                    loadUrl += "&";
                } else {
                    loadUrl += "?";
                }
                loadUrl += "channel=" + channel;
            }
        }
        this.webView.loadUrl(loadUrl);

    }

    @Override
    public void setupWebViewClient() {
        // Kept in a field so that onResume can replay pendingUrl through the same client.
        webClient = new WebClient(getActivity());
        this.webSetup.setWebViewClient(webClient);
    }

    @Override
    public void initJsBridge() {
        // MMCPayActivity is the default pay screen; a host activity that implements
        // PayActivityProvider supplies its own class instead.
        Class webBrowserActivityClass = MMCPayActivity.class;

        if (getActivity() instanceof PayActivityProvider) {
            webBrowserActivityClass = ((PayActivityProvider) getActivity()).getPayActClass();
        }

        // One bridge instance serves both JavaScript interface names, so calls through either name
        // share the same fragment callback fields.
        JsBridge jsbridge = new JsBridge(getActivity(),
                                         webBrowserActivityClass,
                                         webView,
                                         params);
        LingJiJsCallJava lingJiJsCallJava = new LingJiJsCallJava(jsbridge);
        webSetup.addJavascriptInterface(lingJiJsCallJava, "lingjiWebApp");
        MMCJsCallJavaV2 mmcJsCallJava = new MMCJsCallJavaV2(jsbridge);
        webSetup.addJavascriptInterface(mmcJsCallJava, "MMCWKEventClient");
    }

    /**
     * Looks in app properties first, then in manifest meta-data under the same key, and uses the
     * fixed default only when both return null.
     */
    public String getChannel(Context context) {
        String channel = ActivityUtils.getAppProperties(context, ApiConstants.LINGJI_CHANNEL_META_KEY);
        if (channel == null) {
            channel = ActivityUtils.getMetaData(context, ApiConstants.LINGJI_CHANNEL_META_KEY);
        }
        if (channel == null) {
            channel = "lingjimiaosuan";
        }
        return channel;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        msgClick = LoginManager2.getMsgHandler().getMsgClick();
        // initView must run the steps below in this order: the WebView has to exist before the
        // photo helper, the settings, the clients and the bridge are attached to it.
        progressBar = (ProgressBar) findViewById(oms.mmc.R.id.web_progressbar);
        reloadLayout = findViewById(oms.mmc.R.id.web_reload_layout);
        FrameLayout container = (FrameLayout) findViewById(oms.mmc.R.id.web_container);

        webView = new WebView(getActivity());
        // Created only once, so a second initView keeps the helper bound to the first WebView.
        if (photoManager == null) {
            photoManager = new WebPhotoHelper(getActivity(), webView);
        }
        photoManager.setWebPhoto();
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                           ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 places the WebView below the container's other children, so the progress bar and
        // reload layout draw over it.
        container.addView(webView, 0, params);
        // Hidden at start; onPageFinished shows it after repeated failures, and a tap reloads the
        // current page.
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        setupWebSettings();
        setupWebViewClient();
        setupChromeClient();
        // The JavaScript interfaces are added before loadPageUrl, because the WebView makes them
        // available only to pages loaded after they are added.
        initJsBridge();
        loadPageUrl();
        registerReceivers();
        // Fixes the page text at 100% so the system font-size setting does not rescale the page.
        webView.getSettings().setTextZoom(100);

    }

    /**
     * 注册广播接收者
     */
    public final void registerReceivers() {
        // Both receivers are registered on the activity, so onDestroy has to unregister them from
        // that same activity.
        Activity activity = getActivity();
        //登录广播
        IntentFilter filter = new IntentFilter("mmc.talvavan.login.action");
        activity.registerReceiver(loginReceiver, filter);
        //支付广播
        filter = new IntentFilter("offline_ceremony");
        activity.registerReceiver(payReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        activity.unregisterReceiver(loginReceiver);
        activity.unregisterReceiver(payReceiver);
    }

    public boolean onKeyBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise it returns false so
        // the host handles the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission results to the photo helper, which asks for them before saving an
        // image from saveImage.
        if (photoManager != null) {
            photoManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending payment link is handled at most once, on the first resume after it was stored,
        // whether or not the login succeeded.
        if (!pendingUrl.isEmpty()) {//当待决的URL不为空
            if (LoginManager2.getMsgHandler().isLogin()) {
                //如果已登录，就再次回到网页，直接打开支付网页。并清空待决。
                webClient.handle(webView, pendingUrl);
                pendingUrl = "";
                return;
            } else {
                //如果此时未登录,说明登录失败或取消
                pendingUrl = "";
            }
        }

        String url = this.params.getUrl();
        if (url != null && !url.equals("")) {
            if (url.contains("fuzhou") && LoginManager2.getMsgHandler().getUserInFo() != null) {
                if (reloadOnResume) {
                    webView.reload();
                }
            }
        }
        // Cleared on every resume that reaches this point, so the flag covers only the first such
        // resume after getUserInfo set it.
        reloadOnResume = false;
        if (!StringUtils.isEmpty(shareCallback) && webView != null) {
            String jsUrl = "javascript:" + shareCallback + "('{\"status\":1}')";
            webView.loadUrl(jsUrl);
            shareCallback = "";
            Toast.makeText(WebFragment.this.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner class so that page calls can write the fragment's callback fields, reloadOnResume
     * and photoManager directly.
     */
    public class JsBridge extends WebJsBridge implements MmcBridge {
        public WebIntentParams params;

        public JsBridge(Activity activity, Class<?> activityClass, WebView w,
                        WebIntentParams params) {
            super(activity, activityClass, w, params);
            this.params = params;
        }

        @Override
        public void MMCLoginAuth(String method, String callback) {
        }

        /**
         * Needs a name and a birthday: if either is missing the page gets status 0 at once;
         * otherwise the result of the asynchronous save arrives later. Input that is not JSON is
         * only logged, and the callback is never called.
         */
        @Override
        public void MMCCreateContact(String contact, String callback) {
            try {
                JSONObject jsonObject = new JSONObject(contact);
                String name = jsonObject.optString("name");
                String sex = jsonObject.optString("gender");
                String time = jsonObject.optString("default_hour");
                String birthday = jsonObject.optString("birthday");
                String isSelect = jsonObject.optString("is_selected");
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthday)) {
                    String jsUrl = "javascript:" + callback + "('{\"status\":0}')";
                    this.webView.loadUrl(jsUrl);
                    return;
                }
                // The save result is turned into status 1 for true and 0 for false; null is
                // returned to satisfy the Function1 Unit return type.
                LJUserManage.INSTANCE.savePersonInfo(WebFragment.this.getContext(), name, sex, time, birthday, isSelect,
                                new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                try {
                                    if (aBoolean) {
                                        String jsUrl = "javascript:" + callback + "('{\"status\":1}')";
                                        JsBridge.this.webView.loadUrl(jsUrl);
                                    } else {
                                        String jsUrl = "javascript:" + callback + "('{\"status\":0}')";
                                        JsBridge.this.webView.loadUrl(jsUrl);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void MMCGoto(String jsonStr, String callback) {
            // Sends the JSON to DeepLinkRouter and saves the callback as payCallback, so a later
            // payReceiver broadcast reports the order to this page function.
            DeepLinkRouter deepLinkRouter = new DeepLinkRouter(WebFragment.this.getActivity(), null);
            deepLinkRouter.handleContent(jsonStr);
            payCallback = callback;
        }

        @Override
        public void MMCOnlinePay(String payData, String callback) {
            // The parent bridge does the payment work; this override only adds a toast with the
            // raw request in debug builds.
            super.MMCOnlinePay(payData, callback);
            if (Logger.Debug) {
                Toast.makeText(activity, "请求支付数据：" + payData, Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void MMCOnlinePay(String packageID) {
            // The one-argument form reuses the two-argument path with no callback.
            MMCOnlinePay(packageID, null);
        }

        @Override
        public void MMCLogin(String callback) {
            // The callback is stored before the login screen opens so that loginReceiver can
            // answer it; if opening fails the error is only logged and the callback stays stored.
            loginCallback = callback;
            try {
                LoginManager2.getMsgHandler().getMsgClick().goLogin(WebFragment.this.getActivity());
                EventUtils.onEvent("UFE_login_1",webView.getUrl());

            } catch (Exception e) {
                Logger.e("Lingji", e.getMessage());
            }

        }

        @Override
        public void MMCRegist(String callback) {
            // Opens the same login screen as MMCLogin but does not store the callback, so the page
            // gets no reply.
            LoginManager2.getMsgHandler().getMsgClick().goLogin(WebFragment.this.getActivity());

        }

        @Override
        public void MMCShare(String content, String callback) {
            // Until 4000 ms have passed shareCallback is not set, so an onResume in that time
            // reports nothing; the first resume after it sends status 1.
            if (!StringUtils.isEmpty(callback)) {
                // 延迟记录分享回调，回到页面时再通知网页
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareCallback = callback;
                    }
                }, 4000L);
            }
            // The null listener means the page hears about the share only through shareCallback.
            share(content, null);
        }

        @Override
        public String getUserInfo() {
            // Returns the logged-in user as a JSON string, or "" when no user is present or
            // building the JSON fails. For VIP users "vip" holds Gson output as a string value, so
            // the page must parse that field a second time.
            TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
            if (userInFo != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userid", userInFo.getUserId());
                    jsonObject.put("username", userInFo.getAccount());
                    jsonObject.put("nickname", userInFo.getNickName());
                    jsonObject.put("birthday", userInFo.getBirthday());
                    jsonObject.put("country", userInFo.getCity());
                    jsonObject.put("email", userInFo.getEmail());
                    jsonObject.put("avatar", userInFo.getAvatar());
                    jsonObject.put("marriagestatus", userInFo.getMarried());
                    jsonObject.put("mobilephone", userInFo.getPhone());
                    jsonObject.put("score", userInFo.getScore());
                    jsonObject.put("sex", userInFo.getGender());
                    jsonObject.put("workstatus", userInFo.getWorkStatus());
                    jsonObject.put("token", LoginManager2.getMsgHandler().getToken());
                    jsonObject.put("user_center_id", userInFo.getUserCenterId());
                    if (userInFo.isVip()) {
                        Vip vip = new Vip();
                        vip.setStartDate(userInFo.getVipStartDate());
                        vip.setEndDate(userInFo.getVipEndDate());
                        jsonObject.put("vip", new Gson().toJson(vip));
                    }
                    return jsonObject.toString();
                } catch (JSONException e) {
                    return "";
                }
            }else {
                // With no user, the only effect is this flag, which lets the next onResume reload
                // a "fuzhou" page once a login has happened.
                String url = this.params.getUrl();
                if (url != null && !url.equals("")) {
                    if (url.contains("fuzhou")) {
                        reloadOnResume = true;
                    }
                }
            }
            return "";
        }

        @Override
        public String getPersonUserInfo() {
            try {

                // Order of choice: the default contact when it is not an example entry, then the
                // logged-in user's profile, then "". Any exception also gives "".
                ContactWrapper defaultContact = LJUserManage.INSTANCE.getDefaultPersonContactWrapper(WebFragment.this.getActivity(), false);
                if (defaultContact != null && !defaultContact.getIsExample()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", defaultContact.getName());
                    jsonObject.put("gender", defaultContact.getGender());
                    // The birthday is converted from the yyyyMMddHHmmss pattern to yyyyMMddHH,
                    // which keeps only the date and hour.
                    jsonObject.put("birth", DateUtil.getFormatType(defaultContact.getBirthday(), "yyyyMMddHHmmss", "yyyyMMddHH"));
                    return jsonObject.toString();
                } else if (LoginManager2.getMsgHandler().isLogin()) {
                    TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                    if (userInFo != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", userInFo.getNickName());
                        jsonObject.put("gender", userInFo.getGender());
                        // The stored birthday is multiplied by 1000L, treating it as seconds and
                        // giving milliseconds in long arithmetic, before it is formatted like the
                        // contact birthday.
                        jsonObject.put("birth", DateUtil.getFormatType(DateUtil.getyyyyMMddHHmmss(userInFo.getBirthday() * 1000L), "yyyyMMddHHmmss", "yyyyMMddHH"));
                        return jsonObject.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public String getAppInfo() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pluginid", FortunePayFragment.PRODUCTID + "@" + activity.getPackageName());
                jsonObject.put("appname", "灵机妙算");
                jsonObject.put("appversion", AppInfo.getVersionName(activity));
                jsonObject.put("ltvId", UserIdManager.getInstance().getLtvId(WebFragment.this.getActivity()));
                jsonObject.put("visitorId", UserIdManager.getInstance().getVisitorId(WebFragment.this.getActivity()));

                // attribution_id is added only when the id is non-empty, so the page must allow
                // for the key being absent.
                if (!TextUtils.isEmpty(UserIdManager.getInstance().getAttributeId(activity))) {
                    jsonObject.put("attribution_id", UserIdManager.getInstance().getAttributeId(activity));
                }
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public String getDeviceInfo() {
            JSONObject object = new JSONObject();
            try {
                object.put("pluginid", FortunePayFragment.PRODUCTID + "@" + activity.getPackageName());
                // udid and deviceid carry the same value from one call. The platform is always 2,
                // and a JSON error gives "".
                object.put("udid", DeviceUtils2.getUniqueId(activity));
                object.put("deviceid", DeviceUtils2.getUniqueId(activity));
                object.put("module", DeviceUtils.getDeviceModel());
                object.put("language", DeviceUtils.getDeviceLanguage(activity));
                object.put("area", DeviceUtils.getDeviceCountry(activity));
                object.put("systemversion", DeviceUtils.getDeviceVersion());
                object.put("platform", 2);
                return object.toString();
            } catch (JSONException e) {
            }
            return "";
        }

        @Override
        public void MMCLogout() {
            // Tells local listeners that the user has logged out, then finishes the host activity,
            // which also tears this fragment down.
            Toast.makeText(activity, "账号已注销，将会退出登录!", Toast.LENGTH_SHORT).show();
            Intent mIntent = new Intent();
            mIntent.setAction("action_user_info_exit_login");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(mIntent);
            this.activity.finish();
        }

        @Override
        public void showAd() {
            try {
                StringBuilder builder = new StringBuilder();
                // Calls the page's global showAdCallback with no arguments; if the page has no
                // such function, the script fails inside the page.
                builder.append("javascript:").append("showAdCallback").append("()");
                webView.loadUrl(builder.toString());
            } catch (Exception e) {
                Logger.e("日志", e.getLocalizedMessage());
            }
        }

        @Override
        public void saveImage(String url) {
            url = url.replace("\"", "");
            final String finalUrl = url;
            ImageLoader2.getInstance().loadImageToBitmap(WebFragment.this.getActivity(), finalUrl, new BitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (photoManager != null) {
                        photoManager.getPermission(bitmap);
                    }
                }

                @Override
                public void onFail() {
                    // When the loader fails, only data:image URLs get a second try, through local
                    // base64 decoding; other URLs fail without any notice.
                    if (finalUrl.startsWith("data:image"))
                    {
                        Bitmap bitmap = base64ToBitmap(finalUrl);
                        if (photoManager != null) {
                            photoManager.getPermission(bitmap);
                        }
                    }
                }
            });
        }

        /**
         * A non-empty imgUrl wins and shares that image alone. Otherwise the thumb is loaded. Type
         * "yiqiwen" always uses platform 1 and its own fallback icon, while other types use
         * platformType, which defaults to -1. Invalid JSON is only logged.
         */
        public void share(String old, final ShareManager.ShareListener callback) {
            try {
                JSONObject jsonObject = new JSONObject(old);
                final String title = jsonObject.optString("title");
                final String description = jsonObject.optString("description");
                final String shareLink = jsonObject.optString("shareLink");
                final String thumb = jsonObject.optString("thumb");
                final String type = jsonObject.optString("type", "");
                final int platformType = jsonObject.optInt("platformType", -1);
                jsonObject.optString("from");

                final String imgUrl = jsonObject.optString("imgUrl");
                if (!StringUtils.isEmpty(imgUrl)) {
                    ShareManager.INSTANCE.showSharePhoto(imgUrl, null, null, null);
                    return;
                }
                ImageLoader2.getInstance().loadImageToBitmap(WebFragment.this.getActivity(), thumb, new BitmapLoadCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap != null) {
                            if (!type.isEmpty() && type.equals("yiqiwen")) {
                                ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", bitmap, ShareManager.INSTANCE.getPlatform(1), callback);
                            } else {
                                ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", bitmap, ShareManager.INSTANCE.getPlatform(platformType), callback);
                            }
                        } else {
                            if (!type.isEmpty() && type.equals("yiqiwen")){
                                ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", ShareManager.INSTANCE.getBitmapForRes(oms.mmc.fortunetelling.corelibrary.R.drawable.yiqiwen_icon), ShareManager.INSTANCE.getPlatform(1), callback);
                            }else {
                                ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", bitmap, ShareManager.INSTANCE.getPlatform(platformType), callback);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!type.isEmpty() && type.equals("yiqiwen")){
                            ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", ShareManager.INSTANCE.getBitmapForRes(oms.mmc.fortunetelling.corelibrary.R.drawable.yiqiwen_icon), ShareManager.INSTANCE.getPlatform(1), callback);
                        }else {
                            ShareManager.INSTANCE.showShareUrl(title, description, shareLink,"", ShareManager.INSTANCE.getBitmapForRes(oms.mmc.fortunetelling.corelibrary.R.drawable.lingji_icon), ShareManager.INSTANCE.getPlatform(platformType), callback);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void goToPayMDLamp(String id) {
            try {
                JSONObject jsonObject = new JSONObject(id);
                boolean isGroupLamp = jsonObject.optBoolean("isGroupLamp");
                String lampId = jsonObject.optString("id");
                String listId = jsonObject.optString("listId");
                String payId = jsonObject.optString("payId");
                if (isGroupLamp) {
                    MdConfig.getInstance().goToGroupLampDetail(WebFragment.this.getContext(), lampId, true, payId);
                } else {
                    MdConfig.getInstance().goToLampDetail(WebFragment.this.getContext(), lampId, listId, true, payId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void goToPayMingDeng(String id) {
        }

        @Override
        public void startBraraTra(String prdoductId, String price) {
            // The order is built from the intent's product id and the page's id; the user id is
            // set only when non-empty, and the page id also becomes the order id.
            PayParams params = PayParams.genPayParams(intentParams.getProductId(), prdoductId);
            if (!TextUtils.isEmpty(intentParams.getUserId()))
                params.setUserId(intentParams.getUserId());
            // The SKU is "online_" plus the price text as given, e.g. price "9.99" gives
            // "online_9.99".
            String sku = "online_"+price;
            params.setOrderId(prdoductId);
            params.setSku(sku);
            // Success, failure and cancel only show toasts; the page receives no callback from
            // this payment.
            BraraTraManager2.getInstance().startPay(activity, params, new BraraTraCallback() {
                @Override
                public void onSuccess(String s, Purchase purchase, GmProductDetails details) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(String msg) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onCancel() {
                    Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Decodes the part after the first comma of a data URL, e.g. "data:image/png;base64,AAAA" uses
     * "AAAA". Input with no comma, bad base64 or bytes that are not an image gives null.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            String base64ImageData = base64Data.split(",")[1];

            // Decode base64 string to byte array
            byte[] decodedBytes = Base64.decode(base64ImageData, Base64.DEFAULT);

            // Create Bitmap from byte array
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String getUrl() {
        return  webView.getUrl();
    }

    public String getUrlContent() {
        // Returns the current page title, not the page body.
        return webView.getTitle();
    }

    /**
     * Sends both shouldOverrideUrlLoading overloads through handleWebview, and tracks whether the
     * current page failed so onPageFinished can retry.
     */
    public class WebClient extends WebViewClient2 {
        /**
         * Cleared at every page start; onPageFinished and getLoadState read it.
         */
        public boolean loadFailed = false;

        public WebClient(Context context) {
            super(context);
        }

        @Override
        @TargetApi(21)
        //只在5.0以上有效
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return handleWebview(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleWebview(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Goes back only when the login-before-buy setting is on and a payment link is
            // pending, so the user leaves the error page.
            if (OnlineDataManager.getShouldMustLoginWhenBuy() && !pendingUrl.isEmpty()) {//发生Error时，回到原网页
                goBack();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each failed finish reloads the start URL and adds one to the count: failures with
            // the count at 0, 1 and 2 retry, and the fourth, with the count at 3, shows the reload
            // layout and resets the count to 0.
            if (loadFailed) {
                if (errorCount > 2) {
                    errorCount = 0;
                    reloadLayout.setVisibility(View.VISIBLE);// 加载失败即显示
                    webView.setVisibility(View.GONE);
                    return;
                }
                if (webView != null) {
                    // Retries reload the fragment's start URL, not the URL that failed.
                    webView.loadUrl(params.getUrl());
                    webView.setVisibility(View.VISIBLE);
                    reloadLayout.setVisibility(View.GONE);
                }
                errorCount++;
            }
        }

        @Override
        public boolean getLoadState() {
            return !loadFailed;
        }
    }

    /**
     * 处理Web中的特殊链接
     * 如跳转应用市场、微信、拨号、邮箱
     */

    public boolean handleWebview(WebView view, String url) {
        // Returns true when the link is handled here and the WebView must not load it, and false
        // to let the WebView load it. With the login setting on, payment links from logged-out
        // users are held and the login screen is opened.
        if (OnlineDataManager.getShouldMustLoginWhenBuy()) {
            if (!LoginManager2.getMsgHandler().isLogin() && (url.startsWith("weixin://wap/pay")
                    || url.startsWith("alipays://platformapi/startapp")
                    || url.contains("alipays://platformapi/startApp")
                    || url.contains("https://mclient.alipay.com/cashier/mobilepay.htm"))) {
                // Stored so that onResume can replay this link after a successful login.
                pendingUrl = url;
                LoginManager2.getMsgHandler().getMsgClick().goOldLogin(getContext());
                return true;
            }
        }
        if (url.startsWith("http://weixin.qq.com/r/")) {//微信
            // If the chat app cannot be opened, false lets the WebView load the link itself.
            boolean startState = ActivityUtils.openWeixin(getActivity(), url, false);
            if (!startState) {
                return false;
            }
        } else if (url.endsWith(".apk")) {//apk链接
            // An .apk link goes to the system browser; if that fails, the WebView loads it.
            boolean startState = ActivityUtils.goSystemBrowser(getActivity(), url);
            if (!startState) {
                return false;
            }
        } else if (url.startsWith("wtai:")) {//拨号系统应用
            url = url.replace("wtai://wp/mc;", "tel:");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                getActivity().startActivity(intent);
            } catch (Exception ignored) {
                return false;
            }
        } else if (!url.startsWith("http")) {
            //其它自定义的scheme
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getActivity().startActivity(intent);
            } catch (Exception ignored) {
                return false;
            }
        }
        else if (url.contains("https://play.google.com") && url.contains("id=")) {
            // Takes the text after the first "id=", e.g. "...details?id=com.example.app" gives
            // "com.example.app", and any later parameters stay attached. A URL ending in "id="
            // splits into one part and returns false.
            String[] ids = url.split("id=");
            if (ids.length < 2) {
                return false;
            }
            String packageStr = ids[1];
            // The store opens only when the package is not installed; in both cases the link is
            // treated as handled.
            if (AppInfo.getPackageInfo(getActivity(),packageStr) == null){
                ActivityUtils.goGooglePlay(getActivity(),packageStr);
                }
        }else { // 在当前的webview中跳转到新的url
            // Other http and https links load in this WebView.
            return false;
        }
        return true;
    }
}
