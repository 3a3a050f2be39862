package range;

/**
 * Marker interface for a range type; it declares nothing.
 */
public interface Interval {
}
