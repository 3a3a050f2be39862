/*
 * Saves a snapshot of a view on a new background thread. It draws the view into an RGB_565 bitmap,
 * adds it to the picture album through ContextUtils, and also writes it as a JPEG into a
 * "WishingTree" folder under the app's external files directory. SaveCallback reports the outcome,
 * and both callbacks run on that background thread, not the UI thread.
 */
package app.elvevex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import almanac.ContextUtils;

public class ImageSaver {
    public static void saveImageToGallery(final Context context, final View view, final SaveCallback callback) {
        new Thread(new Runnable() {

            @Override
            public void run() {

                // The size is read when the thread runs, so the view must already be laid out. A
                // zero width or height makes createBitmap throw outside the try block.
                final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                final Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);

                File file = null;
                try {

                    // The album copy is made before the folder is checked, so a failed mkdirs
                    // still leaves the image in the album.
                    ContextUtils.addPictureToAlbum(context, bitmap, "lingji_" + System.currentTimeMillis());

                    File appDir = new File(context.getExternalFilesDir(null), "WishingTree");
                    if (!appDir.exists()) {
                        if (!appDir.mkdirs()) {
                            bitmap.recycle();
                            callback.onFail();
                            return;
                        }
                    }
                    // The name is the current time in milliseconds, so two saves within the same
                    // millisecond write to the same file.
                    final String fileName = System.currentTimeMillis() + ".jpg";
                    file = new File(appDir, fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    callback.onFail();
                    return;
                }
                // The path reported is the JPEG in the app folder, not the album entry.
                callback.onSuccess(file.getPath());

                bitmap.recycle();
            }
        }).start();

    }

    public interface SaveCallback {
        void onSuccess(String filePath);

        void onFail();
    }
}
