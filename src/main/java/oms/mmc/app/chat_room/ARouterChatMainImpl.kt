/*
 * Chat service registered with ARouter under a fixed path. Its init does nothing, and
 * goToPayFreeAskOrder packs its arguments into a ChatFreeAskResultBean and opens
 * ChatFreeAskListActivity with it.
 */
package oms.mmc.app.chat_room

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import oms.mmc.app.chat_room.activity.ChatFreeAskListActivity
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.centerservice.arouter.module_chat.IARouteChatService

@Route(path = "/lj_chat/MainService")
class ARouterChatMainImpl: IARouteChatService {
    override fun init(context: Context?) {

    }




    override fun goToPayFreeAskOrder(
        context: Context?,
        question: String,
        userName: String,
        number: Int,
        amount: Long,
        flag: Boolean,
        questionType: String,
        askQuestionTypeId: String
    ) {

        // Two empty strings fill the fifth and sixth constructor slots, and question is passed
        // last, after askQuestionTypeId, not in its parameter position.
        val bean = ChatFreeAskResultBean(
            userName,
            number,
            amount,
            flag,
            "",
            "",
            questionType,
            askQuestionTypeId, question
        )

        ChatFreeAskListActivity.startActivity(context,bean)
    }
}
