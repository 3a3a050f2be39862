package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static login.OnScreen.tapText;
import static login.OnScreen.type;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginDataConverter;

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
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;
import oms.mmc.mine.person.PersonCenterFragment;

/** A logged-in user taps the avatar on the Me tab, edits the nickname in the profile, and the Me tab shows the new one. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFromMeTabTest {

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

    @Test
    public void nicknameEditedInTheProfileIsShownOnTheMeTab() throws Exception {
        ActivityController<SuperMainActivity> controller = Robolectric.buildActivity(SuperMainActivity.class);
        logIn(RuntimeEnvironment.getApplication(), "13900007001", "abc12345");
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = controller.setup().get();
        waitFor(() -> shown(screen(main), "我的") != null);
        tapText(screen(main), "我的");
        PersonFragmentBinding me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonCenterFragment) {
                me = DataBindingUtil.getBinding(f.requireView());
            }
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        seen(me.vIvUserIcon).performClick();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(screen(profile), "13900007001") != null);
        tap(screen(profile), R.id.talvavan_profile_nick_name_layout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        type(screen(dialog), R.id.talvavan_profile_nick_name_et, "小红");
        tap(screen(dialog), android.R.id.button1);
        waitFor(() -> shown(screen(profile), "小红") != null);

        profile.finish();
        controller.pause().resume();
        waitFor(() -> shown(screen(main), "小红") != null);
    }

}
