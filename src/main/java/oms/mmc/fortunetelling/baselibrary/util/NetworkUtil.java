/*
 * Loads network images into Android views through the shared ImageLoader2 instance, passing the
 * Context on only when it is an Activity and null otherwise. displayFlower and displayForBtn
 * receive a decoded Bitmap through a BitmapLoadCallback and apply it themselves: a horizontally
 * mirrored copy for flowers, a sized top drawable for buttons. The other display methods hand the
 * ImageView and default resource straight to the loader. Callers reach the shared instance through
 * getInstance, which reads the InstanceHolder field. Exceptions thrown while starting a load are
 * printed and swallowed, so callers never see them.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import image.BitmapLoadCallback;
import image.ImageLoader2;

public class NetworkUtil {

    public NetworkUtil() {
    }

    /**
     * The nested holder keeps the shared instance in a static final field, created when the holder
     * class is first initialised.
     */
    public static class InstanceHolder {
        public static final NetworkUtil instance = new NetworkUtil();

        public static NetworkUtil getInstance() {
            return instance;
        }
    }

    public static NetworkUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    /***
     * 加载花住图片
     */
    public void displayFlower(Context context, String url, final ImageView view, final int resid, final ImageView mirrorView) {
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ImageLoader2.getInstance().loadImageToBitmap(activity, url, new BitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        //生成镜像
                        Bitmap mirrorBitmap = reverseBitmap(bitmap, 0);
                        mirrorView.setImageBitmap(mirrorBitmap);

                        if (view != null)
                            view.setImageBitmap(bitmap);
                    } else {
                        if (view != null)
                            view.setImageResource(resid);
                    }
                }

                @Override
                public void onFail() {
                    if (view != null)
                        view.setImageResource(resid);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 翻转图片：0 水平翻转，1 垂直翻转，其它返回 null
     */
    public static Bitmap reverseBitmap(Bitmap source, int flag) {
        float[] floats = null;
        switch (flag) {
            case 0:
                floats = new float[]{-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};
                break;
            case 1:
                floats = new float[]{1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f};
                break;
        }
        // An unknown flag leaves floats null, so no bitmap is created and null comes back.
        if (floats != null) {
            Matrix matrix = new Matrix();
            matrix.setValues(floats);
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }

        return null;
    }


    /**
     * 加载网络图片
     *
     * @param context
     * @param imgUrl
     */
    public void displayForBtn(Context context, String imgUrl, final Button tv, final int width, final int height) {
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ImageLoader2.getInstance().loadImageToBitmap(activity, imgUrl, new BitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        Drawable drawable = new BitmapDrawable(bitmap);
                        // setCompoundDrawables draws with the drawable's existing bounds, so
                        // without this line the image would have no size.
                        drawable.setBounds(0, 0, width, height);
                        tv.setCompoundDrawables(null, drawable, null, null);
                    }
                }

                @Override
                public void onFail() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载网络图片
     *
     * @param context
     * @param url
     * @param image
     * @param defaultImgId
     */
    public void displayGodImage(Context context, String url, ImageView image, int defaultImgId, ProgressBar pb) {
        // The progress bar is hidden before the load starts, not when it finishes.
        if (pb != null) {
            pb.setVisibility(View.GONE);
        }
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ImageLoader2.getInstance().loadUrlImage(activity, url, image, defaultImgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param url
     * @param image
     * @param defaultImgId
     */
    public void displayGongPingImage(Context context, String url, ImageView image, int defaultImgId, ProgressBar pb) {
        if (pb != null)
            pb.setVisibility(View.GONE);
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ImageLoader2.getInstance().loadUrlImage(activity, url, image, defaultImgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayImage(Context context, String url, ImageView imageView,
                             int defaultImgId) {
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            ImageLoader2.getInstance().loadUrlImage(activity, url, imageView, defaultImgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayImageRounde(Context context, String url, ImageView imageView,
                                   int defaultImgId) {
        try {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            // Same as displayImage, but uses the loader's corner variant for the image.
            ImageLoader2.getInstance().loadUrlImageToCorner(activity, url, imageView, defaultImgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
