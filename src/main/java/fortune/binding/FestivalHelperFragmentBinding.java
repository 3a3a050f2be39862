/*
 * Wraps the lingjifragment_festival_helper layout, whose only required child is the festivalListRv
 * RecyclerView. inflate builds the view detached, adds it to the parent when asked, and then calls
 * bind. bind finds the list by id or throws a NullPointerException with its resource name.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.corelibrary.R;

public final class FestivalHelperFragmentBinding implements viewbinding.BindingRoot {
    /** Root view. */
    public final LinearLayout root;

    public final RecyclerView festivalListRv;

    public FestivalHelperFragmentBinding(LinearLayout root, RecyclerView festivalListRv) {
        this.root = root;
        this.festivalListRv = festivalListRv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FestivalHelperFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FestivalHelperFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching, because attachment is done explicitly below; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.lingjifragment_festival_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FestivalHelperFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.festivalListRv;
            RecyclerView festivalListRv = ViewBindings.findChildViewById(rootView, id);
            if (festivalListRv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FestivalHelperFragmentBinding((LinearLayout) rootView, festivalListRv);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
