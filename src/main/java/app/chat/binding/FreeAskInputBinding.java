/*
 * Typed holder for the free-ask input layout: an edit box, a counter text, two lists, a question
 * box, a submit box and an ask button, all under one LinearLayout root. bind resolves seven ids in
 * field order and throws on the first one missing. Both inflate overloads route their new tree
 * through bind, so each entry point applies the same checks. Fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.textutils.textview.view.SuperTextView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.app.chat_room.R;

public final class FreeAskInputBinding implements BindingRoot {

    /**
     * Root of the tree. bind casts the passed view to LinearLayout, so a layout with any other
     * root type fails there.
     */
    public final LinearLayout rootLayout;
    public final EditText vEtQuestion;
    public final LinearLayout vLlQuestion;

    public final LinearLayout vLlSubmitBox;
    /**
     * vRvQuestion and vRvType are separate lists. The binding only exposes them and sets neither
     * an adapter nor a layout manager, so callers must configure both.
     */
    public final RecyclerView vRvQuestion;
    public final RecyclerView vRvType;

    public final SuperTextView vStvAskNow;
    public final TextView vTvNum;

    public FreeAskInputBinding(LinearLayout rootLayout, EditText vEtQuestion, LinearLayout vLlQuestion,
                               LinearLayout vLlSubmitBox, RecyclerView vRvQuestion, RecyclerView vRvType,
                               SuperTextView vStvAskNow, TextView vTvNum) {
        this.rootLayout = rootLayout;
        this.vEtQuestion = vEtQuestion;
        this.vLlQuestion = vLlQuestion;
        this.vLlSubmitBox = vLlSubmitBox;
        this.vRvQuestion = vRvQuestion;
        this.vRvType = vRvType;
        this.vStvAskNow = vStvAskNow;
        this.vTvNum = vTvNum;
    }

    /**
     * Lookups run in the order below. For example, a layout lacking both vRvQuestion and vTvNum
     * reports only vRvQuestion, because that check throws first.
     */
    public static FreeAskInputBinding bind(View view) {
        // 获取根布局
        LinearLayout root = (LinearLayout) view;
        // id附上控件
        int id;
        id = R.id.vEtQuestion;
        EditText vEtQuestion = (EditText) ViewFinder.findChildViewById(view, id);
        if (vEtQuestion == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vLlQuestion;
        LinearLayout vLlQuestion = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (vLlQuestion == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vLlSubmitBox;
        LinearLayout vLlSubmitBox = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (vLlSubmitBox == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRvQuestion;
        RecyclerView vRvQuestion = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvQuestion == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vRvType;
        RecyclerView vRvType = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvType == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vStvAskNow;
        SuperTextView vStvAskNow = (SuperTextView) ViewFinder.findChildViewById(view, id);
        if (vStvAskNow == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        id = R.id.vTvNum;
        TextView vTvNum = (TextView) ViewFinder.findChildViewById(view, id);
        if (vTvNum == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // Arguments are matched by position. vRvQuestion and vRvType share a type, and so do the
        // two LinearLayouts, so a swapped order would still compile.
        return new FreeAskInputBinding(root, vEtQuestion, vLlQuestion, vLlSubmitBox,
                vRvQuestion, vRvType, vStvAskNow, vTvNum);
    }

    public static FreeAskInputBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the tree comes back unattached.
        return inflate(inflater, null, false);
    }

    public static FreeAskInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns this layout's root, which bind needs,
        // and not the parent. The parent is still used for layout parameters.
        View view = inflater.inflate(R.layout.chat_activity_free_ask_input, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
