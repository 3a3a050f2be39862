/*
 * Callback contract for a screen that receives a list of top entries, plus loading indicator
 * control.
 */
package chatroom.view;

import java.util.List;

import oms.mmc.app.chat_room.bean.FindMasterTop;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface FindMasterView extends LoadingCapable {

    void requestSuccess(List<FindMasterTop> topList);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
