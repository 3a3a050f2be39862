/*
 * Holds a profile as immutable, all-nullable properties: most are Strings, even score and
 * ask_money, while four flags are nullable Booleans and two lists hold String tags and
 * ChatFreeQuestionTeacherEvaluateTag entries.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeQuestionTeacherTeacher(
    val academic_sector: String?,
    val answers: String?,
    val ask_money: String?,
    val avatar: String?,
    val evaluate_tags: List<ChatFreeQuestionTeacherEvaluateTag>?,
    val introduce: String?,
    val is_popular: Boolean?,
    val is_speed: Boolean?,
    val is_year: Boolean?,
    val job_title: String?,
    val monthly: Boolean?,
    val nickname: String?,
    val score: String?,
    val sex: String?,
    val switch_setup: String?,
    val tags: List<String>?,
    val uid: String?,
    val year: String?,
    val type: String?
)
