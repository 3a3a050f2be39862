package ranges

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long>, OpenEndRange<Long> {

    override val start: Long get() = first

    override val endInclusive: Long get() = last

    /**
     * When last is MAX_VALUE, last + 1 would overflow to MIN_VALUE, so that case throws instead.
     */
    override val endExclusive: Long get() {
        if (last == Long.MAX_VALUE) {
            throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
        }
        return last + 1
    }

    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean =  first > last

    /**
     * All empty ranges compare equal, e.g. 1..0 equals 5..2.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, so equal empty ranges share a hash.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1
        else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        /**
         * The range that contains no `Long` values.
         *
         * An empty range represents a range of values that is both a [ClosedRange] and an [OpenEndRange]
         */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
