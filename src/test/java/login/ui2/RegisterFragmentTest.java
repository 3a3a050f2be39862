/*
 * Two registration tests drive LoginDisplayActivity, opened through goRegist on a plain host and
 * built from the Intent that call started. The OnScreen helpers type into views and tap them by
 * id, and StandInCalls answers in place of the server. waitFor polls a condition, and
 * sentCode(email) gives what is typed as the e-mail code. The first test registers and then logs
 * in with logsIn; the second records the body of the e-mail code request through a temporary
 * OkHttp interceptor.
 */
package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.logsIn;
import static login.StandInCalls.sentCode;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;
import okio.Buffer;

import app.login.facade.LoginManager2;

/** Registering by e-mail: the code sent to the address opens the account, and it then logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    @Test
    public void emailCodeRegistersTheAccount() throws Exception {
        String email = "reg@mail.example";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host); // the login singleton outlives each test's app
        LoginManager2.getMsgHandler().getMsgClick().goRegist(host);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        type(screen(activity), R.id.talvavan_login_phone_number_et, email);
        tap(screen(activity), R.id.talvavan_login_virfy_number_btn);
        // The call returns asynchronously, so the toast text is polled as the sign that the code
        // request came back.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen(activity), R.id.talvavan_login_virfy_number_et, sentCode(email));
        type(screen(activity), R.id.talvavan_login_password_et, "pass1234");
        tap(screen(activity), R.id.talvavan_login_accept_ck);
        tap(screen(activity), R.id.talvavan_login_confirm_btn);

        // The finishing activity marks the end of the registration call; only then is the latest
        // toast read.
        waitFor(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // An e-mail registration goes back to the login screen to sign in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logsIn(email, "pass1234"));
    }

    @Test
    public void emailCodeIsSentOnceAPictureCodeIsAsked() throws Exception {
        String email = "pic@mail.example";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host);
        LoginManager2.getMsgHandler().getMsgClick().goRegist(host);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The server has asked for a picture code, so the picture row shows.
        ((CountryPhoneLoginFragment) activity.getLoginFragment())
                .getPicVerifyCode(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "pic-token");

        type(screen(activity), R.id.talvavan_login_phone_number_et, email);
        type(screen(activity), R.id.talvavan_login_picture_number_et, "ab12");
        // What the e-mail request carries, as the server that asked for the picture code reads it.
        StringBuilder sent = new StringBuilder();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // The interceptor goes on a copy built from the current client, so the finally block can
        // put the original shared OkGo client back even if the wait fails.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/auth/email")) {
                Buffer body = new Buffer();
                // The body is copied into a Buffer and read as UTF-8, while the request itself
                // goes on unchanged to chain.proceed.
                chain.request().body().writeTo(body);
                sent.append(body.readUtf8());
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            tap(screen(activity), R.id.talvavan_login_virfy_number_btn);
            waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        assertTrue(sentCode(email).length() > 0);
        // The form body must carry both uuid=pic-token and verify_code=ab12, tying the picture
        // token and the typed picture code to the e-mail request; the recorded body is the failure
        // message.
        assertTrue(sent.toString(), sent.toString().contains("uuid=pic-token") && sent.toString().contains("verify_code=ab12"));
    }
}
