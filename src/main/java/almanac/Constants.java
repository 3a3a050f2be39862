/*
 * Holds the log folder path under the app's working folder.
 */
package almanac;

public class Constants {

    /** Where the log files are written, one folder per app key. */
    public static final String DEFAULT_SDCARD_LOG_DIR = AlmanacTextProvider.DEFAULT_SDCARD_WORK_DIR + "/log";
}
