/*
 * Runs the push-info table through one lifecycle. Two rows are inserted, one push and one local
 * notify, and both start undownloaded. Marking the push row downloaded makes it the ready row.
 * Deleting local notify rows then removes the other. The database manager must be initialized and
 * the table created before any controller call.
 */
package oms.mmc.push.lock.server.iml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.util.ScreenLockGreenDaoManager;

/** Screen-lock push rows: insert, download mark, ready query, local delete. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockPushInfoControllerTest {

    @Test
    public void lifecycle() {
        // The manager is initialized before the controller is created, and `initTable` runs before
        // any insert.
        ScreenLockGreenDaoManager.init(RuntimeEnvironment.getApplication());
        ScreenLockPushInfoController controller = new ScreenLockPushInfoController();
        controller.initTable(RuntimeEnvironment.getApplication());

        ScreenLockPushInfoModel push = controller.insertScreenLockPushInfo(true, ScreenLockConstants.ImportType.Push,
                ScreenLockConstants.ActionCode.OpenUrl.getCode(), "{}", "http://img.example/a.png");
        controller.insertScreenLockPushInfo(true, ScreenLockConstants.ImportType.LocalNotify,
                ScreenLockConstants.ActionCode.OpenInnerModule.getCode(), "{}", "http://img.example/b.png");
        // A row's pushInfoId is its database row id written as a string, and that id is what the
        // download mark below takes.
        assertEquals(String.valueOf(push.getRowId()), push.getPushInfoId());
        assertEquals(2, controller.queryAllNoDownloadPushInfo().size());
        // Nothing counts as ready until a row has been marked downloaded.
        assertNull(controller.queryRecentlyReadyPushInfo());

        // Marking stores the directory and file name, so this row leaves the undownloaded set and
        // becomes the ready one.
        controller.markScreenLockPushInfoIsDownload(push.getPushInfoId(), "/dir", "a.png");
        assertEquals(1, controller.queryAllNoDownloadPushInfo().size());
        ScreenLockPushInfoModel ready = controller.queryRecentlyReadyPushInfo();
        assertEquals("a.png", ready.getDownloadImageFileName());
        assertEquals(ScreenLockConstants.ImportType.Push.getType(), ready.getImportType());

        controller.deleteLocalNotifyScreenLockInfo();
        // Only the local-notify row was still undownloaded, so deleting local-notify rows leaves
        // zero. The downloaded push row is not counted here.
        assertEquals(0, controller.queryAllNoDownloadPushInfo().size());
    }
}
