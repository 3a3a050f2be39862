/*
 * Binds a title string, a card adapter and a list onto a LinearLayout that holds a TextView and a
 * RecyclerView. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and pushes only the affected values into the views.
 * Construction clears the view tags and calls invalidateAll, so the first pass writes both the
 * title and the adapter.
 */
package app.binding;

import android.view.View;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;

public class CardListBindingImpl extends NormalCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array, indices 0 to 2, which matches the casts in the
        // next constructor; because sViewsWithIds is null, no extra views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag that located each bound view is cleared once the view has been captured into its
        // field.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter adapter = mAdapter;
        String title = mTitle;
        List list = mList;

        synchronized(this) {
            // Read and clear dirty flags from this object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x9 is title (0x1) plus invalidateAll (0x8). For example, setTitle alone leaves flags at
        // 0x1, and 0x1 & 0x9 = 0x1, so only the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0xe covers adapter, list and invalidateAll, so a change to either the adapter or the
        // list passes both to ViewBindings.setAdapter as a pair.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setAdapter(this.listView, adapter, list);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): list
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with just the
                // invalidateAll bit, and both masks in executeBindings include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than title, adapter or list returns false, telling the caller the variable
        // was not taken.
        boolean variableSet = true;
            if (oms.mmc.liba_bzpp.BzBindingIds.title == variableId) {
                setTitle((String) variable);
            }
            else if (oms.mmc.liba_bzpp.BzBindingIds.adapter == variableId) {
                setAdapter((oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter) variable);
            }
            else if (oms.mmc.liba_bzpp.BzBindingIds.list == variableId) {
                setList((List) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the notify and the rebind request so that the scheduled
        // executeBindings pass sees it.
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setAdapter(oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setList(List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.list);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
