/*
 * Drives a love page from a BzLoveModel and a ContentAdapter. The model's item list LiveData feeds
 * rvMembers through the adapter, its pay-state LiveData selects which of two scroll views is
 * shown, and two pay views forward clicks to the model. Setters and LiveData callbacks only OR
 * bits into dirtyFlags under the lock, and executeBindings takes those bits and uses masks to redo
 * only the parts whose inputs changed. The click listeners are created in the constructor before
 * invalidateAll, because they are attached only in a pass that sees the invalidateAll bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import almanac2.ViewBindings;
import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BzLoveModel;
import ui.click.IndexedClickListener;

public class LoveModelBindingImpl extends LoveActivityBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are mapped by id into slots 6 to 9 of the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 6);
        sViewsWithIds.put(R.id.vBaseLoadView, 7);
        sViewsWithIds.put(R.id.vMultipleUserView, 8);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 9);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final NestedScrollView nsvTop;
    @NonNull
    public final ImageView ivPay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMembers;
    @NonNull
    public final NestedScrollView nsvBottom;
    @NonNull
    public final TextView tvPay;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1 so the binding stays pending until the constructor's invalidateAll sets exactly
     * 0x10.
     */
    public long dirtyFlags = -1L;
    
    public LoveModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the tagged views and 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoveModelBindingImpl(DataBindingComponent bindingComponent, View root, 
                    Object[] bindings) {
        // Two local fields, one per observed LiveData: 0 for the item list and 1 for the pay
        // state.
        super(bindingComponent, root, 2
            , (BaseLoadView) bindings[7]
            , (BaseTopView) bindings[6]
            , (MultipleUserView) bindings[8]
            , (MultipleUserView) bindings[9]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        
        this.layoutRoot.setTag(null);
        this.nsvTop = (NestedScrollView) bindings[1];
        
        this.nsvTop.setTag(null);
        this.rvMembers = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        
        this.rvMembers.setTag(null);
        this.nsvBottom = (NestedScrollView) bindings[3];
        
        this.nsvBottom.setTag(null);
        this.ivPay = (ImageView) bindings[4];
        
        this.ivPay.setTag(null);
        this.tvPay = (TextView) bindings[5];
        
        this.tvPay.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the rebind it requests is the
        // pass that attaches them.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone passes every mask in executeBindings, and it is the only bit that
                // reattaches the click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than mAdapter and vm leave everything untouched and return false.
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((ContentAdapter) variable);
        }
        else if (BzBindingIds.vm == variableId) {
            setVm((BzLoveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable ContentAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x1d but not 0x1a (0x4 & 0x1a is 0), so a new adapter
            // rebinds only the list and leaves visibility alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BzLoveModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new model re-reads and re-registers both
            // LiveData fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The field ids match the indices passed to updateLiveDataRegistration: 0 for the
                // items and 1 for the pay state.
                return onChangeItems((MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeIsPay((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(MutableLiveData<java.util.List<java.lang.Object>> Items, int fieldId) {
        // Only a whole-value change marks the list dirty.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(MutableLiveData<java.lang.Boolean> IsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared in one locked step, so changes arriving during this pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentAdapter mAdapterValue = mAdapter;
        BzLoveModel vm = this.mVm;
        LiveData<java.util.List<java.lang.Object>> vmItemsGet = null;
        LiveData<java.lang.Boolean> vmIsPayGet = null;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        boolean vmIsPayGetValueGetPay = false;
        java.lang.Boolean vmIsPayGetValue = null;
        boolean vmIsPayGetValueNotPay = false;

        // 0x1f is every bit, so this outer check skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is invalidateAll, vm, mAdapter and the list bit; any of them refreshes the list
            // and its registration.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        vmItemsGet = vm.getMCenterList();
                    }
                    // A null argument releases the old registration, so the list of a replaced
                    // model stops driving this binding.
                    updateLiveDataRegistration(0, vmItemsGet);


                    if (vmItemsGet != null) {
                        vmItemsGetValue = vmItemsGet.getValue();
                    }
            }
            // 0x1a is invalidateAll, vm and the pay bit; an adapter change does not reach this
            // block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmIsPayGet = vm.getMIsPay();
                    }
                    updateLiveDataRegistration(1, vmIsPayGet);


                    if (vmIsPayGet != null) {
                        vmIsPayGetValue = vmIsPayGet.getValue();
                    }

                    // safeUnbox turns a missing Boolean into false, so with no model or no value
                    // yet the top view gets false and the bottom view gets true.
                    vmIsPayGetValueGetPay = ViewDataBinding.safeUnbox(vmIsPayGetValue);
                    vmIsPayGetValueNotPay = ViewDataBinding.safeUnbox(!vmIsPayGetValueGetPay);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.visible(this.nsvTop, vmIsPayGetValueGetPay);
            // The two values are always opposite, so exactly one of the two scroll views receives
            // true.
            ViewBindings.visible(this.nsvBottom, vmIsPayGetValueNotPay);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs when either the adapter or the list changed; either one may be null here.
            ViewBindings.setMultiAdapter(this.rvMembers, mAdapterValue, vmItemsGetValue, null);
        }
        // Only the invalidateAll bit reattaches listeners; a new model needs no reattachment
        // because the callback reads mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.onClickWithDebouncing(this.ivPay, mCallback1);
            ViewBindings.onClickWithDebouncing(this.tvPay, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // The model is read on each click, so clicks follow whatever setVm last stored; with no
        // model a click does nothing.
        BzLoveModel vm = this.mVm;



        // sourceId is the index given to each IndexedClickListener in the constructor, 1 for ivPay
        // and 2 for tvPay, and both lead to goToPay.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToPay();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToPay();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mCenterList
        flag 1 (0x2L): vm.mIsPay
        flag 2 (0x4L): mAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
