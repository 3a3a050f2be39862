/*
 * View holder for daily-task rows that looks up each child view once and caches it, so the setters
 * below can address views by id on every bind.
 */
package app.daytask;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A daily-task row; finds its child views by id once and keeps them. */
public class DayTaskViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public DayTaskViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A lookup that finds nothing caches null, so the search runs again on the next call.
        if (view == null) {
            view = itemView.getId() == id ? itemView : itemView.findViewById(id);
            views.put(id, view);
        }
        // This is an unchecked cast: asking for the wrong view type fails where the caller uses
        // the result.
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * The view must be a TextView; otherwise the cast throws ClassCastException.
     */
    public void setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
    }

    public void setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
    }

    public void setButtonBackgroundResource(int id, int resId) {
        getView(id).setBackgroundResource(resId);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }
}
