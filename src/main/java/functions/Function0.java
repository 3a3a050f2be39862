/*
 * Function type with no arguments; invoke returns R, and the type is a kotlin.Function.
 */
package functions;

public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
