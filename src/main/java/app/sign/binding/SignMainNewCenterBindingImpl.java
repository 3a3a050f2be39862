/*
 * Fills a center card from a SignDetailX. setItem stores the item, raises bit 0x1 and requests a
 * rebind. executeBindings then copies the description, title and tag into the text views and gives
 * each tag view a visibility flag based on the item type. Dirty bits are read and cleared under
 * the object's lock, and bit 0x2 marks a full rebind set by invalidateAll. Unlike the tagged
 * views, the background image is located by id.
 */
package app.sign.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BindingIds;

import com.velviria.lingqian.R;

import almanac2.ViewBindings;

public class SignMainNewCenterBindingImpl extends SignMainNewCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the background image's id to slot 6, after the six tagged slots 0 to 5, which is
        // why mapBindings is asked for seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vIvBg, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView freeTag;
    public final android.widget.TextView vipTag;
    public final android.widget.TextView vipSaleTag;

    public SignMainNewCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SignMainNewCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes vIvBg, slot 5 vTvContent and slot 1 vTvName, following the base
        // constructor's parameter order; slots 0 and 2 to 4 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freeTag = (android.widget.TextView) bindings[2];
        this.freeTag.setTag(null);
        this.vipTag = (android.widget.TextView) bindings[3];
        this.vipTag.setTag(null);
        this.vipSaleTag = (android.widget.TextView) bindings[4];
        this.vipSaleTag.setTag(null);
        // vIvBg is not cleared here because it was found by id, not by a binding tag.
        this.vTvContent.setTag(null);
        this.vTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the all-ones value set by the
                // field initializer with the full-rebind bit alone.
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
        java.lang.String itemDec = null;
        java.lang.String itemGetTag = null;

        // Mask 0x3 covers both bits, so item values are reread on every pass. A null item leaves
        // every string null and every type flag false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.dec
                    itemDec = item.getDec();
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.tag
                    itemGetTag = item.getTag();
                    // read item.type
                    itemGetType = item.getType();
                }

                // The comparisons are exact and case-sensitive: type "free" makes only
                // itemTypeEqualsFree true, and any other value, or null, leaves all three false.
                if (itemGetType != null) {
                    // read item.type.equals(vip)
                    itemTypeEqualsVip = itemGetType.equals("vip");
                    // read item.type.equals(free)
                    itemTypeEqualsFree = itemGetType.equals("free");
                    // read item.type.equals(vip_sale)
                    itemTypeEqualsVipSale = itemGetType.equals("vip_sale");
                }
        }
        // No branch is gated on 0x2 alone, so a full rebind and a setItem update the same views.
        // vIvBg gets no value from the item.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.visible(this.freeTag, itemTypeEqualsFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeTag, itemGetTag);
            ViewBindings.visible(this.vipTag, itemTypeEqualsVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTag, itemGetTag);
            ViewBindings.visible(this.vipSaleTag, itemTypeEqualsVipSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipSaleTag, itemGetTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvContent, itemDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvName, itemGetTitle);
        }
    }
    // dirty flag: 0x1L item, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
