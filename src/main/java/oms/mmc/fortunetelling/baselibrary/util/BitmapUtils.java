/*
 * Loads an image file at a reduced size that still covers the screen, and saves bitmaps as JPEG
 * files. decodePathAsBitmap reads the file twice: first for its dimensions only, then for the
 * pixels at a power-of-two sample size chosen between the two reads. saveBitmap2File does not
 * depend on it.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads a picked picture from its path, shrunk to about the screen's size, and writes a bitmap to a
 * JPEG file.
 */
public class BitmapUtils {

    /**
     * Returns the picture at path, sampled down by powers of two until it fits the screen, or null
     * when the file cannot be read.
     */
    public static Bitmap decodePathAsBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int sample = 1;
        // Doubles only while both halved sides still cover the screen. For example, 4320×7680 on a
        // 1080×1920 screen goes to 2, then 4 (exactly 1080×1920), and stops before 8.
        while (options.outWidth / (sample * 2) >= metrics.widthPixels
                && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to path; returns the file, or null when it could
     * not be written.
     */
    public static File saveBitmap2File(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        // try-with-resources closes the stream on every path. An existing file is overwritten, and
        // the file may already exist on disk when null is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
