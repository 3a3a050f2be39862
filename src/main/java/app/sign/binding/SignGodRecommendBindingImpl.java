/*
 * Fills the lj_sign_adapter_god_recommend views from a SignDetailX. setItem stores the item,
 * raises bit 0x1 and requests a rebind, and executeBindings later copies the title, tag, type
 * flags and icon into the views. mDirtyFlags is the state shared between setters and
 * executeBindings, and both touch it only under the object's lock. Bit 0x2 means a full rebind and
 * is the bit the constructor leaves set.
 */
package app.sign.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import almanac2.ViewBindings;

public class SignGodRecommendBindingImpl extends SignGodRecommendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView freeTag;
    public final android.widget.TextView vipTag;
    public final android.widget.TextView vipSaleTag;
    public final android.widget.TextView titleText;

    public SignGodRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout holds six views reachable by binding tag, so mapBindings fills an array of
        // six slots; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignGodRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon handed to the base class, and slots 0 and 2 to 5 become the fields
        // below, so slot order must match the layout's tagging.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freeTag = (android.widget.TextView) bindings[2];
        this.freeTag.setTag(null);
        this.vipTag = (android.widget.TextView) bindings[3];
        this.vipTag.setTag(null);
        this.vipSaleTag = (android.widget.TextView) bindings[4];
        this.vipSaleTag.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.vIvIcon.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this replaces its all-ones value
        // with the single full-rebind bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here: any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (BindingIds.item == variableId) {
            setItem((com.velviria.lingqian.bean.SignDetailX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.velviria.lingqian.bean.SignDetailX Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a setItem that runs after this
        // point leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetType = null;
        com.velviria.lingqian.bean.SignDetailX item = mItem;
        boolean itemTypeEqualsFree = false;
        boolean itemTypeEqualsVipSale = false;
        boolean itemTypeEqualsVip = false;
        java.lang.String itemGetIcon = null;
        java.lang.String itemGetTag = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit, so item values are read on
        // the first bind and after each setItem. With a null item every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.tag
                    itemGetTag = item.getTag();
                    // read item.type
                    itemGetType = item.getType();
                    // read item.icon
                    itemGetIcon = item.getIcon();
                }

                // A null type leaves all three booleans false. The comparisons are exact and
                // case-sensitive, so at most one can be true; for example, type "vip_sale" sets
                // only itemTypeEqualsVipSale.
                if (itemGetType != null) {
                    // read item.type.equals(vip)
                    itemTypeEqualsVip = itemGetType.equals("vip");
                    // read item.type.equals(free)
                    itemTypeEqualsFree = itemGetType.equals("free");
                    // read item.type.equals(vip_sale)
                    itemTypeEqualsVipSale = itemGetType.equals("vip_sale");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.visible(this.freeTag, itemTypeEqualsFree);
            // The same tag string goes to all three tag views whatever the type; only the flag
            // passed to ViewBindings.visible differs between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTag, itemGetTag);
            ViewBindings.visible(this.vipTag, itemTypeEqualsVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTag, itemGetTag);
            ViewBindings.visible(this.vipSaleTag, itemTypeEqualsVipSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipSaleTag, itemGetTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            ViewBindings.loadImage(this.vIvIcon, itemGetIcon, null);
        }
        // Bit 0x2 is set only by invalidateAll, so rounding runs on a full rebind but not after a
        // later setItem. For example, a pass with flags 0x1 gives 0x1 & 0x2 = 0 and skips this
        // call.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setRound(this.vIvIcon, 5.0f);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
