/*
 * Draws random numbers from one shared java.util.Random, which is thread-safe.
 */
package almanac;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /** A number in [0, bound). */
    public static int nextInt(int bound) {
        // bound must be positive, or Random throws IllegalArgumentException.
        return RANDOM.nextInt(bound);
    }

    /** A number in [0, max). */
    public static float nextFloat(float max) {
        return RANDOM.nextFloat() * max;
    }

    /** A number in [min, max). */
    public static long nextLong(long min, long max) {
        // nextDouble is below 1, so min 10, max 20 gives 10 to 19.
        return min + (long) (RANDOM.nextDouble() * (max - min));
    }
}
