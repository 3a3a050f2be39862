/*
 * Binds one SignDetailX item to a list row through Android data binding. The constructor pulls
 * nine views out of the inflated layout, hands five of them to the parent binding, keeps four
 * here, and marks everything for a rebind. setItem, or setVariable with the item id, stores the
 * item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * flags under a lock and copies the item's strings into the views. The item's type string decides
 * which of three tag labels is visible, and all three show the same tag text.
 */
package app.sign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingIds;
import com.velviria.lingqian.R;
import com.velviria.lingqian.bean.SignDetailX;
import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;

public class SignDetailItemBinding extends SignMainPlugBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id vIvBg to slot 8 of the bindings array, which the second
        // constructor passes to the parent as its first ImageView.
        sViewsWithIds.put(R.id.vIvBg, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView freeTag;
    public final TextView vipTag;
    public final TextView vipSaleTag;
    // dirty flags
    public long mDirtyFlags = -1L;

    public SignDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the root, using sViewsWithIds for views that
        // have only an id. The slot numbers match the indexes read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SignDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five mapped views go to the parent, which owns the vIvIcon, vTvContent, vTvName and
        // vTvTitle fields reset below.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[8]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
              );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, so the layout's binding marker does
        // not stay on it.
        this.rootLayout.setTag(null);
        this.freeTag = (android.widget.TextView) bindings[4];
        this.freeTag.setTag(null);
        this.vipTag = (android.widget.TextView) bindings[5];
        this.vipTag.setTag(null);
        this.vipSaleTag = (android.widget.TextView) bindings[6];
        this.vipSaleTag.setTag(null);
        this.vIvIcon.setTag(null);
        this.vTvContent.setTag(null);
        this.vTvName.setTag(null);
        this.vTvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setItem arriving
            // after this sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velviria.lingqian.bean.SignDetailX item = mItem;
        boolean itemTypeEqualsFree = false;
        java.lang.String itemType = null;
        boolean stringEqualsVipSale = false;
        java.lang.String itemDec = null;
        java.lang.String itemTitle = null;
        boolean itemTypeEqualsVip = false;
        java.lang.String itemTag = null;
        java.lang.String itemParentType = null;
        java.lang.String itemIcon = null;

        // The 0x3 mask covers both the item bit and the full-rebind bit. If the item is null,
        // every string stays null and every flag stays false, so all tags are hidden and the texts
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDec = item.getDec();
                itemTitle = item.getTitle();
                itemTag = item.getTag();
                itemType = item.getType();
                itemParentType = item.getParentType();
                itemIcon = item.getIcon();
            }
            // Matching is exact. For example, type "vip_sale" makes only stringEqualsVipSale true
            // and does not match "vip". A null type, or any other value, hides all three tags.
            if (itemType != null) {
                itemTypeEqualsVip = itemType.equals("vip");
                itemTypeEqualsFree = itemType.equals("free");
                stringEqualsVipSale = itemType.equals("vip_sale");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.visible(this.freeTag, itemTypeEqualsFree);
            TextViewBindingAdapter.setText(this.freeTag, itemTag);
            ViewBindings.visible(this.vipTag, itemTypeEqualsVip);
            TextViewBindingAdapter.setText(this.vipTag, itemTag);
            ViewBindings.visible(this.vipSaleTag, stringEqualsVipSale);
            TextViewBindingAdapter.setText(this.vipSaleTag, itemTag);
            ViewBindings.loadImage(this.vIvIcon, itemIcon, null);
            TextViewBindingAdapter.setText(this.vTvContent, itemDec);
            TextViewBindingAdapter.setText(this.vTvName, itemTitle);
            // vTvTitle shows the parent type, while vTvName shows the item's title.
            TextViewBindingAdapter.setText(this.vTvTitle, itemParentType);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already falls inside the 0x3 mask that
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(com.velviria.lingqian.bean.SignDetailX item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BindingIds.item == variableId) {
            setItem((com.velviria.lingqian.bean.SignDetailX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
