/*
 * Writes a 3000×2000 red PNG to a temp file, hands its path to ImageRequests for compression, and
 * waits for the callback that gives the output path. Native graphics mode makes Bitmap encoding
 * and BitmapFactory decoding work on real pixels. The callback comes on the main looper, so the
 * wait loop idles it between sleeps. The output must be a JPEG whose longer side is at most 1280
 * pixels.
 */
package app.imagerequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import app.callback.DataCallback;

import static org.robolectric.Shadows.shadowOf;

/** A screenshot handed to ImageRequests comes back as a smaller JPEG file, the way the talisman screen shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestsTest {

    @Test
    public void compressesALargePictureIntoAJpegFile() throws Exception {
        Bitmap big = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.RED);
        File source = File.createTempFile("shot", ".png");
        FileOutputStream out = new FileOutputStream(source);
        big.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        final AtomicReference<String> result = new AtomicReference<>();
        ImageRequests.with().load(source.getAbsolutePath()).compress(new DataCallback<String>() {
            @Override
            public void callback(String path) {
                result.set(path);
            }

            @Override
            public void noData() {
                // Ends the wait loop as well, so a failed compression shows up in the file checks
                // and not as a timeout.
                result.set("");
            }
        });
        // Allows up to 20 seconds for the compression to call back.
        long end = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result.get());
        File compressed = new File(result.get());
        assertTrue(compressed.isFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header, which fills in size and type without decoding the pixels.
        bounds.inJustDecodeBounds = true;
        byte[] bytes = java.nio.file.Files.readAllBytes(compressed.toPath());
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // The source's longer side is 3000, so the image must have been scaled down.
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 1280);
    }
}
