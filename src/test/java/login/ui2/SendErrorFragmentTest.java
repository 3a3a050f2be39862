package login.ui2;

import static login.StandInCalls.post;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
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

/** An account the server holds for review (304025) is offered a work order instead of a login. */
@RunWith(RobolectricTestRunner.class)
public class SendErrorFragmentTest {

    @Test
    public void heldAccountLoginOpensTheWorkOrderWhichIsSent() throws Exception {
        String account = "13900006025";
        post("/_standin/account", "account", account, "password", "abc12345");
        post("/_standin/account/held", "account", account);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goLogin(host);
        LoginDisplayActivity login = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.talvavan_login_account_login_layout).performClick();
        ((EditText) login.findViewById(R.id.talvavan_login_phone_number_et)).setText(account);
        ((EditText) login.findViewById(R.id.talvavan_login_password_et)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(LoginManager2.getMsgHandler().isLogin());

        Intent next = shadowOf(login).getNextStartedActivity();
        LoginDisplayActivity work = Robolectric.buildActivity(LoginDisplayActivity.class, next).setup().get();
        assertEquals(SendErrorFragment.class, work.getLoginFragment().getClass());
        work.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) work.findViewById(R.id.edt_phone)).setText(account);
        ((EditText) work.findViewById(R.id.edt_beizhu)).setText("登录时提示账号异常");
        work.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
