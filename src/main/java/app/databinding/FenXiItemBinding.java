/*
 * Binds one analysis entry onto a LinearLayout row with two TextViews: a title and a content
 * string read from a ZwPPALLFenXiX item. setItem stores the item and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. Both then ask the ViewDataBinding base to schedule a rebind.
 * executeBindings later copies and clears the bits, reads both strings and writes them to the
 * views. The shared item field, its getter and the inflate and bind factories for the layout live
 * in LifeAnalyseChildBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BR;

public class FenXiItemBinding extends LifeAnalyseChildBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public FenXiItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array: slot 0 is the root
        // row, 1 the title and 2 the content, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FenXiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill both TextViews even if setItem is never called; with no item
        // both receive null text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the same lock the setters use means a setter called
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLFenXiX item = this.item;

        java.lang.String itemTitle = null;
        java.lang.String itemListStringContentStrings = null;
        java.lang.String itemContent = null;

        // 0x3 covers the item bit 0x1 and the full-refresh bit 0x2. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the title and content views are given
                // null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
                // content is one text (ZwPPALLFenXiX.content is a String)
                itemListStringContentStrings = itemContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemListStringContentStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
