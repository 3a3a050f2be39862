/*
 * Models the full BaZi reading as nested Serializable data classes. Every field is nullable with a
 * null default, so any section may be absent and every class can be built with no arguments. The
 * root holds five sections, and the monthly fortunes and the love advice branch deepest, down to
 * lists of plain strings.
 */
package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The full BaZi reading (/algorithm/v1/bazi/paipan, decrypted): the life palace, the ten gods by
 * pillar, the growth stages, the monthly fortunes and the love and marriage advice.
 */
data class BzPPALLBean(
    val ming_gong_xiang_jie: BzPPALLMingGongXiangJie? = null,
    val shi_shen_xiang_jie: BzPPALLShiShenXiangJie? = null,
    val di_shi_mi_mi: BzPPALLDiShiMiMi? = null,
    val liu_yue_yun_cheng: List<BzPPALLLiuYueYunCheng>? = null,
    val hun_lian_jian_yi: BzPPALLHunLianJianYi? = null
) : Serializable

/**
 * Three strings, each of which may be null.
 */
data class BzPPALLMingGongXiangJie(
    val ming_gong_jie_xi: String? = null,
    val gong_heng_xing_yao: String? = null,
    val gong_wei_mi_mi: String? = null
) : Serializable

/**
 * One list per pillar; each defaults to null, so check for null before checking for empty.
 */
data class BzPPALLShiShenXiangJie(
    val nian_zhu: List<String>? = null,
    val yue_zhu: List<String>? = null,
    val ri_zhu: List<String>? = null,
    val shi_zhu: List<String>? = null
) : Serializable

data class BzPPALLDiShiMiMi(
    val you_nian_shi_qi: String? = null,
    val qing_nian_shi_qi: String? = null,
    val zhong_nian_shi_qi: String? = null,
    val wan_nian_shi_qi: String? = null,
    val kai_yun_ji_se: String? = null,
    val mei_yun_xiong_se: String? = null,
    val yin_dao_yu: String? = null,
    val jie_shu_yu: String? = null
) : Serializable

/**
 * The fortunes of one lunar year, one entry per month (index 0 = first month).
 */
data class BzPPALLLiuYueYunCheng(
    val yun_cheng: List<BzPPALLYunChengX>? = null
) : Serializable

/**
 * Each of the five fields is a list of strings, so one month's text for an area may span several
 * entries.
 */
data class BzPPALLYunChengX(
    val zhong_ti_yun_cheng: List<String>? = null,
    val cai_yun_fen_xi: List<String>? = null,
    val gan_qing_hun_yin_qing_kuang: List<String>? = null,
    val zhang_bei_shang_si_guan_xi: List<String>? = null,
    val zi_nv_xia_shu_guan_xi: List<String>? = null
) : Serializable

/**
 * Love and marriage: the advice, the peach-blossom reading, the love and marriage analysis and
 * the best years to fall in love and to marry.
 */
data class BzPPALLHunLianJianYi(
    val hun_lian_jian_yi: BzPPALLHunLianJianYiX? = null,
    val lian_ai_tao_hua: BzPPALLLianAiTaoHua? = null,
    val gan_qing_hun_yin: BzPPALLGanQingHunYin? = null,
    val lian_ai_shi_ji: BzPPALLLianAiShiJi? = null,
    val jie_hun_shi_ji: BzPPALLJieHunShiJi? = null
) : Serializable

/**
 * Holds a list of strings, one string, a list of pairing entries and one nested year table, each
 * of which may be null.
 */
data class BzPPALLHunLianJianYiX(
    val ai_qing_fen_xi: List<String>? = null,
    val xi_yong_shen: String? = null,
    val wu_xing_hun_pei: List<BzPPALLWuXingHunPei>? = null,
    val hun_pei_sheng_xiao_nian_fen: BzPPALLHunPeiShengXiaoNianFen? = null
) : Serializable

data class BzPPALLWuXingHunPei(
    val nan_yong_shen: String? = null,
    val nv_yong_shen: String? = null,
    val fen_xi: String? = null
) : Serializable

/**
 * One string followed by six separate string lists; any list may be null, and the six may differ
 * in length.
 */
data class BzPPALLHunPeiShengXiaoNianFen(
    val shi_he_sheng_xiao: String? = null,
    val shang_shang_deng: List<String>? = null,
    val shang_deng: List<String>? = null,
    val zhong_deng: List<String>? = null,
    val zhong_xia_deng: List<String>? = null,
    val xia_deng: List<String>? = null,
    val xia_xia_deng: List<String>? = null
) : Serializable

/**
 * A string plus a list of BzPPALLTaoHua flowers.
 */
data class BzPPALLLianAiTaoHua(
    val fen_xi: String? = null,
    val tao_hua: List<BzPPALLTaoHua>? = null
) : Serializable

/**
 * A peach-blossom flower: its name, a short text and its picture.
 */
data class BzPPALLTaoHua(
    val hua_ming: String? = null,
    val jian_jie: String? = null,
    val photo_url: String? = null
) : Serializable

data class BzPPALLGanQingHunYin(
    val yin_dao_yu: String? = null,
    val gan_qing_hun_yin_fen_xi: List<String>? = null,
    val xing_ge: String? = null,
    val wai_mao: String? = null,
    val jie_shu_yu: String? = null
) : Serializable

/**
 * The love-timing years as two string lists; BzPPALLJieHunShiJi below has the same two fields for
 * marriage, so the two types differ only in name.
 */
data class BzPPALLLianAiShiJi(
    val jiao_hao_nian_fen: List<String>? = null,
    val yi_ban_nian_fen: List<String>? = null
) : Serializable

data class BzPPALLJieHunShiJi(
    val jiao_hao_nian_fen: List<String>? = null,
    val yi_ban_nian_fen: List<String>? = null
) : Serializable
