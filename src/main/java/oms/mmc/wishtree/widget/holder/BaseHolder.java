/*
 * Base for the wish tree's pager pages: a subclass supplies only a layout id, and callers take the
 * page from getRoot.
 */
package oms.mmc.wishtree.widget.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one page view built from the layout the subclass names. The view is inflated once, when
 * the holder is made, without being attached: the pager that shows it adds it to its container.
 */
public abstract class BaseHolder {

    protected Context context;
    protected View root;

    public BaseHolder(Context context) {
        this(context, null);
    }

    public BaseHolder(Context context, ViewGroup container) {
        this.context = context;
        // onLayoutId runs inside this constructor, before any subclass field is assigned, so it
        // must return a constant rather than read instance state.
        this.root = LayoutInflater.from(context).inflate(onLayoutId(), container, false);
    }

    /** The layout of this page. */
    public abstract int onLayoutId();

    public View getRoot() {
        return root;
    }
}
