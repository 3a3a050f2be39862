/*
 * Binds a BZNormalCardAdapter.Item to a layout holding a title text view and a content text view.
 * setItem sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the title and content from the item, and passes each string to a
 * visibility call and to setText on its view.
 */
package app.binding;

import android.view.View;

import almanac2.ViewBindings;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExplainCardBinding extends NormalCardDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // All three views carry binding tags, so no id map is needed.
        VIEW_ID_MAP = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView contentView;
    // dirty flags: 0x1 item, 0x2 everything
    public long mDirtyFlags = -1L;
    public ExplainCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    public ExplainCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the card holds no LiveData, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests every update against 0x3.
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
    public void setItem(BZNormalCardAdapter.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.item == variableId) {
            setItem((oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter.Item) variable);
        }
        else {
            // Returns false for any id other than item, so the caller knows this binding does not
            // hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves both strings null, and those nulls are still passed to the views
        // below, so the views receive null instead of keeping their old text.
        oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter.Item item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;

        // Example: setItem sets 0x1, and 0x1 & 0x3 is nonzero, so the title and content are
        // reread; with flags at 0 the method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.visibleForTextEmpty(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            ViewBindings.visibleForTextEmpty(this.contentView, itemContent);
            TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
}
