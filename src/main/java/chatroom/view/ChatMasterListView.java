/*
 * Callback contract for a screen that receives master list data, plus loading indicator control.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.ChatMasterListBean;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatMasterListView extends LoadingCapable {
    void requestMasterListSuccess(ChatMasterListBean masterListData);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
