/*
 * Callback for a pager page View as it is attached, with its position.
 */
package app.evlenix.adapter;

import android.view.View;

/**
 * 当页面的View创建时
 */
public interface OnItemViewCreatedListener {
    void onCreateItemView(View itemView, int position);
}
