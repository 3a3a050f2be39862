/*
 * Binds the dream search screen: the result RecyclerView receives the result adapter together with
 * the current list held by the model's MBean LiveData. vm, resultAdapter and the LiveData each
 * raise their own dirty bit. executeBindings reads the bits, re-registers the LiveData in local
 * field slot 0 and calls ViewBindings.setAdapter. Once registered, a LiveData update arrives
 * through onFieldChange and onChangeMBean, which marks bit 0x1 and returns true so a rebind is
 * requested; the next pass then reads the new value.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;

public class DreamSearchBinding extends app.databinding3.DreamSearchActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots in the mapBindings array:
        // top view 2, load view 3, multiple user view 4. Slots 0 and 1 are the root and the result
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 2);
        sViewsWithIds.put(R.id.vBaseLoadView, 3);
        sViewsWithIds.put(R.id.vMultipleUserView, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    public DreamSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DreamSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the MBean LiveData. Slots 3, 2 and 4 go to the inherited
        // load, top and multiple user view fields, in that order.
        super(bindingComponent, root, 1
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[3]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[2]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means bind everything, and assigning it drops any other pending bits.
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
            setVm((oms.mmc.liba_power.dream.model.DreamSearchModel) variable);
        }
        else if (BR.resultAdapter == variableId) {
            setResultAdapter((app.dream.DreamResultAdapter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable oms.mmc.liba_power.dream.model.DreamSearchModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setResultAdapter(@Nullable app.dream.DreamResultAdapter ResultAdapter) {
        this.resultAdapter = ResultAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resultAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; updateLiveDataRegistration fills it during
                // executeBindings.
                return onChangeMBean((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.liba_power.dream.bean.DreamHot>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMBean(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.liba_power.dream.bean.DreamHot>> MBean, int fieldId) {
        // Only the whole-object notification counts. Any other fieldId is ignored and returns
        // false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<oms.mmc.liba_power.dream.bean.DreamHot> vmMBeanGetValue = null;
        app.dream.DreamResultAdapter resultAdapter = this.resultAdapter;
        oms.mmc.liba_power.dream.model.DreamSearchModel vm = this.vm;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.liba_power.dream.bean.DreamHot>> vmMBean = null;

        // Mask 0xf covers all four bits, so any single change re-reads vm, its MBean and the list
        // before the adapter call. For example, setResultAdapter raises 0x4, and 0x4 & 0xf is not
        // 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read app.binding.MBean
                    vmMBean = vm.getMBean();
                }
                // Called even when vmMBean is null, so a LiveData from an earlier vm is
                // unregistered and no longer marks this binding dirty.
                updateLiveDataRegistration(0, vmMBean);


                if (vmMBean != null) {
                    // read app.binding.MBean.getValue()
                    vmMBeanGetValue = vmMBean.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives a null list when vm, its MBean or the LiveData value is null, and a null
            // adapter if setResultAdapter was never called.
            almanac2.ViewBindings.setAdapter(this.resultList, resultAdapter, vmMBeanGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app.binding.MBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): resultAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
