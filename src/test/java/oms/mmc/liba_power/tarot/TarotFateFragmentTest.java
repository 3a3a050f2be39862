package oms.mmc.liba_power.tarot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.liba_power.tarot.fragment.TarotFateFragment;

/**
 * A spread page of TaroArrayActivity (the career group, tab 1) lists the spreads the server holds
 * for that group, each with its title and card count.
 */
@RunWith(RobolectricTestRunner.class)
public class TarotFateFragmentTest {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void careerGroupListsItsSpreads() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TarotFateFragment fragment = new TarotFateFragment();
        fragment.setGroup(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("事业现状如何") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown.clear();
            texts(fragment.requireView(), shown);
        }

        assertTrue(shown.toString(), shown.contains("事业现状如何"));
        assertTrue(shown.toString(), shown.contains("抽5张牌"));
    }
}
