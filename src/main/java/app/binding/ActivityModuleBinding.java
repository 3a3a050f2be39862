/*
 * Holds the views of the lj_bzpp_activity_module layout: a LinearLayout root and six
 * AppCompatButton children, all fixed once in the constructor. Callers either inflate the layout,
 * which always runs through the three-argument inflate and then bind, or pass an existing view
 * straight to bind. bind looks up each button by id in a fixed order and throws rather than return
 * a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import oms.mmc.liba_bzpp.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

/**
 * A view binding class for the layout {@code lj_bzpp_activity_module}.
 */
public final class ActivityModuleBinding implements BindingRoot {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    public final LinearLayout root;

    public final AppCompatButton vAcb1;

    public final AppCompatButton vAcb2;

    public final AppCompatButton vAcb3;

    public final AppCompatButton vAcb4;

    public final AppCompatButton vAcb5;

    public final AppCompatButton vAcb6;

    public ActivityModuleBinding(LinearLayout root, AppCompatButton vAcb1,
            AppCompatButton vAcb2, AppCompatButton vAcb3,
            AppCompatButton vAcb4, AppCompatButton vAcb5,
            AppCompatButton vAcb6) {
        this.root = root;
        this.vAcb1 = vAcb1;
        this.vAcb2 = vAcb2;
        this.vAcb3 = vAcb3;
        this.vAcb4 = vAcb4;
        this.vAcb5 = vAcb5;
        this.vAcb6 = vAcb6;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent and false mean the view is created unattached and without layout params from a
     * parent.
     */
    public static ActivityModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityModuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the view
        // by hand. This keeps root as the layout's own top view, which is what bind expects, not
        // the parent. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.lj_bzpp_activity_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModuleBinding bind(View rootView) {

        int id;
        // Each lookup stores its id first, so when a null result breaks out of this block, id
        // names the first missing view. For example, if vAcb1 and vAcb2 are found but vAcb3 is
        // not, the exception names R.id.vAcb3 and vAcb4 to vAcb6 are never searched.
        missingId: {
            id = R.id.vAcb1;
            AppCompatButton vAcb1 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb1 == null) {
                break missingId;
            }

            id = R.id.vAcb2;
            AppCompatButton vAcb2 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb2 == null) {
                break missingId;
            }

            id = R.id.vAcb3;
            AppCompatButton vAcb3 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb3 == null) {
                break missingId;
            }

            id = R.id.vAcb4;
            AppCompatButton vAcb4 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb4 == null) {
                break missingId;
            }

            id = R.id.vAcb5;
            AppCompatButton vAcb5 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb5 == null) {
                break missingId;
            }

            id = R.id.vAcb6;
            AppCompatButton vAcb6 = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
            if (vAcb6 == null) {
                break missingId;
            }

            return new ActivityModuleBinding((LinearLayout) rootView, vAcb1, vAcb2, vAcb3, vAcb4, vAcb5,
                    vAcb6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
