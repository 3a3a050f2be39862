/*
 * Adds nothing to ElrevanChartView. It passes the context, host view, chart and person unchanged
 * to that constructor, so any drawing behaviour comes from ElrevanChartView.
 */
package elrevan.chart;

import android.content.Context;
import android.view.View;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;

/**
 * Chart drawer of the yearly screen: the natal chart drawer, fed the yearly layer
 * (MingPanLiuNianPan) of the year shown.
 */
public class MingPanDrawer extends ElrevanChartView {

    public MingPanDrawer(Context context, View view, MingPan mingPan, ContactWrapper person) {
        super(context, view, mingPan, person);
    }
}
