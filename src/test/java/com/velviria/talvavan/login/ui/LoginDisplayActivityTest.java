package com.velviria.talvavan.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import login.ui2.BindPhoneFragment;

/** After a third-party login asks for an email, the bind screen opens in its own activity. */
@RunWith(RobolectricTestRunner.class)
public class LoginDisplayActivityTest {

    @Test
    public void bindEmailScreenShowsTheEmailForm() {
        Bundle data = new Bundle();
        data.putString("type", "email");
        Intent intent = LoginDisplayActivity.getLoginDisplayIntent(RuntimeEnvironment.getApplication(), BindPhoneFragment.class, data);
        LoginDisplayActivity activity = Robolectric.buildActivity(LoginDisplayActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.talvavan_login_center_text_tv);
        assertEquals("绑定邮箱", title.getText().toString());
        EditText email = activity.findViewById(R.id.talvavan_login_phone_number_et);
        assertEquals("请输入邮箱", email.getHint().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.talvavan_login_phone_number_area_btn).getVisibility());

        // Without the third-party user in the arguments, confirming sends nothing and the screen stays.
        activity.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        assertFalse(activity.isFinishing());
    }
}
