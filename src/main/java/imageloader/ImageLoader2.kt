/*
 * Declares operations that load images into ImageView targets, plus preloading and cache lookup;
 * an implementation is supplied through ImageLoaderHolder. Activity, model and target are
 * nullable, so implementations must accept null for each.
 */
package imageloader

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DimenRes

interface ImageLoader2 {
    fun loadImage(
        fragment: Activity?,
        model: Any?,
        target: ImageView?,
        defaultPlaceholderResId: Int = 0
    )

    fun loadImageOrGif(
        activity: Activity?,
        model: Any?,
        target: ImageView?,
        defaultPlaceholderResId: Int = 0
    )

    fun loadGif(
        activity: Activity?,
        model: Any?,
        target: ImageView?,
        defaultPlaceholderResId: Int = 0
    )

    fun loadImageImmediate(
        activity: Activity?,
        model: Any?,
        imageView: ImageView?,
        frameLayout: FrameLayout? = null,
        defaultPlaceholderResId: Int = 0
    )

    fun loadImageToRound(
        activity: Activity?,
        model: Any?,
        imageView: ImageView?,
        defaultPlaceholderResId: Int = 0
    )

    fun preloadImage(
        activity: Activity?,
        model: Any?
    )

    /**
     * The result arrives through the callback rather than as a return value, and may be null.
     */
    fun getCacheImageAsDrawable(
        context: Activity?,
        model: Any?,
        callback: (Drawable?) -> Unit
    )

    /**
     * Unlike the other loaders, this one takes a non-null imageView; the thumbnail size comes from
     * a dimension resource, and sizeMultiplier defaults to 0.2.
     */
    fun loadImageThumbnail(  //缩略图
        activity: Activity?,
        model: Any?,
        imageView: ImageView,
        @DimenRes thumbnailSizeDimenResId: Int,
        sizeMultiplier: Float = 0.2f
    )
}
