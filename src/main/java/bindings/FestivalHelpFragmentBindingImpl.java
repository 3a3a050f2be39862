/*
 * Concrete binding for the festival fragment layout; it feeds the view model's list and the
 * adapter into the RecyclerView. setMAdapter and setVm store their value, set a dirty bit and
 * request a rebind. executeBindings reads vm.list, registers that LiveData as observed field 0 and
 * passes its current value with the adapter to ViewBindings.setAdapter. A later change to that
 * LiveData comes back through onFieldChange and onChangeList, which set bit 0x1 so the next pass
 * reads the list again.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import databinding.BR;

public class FestivalHelpFragmentBindingImpl extends FestivalHelpFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public FestivalHelpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots with no id table: slot 0 is the SmartRefreshLayout root and slot 1 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FestivalHelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the vm.list LiveData watched at index 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      );
    // Both views are bound by tag rather than id, so their tags are cleared once they are
    // captured.
    this.vRv.setTag(null);
    this.vSrl.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mAdapter == variableId) {
      setMAdapter((com.velviria.huangli.power.activity.FestivalHelpAdapter) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.velviria.huangli.power.activity.FestivalHelpModel) variable);
    }
    else {
      // Reports unknown variable ids as not handled, so the caller can tell the value was ignored.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMAdapter(@Nullable com.velviria.huangli.power.activity.FestivalHelpAdapter MAdapter) {
    this.mAdapter = MAdapter;
    synchronized(this) {
        // Sets bit 1 only; executeBindings tests the whole 0xf mask, so this still triggers a full
        // pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mAdapter);
    // Schedules executeBindings rather than running it now, so several setter calls in a row
    // collapse into one pass.
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.velviria.huangli.power.activity.FestivalHelpModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 3 alone, which is enough because every branch of executeBindings tests the
        // full 0xf mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the LiveData of vm.list registered by updateLiveDataRegistration(0, vmList) during execution.
            return onChangeList((androidx.lifecycle.LiveData<java.util.ArrayList<oms.mmc.centerservice.bean.FestivalHelpBean>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeList(androidx.lifecycle.LiveData<java.util.ArrayList<oms.mmc.centerservice.bean.FestivalHelpBean>> List, int fieldId) {
    // Only a whole-object change counts; any other field id returns false and leaves the flags
    // untouched.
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
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.huangli.power.activity.FestivalHelpAdapter mAdapter = this.mAdapter;
    com.velviria.huangli.power.activity.FestivalHelpModel vm = this.mVm;
    java.util.ArrayList<oms.mmc.centerservice.bean.FestivalHelpBean> vmListGetValue = null;
    androidx.lifecycle.LiveData<java.util.ArrayList<oms.mmc.centerservice.bean.FestivalHelpBean>> vmList = null;

    // Any of the four bits re-reads vm.list; for example setMAdapter alone leaves 0x2, and 0x2 &
    // 0xf is nonzero.
    if ((dirtyFlags & 0xfL) != 0) {
        if (vm != null) {
            // read vm.list
            vmList = vm.getList();
        }
        // Registering even when vmList is null drops the previous observation, so a list from an
        // earlier view model stops triggering rebinds.
        updateLiveDataRegistration(0, vmList);

        // If vm or its list is null, vmListGetValue stays null and the adapter is set with a null
        // list.
        if (vmList != null) {
            // read vm.list.getValue()
            vmListGetValue = vmList.getValue();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
        ViewBindings.setAdapter(this.vRv, mAdapter, vmListGetValue);
    }
  }
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.list
      flag 1 (0x2L): mAdapter
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
