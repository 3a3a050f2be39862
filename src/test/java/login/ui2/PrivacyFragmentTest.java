package login.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

/** The register screen's agreement link opens the privacy page with the agreement text (the login screens' links open the app's agreement pages). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest {

    @Test
    public void agreementLinkOnTheRegisterScreenShowsThePrivacyText() {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager2.getMsgHandler().quit(host);
        LoginManager2.getMsgHandler().getMsgClick().goRegist(host);
        LoginDisplayActivity register = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        register.findViewById(R.id.talvavan_login_accept_tv).performClick();

        Intent opened = shadowOf(register).getNextStartedActivity();
        while (opened != null && opened.getSerializableExtra(LoginDisplayActivity.FRAGMENT_CLASS) != PrivacyFragment.class) {
            opened = shadowOf(register).getNextStartedActivity(); // what the register screen itself opened first
        }
        LoginDisplayActivity privacy = Robolectric.buildActivity(LoginDisplayActivity.class, opened).setup().get();
        TextView text = privacy.findViewById(R.id.talvavan_privacy_tv);
        assertEquals(privacy.getString(R.string.talvavan_privacy_txt), text.getText().toString());
        assertEquals(true, text.isShown());
    }
}
