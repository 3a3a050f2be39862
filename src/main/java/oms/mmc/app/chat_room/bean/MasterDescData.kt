package oms.mmc.app.chat_room.bean

/**
 * A master's profile. score is a non-null String that the profile screen caps at "5" in place;
 * the counts (answers, evaluate_count, follows) arrive as Strings.
 */
data class MasterDescData(
    val academic_sector: List<String>?,
    val answers: String,
    val avatar: String,
    val credentials: List<String>?,
    val evaluate_count: String,
    val follows: String,
    val introduce: String,
    val job_title: String,
    val nickname: String,
    var score: String,
    val tags: List<String>,
    val uid: String,
    val year: String
)
