/*
 * Callback contract for an order detail screen. Success delivers the display items with the raw
 * detail data and failure delivers a message. Other calls refresh one position or report that
 * follow-up and comment requests succeeded.
 */
package chatroom.view;

import java.util.ArrayList;

import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatFreeOrderDetailView  extends LoadingCapable {

    void requestOrderDetailSuccess(ArrayList<Object> items,ChatFreeOrderDetailData chatFreeOrderDetailData);

    void requestOrderDetailFail(String msg);

    void updateBinderForPosition(int position);

    void requestAskContinueSuccess();

    void requestCommentSuccess();

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
