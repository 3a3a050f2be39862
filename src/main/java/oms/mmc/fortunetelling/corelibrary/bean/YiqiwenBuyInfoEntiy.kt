/*
 * User, teacher and service each default to an empty instance with an empty name. A record built
 * without them can still be read without null checks.
 */
package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 一起问：最近的购买（提问）记录，谁向哪位老师买了哪项服务
 */
data class YiqiwenBuyInfoEntiy(
        val data: List<DataBean>? = null
) {
    data class DataBean(
            val user: User = User(),
            val teacher: Teacher = Teacher(),
            val service: Service = Service()
    )

    data class User(val nickname: String = "")

    data class Teacher(val nickname: String = "")

    data class Service(val name: String = "")
}
