/*
 * Contract for one kind of list item: create a holder of type V, bind data of type C into it, and
 * keep a reference to the owning adapter.
 */
package recycler.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.holder.BaseViewHolder2;

public abstract class RecyclerDelegate<C, V extends BaseViewHolder2> {

    /**
     * Stays null until setAdapter is called.
     */
    public RecyclerView.Adapter adapter;

    public abstract V onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * 绑定数据
     *
     * @param holder   ViewHolder
     * @param itemData item数据
     * @param position item 索引
     */
    public abstract void onBindViewHolder(V holder, C itemData, int position);

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
