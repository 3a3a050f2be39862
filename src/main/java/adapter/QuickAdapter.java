/*
 * Backs a list with its own ArrayList and one row layout; getView obtains a ViewHolder2 for
 * layoutId and hands it with the item to the subclass's convert. Every mutator calls
 * notifyDataSetChanged, except edits made directly through the list from getCurData, which need
 * refreshData afterwards.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.ViewHolder2;

public abstract class QuickAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items;
    public LayoutInflater inflater;
    public int layoutId;

    public QuickAdapter(Context context, int layout_id) {
        this(context, null, layout_id);
    }

    public QuickAdapter(Context context, List<T> items, int layout_id) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null list becomes empty; otherwise the items are copied so the caller's list stays
        // separate from the adapter's.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.layoutId = layout_id;
    }

    public abstract void convert(ViewHolder2 holder, T item);

    public void addItem(T item, int index) {
        items.add(index, item);
        notifyDataSetChanged();
    }

    public void delItem(int index) {
        items.remove(index);
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        // Copying before clear matters when data is the list returned by getCurData: without it,
        // clearing items would empty the source too and leave the adapter with zero rows.
        data = new ArrayList<T>(data);
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getCurData() {
        return items;
    }

    public void addData(List<T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = ViewHolder2.get(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
