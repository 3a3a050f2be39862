/*
 * Shows a bottom sheet for a follow-up question: a text field limited to 500 characters with a
 * live counter, and up to three photo slots. The dialog does not pick photos itself. Tapping a
 * slot hands the slot index, the shared photo list and the dialog to clickPhoto, and setPhotoList
 * later copies a list in and loads the thumbnails. Confirm checks the text and passes text, photos
 * and dialog to clickConfirm. setPhotoMax decides how many slots are visible, and clearData resets
 * text, list and slot images.
 */
package oms.mmc.app.chat_room.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.entity.LocalMedia
import image.ImageLoader2
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.roundExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

/**
 * mActivity is the context for image loading. Both lambdas receive this dialog, so callers can
 * update, clear or dismiss it themselves.
 */
class ChatAskContinueDialog(
    val mActivity: Activity,
    private var photoMax: Int = 3,
    val clickPhoto: (Int, List<LocalMedia>, ChatAskContinueDialog) -> Unit,
    val clickConfirm: (String, List<LocalMedia>, ChatAskContinueDialog) -> Unit
) : BottomSheetDialog(mActivity, R.style.TransparentBottomSheetDialog) {
    /**
     * Handed to the callbacks by reference, so they see the live list. setPhotoList and clearData
     * change its contents in place rather than replacing it.
     */
    private val photoList = mutableListOf<LocalMedia>()

    /**
     * Empties the text and the list and puts the add icon back on all three slots. The ?. calls
     * skip any view that is not found.
     */
    fun clearData() {
        photoList.clear()
        findViewById<EditText>(R.id.vEtAsk)?.setText("")
        findViewById<ImageView>(R.id.vIvAddPhoto1)?.setImageResource(R.drawable.lj_icon_add_photo)
        findViewById<ImageView>(R.id.vIvAddPhoto2)?.setImageResource(R.drawable.lj_icon_add_photo)
        findViewById<ImageView>(R.id.vIvAddPhoto3)?.setImageResource(R.drawable.lj_icon_add_photo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.chat_dialog_free_ask_continue)
        super.onCreate(savedInstanceState)
        findViewById<EditText>(R.id.vEtAsk)?.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the 500 limit; for example, 12 characters gives
                // 12/500.
                findViewById<TextView>(R.id.vTvNum)?.let {
                    it.text = "${findViewById<EditText>(R.id.vEtAsk)?.text.toString().length}/500"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        findViewById<ImageView>(R.id.vIvAddPhoto1)?.roundExt(5f)
        findViewById<ImageView>(R.id.vIvAddPhoto2)?.roundExt(5f)
        findViewById<ImageView>(R.id.vIvAddPhoto3)?.roundExt(5f)

        // Each slot passes its zero-based index, so the callback knows which position was tapped.
        findViewById<View>(R.id.vIvAddPhoto1).dealClickExt {
            clickPhoto.invoke(0, photoList, this@ChatAskContinueDialog)
        }

        findViewById<View>(R.id.vIvAddPhoto2).dealClickExt {
            clickPhoto.invoke(1, photoList, this@ChatAskContinueDialog)
        }

        findViewById<View>(R.id.vIvAddPhoto3).dealClickExt {
            clickPhoto.invoke(2, photoList, this@ChatAskContinueDialog)
        }

        findViewById<View>(R.id.vStvConfirm).dealClickExt {
            // Empty text shows a prompt toast and leaves the dialog open. This check runs before
            // the length check.
            if (findViewById<EditText>(R.id.vEtAsk)?.text?.toString().isNullOrEmpty()) {
                getStringForResExt(R.string.chatHintAskContinue).showToastExt()
                return@dealClickExt
            }

            // Text longer than 500 characters, such as 501, shows the max-length toast; exactly
            // 500 passes.
            if (findViewById<EditText>(R.id.vEtAsk)?.text.toString().length > 500) {
                getStringForResExt(R.string.chatHintAskContinueMax).showToastExt()
                return@dealClickExt
            }

            // The dialog is not dismissed here, so the callback decides whether to close or clear
            // it.
            clickConfirm.invoke(
                findViewById<EditText>(R.id.vEtAsk)?.text.toString(),
                photoList,
                this@ChatAskContinueDialog
            )
        }

        // Applied only after the content view is set, because setPhotoMax works on views looked up
        // by id.
        setPhotoMax(photoMax)
    }

    /**
     * Replaces the list, then loads each entry's compressPath, or path when that is null, into the
     * slot with the same index. Entries past the third stay in the list but are not shown. Slots
     * beyond the new list's size keep whatever image they had before.
     */
    fun setPhotoList(list: List<LocalMedia>) {
        photoList.clear()
        photoList.addAll(list)
        photoList.forEachIndexed { index, localMedia ->
            val path = localMedia?.compressPath ?: localMedia?.path
            when (index) {
                0 -> ImageLoader2.getInstance()
                    .loadUrlImage(
                        mActivity,
                        path,
                        findViewById(R.id.vIvAddPhoto1),
                        R.drawable.lj_icon_add_photo
                    )
                1 -> ImageLoader2.getInstance()
                    .loadUrlImage(
                        mActivity,
                        path,
                        findViewById(R.id.vIvAddPhoto2),
                        R.drawable.lj_icon_add_photo
                    )
                2 -> ImageLoader2.getInstance()
                    .loadUrlImage(
                        mActivity,
                        path,
                        findViewById(R.id.vIvAddPhoto3),
                        R.drawable.lj_icon_add_photo
                    )
            }
        }
    }

    /**
     * Shows the tip and the first max slots, and 0 also hides the tip. Any other value, such as 4
     * or -1, matches no branch: visibility stays as it was, while photoMax still stores the value.
     */
    fun setPhotoMax(max: Int) {
        photoMax = max
        when (max) {
            0 -> {
                findViewById<TextView>(R.id.vTvPhotoTip)?.visibility = View.GONE
                findViewById<ImageView>(R.id.vIvAddPhoto1)?.visibility = View.GONE
                findViewById<ImageView>(R.id.vIvAddPhoto2)?.visibility = View.GONE
                findViewById<ImageView>(R.id.vIvAddPhoto3)?.visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(R.id.vTvPhotoTip)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto1)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto2)?.visibility = View.GONE
                findViewById<ImageView>(R.id.vIvAddPhoto3)?.visibility = View.GONE
            }
            2 -> {
                findViewById<TextView>(R.id.vTvPhotoTip)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto1)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto2)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto3)?.visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.vTvPhotoTip)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto1)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto2)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.vIvAddPhoto3)?.visibility = View.VISIBLE
            }
        }
    }
}
