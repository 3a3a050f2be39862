/*
 * Converts chat room messages to and from JSON with Gson. Outgoing text is wrapped in a
 * ChatRoomSendContentBean that holds a SendDataBean, and incoming text is parsed into a
 * ChatRoomReceiveBean.
 */
package app.chatroom

import com.google.gson.Gson
import oms.mmc.app.chat_room.bean.ChatRoomReceiveBean
import oms.mmc.app.chat_room.bean.ChatRoomSendContentBean

/**
 * 功能: ChatRoom Json处理类
 */
object ChatRoomJsonHelper {
    /**
     * 获取发送内容json
     */
    fun getFormatMessageContent(
        formId: String,
        roomId: String,
        sendType: String,
        msgType: Int,
        contentStr: String
    ): String {
        val chatRoomSendContentBean = ChatRoomSendContentBean()
        val dataBean = ChatRoomSendContentBean.SendDataBean()
        val gson = Gson()
        chatRoomSendContentBean.type = sendType
        // formId is stored as from_uid.
        chatRoomSendContentBean.from_uid = formId
        chatRoomSendContentBean.room_id = roomId
        dataBean.msg_type = msgType
        dataBean.text = contentStr
        chatRoomSendContentBean.data = dataBean
        return gson.toJson(chatRoomSendContentBean)
    }

    /**
     * 转换接收到的消息体
     */
    fun getReceiveData(mReceivedMessage: String?): ChatRoomReceiveBean? {
        var data: ChatRoomReceiveBean? = null
        try {
            val gson = Gson()
            // Gson returns null for null input. Any parse exception is swallowed and null is
            // returned, so callers must handle null.
            data = gson.fromJson(mReceivedMessage, ChatRoomReceiveBean::class.java)
            return data
        } catch (ignored: Exception) {
        }
        return data
    }
}
