package oms.mmc.app.chat_room.bean

/**
 * 免费订单详情的提问记录
 * id                            提问编号
 * press_id                      补心法编号
 * answer                        解答
 * answer_time                   解答时间
 * answer_timestamp              回答的时间戳
 * answer_uid                    解答者id
 * ask_content                   提问内容
 * ask_time                      提问时间
 * ask_uid                       提问者id
 * image_info                    图片
 * media_time                    音频时间
 * media_url                     媒体链接地址
 * status                        提问状态
 * type                          音频还是文字
 */
data class ChatFreeOrderDetailAskPres(
        val answer: String,//解答内容
        val answer_time: String,
        val answer_timestamp: String?,
        val answer_uid: String,
        val ask_content: String,//提问内容
        val ask_time: String,//提问时间
        val ask_uid: String,
        val id: String,
        val image_info:MutableList<ChatFreeOrderDetailImageInfo>?,//图片链接
        val media_time: String,//音频时长
        val media_url: String,//音频地址
        val press_id: String,
        val status: String,
        val type:String
)
