/*
 * Implements every ItemViewCallback hook as a no-op so subclasses override only what they need;
 * HolderAdapter calls setTag on onCreateView's result, so that null must be overridden there.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * {@link ItemViewCallback} 适配器
 */
public class ItemViewCallbackAdapter<T> implements ItemViewCallback<T> {

    @Override
    public View onCreateView(LayoutInflater inflater, int position, T data) {
        return null;
    }

    @Override
    public void onUpdateView(View view, int position, T data) {

    }

    @Override
    public void onReleaseView(View view, T data) {

    }
}
