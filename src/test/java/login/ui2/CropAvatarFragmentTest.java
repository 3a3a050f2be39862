package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static login.OnScreen.tapText;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;


import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;
import login.StandInCalls;

/** The profile's avatar row: a picture picked from the album is cropped, and the cropped one becomes the account's avatar. */
@RunWith(RobolectricTestRunner.class)
public class CropAvatarFragmentTest {

    /**
     * Runs after each test so that answers still pending for its screens arrive before the next
     * test starts.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void pickedPictureIsCroppedAndUploadedAsTheAvatar() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        post("/_standin/account", "account", "13900007006", "password", "abc12345");
        AccountCalls.logIn(host, "13900007006", "abc12345", "{\"userId\":\"7006\",\"account\":\"13900007006\",\"nickName\":\"13900007006\",\"phone\":\"13900007006\"}");
        // The controller starts the profile activity from host; Robolectric only records that
        // start, so the next line builds the activity from the recorded intent.
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_USER_DATA, "");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Once the phone number shows, the profile has loaded the user.
        waitFor(() -> shown(screen(profile), "13900007006") != null);

        tap(screen(profile), R.id.talvavan_profile_icon_layout);
        // The avatar row opens a dialog, and its album entry starts a pick for a result.
        tapText(screen(ShadowDialog.getLatestDialog()), "从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Writes a 300×200 red PNG into the cache directory and returns its file address as the
        // album's answer.
        File photo = new File(host.getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Receiving the picture makes the profile start the crop screen for a result.
        ShadowActivity.IntentForResult cropping = shadowOf(profile).getNextStartedActivityForResult();
        LoginDisplayActivity crop = Robolectric.buildActivity(LoginDisplayActivity.class, cropping.intent).setup().get();
        tap(screen(crop), R.id.talvavan_login_crop_done_btn);
        assertTrue(crop.isFinishing());
        // The crop screen returns the cropped file's path in ext_uri; a non-empty file there shows
        // that the crop was written.
        assertTrue(new File(shadowOf(crop).getResultIntent().getStringExtra("ext_uri")).length() > 0);
        // Hands the crop's result back to the profile, which then uploads the picture.
        shadowOf(profile).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> {
            try {
                // An exception while asking counts as not yet, so polling goes on until the avatar
                // ends with .jpg or 10 s pass.
                return AccountCalls.userInfo("13900007006", "abc12345").get("avatar").getAsString().endsWith(".jpg");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
