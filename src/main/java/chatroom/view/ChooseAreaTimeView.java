/*
 * Callback contract for a screen that loads a user's saved records and reports the chosen
 * province, city and city id, or a chosen time with a marital-status flag.
 */
package chatroom.view;

import com.talvavan.pay.model.RecordModel;

import java.util.Calendar;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChooseAreaTimeView extends LoadingCapable {

    void requestUserRecordListSuccess(List<RecordModel> recordList);

    void chooseAreaSuccess(String provinceName,String cityName,String cityId);

    void chooseTimeSuccess(Calendar calendar,boolean isMaritalStatus);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
