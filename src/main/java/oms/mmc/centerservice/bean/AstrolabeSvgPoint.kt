/*
 * Holds one chart's drawing data as plain lists of numbers and strings, and is Serializable so it
 * can travel inside AstrolabeBean.
 */
package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * Only h_sys is nullable; every other property must be non-null. Each nested
 * List<MutableList<...>> field has inner lists that can be changed, while this type exposes the
 * outer list as read-only. equals and hashCode use all twenty properties, including list contents.
 */
data class AstrolabeSvgPoint(
    val h_sys: String?,
    val line_ASC: MutableList<Double>,
    val line_DES: MutableList<Double>,
    val line_IC: MutableList<Double>,
    val line_MC: MutableList<Double>,
    val line_circle_1: MutableList<Double>,
    val line_circle_2: MutableList<Double>,
    val line_circle_3: MutableList<Double>,
    val line_house: List<MutableList<Double>>,
    val line_house_num: List<MutableList<Double>>,
    val line_sign_12: List<MutableList<Double>>,
    val line_spoke: List<MutableList<Double>>,
    val pan_planets_aspect_lines: List<MutableList<String>>,
    val pan_planets_glyph: List<MutableList<String>>,
    val pan_planets_points: List<MutableList<String>>,
    val pan_planets_lines: List<MutableList<Double>>,
    val pan_sign_glyph: List<MutableList<String>>,
    val pan_sign_ruler_glyph: List<MutableList<String>>,
    val setViewBox: String,
    val title: String,
) : Serializable
