/*
 * View binding for the guide layout. `inflate` builds the view tree from
 * `R.layout.lj_plug_zw_activity_guide` and hands its root to `bind`. `bind` looks up the two dot
 * images, the text view and the `ViewPager2` by ID and wraps them with the root in one immutable
 * object. If any of these views is missing, it throws a `NullPointerException` that names the
 * missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.lingji.plug.R;

public final class LjPlugZwGuideBinding implements viewbinding.BindingRoot {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView vIvDot1;

    @NonNull
    public final ImageView vIvDot2;

    @NonNull
    public final TextView vTvKnow;

    @NonNull
    public final ViewPager2 vVp2;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public LjPlugZwGuideBinding( ConstraintLayout rootView, ImageView vIvDot1, ImageView vIvDot2, TextView vTvKnow, ViewPager2 vVp2) {
        this.rootView = rootView;
        this.vIvDot1 = vIvDot1;
        this.vIvDot2 = vIvDot2;
        this.vTvKnow = vTvKnow;
        this.vVp2 = vVp2;
    }


    public static  LjPlugZwGuideBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static  LjPlugZwGuideBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout params;
        // attaching happens by hand below. When `attachToParent` is true, `parent` must be
        // non-null or `addView` throws.
        View root = inflater.inflate(R.layout.lj_plug_zw_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static  LjPlugZwGuideBinding bind( View rootView) {
        int id;
        // Each lookup stores its ID in `id` before the null check. So breaking out of this labeled
        // block leaves `id` naming the first view that was not found. The `return` inside the
        // block is the only normal exit.
        missingId: {
            id = R.id.vIvDot1;
            ImageView vIvDot1 = ViewBindings.findChildViewById(rootView,id);
            if (vIvDot1 == null) {
                break missingId;
            }

            id = R.id.vIvDot2;
            ImageView vIvDot2 = ViewBindings.findChildViewById(rootView,id);
            if (vIvDot2 == null) {
                break missingId;
            }

            id = R.id.vTvKnow;
            TextView vTvKnow = ViewBindings.findChildViewById(rootView,id);
            if (vTvKnow == null) {
                break missingId;
            }

            id = R.id.vVp2;
            ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView,id);
            if (vVp2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a `ConstraintLayout`; any other root type
            // throws `ClassCastException` here.
            return new LjPlugZwGuideBinding((ConstraintLayout) rootView, vIvDot1, vIvDot2, vTvKnow, vVp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
