/*
 * Decodes a bitmap from any source type that a subclass can read with BitmapFactory options, and
 * downsamples it when a target size is given.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapDecoder<T> {
    public final Bitmap decodeBitmapFrom(T source, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A positive width and height turn on a bounds-only first pass. For example, 0 x 300 skips
        // that pass and decodes the full image once in RGB_565.
        options.inJustDecodeBounds = targetWidth > 0 && targetHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = onDecode(source, options);
        if (!options.inJustDecodeBounds) {
            return bitmap;
        }
        // The sample size comes from DalroZaAdapter, using the measured bounds and the target
        // size. The second onDecode call then returns the pixels.
        options.inSampleSize = DalroZaAdapter.INSTANCE.calculate(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;

        return onDecode(source, options);
    }

    public abstract Bitmap onDecode(T source, BitmapFactory.Options options);
}
