/*
 * Concrete binding for the god introduction layout, with no variables and no observed fields. The
 * constructor asks ViewDataBinding.mapBindings to collect the root and thirteen id-bearing views
 * into a 14-slot array, using sViewsWithIds to place each id in its slot. It then passes those
 * slots to the parent's fields in parameter order. The dirty-flag methods only track whether the
 * initial pass is pending, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.lingji.plug.R;

public class GodIntroduceBindingImpl extends GodIntroduceBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is kept for the root view, which is why numbering starts at 1 and the array size below
   * is 14. Each slot number must match the bindings index read in the constructor; for example,
   * qifu_back_button is slot 2 and feeds the first view parameter.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.qifu_back_button, 2);
    sViewsWithIds.put(R.id.qifu_intro_scrollview, 3);
    sViewsWithIds.put(R.id.qifu_intro_iv, 4);
    sViewsWithIds.put(R.id.qifu_intro_name_tv, 5);
    sViewsWithIds.put(R.id.qifu_intro_tag_iv, 6);
    sViewsWithIds.put(R.id.qifu_intro_typelable_tv, 7);
    sViewsWithIds.put(R.id.qifu_intro_type_tv, 8);
    sViewsWithIds.put(R.id.qifu_intro_introduce_tv, 9);
    sViewsWithIds.put(R.id.qifu_intro_spread_layout, 10);
    sViewsWithIds.put(R.id.qifu_intro_spread_tv, 11);
    sViewsWithIds.put(R.id.qifu_intro_arrow, 12);
    sViewsWithIds.put(R.id.qifu_intro_add_tv, 13);
  }
  // views
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * -1L has every bit set; invalidateAll in the constructor replaces it with 0x1L.
   */
  public long mDirtyFlags = -1L;

  public GodIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public GodIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order rather than slot order, so
      // bindings[2] (back button) comes first and bindings[1] (title bar) comes last.
      super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ScrollView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[1]
            );
      this.mainLayout = (ConstraintLayout) bindings[0];
      // Clears the root's tag after mapping has read it; setRootTag then ties the root view to
      // this binding.
      this.mainLayout.setTag(null);
      setRootTag(root);
      // Marks one pending pass and requests a rebind, which leads to executeBindings resetting the
      // flag.
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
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
      // Any nonzero flag counts as pending; after executeBindings sets it to 0, this returns
      // false.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
