/*
 * Bundles title and desc strings, a TarotMainChildBean list and four more nested objects, all
 * non-null and held in read-only properties.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotMainBeanData(
        val desc: String,
        val list: List<TarotMainChildBean>,
        val self: Self,
        val taLuoPaiYi: TaLuoPaiYi,
        val title: String,
        val xinYunPai: XinYunPai,
        val yunShiPai: YunShiPai
)
