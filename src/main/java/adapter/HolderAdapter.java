/*
 * Builds list rows through an ItemViewCallback, storing a ViewHolder on each created row under a
 * view tag so that recycled rows are detected and rebound instead of rebuilt.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.R;

public class HolderAdapter<T>  extends ListDataAdapter<T>  {



    public HolderAdapter(LayoutInflater inflater, ItemViewCallback<T> callback) {
        super(inflater, callback);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retView = convertView;
        ViewHolder holder;
        // A recycled view counts only if it carries this adapter's holder tag; views without it
        // fall through to creating a new row.
        if (retView != null && retView.getTag(R.id.tag_holder_default) instanceof ViewHolder) {
            holder = (ViewHolder) retView.getTag(R.id.tag_holder_default);
            callback.onReleaseView(retView, getItem(position));  //在要回收之前来触发函数。
            callback.onUpdateView(holder.view, position, getItem(position));
        } else {
            holder = new ViewHolder();
            // onCreateView must return a non-null view, since setTag is called on its result right
            // after.
            retView = callback.onCreateView(inflater, position, getItem(position));
            holder.view = retView;
            retView.setTag(R.id.tag_holder_default, holder);
            callback.onUpdateView(holder.view, position, getItem(position));
        }
        return retView;
    }

    public static class ViewHolder {
        public View view;
    }
}
