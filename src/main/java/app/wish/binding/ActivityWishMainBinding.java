/*
 * Wraps the wish main layout, which has a single view. inflate loads lj_wish_activity_main, and
 * bind checks that the loaded root is the vFl frame, which is both the binding's only view and its
 * root.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import oms.mmc.aldalor.R;
import viewbinding.BindingRoot;

/**
 * A view binding class for the layout {@code lj_wish_activity_main}: one FrameLayout, vFl, that
 * holds the wish main fragment.
 */
public final class ActivityWishMainBinding implements BindingRoot {
    public final FrameLayout vFl;

    public ActivityWishMainBinding(FrameLayout vFl) {
        this.vFl = vFl;
    }

    @Override
    public FrameLayout getRoot() {
        return vFl;
    }

    public static ActivityWishMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWishMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent only lending layout params, and is added
        // by hand when asked, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.lj_wish_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWishMainBinding bind(View rootView) {
        // The root must carry the vFl id; any other view throws, and the message names the missing
        // id.
        if (rootView.getId() != R.id.vFl) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vFl)));
        }
        return new ActivityWishMainBinding((FrameLayout) rootView);
    }
}
