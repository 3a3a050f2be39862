/*
 * Shows one of four states (content, loading, error, empty) by toggling child panels of an
 * inflated layout. Only the constructor that takes attributes inflates that layout, reads the
 * initial state, background and orientation from XML, and applies them. With the other
 * constructors loadView stays null, so the show and colour methods do nothing. Each show method
 * sets every panel's visibility so that only one state is visible, and showContent hides the whole
 * overlay parent. Optional message, button text and image arguments left null keep whatever the
 * layout already shows.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.centerservice.R

/**
 * Placeholder view that switches between content, loading, error and empty states.
 */
class BaseLoadView : LinearLayout {

    /**
     * XML state code: 1 content, 2 loading, 3 error, 4 empty; these differ from the codes showType
     * uses.
     */
    private var loadType: Int = 1
    private var bgDrawable: Drawable? = null
    private var loadView: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseLoadView)
        loadType = typedArray.getInt(R.styleable.BaseLoadView_BaseLoadViewType, loadType)
        bgDrawable = typedArray.getDrawable(R.styleable.BaseLoadView_BaseLoadViewBg)
        val isHorizontal: Boolean = typedArray.getBoolean(R.styleable.BaseLoadView_BaseLoadViewIsHorizontal, false)
        typedArray.recycle()
        // 0 and 1 are LinearLayout.HORIZONTAL and VERTICAL.
        orientation = if (isHorizontal) 0 else 1
        // Inflated with attachToRoot false and then added explicitly, so findViewById on this view
        // reaches its children from here on.
        loadView = LayoutInflater.from(context).inflate(R.layout.lj_service_layout_load, this, false)
        addView(loadView)
        // Must follow addView, since setBgDrawable looks up the parent panel through this view.
        setBgDrawable(bgDrawable)
        // Any other type value leaves every panel as inflated.
        when (loadType) {
            1 -> {
                showContent()
            }

            2 -> {
                showLoading()
            }

            3 -> {
                showError()
            }

            4 -> {
                showEmpty()
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Shows the empty panel. The retry text is hidden when optVisible is true and shown when
     * false, so the default shows it.
     */
    fun showEmpty(
        msg: String? = null, btOpt: String? = null, drawableId: Int? = null,
        optVisible: Boolean = false
    ) {
        loadView?.apply {
            findViewById<View>(R.id.vFlBaseParent)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vLlBaseEmpty)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vLlBaseError)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseLoad)?.visibility = View.GONE
            msg?.let {
                findViewById<TextView>(R.id.vTvBaseEmptyMsg)?.text = msg
            }
            btOpt?.let {
                findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.text = btOpt
            }
            drawableId?.let {
                findViewById<ImageView>(R.id.vIvBaseEmpty)?.setImageResource(it)
            }
            findViewById<TextView>(R.id.vTvBaseEmptyRetry)?.visibility =
                    if (optVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same pattern as showEmpty, applied to the error panel and its retry text.
     */
    fun showError(
        msg: String? = null, btOpt: String? = null, drawableId: Int? = null,
        optVisible: Boolean = false
    ) {
        loadView?.apply {
            findViewById<View>(R.id.vFlBaseParent)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vLlBaseEmpty)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseError)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vLlBaseLoad)?.visibility = View.GONE
            msg?.let {
                findViewById<TextView>(R.id.vTvBaseErrorMsg)?.text = msg
            }
            btOpt?.let {
                findViewById<TextView>(R.id.vTvBaseErrorRetry)?.text = btOpt
            }
            drawableId?.let {
                findViewById<ImageView>(R.id.vIvBaseError)?.setImageResource(it)
            }
            findViewById<TextView>(R.id.vTvBaseErrorRetry)?.visibility =
                    if (optVisible) View.GONE else View.VISIBLE
        }
    }

    fun showLoading(msg: String? = null) {
        loadView?.apply {
            findViewById<View>(R.id.vFlBaseParent)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vLlBaseEmpty)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseError)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseLoad)?.visibility = View.VISIBLE
            msg?.let {
                findViewById<TextView>(R.id.vTvBaseLoadMsg)?.text = msg
            }
        }
    }

    fun showContent() {
        loadView?.apply {
            findViewById<View>(R.id.vFlBaseParent)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseEmpty)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseError)?.visibility = View.GONE
            findViewById<View>(R.id.vLlBaseLoad)?.visibility = View.GONE
        }
    }

    /**
     * Uses 0 empty, 1 content, 2 loading and -1 error, unlike the XML codes; any other value
     * changes nothing. Error and empty receive only the message, so their retry texts are shown
     * with their existing labels.
     */
    fun showType(type: Int, msg: String?) {
        when (type) {
            0 -> showEmpty(msg)
            1 -> showContent()
            2 -> showLoading(msg)
            -1 -> showError(msg)
        }
    }

    /**
     * 设置缺省页背景色 和, 错误文本颜色
     */
    fun setBaseLoadColor(baseLoadBgColorResId: Int, baseLoadTextColor: Int? = null) {
        loadView?.apply {
            // The first argument is a drawable or colour resource id, while the text colour is a
            // resolved colour int; a null text colour leaves all message colours unchanged.
            findViewById<View>(R.id.vLlBaseEmpty)?.setBackgroundResource(baseLoadBgColorResId)
            findViewById<View>(R.id.vLlBaseError)?.setBackgroundResource(baseLoadBgColorResId)
            findViewById<View>(R.id.vLlBaseLoad)?.setBackgroundResource(baseLoadBgColorResId)
            baseLoadTextColor?.also {
                findViewById<TextView>(R.id.vTvBaseEmptyMsg)?.setTextColor(baseLoadTextColor)
                findViewById<TextView>(R.id.vTvBaseErrorMsg)?.setTextColor(baseLoadTextColor)
                findViewById<TextView>(R.id.vTvBaseLoadMsg)?.setTextColor(baseLoadTextColor)
            }
        }
    }

    /**
     * A null drawable is ignored and the previous background is kept. The background goes on the
     * overlay parent, so it is not visible in the content state.
     */
    fun setBgDrawable(b: Drawable?) {
        if (b != null) {
            this.bgDrawable = b
            findViewById<View>(R.id.vFlBaseParent)?.background = b
        }
    }

    /**
     * 缺省页 和 错误页 单击事件设置
     */
    fun setClickErrorOrRetryListener(onClickEmptyRefresh: (View) -> Unit, onClickErrorRetry: (View) -> Unit) {
        // Listeners attach to the retry text views; before the layout is inflated no view is found
        // and nothing is set.
        findViewById<View>(R.id.vTvBaseEmptyRetry)?.setOnClickListener {
            onClickEmptyRefresh.invoke(it)
        }
        findViewById<View>(R.id.vTvBaseErrorRetry)?.setOnClickListener {
            onClickErrorRetry.invoke(it)
        }
    }
}
