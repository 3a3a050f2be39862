/*
 * Concrete life chart binding that wires a debounced click on the layout's text view to the view
 * model's goToDetail. Dirty bit 0x1 records a vm change and 0x2 a full refresh; only 0x2 makes
 * executeBindings attach the listener, so the click wiring happens on the pass triggered by
 * invalidateAll in the constructor. Clicks reach _internalCallbackOnClick through
 * IndexedClickListener, and the model is read at click time rather than at binding time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.BR;
import ui.click.IndexedClickListener;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZwMingPanViewModel;
import almanac2.ViewBindings;

public class LifeChartBindingImpl extends LifeChartBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the MingPanView is placed by id, in slot 2; slot 0 is the root and slot 1 is the text
    // view read as mboundView1, giving the 3-slot array below.
    sViewsWithIds.put(R.id.vMingPanView, 2);
  }
  // views
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView mboundView1;
  // variables
  @NonNull
  public final View.OnClickListener mCallback3;

  public long mDirtyFlags = -1L;

  public LifeChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LifeChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (MingPanView) bindings[2]
            );
      this.containerLayout = (LinearLayout) bindings[0];
      this.containerLayout.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // listeners
      mCallback3 = new IndexedClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          // Snapshots and clears the flags under the lock, so a setVm arriving during the pass
          // sets bits for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // After only setVm, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the listener is not attached
      // again; after invalidateAll the flags are 0x2 and it is attached.
      if ((dirtyFlags & 0x2L) != 0) {
          ViewBindings.onClickWithDebouncing(this.mboundView1, this.mCallback3);
      }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.vm is accepted; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((ZwMingPanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ZwMingPanViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks vm as changed; observers of the vm property are then notified, and a rebind is
      // scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // callback impl
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // vm
    ZwMingPanViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull;



    // mVm is read once into a local, so the null test and the call use the same instance; a click
    // before setVm, or after setVm(null), does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.goToDetail();
    }
  }
}
