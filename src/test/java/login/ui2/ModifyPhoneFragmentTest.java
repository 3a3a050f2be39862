/*
 * Checks phone binding for an account that has only an e-mail. The account is registered through
 * the backend with the code sent to the address, logged in, and the profile opened. The phone row
 * starts the bind screen for a result. The test requests an SMS code and types one that is sure to
 * differ, expecting a refusal and an open screen. It then types the sent code and expects the
 * screen to finish with the phone stored on the server. Last, the bind screen's result goes back
 * to the profile, which must then show the phone.
 */
package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static login.OnScreen.type;
import static login.StandInCalls.get;
import static login.StandInCalls.post;
import static login.StandInCalls.sentCode;
import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.login.activity.UserInfoActivity;
import start.Seen;

/** An e-mail user without a phone taps the profile's phone row and binds a phone: a wrong SMS code is refused, the sent one binds it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneFragmentTest {

    private static final String EMAIL = "phone7005@example.com";

    @Test
    public void phoneIsBoundOnlyWithTheCodeSentToIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        post("/auth/email", "email", EMAIL);
        post("/auth/user", "email", EMAIL, "password", "abc12345", "code", sentCode(EMAIL));
        // The user JSON carries no phone field, so the profile starts without a bound phone.
        AccountCalls.logIn(host, EMAIL, "abc12345", "{\"userId\":\"7005\",\"account\":\"" + EMAIL + "\",\"nickName\":\"" + EMAIL + "\",\"email\":\"" + EMAIL + "\"}");
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_USER_DATA, "");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until the profile shows the e-mail, so the phone row is used only after the user
        // data has loaded.
        waitFor(() -> shown(screen(profile), EMAIL) != null);
        View phoneRow = seen(screen(profile), R.id.talvavan_profile_phone_layout);
        phoneRow.performClick();
        // Taken as a for-result start so that the bind screen's result can be delivered back to
        // the profile through receiveResult at the end.
        ShadowActivity.IntentForResult binding = shadowOf(profile).getNextStartedActivityForResult();
        LoginDisplayActivity bind = Robolectric.buildActivity(LoginDisplayActivity.class, binding.intent).setup().get();
        View newPhone = seen(screen(bind), R.id.talvavan_login_phone_number_layout);
        type(newPhone, R.id.talvavan_login_phone_number_et, "13900007005");
        tap(screen(bind), R.id.talvavan_login_virfy_number_btn);
        // The code is issued asynchronously; polling until sent returns non-null makes sure a code
        // exists before a wrong one is typed.
        waitFor(() -> sent("13900007005") != null);

        EditText code = seen(screen(bind), R.id.talvavan_login_virfy_number_et);
        // Picks a code that cannot match: if the sent code is 000000 the test types 111111,
        // otherwise it types 000000.
        code.setText("000000".equals(sent("13900007005")) ? "111111" : "000000");
        tap(screen(bind), R.id.talvavan_login_confirm_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        code.setText(sent("13900007005"));
        tap(screen(bind), R.id.talvavan_login_confirm_btn);
        waitFor(bind::isFinishing);
        // The phone is read from the server, not the UI, so the binding is proven stored and not
        // only displayed.
        assertEquals("13900007005", AccountCalls.userInfo(EMAIL, "abc12345").get("phone").getAsString());

        // Robolectric does not return results by itself; this hands the bind screen's result code
        // and intent to the profile as its onActivityResult would get them.
        shadowOf(profile).receiveResult(binding.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // Matches on the number's ending, so the check holds whether the row shows the phone whole
        // or partly hidden.
        waitFor(() -> Seen.find(phoneRow, s -> s.endsWith("7005")) != null);
    }

    /**
     * Returns the last code the backend records for the phone. It returns null when there is no
     * code, the code is JSON null or the request throws, so it works directly as a polling
     * condition.
     */
    private static String sent(String phone) {
        try {
            JsonObject data = get("/_standin/sms?phone=" + phone).getAsJsonObject("data");
            return data.has("code") && !data.get("code").isJsonNull() ? data.get("code").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
