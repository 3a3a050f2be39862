package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * One page of the shop's goods (shop/goods): the goods of the page in data.data.
 */
data class ShopGoodBean(
    val code: Int? = null,
    val data: ShopGoodData? = null,
    val msg: String? = null
) : Serializable

data class ShopGoodData(
    val data: List<ShopGoodDataX>? = null,
    val total: Int? = null
) : Serializable

/**
 * A good: its name, picture, prices and the page that sells it.
 */
data class ShopGoodDataX(
    val id: String? = null,
    val title: String? = null,
    val img: String? = null,
    val price: String? = null,
    val original_price: String? = null,
    val url: String? = null
) : Serializable
