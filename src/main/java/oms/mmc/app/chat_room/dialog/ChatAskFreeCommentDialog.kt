/*
 * Bottom-sheet dialog that collects a star rating and a free-text comment, then hands both, with
 * the dialog itself, to clickCallback when the submit view is clicked. onCreate inflates the
 * layout and shows the starting rating as a score label. onRatingChanged keeps that label in step
 * with the RatingBar. The dialog never dismisses itself, so the callback decides when to close it.
 */
package oms.mmc.app.chat_room.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

/**
 * 评价
 */
class ChatAskFreeCommentDialog(
    context: Context,
    val clickCallback: (commentStr: String, score: Float, dialog: BottomSheetDialog) -> Unit
) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialog) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.chat_dialog_free_ask_comment)

        findViewById<TextView>(R.id.vTvCommentScore)?.let {
            // The label is the rating value followed by the lj_score string. If the RatingBar is
            // missing, string interpolation writes null in place of the value.
            it.text = "${findViewById<RatingBar>(R.id.vRbComment)?.rating}${getStringForResExt(R.string.lj_score)}"
        }

        findViewById<RatingBar>(R.id.vRbComment)?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(ratingBar, rating, fromUser)
        }

        findViewById<View>(R.id.vStvComment).dealClickExt {
            // The views are read at click time, so the callback gets the current text and rating.
            // A missing EditText falls back to an empty string, and a missing RatingBar falls back
            // to 0.
            clickCallback(
                this@ChatAskFreeCommentDialog.findViewById<EditText>(R.id.vEtComment)?.text?.toString() ?: "",
                this@ChatAskFreeCommentDialog.findViewById<RatingBar>(R.id.vRbComment)?.rating ?: 0F,
                this@ChatAskFreeCommentDialog
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Only rating is used. For example, 3.5 is shown as "3.5" followed by the lj_score string.
        findViewById<TextView>(R.id.vTvCommentScore)?.let { it.text = "$rating${getStringForResExt(R.string.lj_score)}" }
    }
}
