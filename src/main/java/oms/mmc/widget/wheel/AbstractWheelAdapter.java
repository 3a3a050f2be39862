/*
 * Subclasses supply only the item count and the text of each index; getItem turns an index into a
 * view, and the observer list lets a wheel hear of data changes when a subclass calls
 * notifyDataChanged. The layout fields are read on every getItem call, so a setter takes effect
 * for the views built after it.
 */
package oms.mmc.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a WheelView: gives the count and the text of the items, and makes a view for each,
 * either a plain TextView or the item layout set with setItemResource/setItemTextResource.
 */
public abstract class AbstractWheelAdapter {
    public Context context;
    public int itemResourceId;
    public int itemTextResourceId;
    /**
     * Text size in sp, used only for the built-in TextView and never for an inflated item layout.
     */
    public int textSize = 18;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * An index outside the items gives null. With an item layout, the text goes into the view with
     * itemTextResourceId, else into the root if the root is a TextView, else nowhere; a null item
     * text shows as empty.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view;
        TextView textView;
        if (itemResourceId != 0) {
            view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            textView = itemTextResourceId != 0 ? (TextView) view.findViewById(itemTextResourceId)
                    : (view instanceof TextView ? (TextView) view : null);
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setLines(1);
            view = textView;
        }
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
        }
        return view;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    public void notifyDataChanged() {
        // Loops over a copy, so an observer may unregister itself inside onChanged without
        // breaking the loop; an observer registered twice is called twice.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
