/*
 * Process-wide typeface cache keyed by asset path; the method is synchronized, so concurrent
 * callers never create the same typeface twice.
 */
package fb;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces read from the app's assets, each path read once and kept.
 */
public class FontUtils {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /** The typeface in the asset at assetPath; the default typeface when the asset can't be read. */
    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            // The fallback is cached too, so an unreadable path is tried only once and later calls
            // return the default directly.
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
