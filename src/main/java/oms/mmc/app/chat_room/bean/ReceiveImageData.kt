package oms.mmc.app.chat_room.bean

/**
 * 描述：接收图片消息数据
 */
data class ReceiveImageData(val img_url: String?)
