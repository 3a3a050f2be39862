/*
 * Implements the picker library's ImageEngine by sending every static-image request to the
 * ImageLoader2 singleton and GIF requests to Glide. The Context is passed on as an Activity only
 * when it is one, otherwise as null. Only the callback-taking loadImage loads to a bitmap, pairing
 * the onShowLoading it calls here with the onHideLoading that ImageLoadCallback calls on success
 * or failure.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import image.ImageLoader2

class ImageLoaderEngine : ImageEngine {

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.getInstance()
            .loadUrlImage(context as? Activity, url, imageView, 0)
    }


    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        ImageLoader2.getInstance()
            .loadImageToBitmap(context as? Activity, url, ImageLoadCallback(callback, imageView))
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        ImageLoader2.getInstance()
            .loadUrlImage(context as? Activity, url, imageView, 0)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.getInstance()
            .loadUrlImage(context as? Activity, url, imageView, 0)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader2.getInstance()
            .loadUrlImage(context as? Activity, url, imageView, 0)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        // Glide takes the Context as is, so GIF loads run even when it is not an Activity.
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)
    }
}
