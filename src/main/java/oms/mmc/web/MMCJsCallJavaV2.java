/*
 * Exposes a single postMessage entry point to WebView JavaScript and relays each JSON string
 * unchanged to the wrapped JsMessageSink on the main thread, through a Handler bound to the main
 * looper.
 */
package oms.mmc.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.io.Serializable;

import app.webbridge.JsMessageSink;

public class MMCJsCallJavaV2 implements Serializable, JsMessageSink {

    public JsMessageSink mCallBack;

    public MMCJsCallJavaV2(JsMessageSink callBack) {
        this.mCallBack = callBack;
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    @JavascriptInterface
    public void postMessage(final String paramJson) {
        // The string is not parsed here, and the script's call returns before the sink receives
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCallBack.postMessage(paramJson);
            }
        });
    }

    public Handler mHandler;

    public void runOnUiThread(Runnable runn) {
        mHandler.post(runn);
    }

}
