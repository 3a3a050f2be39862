// Stand-in for the highlight guide library's listener (oms.mmc.lib_highlight, not served here).
package highlight;

import oms.mmc.lib_highlight.HighLightView;

/**
 * Told when a {@link HighLightView} is shown and when it is dismissed.
 */
public interface HighLightListener {

    void onShow(HighLightView highLightView);

    void onDismiss(HighLightView highLightView);
}
