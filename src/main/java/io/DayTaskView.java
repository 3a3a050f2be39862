/*
 * View contract for the daily task screen: heart value, prize dialog, loading dialog, task list
 * and gift status, with its DayTaskPresenter attached.
 */
package io;

import java.util.List;

import mvp.BaseView;
import oms.mmc.meirixiuxing.bean.DayTask;

public interface DayTaskView extends BaseView<DayTaskPresenter> {
    void refreshHeartValue(int heartValue);
    void showOnPrizeFinishDialog(int heartValue,int type);
    void startLoadDialog();
    void closeLoadDialog();
    void refrestData(List<DayTask> list);

    void refreshGiftStatus(int status);

    @Override
    void setPresenter(DayTaskPresenter presenter);
}
