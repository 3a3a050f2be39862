/*
 * Holds the decode settings that subclasses share: bitmapConfig defaults to
 * ImageCompressor.DEFAULT_BITMAP_CONFIG, and inSampleSize starts at 1.
 */
package image.options;

import android.graphics.Bitmap;

import compress.ImageCompressor;

/**
 * 解码参数设置.
 */
public class DecodeOptions extends BaseOptions {

    public Bitmap.Config bitmapConfig = ImageCompressor.DEFAULT_BITMAP_CONFIG;

    public int inSampleSize = 1;
}
