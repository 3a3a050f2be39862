/*
 * Converts text between simplified and traditional Chinese with android.icu Transliterators, which
 * exist from API 24 on, creating each one lazily on first use.
 */
package almanac;

import android.icu.text.Transliterator;

/** Simplified to traditional Chinese and back, through ICU. */
public class ChineseConverter {

    /**
     * Each Transliterator is built once and reused, and the synchronized methods guard both
     * creating and using it.
     */
    private static Transliterator toTraditional;
    private static Transliterator toSimplified;

    public static synchronized String simpleToCompl(String text) {
        // null and empty text come back unchanged, without creating a Transliterator.
        if (text == null || text.length() == 0) {
            return text;
        }
        if (toTraditional == null) {
            toTraditional = Transliterator.getInstance("Hans-Hant");
        }
        return toTraditional.transliterate(text);
    }

    public static synchronized String complToSimple(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        if (toSimplified == null) {
            toSimplified = Transliterator.getInstance("Hant-Hans");
        }
        return toSimplified.transliterate(text);
    }
}
