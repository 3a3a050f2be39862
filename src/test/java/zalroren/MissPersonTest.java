package zalroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.RequestApi;
import app.fortune.pay.Settings2;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;

/**
 * The memorial hall's list of remembered people: adding a name goes to the backend, which gives it
 * a missid, and the person is kept in the hall's local database; loading the list again from the
 * backend brings the same person back after the local rows are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class MissPersonTest {

    private static void await(AtomicBoolean done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no answer from the backend", done.get());
    }

    private static ZalroRenManager.ResultCallback<Object> until(final AtomicBoolean done) {
        return new ZalroRenManager.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                done.set(true);
            }

            @Override
            public void onFaile(Object result) {
            }
        };
    }

    @Test
    public void addedPersonIsKeptLocallyAndComesBackFromTheBackend() throws Exception {
        // What the application's start-up does before the hall opens.
        Settings2.init(RuntimeEnvironment.getApplication());
        ZalroRenDataManager.getDaoMaster(RuntimeEnvironment.getApplication());
        ZalroRenManager manager = new ZalroRenManager(RequestApi.getInstance(), ZalroRenDataManager.getInstance());

        AtomicBoolean added = new AtomicBoolean();
        manager.addMissPerson("user-7", "李明", until(added));
        await(added);

        List<JiBaiMissPerson> local = manager.getMissPersonList();
        assertEquals(1, local.size());
        assertEquals("李明", local.get(0).getName());
        int missId = local.get(0).getMissid();
        assertTrue(missId > 0);

        manager.deleteDBdata();
        assertTrue(manager.getMissPersonList().isEmpty());

        AtomicBoolean loaded = new AtomicBoolean();
        manager.loadMissPerson("user-7", until(loaded));
        await(loaded);

        List<JiBaiMissPerson> reloaded = manager.getMissPersonList();
        assertEquals(1, reloaded.size());
        assertEquals("李明", reloaded.get(0).getName());
        assertEquals(missId, (int) reloaded.get(0).getMissid());
    }
}
