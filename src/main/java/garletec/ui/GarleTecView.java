/*
 * Callbacks the presenter drives on the package screen: loading-dialog control, rows for the grid,
 * which dialog follows a check, and the outcomes of buying and using.
 */
package garletec.ui;

import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;

import mvp.BaseView;

public interface GarleTecView extends BaseView<GarleTecPresenter> {

    void buyGarleTecFail(boolean isShowMsg, String info);

    void buyGarleTecSuccess();

    void closeLoadDialog();

    void refrestData(JiBaiTaoCan[][] basis2Ds);

    void showBuyJiFenDialog();

    void showBuyGarleTecDialog(JiBaiUserTaoCan userGarleTec);

    void showUseGarleTecDialog(JiBaiUserTaoCan userGarleTec);

    void startLoadDialog();

    void garleTecUseFailed(boolean isShowMsg, String info);

    void garleTecUseSuccess();
}
