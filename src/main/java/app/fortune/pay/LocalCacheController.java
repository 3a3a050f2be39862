/*
 * Resolves and creates the app's cache folders under one base directory named Immortal. The
 * constructor picks where that base lives: under the external storage root when
 * DeviceUtils.hasStorage(true) is true, otherwise under the context's internal cache dir. init has
 * to run first: getInstance throws a NullPointerException with a message when it has not, and the
 * static accessors read instance directly, so they fail with a bare NullPointerException.
 * Subfolders are created on demand by getSubDir, while getBaseDirPath returns the path without
 * creating anything.
 */
package app.fortune.pay;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import almanac.DeviceUtils;

public class LocalCacheController {
    public File baseDir;
    public static LocalCacheController instance;

    public LocalCacheController(Context context) {
        if (DeviceUtils.hasStorage(true)) {
            // The path is built by string concatenation, giving <external
            // root>/Android/data/<package>, and Immortal is appended below it.
            String baseDir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();
            File file = new File(baseDir);
            this.baseDir = new File(file, "Immortal");
        } else {
            this.baseDir = new File(context.getCacheDir(), "Immortal");
        }
    }

    /**
     * Each call replaces the instance, so calling it again with another Context can move baseDir.
     */
    public static void init(Context context) {
        synchronized (LocalCacheController.class) {
            instance = new LocalCacheController(context);
        }
    }

    /**
     * The lock only guards this read; the static path helpers skip both the lock and the null
     * check.
     */
    public static LocalCacheController getInstance() {
        synchronized (LocalCacheController.class) {
            if (instance == null) {
                throw new NullPointerException("please fist init LocalCacheController");
            }
            return instance;
        }
    }

    public static void setUserID(String userID) {

    }

    /**
     * 图片缓存文件夹
     */
    public static String getPictureDirPath() {
        return getPictureDir().getAbsolutePath();
    }

    /**
     * 图片缓存文件夹File
     */
    public static File getPictureDir() {
        return getSubDir("picture");
    }

    /**
     * 下载文件存放的文件夹,默认为baseDir/download/
     */
    public static File getDownloadDir() {
        return getSubDir("download");
    }

    /**
     * 日志文件存放的文件夹,默认为baseDir/.log/
     */
    public static File getLogDir() {
        return getSubDir(".log");
    }

    /**
     * 日志存放的文件夹String,默认为baseDir/.log/
     */
    public static String getLogDirPath() {
        return getLogDir().getAbsolutePath();
    }

    /**
     * App Icon 缓存目录,默认为baseDir/appicons/
     */
    public static File getAppiconsDir() {
        return getSubDir("appicons");
    }

    /**
     * App Icon 缓存目录String类型,默认为baseDir/appicons/
     */
    public static String getAppiconsDirPath() {
        return getAppiconsDir().getAbsolutePath();
    }

    /**
     * 轮播图 缓存目录 ,默认为baseDir/newsimages/
     */
    public static File getBannerDir() {
        return getSubDir("newsimages");
    }

    /**
     * 轮播图 缓存目录 String类型 默认为baseDir/newsimages/
     */
    public static String getBannerDirPath() {
        return getBannerDir().getAbsolutePath();
    }


    /**
     * 临时文件夹
     */
    public static File getTempDir() {
        return getSubDir("temp");
    }


    /*   总根目录  */

    /**
     * 总根目录 String
     */
    public static String getBaseDirPath() {
        // Returns the path even when the folder has not been created yet, unlike getBaseDir.
        return instance.baseDir.getAbsolutePath();
    }

    /**
     * 总根目录  File
     */
    public static File getBaseDir() {
        if (!instance.baseDir.exists()) {
            instance.baseDir.mkdirs();
        }
        return instance.baseDir;
    }


    /*    通用方法    */

    public static File getSubDir(String subDir) {
        // mkdirs also creates a missing baseDir as a parent. Its result is ignored, so the File
        // may not exist if creation failed. For example, getSubDir(".log") returns baseDir/.log.
        File dir = new File(instance.baseDir, subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 清空所有缓存文件夹里面的所有内容
     */
    public static boolean clearAllCache() {
        // Passes baseDir itself, so every subfolder handed out by getSubDir falls under this call.
        return DeviceUtils.deleteFiles(instance.baseDir);
    }

    /**
     * 统计缓存文件夹的大小
     *
     * @return 返回缓存大小
     */
    public static long getCacheSize() {
        return DeviceUtils.getFilesSize(instance.baseDir);
    }
}
