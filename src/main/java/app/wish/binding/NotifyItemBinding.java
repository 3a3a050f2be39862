/*
 * Binds a notification row. Title, description and icon come from a WishNotifyBeanItem, the go
 * button's text comes from btnText, and canClick sets the button's enabled state and background
 * colour. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the view groups whose
 * masks match; bit 0x8 is part of every mask, so the first pass sets everything.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.DataBindingIds;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishNotifyBeanItem;
import almanac2.ViewBindings;

public class NotifyItemBinding extends WishNotifyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView descText;

    // 0x1 canClick, 0x2 bean, 0x4 btnText, 0x8 initial binding; 0x10/0x20 record the chosen button color
    public long mDirtyFlags = -1L;

    public NotifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 4 and 2 become the inherited icon, button and title views; slot 3 is the
     * description, and the count of 5 passed to mapBindings covers slots 0 to 4.
     */
    public NotifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.vIvIcon.setTag(null);
        this.vTvGo.setTag(null);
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
        // The copy is taken and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean canClick = this.canClick;
        WishNotifyBeanItem bean = this.bean;
        java.lang.String btnText = this.btnText;
        boolean vTvGoIsEnabled = false;
        int vTvGoBackgroundColor = 0;
        boolean canClickNot = false;
        java.lang.String beanGetIconUrl = null;
        java.lang.String beanGetDesc = null;
        java.lang.String beanGetTitle = null;

        // safeUnbox turns a null canClick into false. Null or FALSE gives a disabled button with
        // the 999999 colour resource; TRUE gives an enabled button with the eb3f3f resource.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(canClick)
                vTvGoIsEnabled = safeUnbox(canClick);
                canClickNot = !vTvGoIsEnabled;
            if((dirtyFlags & 0x9L) != 0) {
                if(canClickNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (canClickNot) {
                    vTvGoBackgroundColor = getColorFromResource(vTvGo, R.color.lj_service_color_999999);
                } else {
                    vTvGoBackgroundColor = getColorFromResource(vTvGo, R.color.lj_service_color_eb3f3f);
                }
        }
        // When bean is null, all three locals stay null and the title, description and icon are
        // then set from null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (bean != null) {
                    // read bean.getIcon_url()
                    beanGetIconUrl = bean.getIcon_url();
                    // read bean.getTitle()
                    beanGetTitle = bean.getTitle();
                    // read bean.getDesc()
                    beanGetDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.descText, beanGetDesc);
            ViewBindings.loadImage(this.vIvIcon, beanGetIconUrl, null);
            TextViewBindingAdapter.setText(this.vTvTitle, beanGetTitle);
        }
        // Corner rounding of 5 is applied once, on the initial pass only.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setRound(this.vTvGo, 5f);
        }
        // Background and enabled state always change together, both computed from the same
        // canClick value.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setBackground(this.vTvGo, Converters.convertColorToDrawable(vTvGoBackgroundColor));
            this.vTvGo.setEnabled(vTvGoIsEnabled);
        }
        // Mask 0xc is btnText (0x4) or initial (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.vTvGo, btnText);
        }
    }

    /**
     * Leaving only 0x8 is enough, because every group's mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Returns false for ids other than canClick, bean and btnText; a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public  boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.canClick == variableId) {
            setCanClick((Boolean) variable);
        }
        else if (DataBindingIds.bean == variableId) {
            setBean((WishNotifyBeanItem) variable);
        }
        else if (DataBindingIds.btnText == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: canClick is 0x1, bean is 0x2 and btnText is 0x4.
     */
    @Override
    public void setCanClick(@Nullable Boolean canClick) {
        this.canClick = canClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.canClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable WishNotifyBeanItem bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String btnText) {
        this.btnText = btnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.btnText);
        super.requestRebind();
    }
}
