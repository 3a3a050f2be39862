/*
 * Binds a MarkCardItem's title and second title to two text views of a card-mark layout, while the
 * content text view found by id is handed to the CardMarkBinding superclass. setItem marks bit
 * 0x1, invalidateAll sets 0x2, and executeBindings reruns both text updates when either bit is
 * present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import app.bazi.chart.NormalCardMarkBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;

public class ItemTitleBinding extends CardMarkBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content view gets slot 3 of the four-slot array; slots 0 to 2 are the root layout
        // and the two title text views.
        sViewsWithIds.put(R.id.vTvContent, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSecondTitle = null;
        NormalCardMarkBinder.MarkCardItem item = this.item;

        // Mask 0x3 covers both bits, so the constructor's invalidateAll or any setItem reads the
        // titles again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null and both text views receive null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.secondTitle
                    itemSecondTitle = item.getSecondTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemTitle);
            // textView2's second-title string is passed to visibleForTextEmpty before its text is
            // set.
            ViewBindings.visibleForTextEmpty(this.textView2, itemSecondTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemSecondTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the item id is accepted; any other id returns false.
        boolean variableSet = false;
        if (BzBindingIds.item == variableId) {
            setItem((NormalCardMarkBinder.MarkCardItem) variable);
            variableSet = true;
        }
            return variableSet;
    }

        @Override
            public void setItem(NormalCardMarkBinder.MarkCardItem Item) {
                this.item = Item;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BzBindingIds.item);
                super.requestRebind();
            }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, yet executeBindings still runs both
                // updates because its 0x3 mask also holds 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
