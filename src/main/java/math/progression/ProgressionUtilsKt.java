/*
 * Computes the last value an arithmetic progression actually reaches when it runs from start
 * toward end in fixed steps, for int and long. A floored modulo feeds a difference modulo, which
 * measures how far end overshoots the step grid.
 */
package math.progression;

public final class ProgressionUtilsKt {
  public static final int differenceModulo(int first, int second, int modulus) { return mod(mod(first, modulus) - mod(second, modulus), modulus); }

  public static final long differenceModuloLong(long first, long second, long modulus) {
    return modLong(modLong(first, modulus) - modLong(second, modulus), modulus);
  }

  public static final int mod(int value, int modulus) {
    value %= modulus;
    // Java's % keeps the dividend's sign, so a negative remainder is shifted up: mod(-7, 3) gives
    // -1, then 2.
    return (value >= 0) ? value : (value + modulus);
  }

  public static final long modLong(long value, long modulus) {
    value %= modulus;
    return (value >= 0L) ? value : (value + modulus);
  }

  public static final int getProgressionLastElement(int start, int end, int step) {
    if (step > 0) {
      // Example: start 1, end 9, step 3 gives differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2, so
      // end becomes 7 (1, 4, 7).
      if (start < end) end -= differenceModulo(end, start, step);
    } else if (step < 0) {
      // Mirror case: start 10, end 1, step -3 gives differenceModulo(10, 1, 3) = 0, so end stays
      // 1. When start is already past end, end is returned unchanged.
      if (start > end) end += differenceModulo(start, end, -step);
    } else
      throw new IllegalArgumentException("Step is zero.");
    return end;
  }

  public static final long getProgressionLastElement(long start, long end, long step) {
    if (step > 0L) {
      if (start < end) end -= differenceModuloLong(end, start, step);
    } else if (step < 0L) {
      if (start > end) end += differenceModuloLong(start, end, -step);
    } else
      throw new IllegalArgumentException("Step is zero.");
    return end;
  }
}
