/*
 * Concrete data binding for the fortune-year detail screen. It binds a FortuneYearDetailModel's
 * three LiveData values and a ContentAdapter to a paid and a free NestedScrollView, a RecyclerView
 * list, a pay message TextView and a clickable pay layout. Setters and LiveData callbacks only OR
 * bits into dirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. LiveData observers are
 * registered in slots 0 to 2, matching the onFieldChange cases, and a tap on payLayout ends in
 * vm.goToPay().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.click.IndexedClickListener;
import app.multitype.binder.ContentAdapter;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.FortuneYearDetailModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;

public class FortuneYearDetailBinding2 extends FortuneYearDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry an id rather than a binding tag; mapBindings places vMultipleUserView in
     * slot 6 and vMultipleUserViewBottom in slot 7 of the binding array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vMultipleUserView, 6);
        viewsWithIds.put(R.id.vMultipleUserViewBottom, 7);
    }
    @NonNull
    public final NestedScrollView payScrollView;
    @NonNull
    public final RecyclerView centerList;
    @NonNull
    public final NestedScrollView freeScrollView;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView payMessageView;
    public final View.OnClickListener clickListener;
    /**
     * Starts as -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x20.
     */
    public long dirtyFlags = -1;

    public FortuneYearDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects eight views into an array; slots 0 to 5 are the tagged views cast
        // below, and slots 6 and 7 come from viewsWithIds.
        this(bindingComponent, root , mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public FortuneYearDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, one for each LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 3
                , (oms.mmc.centerservice.widget.BaseLoadView) bindings[0]
                , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[6]
                , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[7]
        );
        this.payScrollView = (NestedScrollView) bindings[1];
        this.payScrollView.setTag(null);
        this.centerList = (RecyclerView) bindings[2];
        this.centerList.setTag(null);
        this.freeScrollView = (NestedScrollView) bindings[3];
        this.freeScrollView.setTag(null);
        this.payLayout = (LinearLayout) bindings[4];
        this.payLayout.setTag(null);
        this.payMessageView = (TextView) bindings[5];
        this.payMessageView.setTag(null);
        vBaseLoadView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, which every mask in executeBindings includes, so the next pass
                // rebinds all views and attaches the click listener.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than mAdapter or vm, leaving state untouched.
        if (BR.mAdapter == variableId) {
            setMAdapter((ContentAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((FortuneYearDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable ContentAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized(this) {
                // Flag 3 (0x8) is seen only by the 0x39 branches in executeBindings, so a new
                // adapter re-reads the center list and resets the RecyclerView but leaves
                // visibility and text alone.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable FortuneYearDetailModel vm) {
        this.mVm = vm;
        synchronized(this) {
                // Flag 4 (0x10) is in the 0x39, 0x32 and 0x34 masks, so a new model re-reads and
                // re-registers all three LiveData values.
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the center list, 1
        // the pay state and 2 the pay message; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCenterList((MutableLiveData<List<Object>>) object, fieldId);
            case 1 :
                return onChangeIsPay((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePayMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCenterList(MutableLiveData<List<Object>> vmCenterList, int fieldId) {
        // Only a whole-value change, BR._all, marks flag 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(MutableLiveData<Boolean> vmIsPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayMessage(MutableLiveData<String> vmPayMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentAdapter mAdapter = this.mAdapter;
        FortuneYearDetailModel vm = this.mVm;
        List<Object> vmCenterListGetValue = null;
        String vmPayMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValueNot = false;


        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {

                    MutableLiveData<List<Object>> vmCenterList = null;
                    if (vm != null) {
                        // read vm.mCenterList
                        vmCenterList = vm.getMCenterList();
                    }
                    // Runs even when vm is null, so registering null drops any observer left in
                    // slot 0 by a previous model.
                    updateLiveDataRegistration(0, vmCenterList);
                    // read vm.mCenterList.getValue()
                    vmCenterListGetValue = (vmCenterList != null) ? vmCenterList.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    MutableLiveData<Boolean> vmIsPay = null;
                    if (vm != null) {
                        // read vm.mIsPay
                        vmIsPay = vm.getMIsPay();
                    }
                    updateLiveDataRegistration(1, vmIsPay);
                    // read vm.mIsPay.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue = ViewDataBinding.safeUnbox((vmIsPay != null) ? vmIsPay.getValue() : null);
                    // read !vm.mIsPay
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValueNot = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    MutableLiveData<String> vmPayMessage = null;
                    if (vm != null) {
                        // read vm.mPayMessage
                        vmPayMessage = vm.getMPayMessage();
                    }
                    updateLiveDataRegistration(2, vmPayMessage);
                    // read vm.mPayMessage.getValue()
                    vmPayMessageGetValue = (vmPayMessage != null) ? vmPayMessage.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings.visible(this.payScrollView, androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue);
            ViewBindings.visible(this.freeScrollView, androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValueNot);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Receives null as the list when vm or its value is null.
            ViewBindings.setMultiAdapter(this.centerList, mAdapter, vmCenterListGetValue, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bound only under flag 5, because clickListener is final and never needs rebinding
            // after the first pass.
            ViewBindings.onClickWithDebouncing(this.payLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets null text when vm or its value is missing.
            TextViewBindingAdapter.setText(this.payMessageView, vmPayMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        FortuneYearDetailModel vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Guards the tap: with no model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goToPay();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mCenterList
        flag 1 (0x2L): vm.mIsPay
        flag 2 (0x4L): vm.mPayMessage
        flag 3 (0x8L): mAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
