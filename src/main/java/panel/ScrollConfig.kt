/*
 * Implements ScrollDelegate through lambdas stored by the one-argument methods; each getter
 * invokes its lambda on every call and passes the index through for distance, falling back to -1
 * or 0 when unset.
 */
package panel

class ScrollConfig : ScrollDelegate {
    @JvmField
    var scrollViewIdProvider: (() -> Int)? = null
    @JvmField
    var scrollDistanceProvider: ((index: Int) -> Int)? = null
    override fun getScrollViewId() = scrollViewIdProvider?.invoke() ?: -1

    override fun getScrollDistance(index: Int): Int = scrollDistanceProvider?.invoke(index) ?: 0

    fun getScrollDistance(getScrollDistance: (Int) -> Int) {
        scrollDistanceProvider = getScrollDistance
    }

    fun getScrollViewId(getScrollViewId: () -> Int) {
        scrollViewIdProvider = getScrollViewId
    }
}
