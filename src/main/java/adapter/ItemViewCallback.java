package adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * ItemView 生成和更新的事件处理
 */
public interface ItemViewCallback<T> {
    /**
     * 生成 ItemView
     */
    View onCreateView(LayoutInflater inflater, int position, T data);

    /**
     * 更新 ItemView
     */
    void onUpdateView(View view, int position, T data);

    /**
     * 回收ItemView 到viewPool 中的时候会触发调用。
     */
    void onReleaseView(View view,T data);


}
