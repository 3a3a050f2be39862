/*
 * Binds one LinearLayout row holding a title and four value TextViews. The title comes from
 * ZwPPALLPersonInfo.getTitle, and the values come from MasterSuggestAdapter.getDataForType(item,
 * type) for types 0, 1 and 2. setMAdapter and setItem set bit 0x1 or 0x2 and request a rebind.
 * executeBindings recomputes the adapter strings whenever any bit is pending, but re-reads the
 * title only for a new item or a full rebind. Nothing is observed, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac2.ViewBindings;
import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPersonInfo;
import elrevan.analyse.adapter.MasterSuggestAdapter;

public class ZwPersonInfoItemBinding extends ZwMasterSuggestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot of the bindings array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue1;
    @NonNull
    public final android.widget.TextView tvValue2;
    @NonNull
    public final android.widget.TextView tvValue3;
    @NonNull
    public final android.widget.TextView tvValue4;

    public ZwPersonInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout at 0 and the five TextViews at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ZwPersonInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvValue1 = (android.widget.TextView) bindings[2];
        this.tvValue1.setTag(null);
        this.tvValue2 = (android.widget.TextView) bindings[3];
        this.tvValue2.setTag(null);
        this.tvValue3 = (android.widget.TextView) bindings[4];
        this.tvValue3.setTag(null);
        this.tvValue4 = (android.widget.TextView) bindings[5];
        this.tvValue4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings (0x6 and 0x7), so it alone
                // rebinds the title and every value.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mAdapter == variableId) {
            setMAdapter((MasterSuggestAdapter) variable);
        }
        else if (BR.item == variableId) {
            setItem((ZwPPALLPersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable MasterSuggestAdapter MAdapter) {
        this.mMAdapter = MAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ZwPPALLPersonInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during the pass
        // schedules a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterSuggestAdapter mAdapter = mMAdapter;
        // Despite their names, these three locals hold the results for types 0, 1 and 2, in order
        // of declaration.
        java.lang.String mAdapterGetDataForTypeMAdapterGetDataForTypeMAdapterGetDataForType1 = null;
        java.lang.String mAdapterGetDataForTypeMAdapterGetDataForType1 = null;
        java.lang.String mAdapterGetDataForTypeMAdapterGetDataForType0 = null;
        java.lang.String itemGetTitle = null;
        ZwPPALLPersonInfo item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {





                // With no adapter, all three strings stay null and null is passed on as text. A
                // null item is still handed to getDataForType.
                if (mAdapter != null) {
                    // read mAdapter.getDataForType(item, 0)
                    mAdapterGetDataForTypeMAdapterGetDataForTypeMAdapterGetDataForType1 = mAdapter.getDataForType(item, 0);
                    // read mAdapter.getDataForType(item, 1)
                    mAdapterGetDataForTypeMAdapterGetDataForType1 = mAdapter.getDataForType(item, 1);
                    // read mAdapter.getDataForType(item, 2)
                    mAdapterGetDataForTypeMAdapterGetDataForType0 = mAdapter.getDataForType(item, 2);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // A null item leaves the title null.
                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Type 0 fills tvValue1 and type 1 fills tvValue2. The type-2 string drives the
            // visibility calls for both tvValue3 and tvValue4, but sets the text of tvValue4 only,
            // so tvValue3's text is not set here.
            TextViewBindingAdapter.setText(this.tvValue1, mAdapterGetDataForTypeMAdapterGetDataForTypeMAdapterGetDataForType1);
            TextViewBindingAdapter.setText(this.tvValue2, mAdapterGetDataForTypeMAdapterGetDataForType1);
            ViewBindings.visibleForTextEmpty(this.tvValue3, mAdapterGetDataForTypeMAdapterGetDataForType0);
            ViewBindings.visibleForTextEmpty(this.tvValue4, mAdapterGetDataForTypeMAdapterGetDataForType0);
            TextViewBindingAdapter.setText(this.tvValue4, mAdapterGetDataForTypeMAdapterGetDataForType0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAdapter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
