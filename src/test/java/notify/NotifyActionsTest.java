/*
 * Checks how notice action codes are routed. Two tests build an intent with SpecialDateNotifier
 * for an action code, run it through UIControllerActivity and check which activity it starts. The
 * third stores a due window notice and calls WindowNotifier twice with the same id, expecting only
 * the first call to start WindowNotifyActivity. That window must show the notice's texts, and its
 * open button must start the web browser screen and finish the window. The @Before hook sets the
 * app id every test needs.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import database.WindowEntity;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;
import oms.mmc.fortunetelling.corelibrary.activity.WebBrowserActivity;
import oms.mmc.fortunetelling.corelibrary.activity.WindowNotifyActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;

/** Push and in-app notices: the action code a notice carries opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotifyActionsTest {

    @org.junit.Before
    public void onlineParamsOfTheApp() {
        // What WelComeActivity's online-parameter request sets before any screen opens.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
    }

    @Test
    public void specialDateActionCodeOpensItsFeatureAndTheControllerCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // No content is needed for this code, so the third argument is null.
        Intent intent = new SpecialDateNotifier().buildActionIntent(app, UIControllerActivity.CODE_GUANYIN, null);
        UIControllerActivity controller = Robolectric.buildActivity(UIControllerActivity.class, intent).setup().get();
        Intent opened = shadowOf(controller).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
        // The controller only forwards the action, so it must finish once the target has started.
        assertTrue(controller.isFinishing());
    }

    @Test
    public void wapCodeOpensTheMainScreenWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new SpecialDateNotifier().buildActionIntent(app, UIControllerActivity.CODE_WAP, "https://m.example/a");
        UIControllerActivity controller = Robolectric.buildActivity(UIControllerActivity.class, intent).setup().get();
        Intent opened = shadowOf(controller).getNextStartedActivity();
        assertEquals(SuperMainActivity.class.getName(), opened.getComponent().getClassName());
        // The URL passed as content must arrive unchanged under SuperMainActivity.KEY_URL.
        assertEquals("https://m.example/a", opened.getStringExtra(SuperMainActivity.KEY_URL));
    }

    @Test
    public void dueWindowNoticeShowsOnceAndItsButtonOpensTheUrl() {
        Application app = RuntimeEnvironment.getApplication();
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // A start of now and a span of 3600 make the notice due; the empty strings leave optional
        // fields blank.
        WindowEntity notice = new WindowEntity(null, "102", "https://m.example/notice", "初一上香", now, 3600,
                "", "祈福", "心想事成", "今日初一", "", null);
        DbManager.insertOrUpdateWindow(notice);

        new WindowNotifier().showNotify(app, 516891);
        // The window notice is started from the application context, so the intent is read from
        // the application's shadow.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(WindowNotifyActivity.class.getName(), shown.getComponent().getClassName());
        // A second call with the same id must start nothing, so the notice is shown only once.
        new WindowNotifier().showNotify(app, 516891);
        assertNull(shadowOf(app).getNextStartedActivity());

        WindowNotifyActivity window = Robolectric.buildActivity(WindowNotifyActivity.class, shown).setup().get();
        // Shown.text checks that each text is on the window; nothing is kept from these calls.
        Shown.text(window.getWindow().getDecorView(), "今日初一");
        Shown.text(window.getWindow().getDecorView(), "初一上香");
        Shown.tap(window.findViewById(R.id.lingji_notify_open_button));
        Intent opened = shadowOf(window).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(window.isFinishing());
    }
}
