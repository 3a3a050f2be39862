/*
 * Gives the app's working folder, the external storage root plus one fixed subfolder.
 */
package almanac;

import android.os.Environment;

public interface AlmanacTextProvider {

    /** The app's working folder on external storage. */
    String DEFAULT_SDCARD_WORK_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lingji";
}
