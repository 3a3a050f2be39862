/*
 * Holds the list behind an adapter and treats a null list as empty in getCount and getItem; none
 * of its mutators notify observers, so callers must do that after changing data.
 */
package adapter;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListDataAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public ItemViewCallback<T> callback;

    public List<T> data = null;

    public ListDataAdapter(LayoutInflater inflater, ItemViewCallback<T> callback) {
        this.inflater = inflater;
        this.callback = callback;
    }

    public void removeData(int position) {
        if (data != null) {
            data.remove(position);
        }
    }

    public List<T> getDataSet() {
        return data;
    }

    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits made here reach that list.
     */
    public void updateData(List<T> data) {
        this.data = data;
    }

    public void addData(List<T> data) {
        if (data != null && data.size() != 0) {
            if (this.data == null) {
                // With no list yet, the incoming list is adopted, and later addData calls append
                // to it.
                updateData(data);
            } else {
                this.data.addAll(data);
            }
        }
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
