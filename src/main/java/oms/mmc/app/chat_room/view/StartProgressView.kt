/*
 * Turns the small RatingBar style into a read-only five-star display that steps by halves, so a
 * rating of 3.7 shows as 3.5.
 */
package oms.mmc.app.chat_room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A master's score in stars (0 to 5, half stars). */
class StartProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : RatingBar(context, attrs, defStyleAttr) {
    init {
        numStars = 5
        stepSize = 0.5f
        setIsIndicator(true)
    }
}
