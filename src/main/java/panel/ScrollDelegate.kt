/*
 * The scroll distance can differ for each index passed in.
 */
package panel

/**
 * Gives the id of the view that scrolls with a panel and how far it scrolls (ScrollConfig).
 */
interface ScrollDelegate {
    fun getScrollViewId(): Int
    fun getScrollDistance(index: Int): Int
}
