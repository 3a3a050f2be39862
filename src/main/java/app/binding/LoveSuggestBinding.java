/*
 * Plain view binding for the love suggest layout: it inflates the layout and keeps references to
 * its tab strip and pager, with no bound variables or rebinding. bind looks both children up by id
 * and throws a NullPointerException naming the first one it cannot find, and inflate attaches the
 * view itself before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.liba_bzpp.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

/**
 * A view binding class for the XML layout R.layout.lj_bzpp_activity_love_suggest.
 */
public final class LoveSuggestBinding implements BindingRoot {
    /** The root of the view hierarchy owned by this binding class. */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout vTl;

    @NonNull
    public final ViewPager2 vVp2;

    public LoveSuggestBinding(@NonNull LinearLayout root, @NonNull TabLayout vTl,
            @NonNull ViewPager2 vVp2) {
        this.root = root;
        this.vTl = vTl;
        this.vVp2 = vVp2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoveSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveSuggestBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attach set to false and added afterwards, so when attachToParent is true
        // the parent must be non-null.
        @NonNull View root = inflater.inflate(R.layout.lj_bzpp_activity_love_suggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveSuggestBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id of the view that was
        // not found.
        missingId: {
            id = R.id.vTl;
            TabLayout vTl = (TabLayout) ViewFinder.findChildViewById(rootView, id);
            if (vTl == null) {
                break missingId;
            }

            id = R.id.vVp2;
            ViewPager2 vVp2 = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (vVp2 == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, otherwise this cast throws.
            return new LoveSuggestBinding((LinearLayout) rootView, vTl, vVp2);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
