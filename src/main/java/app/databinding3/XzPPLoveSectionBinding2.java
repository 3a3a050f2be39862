/*
 * Binds an XzPPLoveSection to a LinearLayout holding two TextViews. mboundView1 gets the section
 * title, and mboundView2 gets the contents list passed through listJointToStringExt with a newline
 * separator. setBean stores the section in mBean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears these bits and rewrites both texts
 * when either is set. No observable fields are tracked, so a change inside the same
 * XzPPLoveSection object shows only after setBean or invalidateAll is called again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveSection;

public class XzPPLoveSectionBinding2 extends XzPPLoveSectionBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  public XzPPLoveSectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: the root layout and the two TextViews; sViewsWithIds is null
    // because no view is looked up by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public XzPPLoveSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bean bit, since 0x2 alone already makes executeBindings rewrite
        // both views.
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
    // Only BR.bean is accepted; any other id returns false, and a value that is not an
    // XzPPLoveSection throws ClassCastException at the cast.
    if (BR.bean == variableId) {
      setBean((XzPPLoveSection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable XzPPLoveSection Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setBean that lands during the pass is kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> bean = null;
    java.lang.String bindSuperchangeextListJointToStringExtBeanContentsString = null;
    java.lang.String BeanTitle = null;
    XzPPLoveSection Bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves title and contents null; the null contents list is still passed to
        // listJointToStringExt.
        if (Bean != null) {
          // read bean.contents
          bean = Bean.getContents();
          // read bean.title
          BeanTitle = Bean.getTitle();
        }
        // read SuperchangeExt.listJointToStringExt(bean.contents, "\n", "")
        bindSuperchangeextListJointToStringExtBeanContentsString = SuperChangeExtKt.listJointToStringExt(bean, "\n", "");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, BeanTitle);
        TextViewBindingAdapter.setText(this.mboundView2, bindSuperchangeextListJointToStringExtBeanContentsString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
