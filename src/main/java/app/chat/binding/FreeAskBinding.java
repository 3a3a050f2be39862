/*
 * Binds the free-ask layout by giving typed references to a submit box, a question list, two text
 * views and a toolbar, all under a LinearLayout root. inflate creates the view tree, optionally
 * attaches it, and passes it to bind. bind resolves five ids in order and throws on the first one
 * that is missing.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.textutils.textview.view.SuperTextView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.app.chat_room.R;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

public final class FreeAskBinding implements BindingRoot {

    public final LinearLayout rootLayout;
    /**
     * Not looked up by id: bind passes the root for this field as well, so vLlParent and
     * rootLayout are the same LinearLayout.
     */
    public final LinearLayout vLlParent;
    public final LinearLayout vLlSubmitBox;
    public final RecyclerView vRvFreeAskList;
    public final SuperTextView vStvAskNow;
    public final SuperTextView vStvFinalPrice;
    public final BaseTopView vTbToolbar;

    public FreeAskBinding(LinearLayout rootLayout, LinearLayout vLlParent, LinearLayout vLlSubmitBox,
                          RecyclerView vRvFreeAskList, SuperTextView vStvAskNow,
                          SuperTextView vStvFinalPrice, BaseTopView vTbToolbar) {
        this.rootLayout = rootLayout;
        this.vLlParent = vLlParent;
        this.vLlSubmitBox = vLlSubmitBox;
        this.vRvFreeAskList = vRvFreeAskList;
        this.vStvAskNow = vStvAskNow;
        this.vStvFinalPrice = vStvFinalPrice;
        this.vTbToolbar = vTbToolbar;
    }

    /**
     * Requires five ids under the passed view. The root cast throws ClassCastException if the
     * layout's root is not a LinearLayout.
     */
    public static FreeAskBinding bind(View view) {
        // 获取根布局
        LinearLayout root = (LinearLayout) view;
        // id附上控件
        int id;
        // The id variable is shared by all lookups, so each exception message names the lookup
        // that just failed.
        id = R.id.vLlSubmitBox;
        LinearLayout vLlSubmitBox = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (vLlSubmitBox == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRvFreeAskList;
        RecyclerView vRvFreeAskList = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvFreeAskList == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvAskNow;
        SuperTextView vStvAskNow = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvAskNow == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvFinalPrice;
        SuperTextView vStvFinalPrice = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvFinalPrice == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTbToolbar;
        BaseTopView vTbToolbar = (BaseTopView) ViewFinder.findChildViewById(view, id);
        if (vTbToolbar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // root is given twice here, once as rootLayout and once as vLlParent.
        return new FreeAskBinding(root, root, vLlSubmitBox, vRvFreeAskList,
                vStvAskNow, vStvFinalPrice, vTbToolbar);
    }

    public static FreeAskBinding inflate(LayoutInflater inflater) {
        // Without a parent, the caller must place the returned root into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FreeAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root itself, while the parent still
        // supplies layout parameters. Attaching then happens separately through addView.
        View view = inflater.inflate(R.layout.chat_activity_free_ask, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
