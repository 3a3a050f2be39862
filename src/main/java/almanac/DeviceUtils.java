/*
 * Device and storage helpers: a persisted install id, checks on the storage state, recursive size
 * and delete over files, and a one-time upload of the device description per app version. getUUID
 * caches its id in a static field and in private preferences, and the upload reuses it together
 * with the same preferences file.
 */
package almanac;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class DeviceUtils {

    private static final String PREFS_NAME = "mmc_device";
    private static final String KEY_UUID = "device_uuid";
    /**
     * Memory cache in front of the preferences, filled on the first call.
     */
    private static String sUUID;

    /**
     * A stable id for this install: built from ANDROID_ID when there is one, else random, and kept
     * in preferences so that it never changes afterwards.
     */
    public static synchronized String getUUID(Context context) {
        // Only the first call in a process reads preferences, and synchronized stops two first
        // calls from making two random ids.
        if (!TextUtils.isEmpty(sUUID)) {
            return sUUID;
        }
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            String androidId = null;
            try {
                // Any failure to read ANDROID_ID is treated as having none.
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
            // One specific ANDROID_ID value is treated like a missing one and gets a random id.
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                // A name-based UUID, so the same ANDROID_ID always yields the same id; getBytes
                // uses the default charset.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            } else {
                uuid = UUID.randomUUID().toString();
            }
            // commit writes synchronously, so the id is stored before it is returned.
            sp.edit().putString(KEY_UUID, uuid).commit();
        }
        sUUID = uuid;
        return uuid;
    }

    /** True for null, "", blank, and the text "null". */
    public static boolean isEmpty(String str) {
        // Example: " NULL " trims to "NULL" and counts as empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isSDCardReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Whether external storage can be used; with requireWriteAccess it must also be writable
     * (mounted read-write), else read-only will do.
     */
    public static boolean hasStorage(boolean requireWriteAccess) {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            if (requireWriteAccess) {
                File dir = Environment.getExternalStorageDirectory();
                return dir != null && dir.canWrite();
            }
            return true;
        }
        // Unmounted states always give false, and read-only media passes only when writing isn't
        // needed.
        return !requireWriteAccess && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /** Total size in bytes of a file, or of every file under a directory. */
    public static long getFilesSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable directory, which then adds 0.
        if (children != null) {
            for (File child : children) {
                size += getFilesSize(child);
            }
        }
        return size;
    }

    /** Deletes a file, or a directory with everything under it; true when all of it is gone. */
    public static boolean deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because a directory must be empty to delete, and one
                    // failure doesn't stop the rest.
                    ok &= deleteFiles(child);
                }
            }
        }
        // A path that is already missing counts as deleted.
        return file.delete() && ok;
    }

    public static StringBuffer getFileStringBuffer(File file) throws IOException {
        StringBuffer sb = new StringBuffer();
        // Read as UTF-8; if the stream can't open, the exception comes before the try and nothing
        // needs closing.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets '\n', so the result ends with one and CRLF becomes LF.
                sb.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        return sb;
    }

    /**
     * Uploads this device's description (id, model, system and app version) once per app version.
     */
    public static void upDeviveInFo(android.app.Activity activity) {
        if (activity == null) {
            return;
        }
        final Context context = activity.getApplicationContext();
        final String version = AppInfo.getVersionName(context);
        final SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Stops once this exact version has been uploaded; an unknown version "" is compared like
        // any other.
        if (TextUtils.equals(version, sp.getString("device_info_version", null))) {
            return;
        }
        http.HttpClient.<String>post(app.offering.ApiConstants.BASE_URL_TALVAVAN + "/v3/device/info")
                .params("device_id", getUUID(context))
                .params("brand", Build.BRAND)
                .params("model", Build.MODEL)
                .params("system_version", Build.VERSION.RELEASE)
                .params("app_version", version)
                .execute(new app.callback2.StringCallback() {
                    @Override
                    public void onSuccess(net.sydalor.HttpResult<String> result) {
                        // The version is stored only on success, so a failed upload is tried again
                        // on the next call.
                        sp.edit().putString("device_info_version", version).apply();
                    }
                });
    }
}
