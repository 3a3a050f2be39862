package oms.mmc.app.chat_room.bean

/**
 * The free question itself. Times are Unix seconds as Strings; status is "1" asking, "2" done,
 * "3" timed out; answer holds the teacher's voice reply URL once there is one.
 */
data class ChatFreeOrderDetailAsk(
    val answer: String?,
    val answer_timestamp: String?,
    val ask: String?,
    val ask_overdue_time: String?,
    val ask_time: String?,
    val ask_timestamp: String?,
    val id: String,
    val image_info: List<ChatFreeOrderDetailImageInfo>?,
    val is_evaluate: String?,
    val media_time: String?,
    val order_id: String,
    val status: String?,
    val teacher: ChatFreeOrderDetailTeacher?,
    val user: ChatFreeOrderDetailUser?
)
