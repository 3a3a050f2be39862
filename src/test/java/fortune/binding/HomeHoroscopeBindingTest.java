/*
 * Inflates the home horoscope layout through the binding's static inflate into a fresh
 * FrameLayout, then checks the resulting view tree.
 */
package fortune.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

/** The home horoscope page's binding inflates its layout from the built resources. */
@RunWith(RobolectricTestRunner.class)
public class HomeHoroscopeBindingTest {

    @Test
    public void inflatesTheRefreshLayoutAroundTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        FrameLayout parent = new FrameLayout(activity);

        // With attachToParent set to true, the inflated tree is added to parent, and the second
        // assertion relies on that.
        HomeHoroscopeBinding binding =
                HomeHoroscopeBinding.inflate(LayoutInflater.from(activity), parent, true);

        // The refresh layout is the layout's top view, so the binding's root and its refresh field
        // are the same object.
        assertSame(binding.getRoot(), binding.vSrlHomeHoroscope);
        assertSame(parent, binding.getRoot().getParent());
        // A non-null parent shows that the list was found inside the inflated tree.
        assertTrue(binding.vRvHomeHoroscope.getParent() != null);
    }
}
