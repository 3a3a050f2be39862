/*
 * Groups fortune data by area; all fields are nullable, and five areas reuse the XzPPFortuneCareer
 * shape.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneDataX(
    val career: XzPPFortuneCareer?,//事业
    val education: XzPPFortuneCareer?,//学业
    val emotion: XzPPFortuneCareer?,//感情
    val other: XzPPFortuneCareer?,//其他
    val primary: XzPPFortunePrimaryData?,//初级
    val wealth: XzPPFortuneCareer?,//财富
):Serializable
