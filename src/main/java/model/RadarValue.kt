/*
 * Plain mutable holder whose four lists start empty rather than null. value is a list of float
 * lists.
 */
package model

/**
 * The data of a radar chart, as RadarChartView hands it to its chart page in JSON: the axis
 * names with their maximum, and one row of values for each type named in [type].
 */
class RadarValue {
    var label: MutableList<String> = ArrayList()
    var max: MutableList<Float> = ArrayList()
    var type: MutableList<String> = ArrayList()
    var value: MutableList<MutableList<Float>> = ArrayList()
}
