/*
 * Runs the palm pipeline end to end in Robolectric. A PNG written to the cache is what
 * FullCameraView shoots. OpenDocumentContract parses the camera activity's result into a Uri, the
 * analysis screen takes that Uri and starts the report, and the report must show a score and a
 * shape text. The content resolver shadow plays the gallery, routing writes and reads for one
 * image entry through a shared byte buffer. A second test recreates the report to check that its
 * pages come back from saved state.
 */
package oms.mmc.liba_power.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import analytics.OnlineParamManager;
import app.camera.OpenDocumentContract;
import app.fortune.pay.FortunePayFragment;
import com.talvavan.aicamera.lib.FullCameraView;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.ai.activity.AnalysisReportActivity;
import oms.mmc.liba_power.ai.activity.CameraActivity;
import oms.mmc.liba_power.ai.activity.PalmistryAnalysisActivity;
import oms.mmc.liba_power.ai.type.ReportType;
import start.Seen;

/**
 * AI palm reading: the camera (a stand-in that sees a picture file) shoots a palm, the picture is
 * kept in the gallery and handed back to the palm card's launcher (OpenDocumentContract), the
 * analysis screen uploads and scans it, then opens the report, which shows the palm's score. The
 * report's pages come back after a rotation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PalmReadingTest {

    /**
     * Polls until the supplier gives non-null, for up to 30 s of wall time, moving the looper
     * clock 50 ms per round. It returns null on timeout, so callers assert on the result.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        T value = found.get();
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            value = found.get();
        }
        return value;
    }

    @Test
    public void aPalmShotIsReadAndItsScoreShownInTheReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app id the start screen (WelComeActivity) gives the online settings.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        File picture = new File(app.getCacheDir(), "palm.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 250, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // From here on, the camera view shoots this file instead of reading a real sensor.
        FullCameraView.setPictureFile(picture);
        // The phone's gallery keeps what is written to the picture's new entry.
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // With the counter at 0, the first insert into the images table comes back as .../1, the
        // entry registered below; a second insert would get another id.
        gallery.setNextDatabaseIdForInserts(0);
        Uri entry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream kept = new ByteArrayOutputStream();
        // Writes to the entry go into kept. Each read gets a fresh stream over kept's bytes at
        // that moment, so the analysis screen reads back what the camera wrote.
        gallery.registerOutputStream(entry, kept);
        gallery.registerInputStreamSupplier(entry, () -> new ByteArrayInputStream(kept.toByteArray()));

        // The palm card's launcher opens the camera for a palm (input 0) and reads its result.
        OpenDocumentContract contract = new OpenDocumentContract();
        // visible() attaches and shows the window, which the visibility checks on the shutter
        // need.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, contract.createIntent(app, 0)).setup().visible().get();
        View shutter = camera.findViewById(R.id.btnShutter);
        // Before the shot, the shutter must be visible and the hand-scanner prompt must be on
        // screen.
        assertTrue(Seen.seen(shutter) && Seen.shows(camera.getWindow().getDecorView(), camera.getString(R.string.lj_ai_main_hand_scanner)));
        shutter.performClick();
        // Until the camera finishes, the supplier gives null and polling goes on; after that, the
        // contract turns the result code and intent into the Uri.
        Uri shot = waitFor(() -> camera.isFinishing()
                ? contract.parseResult(shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent()) : null);
        // The shot must come back as the registered gallery entry, not as the cache file's own
        // location.
        assertEquals(entry, shot);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PalmistryAnalysisActivity.Companion.startUI(caller, shot, LJUserManage.INSTANCE.getDefaultUserRecord(false), ReportType.PalmistryShape);
        PalmistryAnalysisActivity analysis = Robolectric.buildActivity(PalmistryAnalysisActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // getNextStartedActivity stays null until analysis starts something, which serves as the
        // not-yet value for waitFor.
        Intent toReport = waitFor(() -> shadowOf(analysis).getNextStartedActivity());
        assertEquals(AnalysisReportActivity.class.getName(), toReport.getComponent().getClassName());
        // Analysis finishes itself once it hands off to the report.
        assertTrue(analysis.isFinishing());

        AnalysisReportActivity report = Robolectric.buildActivity(AnalysisReportActivity.class, toReport).setup().visible().get();
        View screen = report.getWindow().getDecorView();
        // Some text must equal "86" exactly, and 木形手 must be shown somewhere on the screen.
        TextView score = waitFor(() -> Seen.find(screen, s -> s.equals("86")));
        assertTrue(score != null && Seen.shows(screen, "木形手"));
    }

    @Test
    public void theReportOpensAgainAfterARotation() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AnalysisReportActivity.Companion.startUI(caller, ReportType.PalmistryFinger);
        ActivityController<AnalysisReportActivity> report = Robolectric.buildActivity(AnalysisReportActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible();
        // Idling 100 ms before and after recreate lets the posted page setup run. Views are then
        // read through report.get(), because recreate replaces the activity instance.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The system rebuilds the report pages from their saved state.
        report.recreate();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View screen = report.get().getWindow().getDecorView();
        assertTrue(Seen.shows(screen, report.get().getString(R.string.lj_ai_type_palmistry_finger)));
    }
}
