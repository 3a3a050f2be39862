/*
 * Keeps one ImageLoader2 for the app, reached through getInstance or instance, and builds every
 * load with Glide. requestManager picks the lifecycle a load is tied to or refuses a dead
 * Activity, placeholder adds the fallback image, and each load method adds its own transform.
 * Bitmap loads answer a BitmapLoadCallback, and GlideLoader handles resource ids.
 */
package image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images from urls (or any model Glide takes) into views, through Glide. A placeholder id
 * of 0 or less means none; a finishing or destroyed Activity makes a call do nothing.
 */
class ImageLoader2 private constructor() {

    /**
     * One GlideLoader per ImageLoader2, so all callers share the same one.
     */
    private val mImageLoader = GlideLoader()

    fun getmImageLoader(): GlideLoader = mImageLoader

    fun loadUrlImage(activity: Activity?, url: Any?, imageView: ImageView?, defaultResId: Int) {
        val view = imageView ?: return
        val manager = requestManager(activity, view) ?: return
        placeholder(manager.load(url), defaultResId).into(view)
    }

    fun loadUrlImageToRound(activity: Activity?, url: Any?, imageView: ImageView?, defaultResId: Int) {
        val view = imageView ?: return
        val manager = requestManager(activity, view) ?: return
        placeholder(manager.load(url), defaultResId).transform(CircleCrop()).into(view)
    }

    fun loadUrlImageToCorner(activity: Activity?, url: Any?, imageView: ImageView?, defaultResId: Int) {
        val view = imageView ?: return
        val manager = requestManager(activity, view) ?: return
        // 8 dp in pixels, rounded to nearest: at density 1.5 that is 12 + 0.5 = 12.5, truncated to
        // 12 px.
        val radius = (CORNER_RADIUS_DP * view.resources.displayMetrics.density + 0.5f).toInt()
        // CenterCrop runs first so the corners are rounded on the cropped image that fills the
        // view.
        placeholder(manager.load(url), defaultResId).transform(CenterCrop(), RoundedCorners(radius)).into(view)
    }

    /** Loads the image as a Bitmap; with no callback it only warms the cache. */
    fun loadImageToBitmap(activity: Activity?, url: Any?, callback: BitmapLoadCallback?) {
        val act = activity ?: run {
            callback?.onFail()
            return
        }
        // A dead Activity ends the call without any callback, unlike a null one, which gets
        // onFail.
        if (act.isFinishing || act.isDestroyed) {
            return
        }
        // CustomTarget is given no size, so the Bitmap comes at its original size; the load is
        // tied to the Activity, and if it is cleared first no callback comes.
        Glide.with(act).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onFail()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun requestManager(activity: Activity?, view: ImageView): RequestManager? {
        if (activity == null) {
            // Glide ties the load to whatever hosts the view.
            return Glide.with(view)
        }
        // Glide refuses to start a load for a destroyed Activity, so such calls are dropped here
        // and the caller returns.
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        return Glide.with(activity)
    }

    private fun placeholder(builder: RequestBuilder<Drawable>, resId: Int): RequestBuilder<Drawable> {
        // The same id serves as placeholder and error image; 0 or below sets neither.
        return if (resId > 0) builder.placeholder(resId).error(resId) else builder
    }

    /** The loader under ImageLoader2, for the calls that show local resources. */
    class GlideLoader {
        fun loadDrawableResId(context: Context?, imageView: ImageView?, resId: Int) {
            val view = imageView ?: return
            // Only an Activity context is checked for finishing; a null context falls back to the
            // view's.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                return
            }
            Glide.with(context ?: view.context).load(resId).into(view)
        }
    }

    companion object {
        private const val CORNER_RADIUS_DP = 8f

        private val sInstance = ImageLoader2()

        @JvmStatic
        fun getInstance(): ImageLoader2 = sInstance

        val instance: ImageLoader2
            @JvmName("instance") get() = sInstance
    }
}
