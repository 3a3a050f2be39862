/*
 * Binds one row of a year list. It copies the age, year, getGz and getChangSheng strings from a
 * FortuneYearPanBean into four TextViews, and it restyles the row from a nullable Boolean
 * selection flag. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks the item, 0x2 the selection and 0x8 a full refresh, and the adapter
 * setter marks nothing. Every read or write of mDirtyFlags runs under the binding's own monitor.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bazi.adapter.FortuneYearAdapter;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.FortuneYearPanBean;
import androidx.appcompat.content.res.AppCompatResources;

public class FortuneYearItemBinding2 extends FortuneYearItemBinding {

    // includes
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
        @NonNull
        public final TextView tvAge;
        @NonNull
        public final LinearLayout layoutContainer;
        @NonNull
        public final TextView tvYear;
        @NonNull
        public final LinearLayout layoutChild;
        @NonNull
        public final TextView tvGanZhi;
        @NonNull
        public final TextView tvChangSheng;
        @NonNull
        public final ImageView imgChild;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into an array of eight views, slots 0 to 7, which the other
     * constructor unpacks into the fields.
     */
    public FortuneYearItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout handed to the superclass, and each later slot is cast to its
     * field type, so a change in the layout's view order fails here with a ClassCastException.
     * Tags are cleared after mapping, and invalidateAll at the end schedules the first full bind.
     */
    public FortuneYearItemBinding2(DataBindingComponent bindingComponent, View root, Object[] sViewsWithIds) {
        super(bindingComponent, root, 0
            , (LinearLayout) sViewsWithIds[0]);
        this.tvAge = (TextView) sViewsWithIds[1];
        this.tvAge.setTag(null);
        this.layoutContainer = (LinearLayout) sViewsWithIds[2];
        this.layoutContainer.setTag(null);
        this.tvYear = (TextView) sViewsWithIds[3];
        this.tvYear.setTag(null);
        this.layoutChild = (LinearLayout) sViewsWithIds[4];
        this.layoutChild.setTag(null);
        this.tvGanZhi = (TextView) sViewsWithIds[5];
        this.tvGanZhi.setTag(null);
        this.tvChangSheng = (TextView) sViewsWithIds[6];
        this.tvChangSheng.setTag(null);
        this.imgChild = (ImageView) sViewsWithIds[7];
        this.imgChild.setTag(null);
        this.vLlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending item or selection bits, which costs
        // nothing because 0x8 is in both masks executeBindings tests (0x9 and 0xa).
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            if (BR.itemAdapter == variableId) {
                setItemAdapter((FortuneYearAdapter) variable);
            }
            else if (BR.item == variableId) {
                setItem((FortuneYearPanBean) variable);
            }
            else if (BR.isSelect == variableId) {
                setIsSelect((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemAdapter(@Nullable FortuneYearAdapter ItemAdapter) {
        this.itemAdapter = ItemAdapter;
    }

    @Override
    public void setItem(@Nullable FortuneYearPanBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.isSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a setter that runs during this pass
        // leaves a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FortuneYearPanBean item = this.item;
        Boolean isSelect = this.isSelect;
        String itemGetAge = null;
        String itemGetGz = null;
        String itemGetChangSheng = null;
        boolean isSelectJavaLangBooleanValue1Int1 = false;
        Drawable layoutContainerIsSelectAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjBzppShapeFortuneYearChildAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjServiceShapeTransparent = null;
        String itemGetYear = null;
        int layoutContainerIsSelectBindingAdaptersGetAndroidGraphicsColorColorRColorWhiteBindingAdaptersGetAndroidGraphicsColorColorRColorLjServiceColorD39864 = 0;
        String yearTextStr = null;
        boolean isSelectJavaLangBooleanValue1 = false;

        // Runs for an item change or a full refresh. The shown year is getYear() with every
        // occurrence of the lj_bzpp_year string removed, not just a trailing one; for example, if
        // that string were "Y", then "1990Y" would become "1990".
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves all four strings null, so the text views get null text and
                // keep no old values.
                if (item != null) {
                    // read item.getAge()
                    itemGetAge = item.getAge();
                    // read item.getYear()
                    itemGetYear = item.getYear();
                    // read item.getChangSheng()
                    itemGetChangSheng = item.getChangSheng();
                    // read item.getGz()
                    itemGetGz = item.getGz();
                }

                // read item.getYear().replace(tvYear.getResources().getString(R.string.lj_bzpp_year), "")
                yearTextStr = (itemGetYear != null) ? itemGetYear.replace(tvYear.getResources().getString(R.string.lj_bzpp_year), "") : null;
        }
        // safeUnbox turns a null isSelect into false, so an unset selection styles the row as
        // unselected: a transparent background and lj_service_color_d39864 for the year text. A
        // selected row gets lj_bzpp_shape_fortune_year_child and white text; the drawable is
        // resolved through layoutContainer's context.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(isSelect)
                isSelectJavaLangBooleanValue1 = ViewDataBinding.safeUnbox(isSelect);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isSelectJavaLangBooleanValue1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isSelect ? R.drawable.lj_bzpp_shape_fortune_year_child : R.drawable.lj_service_shape_transparent
                    layoutContainerIsSelectAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjBzppShapeFortuneYearChildAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjServiceShapeTransparent = AppCompatResources.getDrawable(layoutContainer.getContext(), isSelectJavaLangBooleanValue1 ? R.drawable.lj_bzpp_shape_fortune_year_child : R.drawable.lj_service_shape_transparent);
                    // read isSelect ? R.color.white : R.color.lj_service_color_d39864
                    layoutContainerIsSelectBindingAdaptersGetAndroidGraphicsColorColorRColorWhiteBindingAdaptersGetAndroidGraphicsColorColorRColorLjServiceColorD39864 = ViewDataBinding.getColorFromResource(tvYear, isSelectJavaLangBooleanValue1 ? R.color.white : R.color.lj_service_color_d39864);

                // read !ViewDataBinding.safeUnbox(isSelect)
                isSelectJavaLangBooleanValue1Int1 = ViewDataBinding.safeUnbox(!isSelectJavaLangBooleanValue1);
            }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, itemGetAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, yearTextStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhi, itemGetGz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangSheng, itemGetChangSheng);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // layoutChild receives the negated flag and imgChild the flag itself, so the two
            // always receive opposite values.
            almanac2.ViewBindings.setViewBg(this.layoutContainer, layoutContainerIsSelectAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjBzppShapeFortuneYearChildAndroidGraphicsDrawableDrawableContextDrawablesGetDrawableLayoutContainerGetContextRDrawableLjServiceShapeTransparent);
            this.tvYear.setTextColor(layoutContainerIsSelectBindingAdaptersGetAndroidGraphicsColorColorRColorWhiteBindingAdaptersGetAndroidGraphicsColorColorRColorLjServiceColorD39864);
            almanac2.ViewBindings.visibility(this.layoutChild, isSelectJavaLangBooleanValue1Int1);
            almanac2.ViewBindings.visibility(this.imgChild, isSelectJavaLangBooleanValue1);
        }
    }
}
