/*
 * Wraps one private SharedPreferences file for altar settings. Writes are applied asynchronously;
 * reads come from the in-memory copy.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The prayer altar's per-user settings kept on the device: when the altar was last opened, and
 * which deity the user has selected for each altar type (a negative index: none chosen yet).
 */
public class UserManager {

    private static final String PREFS_NAME = "qifutai_user";
    private static final String KEY_LAUNCH_TIME = "launch_time";
    /**
     * A prefix with the altar type appended, so type 2 uses the key select_daxian_index_2.
     */
    private static final String KEY_SELECT_DAXIAN_INDEX = "select_daxian_index_";

    private final SharedPreferences prefs;

    public UserManager(Context context) {
        // The application context is used, so the held preferences do not keep the caller's
        // context alive.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void updateLaunchTime() {
        // apply() returns at once and persists in the background; a read right after still sees
        // the new value.
        prefs.edit().putLong(KEY_LAUNCH_TIME, System.currentTimeMillis()).apply();
    }

    public int getSelectDaXianIndex(int type) {
        return prefs.getInt(KEY_SELECT_DAXIAN_INDEX + type, -1);
    }
}
