/*
 * A RecyclerView that asks its parent not to intercept on every touch event it receives, so the
 * gesture stays with this list.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 触摸时请求父布局不拦截事件的RecyclerView
 **/
class HorizontalRecyclerView : RecyclerView {

    /**
     * A null context throws at the !! before super runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(context!!, attributeSet, defStyle)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

}
