/*
 * Generic BaseAdapter backed by its own ArrayList copy of the caller's data. getView gets a
 * ViewHolder2 for the layout resource, lets the subclass fill it through convert, and returns its
 * root view. The mutators change items in place and then call notifyDataSetChanged so the list
 * redraws. getCurData hands back that same internal list, so edits made through it appear only
 * after refreshData or another notify.
 */
package oms.mmc.fortunetelling.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.ViewHolder2;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> items;
    public int layoutRes;
    public LayoutInflater inflater;


    public BaseListAdapter(Context context) {
        this(context, null, 0);
    }

    public BaseListAdapter(Context context, int layoutResId) {
        this(context, null, layoutResId);
    }

    public BaseListAdapter(Context context, List<T> data, int layoutResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Copying means later changes to the caller's list do not reach the adapter; a null list
        // starts empty.
        this.items = (data == null ? new ArrayList<T>() : new ArrayList<>(data));
        this.layoutRes = layoutResId;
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
        // The position doubles as the id, so an item's id changes when rows are inserted or
        // removed above it.
        return position;
    }

    @Override
    public View getView(int position, View childrenView, ViewGroup parent) {
        // childrenView is the recycled row, if there is one, and it is passed on with layoutRes.
        ViewHolder2 vh = ViewHolder2.get(context, childrenView, parent, layoutRes, position);
        convert(vh, getItem(position));
        return vh.getConvertView();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    /**
     * add one item
     *
     * @param t data
     * @param position insert position
     */
    public void addItem(T t, int position) {
        // Position must be within 0 to size, or ArrayList throws IndexOutOfBoundsException.
        items.add(position, t);
        notifyDataSetChanged();
    }

    /**
     * delete one item
     *
     * @param position delete position
     */
    public void delItem(int position) {
        // The int argument selects remove by index, even when T is Integer; a position out of
        // range throws.
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * update data
     *
     * @param data update target
     */
    public void setData(List<T> data) {
        // Clearing first makes this a full replace; data must not be null, and passing
        // getCurData() itself leaves the list empty.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }


    public void addData(List<T> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * get current data
     */
    public List<T> getCurData() {
        // Returns the live backing list, not a copy.
        return items;
    }

    /**
     * populate data
     *
     * @param vh ViewHolder
     * @param item values
     */
    public abstract void convert(ViewHolder2 vh, T item);

}
