/*
 * Binds one BZDetailCardAdapter.Item to a root LinearLayout that holds two text views, showing the
 * item's title and content. setItem stores the item, sets bit 0x1 in mDirtyFlags under the lock
 * and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags, reads both strings from the item and pushes each one to its view, first through
 * ViewBindings.visibleForTextEmpty and then as text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter;

public class ItemBzDetailCardBinding extends AdapterDetailCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    // state
    public long mDirtyFlags = -1L;

    public ItemBzDetailCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three bound views, indices 0 to 2, are mapped here and then cast by position in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemBzDetailCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with the full-refresh bit, so the first pass runs even
        // before setItem is called.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Only the item id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BzBindingIds.item == variableId) {
            setItem((BZDetailCardAdapter.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItem(@Nullable final BZDetailCardAdapter.Item Item) {
        this.mItem = Item;
        // OR-ing under the lock keeps this bit even if executeBindings is clearing the flags on
        // another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset together, so a setItem that arrives during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BZDetailCardAdapter.Item item = this.mItem;
        java.lang.String content = null;
        java.lang.String title = null;

        // Mask 0x3 covers item and full refresh, which are the only bits ever set, so every pass
        // refreshes both views; a null item sends a null title and null content to them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.content
                    content = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.visibleForTextEmpty(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            ViewBindings.visibleForTextEmpty(this.mboundView2, content);
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }

}
