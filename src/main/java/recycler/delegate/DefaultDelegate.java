/*
 * Delegate for ItemModel rows that wraps every view it is handed, whether inflated from layoutId
 * or passed in directly, in an ItemViewHolder, with no click listeners set up front.
 */
package recycler.delegate;

import android.view.View;

import ui.holder.ItemViewHolder;
import items.ItemModel;

/**
 * 默认的Item Delegate
 */
public class DefaultDelegate extends ClickableDelegate<ItemModel, ItemViewHolder> {

    public DefaultDelegate(int layoutId) {
        super(layoutId);
    }

    public DefaultDelegate(View itemView) {
        super(itemView);
    }

    @Override
    public ItemViewHolder createViewHolder(final View view) {
        return new ItemViewHolder(view);
    }
}
