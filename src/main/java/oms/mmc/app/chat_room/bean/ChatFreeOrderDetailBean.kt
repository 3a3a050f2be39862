package oms.mmc.app.chat_room.bean

//免费问题详情 自己拼造的对象

data class ChatFreeOrderDetailBean(
        val code: String,
        val data: ChatFreeOrderDetailData,
        val msg: String
)
