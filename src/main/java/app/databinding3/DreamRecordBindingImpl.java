/*
 * Binds the record list screen by keeping a bit set of pending changes. Each executeBindings call
 * snapshots and clears that set, reads the model's LiveData list, and passes the RecyclerView, the
 * adapter and the current list value to ViewBindings.setAdapter. Setting the model, setting the
 * adapter, a change signal from the registered LiveData, or invalidateAll each sets one bit and
 * asks for a rebind. The LiveData is watched through local field slot 0. It is re-registered on
 * every pass, so a new model swaps the observed source.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.dream.DreamRecordAdapter;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.bean.DreamRecordData;
import oms.mmc.liba_power.dream.model.DreamRecordModel;

import almanac2.ViewBindings;

public class DreamRecordBindingImpl extends DreamRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id to slots 2 and 3 of the bindings array. Slots 0 and 1, the
     * root and the list, are matched by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 2);
        sViewsWithIds.put(R.id.vBaseLoadView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the single invalidate bit.
     */
    public long mDirtyFlags = -1L;
    public DreamRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in index order: root, list, top view and load view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DreamRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseLoadView) bindings[3]
            , (BaseTopView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to match this view during mapping, so it is cleared once the
        // field holds the view.
        this.root.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. The invalidate bit alone passes the 0xf test in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((DreamRecordModel) variable);
        }
        else if (BR.recordAdapter == variableId) {
            setRecordAdapter((DreamRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DreamRecordModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0xf mask, so the next pass re-reads the LiveData from the new
            // model. A null model leads to a null list being passed on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setRecordAdapter(@Nullable DreamRecordAdapter RecordAdapter) {
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recordAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered by updateLiveDataRegistration in
        // executeBindings. Signals for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDreamRecordLiveData((androidx.lifecycle.LiveData<List<DreamRecordData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDreamRecordLiveData(androidx.lifecycle.LiveData<List<DreamRecordData>> DreamRecordLiveData, int fieldId) {
        // Only whole-object change signals count. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits that another thread sets during binding are
            // then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        DreamRecordAdapter recordAdapter = this.mRecordAdapter;
        List<DreamRecordData> vmDreamRecordLiveDataGetValue = null;
        DreamRecordModel vm = this.mVm;
        LiveData<List<DreamRecordData>> vmDreamRecordLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.mBean
                    vmDreamRecordLiveData = vm.getMBean();
                }
                // Runs even when vm is null. Registering null drops the listener on any earlier
                // LiveData, so an old model's updates no longer trigger rebinds.
                updateLiveDataRegistration(0, vmDreamRecordLiveData);


                if (vmDreamRecordLiveData != null) {
                    // read vm.mBean.getValue()
                    vmDreamRecordLiveDataGetValue = vmDreamRecordLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setRecordAdapter only bit 0x4 is set. Since 0x4 & 0xf is nonzero,
            // both the adapter and the freshly read list are passed again.
            ViewBindings.setAdapter(this.recyclerView, recordAdapter, vmDreamRecordLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): recordAdapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
