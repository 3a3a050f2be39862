/*
 * A chrome client for the bar chart WebView; onJsAlert returns false, so JavaScript alerts get the
 * WebView's default handling.
 */
package com.velviria.chart.view

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class BarCharChromeClient : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

}
