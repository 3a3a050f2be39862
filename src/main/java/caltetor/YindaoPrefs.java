/*
 * Reads and writes one boolean flag, isFirstYindao, in the private preference file ljms_rbys_pre;
 * the flag reads true until a value is saved.
 */
package caltetor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class YindaoPrefs {

    /**
     * 判断是否是第一次进来
     */
    public static boolean isFirstYindao(Context context) {
        if (context instanceof Activity) {
            // An Activity is replaced by its Application; both resolve the same preference file.
            context = ((Activity) context).getApplication();
        }
        SharedPreferences sp = context.getSharedPreferences("ljms_rbys_pre", Context.MODE_PRIVATE);
        return sp.getBoolean("isFirstYindao", true);
    }

    /**
     * 保存是否是第一次进来
     */
    public static void saveIsFirstYindao(Context context,boolean flag) {
        if (context instanceof Activity) {
            context = ((Activity) context).getApplication();
        }
        SharedPreferences sp = context.getSharedPreferences("ljms_rbys_pre", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstYindao", flag);
        // apply() writes to disk asynchronously, but isFirstYindao sees the new value at once.
        editor.apply();
    }
}
