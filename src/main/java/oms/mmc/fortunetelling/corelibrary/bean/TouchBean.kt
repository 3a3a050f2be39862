/*
 * Has_more in the JSON maps onto isHas_more, which stays false when the key is missing. Items may
 * be null as well as empty.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 触达资讯（算命学堂/首页推荐资讯）列表
 */
data class TouchBean(
        var items: MutableList<ItemsBean>? = null,
        @SerializedName("has_more")
        var isHas_more: Boolean = false
) {
    data class ItemsBean(
            var title: String? = null,
            var views: Int = 0,
            var img_url: String? = null,
            var link: String? = null
    )
}
