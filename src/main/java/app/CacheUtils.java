/*
 * Measures and clears the internal cache folder and, when external storage is mounted, the
 * external one as well. Sizes are summed recursively in bytes and then formatted with two decimals
 * in KB, MB or GB.
 */
package app;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache on disk (internal and external cache folders): its size for the settings row
 * and its removal for "clear cache".
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize answers 0 for null, so no
            // extra check is needed here.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void cleanApplicationData(Context context) {
        deleteFolderContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFolderContent(context.getExternalCacheDir());
        }
    }

    /**
     * Walks the tree depth first; a null or missing file gives 0, and a folder whose listing fails
     * counts as empty.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static void deleteFolderContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // A subfolder's children are deleted before the subfolder itself, because File.delete only
        // removes an empty directory. The top folder passed in is kept, and a failed delete is not
        // reported.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFolderContent(child);
            }
            child.delete();
        }
    }

    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K". For example, 1536 bytes is 1.5 KB and shows as
        // "1.50KB", while 3145728 bytes is 3 MB and shows as "3.00MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
