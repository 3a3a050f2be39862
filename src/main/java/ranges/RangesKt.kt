package ranges

/**
 * The caller decides positivity. This throws only when isPositive is false, and the message quotes
 * step.
 */
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive)
        throw IllegalArgumentException("Step must be positive, was: $step.")
}

/**
 * Creates a range from this [Double] value and the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
public operator fun Double.rangeTo(that: Double):
            ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

/**
 * Creates a range from this [Float] value and the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> =
            ClosedFloatRange(this, that)

/**
 * Creates a range from this [Comparable] value to the specified [that] value.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
internal operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = ComparableRange(this, that)

/**
 * Creates a range from this [Double] value and the specified [that] value, excluding [that] value itself.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
public infix fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

/**
 * Creates a range from this [Float] value and the specified [that] value, excluding [that] value itself.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
public infix fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

/**
 * Creates a range from this [Comparable] value to the specified [that] value, excluding [that] value itself.
 *
 * This value needs to be smaller than [that] value, otherwise the returned range will be empty.
 */
internal operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenEndRange(this, that)
