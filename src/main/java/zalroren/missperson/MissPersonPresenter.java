/*
 * Operations the remembered-people screen calls on its presenter: loading, refreshing, adding and
 * deleting entries, and tracking login state.
 */
package zalroren.missperson;

import mvp.BasePresenter;

public interface MissPersonPresenter extends BasePresenter{

    void updateMissPersonData();

    /**
     * 加载祭拜的人
     */
    void loadMissPerson(boolean checkLogin);

    void addMissPerson(String missName);

    void deleteItem(int position);

    void setGotoLogin(boolean gotoLogin);

    void checkLoginChange();

    boolean isLogin();
    @Override
    void start();
}
