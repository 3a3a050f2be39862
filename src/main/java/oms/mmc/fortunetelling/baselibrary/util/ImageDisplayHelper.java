/*
 * Every method follows the same path. It skips the call when the context or target view is absent,
 * builds a Glide request bound to the context, and adds the shared placeholder and error drawable
 * through withDefault. The result then goes either straight into an ImageView or into a
 * CustomTarget that applies it by hand. The single instance holds no state, so calls are
 * independent of each other.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import almanac.ActivityUtils;

/**
 * Shows the prayer pages' images from urls through Glide, with a local drawable as placeholder and
 * fallback (an id of 0 or less means none). A finishing Activity makes a call do nothing.
 */
public class ImageDisplayHelper {

    private static final ImageDisplayHelper INSTANCE = new ImageDisplayHelper();

    public static ImageDisplayHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null context counts as gone, so Glide.with is never reached with null; the finishing check
     * is left to ActivityUtils.isFinishing.
     */
    private static boolean gone(Context context) {
        return context == null || ActivityUtils.isFinishing(context);
    }

    private static <T> RequestBuilder<T> withDefault(RequestBuilder<T> builder, int defaultResId) {
        // The same drawable serves as the placeholder during the load and as the error image on
        // failure. An id of 0 or less adds neither.
        return defaultResId > 0 ? builder.placeholder(defaultResId).error(defaultResId) : builder;
    }

    public void displayImage(Context context, String url, ImageView imageView, int defaultResId) {
        if (gone(context) || imageView == null) {
            return;
        }
        withDefault(Glide.with(context).load(url), defaultResId).into(imageView);
    }

    /** The image cut to a circle. */
    public void displayImageRounde(Context context, String url, ImageView imageView, int defaultResId) {
        if (gone(context) || imageView == null) {
            return;
        }
        // CircleCrop applies only to the loaded image, so the placeholder and error drawable are
        // shown uncropped.
        withDefault(Glide.with(context).load(url), defaultResId).transform(new CircleCrop()).into(imageView);
    }

    /** A god's picture; the progress bar, when given, shows until the picture has loaded or failed. */
    public void displayGodImage(Context context, String url, final ImageView imageView, int defaultResId,
                                final ProgressBar progressBar) {
        if (gone(context) || imageView == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // A CustomTarget is used instead of into(imageView) so the progress bar can be hidden on
        // both outcomes. Without a size, the image loads at its original size.
        withDefault(Glide.with(context).load(url), defaultResId).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                hide();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
                hide();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Shows the placeholder when Glide clears the request, so the view stops holding
                // the released drawable.
                imageView.setImageDrawable(placeholder);
            }

            private void hide() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /** The image as the button's top icon, at the given size in pixels. */
    public void displayForBtn(Context context, String url, final TextView button, final int width, final int height) {
        if (gone(context) || button == null) {
            return;
        }
        // Requesting width×height makes Glide load at that size. Nothing changes on failure
        // because no placeholder or error drawable is set.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // here or the icon has no size.
                resource.setBounds(0, 0, width, height);
                button.setCompoundDrawables(null, resource, null, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** A vase of flowers: the image on the left view and its mirror image on the right view. */
    public void displayFlower(Context context, String url, final ImageView left, int defaultResId,
                              final ImageView right) {
        if (gone(context) || left == null) {
            return;
        }
        // asBitmap is needed because the mirrored copy is made from a Bitmap.
        withDefault(Glide.with(context).asBitmap().load(url), defaultResId).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                left.setImageBitmap(resource);
                if (right != null) {
                    Matrix matrix = new Matrix();
                    // A scale of −1 on x flips the image horizontally. createBitmap with the
                    // matrix returns a new bitmap, so left keeps the loaded bitmap and right gets
                    // its own copy.
                    matrix.postScale(-1f, 1f);
                    Bitmap mirrored = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                            resource.getHeight(), matrix, true);
                    right.setImageDrawable(new BitmapDrawable(right.getResources(), mirrored));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
