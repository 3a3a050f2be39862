/*
 * Holds a planet key and its power score for one PowerAdapter row.
 */
package app.braberex.adapter

data class PowerBean(val title: String, val power: Int)
