/*
 * All three lists start empty and are never null; value holds one inner list for each entry of
 * type, in the same order.
 */
package chartdata

/**
 * The data of a bar (or line) chart, as BarCharView hands it to its chart page in JSON: the
 * x-axis labels and one series of values for each type named in [type].
 */
class BarCharData {
    var xValue: MutableList<String> = ArrayList()
    var type: MutableList<String> = ArrayList()
    var value: MutableList<MutableList<Float>> = ArrayList()
}
