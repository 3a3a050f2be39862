/*
 * Reads and clears the first-visit flag of the wish plate shop's explanation. The flag is stored
 * through WishPrefs under one key, which reads as true until setNotFirstShowPlatePayListExplain
 * writes false.
 */
package app.elvevex;

/**
 * Whether the wish plate shop's explanation has been shown yet (it shows on the first visit only).
 */
public class PlatePayPrefs {

    private static final String KEY_FIRST_SHOW_PLATE_PAY_LIST_EXPLAIN = "wtFirstShowPlatePayListExplain";

    public static boolean isFirstShowPlatePayListExplain() {
        return WishPrefs.getProperty(KEY_FIRST_SHOW_PLATE_PAY_LIST_EXPLAIN, true);
    }

    public static void setNotFirstShowPlatePayListExplain() {
        WishPrefs.setProperty(KEY_FIRST_SHOW_PLATE_PAY_LIST_EXPLAIN, false);
    }
}
