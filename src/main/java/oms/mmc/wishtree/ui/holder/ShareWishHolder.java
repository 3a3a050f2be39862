/*
 * Builds a share picture in code, fills it for one wish, and renders it to a PNG whose path goes
 * back through ShareCallback. The constructor makes the view tree once. loadData sets the
 * background by mode and the texts, and attaches the root to the container at index 0 if it has no
 * parent. It then posts one draw step to the root's queue, either at once when there is no wrapper
 * or after ImageLoader2 answers for the cover.
 */
package oms.mmc.wishtree.ui.holder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import image.BitmapLoadCallback;
import image.ImageLoader2;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * Builds the share picture of a wish: the plate cover with the wish name and content, laid out in
 * the given container (behind the screen's content), drawn into a bitmap and written as a PNG in
 * the app's cache folder.
 */
public class ShareWishHolder {

    /** Mode 2 is the spring-festival picture, 1 the usual one. */
    private static final int MODE_SPRING_FESTIVAL = 2;
    /**
     * Used both for the layout params when the root joins the container and for the exact measure
     * spec in the draw step, so the picture always has this width in pixels.
     */
    private static final int SHARE_WIDTH_PX = 720;

    /**
     * loadData calls onStart synchronously first; the posted draw step later calls onGenerated
     * with the file path, or onFail when anything in it throws.
     */
    public interface ShareCallback {
        void onStart();

        void onFail();

        void onGenerated(String shareImgPath);
    }

    private final ViewGroup container;
    private final LinearLayout root;
    private final ImageView coverIv;
    private final TextView nameTv;
    private final TextView contentTv;

    public ShareWishHolder(Activity activity, ViewGroup container) {
        this.container = container;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The padding here and the cover box below are raw pixels, not dp, in step with the fixed
        // pixel width of the picture.
        root.setPadding(48, 64, 48, 64);
        coverIv = new ImageView(activity);
        coverIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_CENTER scales the loaded cover or the placeholder to fit inside the fixed 440 by 640
        // box without cropping.
        root.addView(coverIv, new LinearLayout.LayoutParams(440, 640));
        nameTv = new TextView(activity);
        nameTv.setTextSize(18);
        nameTv.setTextColor(Color.parseColor("#B79360"));
        nameTv.setPadding(0, 32, 0, 16);
        root.addView(nameTv);
        contentTv = new TextView(activity);
        contentTv.setTextSize(15);
        contentTv.setTextColor(Color.WHITE);
        root.addView(contentTv);
    }

    public View getRoot() {
        return root;
    }

    public void loadData(final Activity activity, int mode, String wishName, String wishContent, final String listId,
                         WishPlateTypeWrapper wrapper, final ShareCallback callback) {
        callback.onStart();
        root.setBackgroundColor(mode == MODE_SPRING_FESTIVAL ? Color.parseColor("#8E1E1E") : Color.parseColor("#3B2A1A"));
        nameTv.setText(wishName);
        contentTv.setText(wishContent);
        // The holder can be loaded again, so the root is added only when it has no parent, because
        // adding a view that already has one throws IllegalStateException.
        if (root.getParent() == null) {
            container.addView(root, 0, new ViewGroup.LayoutParams(SHARE_WIDTH_PX, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Runs on the UI thread through root.post and measures the root itself, so the bitmap size
        // does not depend on the container's bounds. Example: top and bottom padding of 64 each
        // plus the 640-pixel cover give 768, plus the two text heights.
        final Runnable draw = new Runnable() {
            @Override
            public void run() {
                try {
                    // Height is UNSPECIFIED so the column can grow with a long wish text.
                    root.measure(View.MeasureSpec.makeMeasureSpec(SHARE_WIDTH_PX, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                    Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    // The name depends only on listId, so sharing the same list again overwrites
                    // the earlier picture.
                    File file = new File(activity.getCacheDir(), "wish_share_" + listId + ".png");
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } finally {
                        out.close();
                    }
                    bitmap.recycle();
                    callback.onGenerated(file.getAbsolutePath());
                } catch (Throwable e) {
                    e.printStackTrace();
                    callback.onFail();
                }
            }
        };
        // Without a wrapper no cover is loaded, and the picture shows the cover view as it already
        // is.
        if (wrapper == null) {
            root.post(draw);
            return;
        }
        // The picture is drawn once the cover has loaded, or with the placeholder when it fails.
        ImageLoader2.getInstance().loadImageToBitmap(activity, wrapper.getCoverUrl(), new BitmapLoadCallback() {
            @Override
            public void onSuccess(Bitmap cover) {
                coverIv.setImageBitmap(cover);
                root.post(draw);
            }

            @Override
            public void onFail() {
                coverIv.setImageResource(R.drawable.aldalor_default_ic);
                root.post(draw);
            }
        });
    }
}
