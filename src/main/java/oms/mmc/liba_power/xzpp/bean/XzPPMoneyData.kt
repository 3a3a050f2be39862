/*
 * Holds the money reading in five parts. Each part has a list of guide lines and its own text
 * sections, and each section holds lines in dec. Every field is nullable, so readers must handle
 * any part or section being absent.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The money reading: regular income (正财), windfall (偏财), how much is gained, where it comes
 * from, and what breaks it (破财). Each part has its guide lines and its text lists.
 */
data class XzPPMoneyData(
    val zhenCaiYun: XzPPMoneyZhenCai? = null,
    val pianCaiYun: XzPPMoneyPianCai? = null,
    val getDegree: XzPPMoneyDegree? = null,
    val getChannel: XzPPMoneyChannel? = null,
    val poCai: XzPPMoneyPoCai? = null,
) : Serializable

/** A text section: its lines. */
data class XzPPMoneyContent(
    val dec: List<String>? = null,
) : Serializable

/**
 * The regular-income part: its trait, harmful and beneficial sections.
 */
data class XzPPMoneyZhenCai(
    val guide: List<String>? = null,
    val traitContent: XzPPMoneyContent? = null,
    val harmfulContent: XzPPMoneyContent? = null,
    val beneficialContent: XzPPMoneyContent? = null,
) : Serializable

/**
 * The windfall part: its potency, risk, harmful and beneficial sections.
 */
data class XzPPMoneyPianCai(
    val guide: List<String>? = null,
    val potencyContent: XzPPMoneyContent? = null,
    val riskContent: XzPPMoneyContent? = null,
    val harmfulContent: XzPPMoneyContent? = null,
    val beneficialContent: XzPPMoneyContent? = null,
) : Serializable

/**
 * How much is gained: an overall section and a degree section.
 */
data class XzPPMoneyDegree(
    val guide: List<String>? = null,
    val synthesizeContent: XzPPMoneyContent? = null,
    val degreeContent: XzPPMoneyContent? = null,
) : Serializable

/**
 * Where money comes from: one section for regular income and one for windfall.
 */
data class XzPPMoneyChannel(
    val guide: List<String>? = null,
    val zhenCaiContent: XzPPMoneyContent? = null,
    val pianCaiContent: XzPPMoneyContent? = null,
) : Serializable

/**
 * What breaks wealth: plain lines in dec rather than sections.
 */
data class XzPPMoneyPoCai(
    val guide: List<String>? = null,
    val dec: List<String>? = null,
) : Serializable
