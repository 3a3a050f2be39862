/*
 * Holds typed references to the tab bar and pager of the activity_class_room layout. Either
 * inflate overload inflates without letting the inflater attach, optionally adds the root to the
 * parent, and passes it to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one not found.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.corelibrary.R;

public final class ActivityClassRoomBinding implements ViewBinding {
    /** Root view. */
    public final LinearLayout root;

    public final TabLayout classRoomTab;
    public final ViewPager2 classRoomVp2;

    public ActivityClassRoomBinding(LinearLayout root, TabLayout classRoomTab,
            ViewPager2 classRoomVp2) {
        this.root = root;
        this.classRoomTab = classRoomTab;
        this.classRoomVp2 = classRoomVp2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityClassRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClassRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand below; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_class_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClassRoomBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id on the missing view;
        // e.g. tab found but pager absent yields a message naming classRoomVp2.
        missingId:
        {
            id = R.id.classRoomTab;
            TabLayout classRoomTab = ViewBindings.findChildViewById(rootView, id);
            if (classRoomTab == null) {
                break missingId;
            }

            id = R.id.classRoomVp2;
            ViewPager2 classRoomVp2 = ViewBindings.findChildViewById(rootView, id);
            if (classRoomVp2 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityClassRoomBinding((LinearLayout) rootView, classRoomTab, classRoomVp2);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
