/*
 * Binds the two RecyclerViews of the main layout to their adapters and lists. Each of the four
 * setters stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * rebinds only the recycler whose pair changed, passing adapter and list together to
 * ViewBindings.setAdapter. Bit 0x10 is the full-rebind bit and is included in both recyclers'
 * masks.
 */
package app.sign.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import almanac2.ViewBindings;

public class SignMainNewBindingImpl extends SignMainNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView topRecycler;
    public final androidx.recyclerview.widget.RecyclerView centerRecycler;

    public SignMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three tagged views: the root LinearLayout in slot 0 and the two recyclers in
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SignMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.topRecycler.setTag(null);
        this.centerRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.centerRecycler.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which both masks in executeBindings include. The first pass
        // therefore sets both recyclers even if no setter has been called, in which case adapter
        // and list are both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not listed here return false, and a value of the wrong type fails its cast.
        if (BindingIds.centerList == variableId) {
            setCenterList((java.util.List) variable);
        }
        else if (BindingIds.centerAdapter == variableId) {
            setCenterAdapter((com.velviria.lingqian.adapter.SignMainNewCenterAdapter) variable);
        }
        else if (BindingIds.topList == variableId) {
            setTopList((java.util.List) variable);
        }
        else if (BindingIds.topAdapter == variableId) {
            setTopAdapter((com.velviria.lingqian.adapter.SignMainNewTopAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterList(java.util.List CenterList) {
        this.mCenterList = CenterList;
        synchronized(this) {
            // Bits are ORed, so several setters before one pass add up. For example, setCenterList
            // then setTopAdapter gives 0x1 | 0x8 = 0x9, which rebinds both recyclers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.centerList);
        super.requestRebind();
    }
    @Override
    public void setCenterAdapter(com.velviria.lingqian.adapter.SignMainNewCenterAdapter CenterAdapter) {
        this.mCenterAdapter = CenterAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.centerAdapter);
        super.requestRebind();
    }
    @Override
    public void setTopList(java.util.List TopList) {
        this.mTopList = TopList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.topList);
        super.requestRebind();
    }
    @Override
    public void setTopAdapter(com.velviria.lingqian.adapter.SignMainNewTopAdapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.topAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so each recycler gets the latest value of
        // both its list and its adapter even when only one of them changed.
        java.util.List centerList = mCenterList;
        com.velviria.lingqian.adapter.SignMainNewCenterAdapter centerAdapter = mCenterAdapter;
        java.util.List topList = mTopList;
        com.velviria.lingqian.adapter.SignMainNewTopAdapter topAdapter = mTopAdapter;

        // 0x1c is topList, topAdapter and full rebind, and 0x13 is the center pair plus full
        // rebind. Setting only the top list gives flags 0x4, and 0x4 & 0x13 = 0, so the center
        // recycler is left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.setAdapter(this.topRecycler, topAdapter, topList);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindings.setAdapter(this.centerRecycler, centerAdapter, centerList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerList
        flag 1 (0x2L): centerAdapter
        flag 2 (0x4L): topList
        flag 3 (0x8L): topAdapter
        flag 4 (0x10L): full rebind
    */
}
