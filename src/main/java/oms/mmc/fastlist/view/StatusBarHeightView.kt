/*
 * A view that always measures its height as the status bar height from SystemBarUtils, ignoring
 * the height spec. Its width follows the parent's spec, with the suggested minimum width as the
 * default.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velviria.huangli.util.SystemBarUtils

/**
 *
 * @desc 自定义填充statusBar的view
 *
 */
class StatusBarHeightView : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = SystemBarUtils.getStatusBarHeight(context)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

}
