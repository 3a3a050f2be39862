/*
 * Shows a MonthOrderDetailModel's title LiveData in a TextView, and its centerList LiveData
 * through a BZDetailCardAdapter in a RecyclerView. setVm, setMCenterAdapter and the two LiveData
 * change callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings clears the
 * bits, re-reads the LiveData each bit affects, re-registers them as local fields 0 and 1, and
 * hands the results to the views. The adapter is a separate variable with its own bit, so the view
 * model and the adapter can be set in either order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import almanac2.ViewBindings;

public class MonthOrderDetailBindingImpl extends MonthOrderDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vBaseTopView, 3);
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vBaseLoadView, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView listView;

    public MonthOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 to 2 are the tagged root, title and list views, and 3 and 4 are
        // the id-mapped BaseTopView and BaseLoadView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MonthOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the centerList and title LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (oms.mmc.centerservice.widget.BaseLoadView) bindings[4]
                , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        // The adapter is read from its field before the flags are cleared, and it is used only in
        // the list binding.
        oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter mCenterAdapter = mMCenterAdapter;
        java.lang.String vmTitleGetValue1 = null;
        java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item> vmCenterListGetValue1 = null;
        oms.mmc.liba_bzpp.model.MonthOrderDetailModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item>> vmCenterList = null;

        synchronized(this) {
            // Read and clear dirty flags from this object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f means any bit is set. 0x1d is centerList, vm, mCenterAdapter and invalidateAll;
        // 0x16 is title, vm and invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The list is re-read when the adapter changes too, because
                // ViewBindings.setAdapter takes the adapter and the list together. Example:
                // setMCenterAdapter sets 0x8; 0x8 & 0x1d = 0x8 and 0x8 & 0x16 = 0, so only the
                // list view is rebound.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.centerList
                            vmCenterList = vm.getMCenterList();
                        }
                        // Id 0 matches case 0 of onFieldChange, which sets the 0x1 bit. This call
                        // runs even for a null vm, so the observation follows the current model.
                        updateLiveDataRegistration(0, vmCenterList);

                        if (vmCenterList != null) {
                            // read vm.centerList.getValue()
                            vmCenterListGetValue1 = vmCenterList.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getMTitle();
                        }
                        // Id 1 ties title changes to onChangeViewModelTitle and the 0x2 bit.
                        updateLiveDataRegistration(1, vmTitle);

                        if (vmTitle != null) {
                            // read vm.title.getValue()
                            vmTitleGetValue1 = vmTitle.getValue();
                        }
                }
        }
        // If the vm, its title LiveData or the title value is null, setText receives null.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmTitleGetValue1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindings.setAdapter(this.listView, mCenterAdapter, vmCenterListGetValue1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.centerList
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm
        flag 3 (0x8L): mCenterAdapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value. Both 0x1d and 0x16 include
                // 0x10, so both the title and the list are bound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts the vm and mCenterAdapter ids; any other id returns false.
            if (BzBindingIds.vm == variableId) {
                setVm((oms.mmc.liba_bzpp.model.MonthOrderDetailModel) variable);
            }
            else if (BzBindingIds.mCenterAdapter == variableId) {
                setMCenterAdapter((oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(oms.mmc.liba_bzpp.model.MonthOrderDetailModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setMCenterAdapter(oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter MCenterAdapter) {
        this.mMCenterAdapter = MCenterAdapter;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x1d mask, so the title is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.mCenterAdapter);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the change by the local id given to updateLiveDataRegistration; returning true
        // signals a relevant change, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCenterList((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCenterList(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item>> ViewModelCenterList, int fieldId) {
        // Only the _all id is treated as a change; any other id returns false without touching the
        // flags.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
