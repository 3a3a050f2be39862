/*
 * Wraps the list screen's inflated layout in typed references to its root constraint layout, an
 * empty-state linear layout, a recycler view and a smart refresh layout. Callers can inflate the
 * layout through either inflate method, which both end in bind, or pass an already inflated view
 * to bind directly. bind looks up each child by id and throws as soon as one is absent, so a
 * returned instance always has all four references set.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.lingqian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class LingQianListBinding implements BindingRoot {

    public final ConstraintLayout root;

    public final LinearLayout niceSignEmptyLl;

    public final RecyclerView niceSignRv;

    public final SmartRefreshLayout niceSignSrl;

    public LingQianListBinding(ConstraintLayout root, LinearLayout niceSignEmptyLl, RecyclerView niceSignRv, SmartRefreshLayout niceSignSrl) {
        this.root = root;
        this.niceSignEmptyLl = niceSignEmptyLl;
        this.niceSignRv = niceSignRv;
        this.niceSignSrl = niceSignSrl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the children up in a fixed order: empty layout, then recycler, then refresh layout. id
     * always holds the id being tried, so the first miss breaks out of the labeled block and the
     * exception names that id; a layout lacking only niceSignRv reports that name. The view itself
     * must be a ConstraintLayout or the cast throws.
     */
    public static LingQianListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.niceSignEmptyLl;
            LinearLayout niceSignEmptyLl = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (niceSignEmptyLl != null) {
                id = R.id.niceSignRv;
                RecyclerView niceSignRv = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (niceSignRv != null) {
                    id = R.id.niceSignSrl;
                    SmartRefreshLayout niceSignSrl = (SmartRefreshLayout) ViewFinder.findChildViewById(view, id);
                    if (niceSignSrl != null) {
                        return new LingQianListBinding((ConstraintLayout) view, niceSignEmptyLl, niceSignRv, niceSignSrl);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String id2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    public static LingQianListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so the parent only supplies layout parameters, then adds
     * the view by hand; parent must be non-null when attachToParent is true or addView throws.
     */
    public static LingQianListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_ling_qian_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
