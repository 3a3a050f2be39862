/*
 * Creates a BaseLoadView directly in a bare activity and walks it through its states. The overlay
 * starts hidden, showLoading shows its message, showError replaces that with the error's button
 * text, and showContent hides the overlay again. The main looper is idled after each call so
 * posted view changes are applied before each check.
 */
package oms.mmc.centerservice.widget;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.centerservice.R;
import oms.mmc.fortunetelling.baselibrary.Shown;
import start.Seen;

/** BaseLoadView switches between its loading, empty, error and content panels. */
@RunWith(RobolectricTestRunner.class)
public class BaseLoadViewTest {

    @Test
    public void showsOnePanelAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built after setup, so the AppCompat theme set here is the one its inflation
        // uses.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        BaseLoadView view = new BaseLoadView(activity, attrs);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        // vFlBaseParent holds the loading, empty and error panels; before any state call it must
        // not be seen.
        assertFalse(Seen.seen(view.findViewById(R.id.vFlBaseParent)));
        view.showLoading("loading");
        ShadowLooper.idleMainLooper();
        Shown.text(view, "loading");
        view.showError("failed", "retry", null, false);
        ShadowLooper.idleMainLooper();
        assertFalse(Seen.shows(view, "loading"));
        // Shown.text fails the test if the error state's button text cannot be seen, even after
        // scrolling.
        Shown.text(view, "retry");
        view.showContent();
        ShadowLooper.idleMainLooper();
        assertFalse(Seen.seen(view.findViewById(R.id.vFlBaseParent)));
    }
}
