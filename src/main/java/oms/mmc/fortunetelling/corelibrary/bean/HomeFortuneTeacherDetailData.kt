package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 名师解惑的一位老师
 */
data class HomeFortuneTeacherDetailData(
        val nickname: String? = null,
        val avatar: String? = null,
        val score: String? = null,
        val answers: String? = null,
        val is_busy: Boolean = false,
        val online: Boolean = false,
        val job_title: String? = null,
        val tags: List<String>? = null,
        val answer_id: String? = null
)
