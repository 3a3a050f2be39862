/*
 * Serializable holder for an element name, its score and its planet names.
 */
package oms.mmc.liba_power.xzpp.adapter

import java.io.Serializable

data class ElementBean(val element :String,val score :Int,val planetList :List<String>):Serializable
