/*
 * Turns an HTTP response into a Bitmap through a BitmapResponseConverter chosen at construction,
 * and leaves onSuccess to subclasses.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import convert.BitmapResponseConverter;

import net.sydalor.HttpResult;

import okhttp3.Response;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    public BitmapResponseConverter converter;

    public BitmapCallback() {
        converter = new BitmapResponseConverter();
    }

    /**
     * The bounds are passed to the converter as given.
     */
    public BitmapCallback(int maxWidth, int maxHeight) {
        converter = new BitmapResponseConverter(maxWidth, maxHeight);
    }

    public BitmapCallback(int maxWidth, int maxHeight, Bitmap.Config config, ImageView.ScaleType scaleType) {
        converter = new BitmapResponseConverter(maxWidth, maxHeight, config, scaleType);
    }

    @Override
    public abstract void onSuccess(HttpResult<Bitmap> result);

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        Bitmap bitmap = converter.convertResponse(response);
        // The response is closed only after decoding returns; if the converter throws, the
        // exception propagates before this line runs.
        response.close();
        return bitmap;
    }
}
