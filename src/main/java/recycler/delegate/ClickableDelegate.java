/*
 * Base delegate that builds holders from either a layout id or a prebuilt view, and on every bind
 * wires item click and long-click listeners. After wiring the listeners it runs the onBindItem
 * hook, then fills the holder via initData unless shouldInitData returns false. The listener
 * fields are public and can be replaced through setters. The bound closures read these fields at
 * click time, so swapping a listener also affects rows that are already bound. Child views can
 * send clicks to onClick(View, VH) through setOnClickListener, which stores the holder in the
 * view's tag.
 */
package recycler.delegate;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ItemClickListener;
import app.click.ItemLongClickListener;
import app.click.ViewCallback;
import ui.holder.BaseViewHolder2;

/**
 * 可点击事件的 Delegate
 */
public abstract class ClickableDelegate<T, VH extends BaseViewHolder2<T>> extends RecyclerDelegate<T, VH> implements View.OnClickListener {

    public ItemClickListener<T> itemClickListener;//item点击事件
    public ItemLongClickListener<T> longClickListener;//item长按点击事件
    public ViewCallback bridgeListener;//回调数据监听事件
    /**
     * -1 means no layout; the itemView constructors leave it at -1, and onCreateViewHolder checks
     * it before itemView.
     */
    public int layoutId = -1;//layout_id
    /**
     * When used, every holder created by onCreateViewHolder wraps this same View instance.
     */
    public View itemView;

    public ClickableDelegate(int layoutId) {
        this(layoutId, null, null, null);
    }

    public ClickableDelegate(int layoutId, ItemClickListener<T> itemClickListener) {
        this(layoutId, null, itemClickListener, null);
    }

    public ClickableDelegate(int layoutId, ItemLongClickListener<T> longClickListener) {
        this(layoutId, null, null, longClickListener);
    }

    public ClickableDelegate(int layoutId, ItemClickListener<T> itemClickListener, ItemLongClickListener<T> longClickListener) {
        this(layoutId, null, itemClickListener, longClickListener);
    }

    public ClickableDelegate(int layoutId, ViewCallback bridgeListener) {
        this(layoutId, bridgeListener, null, null);
    }

    /**
     * Main constructor; the shorter layout-based overloads pass null for whichever listeners they
     * omit.
     */
    public ClickableDelegate(int layoutId, ViewCallback bridgeListener, ItemClickListener<T> itemClickListener, ItemLongClickListener<T> longClickListener) {
        this.layoutId = layoutId;
        this.bridgeListener = bridgeListener;
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
    }

    /**
     * layoutId stays -1, so onCreateViewHolder will use this view.
     */
    public ClickableDelegate(View itemView) {
        this.itemView = itemView;
    }

    public ClickableDelegate(View itemView, ViewCallback bridgeListener) {
        this.itemView = itemView;
        this.bridgeListener = bridgeListener;
    }

    public abstract VH createViewHolder(final View view);

    @Override
    public final VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (layoutId != -1) {
            // attachToRoot is false: parent only supplies layout params, and the view is added to
            // the list later.
            View view = inflater.inflate(layoutId, parent, false);
            return createViewHolder(view);
        } else if (itemView != null) {
            return createViewHolder(itemView);
        } else {
            // Reached when layoutId is -1 and itemView is null, e.g. new DefaultDelegate(-1) or a
            // null view passed to the View constructor.
            throw new IllegalArgumentException("layoutId和itemView都为空，请在构造方法中设置其中一个");
        }
    }

    /**
     * 是否需要初始化数据
     */
    public boolean shouldInitData(VH holder, final T item, int position) {
        return true;
    }

    /**
     * 为 item 绑定监听
     */
    public void bindItemListeners(final VH holder, final T item, final int position) {
        // Each bind replaces the holder's listeners, so a click reports the item and position from
        // the holder's most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field is read at click time; a null listener makes the click do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, item, position);
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

    /**
     * item bind 时的事件
     * 这时数据尚未绑定，可在此处为item实时绑定事件
     */
    public void onBindItem(VH holder, final T item, int position) {
    }

    /**
     * PA桥接监听
     */
    public ViewCallback getPABridgeListener() {
        // Only logs when the listener is missing; it still returns null, so callers must check.
        if (bridgeListener == null) {
            Log.i("LIB_LOG_TAG", "获取的PABridgeListener为空");
        }
        return bridgeListener;
    }

    @Override
    public final void onBindViewHolder(VH holder, T itemData, int position) {
        // Order: listeners first, then the hook, then data; onBindItem runs after the listeners
        // are set, so it can replace them.
        bindItemListeners(holder, itemData, position);
        onBindItem(holder, itemData, position);
        // Default is true; an override returning false skips initData for that bind.
        if (!shouldInitData(holder, itemData, position)) {
            return;
        }
        holder.initData(itemData);
    }

    /**
     * item 点击事件
     */
    @Override
    public final void onClick(View v) {
        // The tag is the holder stored by setOnClickListener; a view without that tag passes null,
        // and a tag of another type fails the cast.
        VH holder = (VH) v.getTag();
        onClick(v, holder);
    }

    /**
     * item 点击事件
     */
    public void onClick(View view, VH viewHolder) {

    }

    public void setBridgeListener(ViewCallback bridgeListener) {
        this.bridgeListener = bridgeListener;
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongClickListener(ItemLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 需要响应 item 点击事件的 View 可通过此方法设置
     */
    public void setOnClickListener(View view, VH holder) {
        // setTag(Object) overwrites any tag the view already had.
        view.setTag(holder);
        view.setOnClickListener(this);
    }
}
