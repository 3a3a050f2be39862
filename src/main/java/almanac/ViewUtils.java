/*
 * Passes view lookups and click binding on to DisplayUtils.
 */
package almanac;

import android.view.View;

public class ViewUtils {

    public static View findView(View parent, int id) {
        // The generic findView is inferred here as plain View.
        return DisplayUtils.findView(parent, id);
    }

    public static View findViewAndClick(View parent, int id, View.OnClickListener listener) {
        return DisplayUtils.findViewAndClick(parent, id, listener);
    }
}
