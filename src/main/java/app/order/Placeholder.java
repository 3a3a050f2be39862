/*
 * Declares an empty final class with no members or behavior.
 */
package app.order;

public final class Placeholder {
}
