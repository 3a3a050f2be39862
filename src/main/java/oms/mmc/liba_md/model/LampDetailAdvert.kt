/*
 * Pairs an advert image address with its nullable target address.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class LampDetailAdvert(
        /**
         * 图片地址
         */
        val image: String?,
        /**
         * 跳转地址
         */
        val detail_url: String?

) : Serializable
