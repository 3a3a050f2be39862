package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import calravio.talvavan.com.lib.CalraVioController;
import oms.mmc.fortunetelling.baselibrary.core.inter.NewPlugInterface;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.WebBrowserActivity;
import oms.mmc.web.WebIntentParams;

/** The tests tab: the sections of "calravio-tab" come from the backend, and tapping an icon opens its page through PluginAppController. */
@RunWith(RobolectricTestRunner.class)
public class CalraVioFragmentTest {

    @Test
    public void listsTheTabAndOpensAnEntry() throws Exception {
        // The launcher (WelComeActivity) asks for the online parameters with the app id first.
        OnlineParamManager.getInstance().requestOnlineData(FortunePayFragment.APP_ID, null);
        // The main screen's presenter sets this handler before the tab is shown.
        CalraVioController.getInstance().setClickItemInterface(new NewPlugInterface());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalraVioFragment fragment = CalraVioFragment.Companion.newInstance("calravio-tab");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = activity.findViewById(R.id.vRvCe);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView icons = list.findViewById(R.id.recycleView);
        icons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 1080, 600);
        assertEquals(3, icons.getAdapter().getItemCount());
        View first = icons.getChildAt(0);
        assertEquals("每日运势", ((TextView) first.findViewById(R.id.tv_text)).getText().toString());

        first.findViewById(R.id.iv_icon).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((WebIntentParams) next.getExtras().get("com_velviria_web_intent_params")).getUrl().startsWith("https://m.example/fortune/day"));
    }
}
