/*
 * Subclasses SVGAImageView; its onAttachedToWindow override only calls super, so it behaves the
 * same as the parent view.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class SVGAFixImageView : SVGAImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

}
