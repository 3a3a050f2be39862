/*
 * Logs to logcat and, for warnings and errors, appends to one file per day. Debug gates only
 * logcat, while w and e always reach writeLog, which writes only after setEnableWriteLog(true) and
 * setupLogDir. The static switches aren't synchronized, so they are set once at startup.
 */
package almanac;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

    public static final String TAG = "Lingji";

    /** Debug output to logcat; off unless the app switches it on. */
    public static boolean Debug = false;

    /**
     * Both this flag and logDir must be set before any line reaches a file.
     */
    private static boolean enableWriteLog = false;
    private static String logDir;

    public static void setEnableWriteLog(boolean enable) {
        enableWriteLog = enable;
    }

    public static void setupLogDir(String dir) {
        logDir = dir;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static String getDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("brand=").append(Build.BRAND)
                .append(", model=").append(Build.MODEL)
                .append(", sdk=").append(Build.VERSION.SDK_INT)
                .append(", release=").append(Build.VERSION.RELEASE);
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                sb.append(", package=").append(context.getPackageName())
                        .append(", versionName=").append(info.versionName)
                        .append(", versionCode=").append(info.versionCode);
            } catch (Exception e) {
                // When package info can't be read, only the package name is added.
                sb.append(", package=").append(context.getPackageName());
            }
        }
        return sb.toString();
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Debug) {
            // d and i never reach the file, even with file logging on.
            Log.d(tag(tag), text(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (Debug) {
            Log.i(tag(tag), text(msg));
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (Debug) {
            Log.w(tag(tag), text(msg));
        }
        // Written to the file whether Debug is on or off.
        writeLog("W", tag(tag), text(msg), null);
    }

    public static void w(String msg, Throwable tr) {
        w(TAG, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (Debug) {
            Log.w(tag(tag), text(msg), tr);
        }
        writeLog("W", tag(tag), text(msg), tr);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (Debug) {
            Log.e(tag(tag), text(msg));
        }
        writeLog("E", tag(tag), text(msg), null);
    }

    public static void e(String msg, Throwable tr) {
        e(TAG, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (Debug) {
            Log.e(tag(tag), text(msg), tr);
        }
        writeLog("E", tag(tag), text(msg), tr);
    }

    private static String tag(String tag) {
        // A null tag or message becomes TAG or "null" before reaching Log or the file.
        return tag == null ? TAG : tag;
    }

    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }

    /** Appends warnings and errors to a file per day in the log dir, when writing is enabled. */
    private static synchronized void writeLog(String level, String tag, String msg, Throwable tr) {
        // synchronized keeps lines from two threads in this process from interleaving.
        if (!enableWriteLog || logDir == null) {
            return;
        }
        Date now = new Date();
        // The file name uses the device's default time zone, so a new file starts at local
        // midnight.
        File file = new File(logDir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        FileWriter writer = null;
        try {
            // FileWriter creates the file but not the folder, so a missing folder fails and the
            // line is dropped silently.
            writer = new FileWriter(file, true);
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
                    + " " + level + "/" + tag + ": " + msg + "\n");
            if (tr != null) {
                // The stack trace follows its message line in the same file.
                writer.write(Log.getStackTraceString(tr) + "\n");
            }
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
