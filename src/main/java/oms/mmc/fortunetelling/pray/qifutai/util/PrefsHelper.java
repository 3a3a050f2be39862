/*
 * Reads and writes two values in the app's default SharedPreferences: a flag under
 * "show_biggift_success" that defaults to true, and a lamp name under "qifumingdeng_qifutai_img"
 * that defaults to an empty string.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBigGiftSuccess(Context context) {
        return getPrefs(context).getBoolean("show_biggift_success", true);
    }

    public static void saveBigGiftSuccess(Context context, boolean show) {
        // apply() writes to disk in the background, and a read made right after it still sees the
        // new value in memory.
        getPrefs(context).edit().putBoolean("show_biggift_success", show).apply();
    }
    
    public static void saveShowLampName(Context context,String lampName) {
        // Any exception is silently dropped, so a failed save leaves the previous name in place.
        try{
            String key="qifumingdeng_qifutai_img";
            getPrefs(context).edit().putString(key, lampName).apply();
        }catch (Exception e){
        }
    }
    public static String getShowLampName(Context context) {
        try{
            String key="qifumingdeng_qifutai_img";
            return getPrefs(context).getString(key, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
