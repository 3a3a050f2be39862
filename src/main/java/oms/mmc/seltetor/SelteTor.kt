/*
 * Shows a centred popup built from a BCData record: a sized image with an SVG container over it,
 * and an optional close button styled from the record's extend JSON. onCreate logs a show event,
 * notifies config.listener, sizes the views and wires up the clicks. An image click sets
 * config.isClickImage, logs a click event, calls onClick and dismisses; the close button logs a
 * close event, calls onDismiss and dismisses. showNow applies the record's dismiss rules through
 * XPopup, and onShow then runs any callback set with setOnShowCallback.
 */
package oms.mmc.seltetor

import app.analytics2.FastEventHandler
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import app.layout.LayoutParamsHooks
import imageloader.ImageLoaderHolder
import json.BCJson
import oms.mmc.repository.dto.model.BCData
import org.json.JSONObject
import oms.mmc.fortunetelling.baselibrary.util.ScreenUtils
import dialogconfig.BCDialogConfig
import app.util.TextStyles
import util.getDp

@SuppressLint("ViewConstructor")
open class SelteTor(var activity:FragmentActivity, var config:BCDialogConfig, var data:BCData) :CenterPopupView(activity) {

    /**
     * Set in onCreate from the data, with 345.getDp() as the fallback, and possibly scaled down
     * there; they stay 0 until onCreate runs.
     */
    var widthDP: Int = 0
    var heightDP: Int = 0
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        // The hook runs only if one is registered, and always before the superclass builds the
        // params.
        LayoutParamsHooks.beforeGenerateLayoutParams?.onGenerateLayoutParams(activity, false)
        return super.generateLayoutParams(attrs)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_background_control
    }
    override fun onCreate() {
        super.onCreate()
        // The show event and onShow fire before any view is set up, so a listener sees the data
        // before the image loads.
        FastEventHandler.addEvent("${config.timing}_show|${data.title}",data.trackPoint)
        config.listener?.onShow(data)
        // A missing id in the layout throws here because of !!.
        val vDialogBg = findViewById<ImageView>(R.id.vDialogBg)!!
        // This is a var because it is repointed to the left or right close view, so the later
        // sizing, icon and click code act on whichever button is shown.
        var vDialogClose = findViewById<ImageView>(R.id.vDialogClose)!!
        val vDialogLeftClose = findViewById<ImageView>(R.id.vDialogLeftClose)!!
        val vDialogRightClose = findViewById<ImageView>(R.id.vDialogRightClose)!!
        val vDialogSvgContainer = findViewById<FrameLayout>(R.id.vDialogSvgContainer)!!
        widthDP = data.getWidthDp(345.getDp())
        heightDP = data.getHeightDp(345.getDp())
        // Keep the dialog within 80% of the available screen height, preserving its aspect ratio
        val areaHeight = ScreenUtils.getAvailableScreenHeight(activity)*0.8f
        // With 690x1000 and areaHeight 800, width becomes 690*800/1000 = 552 and height becomes
        // 800. The maths is done in Float, so the product cannot overflow Int.
        if(heightDP>areaHeight){
            widthDP=(widthDP* areaHeight/heightDP).toInt()
            heightDP= areaHeight.toInt()
        }
        // The background and the SVG container get the same size, so either one can carry the
        // content.
        vDialogBg.layoutParams.width = widthDP
        vDialogBg.layoutParams.height= heightDP
        vDialogSvgContainer.layoutParams.width = widthDP
        vDialogSvgContainer.layoutParams.height= heightDP
        ImageLoaderHolder.getInstance().imageLoader?.loadImageImmediate(activity, data.img,vDialogBg,vDialogSvgContainer)
        TextStyles.setOnClickDebouncing(vDialogBg, onClickListener)
        TextStyles.setOnClickDebouncing(vDialogSvgContainer, onClickListener)
        if (data.isCloseButtonShow) {
            // A missing key, or a value of the wrong JSON type, gives null here and falls back to
            // false.
            val showLeftClose=getExtendValue<Boolean>("showLeftClose") ?: false
            val showRightClose=getExtendValue<Boolean>("showRightClose") ?: false
            // Sizes come as plain Ints defaulting to 25 before getDp; a non-integer JSON number
            // fails the cast and gets the default.
            val closeWidthDp=(getExtendValue<Int>("closeWidth") ?: 25).getDp()
            val closeHeightDp=(getExtendValue<Int>("closeHeight") ?: 25).getDp()
            // If both flags are true, the left button wins. The unused side view is left
            // INVISIBLE, not GONE, and given the same size.
            if(showLeftClose){
                vDialogClose.visibility=View.GONE
                vDialogLeftClose.visibility=View.VISIBLE
                vDialogRightClose.visibility=View.INVISIBLE
                vDialogClose=vDialogLeftClose
                vDialogRightClose.layoutParams.width = closeWidthDp
                vDialogRightClose.layoutParams.height= closeHeightDp
            }else if(showRightClose){
                vDialogClose.visibility = View.GONE
                vDialogLeftClose.visibility= View.INVISIBLE
                vDialogRightClose.visibility= View.VISIBLE
                vDialogClose=vDialogRightClose
                vDialogLeftClose.layoutParams.width = closeWidthDp
                vDialogLeftClose.layoutParams.height= closeHeightDp
            }else{
                vDialogClose.visibility = View.VISIBLE
                vDialogLeftClose.visibility= View.GONE
                vDialogRightClose.visibility= View.GONE
            }
            vDialogClose.layoutParams.width = closeWidthDp
            vDialogClose.layoutParams.height = closeHeightDp
            // An empty or missing closeUrl uses config.closeRes; otherwise the URL is loaded, with
            // closeRes also passed to the loader.
            val closeUrl= getExtendValue<String>("closeUrl") ?: ""
            if (TextUtils.isEmpty(closeUrl)) {
                vDialogClose.setImageResource(config.closeRes)
            } else {
                ImageLoaderHolder.getInstance().imageLoader?.loadImage(activity,closeUrl, vDialogClose,config.closeRes)
            }
            // Closing does not set config.isClickImage, which tells it apart from an image click.
            TextStyles.setOnClickDebouncing(vDialogClose) {
                FastEventHandler.addEvent("${config.timing}_close|${data.title}",data.trackPoint)
                config.listener?.onDismiss(data)
                dismiss()
            }
        } else {
            vDialogClose.visibility = View.GONE
            vDialogRightClose.visibility = View.GONE
        }
    }

    // Reads a value of the given type from the data's extend JSON, parsing it on first use
    private inline fun <reified T> getExtendValue(key: String): T? {
        // The BCJson is stored on data, so the parsed extend JSON is reused on later calls and by
        // any popup that shares this data.
        if (data.json == null) {
            data.json = BCJson()
        }
        val json = data.json ?: return null
        val extendStr = data.extendStr
        if (TextUtils.isEmpty(extendStr)) {
            return null
        }
        return try {
            // Parsing happens once. If it throws, extendJson stays null, so each later call parses
            // again and logs again.
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extendStr)
            }
            json.extendJson?.opt(key) as T?
        } catch (e: Exception) {
            Log.e(BCJson::class.java.simpleName, e.message ?: "")
            null
        }
    }

    private val onClickListener = OnClickListener {
        // The flag is set on the shared config before the listener runs, so onClick can read it.
        config.isClickImage=true
        FastEventHandler.addEvent("${config.timing}_click|${data.title}",data.trackPoint)
        config.listener?.onClick(data)
        dismiss()
    }

    private var onShowCallback: (()->Unit)?=null

    fun setOnShowCallback(callback: (()->Unit)?) {
        onShowCallback = callback
    }

    /**
     * Each call makes a new builder, taking back-press and touch-outside dismissal from the data.
     */
    override fun showNow() {
        XPopup.Builder(context)
            .dismissOnBackPressed(data.isDismissOnBackPressed)
            .dismissOnTouchOutside(data.isDismissOnTouchOutside)
            .asCustom(this)
            .show()
    }

    /**
     * Runs the show callback after the popup's own handling in onShow().
     */
    override fun onShow() {
        super.onShow()
        onShowCallback?.invoke()
    }


}
