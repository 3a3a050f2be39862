package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import oms.mmc.fastlist.R

/**
 * The status cover of a fast list: 0 loading, 1 no data, 2 content (the cover is hidden),
 * 3 network error. Each status shows the given layout, or its default one when the id is 0;
 * a tap on the empty or error layout calls retry.
 */
class StatusView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var currentStatus: Int = -1
        private set

    fun setStatus(status: Int, layoutId: Int = 0, retry: ((View) -> Unit)? = null) {
        currentStatus = status
        removeAllViews()
        if (status == 2) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val id = if (layoutId != 0) layoutId else when (status) {
            0 -> R.layout.fast_list_status_loading
            1 -> R.layout.fast_list_status_empty
            else -> R.layout.fast_list_status_error
        }
        val view = LayoutInflater.from(context).inflate(id, this, false)
        addView(view)
        if (retry != null) {
            view.setOnClickListener { retry(it) }
        } else {
            view.isClickable = true
        }
    }
}
