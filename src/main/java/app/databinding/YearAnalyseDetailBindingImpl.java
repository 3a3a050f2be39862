/*
 * Concrete binding for the year analysis detail layout, with no variables, so its dirty flag only
 * records the initial pass. mapBindings fills a two-slot array: slot 0 holds the LinearLayout root
 * and slot 1 holds the content TextView, which sViewsWithIds places by its id. executeBindings
 * only clears the flag and does not touch the views.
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

import oms.mmc.lingji.plug.R;

public class YearAnalyseDetailBindingImpl extends YearAnalyseDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 must match the bindings[1] read in the constructor; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.vTvContent, 1);
  }
  // views
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 0x1L.
   */
  public long mDirtyFlags = -1L;

  public YearAnalyseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public YearAnalyseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
      this.containerLayout = (LinearLayout) bindings[0];
      this.containerLayout.setTag(null);
      setRootTag(root);
      // Schedules one pass through requestRebind, so hasPendingBindings reports true until
      // executeBindings runs.
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // With no variables, there is nothing to push into views; resetting the flag is the
          // whole pass.
          mDirtyFlags = 0;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
