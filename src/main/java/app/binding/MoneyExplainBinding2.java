/*
 * Binds a screen with two scrollable sections, a list and two pay controls to a MoneyExplainModel
 * and a ContentAdapter through the Android data binding library. setMAdapter and setVm, called
 * directly or through setVariable, store the value, set a bit in mDirtyFlags and request a rebind.
 * The model's two LiveData values, the center list and the pay flag, are observed in slots 0 and
 * 1, and their changes set their own bits through onFieldChange. executeBindings reads and clears
 * mDirtyFlags, then updates only the views whose masks overlap the captured bits. Taps on the pay
 * icon and the pay text reach _internalCallbackOnClick with ids 1 and 2, and both ids call goToPay
 * on the model.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.click.IndexedClickListener;
import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.MoneyExplainModel;
import almanac2.ViewBindings;

public class MoneyExplainBinding2 extends MoneyExplainBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to slots 6 to 9 of the bindings array; those views are passed to the
     * superclass constructor instead of being stored in fields here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vBaseTopView, 6);
        sViewsWithIds.put(R.id.vBaseLoadView, 7);
        sViewsWithIds.put(R.id.vMultipleUserView, 8);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 9);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView nestedScrollTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView nestedScrollBottom;
    @NonNull
    public final ImageView payIconView;
    @NonNull
    public final TextView payTextView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit set of pending work: 0x1 center list LiveData changed, 0x2 pay-flag LiveData changed,
     * 0x4 adapter set, 0x8 model set, 0x10 full rebind. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x10; every access is inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public MoneyExplainBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: indices 0 to 5 are the views stored in fields below
        // and 6 to 9 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MoneyExplainBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateLiveDataRegistration
        // calls in executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (BaseLoadView) bindings[7]
                , (BaseTopView) bindings[6]
                , (MultipleUserView) bindings[8]
                , (MultipleUserView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScrollTop = (NestedScrollView) bindings[1];
        this.nestedScrollTop.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.nestedScrollBottom = (NestedScrollView) bindings[3];
        this.nestedScrollBottom.setTag(null);
        this.payIconView = (ImageView) bindings[4];
        this.payIconView.setTag(null);
        this.payTextView = (TextView) bindings[5];
        this.payTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Sets only the full-rebind bit and requests the first bind, so both sections, the list
        // and the click listeners are applied once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than mAdapter and vm returns false and leaves both variables unchanged.
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((ContentAdapter) variable);
        } else if (BzBindingIds.vm == variableId) {
            setVm((MoneyExplainModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable ContentAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized (this) {
            // 0x4 falls only inside mask 0x1d, so a new adapter refreshes the list but leaves the
            // two scroll sections alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        this.requestRebind();
    }

    @Override
    public void setVm(@Nullable MoneyExplainModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x8 falls inside both 0x1d and 0x1a, so a new model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ContentAdapter mAdapter = this.mAdapter;
        MoneyExplainModel vm = this.mVm;
        // field initial values
        List<Object> vmCenterListValue = null;
        Boolean vmIsPayGetValue = null;
        LiveData<Boolean> vmIsPay = null;
        LiveData<List<Object>> vmCenterList = null;
        boolean notVmIsPayGetValue = false;
        // value declarations
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsPayGetValue = false;

        // 0x1f covers every bit; this test only decides whether any model value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d means a list change, adapter, model or full rebind. Example: after only
            // setMAdapter, dirtyFlags is 0x4, 0x4 & 0x1d = 0x4 so the list is re-read, while 0x4 &
            // 0x1a = 0 skips the pay flag.
            if ((dirtyFlags & 0x1dL) != 0) {

                // read vm.getMCenterList()
                vmCenterList = vm != null ? vm.getMCenterList() : null;
                // Points observer slot 0 at the current list LiveData, or at nothing when vm is
                // null, so later list updates arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, vmCenterList);

                // read vm.getMCenterList().getValue()
                vmCenterListValue = vmCenterList != null ? vmCenterList.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read vm.getMIsPay()
                vmIsPay = vm != null ? vm.getMIsPay() : null;
                // Same for slot 1 with the pay flag; its updates arrive as localFieldId 1.
                updateLiveDataRegistration(1, vmIsPay);


                // read vm.getMIsPay().getValue()
                vmIsPayGetValue = vmIsPay != null ? vmIsPay.getValue() : null;

                // read androidx_databinding_ViewDataBinding_safeUnbox(vm.getMIsPay().getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsPayGetValue = ViewDataBinding.safeUnbox(vmIsPayGetValue);
                // read !androidx_databinding_ViewDataBinding_safeUnbox(vm.getMIsPay().getValue())
                notVmIsPayGetValue = ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxVmIsPayGetValue);
            }

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.visible(this.nestedScrollTop, androidXDatabindingViewDataBindingSafeUnboxVmIsPayGetValue);
            ViewBindings.visible(this.nestedScrollBottom, notVmIsPayGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list value is null when vm or its LiveData is null; adapter and list are handed
            // to the RecyclerView together.
            ViewBindings.setMultiAdapter(this.recyclerView, mAdapter, vmCenterListValue, null);
        }
        // Only the full-rebind bit attaches the debounced click listeners, so they are set at
        // construction and after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.onClickWithDebouncing(this.payIconView, mCallback1);
            ViewBindings.onClickWithDebouncing(this.payTextView, mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other bits; nothing is skipped because 0x10
            // lies inside every mask used in executeBindings.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    public final boolean onChangeVmCenterList(androidx.lifecycle.MutableLiveData<List<Object>> VmCenterList, int fieldId) {
        // Only a whole-value notification (_all) marks the list dirty; any other field id is
        // reported as no change.
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmIsPay(androidx.lifecycle.MutableLiveData<Boolean> VmIsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration indices in executeBindings: 0 is the center list, 1 is the
        // pay flag.
        switch (localFieldId) {
            case 0:
                return onChangeVmCenterList((androidx.lifecycle.MutableLiveData<List<Object>>) object, fieldId);
            case 1:
                return onChangeVmIsPay((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MoneyExplainModel vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Icon (1) and text (2) lead to the same goToPay; a tap is ignored while no model is set.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.goToPay();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.goToPay();
                }
                break;
            }
        }
    }

}
