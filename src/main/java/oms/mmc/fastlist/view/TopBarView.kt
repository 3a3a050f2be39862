package oms.mmc.fastlist.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import oms.mmc.fastlist.R

/**
 * The top bar of a fast list: a back icon (finishes the activity), the title, and containers for
 * extra views on the left and right.
 */
class TopBarView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.fast_list_top_bar, this, true)
    }

    private val vBack: ImageView = findViewById<ImageView>(R.id.vTopBarBack)!!
    private val vTitle: TextView = findViewById<TextView>(R.id.vTopBarTitle)!!
    private val vLeftContainer: LinearLayout = findViewById<LinearLayout>(R.id.vTopBarLeftContainer)!!
    private val vRightContainer: LinearLayout = findViewById<LinearLayout>(R.id.vTopBarRightContainer)!!

    init {
        if (gBackResId != 0) {
            vBack.setImageResource(gBackResId)
        }
        vBack.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: String) {
        vTitle.text = title
    }

    fun setTitleColor(color: Int) {
        vTitle.setTextColor(color)
    }

    /** size in px. */
    fun setTitleSize(size: Float) {
        vTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTitleBold() {
        vTitle.typeface = Typeface.DEFAULT_BOLD
    }

    /** visibility is a View visibility value. */
    fun setBackIconVisibility(visibility: Int) {
        vBack.visibility = visibility
    }

    fun addLeftContainerItem(view: View) {
        vLeftContainer.addView(view)
    }

    fun addRightContainerItem(view: View) {
        vRightContainer.addView(view)
    }

    companion object {
        /** The back icon of the top bars made from now on; 0 keeps the layout's own icon. */
        @JvmField
        var gBackResId: Int = 0
    }
}
