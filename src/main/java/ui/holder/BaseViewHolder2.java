/*
 * RecyclerView holder that stores its bound item. initData records the item before calling the
 * subclass's setData, so getData already returns it there.
 */
package ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {
    public T data;

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public final void initData(T data) {
        this.data = data;
        setData(data);
    }

    public abstract void setData(T data);

    public Context getContext() {
        return itemView.getContext();
    }

    public T getData() {
        return data;
    }

    /**
     * The return type is inferred at the call site, so a wrong view type fails there with
     * ClassCastException.
     */
    public <V extends View> V findViewById(int id){
        return itemView.findViewById(id);
    }
}
