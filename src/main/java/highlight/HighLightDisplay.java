/*
 * Lets an Activity show the prepared guide itself instead of HighLightView.show().
 */
package highlight;

import oms.mmc.lib_highlight.HighLightView;

/**
 * A screen that shows the highlight guides HighLightHelper prepares for it.
 */
public interface HighLightDisplay {

    void show(HighLightView highLightView);
}
