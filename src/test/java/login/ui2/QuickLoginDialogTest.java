/*
 * Opens the quick-login dialog for a logged-out user. Since one-tap login is not available, the
 * dialog's phone and SMS-code path is completed instead. The test waits for the dialog fragment by
 * its tag and works inside its view. It requests a code, waits for the code-sent toast, types the
 * code sentCode reports for the phone, ticks the checkbox and confirms. It ends when the login
 * singleton reports a logged-in user with that phone.
 */
package login.ui2;

import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.sentCode;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

/** One-tap login is not available here, so the dialog falls back to phone and SMS code, which logs in. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginDialogTest {

    @Test
    public void oneTapFallsBackToPhoneAndCode() throws Exception {
        String phone = "13600002222";
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goQuickLoginDialog(host);
        // The dialog fragment is added asynchronously, so its tag is polled before requireView is
        // called on it.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("QuickLoginDialog") != null);
        View view = host.getSupportFragmentManager().findFragmentByTag("QuickLoginDialog").requireView();

        type(view, R.id.talvavan_login_phone_number_et, phone);
        tap(view, R.id.talvavan_login_virfy_number_btn);
        // Waiting for this toast ensures the code was issued before sentCode is asked for it.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(view, R.id.talvavan_login_virfy_number_et, sentCode(phone));
        tap(view, R.id.talvavan_quick_checkbox);
        tap(view, R.id.talvavan_login_confirm_btn);

        // Login completes asynchronously after confirm; only once isLogin is true is the stored
        // user's phone compared.
        waitFor(() -> LoginManager2.getMsgHandler().isLogin());
        assertEquals(phone, LoginManager2.getMsgHandler().getUserInFo().getPhone());
    }
}
