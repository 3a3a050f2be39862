/*
 * Shows a bar or line chart by loading a bundled HTML page into a WebView, with styling and data
 * passed in the URL query string. Construction reads the styleable attributes into public fields
 * and then configures the WebView; the fields can still be changed afterwards. showBarChar reads
 * the fields when it is called. It converts pixel sizes back to dp and colors to hex, serializes
 * the data with Gson, and loads the page that barType selects. A changed field therefore takes
 * effect only on the next showBarChar call.
 */
package com.velviria.chart.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView
import com.google.gson.Gson
import com.velviria.guide.R
import chartdata.BarCharData
import util.DisplayUtils

class BarCharView : WebView {


    /**
     * Font sizes in pixels, as getDimension returns them; showBarChar converts them back to dp for
     * the page.
     */
    var barXFontSize = 0f
    var barYFontSize = 0f
    var barTipFontSize = 0f
    var barTypeFontSize = 0f

    /**
     * Colors as ARGB ints, sent to the page as hex strings.
     */
    var barTipFontColor = 0
    var barTypeFontColor = 0
    var barXFontColor = 0
    var barYFontColor = 0

    /**
     * An orientation of 0 is sent as "vertical" and any other value as "horizontal";
     * barTypeGravity is sent as a raw number.
     */
    var barTypeOrient = 0
    var barTypeGravity = 0
    var barBarColor = 0
    /**
     * Chooses the page: 1 loads line.html, 0 loads toolbox-stack.html, and any other value loads
     * nothing.
     */
    var barType = 0

    //是否显示工具栏
    var barShowToolbox = true

    //是否显示数据说明
    var barShowTypeTag = true

    // 是否显示背景
    var barShowBackground = false

    constructor(context: Context) : this(context, null)

    /**
     * Attributes are read before the WebView is configured; the one-argument constructor passes
     * null attrs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        readAttributes(context, attrs, 0)
        configureWebView()
    }
    /**
     * Each font size defaults to 10 dp converted to pixels. Each font color defaults to black
     * except the tip color, which is white, and the bar color defaults to gray. The toolbox and
     * type tag default to shown and the background to hidden.
     */
    fun readAttributes(context: Context?, attrs: AttributeSet?, defStyle: Int) {

        val a = context!!.theme.obtainStyledAttributes(attrs, R.styleable.BarCharView, defStyle, 0)
        barXFontSize = a.getDimension(R.styleable.BarCharView_barXFontSize, DisplayUtils.dip2px(context,10f))
        barYFontSize = a.getDimension(R.styleable.BarCharView_barYFontSize, DisplayUtils.dip2px(context,10f))
        barTipFontSize = a.getDimension(R.styleable.BarCharView_barTipFontSize, DisplayUtils.dip2px(context,10f))
        barTypeFontSize = a.getDimension(R.styleable.BarCharView_barTypeFontSize, DisplayUtils.dip2px(context,10f))
        barTypeGravity = a.getInt(R.styleable.BarCharView_barTypeGravity, 0)
        barTypeOrient = a.getInt(R.styleable.BarCharView_barTypeOrient, 0)
        barTipFontColor = a.getColor(R.styleable.BarCharView_barTipFontColor, Color.WHITE)
        barXFontColor = a.getColor(R.styleable.BarCharView_barXFontColor, Color.BLACK)
        barYFontColor = a.getColor(R.styleable.BarCharView_barYFontColor, Color.BLACK)
        barTypeFontColor = a.getColor(R.styleable.BarCharView_barTypeFontColor, Color.BLACK)
        barType = a.getColor(R.styleable.BarCharView_barType, 0)
        barShowTypeTag = a.getBoolean(R.styleable.BarCharView_barShowTypeTag, true)
        barShowToolbox = a.getBoolean(R.styleable.BarCharView_barShowToolbox, true)
        barShowBackground = a.getBoolean(R.styleable.BarCharView_barShowBackground, false)
        barBarColor = a.getColor(R.styleable.BarCharView_barBarColor, Color.GRAY)
        // The TypedArray must not be used after recycle.
        a.recycle()
    }
    fun configureWebView() {
        // JavaScript and DOM storage are enabled for the asset pages; wide viewport with overview
        // mode fits the page width to the view.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        overScrollMode = WebView.OVER_SCROLL_NEVER

        // Replaces any chrome client set earlier.
        webChromeClient = BarCharChromeClient()
        setScrollBarSize(0)
    }


    //显示图片
    public fun showBarChar(barchar: BarCharData) {

        //数据
        var value = Gson().toJson(barchar)

        //配置信息传入，分别为xy轴字体大小，提示框字体大小，类型说明字体大小，x轴字体颜色，y轴字体颜色，类型说明字体颜色，提示框字体颜色，
        // 类型说明位置，类型说明方向，控制图例是否显示
        // 柱形图添加属性　是否显示工具栏　数据说明　背景色　颜色
        var urlBuilder =   "?xFontSize=" + DisplayUtils.px2dip(context,barXFontSize)+
                "&yFontSize=" + DisplayUtils.px2dip(context,barYFontSize)+
                "&typeFontSize=" + DisplayUtils.px2dip(context,barTypeFontSize)+
                "&tipFontSize=" + DisplayUtils.px2dip(context,barTipFontSize)+
                "&xFontColor="+Integer.toHexString(barXFontColor)+
                "&yFontColor="+Integer.toHexString(barYFontColor)+
                "&typeFontColor="+Integer.toHexString(barTypeFontColor)+
                "&tipFontColor="+Integer.toHexString(barTipFontColor)+
                "&typeGravity=" + barTypeGravity +
                "&typeOrient=" + (if(barTypeOrient==0) "vertical" else "horizontal" ) +
                "&showTypeTag="+barShowTypeTag+
                "&showToolbox="+barShowToolbox+
                "&showBackground="+barShowBackground+
                "&barColor="+Integer.toHexString(barBarColor)+
                "&value=" + Uri.encode(value)


        // urlBuilder holds only the query string, without the page path. Only the JSON value is
        // escaped with Uri.encode, because the numbers, booleans and hex colors have no reserved
        // characters. Hex colors have no '#' and keep alpha first: Color.BLACK becomes "ff000000"
        // and the default gray becomes "ff888888". The full string is logged at error level.
        Log.e("日志","数据："+urlBuilder)

        // Only barType 0 and 1 load a page; for any other value the view keeps whatever it showed
        // before.
        if (barType == 1) {
            this.loadUrl("file:///android_asset/line.html" + urlBuilder)
        } else if (barType == 0) {
            this.loadUrl("file:///android_asset/toolbox-stack.html" + urlBuilder)
        }

    }

}
