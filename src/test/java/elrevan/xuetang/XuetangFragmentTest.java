package elrevan.xuetang;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.lingji.plug.R;

/** The Zi Wei school: open the main-star lessons, tap a star, and its lesson text opens under it. */
@RunWith(RobolectricTestRunner.class)
public class XuetangFragmentTest {

    @Test
    public void tappedLessonShowsItsText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        XuetangFragment fragment = new XuetangFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("十四主星", fragment.adapter.getGroup(1));
        fragment.listView.expandGroup(1);
        // Flat positions: group 0, group 1, then group 1's first child (紫微星).
        fragment.listView.performItemClick(null, 2, fragment.adapter.getChildId(1, 0));

        View row = fragment.adapter.getChildView(1, 0, false, null, fragment.listView);
        assertEquals("紫微星", ((TextView) row.findViewById(R.id.xuetang_child_title_text)).getText().toString());
        TextView lesson = row.findViewById(R.id.xuetang_child_analysis_text);
        assertEquals(View.VISIBLE, lesson.getVisibility());
        assertEquals(activity.getResources().getStringArray(R.array.elrevan_plug_zhuxing_detail)[0], lesson.getText().toString());

        View other = fragment.adapter.getChildView(1, 1, false, null, fragment.listView);
        assertEquals(View.GONE, other.findViewById(R.id.xuetang_child_analysis_text).getVisibility());
    }
}
