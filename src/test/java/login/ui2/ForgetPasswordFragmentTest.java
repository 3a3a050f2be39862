/*
 * Walks the phone branch of forgot password through the login screens, then sends and reads the
 * SMS code and sets the new password in both password fields. A second test checks what the
 * new-password field keeps of the typed text.
 */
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
import static org.junit.Assert.assertEquals;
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

/** "Forgot password" on the login screen, by phone: the SMS code sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordFragmentTest {

    @Test
    public void smsCodeSetsANewPassword() throws Exception {
        String phone = "13700001111";
        post("/_standin/account", "account", phone, "password", "old12345");
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity login = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(screen(login), R.id.talvavan_login_forgot_btn);
        // The dialog's phone entry starts the reset screen from login.
        tapText(screen(ShadowAlertDialog.getLatestAlertDialog()), "通过手机号找回");
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        type(screen(activity), R.id.talvavan_login_phone_number_et, phone);
        tap(screen(activity), R.id.talvavan_login_virfy_number_btn);
        // Waits for the send to be confirmed before the code is read.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen(activity), R.id.talvavan_login_virfy_number_et, sentCode(phone));
        // Both password layouts hold a field with the same id, so each is looked up inside its own
        // layout; a plain id lookup from the screen would return only the first one.
        type(seen(screen(activity), R.id.talvavan_login_password_layout1), R.id.talvavan_login_password_et, "new12345");
        // The second field repeats the new password.
        type(seen(screen(activity), R.id.talvavan_login_password_layout2), R.id.talvavan_login_password_et, "new12345");
        tap(screen(activity), R.id.talvavan_login_confirm_btn);

        // The reset screen finishes on success, and the toast is read only after that.
        waitFor(activity::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn(phone, "new12345"));
        // The old password no longer logs in, so the reset replaced it rather than adding a second
        // one.
        assertFalse(logsIn(phone, "old12345"));
    }

    @Test
    public void aNewPasswordWithDashesKeepsItsLettersAndDigits() throws Exception {
        // No account is created, because this test only types into a field and never confirms.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity login = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(screen(login), R.id.talvavan_login_forgot_btn);
        tapText(screen(ShadowAlertDialog.getLatestAlertDialog()), "通过手机号找回");
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        EditText newPassword = seen(seen(screen(activity), R.id.talvavan_login_password_layout1), R.id.talvavan_login_password_et);
        newPassword.setText("happy-day-2024-ok!!");

        // The field keeps only letters and digits: "happy-day-2024-ok!!" loses three dashes and
        // two exclamation marks, leaving "happyday2024ok".
        assertEquals("happyday2024ok", newPassword.getText().toString());
    }
}
