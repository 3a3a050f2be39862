/*
 * Holds the weekly recommendation reply as immutable data classes whose equality goes by value.
 */
package oms.mmc.fortunetelling.baselibrary.bean

/**
 * 本周善测推荐：感情、事业、财运三组测算
 */
data class ShanCeFortuneBean(
        val data: DataBean? = null
) {
    data class DataBean(
            val emotion: List<PositiveBean>? = null,
            val career: List<PositiveBean>? = null,
            val fortune: List<PositiveBean>? = null
    ) {
        /**
         * Every field is a nullable string that defaults to null, so an entry built without a
         * value carries null in that field.
         */
        data class PositiveBean(
                val title: String? = null,
                val content: String? = null,
                val pic: String? = null,
                val link: String? = null,
                val test: String? = null,
                val conment: String? = null,
                val rate: String? = null
        )
    }
}
