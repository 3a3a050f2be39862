/*
 * Builds the home tab's layout in a Robolectric activity and passes the inflated tree to the
 * binding's constructor. It then checks that the binding keeps that tree as its root, and that its
 * frame field is the same view an id lookup returns.
 */
package fortune.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.corelibrary.R;

/** The home tab's data binding finds its views in the built layout through the layout's tags and ids. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeQifuBindingTest {

    @Test
    public void bindsTheRootAndTheFrameById() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating because the inflater reads the layout's attributes
        // against the activity's theme at that moment.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        View root = LayoutInflater.from(activity).inflate(R.layout.lj_core_fragment_home_qifu, null, false);

        // The null first argument gives no binding component; only the root view is passed.
        FragmentHomeQifuBindingImpl binding = new FragmentHomeQifuBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertNotNull(binding.vFrameLayout);
        assertSame(root.findViewById(R.id.vFrameLayout), binding.vFrameLayout);
    }
}
