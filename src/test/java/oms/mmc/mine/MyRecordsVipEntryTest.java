/*
 * Checks the Me tab's record area for a signed-in user who has opened nothing: the VIP entry text
 * must appear, and no shown text may contain "null". It hosts `PersonCenterFragment` in a bare
 * `AppCompatActivity` and polls the view tree until the entry's text loads. `@After` signs out so
 * the login does not leak into other tests.
 */
package oms.mmc.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.login.facade.LoginManager2;
import oms.mmc.mine.person.PersonCenterFragment;
import start.Seen;

/** The Me tab's records of a user who opened nothing yet: only the VIP entry, named 进入会员中心. */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsVipEntryTest {

    @After
    public void signOut() {
        // Signing out through the same login handler keeps the next test from starting with this
        // account.
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void vipEntryIsNamed() throws Exception {
        qifu.GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900003737");
        AppCompatActivity me = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An AppCompat theme without an action bar is set before the fragment is added, since its
        // views are inflated under the activity's theme.
        me.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PersonCenterFragment person = new PersonCenterFragment();
        // `commitNow` attaches the fragment synchronously, so its views exist before polling
        // starts.
        me.getSupportFragmentManager().beginTransaction().add(android.R.id.content, person).commitNow();
        View root = me.getWindow().getDecorView();
        // Polls at most 100 rounds, each advancing the looper 100 ms and sleeping 50 ms of real
        // time, until any text starting with "进入" appears. That is at most about 10 s of looper
        // time and 5 s of wall time.
        for (int i = 0; i < 100 && Seen.find(root, t -> t.startsWith("进入")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull(Seen.find(root, "进入会员中心"::equals));
        // Java string concatenation turns a missing value into the text "null", so no shown text
        // may contain it.
        assertNull(Seen.find(root, t -> t.contains("null")));
    }
}
