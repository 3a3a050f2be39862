/*
 * Dispatches each row to a RecyclerDelegate chosen by the runtime class of the row's item.
 * register links a delegate to this adapter and adds it to the pool, and getItemViewType turns the
 * item's class into a pool index. The create and bind calls then fetch the delegate back by that
 * index. Every class present in the list must be registered before the rows are laid out.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import provider.ProviderPool;
import recycler.delegate.RecyclerDelegate;
import ui.holder.BaseViewHolder2;

/**
 * A RecyclerView adapter whose rows are drawn by delegates registered per item class: the view
 * type of a row is the registration index of its item's class (ProviderPool).
 */
public class DelegateAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    public final ProviderPool pool = new ProviderPool();
    public List<T> items;

    public DelegateAdapter(List<T> items) {
        // The given list is kept, not copied, so refresh and the caller both work on that same
        // list; null starts an empty one.
        this.items = items != null ? items : new ArrayList<T>();
    }

    public void register(Class<?> clazz, RecyclerDelegate delegate) {
        delegate.setAdapter(this);
        pool.register(clazz, delegate);
    }

    /** Shows these items instead of the current ones. */
    public void refresh(List<? extends T> newItems) {
        // Copying first keeps refresh(getItems()) working, since clearing items would otherwise
        // also empty the list about to be added back.
        newItems = newItems != null ? new ArrayList<T>(newItems) : null;
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        int type = pool.indexOf(items.get(position).getClass());
        if (type < 0) {
            throw new IllegalStateException("No delegate registered for " + items.get(position).getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return pool.getProviderByIndex(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        pool.getProviderByIndex(getItemViewType(position)).onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
