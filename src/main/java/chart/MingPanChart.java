/*
 * Adds no behaviour of its own: all four arguments go straight to ElrevanChartView, so drawing and
 * data handling belong entirely to the parent class.
 */
package chart;

import android.content.Context;
import android.view.View;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import elrevan.chart.ElrevanChartView;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;

/**
 * Chart drawer of the monthly screen: the natal chart drawer, fed the daily layer
 * (MingPanLiuRiPan) of the month shown.
 */
public class MingPanChart extends ElrevanChartView {

    public MingPanChart(Context context, View view, MingPan mingPan, ContactWrapper person) {
        super(context, view, mingPan, person);
    }
}
