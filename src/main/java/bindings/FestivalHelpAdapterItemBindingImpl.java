/*
 * Concrete binding for the festival item layout, which has no layout variables. The static
 * sViewsWithIds table maps each view id to a slot in the array built by mapBindings, and the
 * constructor casts those slots into the superclass fields. Dirty-flag handling runs under the
 * binding's monitor, but executeBindings only clears the flags because there is nothing to write
 * to the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.huangli.R;

public class FestivalHelpAdapterItemBindingImpl extends FestivalHelpAdapterItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are array indexes for mapBindings; slot 0 is reserved for the root view, so ids
    // start at 1.
    sViewsWithIds.put(R.id.vLlDay, 1);
    sViewsWithIds.put(R.id.vTvDay, 2);
    sViewsWithIds.put(R.id.vTvMonth, 3);
    sViewsWithIds.put(R.id.vTvName, 4);
    sViewsWithIds.put(R.id.vTvDate, 5);
    sViewsWithIds.put(R.id.vTvCount, 6);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
   * constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FestivalHelpAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 plus the six id'd views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FestivalHelpAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes follow sViewsWithIds, for example R.id.vTvCount was put at 6, so bindings[6]
    // becomes vTvCount and bindings[1] becomes vLlDay.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
    // first frame.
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
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
