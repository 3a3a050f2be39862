/*
 * Adds nothing to HolderAdapter; it only passes the inflater and item callback on to its
 * constructor.
 */
package adapter;

import android.view.LayoutInflater;

/**
 * 默认的 ViewAdapter
 *
 * @param <T>
 *         列表的数据
 */
public class DefaultViewAdapter<T> extends HolderAdapter<T> {

    public DefaultViewAdapter(LayoutInflater inflater, ItemViewCallback<T> callback) {
        super(inflater, callback);
    }
}
