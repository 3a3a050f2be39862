/*
 * Rejects a null argument with a NullPointerException and otherwise returns it, so a check can be
 * written inline.
 */
package daytask;

/** Argument checks of the daily-practice screen. */
public class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
