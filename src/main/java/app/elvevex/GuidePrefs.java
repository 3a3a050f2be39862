/*
 * Reads and clears the first-visit flag of the wish tree home guide, which is kept under one
 * WishPrefs key that defaults to true.
 */
package app.elvevex;

/**
 * Whether the wish tree's home guide has been shown yet (it shows on the first visit only).
 */
public class GuidePrefs {

    private static final String KEY_FIRST_SHOW_GUIDE = "wtFirstShowGuide";

    public static boolean isFirstShowGuide() {
        return WishPrefs.getProperty(KEY_FIRST_SHOW_GUIDE, true);
    }

    public static void setNotFirstShowGuide() {
        WishPrefs.setProperty(KEY_FIRST_SHOW_GUIDE, false);
    }
}
