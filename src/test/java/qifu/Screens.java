/*
 * Shared helpers for driving screens under Robolectric's paused main looper. seen and text lay the
 * windows out first, then require the view or the words to be visible through start.Seen; tap
 * clicks only what passed seen. settle advances the looper while sleeping in real time, so replies
 * from other threads can arrive. open and next read back the intents that an activity or the
 * application started, because Robolectric records starts instead of launching them.
 */
package qifu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.order.PluginAppController;
import start.Seen;

/** Opens a feature the way the app does, waits for the main looper, and looks at what a user sees. */
public final class Screens {
    private Screens() {
    }

    /** The view, scrolled to as a user would; fails unless a user sees it (start.Seen). */
    public static <T extends View> T seen(T view) {
        assertNotNull("no such view", view);
        // Layout runs before and after the scroll: first so that Seen measures current positions,
        // then so that the scrolled layout is in place before the rect check.
        layout();
        Seen.scrollTo(view);
        layout();
        // The failure message names the view's resource entry, or its toString when it has no id,
        // since a resource entry name needs a real id.
        assertNotNull((view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()))
                + " does not show", Seen.rect(view));
        return view;
    }

    /** The view with the id that a user sees, where several hold it (pages of a pager); fails when none shows. */
    public static View seen(View root, int id) {
        layout();
        View found = shown(root, id);
        assertNotNull(root.getResources().getResourceEntryName(id) + " does not show", found);
        return found;
    }

    /**
     * Depth-first search in child order. A view with the id that is not seen is passed over and
     * the search goes on, so in a pager the visible page's copy is returned rather than a hidden
     * one.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && Seen.seen(view)) {
            return view;
        }
        // The instanceof test sits in the loop condition, so for a leaf view the loop ends at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap where a user sees the view. */
    public static void tap(View view) {
        seen(view).performClick();
    }

    /** The text a user sees under root holding the words; fails when none shows. */
    public static TextView text(View root, String words) {
        layout();
        TextView text = Seen.find(root, words);
        assertNotNull("\"" + words + "\" does not show", text);
        return text;
    }

    /** Lets the windows lay out what changed (a frame's time). */
    private static void layout() {
        // idleFor moves the paused looper's clock forward 20 ms and runs whatever falls due,
        // including a pending layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** The screen shown for a while, frame by frame: what runs as it draws (a pager's scroll) goes on. */
    public static void frames(View root, long millis) {
        // The bitmap matches the root's size; a root that has not been laid out has a zero width
        // or height, and createBitmap then throws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // One step per 16 ms: 500 ms gives 32 steps, at t = 0, 16, …, 496.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /**
     * Each round advances the looper clock by 100 ms and then sleeps 20 ms of real time, so the
     * looper runs several times faster than the wall clock; settle(300) moves it forward roughly
     * 1.5 s. The do-while always runs at least one round, even for zero.
     */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** openModule from a plain screen; the first intent it (or the application) starts. */
    public static Intent open(String action, String data) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, action, data);
        // The host's starts are checked first, then the application's; the result is null if
        // neither started anything.
        Intent started = shadowOf(host).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started intent of the activity that names the class, skipping others. */
    public static Intent next(Activity from, Class<?> cls) {
        // Each call removes the intent it returns, so intents for other classes skipped here are
        // gone for later calls; intents with no component are skipped too.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Starts made through the application context are queued on the application, not on the
        // activity, so they are searched second.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }
}
