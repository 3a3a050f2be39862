/*
 * Shows a dialog that cycles through a server-supplied list of masters, one cover per showing.
 * initData hides the window and requests the list, and cached and network results both go through
 * onSuccess. That handler picks the entry at currentIndex and reveals the window only once its
 * cover bitmap has loaded; an empty list or a failed image load dismisses the dialog instead. The
 * cover and the ask button both only toast the offline message and dismiss, and only once
 * currentMaster is set.
 */
package oms.mmc.app.chat_room.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.callback2.JsonCallback
import com.textutils.textview.view.SuperTextView
import ui.BaseDialog
import image.BitmapLoadCallback
import image.ImageLoader2
import net.sydalor.HttpResult
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatSecondDialogBean
import oms.mmc.app.chat_room.bean.MasterSecondData
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

class ChatSecondDialog : BaseDialog(), View.OnClickListener {
    /**
     * Entry picked from the latest list; stays null until a non-empty list arrives, and clicks are
     * ignored while it is null, including when the picked list element itself is null.
     */
    private var currentMaster: MasterSecondData? = null
    /**
     * Index of the entry to show next; it moves forward only after a cover bitmap loads and wraps
     * to 0 past the end, e.g. with 3 entries and index 2 the dialog shows entry 2 and leaves index
     * 0.
     */
    private var currentIndex = 0
    private var masterCover: ImageView? = null
    private var askNowView: SuperTextView? = null
    override fun getDialogView(): Int {
        return R.layout.chat_dialog_second_back
    }

    override fun getBackground(): Int {
        return Color.WHITE
    }

    override fun initView(v: View) {
    }

    override fun initData() {
        // Kept hidden until the cover bitmap is ready, so the dialog never appears with an empty
        // image.
        dialog?.window?.decorView?.visibility = View.GONE
        PlusNetManager.requestSecondDialogList(object : JsonCallback<ChatSecondDialogBean>() {
            override fun onSuccess(response: HttpResult<ChatSecondDialogBean>?) {
                // takeIf maps an empty list to null, so the dismiss check below covers both a
                // missing and an empty list.
                val data = response?.body()?.data?.takeIf { it.isNotEmpty() }
                data?.let {
                    // currentIndex may have been advanced against an earlier, longer list, so it is
                    // wrapped to this list's size before the read.
                    if (currentIndex > it.size - 1) currentIndex = 0
                    currentMaster = it[currentIndex]
                    val imgUrl = it[currentIndex]?.img_url
                    ImageLoader2.getInstance().loadImageToBitmap(
                        activity,
                        imgUrl,
                        object : BitmapLoadCallback {
                            override fun onSuccess(bitmap: Bitmap) {
                                currentIndex++
                                if (currentIndex > it.size - 1) currentIndex = 0
                                masterCover?.setImageBitmap(bitmap)
                                dialog?.window?.decorView?.visibility = View.VISIBLE
                            }

                            override fun onFail() {
                                dismiss()
                            }
                        })
                }
                if (data == null) dismiss()
            }

            override fun onCacheSuccess(response: HttpResult<ChatSecondDialogBean>?) {
                super.onCacheSuccess(response)
                // Cached data is handled exactly like network data; if both arrive, the second
                // pass starts from whatever index the first image load left behind.
                onSuccess(response)
            }
        })
    }

    override fun initListener(v: View?) {
        v?.findViewById<SuperTextView>(R.id.vStvAskNow)?.setOnClickListener(this)
        masterCover = v?.findViewById(R.id.vImgMasterCover)
        askNowView = v?.findViewById(R.id.vStvAskNow)

        masterCover?.setOnClickListener {
            currentMaster?.let {
                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
                dismiss()
            }
        }

        askNowView?.setOnClickListener {
            currentMaster?.let {
                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
                dismiss()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            askNowView -> {
                // Nothing to do here; initListener replaces this listener on the ask button
            }
        }
    }
}
