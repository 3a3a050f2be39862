/*
 * Callback contract for a screen that receives an order list along with a type string, plus
 * loading indicator control.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.ChatDaShiOrderData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatDaShiOrderView extends LoadingCapable {
    void requestOrderListFinish(ChatDaShiOrderData dataList,String type);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
