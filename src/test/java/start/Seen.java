package start;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What a user sees of a screen: a view counts only when it is shown, inside the window, with a
 * non-empty visible rectangle whose middle no view drawn after it covers. The tests' finders and
 * the start command look at the screen through this.
 */
public final class Seen {
    private Seen() {
    }

    /** The part of the window the view shows in, or null when a user can't see it. */
    public static Rect rect(View view) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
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
        if (!view.getGlobalVisibleRect(rect) || rect.isEmpty()
                || !rect.intersect(0, 0, root.getWidth(), root.getHeight()) || rect.isEmpty()) {
            return null;
        }
        return covered(view, rect.centerX(), rect.centerY()) ? null : rect;
    }

    public static boolean seen(View view) {
        return rect(view) != null;
    }

    /** Whether a view drawn after this one, in any parent, draws over the point. */
    private static boolean covered(View view, int x, int y) {
        View child = view;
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

    private static boolean draws(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() <= 0f) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false;
        }
        if (paints(view.getBackground())
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && paints(((ImageView) view).getDrawable())) {
            return true;
        }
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
        return find(view, s -> s.contains(text));
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Scrolls every scrolling parent, as a user would, until the view is in the window, and lays it out. */
    public static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
