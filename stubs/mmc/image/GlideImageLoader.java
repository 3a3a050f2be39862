// Stand-in for the MMC image library's GlideImageLoader (mmc.image, not served): the member that
// LJGlideImageLoader overrides, loading the picture with Glide.
package mmc.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public class GlideImageLoader {

    /** Loads url into ivImg; resId (when not 0 or -1) shows while loading and on failure. */
    public void loadUrlImage(Activity activity, ImageView ivImg, String url, int resId) {
        if (activity == null || ivImg == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(activity).load(url);
        if (resId != 0 && resId != -1) {
            builder = builder.placeholder(resId).error(resId);
        }
        builder.into(ivImg);
    }
}
