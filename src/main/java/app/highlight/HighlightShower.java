/*
 * Callback that receives the stored HighLightView from HighlightController.show() and displays it.
 */
package app.highlight;

import oms.mmc.lib_highlight.HighLightView;

public interface HighlightShower {
  void show(HighLightView highlight);
}
