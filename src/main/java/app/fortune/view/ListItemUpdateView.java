/*
 * View contract for a screen with loading states that can replace its whole list or refresh one
 * item.
 */
package app.fortune.view;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ListItemUpdateView extends LoadingCapable {

    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();

    void updateAdapterList( List<Object> list);

    void updateAdapterItem(Integer position);
}
