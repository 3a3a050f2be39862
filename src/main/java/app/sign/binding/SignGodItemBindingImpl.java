/*
 * Binds one selectable icon item. The item's title, tag, type and icon URL fill a title, three tag
 * labels and an image, and the selection flag sets the icon's alpha. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one locked step and refreshes only the views whose inputs
 * changed. Bit 0x4 means a full refresh: the constructor sets it through invalidateAll, and only
 * that bit applies the icon's corner rounding.
 */
package app.sign.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import almanac2.ViewBindings;

public class SignGodItemBindingImpl extends SignGodItemBinding  {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * finds all six views through their layout tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView vipTagText;
    public final android.widget.TextView vipSaleTagText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView freeTagText;

    public SignGodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, 1 the icon, and 2 to 5 the four text views, in the order
        // the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignGodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no LiveData or observable, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the view during mapping, freeing it for other
        // use.
        this.rootLayout.setTag(null);
        this.freeTagText = (android.widget.TextView) bindings[2];
        this.freeTagText.setTag(null);
        this.vipTagText = (android.widget.TextView) bindings[3];
        this.vipTagText.setTag(null);
        this.vipSaleTagText = (android.widget.TextView) bindings[4];
        this.vipSaleTagText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.vIvIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The mDirtyFlags field starts as all ones, and this
                // replaces it with 0x4 alone. Each mask in executeBindings (0x5, 0x6 and 0x4)
                // includes 0x4, so this bit covers item, isSelect and the one-time rounding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than item or isSelect, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((com.velviria.lingqian.bean.SignDetailX) variable);
        }
        else if (BindingIds.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.velviria.lingqian.bean.SignDetailX Item) {
        this.item = Item;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set while a pass runs
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(Boolean IsSelect) {
        this.isSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.isSelect);
        super.requestRebind();
    }

    /**
     * Executes pending bindings. This consists of re-evaluating bound data,
     * and then flushing updates to the UI.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs mid-pass
            // lands in a fresh mDirtyFlags and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so one pass works on a single consistent pair of
        // values.
        com.velviria.lingqian.bean.SignDetailX item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemGetType = null;
        java.lang.String itemTag = null;
        java.lang.String itemIcon = null;

        boolean itemGetTypeEqualsFree = false;
        boolean itemGetTypeEqualsVipSale = false;
        boolean itemGetTypeEqualsVipItemGetTypeEqualsVipSale = false;
        float isSelectBooleanFalseFloat05FloatIsSelectBooleanTrueFloat1 = 0f;
        java.lang.Boolean isSelect = this.isSelect;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
        // 0x5 means item changed or a full refresh is due. A null item or null type leaves every
        // string null and every type test false, so all three tag labels get a false visibility
        // flag.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.type
                    itemGetType = item.getType();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // The tests compare exact strings and so exclude each other: at most one label is
                // visible. For example, type "vip" shows only vipTagText, and "vip_sale" shows
                // only vipSaleTagText.
                if (itemGetType != null) {
                    // read item.type.equals("free")
                    itemGetTypeEqualsFree = itemGetType.equals("free");
                    // read item.type.equals("vip_sale")
                    itemGetTypeEqualsVipSale = itemGetType.equals("vip_sale");
                    // read item.type.equals("vip")
                    itemGetTypeEqualsVipItemGetTypeEqualsVipSale = itemGetType.equals("vip");
                }
        }
        // safeUnbox turns a null isSelect into false. Example: isSelect true gives alpha 1f, while
        // false or null gives 0.5f, dimming the icon.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isSelect)
                androidxDatabindingViewDataBindingSafeUnboxIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelect) {
                        // Bits 0x8 and 0x10 record which branch of the alpha conditional was
                        // taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isSelect) ? 1f : 0.5f
                isSelectBooleanFalseFloat05FloatIsSelectBooleanTrueFloat1 = androidxDatabindingViewDataBindingSafeUnboxIsSelect ? 1f : 0.5f;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.visible(this.freeTagText, itemGetTypeEqualsFree);
            // All three tag labels receive the same tag text; only their visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTagText, itemTag);
            ViewBindings.visible(this.vipTagText, itemGetTypeEqualsVipItemGetTypeEqualsVipSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTagText, itemTag);
            ViewBindings.visible(this.vipSaleTagText, itemGetTypeEqualsVipSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipSaleTagText, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            ViewBindings.loadImage(this.vIvIcon, itemIcon, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (0x4), so a later item change keeps the rounding set on
            // the first pass.
            ViewBindings.setRound(this.vIvIcon, 5.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists from API 11, and this guard skips it on older builds.
            if(getBuildSdkInt() >= 11) {

                    this.vIvIcon.setAlpha(isSelectBooleanFalseFloat05FloatIsSelectBooleanTrueFloat1);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isSelect) ? 1f : 0.5f == false
        flag 4 (0x10L): safeUnbox(isSelect) ? 1f : 0.5f == true
    flag mapping end*/
}
