/*
 * Function type taking one argument of type P1; invoke returns R.
 */
package functions;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
