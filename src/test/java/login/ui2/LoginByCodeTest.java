package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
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
import org.robolectric.shadows.ShadowToast;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

/** The login screen the app opens starts on phone and SMS code: a wrong code is refused, the sent one logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeTest {

    @Test
    public void sentCodeLogsInWrongOneIsRefused() throws Exception {
        String phone = "13600004444";
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        type(screen(activity), R.id.talvavan_login_phone_number_et, phone);
        // Sends the code that sentCode reads further down.
        tap(screen(activity), R.id.talvavan_login_virfy_number_btn);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The field is kept so the same one can take the right code later.
        EditText code = seen(screen(activity), R.id.talvavan_login_virfy_number_et);
        code.setText("000000");
        // The checkbox is ticked before the first confirm and stays ticked for the second.
        tap(screen(activity), R.id.talvavan_quick_checkbox);
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the manager logged out and the screen open.
        assertFalse(LoginManager2.getMsgHandler().isLogin());
        assertFalse(activity.isFinishing());
        code.setText(sentCode(phone));
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        waitFor(activity::isFinishing);
        assertTrue(LoginManager2.getMsgHandler().isLogin());
        // The logged-in user's phone is the number that was typed.
        assertEquals(phone, LoginManager2.getMsgHandler().getUserInFo().getPhone());
    }
}
