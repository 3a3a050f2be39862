/*
 * Decides whether a user could see a view. rect first checks the view's size and every ancestor's
 * alpha, then clips its global visible rectangle to the root. It then tests only the centre point:
 * the text must not blend into the colour behind it, no later-drawn view in any ancestor may paint
 * there, and no later dialog or popup window may cover it. covered and blends rely on a ViewGroup
 * drawing its children in index order, and draws and paints decide whether a view puts anything at
 * a point. texts, find and shows build on seen by walking the tree in drawing order.
 */
package start;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What a user sees of a screen: a view counts only when it is shown, inside the window, with a
 * non-empty visible rectangle whose middle no view drawn after it, nor a window added after its own
 * (a dialog, a popup), covers; a text only when its colour differs from the colour right behind it.
 * The tests' finders and the start command look at the screen through this.
 */
public final class Seen {
    private Seen() {
    }

    /** The part of the window the view shows in, or null when a user can't see it. */
    public static Rect rect(View view) {
        // A view of zero width or height, or one not shown because it or an ancestor is hidden or
        // detached, is never seen.
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // A fully transparent ancestor hides its children even though each child keeps its own
        // alpha, so every level up to the root is checked.
        for (View v = view; ; ) {
            if (v.getAlpha() <= 0f) {
                return null;
            }
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            v = (View) parent;
        }
        Rect rect = new Rect();
        View root = view.getRootView();
        // intersect shrinks rect in place, so emptiness is checked again afterwards. For example,
        // (100,900,300,1100) in a 1080x1000 root becomes (100,900,300,1000), with centre
        // (200,950).
        if (!view.getGlobalVisibleRect(rect) || rect.isEmpty()
                || !rect.intersect(0, 0, root.getWidth(), root.getHeight()) || rect.isEmpty()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && blends((TextView) view, rect.centerX(), rect.centerY())) {
            return null;
        }
        return covered(view, rect.centerX(), rect.centerY()) || underWindow(root, rect.centerX(), rect.centerY())
                ? null : rect;
    }

    public static boolean seen(View view) {
        return rect(view) != null;
    }

    /** Whether a view drawn after this one, in any parent, draws over the point. */
    private static boolean covered(View view, int x, int y) {
        View child = view;
        // At each level only children after the current one are tested, since they paint over it.
        // The loop then climbs, with the group becoming the child at the next level.
        for (ViewParent p = view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup group = (ViewGroup) p;
            for (int i = group.indexOfChild(child) + 1; i < group.getChildCount(); i++) {
                if (draws(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
            child = group;
        }
        return false;
    }

    /**
     * Whether a shown dialog or popup window added after the root's covers the point: all of the
     * screen when it dims behind it, else its own rectangle. (Activities' windows stay in the order
     * the test builds them, not the one on top.)
     */
    private static boolean underWindow(View root, int x, int y) {
        List<View> windows;
        try {
            // WindowManagerGlobal and its mViews list of root views are reached by reflection. The
            // list is copied before it is searched.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            windows = new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A root that the window manager does not hold has no windows above it.
        if (!windows.contains(root)) {
            return false;
        }
        Rect screen = new Rect(0, 0, root.getResources().getDisplayMetrics().widthPixels,
                root.getResources().getDisplayMetrics().heightPixels);
        // x and y are relative to the root's window, so they are shifted by that window's place on
        // the screen before being compared with other windows.
        Rect at = place(root, screen);
        for (int i = windows.indexOf(root) + 1; i < windows.size(); i++) {
            View window = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            // Application (activity) windows are skipped. Any other shown window covers the whole
            // screen when it dims behind, and otherwise covers only its own rectangle.
            if (window.isShown() && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0
                    || place(window, screen).contains(at.left + x, at.top + y))) {
                return true;
            }
        }
        return false;
    }

    /** Where the window manager puts a window on the screen (its gravity, offset and size). */
    public static Rect place(View window, Rect screen) {
        Rect at = new Rect(0, 0, window.getWidth(), window.getHeight());
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        if (lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
            // An application window stays at the origin. Any other window is placed by gravity
            // plus its x and y offsets: a 400x200 CENTER window on a 1080x1920 screen lands at
            // (340,860,740,1060).
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), screen, lp.x, lp.y, at);
        }
        return at;
    }

    /**
     * Whether the text's colour is (nearly) the plain colour painted right behind the point: its own
     * background, else the nearest ancestor's, alpha aside. A view drawn behind it first (a picture)
     * leaves the colour unknown: then it does not blend.
     */
    private static boolean blends(TextView text, int x, int y) {
        View child = null;
        // The walk goes from the text up to the root. Above the first level, the siblings drawn
        // before the child are checked, and any one that draws at the point makes the colour
        // behind unknown.
        for (View v = text; v != null; child = v, v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            for (int i = child == null ? -1 : ((ViewGroup) v).indexOfChild(child) - 1; i >= 0; i--) {
                if (draws(((ViewGroup) v).getChildAt(i), x, y)) {
                    return false;
                }
            }
            Drawable background = v.getBackground() == null ? null : v.getBackground().getCurrent();
            Integer c = colour(background);
            // A background whose known colour has zero alpha is looked through. Any other
            // background ends the walk, and an unknown colour then means the text does not blend.
            if (background != null && (c == null || Color.alpha(c) > 0)) {
                int t = text.getCurrentTextColor();
                // For example, text 0xFF101010 on 0xFF181818 differs by 8+8+8 = 24, which is not
                // under 24, so it does not blend.
                return c != null && Math.abs(Color.red(t) - Color.red(c)) + Math.abs(Color.green(t) - Color.green(c))
                        + Math.abs(Color.blue(t) - Color.blue(c)) < 24;
            }
        }
        return false;
    }

    /** The colour a plain colour or shape drawable fills with, or null. */
    private static Integer colour(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            // The ColorStateList is resolved for the drawable's current state, falling back to 0.
            return ((GradientDrawable) drawable).getColor().getColorForState(drawable.getState(), 0);
        }
        return null;
    }

    private static boolean draws(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() <= 0f) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false;
        }
        // A background, non-empty text or visible image counts as painting, whatever its actual
        // pixels.
        if (paints(view.getBackground())
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && paints(((ImageView) view).getDrawable())) {
            return true;
        }
        // A group with nothing of its own draws at the point when any child does.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (draws(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean paints(Drawable drawable) {
        // A ColorDrawable with zero alpha counts as painting nothing.
        return drawable != null && drawable.isVisible()
                && !(drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getAlpha() == 0);
    }

    /** The texts a user sees under the view, in drawing order. */
    public static List<TextView> texts(View view) {
        List<TextView> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && seen(view)) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first seen text under the view that matches, or null. */
    public static TextView find(View view, Predicate<String> text) {
        for (TextView t : texts(view)) {
            if (text.test(t.getText().toString())) {
                return t;
            }
        }
        return null;
    }

    /** The first seen text under the view that holds the words, or null. */
    public static TextView find(View view, String text) {
        // Matching is by containment, so "Save" also finds "Save all".
        return find(view, s -> s.contains(text));
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Scrolls every scrolling parent, as a user would, until the view is in the window, and lays it out. */
    public static void scrollTo(View view) {
        // The call with immediate set to true asks each scrolling parent to bring the view into
        // view. Idling the main looper then runs the pending layout.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
