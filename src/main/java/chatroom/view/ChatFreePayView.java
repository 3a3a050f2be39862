/*
 * Callback contract for a payment screen. It receives a pay-order result tagged with a type string
 * and, through a separate method, a teacher list, along with loading indicator control.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.ChatFreePayOrderData;
import oms.mmc.app.chat_room.bean.ChatFreeQuestionTeacherData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatFreePayView  extends LoadingCapable {

    void requestPayOrderResult(ChatFreePayOrderData payOrderData,String type);

    void requestTeacherListSuccess(ChatFreeQuestionTeacherData teacherData);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
