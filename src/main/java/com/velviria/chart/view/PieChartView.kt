/*
 * Shows pie and rich-text charts by loading a bundled HTML page into a WebView. The data list is
 * passed as encoded JSON and the styling as plain query parameters. The constructor reads the
 * styleable attributes into public fields and configures the WebView. showPie reads the fields
 * when it is called, so later changes apply on the next call.
 */
package com.velviria.chart.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.google.gson.Gson
import com.velviria.guide.R
import util.DisplayUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

class PieChartView : WebView {
    /**
     * Text sizes in pixels, each defaulting to 10 dp; showPie sends them back as dp.
     */
    var pieLabelTextSize = 0f
    var pieContentTextSize = 0f
    var pieTypeTextSize = 0f
    /**
     * Sent to the page as raw numbers, unlike BarCharView, which turns its orientation into a
     * word.
     */
    var pieTypeGravity = 0
    var pieTypeOrient = 0
    /**
     * Read from the pieShowType attribute, default true, and sent under the name pieHiddenType.
     */
    var pieHiddenType = true
    var pieType = 0

    constructor(context: Context) : this(context, null)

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
        // Attributes are read with no default style resource.
        val a = context!!.theme.obtainStyledAttributes(attrs, R.styleable.PieChartView, defStyle, 0)
        pieLabelTextSize = a.getDimension(R.styleable.PieChartView_pieLabelTextSize, DisplayUtils.dip2px(context,10f))
        pieTypeTextSize = a.getDimension(R.styleable.PieChartView_pieTypeTextSize, DisplayUtils.dip2px(context,10f))
        pieContentTextSize = a.getDimension(R.styleable.PieChartView_pieContentTextSize, DisplayUtils.dip2px(context,10f))
        pieTypeGravity = a.getInt(R.styleable.PieChartView_pieTypeGravity, 0)
        pieTypeOrient = a.getInt(R.styleable.PieChartView_pieTypeOrient, 0)
        pieType = a.getInt(R.styleable.PieChartView_pieType, 0)
        pieHiddenType = a.getBoolean(R.styleable.PieChartView_pieShowType, true)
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

        webChromeClient = PieChartChromeClient()
        setScrollBarSize(0)
    }

    /**
     * Only the list's JSON is URL-encoded; the other values are numbers or booleans appended as
     * they are. An empty list serializes to "[]".
     */
    @Throws(UnsupportedEncodingException::class)
    public fun showPie(pieList: ArrayList<Any>) {
        var jsonList = Gson()
        //RichText:内容，LabelSize大小，ContentSize大小，是否显示类型，位置，方向，颜色
        this.loadUrl("file:///android_asset/richText-fontsize.html?value=" + URLEncoder.encode(jsonList.toJson(pieList), "utf-8")
                + "&fontLabelSize=" + DisplayUtils.px2dip(context,pieLabelTextSize)
                + "&fontContentSize=" + DisplayUtils.px2dip(context,pieContentTextSize)
                + "&fontTypeSize=" + DisplayUtils.px2dip(context,pieTypeTextSize)
                + "&typeGravity=" + pieTypeGravity
                + "&typeOrient=" + pieTypeOrient
                + "&pieHiddenType=" + pieHiddenType
                + "&pieType=" + pieType)
    }


}
