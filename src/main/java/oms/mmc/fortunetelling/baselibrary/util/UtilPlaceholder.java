/*
 * Declares an empty final class with no fields or methods.
 */
package oms.mmc.fortunetelling.baselibrary.util;

public final class UtilPlaceholder {
}
