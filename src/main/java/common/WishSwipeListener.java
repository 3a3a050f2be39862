/*
 * One argument-free callback per swipe direction; the card itself is not passed along.
 */
package common;

/**
 * Told when a wish plate card has been turned over by a swipe to the left or to the right.
 */
public interface WishSwipeListener {
    void onSwipeLeft();

    void onSwipeRight();
}
