/*
 * Clears the full-screen window flag of the given activity and ignores a null activity.
 */
package base;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Takes a screen out of full-screen mode, so the status bar shows again.
 */
public class FullScreenHelper {

    public static void cancelFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
