/*
 * Binds one month-choice row, made of a background and two text views, to a
 * MonthChooseAdapter.Item and an isSelect Boolean. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits: a changed item
 * rewrites the title and date title, and a changed selection rewrites the background and both text
 * colours. Nothing is observed, so only explicit setter calls or invalidateAll cause updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter;

public class MonthChooseBinding extends MonthChooseItemBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because every view in this layout carries a bound expression, so none needs an id-only
    // slot.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public MonthChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root LinearLayout and the two text views, indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MonthChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit and is included in both masks, 0x5 and 0x6, in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
  public void setIsSelect(@Nullable java.lang.Boolean isSelect) {
    this.mIsSelect = isSelect;
    synchronized(this) {
        // Bit 0x2 reaches only mask 0x6, so the colours and background update but the texts are
        // not rewritten.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BzBindingIds.isSelect);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable MonthChooseAdapter.Item item) {
    this.mItem = item;
    synchronized(this) {
        // Bit 0x1 reaches only mask 0x5, so a new item rewrites both texts and leaves the
        // selection styling unchanged.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BzBindingIds.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BzBindingIds.isSelect == variableId) {
      setIsSelect((java.lang.Boolean) variable);
    }
    else if (BzBindingIds.item == variableId) {
      setItem((MonthChooseAdapter.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter racing with this pass sets new bits
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MonthChooseAdapter.Item item = mItem;
    java.lang.Boolean isSelect = mIsSelect;
    java.lang.String itemTitle = null;
    java.lang.Boolean isSelectBoolean = false;
    java.lang.String itemDateTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.dateTitle
          itemDateTitle = item.getDateTitle();
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {

        // read ViewDataBinding.safeUnbox(isSelect)
        isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);
        if (isSelectBoolean) {
          dirtyFlags |= 0x10L | 0x40L | 0x100L;
        } else {
          dirtyFlags |= 0x8L | 0x20L | 0x80L;
        }
      }
    }
    // Example: setIsSelect(true) leaves bit 0x2. Because 0x2 & 0x6 is nonzero, the row gets the
    // chosen-month background and white text in both views; because 0x2 & 0x5 is zero, the titles
    // stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(), isSelectBoolean ? R.drawable.lj_bzpp_shape_choose_month_bg : R.drawable.lj_service_shape_transparent));
      this.mboundView1.setTextColor(getColorFromResource(mboundView1, isSelectBoolean ? R.color.white : R.color.lj_service_color_333333));
      this.mboundView2.setTextColor(getColorFromResource(mboundView2, isSelectBoolean ? R.color.white : R.color.lj_service_color_d39864));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null item leaves both strings null, so both texts are cleared rather than kept.
      TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      TextViewBindingAdapter.setText(this.mboundView2, itemDateTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isSelect
      flag 2 (0x4L): null
    flag mapping end*/
}
