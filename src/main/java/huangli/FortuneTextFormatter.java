/*
 * Stateless static helpers for the '#'-joined strings that AlmanacDay carries.
 */
package huangli;

import android.content.Context;
import android.text.TextUtils;

/**
 * Turns the almanac's '#'-joined 宜/忌 items into display text.
 */
public class FortuneTextFormatter {

    /** The items separated by spaces; "" for none. */
    public static String optString(String items) {
        if (TextUtils.isEmpty(items)) {
            return "";
        }
        // Each '#' becomes a space and outer spaces are dropped, so "a#b#" gives "a b", while
        // "a##b" keeps two spaces.
        return items.replace("#", " ").trim();
    }

    /** As optString, for the home card: at most six items. */
    public static String optContentStr(Context context, String items) {
        String text = optString(items);
        if (text.isEmpty()) {
            return text;
        }
        // Splitting on runs of spaces collapses doubled separators, so the six-item cut counts
        // real items: eight items keep the first six.
        String[] parts = text.split(" +");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length && i < 6; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
