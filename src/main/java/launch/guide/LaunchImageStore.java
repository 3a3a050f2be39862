package launch.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * Launch images cached on disk, one file per image URL.
 */
public class LaunchImageStore {

    public File dir;

    public LaunchImageStore(Context context) {
        dir = new File(context.getFilesDir(), "launch_images");
    }

    public File getImageFile(String url) {
        return new File(dir, fileName(url));
    }

    public boolean isImageExist(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        File file = getImageFile(url);
        return file.exists() && file.length() > 0;
    }

    public boolean saveImage(String url, Bitmap bitmap) {
        if (url == null || bitmap == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = getImageFile(url);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            Bitmap.CompressFormat format = url.toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public Bitmap getCacheImage(String url) {
        if (!isImageExist(url)) {
            return null;
        }
        return BitmapFactory.decodeFile(getImageFile(url).getAbsolutePath());
    }

    public static String fileName(String url) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }
}
