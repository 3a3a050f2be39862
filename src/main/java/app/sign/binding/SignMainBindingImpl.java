/*
 * Binds the sign main screen, where a view model supplies three LiveData values that choose which
 * of two lists is shown and what each list displays. Setting vm or either adapter, or a change in
 * an observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * re-reads only the LiveData whose masks match, observes them again as local fields 0 to 2, and
 * pushes the values to the views. The old list is marked visible when isOldUser is true and the
 * new list otherwise; both flags are set together in the same pass.
 */
package app.sign.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BindingIds;

import com.velviria.lingqian.R;

import almanac2.ViewBindings;

public class SignMainBindingImpl extends LjSignActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 to 6 are the views looked up by id. Indices 0 to 2 are found by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIvTop, 3);
        sViewsWithIds.put(R.id.vBaseTopView, 4);
        sViewsWithIds.put(R.id.vBaseLoadView, 5);
        sViewsWithIds.put(R.id.vMultipleUserView, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView oldListView;
    public final androidx.recyclerview.widget.RecyclerView newListView;

    public SignMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and two lists found by tag, plus the four id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SignMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, matching the slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[5]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldListView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.oldListView.setTag(null);
        this.newListView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.newListView.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value. Each mask
                // in executeBindings (0x7f, 0x69, 0x5a and 0x4c) includes 0x40, so this bit alone
                // refreshes everything.
                mDirtyFlags = 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is oldList, 1 is newList
        // and 2 is isOldUser. Each cast matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeOldList((LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>>) object, fieldId);
            case 1 :
                return onChangeNewList((LiveData<java.util.List<com.velviria.lingqian.bean.SignDetail>>) object, fieldId);
            case 2 :
                return onChangeIsOldUser((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOldList(LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>> oldList, int fieldId) {
        // Only a whole-value change (_all) marks the list dirty. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewList(LiveData<java.util.List<com.velviria.lingqian.bean.SignDetail>> newList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsOldUser(LiveData<java.lang.Boolean> isOldUser, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at its
        // cast.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.lingqian.model.SignMainModel) variable);
        }
        else if (BindingIds.mNewAdapter == variableId) {
            setMNewAdapter((com.velviria.lingqian.adapter.SignMainNewAdapter) variable);
        }
        else if (BindingIds.mOldAdapter == variableId) {
            setMOldAdapter((com.velviria.lingqian.adapter.SignMainPlugAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.velviria.lingqian.model.SignMainModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // vm is bit 0x8, which is in all three read masks, so a new model re-reads and
            // re-observes every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setMNewAdapter(com.velviria.lingqian.adapter.SignMainNewAdapter MNewAdapter) {
        this.mNewAdapter = MNewAdapter;
        synchronized(this) {
            // An adapter change touches only its own list: 0x10 matches 0x5a but not 0x69 or 0x4c,
            // so visibility and the old list are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.mNewAdapter);
        super.requestRebind();
    }
    @Override
    public void setMOldAdapter(com.velviria.lingqian.adapter.SignMainPlugAdapter MOldAdapter) {
        this.mOldAdapter = MOldAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.mOldAdapter);
        super.requestRebind();
    }

    /**
     * Executes pending bindings. This consists of re-evaluating bound data,
     * and then flushing updates to the UI.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps any change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.lingqian.bean.SignDetailX> oldListGet = null;
        com.velviria.lingqian.adapter.SignMainPlugAdapter mOldAdapter = this.mOldAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>> oldList = null;
        com.velviria.lingqian.adapter.SignMainNewAdapter mNewAdapter = this.mNewAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> isOldUser = null;
        java.util.List<com.velviria.lingqian.bean.SignDetail> newListGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.lingqian.bean.SignDetail>> newList = null;
        com.velviria.lingqian.model.SignMainModel vm = this.vm;
        java.lang.Boolean isOldUserGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOldUserGetValue = false;
        boolean vmIsOldUserGetVmIsOldUserGetValue1 = false;

        // 0x7f covers every flag, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 combines oldList 0x1, vm 0x8, mOldAdapter 0x20 and the full refresh 0x40.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (vm != null) {
                        // read vm.oldList
                        oldList = vm.getMOldList();
                    }
                    // This runs even when oldList is null, which stops observing the previous
                    // model's LiveData. A non-null value is observed under local field 0, and its
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, oldList);


                    if (oldList != null) {
                        // read vm.oldList.getValue()
                        oldListGet = oldList.getValue();
                    }
            }
            // 0x5a combines newList 0x2, vm 0x8, mNewAdapter 0x10 and the full refresh 0x40.
            if ((dirtyFlags & 0x5aL) != 0) {
                    if (vm != null) {
                        // read vm.newList
                        newList = vm.getMNewList();
                    }
                    updateLiveDataRegistration(1, newList);


                    if (newList != null) {
                        // read vm.newList.getValue()
                        newListGet = newList.getValue();
                    }
            }
            // 0x4c combines isOldUser 0x4, vm 0x8 and the full refresh 0x40; an adapter change
            // does not affect visibility.
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (vm != null) {
                        // read vm.isOldUser
                        isOldUser = vm.getMIsOldUser();
                    }
                    updateLiveDataRegistration(2, isOldUser);


                    // A null vm, LiveData or value unboxes to false below, which makes the new
                    // list the visible one. The second safeUnbox receives a primitive, so its
                    // result is just the negation.
                    if (isOldUser != null) {
                        // read vm.isOldUser.getValue()
                        isOldUserGetValue = isOldUser.getValue();
                    }


                    // read safeUnbox(vm.isOldUser.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOldUserGetValue = ViewDataBinding.safeUnbox(isOldUserGetValue);
                    // read safeUnbox(!safeUnbox(vm.isOldUser.getValue()))
                    vmIsOldUserGetVmIsOldUserGetValue1 = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsOldUserGetValue);
            }
        }

        if ((dirtyFlags & 0x4cL) != 0) {

            // The two flags are complements. Example: isOldUser true marks oldListView visible and
            // newListView not visible.
            ViewBindings.visible(this.oldListView, androidxDatabindingViewDataBindingSafeUnboxVmIsOldUserGetValue);
            ViewBindings.visible(this.newListView, vmIsOldUserGetVmIsOldUserGetValue1);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // With a null vm, a null list is passed here together with whatever adapter is
            // currently set.
            ViewBindings.setAdapter(this.oldListView, mOldAdapter, oldListGet);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            ViewBindings.setAdapter(this.newListView, mNewAdapter, newListGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oldList
        flag 1 (0x2L): newList
        flag 2 (0x4L): isOldUser
        flag 3 (0x8L): vm
        flag 4 (0x10L): mNewAdapter
        flag 5 (0x20L): mOldAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
