// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this project uses.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/** Maps each item to a view type and each view type to a layout. */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }

    /** View type of the item at data index position. */
    public final int getDefItemViewType(List<T> data, int position) {
        // A null item goes to getItemType here, while the library gives null items its default
        // type instead.
        return getItemType(data.get(position));
    }

    /** Layout registered for viewType; throws when none was registered. */
    public final int getLayoutId(int viewType) {
        int index = mLayouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalArgumentException("No layout registered for item type " + viewType);
        }
        return mLayouts.valueAt(index);
    }
}
