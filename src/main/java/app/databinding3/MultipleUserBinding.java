/*
 * View binding for the multiple-user item layout: inflate creates the layout's views and passes
 * the root to bind, which looks up the one required child by id and wraps the root and child in
 * the binding. bind throws if the child is missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;

/**
 * @see R.layout#lj_ai_item_multiple_user
 */
public final class MultipleUserBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MultipleUserView vMultipleUserView;

    public MultipleUserBinding(@NonNull FrameLayout root, @NonNull MultipleUserView vMultipleUserView) {
        this.root = root;
        this.vMultipleUserView = vMultipleUserView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MultipleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false, so the parent only supplies
        // layout params; when attaching is asked for, the addView below does it.
        View view = inflater.inflate(R.layout.lj_ai_item_multiple_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MultipleUserBinding bind(@NonNull View root) {
        int viewId = R.id.vMultipleUserView;
        MultipleUserView vMultipleUserView = ViewBindings.findChildViewById(root, viewId);
        if (vMultipleUserView == null) {
            // A layout without this id fails here, and the message names the missing id's resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // The root must be a FrameLayout; any other root type fails at this cast.
        return new MultipleUserBinding((FrameLayout) root, vMultipleUserView);
    }
}
