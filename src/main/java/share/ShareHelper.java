/*
 * A single static pass-through to ShareManager.INSTANCE; the two other arguments are passed as
 * null.
 */
package share;

import android.view.View;

import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;

/**
 * Share entry of the prayer altar: shares a screenshot of a view through the app's ShareManager.
 */
public class ShareHelper {

    public static void showSharePhotoView(View view) {
        ShareManager.INSTANCE.showSharePhotoView(view, null, null);
    }
}
