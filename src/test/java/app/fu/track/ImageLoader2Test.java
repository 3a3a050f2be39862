/*
 * Saves a 2 by 2 bitmap for the URL through DbUtil.saveImageWithPng, removes the active network in
 * Robolectric's connectivity shadow, then asks ImageLoader2 for the same URL. The assertion runs
 * right after the call, so the success callback must already have run by the time loadImage2Bitmap
 * returns.
 */
package app.fu.track;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** A cached picture is served from the cache even with no network. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {

    @Test
    public void cachedImageIsServedOffline() {
        Context context = RuntimeEnvironment.getApplication();
        String url = "https://example.com/a.png";
        new DbUtil(context).saveImageWithPng(url, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // A null active network makes the connectivity manager report no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        ImageLoader2.getInstance().loadImage2Bitmap(context, url, new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoadImageFail() {
            }

            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                loaded.set(bitmap);
            }
        });
        assertNotNull(loaded.get());
    }
}
