/*
 * Groups a teacher's record, keyed by teacher_uid as a Long, with answers, status, tag_icon and
 * three lists.
 */
package oms.mmc.app.chat_room.bean

/**
 * The lists are nullable, so a missing list is distinct from an empty one.
 */
data class ExperienceData(
    val answers: Int,
    val experience: List<Experience>?,
    val id: Int,
    val predict_examples: List<PredictExample>?,
    val service_coperation_project: List<ServiceCoperationProject>?,
    val status: Int,
    val tag_icon: String,
    val teacher_uid: Long
)
