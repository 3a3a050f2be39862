/*
 * Follows a nickname edit from the Me tab to the profile and back. The user is logged in before
 * the main activity is set up, so the Me tab starts logged in. The test checks that the Me tab
 * title sits below the view tagged as the status bar, drains the intents the main screen started
 * on launch, and taps the avatar to open the profile. It changes the nickname through the
 * profile's dialog. After the profile closes and the main screen is paused and resumed, the Me tab
 * must show the new name. An @After hook waits on StandInCalls after every test.
 */
package login.ui2;

import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import analytics.OnlineParamManager;
import app.databinding.PersonFragmentBinding;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import login.OnScreen;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;
import oms.mmc.mine.person.PersonCenterFragment;
import start.Seen;
import login.StandInCalls;

/** A logged-in user taps the avatar on the Me tab, edits the nickname in the profile, and the Me tab shows the new one. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFromMeTabTest {

    /**
     * Same login setup as the password test, but the user JSON also sets nickName to the account,
     * which is the name the profile shows before the edit.
     */
    private static void logIn(Context context, String account, String password) throws Exception {
        post("/_standin/account", "account", account, "password", password);
        JsonObject token = post("/auth/user/password", "account", account, "password", password);
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.init(context);
        String tokenStr = LoginDataConverter.getAddTimeTokenStr(token.getAsJsonObject("data").toString());
        login.saveTokenModel(context, tokenStr, LoginDataConverter.convertToToken(tokenStr));
        String user = "{\"userId\":\"1\",\"account\":\"" + account + "\",\"nickName\":\"" + account + "\",\"phone\":\"" + account + "\"}";
        login.saveUserInFo(context, user, LoginDataConverter.convertToTalvavanUser(user));
    }

    /**
     * Runs after each test even when it fails, so StandInCalls.awaitAnswers is always called
     * before the next test starts.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void nicknameEditedInTheProfileIsShownOnTheMeTab() throws Exception {
        // The controller is only built here; setup runs after the login and the app id are in
        // place, so the activity's lifecycle sees both.
        ActivityController<SuperMainActivity> controller = Robolectric.buildActivity(SuperMainActivity.class);
        logIn(RuntimeEnvironment.getApplication(), "13900007001", "abc12345");
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = controller.setup().get();
        RecyclerView tabs = main.findViewById(oms.mmc.fortunetelling.corelibrary.R.id.vRvMainBottom);
        // Waits until the bottom bar holds its four tabs before one is tapped by its text.
        waitFor(() -> tabs.getChildCount() == 4);
        OnScreen.tapText(tabs, "我的");
        PersonFragmentBinding me = null;
        // Takes the data binding of the PersonCenterFragment; if none is found, me stays null and
        // the next step fails with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonCenterFragment) {
                me = DataBindingUtil.getBinding(f.requireView());
            }
        }
        View top = me.vBaseTopViewPerson; // the Me tab's title stands below the status bar's block
        waitFor(() -> !Seen.texts(top).isEmpty());
        int[] title = new int[2];
        Seen.texts(top).get(0).getLocationInWindow(title);
        // The title's top in window coordinates must be at or below the bottom of the view tagged
        // TAG_STATUS_BAR.
        assertTrue(title[1] >= main.getWindow().getDecorView().findViewWithTag("TAG_STATUS_BAR").getBottom());
        // Drains every intent the main screen started by itself, so the next recorded intent is
        // the one the avatar tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        OnScreen.seen(me.vIvUserIcon).performClick();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View nickName = profile.findViewById(R.id.talvavan_profile_nick_name_tv);
        waitFor(() -> OnScreen.shown(nickName, "13900007001") != null);
        OnScreen.tap(OnScreen.screen(profile), R.id.talvavan_profile_nick_name_layout);
        // The nickname dialog is the latest dialog shown; its own field gets the text and its
        // positive button confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        OnScreen.type(OnScreen.screen(dialog), R.id.talvavan_profile_nick_name_et, "小红");
        OnScreen.seen(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> OnScreen.shown(nickName, "小红") != null);

        profile.finish();
        // The pause and resume round is what the Me tab must react to; the old binding is reused,
        // so the same fragment must still be in place.
        controller.pause().resume();
        // Copied into a fresh local because the lambda needs an effectively final reference, and
        // me was reassigned in the loop.
        PersonFragmentBinding shown = me;
        waitFor(() -> OnScreen.shown(shown.vTvUserName, "小红") != null);
    }

}
