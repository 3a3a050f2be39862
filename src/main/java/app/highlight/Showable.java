/*
 * Single-action contract; HighlightController implements it to pass its view on to a shower.
 */
package app.highlight;

public interface Showable {
  void show();
}
