package garletec.ui;

import android.content.Context;

import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;

import mvp.BasePresenter;

/**
 * Contract between the package screen and its presenter; buying and using both act on the package
 * most recently passed to checkGarleTec.
 */
public interface GarleTecPresenter extends BasePresenter {

    void buyGarleTec(Context context, JiBaiTaoCan garleTec);

    void checkGarleTec(JiBaiTaoCan garleTec, int type);

    void getTaoCansData();

    @Override
    void start();

    void useGarleTec(Context context, int missid, JiBaiUserTaoCan userGarleTec);
    
    void userLogin();
}
