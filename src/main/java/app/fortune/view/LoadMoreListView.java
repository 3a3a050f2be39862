/*
 * View contract for a paged list: loading states, full list replacement, single-item refresh, and
 * ending load-more with an action code.
 */
package app.fortune.view;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface LoadMoreListView extends LoadingCapable {
    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();

    void updateAdapterList(List<Object> list);

    void finishLoadMore(int Action);

    void updateAdapterItem(Integer position);
}
