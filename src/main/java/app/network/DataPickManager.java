/*
 * Stores launch, push-entry, first-use, open-count, log and location values in the private
 * SharedPreferences file "dataPick", each under its own fixed key. getManager lazily creates one
 * shared instance, checking for null again inside the class lock so two racing threads do not both
 * construct it. Every save uses apply, which updates the in-memory values at once and writes to
 * disk in the background, so a getter called right after sees the new value.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class DataPickManager {

    public SharedPreferences prefs;

    /**
     * Set only by getManager; the public constructor can still create extra instances, which read
     * and write the same file.
     */
    public static DataPickManager instance;

    public DataPickManager() {
        // Needs the application context to exist before first use.
        prefs = BaseLingJiApplication.getContext().getSharedPreferences("dataPick", Context.MODE_PRIVATE);
    }

    public static DataPickManager getManager() {
        if (instance == null) {
            synchronized (DataPickManager.class) {
                if (instance == null) {
                    instance = new DataPickManager();
                }
            }
        }
        return instance;
    }

    public void saveButtonName(String buttonName) {
        prefs.edit().putString("button_name", buttonName).apply();
    }

    public String getButtonName() {
        return prefs.getString("button_name", "");
    }

    public void saveIsEnterByPush(boolean by) {
        prefs.edit().putBoolean("enter_by_push", by).apply();
    }

    public boolean getIsEnterByPush() {
        return prefs.getBoolean("enter_by_push", false);
    }

    public void saveIsNotFirstUse() {
        prefs.edit().putBoolean("firsttime_login", false).apply();
    }

    /**
     * Defaults to true until saveIsNotFirstUse writes false; no method here sets it back to true.
     */
    public boolean getIsFirstUse() {
        return prefs.getBoolean("firsttime_login", true);
    }

    public void saveTheFirstTimeOpenAppDateTime(String time) {
        prefs.edit().putString("first_visit_time", time).apply();
    }

    public String getTheFirstTimeOpenAppDateTime() {
        return prefs.getString("first_visit_time", "unknown");
    }

    public void saveIsNotFirstOpenForDay() {
        prefs.edit().putBoolean("firstday_login", false).apply();
    }

    /**
     * Same pattern as getIsFirstUse but for the firstday_login key; no method here resets it to
     * true.
     */
    public boolean getIsFirstOpenForDay() {
        return prefs.getBoolean("firstday_login", true);
    }

    public void saveOpenDate(String date) {
        prefs.edit().putString("open_date", date).apply();
    }

    public String getOpenDate() {
        return prefs.getString("open_date", "");
    }

    public void saveOpenAppTimes(int times) {
        prefs.edit().putInt("open_times", times).apply();
    }

    public int getOpenTimes() {
        return prefs.getInt("open_times", 0);
    }

    /**
     * Writing 0 gives the same result as the absent-key default in getOpenTimes.
     */
    public void cleanOpenTimes() {
        saveOpenAppTimes(0);
    }

    public void saveLogString(String logStr) {
        prefs.edit().putString("logStr", logStr).apply();
    }

    public String getWantToUploadLogString() {
        return prefs.getString("logStr", "");
    }

    public void savePositionProvince(String province) {
        prefs.edit().putString("province", province).apply();
    }

    public void savePositionCity(String city) {
        prefs.edit().putString("city", city).apply();
    }

    public void savePositionDistrict(String distrcit) {
        prefs.edit().putString("district", distrcit).apply();
    }

    /**
     * Location getters return "unknown" until the matching save method has run.
     */
    public String getPositionProvince() {
        return prefs.getString("province", "unknown");
    }

    public String getPositionCity() {
        return prefs.getString("city", "unknown");
    }

    public String getPositionDistrict() {
        return prefs.getString("district", "unknown");
    }
}
