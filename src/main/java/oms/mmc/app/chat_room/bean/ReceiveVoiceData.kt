package oms.mmc.app.chat_room.bean

/**
 * Description :  音频播放
 */
data class ReceiveVoiceData(
    val media_src: String?,
    val media_time: String?
)
