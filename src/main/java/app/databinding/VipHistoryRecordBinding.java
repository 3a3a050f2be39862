/*
 * Binds the VIP record layout to a record model and an adapter. Setters and LiveData callbacks set
 * bits in a shared dirty mask under the object lock. executeBindings then takes and clears that
 * mask, re-reads the model's LiveData list and hands it, with the adapter, to the record
 * RecyclerView. The constructor maps the inflated views into three slots and calls invalidateAll,
 * so the first pass always runs, and any set bit triggers the full rebind because both checks test
 * the whole 0xf mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import almanac2.ViewBindings;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.record.VipCenterRecordAdapter;
import oms.mmc.mine.vip.center.record.VipCenterRecordModel;

public class VipHistoryRecordBinding extends FragmentVipCenterRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the load view gets an id-keyed slot here; slot 2 matches the BaseLoadView cast
        // passed to the superclass constructor, while slots 0 and 1 are filled from the layout's
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseLoadView, 2);
    }
    // views
    @NonNull
    public final NestedScrollView vNslRecord;
    @NonNull
    public final RecyclerView vRvRecord;
    public VipHistoryRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public VipHistoryRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which executeBindings uses for the
        // model's LiveData.
        super(bindingComponent, root, 1
            , (BaseLoadView) bindings[2]
            );
        this.vNslRecord = (NestedScrollView) bindings[0];
        this.vNslRecord.setTag(null);
        this.vRvRecord = (RecyclerView) bindings[1];
        this.vRvRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) belongs to no variable; it only makes a full invalidation nonzero so
                // it passes the 0xf test in executeBindings.
                mDirtyFlags = 8L;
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
        // Returns false for an id this layout does not declare; a known id with a value of the
        // wrong type fails the cast instead.
        if (databinding.BR.mAdapter == variableId) {
            setMAdapter((VipCenterRecordAdapter) variable);
        }
        else if (databinding.BR.vm == variableId) {
            setVm((VipCenterRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable VipCenterRecordAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized(this) {
            // Bit 1 marks the adapter as changed; the view is not touched here, and the rebind
            // request lets executeBindings apply it later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(databinding.BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable VipCenterRecordModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(databinding.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMBean((androidx.lifecycle.LiveData<List<VipHistoryRecordBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMBean(androidx.lifecycle.LiveData<List<VipHistoryRecordBean>> MBean, int fieldId) {
        // Only a whole-value change (BR._all) of the observed LiveData sets bit 0; any other field
        // id is reported as not handled.
        if (fieldId == databinding.BR._all) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<VipHistoryRecordBean> androidxDatabindingViewDataBindingSafeUnboxMBeanGetValue = null;
        oms.mmc.mine.vip.center.record.VipCenterRecordAdapter mAdapter = this.mAdapter;
        oms.mmc.mine.vip.center.record.VipCenterRecordModel vm = this.mVm;
        androidx.lifecycle.LiveData<java.util.List<VipHistoryRecordBean>> mBean = null;

        if ((dirtyFlags & 0xfL) != 0) {



                    // read vm.mBean
                    mBean = (vm != null) ? vm.getMBean() : null;
                    // Registering at field 0 moves the observer to the current LiveData, or drops
                    // it when vm or its LiveData is null, so later value changes arrive through
                    // onFieldChange case 0. Example: setVm(model) sets 0x4, and the next pass
                    // reads model.getMBean(), observes it and takes its current list, which may
                    // still be null.
                    updateLiveDataRegistration(0, mBean);


                    // read vm.mBean.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMBeanGetValue = (mBean != null) ? mBean.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindings.setAdapter(this.vRvRecord, mAdapter, androidxDatabindingViewDataBindingSafeUnboxMBeanGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mBean
        flag 1 (0x2L): mAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
