/*
 * A TextView that reports itself focused at all times, so a marquee ellipsize set on it can keep
 * scrolling without holding real input focus.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MarqueeTextView : TextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun isFocused(): Boolean {
        return true
    }
}
