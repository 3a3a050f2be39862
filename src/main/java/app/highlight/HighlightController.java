/*
 * Tutorial-highlight coordinator: init stores the HighLightView and shows it at once, and show()
 * passes the stored view to the HighlightShower only after init has supplied a non-null view.
 */
package app.highlight;

import oms.mmc.lib_highlight.HighLightView;

/**
 * 教程指示器
 */
public class HighlightController implements Showable {

  public HighLightView highlightView;
  public HighlightShower shower;

  public HighlightController(HighlightShower shower) {
    this.shower = shower;
  }

  public void init(HighLightView highlight) {
    this.highlightView = highlight;
    show();
  }

  @Override
  public void show() {
    if (highlightView != null) {
      shower.show(highlightView);
    }
  }

}
