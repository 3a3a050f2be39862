package oms.mmc.centerservice.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.centerservice.R;

/** BaseLoadView switches between its loading, empty, error and content panels. */
@RunWith(RobolectricTestRunner.class)
public class BaseLoadViewTest {

    @Test
    public void showsOnePanelAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        BaseLoadView view = new BaseLoadView(activity, attrs);

        assertEquals(View.GONE, view.findViewById(R.id.vFlBaseParent).getVisibility());

        view.showLoading("loading");
        assertEquals(View.VISIBLE, view.findViewById(R.id.vFlBaseParent).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.vLlBaseLoad).getVisibility());
        assertEquals("loading", ((TextView) view.findViewById(R.id.vTvBaseLoadMsg)).getText().toString());

        view.showError("failed", "retry", null, false);
        assertEquals(View.GONE, view.findViewById(R.id.vLlBaseLoad).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.vLlBaseError).getVisibility());
        assertEquals("retry", ((TextView) view.findViewById(R.id.vTvBaseErrorRetry)).getText().toString());

        view.showContent();
        assertEquals(View.GONE, view.findViewById(R.id.vFlBaseParent).getVisibility());
    }
}
