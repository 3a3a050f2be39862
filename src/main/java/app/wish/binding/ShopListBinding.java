/*
 * Binds the shop fragment's list: the RecyclerView receives the WishShopAdapter together with the
 * current value of the WishShopModel's card list LiveData. Setting vm or mAdapter marks a dirty
 * bit. During executeBindings the card list is registered in observable slot 0, so later emissions
 * come back through onFieldChange and onChangeVmCardList, which mark bit 1 and lead to another
 * pass. Every dirty bit ends in the same single setAdapter call.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding3.DataBindingIds;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.aldalor.bean.AldaLorData;
import oms.mmc.aldalor.power.shop.WishShopAdapter;
import oms.mmc.aldalor.power.shop.WishShopModel;
import almanac2.ViewBindings;

public class ShopListBinding extends ShopFragmentBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RecyclerView rvList;
    // dirty bits: 1 = vm card list, 2 = mAdapter, 4 = vm, 8 = invalidate all
    public long mDirtyFlags = -1L;

    public ShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the BaseLoadView root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the card list
        // LiveData.
        super(bindingComponent, root, 1, (BaseLoadView) bindings[0]);
        this.rvList = (RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.vBaseLoadView.setTag(null);
        setRootTag(root);
        // Sets only bit 8, which the 0xf mask in executeBindings includes, so the first pass binds
        // the list.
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.mAdapter == variableId) {
            setMAdapter((WishShopAdapter) variable);
        } else if (DataBindingIds.vm == variableId) {
            setVm((WishShopModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable WishShopAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(DataBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable WishShopModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    /**
     * Returns true only for the _all field id, which signals that a rebind is needed. Other ids
     * set no bit and return false.
     */
    public final boolean onChangeVmCardList(MutableLiveData<List<AldaLorData>> VmCardList, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered slot, matching the updateLiveDataRegistration(0, ...)
            // call in executeBindings.
            return onChangeVmCardList((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmCardList = null;
        List vmCardListGetValue = null;

        WishShopAdapter adapter = mAdapter;
        WishShopModel vm = this.vm;
        // 0xf covers bits 1, 2, 4 and 8, so a new adapter, a new model, a list emission or
        // invalidate-all each refreshes the list.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                vmCardList = vm.getMCardList();
            }
            // Runs even when vm is null, so registering null in slot 0 drops the previously
            // observed list, and a replaced model's old list no longer triggers rebinds.
            updateLiveDataRegistration(0, vmCardList);

            if (vmCardList != null) {
                // The list value is read at bind time. With no model, or before the LiveData holds
                // a value, setAdapter receives null.
                vmCardListGetValue = (List) vmCardList.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindings.setAdapter(this.rvList, adapter, vmCardListGetValue);
        }
    }
}
