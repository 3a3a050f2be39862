/*
 * Opens the Zi Wei module with argument "6", which starts the fragment display activity hosting
 * the school fragment. The test taps the 十四主星 group in its expandable list and then that group's
 * first star, 紫微星. After that, the first lesson text from the plug's string array must be shown
 * and the second must not.
 */
package elrevan.xuetang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.ui.fragment.FragmentDisplayActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.lingji.plug.R;
import start.Seen;

/** The Zi Wei school (Zi Wei "6"): open the main-star lessons, tap a star, and its lesson text opens under it. */
@RunWith(RobolectricTestRunner.class)
public class XuetangFragmentTest {

    @Test
    public void tappedLessonShowsItsText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_ZIWEIDOUSHU, "6");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // openModule started the display activity from the host, and that intent is used to build
        // it.
        FragmentActivity school = Robolectric.buildActivity(FragmentDisplayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The school fragment is the first fragment in the activity's manager.
        XuetangFragment fragment = (XuetangFragment) school.getSupportFragmentManager().getFragments().get(0);
        View root = school.getWindow().getDecorView();

        TextView mainStars = Seen.find(root, "十四主星"::equals);
        // Tapping the group header expands it, so its star rows are created.
        fragment.listView.performItemClick(mainStars, fragment.listView.getPositionForView(mainStars), 1);
        ShadowLooper.idleMainLooper();
        // The star rows exist only after the looper has run the expansion.
        TextView ziWei = Seen.find(root, "紫微星"::equals);
        // getChildId(1, 0) is the id of group 1's first child, the row tapped here.
        fragment.listView.performItemClick(ziWei, fragment.listView.getPositionForView(ziWei), fragment.adapter.getChildId(1, 0));
        ShadowLooper.idleMainLooper();

        String[] lessons = school.getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail);
        // Only the tapped star's lesson opens: entry 0 of the array is shown and entry 1 is not.
        assertNotNull(Seen.find(root, lessons[0]::equals));
        assertNull(Seen.find(root, lessons[1]::equals));
    }
}
