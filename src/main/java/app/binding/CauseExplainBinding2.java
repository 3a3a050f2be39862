/*
 * Binds a CauseExplainModel and a ContentAdapter to a layout with two scroll containers, a
 * RecyclerView and two clickable views. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The pay flag chooses which scroll
 * container is visible, and the center list feeds the RecyclerView. Both click views go through
 * _internalCallbackOnClick to the model's goToPay.
 */
package app.binding;

import android.view.View;

import almanac2.ViewBindings;
import ui.click.IndexedClickListener;
import app.multitype.binder.ContentAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.CauseExplainModel;

/**
 * Implements the click callback so that the IndexedClickListener instances created in the
 * constructor can report their index back to _internalCallbackOnClick.
 */
public class CauseExplainBinding2 extends CauseExplainBinding implements IndexedClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        // Views 6 to 9 are located by id rather than by binding tag, so mapBindings finds them
        // through this map; their slot numbers match the casts passed to the superclass
        // constructor.
        VIEW_ID_MAP.put(R.id.vBaseTopView, 6);
        VIEW_ID_MAP.put(R.id.vBaseLoadView, 7);
        VIEW_ID_MAP.put(R.id.vMultipleUserView, 8);
        VIEW_ID_MAP.put(R.id.vMultipleUserViewBottom, 9);
    }
    // views
    public final android.widget.LinearLayout layoutRoot;
    public final androidx.core.widget.NestedScrollView mboundView1;
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    public final androidx.core.widget.NestedScrollView mboundView3;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // dirty flags: 0x1 center list, 0x2 pay state, 0x4 adapter, 0x8 vm, 0x10 everything
    public long mDirtyFlags = -1L;
    public CauseExplainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: indices 0 to 5 are the tagged views assigned below, and 6 to 9 come from
        // VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }
    public CauseExplainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData registration ids 0
        // and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[7]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[6]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[8]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[9]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets every view, including the
        // click listeners, which are only bound on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the 0x10 bit alone makes every mask tested in
                // executeBindings match.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMAdapter(ContentAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized(this) {
            // Setting only 0x4 means the next rebind refreshes the RecyclerView (mask 0x1d) but
            // skips the visibility block (mask 0x1a).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((ContentAdapter) variable);
        }
        else if (BzBindingIds.vm == variableId) {
            setVm((CauseExplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CauseExplainModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x8 is in both 0x1d and 0x1a, so a new model rereads both LiveData values and
            // re-registers the observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration: 0 is the
        // center list and 1 is the pay flag.
        switch (localFieldId) {
            case 0 :
                return onChangeCenterList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeIsPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCenterList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> CenterList, int fieldId) {
        // Only a whole-value change of the LiveData marks the list dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means that changes arriving during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> centerListValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmMCenterList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsPay = null;
        ContentAdapter mAdapter = this.mAdapter;
        CauseExplainModel vm = mVm;
        java.lang.Boolean vmMIsPayGetValue = null;
        boolean isPay = false;
        boolean isNotPay = false;

        // Mask 0x1d covers the center list, the adapter, the model and a full rebind; 0x1a covers
        // the pay flag, the model and a full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read app.binding.MCenterList
                    vmMCenterList = vm.getMCenterList();
                }
                // Called even when vm or its LiveData is null, so the observer is dropped rather
                // than left attached to a previous model's data.
                updateLiveDataRegistration(0, vmMCenterList);


                if (vmMCenterList != null) {
                    // read app.binding.MCenterList.getValue()
                    centerListValue = vmMCenterList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read app.binding.MIsPay
                        vmMIsPay = vm.getMIsPay();
                    }
                    updateLiveDataRegistration(1, vmMIsPay);


                    if (vmMIsPay != null) {
                        // read app.binding.MIsPay.getValue()
                        vmMIsPayGetValue = vmMIsPay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(app.binding.MIsPay.getValue())
                    isPay = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsPayGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(app.binding.MIsPay.getValue()))
                    isNotPay = androidx.databinding.ViewDataBinding.safeUnbox((!isPay));
                }
        }
        // Example: after onChangeIsPay only 0x2 is set. 0x2 & 0x1a is nonzero, so visibility
        // updates, while 0x2 & 0x1d is zero, so the list is not rebound.
        if ((dirtyFlags & 0x1aL) != 0) {

                ViewBindings.visible(this.mboundView1, isPay);
                ViewBindings.visible(this.mboundView3, isNotPay);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // The adapter and the list are passed together, so a change to either one rebinds
                // the RecyclerView with both current values.
                ViewBindings.setMultiAdapter(this.mboundView2, mAdapter, centerListValue, null);
        }
        // The click listeners depend on no data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.onClickWithDebouncing(this.mboundView4, mCallback1);
            ViewBindings.onClickWithDebouncing(this.mboundView5, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        CauseExplainModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Each source reads mVm at click time and does nothing while it is null; both indices call
        // goToPay.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {










                        vm.goToPay();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {










                        vm.goToPay();
                }
                break;
            }
        }
    }
}
