/*
 * Implements the welfare row binding by recording changed inputs in a dirty-flag bitmask and
 * updating only the affected views when executeBindings runs. The constructor maps four tagged
 * views and calls invalidateAll, so the first pass refreshes everything. Each setter stores its
 * value, sets its own bit and requests a rebind. executeBindings takes and clears the mask under
 * the lock, derives texts from the bean and the fetch flag, and writes title, desc and vTvGet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.VipCenterData;
import oms.mmc.lingji.plug.R;

public class VipAdapterDetailWelfareBindingImpl extends VipAdapterDetailWelfareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;
    public final android.widget.TextView title;
    public final android.widget.TextView desc;

    public VipAdapterDetailWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has four bound views, so mapBindings fills slots 0 to 3 with root, title,
        // desc and vTvGet, which is the order the other constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipAdapterDetailWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.desc = (android.widget.TextView) bindings[2];
        this.desc.setTag(null);
        this.vTvGet.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It falls inside both the 0x5 and 0x6 masks, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((oms.mmc.centerservice.bean.VipCenterData) variable);
        }
        else if (BR.isCanFetch == variableId) {
            setIsCanFetch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than bean and isCanFetch, so the caller can tell that
            // the variable does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setBean(oms.mmc.centerservice.bean.VipCenterData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the mask, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setIsCanFetch(java.lang.Boolean IsCanFetch) {
        this.mIsCanFetch = IsCanFetch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCanFetch);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask here means a setter called while this pass runs marks it again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        boolean canFetch = false;
        java.lang.String beanDesc = null;
        oms.mmc.centerservice.bean.VipCenterData bean = this.mBean;
        java.lang.Boolean isCanFetch = this.mIsCanFetch;
        java.lang.String vTvGetText = null;

        // Example: after only setBean the mask is 0x1. 0x1 & 0x5 is nonzero, so title and desc are
        // refreshed. 0x1 & 0x6 is zero, so vTvGet keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null bean, both strings stay null and are passed to the text views as null.
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.desc
                beanDesc = bean.getDesc();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null isCanFetch unboxes to false, so an unset flag shows the
                // lj_service_lijishiyong string, while true selects lj_service_mashanglingqu.
                canFetch = safeUnbox(isCanFetch);
            if((dirtyFlags & 0x6L) != 0) {
                if(canFetch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // isCanFetch ? @string/lj_service_mashanglingqu : @string/lj_service_lijishiyong
                vTvGetText = ((canFetch) ? (vTvGet.getResources().getString(R.string.lj_service_mashanglingqu)) : (vTvGet.getResources().getString(R.string.lj_service_lijishiyong)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, beanTitle);
            TextViewBindingAdapter.setText(this.desc, beanDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.vTvGet, vTvGetText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isCanFetch
        flag 2 (0x4L): null
        flag 3 (0x8L): isCanFetch is false
        flag 4 (0x10L): isCanFetch is true
    flag mapping end*/
}
