/*
 * Callback contract for a chat room screen. It covers order and room-creation results,
 * message-handling outcomes with the resulting list and a position, service contact details, and
 * single history updates.
 */
package chatroom.view;

import java.util.List;

import oms.mmc.app.chat_room.bean.CreateData;
import oms.mmc.app.chat_room.bean.OrderData;
import oms.mmc.app.chat_room.bean.ReceiveDataBean;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatRoomView  extends LoadingCapable {
    void requestOrderSuccess(OrderData data);
    void createRoomSuccess(CreateData data);
    void dealMessageDone( boolean isSuccess,boolean isLeftMessageEmpty ,List<ReceiveDataBean> list ,int position );
    void dealServiceInfo(String pic,boolean isOnline,String name);
    void notificationHistoryChange(ReceiveDataBean bean);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
