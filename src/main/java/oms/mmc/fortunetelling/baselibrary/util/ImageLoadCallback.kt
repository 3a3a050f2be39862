/*
 * Adapts a bitmap load result to the picker's image-complete callback. On success it hides the
 * loading indicator and shows the bitmap in the view; on failure it only hides the indicator.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.luck.picture.lib.listener.OnImageCompleteCallback
import image.BitmapLoadCallback

class ImageLoadCallback(
    private val callback: OnImageCompleteCallback?,
    private val imageView: ImageView
) : BitmapLoadCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        callback?.onHideLoading()
        imageView.setImageBitmap(bitmap)
    }


    override fun onFail() {
        callback?.onHideLoading()
    }

}
