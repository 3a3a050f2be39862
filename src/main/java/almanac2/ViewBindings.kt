/*
 * Binding adapters that let layout XML set view size, visibility, backgrounds, images, styled or
 * HTML text, RecyclerView adapters and custom widget state from bound expressions. The
 * data-binding runtime calls each static function when a bound attribute value changes, and the
 * object holds no state of its own. The RecyclerView adapters install the layout's adapter only
 * when the view lacks one of the expected type, then push the new list into it, so later
 * rebindings reuse that adapter. Image loading, click debouncing, span styling and rounding are
 * left to helpers in other packages.
 */
package almanac2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import app.base.binder.BaseAdapter2
import app.base.binder.BaseListAdapter
import app.multitype.binder.ContentAdapter
import app.util.TextStyles
import app.util.fromHtml
import app.util.getString
import click.ClickDebouncer
import image.ImageLoader2

import oms.mmc.centerservice.R
import oms.mmc.fortunetelling.baselibrary.ext.roundExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorTextClickExt
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView
import oms.mmc.fortunetelling.baselibrary.widget.RainProgressCircleAndNumberView

object ViewBindings {

    //设置 view 的高度
    @JvmStatic
    @BindingAdapter("adjustHeight")
    fun adjustHeight(view: View, height: Int) {
        // The layout params are read, changed and assigned back, because the reassignment is what
        // makes the view request a new layout. A view with no layout params yet fails here with a
        // null dereference. The height is in pixels, or a special LayoutParams constant such as
        // MATCH_PARENT.
        val params = view.layoutParams
        params.height = height.toInt()
        view.layoutParams = params
    }

    //设置 view 的宽度
    @JvmStatic
    @BindingAdapter("adjustWidth")
    fun adjustWidth(view: View, width: Int) {
        // Same read, change and reassign pattern as adjustHeight, applied to the width.
        val params = view.layoutParams
        params.width = width.toInt()
        view.layoutParams = params
    }

    //设置圆形头像图片
    @JvmStatic
    @BindingAdapter("loadUrl", "placeViewRound", requireAll = false)
    fun loadAvatar(
        view: ImageView,
        loadUrl: String?,
        placeViewRound: Int?
    ) {
        // The view's context is cast to Activity, so a view inflated with any other context throws
        // ClassCastException. A missing placeholder is passed on as 0.
        ImageLoader2.getInstance().loadUrlImageToRound(
            view.context as Activity,
            loadUrl,
            view,
            placeViewRound ?: 0
        )
    }

    /**
     * Same loading path as loadAvatar, but it calls the loader's non-round method with the
     * placeView placeholder.
     */
    @JvmStatic
    @BindingAdapter("loadUrl", "placeView", requireAll = false)
    fun loadImage(
        view: ImageView,
        loadUrl: String?,
        placeView: Int?
    ) {
        ImageLoader2.getInstance().loadUrlImage(
            view.context as Activity,
            loadUrl,
            view,
            placeView ?: 0
        )
    }

    //按钮点击事件添加防抖功能
    @JvmStatic
    @BindingAdapter("onClick")
    fun onClickWithDebouncing(view: View, listener: View.OnClickListener?) {
        // Both the wiring and the debounce timing are left to ClickDebouncer; the listener may be
        // null.
        ClickDebouncer.applySingleDebouncing(view, listener)
    }

    //控制 View 的选中状态
    @JvmStatic
    @BindingAdapter("selected")
    fun selected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    //控制 RecyclerView 的固定数据 Adapter
    @JvmStatic
    @BindingAdapter("adapter", "data", requireAll = false)
    fun setAdapter(
        recyclerView: RecyclerView,
        adapterOld: RecyclerView.Adapter<*>?,
        data: List<Any?>?,
    ) {
        // If the view already holds a BaseAdapter2, the bound adapter is ignored and only the data
        // is pushed. Example: the first bind with adapter A and [x] installs A and gives it [x];
        // the next bind with [x, y] only calls upData([x, y]) on A. With a null bound adapter and
        // no existing one, nothing happens.
        val adapter = recyclerView.adapter
        if (adapter is BaseAdapter2<*, *>) {
            (recyclerView.adapter as? BaseAdapter2<*, *>)?.upData(data)
        } else if (adapterOld != null) {
            recyclerView.adapter = adapterOld
            (adapterOld as? BaseAdapter2<*, *>)?.upData(data)
        }
    }

