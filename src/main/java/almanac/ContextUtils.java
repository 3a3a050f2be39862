/*
 * Keeps a Context-named entry point that passes straight to ActivityUtils.
 */
package almanac;

import android.content.Context;
import android.graphics.Bitmap;

public class ContextUtils {

    /** Saves the bitmap in the pictures album, as ActivityUtils.addPictureToAlbum. */
    public static boolean addPictureToAlbum(Context context, Bitmap bitmap, String fileName) {
        return ActivityUtils.addPictureToAlbum(context, bitmap, fileName);
    }
}
