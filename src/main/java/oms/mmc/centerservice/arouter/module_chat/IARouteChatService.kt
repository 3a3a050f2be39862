package oms.mmc.centerservice.arouter.module_chat

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Navigation contract for the chat module, looked up as an ARouter IProvider.
 */
interface IARouteChatService : IProvider {

    /**
     * Opens the free-ask order list for a question about the given person.
     */
    fun goToPayFreeAskOrder(
        context: Context?,
        question: String,
        userName: String,
        number: Int,
        amount: Long,
        flag: Boolean,
        questionType: String,
        askQuestionTypeId: String
    )
}
