/*
 * Gives typed access to the views of the chat_fragment_order_ask layout: an empty/loading view and
 * an order list held inside a refresh layout that is itself the root. inflate builds the view tree
 * and delegates to bind. bind looks up each child by id and either returns the binding or throws
 * for the first absent child.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.EmptyAndLoadView;

public final class FragmentOrderAskBinding implements ViewBinding {

    /**根布局*/
    public final SmartRefreshLayout root;

    /**空布局*/
    public final EmptyAndLoadView vEmptyBox;

    /**订单列表*/
    public final RecyclerView vRvOrderList;

    /**刷新控件*/
    public final SmartRefreshLayout vSRLRefresh;

    /**
     * Only stores references; bind passes the cast root for both root and vSRLRefresh, so the two
     * fields name one object.
     */
    public FragmentOrderAskBinding(SmartRefreshLayout root, EmptyAndLoadView vEmptyBox, RecyclerView vRvOrderList, SmartRefreshLayout vSRLRefresh) {
        this.root = root;
        this.vEmptyBox = vEmptyBox;
        this.vRvOrderList = vRvOrderList;
        this.vSRLRefresh = vSRLRefresh;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    public static FragmentOrderAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only contributes layout params; the view is attached by addView
     * afterwards when requested, so attachToParent true needs a non-null parent.
     */
    public static FragmentOrderAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_fragment_order_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderAskBinding bind(View rootView) {
        // Each missing child records its id and jumps to the shared error below.
        int id;
        // Checks run as vEmptyBox, then vRvOrderList; if both are absent only vEmptyBox is
        // reported, because the first break skips the rest of the block.
        missingId: {
            EmptyAndLoadView vEmptyBox = ViewBindings.findChildViewById(rootView, R.id.vEmptyBox);
            if (vEmptyBox == null) {
                id = R.id.vEmptyBox;
                break missingId;
            }
            RecyclerView vRvOrderList = ViewBindings.findChildViewById(rootView, R.id.vRvOrderList);
            if (vRvOrderList == null) {
                id = R.id.vRvOrderList;
                break missingId;
            }
            // A root that is not a SmartRefreshLayout throws ClassCastException at this cast
            // instead of the missing-view exception.
            SmartRefreshLayout vSRLRefresh = (SmartRefreshLayout) rootView;

            return new FragmentOrderAskBinding((SmartRefreshLayout) rootView, vEmptyBox, vRvOrderList,
                    vSRLRefresh);
        }
        // Example: with vEmptyBox present but vRvOrderList absent, id holds R.id.vRvOrderList and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
