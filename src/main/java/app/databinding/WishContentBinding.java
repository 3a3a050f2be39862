/*
 * Data binding for a layout whose root is a `LinearLayout` holding one `TextView`, which is passed
 * to the superclass. It declares no binding variables. `setVariable` reports true for any ID
 * without storing anything, and `executeBindings` only clears the dirty flag, so no view is ever
 * updated from data.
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

public class WishContentBinding extends ZwAdapterMonthAnalyseDetailBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // `vTvContent` takes slot 1 of the two-slot array that `mapBindings` fills. Slot 0 holds the
    // root, which the constructor casts to `LinearLayout`.
    sViewsWithIds.put(R.id.vTvContent, 1);
  }
  
  public final LinearLayout llContent;
  
  /**
   * Starts as -1 (all bits set) until the constructor's `invalidateAll` replaces it with 0x1.
   */
  public long dirtyFlags = -1L;
  
  public WishContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  public WishContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.llContent = (LinearLayout) bindings[0];
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses. `hasPendingBindings` reports true from here until
        // `executeBindings` resets it to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
