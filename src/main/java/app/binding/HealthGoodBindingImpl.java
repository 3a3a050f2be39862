/*
 * Concrete data binding for a layout that shows either a paid scroll view holding a list or an
 * unpaid scroll view with pay controls. A HealthGoodModel (vm) and a ContentAdapter arrive through
 * setVariable or their setters. Two LiveData values read from vm, the center list and the pay
 * flag, are observed as local fields 0 and 1. Setters and LiveData callbacks only OR bits into
 * dirtyBits and request a rebind. executeBindings later snapshots those bits and updates just the
 * views whose inputs changed, and both pay views route clicks to vm.goToPay.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;

import java.util.List;

import almanac2.ViewBindings;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import ui.click.IndexedClickListener;

public class HealthGoodBindingImpl extends RealHealthGoodBinding implements IndexedClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 6 to 9 of the 10-slot
        // bindings array built by mapBindings; slots 0 to 5 are read and untagged in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 6);
        sViewsWithIds.put(R.id.vBaseLoadView, 7);
        sViewsWithIds.put(R.id.vMultipleUserView, 8);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollPaid;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollUnpaid;
    @NonNull
    public final android.widget.ImageView ivPay;
    @NonNull
    public final android.widget.TextView tvPay;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    // state
    // dirty bits: 0x1 center list, 0x2 pay state, 0x4 adapter, 0x8 vm, 0x10 all
    public long dirtyBits = -1L;
    @Override
    public boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // Local field 0 is the center-list LiveData and 1 the pay flag, matching the ids given to
        // updateLiveDataRegistration in executeBindings; any other id returns false and changes
        // nothing.
        switch (localFieldID) {
            case 0:
                return onChangeCenterList(((androidx.lifecycle.MutableLiveData<List<Object>>) observable), fieldID);
            case 1:
                return onChangeIsPay(((androidx.lifecycle.MutableLiveData<Boolean>) observable), fieldID);
        }
        return false;
    }
    public final boolean onChangeCenterList(androidx.lifecycle.MutableLiveData<List<Object>> vmCenterList, int fieldID) {
        // Only the generic _all change marks the list dirty; returning true tells ViewDataBinding
        // a rebind is needed.
        if (fieldID == BzBindingIds._all) {
            synchronized (this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(androidx.lifecycle.MutableLiveData<Boolean> vmIsPay, int fieldID) {
        if (fieldID == BzBindingIds._all) {
            synchronized (this) {
                    dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public HealthGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill a 10-entry array, and the second constructor
        // casts its slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HealthGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the center list and the pay flag; slots 6
        // to 9 go to the superclass views.
        super(bindingComponent, root, 2
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[7]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[6]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[8]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.scrollPaid = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollPaid.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvList.setTag(null);
        this.scrollUnpaid = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollUnpaid.setTag(null);
        this.ivPay = (android.widget.ImageView) bindings[4];
        this.ivPay.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[5];
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener2 = new IndexedClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits with 0x10, which every mask
                // in executeBindings includes, so the next pass redoes everything, click listeners
                // included.
                dirtyBits = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.vm == variableId) {
            setVm((oms.mmc.liba_bzpp.model.HealthGoodModel) variable);
        }
        else if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((ContentAdapter) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.liba_bzpp.model.HealthGoodModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x1d and 0x1a, so a new vm re-registers both LiveData
            // values and refreshes the list and the visibility.
            dirtyBits |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setMAdapter(@Nullable ContentAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized(this) {
            // Bit 0x4 is only in 0x1d: a new adapter reruns setMultiAdapter but leaves visibility
            // alone.
            dirtyBits |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyBits;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        java.util.List<java.lang.Object> value = null;
        androidx.lifecycle.MutableLiveData<List<Object>> vmCenterList = null;
        boolean isPayGetValueUnboxed = false;
        ContentAdapter mAdapter = this.mAdapter;
        androidx.lifecycle.MutableLiveData<Boolean> vmIsPay = null;
        java.lang.Boolean vmIsPayGetValue = null;
        boolean vmIsPayGetValueInverse = false;
        oms.mmc.liba_bzpp.model.HealthGoodModel vm = this.mVm;
        if ((dirtyBits & 0x1fL) != 0) {


            // Mask 0x1d covers bits 0x1, 0x4, 0x8 and 0x10. For example, setMAdapter alone leaves
            // 0x4, and 0x4 & 0x1d is nonzero, so the list is reread.
            if ((dirtyBits & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.centerList
                        vmCenterList = vm.getMCenterList();
                    }
                // With vm null this passes null, dropping any earlier registration for field 0.
                updateLiveDataRegistration(0, vmCenterList);


                if (vmCenterList != null) {
                    // read vm.centerList.getValue()
                    value = vmCenterList.getValue();
                }
            }
            // Mask 0x1a covers 0x2, 0x8 and 0x10 but not 0x4, so an adapter change skips this
            // block.
            if ((dirtyBits & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isPay
                        vmIsPay = vm.getMIsPay();
                    }
                updateLiveDataRegistration(1, vmIsPay);


                // A null vm, LiveData or value leaves the flag null, which safeUnbox turns into
                // false, so scrollPaid gets false and scrollUnpaid gets true.
                if (vmIsPay != null) {
                    // read vm.isPay.getValue()
                    vmIsPayGetValue = vmIsPay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPay.getValue())
                isPayGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPayGetValue);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isPay.getValue()))
                vmIsPayGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!isPayGetValueUnboxed);
            }
        }
        // batch finished
        if ((dirtyBits & 0x1aL) != 0) {

            // The two scroll views always receive opposite values.
            ViewBindings.visible(this.scrollPaid, isPayGetValueUnboxed);
            ViewBindings.visible(this.scrollUnpaid, vmIsPayGetValueInverse);
        }
        if ((dirtyBits & 0x10L) != 0) {

            ViewBindings.onClickWithDebouncing(this.ivPay, this.clickListener1);
            ViewBindings.onClickWithDebouncing(this.tvPay, this.clickListener2);
        }
        if ((dirtyBits & 0x1dL) != 0) {

            // value is null when vm, its LiveData or its content is null.
            ViewBindings.setMultiAdapter(this.rvList, mAdapter, value, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Cases 1 and 2 are the indexes given to clickListener1 and clickListener2; both call
        // vm.goToPay, and with no vm set the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                oms.mmc.liba_bzpp.model.HealthGoodModel vm = this.mVm;



                // vm is read into a local once, so the check and the call see the same reference.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                oms.mmc.liba_bzpp.model.HealthGoodModel vm = this.mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToPay();
                }
                break;
            }
        }
    }
}
