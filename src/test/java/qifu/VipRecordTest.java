/*
 * Checks that a zodiac chart opened by a signed-in user turns up as a row in the VIP record list
 * on the Me screen. It mounts PersonCenterFragment in a bare AppCompatActivity and waits for the
 * record list to hold its single starting row. It then pauses that screen and opens
 * XzPPDetailActivity through its action intent. It polls the backend's history list until the
 * action appears, resumes the Me screen, and polls the adapter's list for a row with the chart's
 * title and module type. The @After sign-out clears the static login handler, so the next test
 * starts signed out.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.xzpp.activity.XzPPDetailActivity;
import oms.mmc.mine.person.PersonCenterFragment;
import oms.mmc.mine.vip.center.record.VipCenterRecordAdapter;

/** A reading the user opens is kept in his history: back on the Me tab, "my records" lists it under the VIP entry. */
@RunWith(RobolectricTestRunner.class)
public class VipRecordTest {

    /** What the stand-in keeps in the user's history (as the record page asks for it). */
    private static String kept(String userId) throws Exception {
        // The host comes from the lingji.api.host system property, so the backend the app talks to
        // is the one queried. The raw body is returned, so callers can only test whether a text is
        // contained in it.
        okhttp3.Request list = new okhttp3.Request.Builder().url(System.getProperty("lingji.api.host") + "/v3/history/list?user_id=" + userId).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(list).execute()) {
            return r.body().string();
        }
    }

    /**
     * Runs after every test, also after a failing one. Without it, the user signed in here would
     * still be signed in for the next test class.
     */
    @After // the signed-in user stays in the login handler (a static)
    public void signOut() {
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anOpenedReadingIsListedInMyRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in and then refreshes the user, so the fragment finds a signed-in user with
        // current data as soon as it is added.
        GodIntroduceTest.login(context, "13900001195");
        StandIn.refreshUser(context);
        ActivityController<AppCompatActivity> me = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // An AppCompat theme is set on the host before the fragment is added, since the fragment's
        // views are inflated with the host's theme.
        me.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PersonCenterFragment person = new PersonCenterFragment();
        // commitNow adds the fragment synchronously, so person.getView() exists on the first pass
        // of the loop below.
        me.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, person).commitNow();
        RecyclerView records = null;
        // Polls up to 100 times with a 200 ms settle each. records stays null until the list is
        // found in the fragment's view, and its count stays 0 until the reply has been bound. The
        // loop ends on the first pass that finds a non-empty list.
        for (int i = 0; i < 100 && (records == null || records.getAdapter().getItemCount() == 0); i++) {
            Screens.settle(200);
            records = VipCentreDetailTest.listOf(person.getView(), VipCenterRecordAdapter.class);
        }
        // The list must start with exactly one row. The search below starts at index 1, so this
        // starting row is never taken for the reading.
        assertEquals(1, records.getAdapter().getItemCount());

        // The user leaves the Me tab for his zodiac chart (as reopened from the history), which records the reading.
        me.pause();
        // The app id is set before the chart opens, since the online parameters its screens read
        // are keyed by it.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        // setup() brings the chart activity to resumed and pause() leaves it, the visit that
        // should add it to the history.
        Robolectric.buildActivity(XzPPDetailActivity.class, Screens.open(ActionConstants.ACTION_XINGZUOPAIPAN, "1")).setup().pause();
        // Polls the backend's history for the signed-in user until it contains the chart's action
        // name, for at most 100 × 200 ms.
        for (int i = 0; i < 100 && !kept(LoginManager2.getMsgHandler().getUserId()).contains(ActionConstants.ACTION_XINGZUOPAIPAN); i++) {
            Screens.settle(200);
        }
        Screens.settle(500);
        me.resume();
        String title = context.getString(oms.mmc.liba_power.R.string.lj_service_xzpp);
        int row = -1;
        // Reads the adapter's public list field directly on each of up to 100 passes. row stays -1
        // until an entry from index 1 on matches both the localized title and the module type.
        for (int i = 0; i < 100 && row < 0; i++) {
            Screens.settle(200);
            java.util.List<VipHistoryRecordBean> list = ((VipCenterRecordAdapter) records.getAdapter()).list;
            for (int k = 1; k < list.size(); k++) {
                if (title.equals(list.get(k).getTitle()) && ActionConstants.ACTION_XINGZUOPAIPAN.equals(list.get(k).getModuleType())) row = k;
            }
        }
        // row > 0 holds only when the reading was found after the starting row.
        assertTrue(row > 0);
        Screens.settle(300);
        // Both the title and the row's entry text are then looked up on the record list itself,
        // not only in the adapter's data.
        Shown.text(records, title);
        Shown.text(records, "进入星座排盘");
    }
}
