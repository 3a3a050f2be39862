/*
 * Stores a notice that starts now with a span of 3600 and runs NoticeChecker.showNotify with a
 * fixed notification id. The posted notification is then read back by that id. Its content intent
 * must carry the backend-remind action. Building UIControllerActivity from that intent must start
 * the main screen with the notice's action code and JSON content as extras.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;

/** A backend notice that is due is posted once as a notification; its tap hands the notice's action to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NoticeCheckerTest {
    @Test
    public void dueBackendNoticeIsPostedAndItsTapRunsTheAction() {
        Application app = RuntimeEnvironment.getApplication();
        // The start time uses the yyyyMMddHHmmss form the entity stores and is set to now, so the
        // notice is due when checked.
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        DbManager.insertOrUpdateNotice(new database.NoticeEntity(null, "110", "{\"modulename\":\"ljvip\"}", "今日有新的祈福活动", now, 3600, null));

        // The same id 516890 is used below to find the posted notification; a different id would
        // find nothing.
        new NoticeChecker().showNotify(app, 516890);
        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(manager).getNotification(516890);
        // Robolectric's shadow of the PendingIntent gives the intent it wraps without sending it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(UIControllerActivity.ACTION_SHOW_BACKEND_REMIND, tap.getAction());

        UIControllerActivity controller = Robolectric.buildActivity(UIControllerActivity.class, tap).setup().get();
        Intent opened = shadowOf(controller).getNextStartedActivity();
        assertEquals(SuperMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("110", opened.getStringExtra("action"));
        assertEquals("{\"modulename\":\"ljvip\"}", opened.getStringExtra("actioncontent"));
    }
}
