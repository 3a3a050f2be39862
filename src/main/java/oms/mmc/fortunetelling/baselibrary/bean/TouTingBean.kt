/*
 * Holds the overheard answers list as immutable data classes, one entry per question, with the
 * user who asked and the teacher who answered.
 */
package oms.mmc.fortunetelling.baselibrary.bean

/**
 * 热门问答（偷听）列表：提问的用户、回答的老师和语音回答
 */
data class TouTingBean(
        val data: DataBean? = null
) {
    data class DataBean(
            val list: List<ListBean>? = null
    ) {
        data class ListBean(
                val ask: String = "",
                val media_time: String? = null,
                val media_url: String? = null,
                val user: UserBean = UserBean(),
                val teacher: TeacherBean? = null
        )
    }

    data class UserBean(
            val nickname: String = "",
            val avatar: String? = null
    )

    data class TeacherBean(
            val id: String? = null,
            val nickname: String? = null,
            val avatar: String? = null,
            val job_title: String? = null,
            val score: String? = null
    )
}
