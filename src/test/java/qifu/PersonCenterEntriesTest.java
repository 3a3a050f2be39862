package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.mine.person.PersonCenterFragment;
import oms.mmc.mine.vip.center.VipPowerAdapter;

/** The Me tab lists its entries; a tap on an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterEntriesTest {

    private static RecyclerView powerList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof VipPowerAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = powerList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PersonCenterFragment fragment = new PersonCenterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle(500);

        RecyclerView list = powerList(fragment.getView());
        assertNotNull(list);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        String[] screens = {"UserOrderAcitvity", "UserOrderAcitvity", null, null, "ChoiceActivity", "SettingActivity"};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] == null) continue;
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Screens.settle(700);
            Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull("entry " + position, started);
            assertEquals(screens[position], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
