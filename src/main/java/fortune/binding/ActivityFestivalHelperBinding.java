/*
 * Binds the activity_festival_helper layout's tab bar, pager and qifuBtn text view to final
 * fields. inflate always inflates detached, optionally adds the root to the parent, and hands it
 * to bind. bind checks the three ids in order and throws a NullPointerException with the resource
 * name of the first one missing.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.corelibrary.R;

public final class ActivityFestivalHelperBinding implements ViewBinding {
    /** Root view. */
    public final LinearLayout root;

    public final TabLayout festivalTab;
    public final ViewPager2 festivalVp2;
    public final TextView qifuBtn;

    public ActivityFestivalHelperBinding(LinearLayout root, TabLayout festivalTab,
            ViewPager2 festivalVp2, TextView qifuBtn) {
        this.root = root;
        this.festivalTab = festivalTab;
        this.festivalVp2 = festivalVp2;
        this.qifuBtn = qifuBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityFestivalHelperBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityFestivalHelperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even when not attaching, so the root's layout attributes become
        // params suited to that parent.
        View root = inflater.inflate(R.layout.activity_festival_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFestivalHelperBinding bind(View rootView) {
        int id;
        // Lookups stop at the first missing view, and id was set just before it, so the message
        // names that view; e.g. festivalVp2 when only the tab exists.
        missingId:
        {
            id = R.id.festivalTab;
            TabLayout festivalTab = ViewBindings.findChildViewById(rootView, id);
            if (festivalTab == null) {
                break missingId;
            }

            id = R.id.festivalVp2;
            ViewPager2 festivalVp2 = ViewBindings.findChildViewById(rootView, id);
            if (festivalVp2 == null) {
                break missingId;
            }

            id = R.id.qifuBtn;
            TextView qifuBtn = ViewBindings.findChildViewById(rootView, id);
            if (qifuBtn == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
            return new ActivityFestivalHelperBinding((LinearLayout) rootView, festivalTab, festivalVp2, qifuBtn);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
