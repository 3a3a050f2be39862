/*
 * Matches the codes exactly, so null, padded or unknown codes count as neither shown nor hidden,
 * and isDisplay and isHide can both return false.
 */
package common;

/**
 * A wish plate's display state on the tree, as the wish server keeps it: "1" shown, "0" hidden
 * (hiding a plate sends display 0).
 */
public class WishLockUtil {

    public static final String DISPLAY = "1";
    public static final String HIDE = "0";

    public static boolean isDisplay(String display) {
        return DISPLAY.equals(display);
    }

    public static boolean isHide(String display) {
        return HIDE.equals(display);
    }
}
