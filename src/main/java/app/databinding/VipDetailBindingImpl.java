/*
 * Shows a VipCenterData bean in a two-text layout. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then copies the bean's sub_title into vTvContent and its
 * title into vTvTitle. No LiveData or observable field is watched, so text changes inside a bean
 * already set reach the views only when setBean, setVariable or invalidateAll is called again.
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

import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.VipCenterData;

public class VipDetailBindingImpl extends VipDetailInfoBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag, none by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout vLlRoot;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; -1 keeps hasPendingBindings true until
     * the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public VipDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; bindings[2] becomes vTvContent and bindings[1] vTvTitle, so this
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.vLlRoot = (LinearLayout) bindings[0];
        this.vLlRoot.setTag(null);
        this.vTvContent.setTag(null);
        this.vTvTitle.setTag(null);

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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.centerservice.bean.VipCenterData bean = this.bean;
        java.lang.String beanSubTitle = null;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and both text views are still set, to
                // null.
                if (bean != null) {
                    // read bean.sub_title
                    beanSubTitle = bean.getSub_title();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.vTvContent, beanSubTitle);
            TextViewBindingAdapter.setText(this.vTvTitle, beanTitle);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((VipCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable VipCenterData bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can be reported here.
        return false;
    }

}
