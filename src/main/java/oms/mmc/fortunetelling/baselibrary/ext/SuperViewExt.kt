/*
 * Kotlin extension helpers for Android views: finding the host Activity, Fragment and
 * FragmentManager of a view, switching visibility, wiring click listeners, and building colour,
 * size, image and clickable spans for TextViews. The span helpers share one pattern: wrap the text
 * in a SpannableString(Builder), attach a fresh span object to each range, then set or append the
 * result on the TextView. Outline helpers round, circle or shadow a view by installing a
 * ViewOutlineProvider that reads the view's size each time the outline is rebuilt. Listener
 * helpers for ViewPager2 and TabLayout either keep both widgets in step or remove their listener
 * when a LifecycleOwner is destroyed. The remaining helpers cover status and navigation bar
 * colour, margins, RecyclerView animation and refresh, toasts and clipboard copying.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import almanac.ClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import app.text.span.VerticalImageSpan

/**
 * View 对应的Activity
 */

fun View.getActivity(): Activity? {
    // Delegates to JsonUtils.getActivity with the view's own context, so the result is whatever
    // that helper finds for it; the return type allows null.
    return JsonUtils.getActivity(context)
}

/**
 * Context 对应的Activity
 */
fun Context.getActivity(): Activity? {
    return JsonUtils.getActivity(this)
}


/**
 * The group is passed as parent so the root's layout params are built for this ViewGroup, but
 * attachToRoot is false, so the caller must add the returned view itself or hand it to an adapter.
 */
fun ViewGroup.inflateExt(@LayoutRes layout: Int): View {
    return LayoutInflater.from(context).inflate(layout, this, false)
}


/**
 * 获取当前的view下的Fragment
 */
fun View.getFragment(): Fragment? {
    // findFragment throws when the view is not inside a Fragment's view hierarchy; catching the
    // Throwable turns that into null, which lets the FragmentManager helpers below fall back to
    // the Activity.
    return try {
        findFragment<Fragment>()
    } catch (error: Throwable) {
        null
    }
}

/**
 * 获取子 FragmentManager
 */
fun View.getChildFragmentManager(): FragmentManager? {
    // Uses the enclosing Fragment's child manager first; only when no Fragment is found does it
    // use the Activity's supportFragmentManager, and a null Activity or one that is not a
    // FragmentActivity gives null.
    return getFragment()?.childFragmentManager ?: getActivity().let {
        if (it is FragmentActivity) {
            it.supportFragmentManager
        } else null
    }
}

/**
 * 获取父级的 FragmentManager
 */
fun View.getParentFragmentManager(): FragmentManager? {
    // Same lookup as getChildFragmentManager, but a found Fragment yields the manager it was added
    // to rather than the one it owns.
    return getFragment()?.parentFragmentManager ?: getActivity().let {
        if (it is FragmentActivity) {
            it.supportFragmentManager
        } else null
    }
}

/**
 * Null-tolerant and returns the receiver, so calls can be chained; on a null view nothing happens
 * and null is returned.
 */
fun View?.goneExt(): View? {
    this?.visibility = View.GONE
    return this

}

fun View?.invisibleExt(): View? {
    this?.visibility = View.INVISIBLE
    return this
}


fun View?.visibleExt(): View? {
    this?.visibility = View.VISIBLE
    return this
}

/**
 * true gives VISIBLE and false gives GONE, so a hidden view gives up its space;
 * visibleOrUnVisibleExt below keeps the space by using INVISIBLE.
 */
fun View?.visibleOrGoneExt(isVisible: Boolean): View? {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
    return this
}

/**
 * Unlike the helpers above, the receiver here is non-null.
 */
fun View.visibleOrUnVisibleExt(isVisible: Boolean): View {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    return this
}

/**
 * 自定义点击事件的拦截处理
 */
fun View?.dealClickExt(block: View.() -> Unit) {
    // Clicks are routed through ClickListener's onViewClick, and the block runs with the clicked
    // view as its receiver; setting this replaces any click listener the view already had.
    this?.setOnClickListener(object : ClickListener() {
        override fun onViewClick(view: View) {
            block(view)
        }
    })
}

/** The same, with the view handed in (PowerModuleActivity's form): the block keeps its caller as receiver. */
fun dealClickExt(view: View?, block: () -> Unit) = view.dealClickExt { block() }


/**
 * 多个view处理点击类型是一样的，这样就可以，直接处理多个view处理的操作
 * it 表示点击的view
 */
fun MutableList<View>?.dealClickMultiExt(block: (View, Int) -> Unit) {
    // Each view gets its own listener that captures its list index, so for [a, b, c] a click on b
    // calls block(b, 1); a null list sets nothing.
    this?.forEachIndexed { index, view ->
        view.dealClickExt {
            // block gets the clicked view and its index in the list.
            block(this, index)
        }
    }
}

/**
 * Wired like dealClickExt, but the callback receives the clicked view as a parameter instead of as
 * its receiver.
 */
fun View?.doubleClickExt(click: (View) -> Unit) {
    this?.setOnClickListener(object : ClickListener() {
        override fun onViewClick(v: View) {
            click(v)
        }
    })
}

/**
 * 获取当前布局的Layout
 */
fun View.getLayoutInflaterExt(): LayoutInflater {
    return LayoutInflater.from(context)
}


