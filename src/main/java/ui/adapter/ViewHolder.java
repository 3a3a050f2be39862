/*
 * Adds a whole-row click listener to RecyclerHolder; the setter returns the holder so calls can be
 * chained.
 */
package ui.adapter;

import android.view.View;

/**
 * A RecyclerHolder whose row as a whole can take a click listener.
 */
public class ViewHolder extends RecyclerHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** Sets listener on the whole row. */
    public ViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
