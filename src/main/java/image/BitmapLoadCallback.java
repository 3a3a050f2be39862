/*
 * ImageLoader2.loadImageToBitmap answers here; overriding onFail is optional, since it does
 * nothing by default.
 */
package image;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onSuccess(Bitmap bitmap);

    default void onFail() {
    }
}
