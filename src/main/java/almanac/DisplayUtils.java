/*
 * Looks up views with a generic cast, attaches click listeners and converts dp to pixels.
 */
package almanac;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class DisplayUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /** Finds the view and sets the click listener on it; returns the view. */
    public static View findViewAndClick(View parent, int id, View.OnClickListener listener) {
        View view = parent.findViewById(id);
        // A missing id gives null and no listener is set.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public static View findViewAndClick(Activity activity, int id, View.OnClickListener listener) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 3 dp at density 2.625 is 7.875 + 0.5,
        // which gives 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
