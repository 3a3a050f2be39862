/*
 * Holds a RecyclerView adapter's rows in one list that subclasses read through items, dataList,
 * getData or getItem. loadData replaces the rows and insertMoreData appends to them, and both end
 * with a full redraw.
 */
package oms.mmc.fortunetelling.baselibrary.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over an internal list; subclasses create and bind the holders.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> items = new ArrayList<>();

    /** The same list as items, under the name some subclasses read it by. */
    public List<T> dataList = items;

    /**
     * Whether the list shows a load-more row after the items. Off here; subclasses that draw
     * one count it in getItemCount and getItemViewType themselves.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Replaces the items with a copy of data (null clears them) and redraws.
     */
    public void loadData(List<T> data) {
        // The list is cleared and refilled here, not replaced by a new one, so dataList and any
        // list that getData returned earlier stay the same object as items.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current items and redraws.
     */
    public void insertMoreData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    /**
     * The item at position, or null for a position outside the items (such as a footer row).
     */
    public T getItem(int position) {
        // With three items, positions 0 to 2 return an item, and position 3, where a load-more row
        // would sit, returns null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
