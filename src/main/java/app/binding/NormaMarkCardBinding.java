/*
 * Binds one item of the card adapter's Item type to a layout that holds a container and three text
 * views. Setting the item or invalidating the binding sets bits in dirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits, reads title, content and mark from
 * the item, and passes each string to its view. The constructors map four views from the root
 * before any binding runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;

public class NormaMarkCardBinding extends AdapterDetailNormalMarkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView markView;

    /**
     * Bit 0x1 is set by setItem and bit 0x2 by invalidateAll. The start value -1 has every bit set
     * until the constructor's call to invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public NormaMarkCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the four views that the other constructor reads from indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NormaMarkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.markView = (android.widget.TextView) bindings[3];
        this.markView.setTag(null);
        // The views and the root tag are set before invalidateAll, so the first rebind finds every
        // field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending item bit, but the mask 0x3 in executeBindings
            // also covers this bit, so all three views are still rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setItem that arrives during
        // the view updates leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemMark = null;
        oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter.Item item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and those nulls are then passed to
                // each view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.mark
                    itemMark = item.getMark();
                }

            ViewBindings.visibleForTextEmpty(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            ViewBindings.visibleForTextEmpty(this.contentView, itemContent);
            TextViewBindingAdapter.setText(this.contentView, itemContent);
            ViewBindings.visibleForTextEmpty(this.markView, itemMark);
            TextViewBindingAdapter.setText(this.markView, itemMark);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.item == variableId) {
            setItem((oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter.Item) variable);
        } else {
            // Returning false tells the caller this id is not accepted; BzBindingIds.item is the
            // only id handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter.Item Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
