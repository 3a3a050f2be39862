/*
 * Opens the area picker under a Chinese default locale and picks a country, province, city and
 * district one list at a time, checking at each level that the expected name is the first entry.
 * After the last pick, the activity must finish with result code 2 and carry the four names and
 * the area extra. The picking sits in its own method so the locale is restored whatever happens.
 */
package oms.mmc.fortunetelling.baselibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.Shown;

/** The VIP gift's address: country, province, city and district are picked in turn and sent back with result code 2. */
@RunWith(RobolectricTestRunner.class)
public class LingjiAreaChoiceActivityTest {

    @Test
    public void picksAnAddressDownToTheDistrict() {
        Locale before = Locale.getDefault();
        // The picker's names are expected in Chinese, so the default locale is switched before the
        // activity is built. The finally block puts the previous locale back even when an
        // assertion fails, so other tests are unaffected.
        Locale.setDefault(Locale.CHINA);
        try {
            pickBeijingDongcheng();
        } finally {
            Locale.setDefault(before);
        }
    }

    private void pickBeijingDongcheng() {
        LingjiAreaChoiceActivity activity = Robolectric.buildActivity(LingjiAreaChoiceActivity.class).setup().get();
        // The same ListView is used for every level, so it is found once under frameLayout and its
        // adapter is read again after each tap.
        ListView list = findList(activity.findViewById(R.id.frameLayout));

        String[] expected = {"中国", "北京市", "北京市", "东城区"};
        for (String name : expected) {
            // Lets the previous tap's new level be bound before its first entry is read.
            ShadowLooper.idleMainLooper();
            assertEquals(name, list.getAdapter().getItem(0));
            // The row is found by its text, turned into a position with getPositionForView, and
            // tapped through the list's item click.
            Shown.tapRow(list, list.getPositionForView(Shown.text(list, name)));
        }

        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        // 0 is the default when the extra is missing, so this check also proves the extra was set.
        assertEquals(1, data.getIntExtra("area", 0));
        assertEquals("中国", data.getStringExtra("country"));
        assertEquals("北京市", data.getStringExtra("province"));
        assertEquals("北京市", data.getStringExtra("city"));
        assertEquals("东城区", data.getStringExtra("district"));
    }

    /**
     * A depth-first search that returns the first ListView in child order, or null when the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
