/*
 * Places downloaded push images in a pushImage folder under the app's cache directory and can
 * delete that folder through the inherited deleteDir.
 */
package oms.mmc.push.lock.util;

import java.io.File;

/**
 * <p>描述：锁屏文件管理工具</p>
 */

public class ScreenLockFileManager extends AbsFileManager {

    /**
     * 扩展目录的根路径
     */
    public static final String EXT_DIR_ROOT = "/." + ScreenLockUtil.getApplicationContext().getPackageName();

    public static final String DIR_PUSH_IMAGE = "/pushImage/";

    public static String getPushImageDir() {

        // The folder is created on demand, so every caller gets an absolute path; the result of
        // mkdirs is not checked here.
        File cacheDir = ScreenLockUtil.getApplicationContext().getCacheDir();

        File pushImageFile = new File(cacheDir.getAbsolutePath(), DIR_PUSH_IMAGE);
        if (!pushImageFile.exists()) {
            pushImageFile.mkdirs();
        }

        return pushImageFile.getAbsolutePath();
    }

    public static boolean deleteAllDownloadPushImage() {

        File pushImageDir = new File(getPushImageDir());
        return deleteDir(pushImageDir);
    }
}
