/*
 * Shows a gauge by loading a bundled HTML page into a WebView, with every setting carried inside
 * one JSON value. The constructor reads the styleable sizes and colors into public Int fields and
 * then configures the WebView. showPannel converts those fields to dp and hex and writes them into
 * the caller's PanelData. It then serializes the whole object with Gson, URL-encodes it and loads
 * the page. The PanelData is changed in place, so any values it already held for these properties
 * are overwritten.
 */
package com.velviria.chart.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import com.google.gson.Gson
import com.velviria.guide.R
import chartdata.PanelData
import util.DisplayUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class PanelChartView : WebView {
    /**
     * Sizes are kept as whole pixels; the float from getDimension is truncated, so 27.5 px becomes
     * 27.
     */
    var panelTitleFontSize = 0
    var panelPrecentFontSize = 0
    var panelTipFontSize = 0
    /**
     * Colors as ARGB ints, later sent as hex strings without '#'.
     */
    var panelTipFontColor = 0       //提示字体颜色
    var panelTitleFontColor = 0     //标题字体颜色
    var panelPrecentFontColor = 0   //百分比字体颜色
    var pannelLabelFontSize = 0         //刻度字体大小
    var panelAxisLineWidth = 0      //指针的宽度


    constructor(context: Context) : this(context, null)

    /**
     * Attributes are read first, then the WebView is set up.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        readAttributes(context, attrs, 0)
        configureWebView()
    }

    /**
     * 配置自定义属性
     * @param context
     * @param attrs
     * @param defStyle
     */
    fun readAttributes(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        // Every size defaults to 10 dp in pixels and every color to black.
        val a = context!!.theme.obtainStyledAttributes(attrs, R.styleable.PanelChartView, defStyle, 0)
        panelTitleFontSize = a.getDimension(R.styleable.PanelChartView_panelTitleFontSize, DisplayUtils.dip2px(context, 10f)).toInt()
        panelPrecentFontSize = a.getDimension(R.styleable.PanelChartView_panelPrecentFontSize, DisplayUtils.dip2px(context, 10f)).toInt()
        // The tip size is read here and passed to the page with the other sizes.
        panelTipFontSize = a.getDimension(R.styleable.PanelChartView_panelTipFontSize, DisplayUtils.dip2px(context, 10f)).toInt()
        panelTitleFontColor = a.getColor(R.styleable.PanelChartView_panelTitleFontColor, Color.BLACK)
        panelTipFontColor = a.getColor(R.styleable.PanelChartView_panelTipFontColor, Color.BLACK)
        panelPrecentFontColor = a.getColor(R.styleable.PanelChartView_panelPrecentFontColor, Color.BLACK)
        pannelLabelFontSize = a.getDimension(R.styleable.PanelChartView_panelLabelFontSize, DisplayUtils.dip2px(context, 10f)).toInt()
        panelAxisLineWidth = a.getDimension(R.styleable.PanelChartView_panelAxisLineWidth, DisplayUtils.dip2px(context, 10f)).toInt()

        // The TypedArray must not be used after recycle.
        a.recycle()

    }

    /**
     * 基础配置
     */
    fun configureWebView() {
        // Same WebView setup as the other chart views: JavaScript and DOM storage on, and the page
        // width fitted to the view.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        overScrollMode = WebView.OVER_SCROLL_NEVER

        webChromeClient = PanelChartChromeClient()
        setScrollBarSize(0)
    }

    /**
     * URLEncoder.encode with a charset name declares UnsupportedEncodingException; UTF-8 is a
     * standard Java charset. That encoder turns spaces in the JSON into '+'.
     */
    @Throws(UnsupportedEncodingException::class)
    public fun showPannel(pannel: PanelData) {
        var jsonData = Gson()
        // Colors are stored as hex with alpha first, so black becomes "ff000000".
        pannel.titleFontColor = Integer.toHexString(panelTitleFontColor)
        pannel.precentFontColor=Integer.toHexString(panelPrecentFontColor)
        pannel.tipFontColor=Integer.toHexString(panelTipFontColor)
        // Sizes are converted from pixels back to dp before being sent.
        pannel.precentFontSize = DisplayUtils.px2dip(context, panelPrecentFontSize)
        pannel.tipFontSize = DisplayUtils.px2dip(context, panelTipFontSize)
        pannel.titleFontSize = DisplayUtils.px2dip(context, panelTitleFontSize)

        // The label size and axis line width get the same px-to-dp conversion.
        pannel.labelFontSize=DisplayUtils.px2dip(context, pannelLabelFontSize)
        pannel.panelAxisLineWidth=DisplayUtils.px2dip(context, panelAxisLineWidth)

        //仪表盘添加属性　标题大小　百分比大小　预提示大小
        this.loadUrl("file:///android_asset/gauge-simple.html?value=" + URLEncoder.encode(jsonData.toJson(pannel), "utf-8"))
    }


}
