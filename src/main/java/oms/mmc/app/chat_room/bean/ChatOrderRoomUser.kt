/*
 * Holds one order chat room user's profile as immutable values, with generated equals, hashCode
 * and copy.
 */
package oms.mmc.app.chat_room.bean

/**
 * Numeric-looking fields such as score and year are strings, while ask_money is a Double and level
 * an Int.
 */
data class ChatOrderRoomUser(
    val academic_sector: List<String>,
    val answers: String,
    val ask_money: Double,
    val avatar: String,
    val background_avatar: String,
    val introduce: String,
    val job_title: String,
    val level: Int,
    val level_image: String,
    val monthly: Boolean,
    val nickname: String,
    val online: String,
    val personality_sign: String,
    val score: String,
    val sex: String,
    val tags: List<String>,
    val uid: String,
    val user_type: String,
    val year: String
)
