/*
 * A chrome client for the gauge WebView; onJsAlert returns false, so alerts get the WebView's
 * default handling.
 */
package com.velviria.chart.view

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class PanelChartChromeClient : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

}
