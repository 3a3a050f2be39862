package ranges

/**
 * Represents a range of values (for example, numbers or characters) where the upper bound is not included in the range.
 *
 * @param T the type of range boundary. It should be a [Comparable] type.
 */
public interface OpenEndRange<T : Comparable<T>> {
    /**
     * The minimum value of the range.
     */
    public val start: T

    /**
     * The exclusive upper bound of the range.
     *
     * **Note:** [endExclusive] is not included in the range. If you need a range where the upper bound is included,
     * consider using the [ClosedRange] interface.
     */
    public val endExclusive: T

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public operator fun contains(value: T): Boolean = value >= start && value < endExclusive

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than or equal to the end value.
     */
    public fun isEmpty(): Boolean = start >= endExclusive
}
