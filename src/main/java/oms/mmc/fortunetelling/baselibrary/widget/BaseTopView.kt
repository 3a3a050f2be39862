/*
 * Builds a title bar as a FrameLayout around one inflated layout, driven by a set of private
 * fields. The attribute constructor reads XML attributes into those fields with fallbacks,
 * inflates the layout, and outside edit mode calls refreshViews. refreshViews pushes every field
 * onto the child views and sizes the bar as title height plus status-bar height. Each setter
 * changes one field and by default calls refreshViews again, so several changes can be batched by
 * passing refresh = false to all but the last. Start, end-one and end-two clicks go to a
 * PositionClickListener.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.px2dpExt

/**
 * 标题栏
 */
class BaseTopView : FrameLayout {

    /**
     * Visibility of the start area; the XML attribute defaults to true, but constructors that read
     * no attributes leave it false.
     */
    private var startShow = false
    private var titleBold = false
    private var title = ""
    private var titleAlpha:Float = 1f//标题透明度
    /**
     * Kept in pixels; refreshViews converts it with px2dpExt before assigning TextView.textSize,
     * which is read in sp.
     */
    private var titleSize = 0//标题文字大小
    private var titleColor = 0//标题文字颜色
    private var bottomLineColor = 0//底部线颜色
    private var endOneText = ""//右边第一个TV 文字
    private var endOneTextSize = 0//右边第一个TV 字体大小
    private var endOneTextColor = 0//右边第一个TV 字体颜色
    private var startIcon: Drawable? = null//左侧按钮图片
    private var startIconTint = 0//左侧按钮图片着色
    private var endOneIcon: Drawable? = null//右边第一个按钮图标
    private var endOneTextBg: Drawable? = null//右边第一个TV 背景
    private var endTwoIcon: Drawable? = null//右边第二个按钮图标
    private var topViewBg: Drawable? = null//背景图
    /**
     * Stays null for the one- and three-argument constructors, which inflate nothing, so
     * refreshViews and the setters then change fields only.
     */
    private var rootView: View? = null
    private var topViewListener: PositionClickListener? = null
    private var titleHeight = 0//标题高度
    /**
     * Negative means the system status-bar height from getStatusBarHeight; zero or more is used
     * directly as pixels.
     */
    private var statusHeight = 0//状态栏高度
    private var statusColor = 0//状态栏颜色

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // In the layout editor no attributes are read, so every field keeps its initial value.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTopView)
            //控件高度
            titleHeight = typedArray.getDimension(
                R.styleable.BaseTopView_TopTitleHeight, 50f.dp2pxExt().toFloat()
            ).toInt()
            //<0 取状态栏高度
            statusHeight = typedArray.getDimension(R.styleable.BaseTopView_TopStatusHeight, 0f).toInt()
            statusColor = typedArray.getColor(R.styleable.BaseTopView_TopStatusColor, Color.TRANSPARENT)

