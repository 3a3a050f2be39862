/*
 * Shows where a password login on an account marked held on the backend leads. The account is
 * created and marked held, and the login screen is switched to account-and-password mode and
 * submitted. The test waits for any started activity and checks that no login was stored. The
 * started screen must host SendErrorFragment. Confirming it empty must bring up the enter-phone
 * toast, and filling in phone and remark must end with the submit-success toast.
 */
package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** An account the server holds for review (304025) is offered a work order instead of a login. */
@RunWith(RobolectricTestRunner.class)
public class SendErrorFragmentTest {

    @Test
    public void heldAccountLoginOpensTheWorkOrderWhichIsSent() throws Exception {
        String account = "13900006025";
        post("/_standin/account", "account", account, "password", "abc12345");
        // Marks the seeded account as held on the backend, so the password login below gets the
        // held answer rather than a token.
        post("/_standin/account/held", "account", account);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity login = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Switches the login screen to its account-and-password form before its fields are filled.
        tap(screen(login), R.id.talvavan_login_account_login_layout);
        type(screen(login), R.id.talvavan_login_phone_number_et, account);
        type(screen(login), R.id.talvavan_login_password_et, "abc12345");
        tap(screen(login), R.id.talvavan_quick_checkbox);
        tap(screen(login), R.id.talvavan_login_confirm_btn);
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Even with the right password, a held account must leave no login behind.
        assertFalse(LoginManager2.getMsgHandler().isLogin());

        Intent next = shadowOf(login).getNextStartedActivity();
        LoginDisplayActivity work = Robolectric.buildActivity(LoginDisplayActivity.class, next).setup().get();
        assertEquals(SendErrorFragment.class, work.getLoginFragment().getClass());
        tap(screen(work), R.id.talvavan_login_confirm_btn);
        // The toast is read at once with no wait, so the empty-form refusal must happen on the
        // click itself, before any request.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(screen(work), R.id.edt_phone, account);
        type(screen(work), R.id.edt_beizhu, "登录时提示账号异常");
        tap(screen(work), R.id.talvavan_login_confirm_btn);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
