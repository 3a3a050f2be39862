/*
 * Looks up views by id and casts them without a check to the type the caller expects, so a wrong
 * type fails with ClassCastException where the caller uses the result. findChildViewById searches
 * only below the root. The findView methods can also match the root itself through findViewById,
 * and findViewAndClick adds a click listener when the view exists.
 */
package viewbinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Looks up views for the binding classes and the screens that find their views by hand.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Finds the first descendant of rootView (not rootView itself) with the given id, or null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        // A view that is not a ViewGroup has no children, so it can never contain the id.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        // Children are searched in order, each through its own findViewById over its subtree. When
        // ids repeat, the match under the earliest child wins.
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, @IdRes int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, @IdRes int id) {
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T findViewAndClick(Activity activity, @IdRes int id, View.OnClickListener listener) {
        T view = findView(activity, id);
        // A missing id returns null and sets no listener, so callers must check the result.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }
}
