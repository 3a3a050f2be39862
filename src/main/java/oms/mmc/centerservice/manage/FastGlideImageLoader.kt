/*
 * Loads images into Activity-bound views through Glide. Most methods return early when
 * isContextInvalid rejects the Activity, then run their body through a safeLet overload, so a null
 * data, view or container makes the call do nothing. loadImageOrGif and loadImageImmediate choose
 * a path from the String suffix of data, and rounded images go to ImageLoaderManager. No state is
 * kept between calls.
 */
package oms.mmc.centerservice.manage

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import image.ImageLoader2 as ImageLoaderManager
import imageloader.ImageLoader2

class FastGlideImageLoader : ImageLoader2 {

    /**
     * Calls block only when every argument is non-null and returns its result; otherwise it
     * returns null without calling it, e.g. safeLet(activity, null) { } skips the block.
     */
    fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? = if (p1 != null && p2 != null) block(p1, p2) else null
    fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?): R? = if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
    fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4)->R?): R? = if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

    /**
     * 判断Context 是否已不可用
     */
    fun isContextInvalid(context: Context?): Boolean {
        // Non-Activity contexts such as the application context count as valid; a finishing or
        // destroyed Activity is rejected so that no Glide load is bound to it.
        return when {
            context == null -> true
            context is Activity && (context.isFinishing || context.isDestroyed) -> true
            else -> false
        }
    }

    /**
     * 获取图片
     */
    override fun getCacheImageAsDrawable(activity: Activity?, data: Any?, callback: (Drawable?) -> Unit) {
         val result  = isContextInvalid(activity)
        if(result){
            return
        }
        safeLet(activity, data) { activity, data ->
            try {
                // get() blocks until decoding ends, and Glide requires that wait to happen off the
                // main thread. callback runs on this same thread and is skipped on an invalid
                // Activity, null data or a failure, which is only logged.
                val drawable = Glide.with(activity).load(data).apply(
                    RequestOptions().priority(
                        Priority.IMMEDIATE)
                ).submit().get()
                callback(drawable)
            } catch (e: Exception) {
                Log.e(this.javaClass.simpleName, e.message.orEmpty())
            }
        }

    }

    /**
     * 加载gif
     */
    override fun loadGif(activity: Activity?, data: Any?, view: ImageView?, placeHolderId: Int) {
        val result  = isContextInvalid(activity)
        if(result){
            return
        }
        // asGif forces GIF decoding, and placeHolderId serves both as the placeholder and as the
        // error image.
        safeLet(activity, data, view) { activity, data, imageView ->
            Glide.with(activity)
                .asGif()
                .load(data)
                .apply(RequestOptions().placeholder(placeHolderId).error(placeHolderId))
                .into(imageView)
        }

    }

    /**
     * 加载图片
     */
    override fun loadImage(activity: Activity?, data: Any?, view: ImageView?, placeHolderId: Int) {
        val result =isContextInvalid(activity)
        if(result){
            return
        }
        safeLet(activity, data, view) { activity, data, imageView ->
            Glide.with(activity)
                .load(data)
                .apply(RequestOptions().placeholder(placeHolderId).error(placeHolderId))
                .into(imageView)
        }
    }

    /**
     * 立即加载，gif 与 svga 分别处理
     */
    override fun loadImageImmediate(activity: Activity?, data: Any?, view: ImageView?, svgContainer: FrameLayout?, placeHolderId: Int) {
        val result =isContextInvalid(activity)
        if(result){
            return
        }
        // The suffix test is case-sensitive and looks at the whole string, so "a.GIF" or
        // "a.gif?v=1" fall through to the plain Glide branch.
        if (data is String && data.endsWith(".gif")) {
            // This branch needs svgContainer as well as view; if either is null nothing loads,
            // with no fallback to the plain branch.
            safeLet(activity, data, view, svgContainer) { activity, data, imageView, svgContainer ->
                imageView.visibility = View.VISIBLE
                svgContainer.removeAllViews()
                svgContainer.visibility = View.GONE
                Glide.with(activity)
                    .asGif()
                    .load(data)
                    .apply(
                        RequestOptions()
                            .placeholder(placeHolderId)
                            .error(placeHolderId)
                            .priority(Priority.IMMEDIATE)
                    )
                    .into(imageView)
            }
        }
        else if (data is String && data.endsWith(".svga")) {
            safeLet(activity, data, view, svgContainer) { activity, data, imageView, svgContainer ->
                imageView.visibility = View.GONE
                svgContainer.removeAllViews()
                svgContainer.visibility = View.VISIBLE
                // Each SVGA load gets a fresh SVGAImageView filling the emptied container, and the
                // image view stays hidden while SVGAAnimationPlayer plays the URL.
                val svgImageView = SVGAImageView(activity)
                svgContainer.addView(svgImageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val svgPlayer = SVGAAnimationPlayer(activity)
                val url = data as String
                svgPlayer.playOnline(url, svgImageView, null)
            }
        }
        else {
            // Other data loads at immediate priority without touching svgContainer or the view's
            // visibility.
            safeLet(activity, data, view) { activity: Activity, data: Any, imageView: ImageView ->
                Glide.with(activity)
                    .load(data)
                    .apply(
                        RequestOptions()
                            .placeholder(placeHolderId)
                            .error(placeHolderId)
                            .priority(Priority.IMMEDIATE)
                    )
                    .into(imageView)
            }
        }
    }


    /**
     * 加载图片或Gif
     */
    override fun loadImageOrGif(activity: Activity?, data: Any?, view: ImageView?, placeHolderId: Int) {
        val result =isContextInvalid(activity)
        if(result){
            return
        }
        // This uses the same case-sensitive suffix rule as loadImageImmediate, and the delegates
        // repeat the context check.
        if (data is String && data.endsWith(".gif")) {
            loadGif(activity, data, view, placeHolderId)
        } else {
            loadImage(activity, data, view, placeHolderId)
        }
    }

    override fun loadImageThumbnail(activity: Activity?, data: Any?, imageView: ImageView, resourceId: Int, scale: Float) {
        TODO("Not yet implemented")
    }

    /**
     * 加载圆角图
     */
    override fun loadImageToRound(activity: Activity?, data: Any?, view: ImageView?, defaultImage: Int) {
        val result =isContextInvalid(activity)
        if(result){
            return
        }
        safeLet(activity, data, view) { activity, data, imageView ->
            if (data is String) {
                ImageLoaderManager.getInstance().loadUrlImageToRound(activity, data, imageView, defaultImage)
            }
        }
    }

    /**
     * 预加载
     */
    override fun preloadImage(activity: Activity?, data: Any?) {
        val result =isContextInvalid(activity)
        if(result){
            return
        }
        // preload() fetches into Glide's caches with no target, so a later load of the same data
        // can be served without refetching.
        safeLet(activity, data) { activity, data ->
            Glide.with(activity)
                .load(data)
                .apply(RequestOptions().priority(Priority.IMMEDIATE))
                .preload()
        }
    }
}
