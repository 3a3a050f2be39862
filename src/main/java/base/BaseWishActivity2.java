/*
 * Adds findClickView, which looks a view up and sets its listener in one step, and the one-letter
 * forms j and k, which call straight through to it and to findViewById.
 */
package base;

import android.view.View;

/**
 * A wish screen base that also finds a view and sets its click listener in one call.
 */
public class BaseWishActivity2 extends BaseWishActivity {

    @SuppressWarnings("unchecked")
    public <T extends View> T findClickView(int id, View.OnClickListener listener) {
        // Returns null, with no listener set, when the id is not in the layout.
        T view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** Short form of findViewById, as the wish tree screens call it. */
    public <T extends View> T j(int id) {
        return findViewById(id);
    }

    /** Short form of findClickView, as the wish tree screens call it. */
    public <T extends View> T k(int id, View.OnClickListener listener) {
        return findClickView(id, listener);
    }
}
