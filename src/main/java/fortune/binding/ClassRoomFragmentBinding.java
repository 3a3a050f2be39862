/*
 * Holds the four views of lingjifragment_class_room: a LinearLayout, a Button, a RecyclerView and
 * a SmartRefreshLayout. inflate builds the view detached, optionally adds it to the given parent,
 * and then calls bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a binding it returns
 * is non-null.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.corelibrary.R;

public final class ClassRoomFragmentBinding implements ViewBinding {
    /** Root view. */
    public final LinearLayout root;

    public final LinearLayout classEmptyLl;
    public final Button classRoomFloatBtn;
    public final RecyclerView classRoomRv;
    public final SmartRefreshLayout vRefreshLayout;

    public ClassRoomFragmentBinding(LinearLayout root, LinearLayout classEmptyLl,
            Button classRoomFloatBtn, RecyclerView classRoomRv, SmartRefreshLayout vRefreshLayout) {
        this.root = root;
        this.classEmptyLl = classEmptyLl;
        this.classRoomFloatBtn = classRoomFloatBtn;
        this.classRoomRv = classRoomRv;
        this.vRefreshLayout = vRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ClassRoomFragmentBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ClassRoomFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lingjifragment_class_room, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClassRoomFragmentBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block skips the constructor; id still holds the failed
        // lookup, e.g. if classRoomRv is missing the message names it even though the first two
        // succeeded.
        missingId:
        {
            id = R.id.classEmptyLl;
            LinearLayout classEmptyLl = ViewBindings.findChildViewById(rootView, id);
            if (classEmptyLl == null) {
                break missingId;
            }

            id = R.id.classRoomFloatBtn;
            Button classRoomFloatBtn = ViewBindings.findChildViewById(rootView, id);
            if (classRoomFloatBtn == null) {
                break missingId;
            }

            id = R.id.classRoomRv;
            RecyclerView classRoomRv = ViewBindings.findChildViewById(rootView, id);
            if (classRoomRv == null) {
                break missingId;
            }

            id = R.id.vRefreshLayout;
            SmartRefreshLayout vRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (vRefreshLayout == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ClassRoomFragmentBinding((LinearLayout) rootView, classEmptyLl,
                    classRoomFloatBtn, classRoomRv, vRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
