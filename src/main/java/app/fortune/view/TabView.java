/*
 * View contract for a tabbed screen: switch tab by position, react to login and shield status
 * changes, refresh user level, start new-user guidance, and receive requested ad entities.
 */
package app.fortune.view;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface TabView extends LoadingCapable {
    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();

    void showTab(int position);

    void shieldQFStatusChange(boolean adultsStatus);

    void loginStatusChange(boolean login);

    void refreshUserLevel();

    void newUserGuide();

    void requestAdDataSuccess(List<? extends CalraVioEntity> list);

    void requestNewUserMessage();
}