            //左边返回按钮
            startIcon = typedArray.getDrawable(R.styleable.BaseTopView_StartIconImg)
            // Falls back to the bundled back arrow when no start icon is set.
            if (startIcon == null) {
                startIcon = R.drawable.lj_icon_back_black.getDrawableForResExt()
            }
            // Transparent doubles as no tint: refreshViews applies a tint list only when this
            // value differs from Color.TRANSPARENT.
            startIconTint = typedArray.getColor(R.styleable.BaseTopView_StartIconImgTint, Color.TRANSPARENT)
            //背景图
            topViewBg = typedArray.getDrawable(R.styleable.BaseTopView_TopViewBg)
            if (topViewBg == null) {
                topViewBg = R.color.lj_base_top_view_bg_color.getDrawableForResExt()
            }
            //右边 文字背景图
            endOneTextBg = typedArray.getDrawable(R.styleable.BaseTopView_EndOneTextBg)
            if (endOneTextBg == null) {
                endOneTextBg = R.color.transparent.getDrawableForResExt()
            }
            //标题
            title = typedArray.getString(R.styleable.BaseTopView_TopTitle) ?: R.string.lingji_app_name.getStringForResExt()
            titleBold = typedArray.getBoolean(R.styleable.BaseTopView_TopTitleBold, false)
            // The start area is shown unless the attribute turns it off.
            startShow = typedArray.getBoolean(R.styleable.BaseTopView_TopStartShow, true)
            //标题字体大小
            titleSize = typedArray.getDimension(
                R.styleable.BaseTopView_TopTitleSize, 18f.dp2pxExt().toFloat()
            ).toInt()
            //标题字体颜色
            titleColor = typedArray.getColor(
                R.styleable.BaseTopView_TopTitleColor, R.color.lj_base_top_view_title_color.getColorForResExt()
            )
            bottomLineColor = typedArray.getColor(
                R.styleable.BaseTopView_TopBottomLineColor, R.color.translucent.getColorForResExt()
            )
            //右边按钮
            endOneIcon = typedArray.getDrawable(R.styleable.BaseTopView_EndOneIconImg)
            //右边文字
            endOneText = typedArray.getString(R.styleable.BaseTopView_EndOneText) ?: ""
            //右边文字大小
            endOneTextSize = typedArray.getDimension(
                R.styleable.BaseTopView_EndOneTextSize, 14f.dp2pxExt().toFloat()
            ).toInt()
            //右边文字颜色
            endOneTextColor = typedArray.getColor(
                R.styleable.BaseTopView_EndOneTextColor,
                R.color.lj_base_top_view_title_color.getColorForResExt()
            )
            //右边按钮
            endTwoIcon = typedArray.getDrawable(R.styleable.BaseTopView_EndTwoIconImg)
            // Recycled once every attribute is read; the TypedArray must not be touched
            // afterwards.
            typedArray.recycle()
        }
        //初始化
        rootView = LayoutInflater.from(context).inflate(R.layout.lj_base_layout_top_view, null)
        // The layout is inflated without a parent, so the root gets its size only from the params
        // set here and again in refreshViews.
        if (!isInEditMode) {
            // Example: titleHeight 150 px with statusHeight -1 adds the system status-bar height,
            // say 72 px, giving 222; statusHeight 0 gives 150.
            val realHeight = titleHeight + if (statusHeight < 0) getStatusBarHeight() else statusHeight

            rootView?.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, realHeight)
            refreshViews()
        }
        // Added even in edit mode, where no params were set and no refresh ran.
        addView(rootView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Looks up the platform dimen status_bar_height by name and caps it at 40 dp, so a 48 dp bar
     * becomes 40 dp while a 24 dp one is kept; it falls back to 30 dp when the result is 0 or the
     * lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        var res = 0
        try {
            val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            res = if (resId > 0) {
                context.resources.getDimensionPixelSize(resId)
            } else {
                0
            }
            val maxHeight = 40f.dp2pxExt()
            if (res > maxHeight) {
                res = maxHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached with 0 when the identifier is missing or an exception was caught before a value
        // was read.
        if (res == 0) {
            res = 30f.dp2pxExt()
        }
        return res
    }


    /***刷新界面*/
    fun refreshViews() {
        // Nothing to update when no layout was inflated.
        val v = rootView ?: return
        //背景图
        v.findViewById<ImageView>(R.id.vBaseTopIvBg)?.apply {
            // The background spans the status area plus the title area, the same total as the root
            // height.
            layoutParams?.height = (titleHeight + if (statusHeight < 0) getStatusBarHeight() else statusHeight)//设置背景统一高度
            setImageDrawable(topViewBg)
        }

        v.findViewById<ViewGroup>(R.id.vBaseTopFlParent)?.apply {
            // The content row gets only the title height, excluding the status spacer.
            layoutParams?.height = titleHeight
        }

        v.findViewById<View>(R.id.vBaseTopViewStatus)?.apply {
            layoutParams?.height = if (statusHeight < 0) getStatusBarHeight() else statusHeight
            setBackgroundColor(statusColor)
        }
        //左边
        v.findViewById<ImageView>(R.id.vBaseTopIvStart)?.apply {

            setImageDrawable(startIcon)
            if (startIconTint != Color.TRANSPARENT) {
                imageTintList = ColorStateList.valueOf(startIconTint)
            }

        }

        //右边
        v.apply {
            // An end-one icon wins over text: with an icon the text view is hidden, otherwise the
            // text shows only when non-empty.
            if (endOneIcon != null) {
                v.findViewById<ImageView>(R.id.vBaseTopIvEndOne)?.visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.visibility = View.GONE
                v.findViewById<ImageView>(R.id.vBaseTopIvEndOne)?.setImageDrawable(endOneIcon )
            } else {
                v.findViewById<ImageView>(R.id.vBaseTopIvEndOne)?.visibility = View.GONE
                v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.visibility = if (endOneText.isNullOrEmpty()) View.GONE else View.VISIBLE
                v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.text = endOneText
                v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.background = endOneTextBg
            }
        }
        //右边第一个文字颜色
        v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.setTextColor(endOneTextColor)
        // Same pixel-to-dp conversion as the title size.
        v.findViewById<TextView>(R.id.vBaseTopTvEndOne)?.textSize = endOneTextSize.px2dpExt().toFloat()
        //标题
        v.findViewById<TextView>(R.id.vBaseTopTvTitle)?.apply {
            // Alpha is re-applied here so a full refresh keeps the value set through
            // setTitleAlpha.
            alpha = titleAlpha
            textSize = titleSize.px2dpExt().toFloat()
            text = title
            setTextColor(this@BaseTopView.titleColor)
            //标题是否加粗显示
            this.typeface =
                Typeface.defaultFromStyle(if (titleBold) Typeface.BOLD else Typeface.NORMAL)
        }
        //右边第二按钮
        v.findViewById<ImageView>(R.id.vBaseTopIvEndTwo)?.setImageDrawable(endTwoIcon)
        //左控件
        v.findViewById<View>(R.id.vBaseTopFlStart)?.apply {
            setOnClickListener {
                // The listener is read at click time, so one set after refreshViews still takes
                // effect; without one, the start area finishes the hosting Activity if the view's
                // context is one.
                when (topViewListener != null) {
                    true -> topViewListener?.onClickStartPosition()
                    false -> (v.context as? Activity)?.finish()
                }
            }
        }
        //右边第一个
        v.findViewById<View>(R.id.vBaseTopFlEndOne)?.setOnClickListener {
            // Without a listener, end-area clicks do nothing.
            topViewListener?.onClickEndOnePosition()
        }
        //右边第二个
        v.findViewById<View>(R.id.vBaseTopFlEndTwo)?.setOnClickListener {
            topViewListener?.onClickEndTwoPosition()
        }

        //是否显示左边按钮
        v.findViewById<ViewGroup>(R.id.vBaseTopFlStart)?.visibility =
            if (startShow) View.VISIBLE else View.GONE

        //底部线颜色
        v.findViewById<View>(R.id.vBaseTopViewBottomLine)?.setBackgroundColor(bottomLineColor)

        val realHeight = titleHeight + if (statusHeight < 0) getStatusBarHeight() else statusHeight

        // Fresh FrameLayout params on every refresh so status or title height changes resize the
        // root.
        v.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, realHeight)
    }

    // ***  切换方法 ***

    /*** 隐藏或显示整个view ***/
    fun setShowTopView(show: Boolean) {
        // Hides the whole bar, not just the inflated root.
        this.visibility = if (show) View.VISIBLE else View.GONE
    }

    /*** 显示或隐藏左按钮 ***/
    fun setShowStartIv(show: Boolean) {
        // Stored first so later refreshViews calls keep the choice.
        startShow = show
        val v = rootView?.findViewById<ViewGroup>(R.id.vBaseTopFlStart) ?: return
        v.visibility = if (show) View.VISIBLE else View.GONE
    }

    /*** 显示或隐藏中间标题 ***/
    fun showTitle(show: Boolean) {
        // Title visibility is not stored and refreshViews does not touch it, so it survives
        // refreshes.
        val v = this@BaseTopView.findViewById<TextView>(R.id.vBaseTopTvTitle) ?: return
        v.visibility = if (show) View.VISIBLE else View.GONE
    }

    /*** 设置左按钮图像 ***/
    fun setStartIvRes(imgDrawable: Drawable, refresh: Boolean = true) {
        startIcon = imgDrawable
        if (refresh) refreshViews()
    }


    /*** 设置左按钮图像色值 ***/
    fun setStartIvTintColor(tint: Int, refresh: Boolean = true) {
        startIconTint = tint
        if (refresh) refreshViews()
    }

    /*** 设置状态栏高度 ***/
    fun setStatusHeight(height: Int, refresh: Boolean = true) {
        // A negative height switches to the system status-bar height.
        statusHeight = height
        if (refresh) refreshViews()
    }

    /*** 设置右边第一按钮图像 ***/
    fun setEndOneIvRes(imgDrawable: Drawable?, refresh: Boolean = true) {
        // Null clears the icon so refreshViews shows the end-one text instead, if there is any.
        endOneIcon = imgDrawable
        if (refresh) refreshViews()
    }

    /*** 设置右边第一按钮文字颜色 ***/
    fun setEndOneTitleColor(color: Int, refresh: Boolean = true) {
        endOneTextColor = color
        if (refresh) refreshViews()
    }

    /*** 设置右边第一按钮文字 ***/
    fun setEndOneTv(msg: String, refresh: Boolean = true) {
        endOneText = msg
        if (refresh) refreshViews()
    }

    /*** 设置右边第一按钮文字背景 ***/
    fun setEndOneTvBg(imgDrawable: Drawable, refresh: Boolean = true) {
        endOneTextBg = imgDrawable
        if (refresh) refreshViews()
    }

    /*** 设置右边第二按钮图像 ***/
    fun setEndTwoIvRes(imgDrawable: Drawable, refresh: Boolean = true) {
        endTwoIcon = imgDrawable
        if (refresh) refreshViews()
    }

    /*** 设置标题 ***/
    fun setTitle(title: String, refresh: Boolean = true) {
        this.title = title
        if (refresh) refreshViews()
    }

    /*** 设置标题透明度 ***/
    fun setTitleAlpha(alpha:Float,refresh: Boolean = true){
        titleAlpha=alpha
        // Updates only the title view instead of running a full refreshViews.
        if (refresh) rootView?.findViewById<TextView>(R.id.vBaseTopTvTitle)?.alpha = alpha
    }

    /*** 设置标题颜色 ***/
    fun setTitleColor(color: Int, refresh: Boolean = true) {
        titleColor = color
        if (refresh) refreshViews()
    }

    /*** 设置背景图 ***/
    fun setTopViewBg(imgDrawable: Drawable, refresh: Boolean = true) {
        topViewBg = imgDrawable
        if (refresh) refreshViews()
    }

    /*** 设置控件点击监听 ***/
    fun setTopViewListener(listener: PositionClickListener) {
        // No refresh is needed: the click handlers read this field when clicked.
        topViewListener = listener
    }
}
