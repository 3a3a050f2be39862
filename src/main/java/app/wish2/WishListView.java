/*
 * Callbacks a presenter uses to show loaded entries, a finished delete or an error message.
 */
package app.wish2;

import java.util.List;

import mvp.BaseView;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;

public interface WishListView extends BaseView<WishListPresenter> {

    public void refrestData(List<JiBaiQingSu> list);

    public void deleteSuccess();

    void netWorkError(String message);
}
