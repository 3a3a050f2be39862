/*
 * Checks the lock-screen push path. A pushed JSON notice is stored as a not-yet-downloaded row
 * with push import type and open-link action, and the default handler opens that link with
 * ACTION_VIEW when the slide finishes. The `@Before`/`@After` method clears the database manager's
 * static instance through reflection, so each test starts and ends as on a fresh process.
 */
package oms.mmc.push.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.handler.impl.DefaultScreenLockHandler;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;
import oms.mmc.push.lock.util.ScreenLockGreenDaoManager;

/** A pushed "open link" notice is stored for the lock screen, and a finished slide opens the link. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockMessageHandlerTest {

    /**
     * Statics outlive a test in Robolectric's sandbox; the database manager opens its session only
     * while no instance is held, as on a fresh process start, so each test starts and ends without one.
     */
    @Before
    @After
    public void forgetDatabaseManager() throws Exception {
        Field instance = ScreenLockGreenDaoManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The field is static, so `Field.set` takes null as its receiver, and null is the new
        // value.
        instance.set(null, null);
    }

    @Test
    public void pushedUrlNoticeIsStoredAndOpenedAfterTheSlide() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenLockAgent.init(app, null, () -> Activity.class, "test-app");
        // With no handler passed to `init`, the agent falls back to `DefaultScreenLockHandler`,
        // which the slide step below uses.
        assertTrue(ScreenLockAgent.getInstance().getScreenLockHandler() instanceof DefaultScreenLockHandler);

        new ScreenLockMessageHandler().openUrlWithScreenLock(app,
                "{\"url\":\"https://page.example/a\",\"imageUrl\":\"https://img.example/a.png\","
                        + "\"importType\":\"1\",\"actionCode\":\"111\",\"isOpen\":true}");
        // Storing the notice may be posted to the main looper, so the looper is idled before
        // querying.
        shadowOf(Looper.getMainLooper()).idle();

        // Picks the stored row by its image URL, since other rows may exist. If several match, the
        // last one is kept.
        ScreenLockPushInfoModel notice = null;
        for (ScreenLockPushInfoModel stored : new ScreenLockPushInfoController().queryAllNoDownloadPushInfo()) {
            if ("https://img.example/a.png".equals(stored.getImageUrl())) {
                notice = stored;
            }
        }
        assertNotNull(notice);
        assertEquals(ScreenLockConstants.ActionCode.OpenUrl.getCode(), notice.getAction());
        assertEquals(ScreenLockConstants.ImportType.Push.getType(), notice.getImportType());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Finishing the slide on the stored notice starts an ACTION_VIEW intent for the notice's
        // url on the given activity.
        ScreenLockAgent.getInstance().getScreenLockHandler().onHandleSlideScreenLockFinish(activity, notice);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://page.example/a", opened.getDataString());
    }
}
