/*
 * Checks that the running package name matches one fixed constant and finishes the activity when
 * it does not.
 */
package almanac;

import android.app.Activity;

public class AppCheckHelper {

    /** The app's own package; a build running under any other package name is a repackaged copy. */
    public static final String APP_PACKAGE = "oms.mmc.fortunetelling";

    /**
     * Checks that the app runs under its own package name and finishes the activity when it does not.
     * Returns whether the check passed.
     */
    public static boolean check(Activity activity) {
        // A null activity fails the check, and nothing is finished.
        if (activity == null) {
            return false;
        }
        if (APP_PACKAGE.equals(activity.getPackageName())) {
            return true;
        }
        // finish only schedules the activity's end, so the caller gets false and must stop its own
        // setup.
        activity.finish();
        return false;
    }
}
