package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

/** The login screen the app opens refuses a wrong password and logs in with the right one. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Test
    public void wrongPasswordIsRefusedRightOneLogsIn() throws Exception {
        String account = "13900005678";
        post("/_standin/account", "account", account, "password", "abc12345");
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Switches to password login; the seen call on the password field below fails unless this
        // tap makes that field visible.
        tap(screen(activity), R.id.talvavan_login_account_login_layout);
        type(screen(activity), R.id.talvavan_login_phone_number_et, account);
        EditText password = seen(screen(activity), R.id.talvavan_login_password_et);
        // A wrong password for the account; the field is kept so it can be corrected later.
        password.setText("abc99999");
        // Ticked once, and it stays ticked for the second confirm.
        tap(screen(activity), R.id.talvavan_quick_checkbox);
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginManager2.getMsgHandler().isLogin());
        // After the refusal the manager is still logged out and the screen stays open for another
        // try.
        assertFalse(activity.isFinishing());

        password.setText("abc12345");
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        // Success finishes the screen.
        waitFor(activity::isFinishing);
        // The account is a phone number, so the saved user's phone equals it.
        assertEquals(account, LoginManager2.getMsgHandler().getUserInFo().getPhone());
        // isLogin is checked after the user, once the screen has finished.
        assertEquals(true, LoginManager2.getMsgHandler().isLogin());
    }
}
