/*
 * Callbacks the presenter uses to drive the screen: show or close the loading dialog, replace the
 * listed people, and report add and delete outcomes.
 */
package zalroren.missperson;

import java.util.List;

import mvp.BaseView;

import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;

public interface MissPersonView extends BaseView<MissPersonPresenter> {

    void startLoadDialog();

    void closeLoadDialog();

    void refrestData(List<JiBaiMissPerson> list);

    void addMissPersonSuccess();

    void deleteMissPersonSuccess();

    void deleteMissPersonFaile();

    void addMissPersonFailed();

}
