package oms.mmc.liba_power.tarot.bean

/**
 * 塔罗牌实体类
 */
data class TarotMeanData(
    val aiQing: TarotMeanItem?,//爱情
    val caiYun: TarotMeanItem?,//财运
    val jieShi: TarotMeanItem?,//解释
    val niWei: TarotMeanItem?,//逆位
    val shiYe: TarotMeanItem?,//事业
    val tarotCardImgUrl: String?,//卡片图案url
    val tarotCardName: String?,//卡片名称
    val xiangZheng: TarotMeanItem?,//象征
)
