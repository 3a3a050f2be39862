/*
 * Binds the layout's root ConstraintLayout, its RecyclerView and its SmartRefreshLayout into final
 * fields. inflate builds the layout and hands it to bind. bind looks up each required child below
 * the root and throws NullPointerException with the missing id's name, and the constructor only
 * stores the views already found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.aldalor.R;

/**
 * View binding for lj_wish_activity_center.xml: the wish center list (vRv) inside its refresh
 * layout (vSrl).
 */
public final class WishCenterBinding implements BindingRoot {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView vRv;
    @NonNull
    public final SmartRefreshLayout vSrl;

    public WishCenterBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView vRv,
                             @NonNull SmartRefreshLayout vSrl) {
        this.rootLayout = rootLayout;
        this.vRv = vRv;
        this.vSrl = vSrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WishCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WishCenterBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with the parent only supplying layout params.
        // Attaching happens below, because inflating with attach set would return the parent, and
        // bind needs the layout's own root.
        View root = inflater.inflate(R.layout.lj_wish_activity_center, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws here, so a caller that asks
            // to attach must pass a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WishCenterBinding bind(@NonNull View view) {
        int id = R.id.vRv;
        RecyclerView vRv = ViewFinder.findChildViewById(view, id);
        if (vRv == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vSrl;
        SmartRefreshLayout vSrl = ViewFinder.findChildViewById(view, id);
        if (vSrl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the given view to be the layout's ConstraintLayout root; any other
        // view type throws ClassCastException.
        return new WishCenterBinding((ConstraintLayout) view, vRv, vSrl);
    }
}