    //控制 RecyclerView 的固定数据 Adapter
    @JvmStatic
    @BindingAdapter("adapter2", "data2", requireAll = false)
    fun setAdapter2(
        recyclerView: RecyclerView,
        adapterOld: RecyclerView.Adapter<*>?,
        data: List<Any?>?,
    ) {
        // Same install-once-then-update logic as setAdapter, keyed on BaseListAdapter instead of
        // BaseAdapter2.
        val adapter = recyclerView.adapter
        if (adapter is BaseListAdapter<*>) {
            (recyclerView.adapter as? BaseListAdapter<*>)?.upData(data)
        } else if (adapterOld != null) {
            recyclerView.adapter = adapterOld
            (adapterOld as? BaseListAdapter<*>)?.upData(data)
        }
    }

    @JvmStatic
    @BindingAdapter("visibleForEmpty")
    fun visible(view: View, isVisible: Boolean) {
        // GONE also removes the view's space from the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isVisibility")
    fun visibility(view: View, isVisible: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibilityForAnyEmpty")
    fun visibilityForAnyEmpty(view: View, visible: Any?) {
        try {
            // Only null is tested, so any non-null value, even false or an empty string, makes the
            // view visible.
            view.visibility = if (visible != null) View.VISIBLE else View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter("visibilityForTextEmpty")
    fun visibilityForTextEmpty(view: View, text: String?) {
        // Both null and "" hide the view while keeping its space.
        view.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibleForTextEmpty")
    fun visibleForTextEmpty(view: View, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Two adapters share the textBgRes attribute; data binding picks this one for a Drawable value
     * and setViewBgRes for an Int resource id.
     */
    @JvmStatic
    @BindingAdapter("textBgRes")
    fun setViewBg(view: View, bg: Drawable) {
        view.background = bg
    }

    @JvmStatic
    @BindingAdapter("textBgRes")
    fun setViewBgRes(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("strText")
    fun setHtmlText(textView: TextView, strText: String?) {
        strText?.let {
            // A null string leaves the current text unchanged. API 24 and above use the
            // two-argument overload with legacy mode; older versions only have the one-argument
            // form.
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //处理api24的兼容问题(Android 7.0)
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("isShown", "imgDrawable")
    fun showDrawable(view: ImageView, isShown: Boolean, res: Int) {
        // When hidden, the image is swapped for a transparent color resource instead of changing
        // visibility, so the view keeps its place.
        view.setImageResource(if (!isShown) android.R.color.transparent else res)
    }

    @JvmStatic
    @BindingAdapter(value = ["str", "color", "mColor", "mSize"], requireAll = false)
    fun setMultiTextColor(
        textView: TextView,
        str: String?,
        color: String?,
        modifyColor: Int,
        size: Float?
    ) {
        // Null text and color become empty strings. An unset mColor arrives as 0, the default data
        // binding uses for a missing primitive.
        val s = str ?: ""
        val l = color ?: ""
        textView.setColorTextClickExt(s, l, modifyColor, size, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["multiStr"], requireAll = false)
    fun setLinkText(textView: TextView, str: SpannableString?) {
        // LinkMovementMethod is what lets ClickableSpans in the text react to taps. A null value
        // clears the text.
        textView.movementMethod = LinkMovementMethod()
        textView.text = str

    }

    @JvmStatic
    @BindingAdapter(value = ["parseText", "color"], requireAll = false)
    fun setParseText(textView: TextView, text: String?, color: String?) {
        // The text is always set. An unparseable color throws from parseColor and is only logged,
        // so the previous color stays.
        textView.text = text
        if (!color.isNullOrEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun visibleForAnyEmpty(view: View, visible: Any?) {
        try {
            // Same null-only test as visibilityForAnyEmpty, but null gives GONE instead of
            // INVISIBLE.
            view.visibility = if (visible != null) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["textStyle"], requireAll = false)
    fun setTextStyle(textView: TextView, textStyle: String?) {
        // The value is compared with the text of two string resources. Any other value, null
        // included, leaves the current style as it is and clears nothing.
        if (textStyle == getString(R.string.strikeThrough)) {
            //设置中划线
            TextStyles.setStrikeThrough(textView)
        } else if (textStyle == getString(R.string.underLine)) {
            TextStyles.setUnderLine(textView)
        }
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(textView: TextView, color: Int) {
        // 0 is treated as unset, so the fully transparent color 0x00000000 cannot be applied
        // through this adapter.
        if (color != 0) {
            textView.setTextColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["rAdapter", "rText", "rData"], requireAll = false)
    fun setMultiAdapter(
        recyclerView: RecyclerView,
        adapterOld: RecyclerView.Adapter<*>?,
        list: List<Any>?,
        data: ContentAdapter.MultiTypeData?
    ) {
        val adapter = recyclerView.adapter
        // The bound adapter is installed only when the view has no ContentAdapter; a null bound
        // adapter then ends the call.
        if (adapter !is ContentAdapter) {
            if (adapterOld == null)
                return
            recyclerView.adapter = adapterOld
        }

        if (list == null)
            return
        // The new list goes to the bound adapter argument, not to whatever recyclerView.adapter
        // holds. A null list or a bound adapter that is not a ContentAdapter skips the update.
        val contentAdapter = adapterOld as? ContentAdapter ?: return
        contentAdapter.swapData(list, data)

    }

    @JvmStatic
    @BindingAdapter(value = ["radius"], requireAll = false)
    fun setRound(view: View, radius: Float) {
        view.roundExt(radius)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["pProgress", "pProgressBgColor", "pProgressColor", "pText", "pTextColor", "pStrokeWidth"],
        requireAll = false
    )
    fun setRainProgressCircleAndNumberViewData(
        pCircleAndNumberView: RainProgressCircleAndNumberView?,
        pProgress: String?,
        pProgressBgColor: Int?,
        pProgressColor: Int?,
        pText: String?,
        pTextColor: Int?,
        pStrokeWidth: Int?
    ) {
        // A null view does nothing. Text, stroke width and progress are applied only when present,
        // while the three colors are passed on even when null. pStrokeWidth is converted to Float
        // and used as the progress text size. Progress is parsed from a string: "75" becomes 75,
        // while "75%" fails toIntOrNull and is skipped.
        pCircleAndNumberView?.run {
            pText?.let {
                this.setProgressText(pText)
            }
            this.setProgressBgColor(pProgressBgColor)
            this.setProgressColor(pProgressColor)
            this.setProgressTextColor(pTextColor)
            pStrokeWidth?.let {
                this.setProgressTextSize(pStrokeWidth.toFloat())
            }
            pProgress?.toIntOrNull()?.let {
                this.setProgress(it, true)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bottomTitle"], requireAll = false)
    fun setBaseTopViewTitle(
        view: BaseTopView,
        title: String?
    ) {
        // A null title is shown as an empty string.
        view.setTitle(title ?: "", true)
    }

    @JvmStatic
    @BindingAdapter(value = ["string"], requireAll = false)
    fun setFromHtml(
        textView: TextView,
        text: String?
    ) {
        // A null value leaves the current text; otherwise the string goes through the fromHtml
        // extension.
        text?.let { textView.text = it.fromHtml() }
    }
}
