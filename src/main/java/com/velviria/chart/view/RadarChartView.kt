/*
 * Renders a radar chart by loading one of two bundled HTML pages into this WebView and passing the
 * data and styling through the query string. XML attributes are read once at construction into the
 * style fields, then the web settings are applied. showRadar serializes a RadarValue to JSON,
 * picks the page from radarType and appends the font, gravity, orientation and type-visibility
 * values. The public style fields can be changed before calling showRadar, because they are only
 * read when the URL is built.
 */
package com.velviria.chart.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.Gson
import com.velviria.guide.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import model.RadarValue
import util.DisplayUtils

class RadarChartView : WebView {

    /**
     * Chooses the page in showRadar: 0 and 1 map to the two assets, and any other value makes
     * showRadar return without loading anything.
     */
    private var radarType: Int = 0                 //雷达图样式
    var radarLabelTextSize: Float = 0f    //标签字号
    var radarContentTextSize: Float = 0f  //内容字号
    var radarTypeTextSize: Float = 0f     //类别字号
    var radarTypeGravity: Int = 0   //类别位置控制
    var radarTypeOrient: Int = 0 //类别方向控制

    var radarHiddenType: Boolean = true    //是否显示类型

    /**
     * Passing null attrs makes every attribute in initAttributes fall back to its default.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0)
        initWebSettings()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RadarChartView, defStyleAttr, 0
        )

        radarType = typedArray.getInt(R.styleable.RadarChartView_radarType, 0)
        // getDimension returns pixels, so the 10dp default is converted with dip2px to match the
        // unit of a value set in XML.
        radarLabelTextSize = typedArray.getDimension(
            R.styleable.RadarChartView_radarLabelTextSize,
            DisplayUtils.dip2px(context, 10f).toFloat()
        )
        radarTypeTextSize = typedArray.getDimension(
            R.styleable.RadarChartView_radarTypeTextSize,
            DisplayUtils.dip2px(context, 10f).toFloat()
        )
        radarContentTextSize = typedArray.getDimension(
            R.styleable.RadarChartView_radarContentTextSize,
            DisplayUtils.dip2px(context, 10f).toFloat()
        )
        radarTypeGravity = typedArray.getInt(
            R.styleable.RadarChartView_radarTypeGravity,
            0
        )
        radarTypeOrient = typedArray.getInt(
            R.styleable.RadarChartView_radarTypeOrient,
            0
        )
        radarHiddenType = typedArray.getBoolean(
            R.styleable.RadarChartView_radarShowType,
            true
        )

        typedArray.recycle()
    }

    private fun initWebSettings() {
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        overScrollMode = View.OVER_SCROLL_NEVER
        webChromeClient = RadarWebChromeClient()
        scrollBarSize = 0
    }

    @Throws(UnsupportedEncodingException::class)
    fun showRadar(radarValue: RadarValue) {
        val json = Gson().toJson(radarValue)

        val url = when (radarType) {
            0 -> {
                "file:///android_asset/radar.html?value=" + URLEncoder.encode(json, "utf-8")
            }
            1 -> {
                "file:///android_asset/radar2.html?value=" + URLEncoder.encode(json, "utf-8")
            }
            else -> return
        }

        // The font sizes from getDimension are raw pixels, so they are converted back to dp
        // before being passed to the page.
        val density = resources.displayMetrics.density
        // Example: with density 2.0 and a label size of 20px, fontLabelSize=10.0 is sent. The same
        // radarHiddenType value goes out under both showType and radarShowType.
        val finalUrl =
            "$url&fontLabelSize=${radarLabelTextSize / density}&fontContentSize=${radarContentTextSize / density}" +
                    "&fontTypeSize=${radarTypeTextSize / density}&typeGravity=$radarTypeGravity&typeOrient=$radarTypeOrient" +
                    "&showType=$radarHiddenType&radarShowType=$radarHiddenType"

        loadUrl(finalUrl)
    }

    /**
     * Returning false leaves alert() dialogs to the WebView's default handling.
     */
    class RadarWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean = false
    }
}
