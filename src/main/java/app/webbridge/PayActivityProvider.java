/*
 * Supplies a Class object at runtime, so callers need no compile-time reference to that class.
 */
package app.webbridge;

public abstract interface PayActivityProvider
{
  public abstract Class<?> getPayActClass();
}
