/*
 * Records one five-minute sitting for the signed-in user through RequestApi. It then opens daily
 * practice, switches to the second tab and waits until the tab shows 5分钟 as today's time and 1次 as
 * today's count. The sitting must be acknowledged before the page is built, because the tab shows
 * what the backend holds.
 */
package qifu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RequestApi;
import app.callback2.JsonCallback;
import app.login.facade.LoginManager2;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;
import oms.mmc.qifumainview.bean.DalteVelBean;
import start.Seen;

/**
 * Daily practice's helper tab (每日修行助手): it shows today's and the accumulated meditation
 * record the backend keeps for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DayDoctrineTest {

    @Test
    public void helperTabShowsTodaysMeditation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900004646");
        // A five-minute sitting finished as the meditation screen reports it (DalteVelPresenter).
        boolean[] sat = {false};
        // The first argument matches the user id that login derives from the account's last four
        // digits. The sitting length is 5.
        RequestApi.getInstance().getDalteVelFinish("4646", "75", "5", new JsonCallback<DalteVelBean>() {
            @Override
            public void onSuccess(HttpResult<DalteVelBean> result) {
                // Only a code of "1" counts as success. Any other code leaves sat false, and the
                // loop below runs out.
                sat[0] = "1".equals(result.body().getCode());
            }
        });
        // Waits up to 100 rounds of 100 ms. The one-element array lets the anonymous callback set
        // a flag that this loop reads.
        for (int i = 0; i < 100 && !sat[0]; i++) {
            Screens.settle(100);
        }

        DayTaskActivity page = Robolectric.buildActivity(DayTaskActivity.class,
                Screens.open(ActionConstants.ACTION_MEIRIXIUXING, "")).setup().get();
        TabLayout tabs = Screens.seen((TabLayout) page.findViewById(R.id.vTl));
        // The TabLayout's first child holds the tab views, so child 1 is the second tab, the
        // helper.
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        View screen = page.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s of wall time for 5分钟 to appear, since the tab fills in its numbers only
        // after the tap.
        while (!Seen.shows(screen, "5分钟") && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        TextView minutes = Screens.text(screen, "5分钟");
        assertEquals(R.id.vTvToDayTimes, minutes.getId());
        // The count is looked up from the parent of the minutes text, so it must sit in the same
        // container.
        assertEquals("1次", Screens.seen((TextView) ((View) minutes.getParent()).findViewById(R.id.vTvToDayTime)).getText().toString());
        LoginManager2.getMsgHandler().quit(context);
    }
}
