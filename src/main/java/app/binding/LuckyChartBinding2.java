/*
 * Keeps three views in step with a LuckyChartModel and a ContentAdapter through the bit set
 * mDirtyFlags. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, reads the model's isPay and item-list LiveData,
 * registers them as observed fields 0 and 1, and updates only the views whose bits were set. The
 * recycler view and MultipleUserView follow isPay, and the ImageView follows its inverse. A tap on
 * the ImageView reaches _internalCallbackOnClick, which calls goToPay on the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.click.IndexedClickListener;
import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LuckyChartModel;

public class LuckyChartBinding2 extends LuckyChartBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only vMultipleUserViewBottom is looked up by id, into slot 4 of the bindings array;
     * mapBindings fills the remaining slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 4);
    }
    public final RecyclerView mboundView1;
    public final MultipleUserView mboundView2;
    public final ImageView mboundView3;
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * before any bindings run.
     */
    public long mDirtyFlags = -1L;

    public LuckyChartBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LuckyChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 is the number of observed LiveData fields, ids 0 and 1.
        super(bindingComponent, root, 2
                , (BaseLoadView) bindings[0]
                , (MultipleUserView) bindings[4]
        );
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MultipleUserView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.vBaseLoadView.setTag(null);

        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings installs
        // it on mboundView3. The source id 1 is not checked in _internalCallbackOnClick.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; every mask in executeBindings() includes it, so all views get
            // refreshed and the click listener is set.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // Field 0 is the isPay LiveData and field 1 the item list, matching the ids given to updateLiveDataRegistration()
        // in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeIsPay((LiveData) object, fieldId);
            case 1:
                return onChangeItemList((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported under BzBindingIds._all counts; any other fieldId returns false and
     * leaves the flags as they were.
     */
    public final boolean onChangeIsPay(LiveData<Boolean> IsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemList(LiveData<List<Object>> ItemList, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without touching any state, so a caller can tell the variable
        // does not belong to this layout.
        if (BzBindingIds.mContentAdapter == variableId) {
            setMContentAdapter((ContentAdapter) variable);
        } else if (BzBindingIds.vm == variableId) {
            setVm((LuckyChartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMContentAdapter(ContentAdapter MContentAdapter) {
        this.mMAdapter = MContentAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mContentAdapter);
        // Requests a rebind; the actual view update happens later in executeBindings(), not here.
        super.requestRebind();
    }

    @Override
    public void setVm(LuckyChartModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 lies in both 0x19 and 0x1e, so a new model recomputes visibility and the
            // list and moves both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentAdapter MContentAdapter = this.mMAdapter;
        LuckyChartModel Vm = this.mVm;
        LiveData<Boolean> vmIsPayGetValue = null;
        LiveData<List<Object>> vmItemList = null;
        Boolean vmIsPayBoxedValue = null;
        List<Object> androidxDatabindingViewDataBindingSafeUnboxVmItemListGetValue = null;
        boolean vmIsPayValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers an isPay change, a new model or a full rebind. For example, a lone
            // setMContentAdapter leaves 0x4, and 0x4 & 0x19 is 0, so visibility is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm.mIsPay
                        vmIsPayGetValue = Vm.getMIsPay();
                    }
                    // Runs even when Vm is null, registering null so the previous model's LiveData
                    // is no longer observed.
                    updateLiveDataRegistration(0, vmIsPayGetValue);


                if (vmIsPayGetValue != null) {
                    // read vm.mIsPay.getValue()
                    vmIsPayBoxedValue = vmIsPayGetValue.getValue();
                }


                // unbox vm.mIsPay.getValue()
                vmIsPayValue = ViewDataBinding.safeUnbox(vmIsPayBoxedValue);
                // the inverse of the unboxed vm.mIsPay.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmIsPayValue = ViewDataBinding.safeUnbox(!vmIsPayValue);

            }
            // 0x1e covers a list change, a new adapter, a new model or a full rebind. With only
            // 0x4 set, 0x4 & 0x1e is 4, so the list is read again and handed to the adapter.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (Vm != null) {
                        // read vm.mItemList
                        vmItemList = Vm.getMItemList();
                    }
                    updateLiveDataRegistration(1, vmItemList);


                if (vmItemList != null) {
                    // read vm.mItemList.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmItemListGetValue = vmItemList.getValue();
                }
            }
        }
        // safeUnbox maps null to false, so a missing model or unset value counts as not paid:
        // mboundView1 and mboundView2 get false and mboundView3 gets true.
        if ((dirtyFlags & 0x19L) != 0) {

            almanac2.ViewBindings.visible(this.mboundView1, vmIsPayValue);
            almanac2.ViewBindings.visible(this.mboundView2, vmIsPayValue);
            almanac2.ViewBindings.visible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmIsPayValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list is null here when the model or its LiveData is null.
            almanac2.ViewBindings.setMultiAdapter(this.mboundView1, MContentAdapter, androidxDatabindingViewDataBindingSafeUnboxVmItemListGetValue, null);
        }
        // Only invalidateAll sets 0x10, so the debounced listener is reapplied on full rebinds and
        // not on ordinary changes.
        if ((dirtyFlags & 0x10L) != 0) {

            almanac2.ViewBindings.onClickWithDebouncing(this.mboundView3, this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        LuckyChartModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.goToPay();
        }
    }
}
