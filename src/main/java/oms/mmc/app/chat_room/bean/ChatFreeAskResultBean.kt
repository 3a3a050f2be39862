/*
 * Gathers a free question's user details, question and chosen teacher in mutable fields, and is
 * Serializable so it can be stored or passed whole.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be filled in later; only askTeacherId may be
 * null.
 */
data class ChatFreeAskResultBean(
    var userName: String = "",
    var userGender: Int = -1,
    var userBirthdayTimestamp: Long = 0L,
    var isKnowUserBirthdayHour: Boolean = true,
    var userProvince: String = "",
    var userCity: String = "",
    var questionType: String = "",
    var askQuestionTypeId: String = "",
    var askContent: String = "",
    var askTeacherId: String? = null,
    var askPrice: String = "",
) : Serializable
