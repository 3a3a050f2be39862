/*
 * Calls startAnimation on every attach to a window when an SVGADrawable is already set, so a
 * re-attached or recreated view resumes playing. A view with no drawable or with another drawable
 * type stays idle.
 */
package oms.mmc.centerservice.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * svga在离开时，会停止播放，页面重建时需要重启播放动画
 */
class SvgaFixImageView : SVGAImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawable != null && drawable is SVGADrawable) {
            startAnimation()
        }
    }


}
