/*
 * Hosts PersonCenterFragment in a bare AppCompatActivity, finds its RecyclerView backed by
 * VipPowerAdapter, and checks that it holds ten items. For four entries, found by their visible
 * label, it taps the row and compares the simple class name of the next started intent. Each tap
 * must start exactly the named screen before the next entry is tried.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.mine.person.PersonCenterFragment;
import oms.mmc.mine.vip.center.VipPowerAdapter;

/** The Me tab lists its entries; a tap on an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterEntriesTest {

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The AppCompat theme is set before the fragment is added, because the fragment's views
        // are inflated by commitNow.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PersonCenterFragment fragment = new PersonCenterFragment();
        // commitNow adds the fragment synchronously, so getView is non-null by the time the list
        // is searched.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle(500);

        RecyclerView list = VipCentreDetailTest.listOf(fragment.getView(), VipPowerAdapter.class);
        assertEquals(10, list.getAdapter().getItemCount());
        // Each pair is a row label and the simple class name it must start; both order entries
        // lead to the same activity.
        String[][] entries = {{"普通订单", "UserOrderAcitvity"}, {"测算订单", "UserOrderAcitvity"}, {"我的档案", "ChoiceActivity"}, {"我的设置", "SettingActivity"}};
        for (String[] entry : entries) {
            Shown.tap(list.findContainingItemView(Shown.text(list, entry[0])));
            Screens.settle(700);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // start caused by its own tap.
            Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(entry[0], started);
            // The regex drops everything up to the last dot, so ".order.UserOrderAcitvity" and a
            // fully qualified name both become "UserOrderAcitvity".
            assertEquals(entry[1], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
