/*
 * Every field defaults to an empty string or zero, so an unset field holds "" or 0 and never null;
 * value is a percentage, e.g. 75f for three quarters.
 */
package chartdata

/**
 * The data of a gauge, as PanelChartView hands it to its chart page in JSON: the title, the
 * value in percent and the tip, with the colours and sizes (dp) that the view fills in.
 */
class PanelData {
    var title: String = ""
    var value: Float = 0f
    var tip: String = ""
    var titleFontColor: String = ""
    var precentFontColor: String = ""
    var tipFontColor: String = ""
    var titleFontSize: Int = 0
    var precentFontSize: Int = 0
    var tipFontSize: Int = 0
    var labelFontSize: Int = 0
    var panelAxisLineWidth: Int = 0
}
