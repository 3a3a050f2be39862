/*
 * Holds one modal entry read from JSON, turning its int switches into booleans and its dp sizes
 * into pixels for the dialog that shows it.
 */
package oms.mmc.repository.dto.model

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import json.BCJson
import java.io.Serializable

/**
 * One modal ("BC") entry of a timing: the picture and its size, how it opens (contentType and
 * content, handed to the rule handler on click), the close-button and dismiss settings, and the
 * tracking point sent with the show, click and close events.
 */
class BCData(
    var id: String? = null,
    var title: String? = null,
    var img: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    /** "0": a single picture dialog; "1": a list of the page's blocks. */
    var type: String? = null,
    @SerializedName("page_id")
    var pageId: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    var content: String? = null,
    @SerializedName("extend")
    var extendStr: String? = null,
    @SerializedName("track_point")
    var trackPoint: String? = null,
    @SerializedName("close_button_show")
    var closeButtonShow: Int = 1,
    @SerializedName("back_dismiss")
    var backDismiss: Int = 1,
    @SerializedName("outside_dismiss")
    var outsideDismiss: Int = 0
) : Serializable {

    /** The parsed extend JSON, cached on first use. */
    @Transient
    var json: BCJson? = null

    /**
     * Only the exact value 1 counts as on; the default of 1 shows the button, and any other
     * number, such as 0, hides it.
     */
    val isCloseButtonShow: Boolean
        get() = closeButtonShow == 1

    val isDismissOnBackPressed: Boolean
        get() = backDismiss == 1

    /**
     * Unlike the other two switches this one defaults to 0, so touches outside keep the modal open
     * unless the entry sends 1.
     */
    val isDismissOnTouchOutside: Boolean
        get() = outsideDismiss == 1

    /** The picture width in pixels (width is in dp), or defaultPx when the entry has none. */
    fun getWidthDp(defaultPx: Int): Int = if (width > 0) dpToPx(width) else defaultPx

    /** The picture height in pixels (height is in dp), or defaultPx when the entry has none. */
    fun getHeightDp(defaultPx: Int): Int = if (height > 0) dpToPx(height) else defaultPx

    /**
     * Rounds to the nearest pixel using the system display density: 33 dp at density 1.5 gives
     * 49.5 + 0.5 = 50 px, and 100 dp at density 2.0 gives 200 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
