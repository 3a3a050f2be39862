/*
 * Binds one list row that shows a year-and-month label with a selected or unselected look. Two
 * variables drive it: item supplies the year and month for the text, and isSelect picks the row
 * background drawable and the text color. Each setter ORs its own bit into mDirtyFlags (0x1 item,
 * 0x2 isSelect, 0x4 full invalidate) and requests a rebind. executeBindings() then takes and
 * clears the bits and recomputes only the text (mask 0x5) or only the look (mask 0x6). Nothing is
 * observed, so values change only through the setters.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter;
import compat.ContextDrawables;

public class XzPPMonthItemBinding extends XzPPMonthDateItemBinding  {

    /**
     * There are no includes and no id-only views, so mapBindings() fills just the two bound slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.TextView monthText;

    public XzPPMonthItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots: 0 is the root LinearLayout and 1 is the month TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public XzPPMonthItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no LiveData or observable fields are watched, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.monthText = (android.widget.TextView) bindings[1];
        this.monthText.setTag(null);
        setRootTag(root);
        // Requests the first pass with only 0x4 set. Both masks 0x5 and 0x6 include that bit, so
        // text, background and color are bound once even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or isSelect bits are dropped. That is
                // harmless, because 0x4 selects both blocks.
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
        // Accepts only item and isSelect; any other id returns false and leaves this binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((XzPPMonthDateAdapter.Item) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(XzPPMonthDateAdapter.Item Item) {
        // The field is stored before the flag is raised, so the pass started by requestRebind()
        // reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(java.lang.Boolean IsSelect) {
        // A null value is accepted; executeBindings() unboxes it as false.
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
        // Snapshots and clears the flags under the lock. Bits set by a setter during this pass
        // schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.item
        XzPPMonthDateAdapter.Item item = this.item;
        // field currentViewModel.isSelect
        java.lang.Boolean isSelect = this.isSelect;
        // field currentViewModel.item.getMonth()
        int itemGetMonth = 0;
        // field currentViewModel.item.getYear()
        int itemGetYear = 0;
        // year + nian + month + yue
        java.lang.String itemGetYearMonthTextResourcesGetStringRLj_service_nianItemGetMonthMonthTe = null;
        // currentViewModel.isSelect ? R.drawable.lj_xzpp_shape_choose_month_bg : R.drawable.lj_service_shape_transparent
        Drawable isSelectLjXzppShapeChooseMonthBgLjServiceShapeTransparent = null;
        // currentViewModel.isSelect ? R.color.white : R.color.lj_service_color_333333
        int isSelectMonthTextGetResourcesGetColorRColorWhiteMonthTextGetResourcesGetColorRLj_servi = 0;

        // 0x5 is item | invalidate. A null item leaves year and month at 0, so the text becomes 0,
        // then the nian string, then 0, then the yue string.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read currentViewModel.item.getMonth()
                    itemGetMonth = item.getMonth();
                    // read currentViewModel.item.getYear()
                    itemGetYear = item.getYear();
                }


                // read monthText.getResources().getString(R.string.lj_service_nian)
                java.lang.String monthTextGetResourcesGetStringRLj_service_nian = monthText.getResources().getString(R.string.lj_service_nian);
                // read currentViewModel.item.getYear() + monthText.getResources().getString(R.string.lj_service_nian)
                java.lang.String itemGetYearMonthTextResourcesGetStringRLj_service_nian = itemGetYear + monthTextGetResourcesGetStringRLj_service_nian;
                // read currentViewModel.item.getYear() + monthText.getResources().getString(R.string.lj_service_nian) + currentViewModel.item.getMonth()
                java.lang.String itemGetYearMonthTextResourcesGetStringRLj_service_nianItemGetMonth = itemGetYearMonthTextResourcesGetStringRLj_service_nian + itemGetMonth;
                // read monthText.getResources().getString(R.string.lj_service_yue)
                java.lang.String monthTextGetResourcesGetStringRLj_service_yue = monthText.getResources().getString(R.string.lj_service_yue);
                // read currentViewModel.item.getYear() + monthText.getResources().getString(R.string.lj_service_nian) + currentViewModel.item.getMonth() + monthText.getResources().getString(R.string.lj_service_yue)
                itemGetYearMonthTextResourcesGetStringRLj_service_nianItemGetMonthMonthTe = itemGetYearMonthTextResourcesGetStringRLj_service_nianItemGetMonth + monthTextGetResourcesGetStringRLj_service_yue;
        }
        // 0x6 is isSelect | invalidate, so a change to item alone (0x1) skips the drawable and
        // color lookups.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null isSelect unboxes to false, which gives the transparent background and the
                // lj_service_color_333333 text color.
                boolean isSelectUnboxed = ViewDataBinding.safeUnbox(isSelect);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isSelectUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read currentViewModel.isSelect ? R.drawable.lj_xzpp_shape_choose_month_bg : R.drawable.lj_service_shape_transparent
                isSelectLjXzppShapeChooseMonthBgLjServiceShapeTransparent = ContextDrawables.getDrawable(layoutRoot.getContext(), (isSelectUnboxed) ? R.drawable.lj_xzpp_shape_choose_month_bg : R.drawable.lj_service_shape_transparent);
                // read currentViewModel.isSelect ? R.color.white : R.color.lj_service_color_333333
                isSelectMonthTextGetResourcesGetColorRColorWhiteMonthTextGetResourcesGetColorRLj_servi = ViewDataBinding.getColorFromResource(monthText, (isSelectUnboxed) ? R.color.white : R.color.lj_service_color_333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Background and text color are applied together under the same mask as their
            // computation, so both always reflect the same selection state.
            ViewBindingAdapter.setBackground(this.layoutRoot, isSelectLjXzppShapeChooseMonthBgLjServiceShapeTransparent);
            this.monthText.setTextColor(isSelectMonthTextGetResourcesGetColorRColorWhiteMonthTextGetResourcesGetColorRLj_servi);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is rewritten only when item or a full invalidate is pending; toggling
            // selection leaves it unchanged.
            TextViewBindingAdapter.setText(this.monthText, itemGetYearMonthTextResourcesGetStringRLj_service_nianItemGetMonthMonthTe);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
