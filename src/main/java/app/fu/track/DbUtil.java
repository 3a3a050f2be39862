package app.fu.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import digest.Md5Utils;

/**
 * The picture cache of ImageLoader2: one PNG file per image URL in the app's cache folder.
 */
public class DbUtil {

    public final File dir;

    public DbUtil(Context context) {
        dir = new File(context.getCacheDir(), "image_cache");
    }

    /** The picture cached for url, or null when there is none. */
    public Bitmap getCacheImage(String url) {
        File file = new File(dir, Md5Utils.getMD5Str(url));
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Keeps bitmap as the picture of url, as a PNG; false when it cannot be written. */
    public boolean saveImageWithPng(String url, Bitmap bitmap) {
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, Md5Utils.getMD5Str(url)))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
