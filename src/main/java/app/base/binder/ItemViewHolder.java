/*
 * A RecyclerView holder that looks up child views by id once and keeps them in a per-holder map.
 * Later lookups for the same id skip the view tree search. The typed getters return the cached
 * view cast to the type each caller asks for.
 */
package app.base.binder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; each holder fills its own map on first lookup.
     */
    public Map<Integer, View> viewCache = new HashMap<>();

    public ItemViewHolder(View view) {
        super(view);
    }

    // 按id查找子视图并缓存
    public <T extends View> T getView(int resId) {
        View view = viewCache.get(resId);
        // An id that findViewById cannot find is stored as null, so it fails this check and is
        // searched again on every call.
        if (view == null) {
            view = itemView.findViewById(resId);
            viewCache.put(resId, view);
        }
        // The cast is unchecked, so a wrong target type fails with ClassCastException in the
        // caller, not here.
        return (T) view;
    }

    public ImageView getImageView(int resId) {
        return getView(resId);
    }

    public TextView getTextView(int resId) {
        return getView(resId);
    }

    public Button getButton(int resId) {
        return getView(resId);
    }

    public EditText getEditText(int resId) {
        return getView(resId);
    }

}
