/*
 * Gives typed access to the lj_bzpp_activity_fortune_center layout, whose root is a LinearLayout
 * holding a TabLayout and a ViewPager2. inflate always inflates without attaching and then defers
 * to bind. bind looks up both children and fails with a NullPointerException that names the first
 * id it cannot find.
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

public final class FortuneCenterBinding implements BindingRoot {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout vTl;

    @NonNull
    public final ViewPager2 vVp2;

    public FortuneCenterBinding(@NonNull LinearLayout root, @NonNull TabLayout vTl,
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
    public static FortuneCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FortuneCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching by hand lets the parent's layout parameters
        // apply; when attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.lj_bzpp_activity_fortune_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FortuneCenterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // A break leaves the block with id still holding the lookup that failed; for example, a
        // missing vVp2 reports R.id.vVp2 after vTl was found.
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

            // Casts the root, so a root that is not a LinearLayout fails here with a
            // ClassCastException.
            return new FortuneCenterBinding((LinearLayout) rootView, vTl, vVp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
