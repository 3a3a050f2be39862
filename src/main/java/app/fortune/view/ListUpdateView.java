/*
 * View contract for loading states plus updating either the full adapter list or one positioned
 * item.
 */
package app.fortune.view;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ListUpdateView extends LoadingCapable {

    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();

    void updateAdapterList( List<Object> list);

    void updateAdapterItem(Integer position);
}