/*****************************TextView的处理***************************************************************************************************************************/
fun TextView?.strikeLineExt(): TextView? {
    // Assigning flags replaces every existing paint flag with STRIKE_THRU_TEXT_FLAG alone, so an
    // underline set earlier is dropped; anti-aliasing is switched back on in the next step.
    this?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
    //抗锯齿
    this?.paint?.isAntiAlias = true
    return this
}


/**
 * Also replaces all paint flags, so calling strikeLineExt and then this leaves only the underline.
 */
fun TextView?.underLineExt(): TextView? {
    this?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
    this?.paint?.isAntiAlias = true
    return this
}


/**
 * 控制字体是否是粗体
 */
fun TextView?.boldExt(bold: Boolean) = this?.apply {
    // Fake bold thickens the strokes through the paint, so it works with any typeface; invalidate
    // is needed because the paint is changed directly rather than through a TextView setter.
    paint?.isFakeBoldText = bold
    invalidate()
}


/**
 * For a non-empty string the colour span covers [0, length); an empty string returns an empty
 * builder with no span.
 */
fun getColorTextSpanExt(originText: String?, colorInt: Int): SpannableStringBuilder {
    val name = originText
    val spanName = SpannableStringBuilder(name)
    if (!name.isNullOrEmpty()) {
        val color = ForegroundColorSpan(colorInt)
        spanName.setSpan(color, 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanName
}

/**
 * textSize is handed to getDimensForResExt, so it is treated as a dimension resource id, and the
 * resolved value is used as pixels because the dip flag is false.
 */
fun getSizeTextSpanExt(originText: String?, textSize: Int): SpannableStringBuilder {
    val name = originText
    val spanName = SpannableStringBuilder(name)
    if (!name.isNullOrEmpty()) {
        val sizeSpan = AbsoluteSizeSpan(textSize.getDimensForResExt(), false)
        spanName.setSpan(sizeSpan, 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanName
}

/**
 * The colour and size spans are separate objects over the same range, because one span instance
 * attached twice to a text would only be moved, not duplicated.
 */
fun getColorAndSizeSpanExt(originText: CharSequence?, colorInt: Int, textSizeRes: Int): SpannableStringBuilder {
    val name = originText
    val spanName = SpannableStringBuilder(name)
    if (!name.isNullOrEmpty()) {
        val color = ForegroundColorSpan(colorInt)
        val sizeSpan = AbsoluteSizeSpan(textSizeRes.getDimensForResExt(), false)
        spanName.setSpan(color, 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanName.setSpan(sizeSpan, 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanName
}


/**
 * 匹配所有相同字符，设置颜色
 */
fun getMatchingTextSpanExt(originText: String?, matchingStr: String?, colorInt: Int): SpannableStringBuilder {
    // A null source becomes an empty builder. Each search restarts at the end of the previous
    // match, so matches never overlap: "aaaa" with "aa" colours 0–2 and 2–4, while "aaa" with "aa"
    // colours only 0–2. Every match gets a new ForegroundColorSpan, since reusing one instance
    // would move it instead of adding it.
    val spanName = SpannableStringBuilder(originText ?: "")
    if (!originText.isNullOrEmpty() && !matchingStr.isNullOrEmpty()) {
        var index = originText.indexOf(matchingStr)
        while (index != -1) {
            val end = index + matchingStr.length
            spanName.setSpan(ForegroundColorSpan(colorInt), index, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            index = originText.indexOf(matchingStr, end)
        }
    }
    return spanName
}


/**
 * 追加颜色的文字进来
 */
fun TextView?.appendColorText(addString: String?, colorInt: Int): TextView? {
    // Null or empty text is skipped before any span is built; append adds after the current text,
    // so spans from earlier appends keep their places.
    if (addString.isNullOrEmpty()) return this
    val colorText = getColorTextSpanExt(addString, colorInt)
    this?.append(colorText)
    return this
}


/**
 * 追加的文字是不一样的大小
 */
fun TextView?.appendSizeText(addString: String?, textSize: Int): TextView? {
    // textSize is a dimension resource id, resolved inside getSizeTextSpanExt.
    if (addString.isNullOrEmpty()) return this
    val colorText = getSizeTextSpanExt(addString, textSize)
    this?.append(colorText)
    return this
}


/**
 * 追加带颜色和大小的文字进来
 */
fun TextView?.appendColorAndSizeExt(addString: CharSequence?, colorInt: Int, textSizeRes: Int): TextView? {
    if (addString.isNullOrEmpty()) return this
    val text = getColorAndSizeSpanExt(addString, colorInt, textSizeRes)
    this?.append(text)
    return this
}


/**
 * 追加一个带图片的文字进来
 */
fun TextView?.appendImageSpanExt(@DrawableRes id: Int, width: Int, height: Int): TextView? {
    // A resource id of 0 is never valid, so it is taken to mean "no image" and nothing is
    // appended.
    if (id == 0) return this
    if (this != null) {
        //VerticalImageSpan是自定义ImageSpan，解决ImageSpan的文字居中问题
        val drawable = ContextCompat.getDrawable(context, id)
        drawable?.let { d ->
            val imageText = " "
            val imageSpan = SpannableStringBuilder(imageText)
            imageSpan.setSpan(VerticalImageSpan(d, width, height), 0, imageText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            append(imageSpan)
        }
    }
    return this
}

/**
 * Turns horizontal lines into vertical columns. The text is split by the format regex into
 * columns, and each output row holds the j-th character of every column. Example: "ab\ncde" with
 * spaceStr "|" gives columns "ab" and "cde", maxLength 3, and rows "a|c", "b|d", " |e". Because
 * format is used as a regex, characters such as "." or "|" have to be escaped to split on them
 * literally.
 */
fun getTextHtoVExt(
    originStr: String?, format: String = "\n", spaceStr: String = "",
    lineTextSpace: String? = null, lineTextReplace: String = "\n"
): String {
    // Null or empty input gives an empty string before any splitting.
    if (originStr.isNullOrEmpty()) return ""
    // With lineTextSpace the text is already split into lines by that mark: each part goes on a
    // line of its own, the parts joined by lineTextReplace.
    if (lineTextSpace != null) return originStr.split(lineTextSpace).joinToString(lineTextReplace)
    // The result is built by string concatenation; any exception is printed and whatever has been
    // built so far is returned.
    var result = ""
    try {
        //limitOffset:分割的次数，指示应包含的范围的最大次数（如果是 0，则该范围包含分界符能找到的所有匹配项）
        val sources = originStr.split(format.toRegex(), 0).toTypedArray()
        val length = sources.size
        val splitText = arrayOfNulls<CharArray>(length)
        var maxLength = 0
        for (i in 0 until length) {
            val len = sources[i].length
            if (len > maxLength) {
                maxLength = len
            }
            splitText[i] = sources[i].toCharArray()
        }
        // The outer loop walks character positions (rows) and the inner loop walks columns, and
        // shorter columns are padded with a space so every row has one character per column.
        for (j in 0 until maxLength) {
            for (i in 0 until length) {
                val chars = splitText[i] ?: continue
                // 如果第 j 个字符存在，就填充，否则填充空格
                val ch = if (j < chars.size) chars[j] else ' '
                result += ch
                // 添加分隔符
                if (i < length - 1) result += spaceStr
            }
            // A newline separates rows, with none after the last row.
            if (j != maxLength - 1) result += "\n"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}


fun TextView?.setColorStrTextExt(colorString: String?) {
    if (this != null) {
        try {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; null or malformed
            // input throws, and that is caught and printed, leaving the current colour unchanged.
            setTextColor(Color.parseColor(colorString))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


fun TextView?.isEmptyExt(): Boolean {
    // A null view counts as empty and returns true, because isNullOrEmpty is true for null.
    return this?.text?.toString().isNullOrEmpty()
}


/**
 * Empty text makes the view INVISIBLE, so it keeps its space; isVisibleForTextExt uses GONE
 * instead. A null view is left alone.
 */
fun TextView?.isVisibilityForTextExt() {
    if (this != null) {
        val isEmpty = this.text?.toString().isNullOrEmpty()
        if (isEmpty) {
            this.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
        }
    }
}

/**
 * The decision comes from the given string, not from the view's own text, so this works on any
 * View.
 */
fun View?.setVisibilityForTextExt(text: String?) {
    this?.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}


/**
 * Empty text gives GONE, so the view's space collapses.
 */
fun TextView?.isVisibleForTextExt() {
    if (this != null) {
        val isEmpty = this.text?.toString().isNullOrEmpty()
        if (isEmpty) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
        }
    }
}

/**
 * Same as setVisibilityForTextExt, but an empty string gives GONE.
 */
fun View?.setVisibleForTextExt(text: String?) {
    this?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}


/**
 * 设置TextView 的 左边的图片
 */
fun TextView?.setDrawableLeftExt(@DrawableRes id: Int) {
    // The other three sides are passed 0, so setting the left drawable clears any top, right or
    // bottom drawable; bounds come from the drawable's intrinsic size.
    this?.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}


/**
 * Clears the left, top and bottom drawables in the same way.
 */
fun TextView?.setDrawableRightExt(@DrawableRes id: Int) {
    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}


/**
 * rv处理动画的展示
 */
fun RecyclerView?.setDefaultAnimatorExt(flag: Boolean) {
    // With flag true the durations are 120 ms for add and remove and 250 ms for change and move,
    // which are RecyclerView.ItemAnimator's own defaults. With flag false all are 0 and change
    // animations are turned off, so notifyItemChanged swaps an item without a crossfade.
    this?.itemAnimator?.addDuration = if (flag) 120 else 0
    this?.itemAnimator?.changeDuration = if (flag) 250 else 0
    this?.itemAnimator?.moveDuration = if (flag) 250 else 0
    this?.itemAnimator?.removeDuration = if (flag) 120 else 0
    (this?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(flag)
}


/**
 * The toast uses the application context, so it can be shown without an Activity; null or empty
 * text shows nothing.
 */
fun showToastExt(text: String?, isLong: Boolean = false) {
    if (!text.isNullOrEmpty()) {
        Toast.makeText(BaseLingJiApplication.getApp(), text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

}


/**
 * JvmName is needed because this String? extension compiles to the same JVM signature, (String,
 * boolean), as the top-level showToastExt above.
 */
@JvmName("showToastExtReceiver")
fun String?.showToastExt(isLong: Boolean = false) = showToastExt(this, isLong)


/**
 * Unlike the String version, there is no empty check; the text comes from getStringForResExt.
 */
fun showToastExt(@StringRes res: Int, isLong: Boolean = false) {
    Toast.makeText(BaseLingJiApplication.getApp(), getStringForResExt(res), if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * Renamed for the same reason as above: an Int extension compiles to the same (int, boolean)
 * signature as showToastExt(res, isLong).
 */
@JvmName("showToastExtResReceiver")
fun @receiver:StringRes Int.showToastExt(isLong: Boolean = false) = showToastExt(this, isLong)


/**
 * 将 View 裁剪为圆形
 */
fun View?.circleExt() {
    // The radius is half the smaller side, so a 100×100 view becomes a circle and a 200×100 view
    // becomes a pill with radius 50; getOutline reads the current size each time the outline is
    // rebuilt.
    try {
        this?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, Math.min(view.width / 2, view.height / 2).toFloat())
            }
        }
        // Without clipToOutline the outline would only shape the shadow; with it, the view's
        // drawing is clipped to the rounded shape.
        this?.clipToOutline = true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 设置view的外边距
 */
fun View?.setMarginLayoutParamsExt(withPixelExt: Float?, height: Float?, endWithPixelExt: Float?, bottom: Float?) {
    // Each null argument keeps the existing margin, and non-null values are dp converted with
    // dp2pxExt: (8f, null, null, null) sets an 8 dp left margin and leaves the others. Layout
    // params that are not MarginLayoutParams leave the view untouched; assigning layoutParams
    // again triggers a new layout pass.
    if (this == null) return
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(withPixelExt?.dp2pxExt() ?: leftMargin, height?.dp2pxExt() ?: topMargin, endWithPixelExt?.dp2pxExt() ?: rightMargin, bottom?.dp2pxExt() ?: bottomMargin)
        this@setMarginLayoutParamsExt.layoutParams = this
    }
}


fun View?.marginTopExt(topMargin: Int): View? {
    // The value is applied in pixels as given, with no dp conversion. This requires the layout
    // params to be MarginLayoutParams, because the cast is not checked.
    if (this == null || this.layoutParams == null) return this
    (this.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
    requestLayout()
    return this
}


/**
 * Same rules as marginTopExt, for the bottom margin.
 */
fun View?.marginBottomExt(bottomMargin: Int): View? {
    if (this == null || this.layoutParams == null) return this
    (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
    requestLayout()
    return this
}


/*****************************rv adapter的刷新使用*******************************************************************************************************************/
fun RecyclerView?.notifyItemPositionExt(selectPosition: Int?) {
    // Only positions inside [0, itemCount) are notified: with 5 items, 0 to 4 pass and 5 or -1 are
    // ignored. A missing adapter counts as 0 items, so nothing is notified.
    if (selectPosition == null || this == null) return
    val size = this.adapter?.itemCount ?: 0
    if (size > selectPosition && selectPosition >= 0) {
        this.adapter?.notifyItemChanged(selectPosition)
    }
}


/**
 * The outline drives the elevation shadow. Its rectangle runs from (offset, shadowEndOffset) to
 * the full width and height, so positive offsets trim the shadow from the left and top.
 * shadowColor is scaled by 1/255 into outline alpha, so 255 gives 1.0 and 128 gives about 0.5.
 * clipToOutline is not set, so only the shadow changes.
 */
fun View?.shadowExt(shadowColor: Int? = null, offset: Int = 0, shadowEndOffset: Int = 0) {
    if (this == null) return
    try {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(offset, shadowEndOffset, this@shadowExt.width, this@shadowExt.height)
                shadowColor?.let {
                    outline.setAlpha(it * 1.0f / 255.0f)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 匹配所有相同字符颜色的字符串
 */
fun TextView?.matchingColorExt(matchingStr: String?, color: Int): TextView? {
    // Uses the view's current text as the source and colours the matches only, with no size
    // change.
    return matchingTextExt(this?.text.toString(), matchingStr, color)
}


/**
 * 匹配所有相同字符的字符串
 * @sourceText 字符来源
 * @matchingStr 匹配的字符
 */
fun TextView?.matchingTextExt(sourceText: String?, matchingStr: String?, color: Int? = null, matchingSize: Int? = null, useResourcesParams: Boolean = false): TextView? {
    // There are two modes. When useResourcesParams is false, the whole text is fixed at the view's
    // current size and each match gets color and the matchingSize dimension resource. When it is
    // true the roles swap: the whole text gets color and the resource size, and each match goes
    // back to the view's own text colour and size. Example: "a1b1" with match "1", red and false
    // gives both "1"s red at the resource size.
    if (this == null || sourceText.isNullOrEmpty() || matchingStr.isNullOrEmpty()) {
        return this
    }
    //设置  Span，下面则设置的每一个span是 单独的span对象
    val spanableInfo = SpannableStringBuilder(sourceText)
    //整个
    if (useResourcesParams) {
        if (color != null) {
            val colorSpan = ForegroundColorSpan(color)
            spanableInfo.setSpan(colorSpan, 0, sourceText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (matchingSize != null) {
            val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(matchingSize), false)
            spanableInfo.setSpan(sizeSpan, 0, sourceText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        //整个设置之前是什么样子
        spanableInfo.setSpan(AbsoluteSizeSpan(this.textSize.toInt(), false), 0, sourceText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    //逐个替换
    //部分前面的
    var categoryIndex = 0
    do {
        // Searches resume at the end of the previous match, so matches never overlap, and each one
        // gets new span objects.
        val index = sourceText.indexOf(matchingStr, categoryIndex)
        if (index == -1) {
            break
        }
        categoryIndex = index + matchingStr.length

        //颜色部分
        if (color != null) {
            val colorSpan1 = if (!useResourcesParams) ForegroundColorSpan(color) else ForegroundColorSpan(this.textColors.defaultColor)
            spanableInfo.setSpan(colorSpan1, index, categoryIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //内容部分
        if (matchingSize != null) {
            val sizeSpan1 = if (useResourcesParams) AbsoluteSizeSpan(this.textSize.toInt(), false) else AbsoluteSizeSpan(this.context.resources.getDimensionPixelSize(matchingSize), false)
            spanableInfo.setSpan(sizeSpan1, index, categoryIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } while (true)
    // Replaces the view's text, including any spans it had before.
    this.setText(spanableInfo)
    return this
}


/**
 * Each target is marked only at its first occurrence, found by indexOf. The index passed to click
 * is the target's position in targetStrings, and skipped targets still use up their index: "Agree
 * to Terms and Privacy" with ["Terms", "Privacy"] reports a click on Privacy as index 1. A null or
 * empty list just sets the plain text.
 */
fun TextView?.setColorMultiTextClickExt(allTextStr: String, targetStrings: MutableList<String>?, color: Int?, textSize: Float? = null, isUnderline: Boolean? = false, bold: Boolean? = null, click: ((widget: View, index: Int) -> Unit)? = null) {
    //设置 Span，下面则设置的每一个 span 是单独的 span 对象
    if (this == null) return //这个this就是你TextView的实例，不要搞错了。
    if (targetStrings.isNullOrEmpty()) {
        this.text = allTextStr
        return
    }
    // The colour is read once, when the call is made; a null color falls back to the view's text
    // colour at that moment.
    val mColor = color ?: currentTextColor
    //逐个替换
    val spannableInfo = SpannableString(allTextStr)
    targetStrings.forEachIndexed { index, targetStr ->
        if (targetStr.isEmpty() || !allTextStr.contains(targetStr)) return@forEachIndexed
        //部分前面的
        val start = allTextStr.indexOf(targetStr)
        val end = start + targetStr.length

        // super.updateDrawState applies the link colour and underline first, and the colour,
        // underline and optional bold are then overridden here.
        spannableInfo.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                bold?.let {
                    ds.isFakeBoldText = it
                }
                ds.color = mColor
                ds.isUnderlineText = isUnderline == true
            }

            override fun onClick(widget: View) {
                //回调点击事件
                click?.invoke(widget, index)
            }
        }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        //内容部分
        textSize?.let {
            // textSize is in dp and is converted with dp2pxExt, because AbsoluteSizeSpan without
            // the dip flag takes pixels.
            spannableInfo.setSpan(AbsoluteSizeSpan(it.dp2pxExt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // 去掉点击时的高亮背景
    this.highlightColor = 0
    this.text = spannableInfo
    // LinkMovementMethod is what sends touches to ClickableSpan.onClick; it is set only when there
    // is a callback, so spans without one are styled but not clickable.
    if (click != null) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Single-target form of setColorMultiTextClickExt: only the first occurrence of changeTextStr is
 * styled, and an empty or absent target leaves plain text.
 */
fun TextView?.setColorTextClickExt(allTextStr: String, changeTextStr: String, color: Int?, textSize: Float? = null, isUnderline: Boolean? = false, bold: Boolean? = null, click: ((widget: View) -> Unit)? = null) {
    //设置 Span，下面则设置的每一个 span 是单独的 span 对象
    if (this == null) return
    if (changeTextStr.isEmpty() || !allTextStr.contains(changeTextStr)) {
        this.text = allTextStr
        return
    }
    val mColor = color ?: currentTextColor
    //部分前面的
    val start = allTextStr.indexOf(changeTextStr)
    val end = start + changeTextStr.length
    //逐个替换
    val spannableInfo = SpannableString(allTextStr)
    spannableInfo.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            bold?.let {
                ds.isFakeBoldText = it
            }
            ds.color = mColor
            ds.isUnderlineText = isUnderline == true
        }

        override fun onClick(widget: View) {
            //回调点击事件
            click?.invoke(widget)
        }
    }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    textSize?.let {
        spannableInfo.setSpan(AbsoluteSizeSpan(it.dp2pxExt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // 去掉点击时的高亮背景
    this?.highlightColor = 0

    this?.text = spannableInfo
    if (click != null) {
        this?.movementMethod = LinkMovementMethod.getInstance()
    }
}


/**
 * type 为 1 时加下划线，为 2 时加删除线
 */
fun TextView?.setColorTextTypeClickExt(allTextStr: String, changeTextStr: String, color: Int?, textSize: Float? = null, type: Int? = null, bold: Boolean? = null, click: ((widget: View) -> Unit)? = null) {
    //设置 Span，下面则设置的每一个 span 是单独的 span 对象
    if (changeTextStr.isEmpty() || !allTextStr.contains(changeTextStr)) {
        // type 1 underlines the target, type 2 strikes it through, and any other value or null
        // gives neither. An empty or absent target just sets the plain text.
        this?.text = allTextStr
        return
    }
    // The colour stays nullable here; if it is null, the span keeps the colour set by
    // super.updateDrawState.
    val mColor: Int? = color ?: this?.currentTextColor
    //部分前面的
    val start = allTextStr.indexOf(changeTextStr)
    val end = start + changeTextStr.length
    //逐个替换
    val spannableInfo = SpannableString(allTextStr)
    spannableInfo.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            bold?.let {
                ds.isFakeBoldText = it
            }
            mColor?.let {
                ds.color = it
            }
            ds.isUnderlineText = type == 1
            ds.isStrikeThruText = type == 2
        }

        override fun onClick(widget: View) {
            //回调点击事件
            click?.invoke(widget)
        }
    }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    textSize?.let {
        spannableInfo.setSpan(AbsoluteSizeSpan(it.dp2pxExt()), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // 去掉点击时的高亮背景
    this?.highlightColor = 0

    this?.text = spannableInfo
    if (click != null) {
        this?.movementMethod = LinkMovementMethod.getInstance()
    }
}


/**
 * 设置金额文字，符号后到小数点前的部分与其余部分使用不同字号
 */
fun TextView?.setMoneyStrExt(originStr: String?, @DimenRes textSize: Int, middle: Boolean = false, startStr: String = "¥", endStr: String = ".") {
    // Example "¥12.50": startNum is 1, just past "¥", and endNum is 3, at ".". With middle false
    // the whole text uses the current size and "12" uses the resource size; with middle true the
    // sizes swap. With no "¥" the range starts at 0, and with no "." it runs to the end. Only the
    // first "¥" and the first "." are used.
    if (this == null) return
    // The plain text is set first, so null or empty input clears the view, and the index searches
    // run on what is actually displayed.
    this?.text = originStr
    if (originStr.isNullOrEmpty()) return

    //设置  Span，下面则设置的每一个span是 单独的span对象
    val startNum = this?.text?.indexOf(startStr)?.let {
        if (it != -1) {
            //有的话就要多1
            it + 1
        } else {
            //没有的话，就从0开头，只包含0
            0
        }
    } ?: 0
    val endNum = this?.text?.indexOf(endStr)?.let {
        if (it != -1) {
            //小数点到我这儿了
            it
        } else {
            //没有小数点，就走到结尾
            originStr.length
        }
    } ?: originStr.length

    val spanableInfo = SpannableStringBuilder(this.text)

    // textSize is a dimension resource id resolved to pixels; normalSizeSpan1 keeps the view's
    // current pixel size, so one part is always at the resource size and the other at the current
    // size.
    val resizeSpan = AbsoluteSizeSpan(this.context.resources.getDimensionPixelSize(textSize), false)
    val normalSizeSpan1 = AbsoluteSizeSpan(this.textSize.toInt(), false)
    //整个
    if (middle) {
        //中间部分，利用小的
        spanableInfo.setSpan(resizeSpan, 0, this.text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(normalSizeSpan1, startNum, endNum, SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        spanableInfo.setSpan(normalSizeSpan1, 0, this.text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(resizeSpan, startNum, endNum, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this?.text = spanableInfo
}

/**
 * Each call builds a new GradientDrawable and replaces the whole background. Border width and
 * colour are handed to safeNoNullExt, whose block sets the stroke; with no color the drawable has
 * no fill.
 */
fun View?.setBackgroundExt(color: Int? = null, cornerRadius: Float? = null, borderWidth: Int? = null, borderColor: Int? = null) {
    this?.let {
        val drawable = GradientDrawable()
        //设置圆角的弧度
        cornerRadius?.let { drawable.cornerRadius = it }
        //设置背景颜色
        color?.let { drawable.setColor(it) }
        //设置边框的宽度和颜色
        borderWidth?.safeNoNullExt(borderColor) { width, color ->
            drawable.setStroke(width, color)
        }
        setBackground(drawable)
    }
}

fun View?.setBackgroundTintExt(tintColor: Int?) {
    // DARKEN keeps the darker value of tint and background in each channel for opaque colours, so
    // a white tint leaves the background unchanged; a null tint or a missing background does
    // nothing.
    tintColor?.let { color ->
        this?.background?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.DARKEN)
    }
}


/**
 * mRadius is in dp and is converted with dp2pxExt each time the outline is rebuilt; clipToOutline
 * makes the content follow the rounded corners.
 */
fun View?.roundExt(mRadius: Float) {
    try {
        this?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) {
                    return
                }
                outline.setRoundRect(0, 0, view.width, view.height, mRadius.dp2pxExt().toFloat())
            }
        }
        this?.clipToOutline = true//裁剪view达到圆角效果
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * The callback is unregistered in onDestroy so it does not outlive the owner; each call adds
 * another observer and another registration, so calling twice delivers events twice.
 */
fun ViewPager2?.registerOnPageChangeCallbackExt(lifecycleOwner: LifecycleOwner, callback: ViewPager2.OnPageChangeCallback) {
    if (this == null) return
    //设置滑动监听
    this.registerOnPageChangeCallback(callback)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@registerOnPageChangeCallbackExt.unregisterOnPageChangeCallback(callback)
        }
    })
}


/**
 * 添加 Tab 选择监听，生命周期销毁时移除
 */
fun TabLayout?.addOnTabSelectedListenerExt(lifecycleOwner: LifecycleOwner, listener: TabLayout.OnTabSelectedListener) {
    // Same lifecycle pairing as registerOnPageChangeCallbackExt: the tab listener is removed when
    // the owner is destroyed.
    if (this == null) return
    this.addOnTabSelectedListener(listener)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@addOnTabSelectedListenerExt.removeOnTabSelectedListener(listener)
        }
    })
}


/**
 * Runs finish on the first layout pass where the width is above 0 and then removes itself; if the
 * width is already set, it still waits for the next global layout, and if the width never becomes
 * positive, finish never runs.
 */
fun View.waitForWidthExt(finish: () -> Unit) {
    //启动界面尺寸还没有设置好
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@waitForWidthExt.width > 0) {
                finish.invoke()
                //移除监听，避免重复调用
                this@waitForWidthExt.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}


/**
 * Runs finish once on the next global layout, whatever the view's size, and then removes itself.
 */
fun View?.waitForLayoutExt(finish: () -> Unit) {
    if (this == null) return
    this.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            finish.invoke()
            this@waitForLayoutExt.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    })
}


/**
 * Keeps tabs and pager in step both ways. Selecting a tab notifies tabChangeListener, moves the
 * pager and forwards the event to the fragment at that position, so fms needs an entry for every
 * tab position. When the pager has no children, only tabChangeListener runs.
 */
fun TabLayout.bindViewPagerExt(viewPager: ViewPager2, fms: List<Fragment>, smoothScroll: Boolean = false, tabChangeListener: (tab: TabLayout.Tab, selected: Boolean) -> Unit = { _, _ -> }) {
    //加入切换监听
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {
            //tab 监听
            tabChangeListener.invoke(tab, true)
            if (viewPager.childCount == 0) {
                return
            }
            viewPager.setCurrentItem(tab.position, smoothScroll)

            //对应的Fragment
            val fragment = fms[tab.position]
            if (fragment is TabLayout.OnTabSelectedListener) {
                (fragment as TabLayout.OnTabSelectedListener).onTabSelected(tab)
            }
            //绘制自己
            fragment.view?.requestLayout()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            //tab 切换监听
            tabChangeListener.invoke(tab, false)
            if (viewPager.childCount == 0) {
                return
            }
            //对应的Fragment
            val fragment = fms[tab.position]
            if (fragment is TabLayout.OnTabSelectedListener) {
                (fragment as TabLayout.OnTabSelectedListener).onTabUnselected(tab)
            }
        }
    })
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The tab is selected only when it differs from the current one, so a tab-driven page
            // change does not select the same tab again.
            if (position != this@bindViewPagerExt.selectedTabPosition) {
                this@bindViewPagerExt.getTabAt(position)?.select()
            }
        }
    })
}


/**
 * tabChangeListener runs and the tab's custom view is redrawn on every change; fragments are
 * looked up by tab position only when a list is given, so a non-null list needs an entry for each
 * tab.
 */
fun TabLayout.addTabChangeListenerExt(list: List<Fragment>? = null, tabChangeListener: (tab: TabLayout.Tab, selected: Boolean) -> Unit) {
    //加入切换监听
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            //tab 监听
            tabChangeListener.invoke(tab, true)
            tab.customView?.invalidate()
            //对应的Fragment
            val fragment = list?.get(tab.position) ?: return
            if (fragment is TabLayout.OnTabSelectedListener) {
                (fragment as TabLayout.OnTabSelectedListener).onTabSelected(tab)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            //tab 切换监听
            tabChangeListener.invoke(tab, false)
            tab.customView?.invalidate()
            //对应的Fragment

            val fragment = list?.get(tab.position)
            if (fragment != null && fragment is TabLayout.OnTabSelectedListener) {
                (fragment as TabLayout.OnTabSelectedListener).onTabUnselected(tab)
            }
        }
    })
}


/**
 * Adds the status bar height to the existing top padding; every call adds it again, so it should
 * be applied once per view.
 */
fun ViewGroup?.addStatusBarExt() {
    if (this != null) {
        val statusHeight = getStatusBarHeightExt()
        this.setPadding(this.paddingStart, this.paddingTop + statusHeight, this.paddingEnd, this.paddingBottom)
    }
}


/**
 * 获取状态栏的高度
 */
fun getStatusBarHeightExt(): Int {
    // Reads the framework dimension "status_bar_height"; if the lookup fails, the exception is
    // printed and 0 is returned.
    return try {
        val system = Resources.getSystem()
        system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"))
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}


/**
 * 设置Status 状态栏的颜色
 */
@SuppressLint("ObsoleteSdkInt")
fun setStatusBarColorExt(activity: Activity, color: Int = 0) {
    // The window is made to draw a transparent status bar with content laid out under it, and a
    // coloured view as tall as the status bar is placed in the content container. On API 23 and
    // up, an existing light-status flag is kept so dark icons stay dark. The default color 0 is
    // fully transparent.
    val sdkInt = Build.VERSION.SDK_INT
    try {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (sdkInt >= Build.VERSION_CODES.M) {
            //保留原有的亮色状态栏标记
            val lightFlag = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = lightFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = Color.TRANSPARENT
        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // The tag lets later calls find and recolour the same view instead of adding another one
        // each time.
        val statusBarView = contentView.findViewWithTag<View>("TAG_STATUS_BAR")
        if (statusBarView != null) {
            if (statusBarView.visibility == View.GONE) {
                statusBarView.visibility = View.VISIBLE
            }
            statusBarView.setBackgroundColor(color)
        } else {
            //添加一个与状态栏等高的色块
            val newStatusBarView = View(activity)
            newStatusBarView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeightExt())
            newStatusBarView.setBackgroundColor(color)
            newStatusBarView.tag = "TAG_STATUS_BAR"
            // The new view is added after the content container's existing children.
            contentView.addView(newStatusBarView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 设置导航栏的颜色
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity?.setNavColorExt(color: Int) {
    // A null Activity or window is ignored.
    this?.window?.navigationBarColor = color
}


/**
 * 设置状态栏文字是否为深色
 */
fun Activity?.setStatusBarLightModeExt(isLight: Boolean) {
    // Below API 23 the light-status flag does not exist, so nothing changes. true sets the flag,
    // giving dark status icons; false clears only that bit, and all other flags are kept.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this != null) {
        val decorView = window?.decorView
        if (decorView != null) {
            val systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (isLight) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}


/**
 * 设置布局的宽高，不显示时高度为0
 */
fun View?.showForLayoutParamsExt(isShow: Boolean, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    // When hidden, the height becomes 0 and the width is still set; visibility is not touched.
    if (this != null) {
        layoutParams?.width = width
        layoutParams?.height = if (!isShow) 0 else height
        setLayoutParams(layoutParams)
    }
}


/**
 * 两个 TextView 的文字是否相等
 */
fun TextView?.equalsExt(originView: TextView?) = if (this != null && originView != null) this.text.toString() == originView.text.toString() else false
/**
 * Every non-null view gets the same visibility value; null entries are skipped.
 */
fun List<View?>?.dealViewVisibilityExt(visibility: Int) {
    this?.forEachIndexed { _, view ->
        view?.visibility = visibility
    }
}


/******************************viewPager2************************************************************************************************************/
fun TabLayout?.bindViewPager2ExtForActivity(activity: FragmentActivity, viewPager2: ViewPager2?, fragmentList: MutableList<Normal2Bean>, tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy? = null, smoothScroll: Boolean = true): NormalFragmentPager2Adapter? {
    // Returns null without binding if either the TabLayout or the pager is null.
    // offscreenPageLimit equal to the page count keeps every page created and kept alive. The
    // mediator is built with autoRefresh true, so tabs are rebuilt when the adapter's data
    // changes, and the configuration block sets each tab's title from the adapter's list by
    // position. The extra strategy runs last, so it can override that title. The adapter is
    // returned for later updates.
    if (this === null || viewPager2 === null) return null
    //初始化适配器
    val normalFragmentPager2Adapter = NormalFragmentPager2Adapter(activity, fragmentList)
    viewPager2.adapter = normalFragmentPager2Adapter
    if (fragmentList.size > 0) {
        viewPager2.offscreenPageLimit = fragmentList.size
    }
    TabLayoutMediator(this, viewPager2, true, smoothScroll) { tab, position ->
        //衔接起来
        val fragments = normalFragmentPager2Adapter.fragmentList
        try {
            if (fragments.size > 0) {
                viewPager2.offscreenPageLimit = fragmentList.size
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //标题处理
        val mTitle = fragments.getListItemExt(position)
        tab.text = mTitle?.title
        tabConfigurationStrategy?.onConfigureTab(tab, position)
    }.attach()
    return normalFragmentPager2Adapter
}


/**
 * Same binding as bindViewPager2ExtForActivity, except that the adapter is built from the Fragment
 * instead of the Activity.
 */
fun TabLayout?.bindViewPager2ExtForFragment(fragment: Fragment, viewPager2: ViewPager2?, fragmentList: MutableList<Normal2Bean>, tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy? = null, smoothScroll: Boolean = true): NormalFragmentPager2Adapter? {
    if (this === null || viewPager2 === null) return null
    //初始化适配器
    val normalFragmentPager2Adapter = NormalFragmentPager2Adapter(fragment, fragmentList)
    viewPager2.adapter = normalFragmentPager2Adapter
    if (fragmentList.size > 0) {
        viewPager2.offscreenPageLimit = fragmentList.size
    }
    TabLayoutMediator(this, viewPager2, true, smoothScroll) { tab, position ->
        //衔接起来
        val fragments = normalFragmentPager2Adapter.fragmentList
        try {
            if (fragments.size > 0) {
                viewPager2.offscreenPageLimit = fragmentList.size
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        //标题处理
        val mTitle = fragments.getListItemExt(position)
        tab.text = mTitle?.title
        tabConfigurationStrategy?.onConfigureTab(tab, position)
    }.attach()
    return normalFragmentPager2Adapter
}


/**
 * 获取子内容
 */
fun ViewPager2.getRecyclerExt(): RecyclerView? {
    //获取内部的
    for (index in 0 until this.childCount) {
        // ViewPager2 hosts its pages in an inner RecyclerView; the first child that is a
        // RecyclerView is returned, or null if there is none.
        val child = this.getChildAt(index)
        if (child is RecyclerView) {
            return child
        }
    }
    return null
}


/**
 * 复制公共内容
 */
fun copyTextExt(context: Context?, originText: String?, isToast: Boolean = false, callback: ((isSure: Boolean) -> Unit)? = null) {
    // A null context skips everything, including the callback; a missing clipboard service reports
    // false. Null text is copied as an empty string, and the toast is shown only after a
    // successful copy.
    var isSuccess = false
    context?.let { ctx ->
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        cm?.let {
            val mClipData = ClipData.newPlainText("super_view_copy_label", originText ?: "")
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            if (isToast) {
                showToastExt(R.string.lj_base_copy_alreay)
            }
            isSuccess = true
        }
        callback?.invoke(isSuccess)
    }

}
