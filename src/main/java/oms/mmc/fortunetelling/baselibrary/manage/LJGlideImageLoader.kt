package oms.mmc.fortunetelling.baselibrary.manage

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide

import mmc.image.GlideImageLoader

/**
 * 灵机 glide 加载图片实现
 */
class LJGlideImageLoader : GlideImageLoader() {
    /**
     * Case-sensitive match on the raw path, so ".GIF" or a URL with a query string after ".gif" is
     * not treated as an animation.
     */
    private fun isGifForSuffix(path: String?): Boolean {
        return path?.endsWith(".gif") ?: false
    }

    /**
     * Removes every backslash, e.g. "a\/b.png" becomes "a/b.png"; null and empty input are
     * returned unchanged.
     */
    private fun replaceFormatEscape(str: String?): String? {
        return if (!TextUtils.isEmpty(str)) {
            str?.let { Regex("\\\\").replace(it, "") }
        } else {
            str
        }
    }

    override fun loadUrlImage(activity: Activity?, ivImg: ImageView?, url: String?, resId: Int) {
        if (activity != null) {
            val tmpUrl = replaceFormatEscape(url)
            // Both branches load tmpUrl, so backslashes are removed from GIF paths as well as
            // from other images, which go through the parent.
            if (isGifForSuffix(url)){
                ivImg?.let { Glide.with(activity).asGif().load(tmpUrl).into(it) }
            }else{
                super.loadUrlImage(activity, ivImg, tmpUrl, resId)
            }
        }
    }
}
