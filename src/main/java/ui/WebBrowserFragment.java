/*
 * Fragment that shows a web page in a CustomWebView built at runtime from WebIntentParams passed
 * as arguments. newInstance stores the params under one key and onCreate reads them back. Without
 * a URL the host activity is finished; otherwise payment support is prepared when a product id is
 * present. Once the view exists, initView adds the web view and sets it up in order: settings and
 * user agent, page client, chrome client, JavaScript bridge, page load, photo handling. The two
 * inner clients share the progress bar, web view and reload layout to switch between the loading,
 * page and retry states.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import almanac.ActivityUtils;
import almanac.AppInfo;
import almanac.Logger;

import jsbridge.JsBridgeManager;

import core.PayFragmentImpl;

import oms.mmc.R;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;
import oms.mmc.fortunetelling.baselibrary.widget.CustomWebView;

import app.version.PayVersionListener;

import app.webbridge.FileChooserChromeClient;
import app.webbridge.PayActivityProvider;
import app.webbridge.PayWebActivity;
import app.webbridge.UrlOverrideClient;
import app.webbridge.WebJsBridge;
import app.webbridge.WebPhotoHelper;
import app.webbridge.WebViewSetup;

public class WebBrowserFragment extends BaseFragment implements PayVersionListener, PayFragmentImpl {
    /**
     * Drives the progress bar. When Logger.Debug is set, it also shows each JavaScript alert in a
     * dialog before the default handling runs.
     */
    public class ChromeClient extends FileChooserChromeClient {
        public ChromeClient(Activity act, ActivityLauncher launcher) {
            super(act, launcher);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (Logger.Debug) {
                WebBrowserFragment.showAlert(WebBrowserFragment.this, "WebView Alert消息", "地址 : " + url + "\n消息 : " + message);
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 means fully loaded, so the bar is hidden; any other value, for example 40, shows
            // the bar at that level.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    public class WebViewClient2 extends UrlOverrideClient {
        /**
         * Set on a received error and cleared when each page starts, so onPageFinished can tell
         * whether to show the page or the reload layout.
         */
        public boolean loadError = false;

        public WebViewClient2(Context context) {
            super(context);
        }

        /**
         * True when no error was reported for the current load.
         */
        public boolean getLoadState() {
            return !loadError;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            if (loadError) {
                webView.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);
                // Runs the page's MMCReady function only after a load with no reported error.
                webView.loadUrl("javascript:MMCReady()");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Reset here so that an error from an earlier page does not hide a new one.
            loadError = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // onPageFinished reads this flag afterwards and keeps the reload layout showing
            // instead of the page.
            loadError = true;
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // When isgm is set, the user decides through a dialog; otherwise the load is always
            // cancelled.
            if (params.isgm()) {
                showSslWarning(handler);
            } else {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Starts chooser intents from the host activity, so their results are delivered to the
     * activity first.
     */
    public class WebActivityLauncher implements FileChooserChromeClient.ActivityLauncher {
        @Override
        public void startActivityForResult(Intent data, int code) {
            getActivity().startActivityForResult(data, code);
        }
    }

    public static final String TAG = WebBrowserFragment.class.getSimpleName();
    /**
     * Set in onCreate from the arguments. When it is null or has no URL, the host activity is
     * finished and the view is never built.
     */
    public WebIntentParams params;
    public WebView webView;
    public WebPhotoHelper photoHelper;
    public ProgressBar progressBar;
    public View reloadLayout;
    public AlertDialog sslDialog;
    public PayWebActivity payHelper;
    public WebViewSetup webSetup;

    public static void showAlert(WebBrowserFragment fragment, String title, String msg) {
        fragment.showDialog(title, msg);
    }

    /**
     * With null params no arguments are set, so onCreate finds no bundle and finishes the host
     * activity.
     */
    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle args = new Bundle();
        if (params != null) {
            args.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * The host activity must implement PayActivityProvider, or this throws
     * IllegalArgumentException before anything is bound.
     */
    public void initJsBridge() {
        WebJsBridge jsCallJava;
        if (!(getActivity() instanceof PayActivityProvider)) {
            throw new IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口");
        }
        Class payActClass = ((PayActivityProvider) getActivity()).getPayActClass();
        // A bridge already held by JsBridgeManager is reused and rebound to this activity, web
        // view and params; a new one is built only when none exists.
        if (JsBridgeManager.getInstance().getJsCallJava() == null) {
            jsCallJava = new WebJsBridge(getActivity(), payActClass, webView, params);
        } else {
            jsCallJava = JsBridgeManager.getInstance().getJsCallJava();
            jsCallJava.setData(getActivity(), payActClass, webView, params);
        }
        // The same bridge is exposed to page scripts under two interface names, so both script
        // entry points reach one instance.
        webSetup.addJavascriptInterface(new MMCJsCallJava(jsCallJava), "lingjiWebApp");
        webSetup.addJavascriptInterface(new MMCJsCallJavaV2(jsCallJava), "MMCWKEventClient");
    }

    public void loadPageUrl() {
        // Needs params and webView to be set already; the URL must be non-null.
        String url = params.getUrl();
        String channel = params.getChannel();
        // Append the channel parameter unless the URL already carries one.
        if (!TextUtils.isEmpty(channel) && !url.contains("channel")) {
            // Example: "/page" with channel "ab" becomes "/page?channel=ab", and "/page?id=1"
            // becomes "/page?id=1&channel=ab". The contains check matches the word anywhere in the
            // URL, the path included.
            if (url.contains("?")) {
                url = url + "&";
            } else {
                url = url + "?";
            }
            url = url + "channel=" + channel;
        }
        if (Logger.Debug) {
            new StringBuilder().append("WebView 加载的链接：").append(url);
        }
        webView.loadUrl(url);
    }

    /**
     * Payment support is created only when a product id is present. Otherwise payHelper stays null
     * and onActivityResult skips it.
     */
    public void initPay(Bundle savedInstanceState) {
        if (params != null && !TextUtils.isEmpty(params.getProductId())) {
            payHelper = new PayWebActivity();
            payHelper.onCreate(savedInstanceState);
            payHelper.setVersionPayListener(this);
        }
    }

    public void setupChromeClient() {
        ChromeClient client = new ChromeClient(getActivity(), new WebActivityLauncher());
        webSetup.setWebChromeClient(client);
    }

    public void setupWebSettings() {
        // Creates webSetup, which the client setup and initJsBridge then use, so this method must
        // run before them.
        webSetup = new WebViewSetup(webView);
        webSetup.setupWebView();
        String onlinePayVersion = params.getOnlinePayVersion();
        // The user agent's product slot receives the online pay version when a product id exists,
        // and null otherwise.
        String productId = TextUtils.isEmpty(params.getProductId()) ? null : onlinePayVersion;
        webSetup.setUserAgent(
                ActivityUtils.getWebViewUa(
                        getActivity(),
                        params.getAppSpell(), params.isgm(),
                        productId, AppInfo.getVersionName(getActivity()),
                        params.getNwVersion()
                )
        );
    }

    public void setupWebViewClient() {
        WebViewClient2 client = new WebViewClient2(getActivity());
        webSetup.setWebViewClient(client);
    }

    /**
     * Has a single confirm button that only dismisses the dialog; it needs an attached activity.
     */
    public final void showDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void showSslWarning(final SslErrorHandler handler) {
        // A new dialog is built, with the current handler, whenever none is showing. A call made
        // while the dialog is visible changes nothing.
        if (sslDialog == null || !sslDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.oms_mmc_webView_ssl_warming_title));
            builder.setMessage(getString(R.string.oms_mmc_webView_ssl_warming));
            builder.setPositiveButton(getString(R.string.oms_mmc_webView_ssl_continue), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(getString(R.string.oms_mmc_webView_ssl_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // Not cancelable, so the dialog closes only through continue or cancel, and each of
            // those answers the handler.
            builder.setCancelable(false);
            sslDialog = builder.create();
        }
        if (sslDialog != null && !sslDialog.isShowing()) {
            sslDialog.show();
        }
    }

    /**
     * Must run after onCreateView, since it looks up views in the inflated layout. The web view
     * goes in at index 0 of the frame, so the progress bar and reload layout are drawn above it.
     */
    public void initView() {
        progressBar = findViewById(R.id.web_progressbar);
        reloadLayout = findViewById(R.id.web_reload_layout);
        ViewGroup userLayout = (FrameLayout) findViewById(R.id.web_container);
        webView = new CustomWebView(getActivity());
        userLayout.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        // Order matters: settings create webSetup, both clients must be in place before the bridge
        // and the load, and the load must follow the bridge so page scripts can see it.
        setupWebSettings();
        setupWebViewClient();
        setupChromeClient();
        initJsBridge();
        loadPageUrl();
        // Created only once per fragment instance, so a rebuilt view reuses the existing helper.
        if (photoHelper == null) {
            photoHelper = new WebPhotoHelper(getActivity(), webView);
        }
        photoHelper.setWebPhoto();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (payHelper != null) {
            payHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (webSetup != null) {
            webSetup.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView == null || !webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            params = bundle.getParcelable("com_velviria_web_intent_params");
        }
        // Missing params or an empty URL finish the host activity. onViewCreated checks the same
        // condition, so no view setup runs in that case.
        if (params == null || TextUtils.isEmpty(params.getUrl())) {
            getActivity().finish();
        } else {
            initPay(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.oms_mmc_webbrowser_no_webview,
                null
        );
    }

    @Override
    public void onDestroy() {
        // Hides the web view and removes its children before super.onDestroy. After that the view
        // is destroyed, any throwable from destroy is swallowed so teardown continues, and the
        // field is cleared.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
        }
        super.onDestroy();
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Throwable th) {
            }
            if (webView != null) {
                webView = null;
            }
        }
    }

    @Override
    public void onPayCancel() {
    }

    @Override
    public void onPayFailture() {
    }

    @Override
    public void onPaySuccess(String orderNo) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (photoHelper != null) {
            photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same check as in onCreate, so initView runs only with a usable URL.
        if (params != null && !TextUtils.isEmpty(params.getUrl())) {
            initView();
        }
    }

    @Override
    public void reloadUrl() {
        if (webView != null) {
            webView.reload();
        }
    }
}
