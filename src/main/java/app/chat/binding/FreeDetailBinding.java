/*
 * Typed holder for the free-detail layout: a top bar, a message list, a refresh layout, a go
 * button and a status text under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves five ids and throws NullPointerException naming the first one missing.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.textutils.textview.view.SuperTextView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.app.chat_room.R;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

public final class FreeDetailBinding implements BindingRoot {

    public final LinearLayout rootLayout;
    public final BaseTopView vBaseTopView;
    public final RecyclerView vRvMessage;
    /**
     * Held independently of vRvMessage. The binding does not check whether the list sits inside
     * this refresh layout; it only finds both by id from the root.
     */
    public final SmartRefreshLayout vSrlRefresh;
    public final SuperTextView vStvGo;
    public final SuperTextView vStvTopTopStatus;

    public FreeDetailBinding(LinearLayout rootLayout, BaseTopView vBaseTopView, RecyclerView vRvMessage,
                             SmartRefreshLayout vSrlRefresh, SuperTextView vStvGo, SuperTextView vStvTopTopStatus) {
        this.rootLayout = rootLayout;
        this.vBaseTopView = vBaseTopView;
        this.vRvMessage = vRvMessage;
        this.vSrlRefresh = vSrlRefresh;
        this.vStvGo = vStvGo;
        this.vStvTopTopStatus = vStvTopTopStatus;
    }

    /**
     * The passed view must be a LinearLayout, or the root cast throws ClassCastException. Each
     * child id must be present and of the cast type.
     */
    public static FreeDetailBinding bind(View view) {
        // 获取根布局
        LinearLayout root = (LinearLayout) view;
        // id附上控件
        int id;
        id = R.id.vBaseTopView;
        BaseTopView vBaseTopView = (BaseTopView) ViewFinder.findChildViewById(view, id);
        // Checks run in order, so a layout missing both vBaseTopView and vStvGo reports only
        // vBaseTopView.
        if (vBaseTopView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRvMessage;
        RecyclerView vRvMessage = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvMessage == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vSrlRefresh;
        SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) ViewFinder.findChildViewById(view, id);
        if (vSrlRefresh == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvGo;
        SuperTextView vStvGo = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvGo == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvTopTopStatus;
        SuperTextView vStvTopTopStatus = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvTopTopStatus == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // Positional arguments: vStvGo and vStvTopTopStatus share a type, so swapping them would
        // compile but swap the fields.
        return new FreeDetailBinding(root, vBaseTopView, vRvMessage, vSrlRefresh,
                vStvGo, vStvTopTopStatus);
    }

    public static FreeDetailBinding inflate(LayoutInflater inflater) {
        // Gives a detached tree that the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static FreeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns this root, and the parent only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.chat_activity_free_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
