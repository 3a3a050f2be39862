/*
 * Binds a list layout: it keeps the adapter and view model handed in through setVariable or the
 * setters, observes the view model's data list as a LiveData, and on each rebind passes the
 * RecyclerView, the adapter and the list's current value to ViewBindings.setAdapter. All changes
 * go through mDirtyFlags. Setters and the LiveData callback OR in a bit and request a rebind, and
 * executeBindings takes and clears the bits under the object's lock before it reads any state. The
 * two multiple-user views reach the base constructor by id rather than by tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import almanac2.ViewBindings;
import databinding.BR;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.LiuNianViewModel;
import elrevan.analyse.adapter.YearAnalyseAdapter;

public class LiuNianListBinding extends YearAnalyseFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMultipleUserView, 2);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 3);
    }
    // views
    @NonNull
    public final LinearLayout vLlRoot;
    @NonNull
    public final RecyclerView vRvList;

    /**
     * Bit 0x1 marks a new data-list value, 0x2 a new adapter, 0x4 a new view model and 0x8 a full
     * invalidation; starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public LiuNianListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 and 3 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LiuNianListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the view model's data list; it is slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[2]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[3]
            );
        this.vLlRoot = (LinearLayout) bindings[0];
        this.vLlRoot.setTag(null);
        this.vRvList = (RecyclerView) bindings[1];
        this.vRvList.setTag(null);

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YearAnalyseAdapter mAdapter = this.mAdapter;
        oms.mmc.zwplus.model.LiuNianViewModel vm = this.mVm;
        java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi> dataListGet = null;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi>> vmDataList = null;

        // Every bit lies inside 0xf, so any change, for example setVm adding 0x4, rereads the list
        // and rebinds the adapter.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.mDataList
                    vmDataList = vm.getMDataList();
                }
            // Runs even when vm is null, so slot 0 is moved off the previous list rather than left
            // watching a replaced view model's data.
            updateLiveDataRegistration(0, vmDataList);


            if (vmDataList != null) {
                // read vm.mDataList.getValue()
                dataListGet = vmDataList.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindings.setAdapter(this.vRvList, mAdapter, dataListGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mAdapter == variableId) {
            setMAdapter((YearAnalyseAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((LiuNianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable YearAnalyseAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable LiuNianViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((MutableLiveData<java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags alone and
     * returns false.
     */
    public final boolean onChangeDataList(MutableLiveData<java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi>> vmDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
