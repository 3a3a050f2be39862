/*
 * Concrete binding for ZwLifeAnalyseBinding. It maps the root and four id-tagged views into a
 * five-slot array and hands them to the superclass, then tracks pending work in mDirtyFlags.
 * mDirtyFlags starts with every bit set, so hasPendingBindings is true from the start. Setting vm
 * only stores the model. executeBindings writes nothing to any view; it just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BR;
import oms.mmc.lingji.plug.R;

public class ZwLifeAnalyseBindingImpl extends ZwLifeAnalyseBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, and for example the
   * view with id vTl ends up in bindings[3].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vBaseTopView, 1);
    sViewsWithIds.put(R.id.vBaseLoadView, 2);
    sViewsWithIds.put(R.id.vTl, 3);
    sViewsWithIds.put(R.id.vVp2, 4);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ZwLifeAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots = root plus four id-tagged views; sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ZwLifeAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observables are watched, which matches onFieldChange always
    // returning false; the casts must follow sViewsWithIds, e.g. BaseLoadView is slot 2.
    super(bindingComponent, root, 0
        , (oms.mmc.centerservice.widget.BaseLoadView) bindings[2]
        , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (BR.vm == variableId) {
      setVm((oms.mmc.zwplus.model.ZWLifeAnalyseMainModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable oms.mmc.zwplus.model.ZWLifeAnalyseMainModel Vm) {
    // Only stores the model: no dirty bit is raised and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Locks on this, as invalidateAll and hasPendingBindings do, so all reads and writes of the
      // flags go through the same monitor.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
