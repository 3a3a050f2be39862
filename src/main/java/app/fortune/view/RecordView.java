/*
 * View contract for a record screen: it receives user data with avatar URLs and a record list, and
 * is told to stop refreshing and to update user data, comment card or horoscope position.
 */
package app.fortune.view;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface RecordView extends LoadingCapable {

    @Override
    void showLoading(boolean showRefresh);

    @Override
    void hideLoading();

    void requestUserDataSuccess(RecordModel recordModel, List<String> userAvatarUrlList);

    void requestRecordModelDataSuccess(List<? extends RecordModel> recordModelList);

    void notifyGoToQiFu();

    void hideRefresh();

    void updateUserData();

    void horoscopePositionChange();

    void updateCommentCard();
}
