/*
 * Count and texts are read straight from the items array on each call, so after the array changes
 * only setArrayData, which notifies observers, makes a wheel redraw.
 */
package oms.mmc.widget.wheel;

import android.content.Context;

/**
 * Wheel adapter over an array; each item shows its toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelAdapter {
    public T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    public void setArrayData(T[] items) {
        this.items = items;
        notifyDataChanged();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (items != null && index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence items are returned as they are, keeping any styling; other items, null
            // ones included, go through String.valueOf.
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
