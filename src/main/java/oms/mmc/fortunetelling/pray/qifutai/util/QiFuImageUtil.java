/*
 * Static helpers with no state. The candle helpers share one size-to-scale table. setLaZhuSize
 * scales around the bottom centre after layout. setLaZhuChooseSize scales at once around the
 * view's default pivot. reverseBitmap returns a new mirrored bitmap.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Image helpers of the altar: candles drawn at the size of their kind (subclassification 1 small,
 * 2 middle, 3 large) and mirrored copies of offering pictures.
 */
public class QiFuImageUtil {

    /**
     * The scale of a candle of the given kind; unknown kinds keep the middle size.
     */
    public static float getLaZhuScale(int size) {
        // Worked values: kind 1 gives 0.8, kind 3 gives 1.2, and 2 or any other value, such as 0
        // or 7, gives 1.0.
        switch (size) {
            case 1:
                return 0.8f;
            case 3:
                return 1.2f;
            case 2:
            default:
                return 1.0f;
        }
    }

    /**
     * Sizes a candle standing on the altar; it grows upwards from its foot.
     */
    public static void setLaZhuSize(int size, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        final float scale = getLaZhuScale(size);
        // Width and height are 0 before layout. Posting runs the code later on the UI thread, when
        // the view usually has its size, so the pivot is placed correctly.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // The pivot sits at the bottom centre, so the base stays put. A 100×200 view at
                // scale 1.2 keeps its bottom edge and reaches 40 px higher.
                imageView.setPivotX(imageView.getWidth() / 2f);
                imageView.setPivotY(imageView.getHeight());
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }
        });
    }

    /**
     * Sizes a candle in the offering list around its centre; a null kind keeps the middle size.
     */
    public static void setLaZhuChooseSize(Integer subclassification, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Unboxes only after the null check, so a null kind cannot throw here. No pivot is set, so
        // the view's default centre pivot applies.
        float scale = getLaZhuScale(subclassification == null ? 2 : subclassification);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    /**
     * A mirrored copy of the bitmap: flag 0 mirrors left to right, 1 top to bottom. Other flags
     * return the source unchanged.
     */
    public static Bitmap reverseBitmap(Bitmap source, int flag) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (flag == 0) {
            // Scaling x by −1 flips across the y axis. createBitmap shifts the result back into
            // positive coordinates, so the output keeps the source's width and height.
            matrix.postScale(-1, 1);
        } else if (flag == 1) {
            matrix.postScale(1, -1);
        } else {
            return source;
        }
        // filter true smooths the transformed pixels. The result is a separate bitmap, and the
        // source is left as it is and still owned by the caller.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
