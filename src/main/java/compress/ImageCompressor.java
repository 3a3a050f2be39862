package compress;

import android.graphics.Bitmap;

/**
 * Image compression defaults (image.options.DecodeOptions).
 */
public class ImageCompressor {

    /** Pixel format a source is decoded into unless the options say otherwise. */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
}
