/*
 * Reads the body into memory and decodes it in two passes, first the bounds and then the pixels at
 * a power-of-two sample size, with a final scale if sampling leaves the image too large. With the
 * defaults, a 4000x3000 image samples at 4 straight to 1000x750.
 */
package convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decodes the response body into a Bitmap. With a maximum width and height, the image is
 * sub-sampled so that it fits them: the whole image for FIT_CENTER/CENTER_INSIDE, the shorter side
 * for CENTER_CROP. Zero for both limits decodes at full size. Null when there is no body.
 */
public class BitmapResponseConverter implements Converter<Bitmap> {

    /**
     * Public and mutable; parse reads them on every call, so a change affects the next decode.
     */
    public int maxWidth;
    public int maxHeight;
    public Bitmap.Config decodeConfig;
    public ImageView.ScaleType scaleType;

    public BitmapResponseConverter() {
        this(1000, 1000, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapResponseConverter(int maxWidth, int maxHeight) {
        this(maxWidth, maxHeight, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapResponseConverter(int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.decodeConfig = decodeConfig;
        this.scaleType = scaleType;
    }

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return parse(body.bytes());
    }

    public Bitmap parse(byte[] data) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Both bounds zero skips measuring and sampling: one full-size decode in the chosen pixel
        // format.
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        }
        // This pass returns no bitmap; it only fills outWidth and outHeight.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        int actualWidth = decodeOptions.outWidth;
        int actualHeight = decodeOptions.outHeight;

        int desiredWidth = getResizedDimension(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
        // The same routine computes the height by swapping the primary and secondary arguments.
        int desiredHeight = getResizedDimension(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);

        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inPreferredConfig = decodeConfig;
        decodeOptions.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
        Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

        // Sampling can only halve, so an image still too large is scaled to exactly the desired
        // size: 3000x3000 into 1000x1000 samples at 2 to 1500x1500, then scales down.
        if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
            Bitmap bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
            // createScaledBitmap may return its input, so only a different object is recycled.
            if (bitmap != tempBitmap) {
                tempBitmap.recycle();
            }
            return bitmap;
        }
        return tempBitmap;
    }

    /**
     * Computes one side within the bounds: FIT_XY takes the bound, a zero bound keeps the aspect
     * ratio from the other side, CENTER_CROP grows the side until the other covers its bound, and
     * any other type shrinks it until the other fits. With 1000x1000 bounds and a 4000x3000 image,
     * CENTER_CROP gives 1333x1000.
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return maxPrimary == 0 ? actualPrimary : maxPrimary;
        }
        // Only the other side is bounded: with maxWidth 0 and maxHeight 500 on 4000x3000, the
        // width is 4000 times 500/3000, 666, and the height call takes 500 from the next branch.
        if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if ((resized * ratio) < maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
            return resized;
        }
        if ((resized * ratio) > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    /**
     * Largest power of two not above the smaller ratio, so the decode stays at least the desired
     * size on both sides; ratios of 3 and 3 give 2, not 4.
     */
    private static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }
        return (int) n;
    }
}
