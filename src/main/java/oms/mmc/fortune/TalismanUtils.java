/*
 * Declares an empty, non-extendable class with no fields or methods.
 */
package oms.mmc.fortune;

public final class TalismanUtils {
}
