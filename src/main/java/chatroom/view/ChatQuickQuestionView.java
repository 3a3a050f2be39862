/*
 * Callback contract for a screen that receives a list of quick questions, plus loading indicator
 * control.
 */
package chatroom.view;

import java.util.List;

import oms.mmc.app.chat_room.bean.ChatQuickQuestionData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatQuickQuestionView  extends LoadingCapable {

    void requestQuestionListSuccess(List<ChatQuickQuestionData> questionList);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
