/*
 * Accepts one String message per call; the implementer decides what happens to it.
 */
package app.webbridge;

public abstract interface JsMessageSink
{
  public abstract void postMessage(String message);
}
