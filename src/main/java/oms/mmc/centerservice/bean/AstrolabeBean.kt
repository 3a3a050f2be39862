/*
 * Wraps a mutable list of AstrolabeSvgPoint entries in a Serializable data class.
 */
package oms.mmc.centerservice.bean

import java.io.Serializable

data class AstrolabeBean(val svg: MutableList<AstrolabeSvgPoint>) : Serializable
