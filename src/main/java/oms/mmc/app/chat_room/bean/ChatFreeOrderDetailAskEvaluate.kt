package oms.mmc.app.chat_room.bean

//免费订单详情 对应评价的结构

data class ChatFreeOrderDetailAskEvaluate(
        val content: String,//评价内容
        val create_at: String,//评价时间
        val id: String,
        val is_agree_reject: String,
        val is_reject: String,
        val is_score: String,
        val objid: Long,
        val rank: String,
        val reject_reason: String,
        val reply_content: String?,
        val scid: String,
        val score: Double,//分数
        val sourceid: String,
        val status: String,
        val type: String,
        val update_at: String,
        val userid: String
)
