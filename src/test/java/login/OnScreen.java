/*
 * Test helpers that act on a screen's whole window the way a user would. Each lookup first runs
 * the main looper's pending work, then requires the view to pass start.Seen, scrolling it into
 * view when needed. Taps go through performClick, or through the AdapterView's item click for list
 * rows, and typing sets text on an EditText directly.
 */
package login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import start.Seen;

/** A tester's hands on a screen: only what a user sees there (start.Seen) is tapped, typed into or read. */
public final class OnScreen {

    private OnScreen() {
    }

    /**
     * The decor view covers the whole window, so lookups also reach views outside the content
     * area.
     */
    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View screen(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The view with the id under root, scrolled to as a user would; fails unless a user sees it. */
    public static <T extends View> T seen(View root, int id) {
        T view = root.findViewById(id);
        // Fails with the missing id in the message instead of a later NullPointerException.
        assertNotNull("no view " + id, view);
        return seen(view);
    }

    /** The view, scrolled to as a user would; fails unless a user sees it. */
    public static <T extends View> T seen(T view) {
        // Idling first lets posted layout and show work finish, so visibility is judged on the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        if (!Seen.seen(view)) {
            Seen.scrollTo(view);
            // Idles again so the scroll takes effect before the second check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view + " is not seen", Seen.seen(view));
        return view;
    }

    public static void tap(View root, int id) {
        seen(root, id).performClick();
    }

    /**
     * The view under the id must be an EditText, or the cast throws ClassCastException.
     */
    public static void type(View root, int id, String text) {
        ((EditText) seen(root, id)).setText(text);
    }

    /** Taps what shows the text: the view or its nearest ancestor that takes taps, or the list row. */
    public static void tapText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = Seen.find(root, text);
        assertNotNull("\"" + text + "\" is not seen", view);
        // Climbs from the text's view until one takes clicks. For example, a label in a list row
        // climbs to the row, whose parent is the AdapterView, and the row is then clicked as an
        // item at its position.
        while (!view.isClickable() && !view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) parent;
        }
        view.performClick();
    }

    /** The seen text under root that equals the words, or null. */
    public static TextView shown(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Matches only text equal to the words, not text that merely contains them.
        return Seen.find(root, s -> s.equals(text));
    }
}
