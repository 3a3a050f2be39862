/*
 * Holds static file helpers; deleteDir removes a file or a directory tree depth-first.
 */
package oms.mmc.push.lock.util;

import java.io.File;

/**
 * 文件管理的基础操作
 */
public abstract class AbsFileManager {

    /**
     * 删除目录及其下所有文件
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children's results are ignored; if one stays, the final delete of the
                    // non-empty directory returns false.
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }
}
