/*
 * Exposes the JsBridge methods to JavaScript in a WebView and forwards each call to the JsBridge
 * passed to the constructor. Methods returning nothing are wrapped in a Runnable and posted to a
 * Handler on the main looper, so the delegate runs on the UI thread some time after the JavaScript
 * call has returned. Methods returning a String call the delegate directly on whatever thread
 * invoked them, because a posted Runnable could not hand a result back to the script. Most actions
 * come as overloads with zero, one or two string arguments, and each maps one-to-one onto the
 * delegate's overload with the same arguments.
 */
package oms.mmc.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.io.Serializable;

import app.webbridge.JsBridge;

public class MMCJsCallJava implements JsBridge, Serializable {

    /**
     * Receives every call and is never null-checked. A null delegate throws NullPointerException
     * inside the posted Runnable on the UI thread for void methods, and on the calling thread for
     * String methods.
     */
    public JsBridge mJsCallJavaCallBack;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread the WebView
     * uses to deliver JavaScript calls.
     */
    public Handler mHandler;

    public MMCJsCallJava(JsBridge jsCallJavaCallBack) {
        this.mJsCallJavaCallBack = jsCallJavaCallBack;
        // Using Looper.getMainLooper lets the bridge be built on any thread and still post to the
        // UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * WebView exposes to scripts only the methods that carry JavascriptInterface. A new bridge
     * method therefore needs that annotation here as well as a matching declaration in JsBridge
     * for Override to compile.
     */
    @Override
    @JavascriptInterface
    public void MMCCloseWindow() {
        // Posting moves the work off the WebView's JavaScript thread, where views must not be
        // touched. The script receives no result and does not wait for the delegate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCCloseWindow();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCCloseWindow(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCCloseWindow(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCComment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCComment(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCComment(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDailySign(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDailySign(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDailySign(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDailySign(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCDownLoadApp(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCDownLoadApp(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public String MMCGetCommonParams() {
        // Runs synchronously on the calling thread, not the UI thread, so the delegate's
        // implementation has to work off the main thread. Its return value goes straight back to
        // JavaScript.
        return mJsCallJavaCallBack.MMCGetCommonParams();
    }

    @Override
    @JavascriptInterface
    public String MMCGetCommonParams(String arg) {
        // Same direct path as the no-argument form. arg need not be final because nothing captures
        // it.
        return mJsCallJavaCallBack.MMCGetCommonParams(arg);
    }

    @Override
    @JavascriptInterface
    public void MMCGoto(final String arg) {
        // Because the call is only queued, script code that follows MMCGoto runs before the
        // delegate handles the navigation.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCGoto(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCGoto(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCGoto(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLocalNotification(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLocalNotification(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLocalNotification(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLocalNotification(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogin(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogin(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCLogout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCLogout();
            }
        });
    }

    @Override
    @JavascriptInterface
    public String MMCOnlineGetUserInfo(String arg) {
        // User info lookups return synchronously like the other String methods, so they bypass
        // mHandler entirely.
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(arg);
    }

    @Override
    @JavascriptInterface
    public String MMCOnlineGetUserInfo(String arg1, String arg2) {
        return mJsCallJavaCallBack.MMCOnlineGetUserInfo(arg1, arg2);
    }

    @Override
    @JavascriptInterface
    public void MMCOnlinePay(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlinePay(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlinePay(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlinePay(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlineUserInfo(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOnlineUserInfo(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOnlineUserInfo(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOpenWindow(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOpenWindow(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCOpenWindow(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCOpenWindow(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCRegist() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCRegist(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCRegist(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCShare(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCShare(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void MMCShare(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.MMCShare(arg1, arg2);
            }
        });
    }

    /**
     * Queued calls run on the main thread in posting order, so two quick calls from the script
     * reach the delegate in the order they were made.
     */
    @Override
    @JavascriptInterface
    public void QimingAskForWechat(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingAskForWechat(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingAskForWechat(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingAskForWechat(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingDashiMsg(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingDashiMsg(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingDashiMsg(arg1, arg2);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingShowPaidTipsDialog(final String arg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(arg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void QimingShowPaidTipsDialog(final String arg1, final String arg2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.QimingShowPaidTipsDialog(arg1, arg2);
            }
        });
    }

    /**
     * 获取应用的信息
     */
    @JavascriptInterface
    @Override
    public String getAppInfo() {
        // Returned directly; getDeviceInfo, getLastUserInfoFromApp and getUserInfo below take the
        // same synchronous path.
        return mJsCallJavaCallBack.getAppInfo();
    }

    @JavascriptInterface
    @Override
    public String getAppInfo(String params) {
        return mJsCallJavaCallBack.getAppInfo(params);
    }

    @JavascriptInterface
    @Override
    public String getDeviceInfo() {
        return mJsCallJavaCallBack.getDeviceInfo();
    }

    @JavascriptInterface
    @Override
    public String getDeviceInfo(String params) {
        return mJsCallJavaCallBack.getDeviceInfo(params);
    }

    @JavascriptInterface
    @Override
    public String getLastUserInfoFromApp() {
        return mJsCallJavaCallBack.getLastUserInfoFromApp();
    }

    @JavascriptInterface
    @Override
    public String getLastUserInfoFromApp(String params) {
        return mJsCallJavaCallBack.getLastUserInfoFromApp(params);
    }

    @JavascriptInterface
    @Override
    public String getUserInfo() {
        return mJsCallJavaCallBack.getUserInfo();
    }

    @JavascriptInterface
    @Override
    public String getUserInfo(String params) {
        return mJsCallJavaCallBack.getUserInfo(params);
    }

    @JavascriptInterface
    @Override
    public void showAd() {
        // Although it takes no arguments like the getters above, showAd returns nothing and so is
        // posted rather than called directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mJsCallJavaCallBack.showAd();
            }
        });
    }


    /**
     * Posts without checking whether the caller is already on the main thread, so even a call made
     * on the UI thread is deferred to a later loop iteration. The boolean returned by post is
     * ignored.
     */
    public void runOnUiThread(Runnable runn) {
        mHandler.post(runn);
    }
}
