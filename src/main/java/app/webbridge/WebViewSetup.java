/*
 * Applies a fixed set of WebSettings and passes the user agent, JS interfaces and clients on to
 * the wrapped WebView. setWebChromeClient also stores the client, so onActivityResult can hand
 * file-chooser results to it when it is a FileChooserChromeClient. A chrome client set on the
 * WebView directly is not seen here.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView for the app's H5 pages: settings, user agent, clients and JS interfaces.
 * Keeps the chrome client so file-chooser results can be handed back to it.
 */
public class WebViewSetup {

    public WebView webView;
    public WebChromeClient chromeClient;

    public WebViewSetup(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        // A wide viewport with overview mode lays the page out at its viewport width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        // setMixedContentMode exists only from Lollipop. Compatibility mode lets some http content
        // load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    public void setUserAgent(String userAgent) {
        webView.getSettings().setUserAgentString(userAgent);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setWebChromeClient(WebChromeClient client) {
        this.chromeClient = client;
        webView.setWebChromeClient(client);
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // instanceof is false for a null client, so results arriving before a chrome client is set
        // are ignored.
        if (chromeClient instanceof FileChooserChromeClient) {
            ((FileChooserChromeClient) chromeClient).onActivityResult(requestCode, resultCode, data);
        }
    }
}
