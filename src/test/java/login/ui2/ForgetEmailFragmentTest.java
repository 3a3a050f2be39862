package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.tap;
import static login.OnScreen.tapText;
import static login.OnScreen.type;
import static login.StandInCalls.logsIn;
import static login.StandInCalls.post;
import static login.StandInCalls.sentCode;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

/** "Forgot password", second choice: the code mailed to the address sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetEmailFragmentTest {

    @Test
    public void mailedCodeSetsANewPassword() throws Exception {
        String email = "forgot@mail.example";
        post("/_standin/account", "account", email, "password", "old12345");
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        // goLogin only records a started activity on host, and the login screen is built from that
        // intent.
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity login = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(screen(login), R.id.talvavan_login_forgot_btn);
        // The dialog's e-mail entry starts another login screen, which is built from what login
        // started.
        tapText(screen(ShadowAlertDialog.getLatestAlertDialog()), "通过邮箱找回");
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        // The e-mail goes into the same field the phone branch uses.
        type(screen(activity), R.id.talvavan_login_phone_number_et, email);
        tap(screen(activity), R.id.talvavan_login_virfy_number_btn);
        // Waits for the send to be confirmed before the code is entered or read.
        waitFor(() -> "已发送验证码到邮件".equals(ShadowToast.getTextOfLatestToast()));
        EditText code = seen(screen(activity), R.id.talvavan_login_virfy_number_et);
        // A wrong code; the field is kept so the right code can replace it below.
        code.setText("000000");
        type(screen(activity), R.id.talvavan_login_password_et, "new12345");
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        // The refused confirm leaves the old password in place, so the new one does not log in.
        assertFalse(logsIn(email, "new12345"));

        code.setText(sentCode(email));
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        waitFor(() -> "密码找回成功，请用新密码登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the accepted code, the new password logs in.
        assertTrue(logsIn(email, "new12345"));
    }
}
