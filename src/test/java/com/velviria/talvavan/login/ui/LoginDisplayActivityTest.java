/*
 * Builds the login display activity around BindPhoneFragment with "type" set to "email", then
 * checks that the email form is shown. Confirming without a third-party user in the arguments must
 * leave the screen open.
 */
package com.velviria.talvavan.login.ui;

import static login.OnScreen.screen;
import static login.OnScreen.seen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.velviria.talvavan.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import login.ui2.BindPhoneFragment;
import start.Seen;

/** After a third-party login asks for an email, the bind screen opens in its own activity. */
@RunWith(RobolectricTestRunner.class)
public class LoginDisplayActivityTest {

    @Test
    public void bindEmailScreenShowsTheEmailForm() {
        Bundle data = new Bundle();
        data.putString("type", "email");
        // getLoginDisplayIntent takes the fragment class and its arguments. "type" = "email"
        // switches the bind form to email.
        Intent intent = LoginDisplayActivity.getLoginDisplayIntent(RuntimeEnvironment.getApplication(), BindPhoneFragment.class, data);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class, intent).setup().get();

        assertNotNull(shown(screen(activity), "绑定邮箱"));
        // The phone-number field is reused for the email, and only its hint changes.
        EditText email = seen(screen(activity), R.id.talvavan_login_phone_number_et);
        assertEquals("请输入邮箱", email.getHint().toString());
        // The area-code button is hidden in the email form.
        assertFalse(Seen.seen(activity.findViewById(R.id.talvavan_login_phone_number_area_btn)));

        // Without the third-party user in the arguments, confirming sends nothing and the screen stays.
        tap(screen(activity), R.id.talvavan_login_confirm_btn);
        // The activity is still not finishing, so the confirm did not close the screen.
        assertFalse(activity.isFinishing());
    }
}
