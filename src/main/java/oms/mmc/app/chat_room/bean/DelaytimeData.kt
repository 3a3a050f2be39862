package oms.mmc.app.chat_room.bean

/**
 * Holds overtime and over_second as strings, so callers must parse any numbers themselves.
 */
data class DelaytimeData(
    val overtime: String,
    val over_second: String
)
