/*
 * Binds one love description row. The bean's main star and constellation go into two TextViews,
 * and the inverted hide-line flag goes to ViewBindings.visible for the divider. Two independent
 * dirty bits let a pass refresh only the part that changed, and a third bit set by invalidateAll
 * forces both. No observable fields are registered, so the row refreshes only when a setter or
 * invalidateAll runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;

public class XzPPLoveItemBindingImpl extends XzPPLoveItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only vLlTop is found by id, in slot 4. Slots 0 to 3 are matched by binding tags.
        sViewsWithIds.put(R.id.vLlTop, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView tvMainStar;
    @NonNull
    public final android.widget.TextView tvConstellation;

    public long mDirtyFlags = -1L;
    public XzPPLoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, in order: root, main star text, constellation text, divider and top
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public XzPPLoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvMainStar = (android.widget.TextView) bindings[1];
        this.tvMainStar.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[2];
        this.tvConstellation.setTag(null);
        // The divider is inherited and was matched by tag, so its tag is cleared here just like
        // the views above.
        this.vViewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so one invalidate refreshes both the
                // texts and the divider.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without changing state.
        if (BR.bean == variableId) {
            setBean((oms.mmc.liba_power.xzpp.bean.XzPPLoveDec) variable);
        }
        else if (BR.isHideLine == variableId) {
            setIsHideLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable oms.mmc.liba_power.xzpp.bean.XzPPLoveDec Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is only in the 0x5 mask, so a new bean refreshes the two texts but not the
            // divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setIsHideLine(@Nullable java.lang.Boolean IsHideLine) {
        this.mIsHideLine = IsHideLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHideLine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change signal is ignored.
        switch (localFieldId) {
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
        // field/local variables
        java.lang.String beanMainStar = null;
        boolean isHideLineInverse = false;
        java.lang.Boolean isHideLine = mIsHideLine;
        java.lang.String beanConstellation = null;
        oms.mmc.liba_power.xzpp.bean.XzPPLoveDec bean = mBean;

        // Example: after only setBean, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, only the texts are recomputed and set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read bean != null
            boolean beanJavaLangObjectNull = (bean) != (null);
            // A null bean leaves both strings null, so the texts receive null.
            if (beanJavaLangObjectNull) {


                // read bean.constellation
                beanConstellation = bean.getConstellation();
                // read bean.mainStar
                beanMainStar = bean.getMainStar();
            }
        }
        // safeUnbox turns null into false, so an unset flag gives true for the inverse.
        // setIsHideLine(true) gives false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !isHideLine
            isHideLineInverse = !androidx.databinding.ViewDataBinding.safeUnbox(isHideLine);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainStar, beanMainStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, beanConstellation);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            almanac2.ViewBindings.visible(this.vViewLine, isHideLineInverse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isHideLine
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
