/*
 * Test helpers that reach views the way a user does, built on start.Seen. Each helper scrolls the
 * target into sight when needed, idles the main looper so layout catches up, and fails the test
 * with an assertion when the target still cannot be seen. text finds a text view by its words and
 * view checks a given view, while tap and tapRow click only after those checks pass.
 */
package oms.mmc.fortunetelling.baselibrary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import start.Seen;

/** start.Seen as a user reaches things: scrolled to first, then seen, or the test fails. */
public final class Shown {
    private Shown() {
    }

    /** The view once a user sees it, the screen scrolled to it as a user would. */
    public static <T extends View> T view(T view) {
        assertNotNull(view);
        if (!Seen.seen(view)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the next frame lays out what was just added
            Seen.scrollTo(view);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not seen: " + view, Seen.seen(view));
        return view;
    }

    /** Taps the view where a user sees it. */
    public static void tap(View view) {
        view(view).performClick();
    }

    /** Taps the list's row at the position where a user sees it, as a tap on the row does. */
    public static void tapRow(AbsListView list, int position) {
        ShadowLooper.idleMainLooper();
        // ListView keeps child views only for the visible rows, so the child index is the adapter
        // position minus the first visible one. For example, position 5 with row 3 first on screen
        // is child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // performItemClick calls the list's item click listener with the row, its position and the
        // adapter's id, as a real tap on the row would.
        list.performItemClick(view(row), position, list.getItemIdAtPosition(position));
    }

    /** The seen text under root that holds the words, the screen scrolled to it first. */
    public static TextView text(View root, String words) {
        TextView seen = Seen.find(root, words);
        if (seen == null) {
            // No seen view holds the words, so the helper looks anywhere in the tree, even off
            // screen, to know where to scroll. If the words are not there either, the retry below
            // stays null and the assertion fails.
            TextView somewhere = anywhere(root, words);
            if (somewhere != null) {
                Seen.scrollTo(somewhere);
                ShadowLooper.idleMainLooper();
            }
            seen = Seen.find(root, words);
        }
        assertNotNull("not seen: " + words, seen);
        return seen;
    }

    /** Where the words stand in the tree, seen or not: only to know where to scroll. */
    private static TextView anywhere(View view, String words) {
        // Matches on contains, not equality, and only on text views whose ancestors are all
        // visible, so hidden panels are never scrolled to. The search is depth first, and the
        // first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = anywhere(((ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
