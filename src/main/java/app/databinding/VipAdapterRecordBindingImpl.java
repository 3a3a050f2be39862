/*
 * Fills one VIP history record row from an isTop flag and a VipHistoryRecordBean. setIsTop and
 * setBean each store the value, set their own dirty bit, notify property observers and request a
 * rebind. executeBindings then takes a snapshot of the bits and clears them under the lock, and it
 * updates only the views whose inputs changed. Bit 0x1 is isTop, 0x2 is bean, and 0x4 marks a full
 * refresh set by invalidateAll, which the constructor calls once all views are mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BR;
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean;
import oms.mmc.lingji.plug.R;

public class VipAdapterRecordBindingImpl extends VipAdapterRecordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The icon has no binding expression, so it is found by its id and placed in slot 8, after the
    // eight bound views in slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vIvIcon, 8);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final android.widget.ImageView ivTopBadge;
  public final androidx.constraintlayout.widget.ConstraintLayout clNotTop;
  public final android.widget.TextView tvModuleName;
  public final android.widget.TextView tvRecordName;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvContent;
  public final android.widget.TextView tvService;

  public VipAdapterRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover the eight bound views plus the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public VipAdapterRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        );
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each tag is cleared once mapBindings has resolved that view into its field.
    this.clRoot.setTag(null);
    this.ivTopBadge = (android.widget.ImageView) bindings[1];
    this.ivTopBadge.setTag(null);
    this.clNotTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.clNotTop.setTag(null);
    this.tvModuleName = (android.widget.TextView) bindings[3];
    this.tvModuleName.setTag(null);
    this.tvRecordName = (android.widget.TextView) bindings[4];
    this.tvRecordName.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[5];
    this.tvTitle.setTag(null);
    this.tvContent = (android.widget.TextView) bindings[6];
    this.tvContent.setTag(null);
    this.tvService = (android.widget.TextView) bindings[7];
    this.tvService.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, and 0x4 falls inside both masks tested in executeBindings, 0x5
        // and 0x6, so every bound view is refreshed.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Any id other than isTop or bean returns false.
        if (BR.isTop == variableId) {
            setIsTop((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((VipHistoryRecordBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Sets only bit 0x1, so the next executeBindings redraws the badge and clNotTop but leaves the
   * texts alone.
   */
  public void setIsTop(Boolean IsTop) {
    this.mIsTop = IsTop;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isTop);
    super.requestRebind();
  }
  /**
   * Bit 0x2 falls only inside mask 0x6, so only the five text views are rewritten.
   */
  public void setBean(VipHistoryRecordBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    synchronized(this) {
        // Reading and zeroing together under the lock means a setter running at the same time
        // either lands in this snapshot or leaves a fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean isTop = mIsTop;
    oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean bean = mBean;

    boolean notIsTop = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsTop12 = false;
    java.lang.String tvServiceAndroidStringLjServiceJinruBeanModuleName = null;
    java.lang.String beanContent = null;
    java.lang.String beanModuleName = null;
    java.lang.String beanRecordName = null;
    java.lang.String beanTitle = null;

    // Example: after setIsTop(true) alone the bits are 0x1, and 0x1 & 0x5 is nonzero, so
    // visibility is recomputed, while 0x1 & 0x6 is zero, so the texts keep their values.
    if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isTop)
                    androidxDatabindingViewDataBindingSafeUnboxIsTop12 = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isTop)
                    notIsTop = androidx.databinding.ViewDataBinding.safeUnbox(!(androidxDatabindingViewDataBindingSafeUnboxIsTop12));
    }
    if ((dirtyFlags & 0x6L) != 0) {



                    // A null bean leaves all four strings null, and those nulls are passed to the
                    // matching text views.
                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.getContent();
                        // read bean.recordName
                        beanRecordName = bean.getRecordName();
                        // read bean.title
                        beanTitle = bean.getTitle();
                        // read bean.moduleName
                        beanModuleName = bean.getModuleName();
                    }


                    // read tvService.getResources().getString(R.string.lj_service_jinru) + bean.moduleName
                    tvServiceAndroidStringLjServiceJinruBeanModuleName = tvService.getResources().getString(R.string.lj_service_jinru) + beanModuleName;
    }
    // safeUnbox turns a null isTop into false, so when no flag is set the badge gets false and
    // clNotTop gets true.
    if ((dirtyFlags & 0x5L) != 0) {

        almanac2.ViewBindings.visible(this.ivTopBadge, androidxDatabindingViewDataBindingSafeUnboxIsTop12);
        almanac2.ViewBindings.visible(this.clNotTop, notIsTop);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleName, beanModuleName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordName, beanRecordName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvService, tvServiceAndroidStringLjServiceJinruBeanModuleName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isTop
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
    flag mapping end*/
}
