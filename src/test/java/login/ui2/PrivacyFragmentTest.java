/*
 * Opens the register screen from a logged-out state and taps its agreement text. The privacy page
 * is then picked out of the intents the register screen started and built from its intent. That
 * page must show the privacy text string resource.
 */
package login.ui2;

import static login.OnScreen.screen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
        // Logs out first, so the register screen is reached in a logged-out state whatever an
        // earlier test left in the singleton.
        LoginManager2.getMsgHandler().quit(host);
        LoginManager2.getMsgHandler().getMsgClick().goRegist(host);
        LoginDisplayActivity register = Robolectric.buildActivity(LoginDisplayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(screen(register), R.id.talvavan_login_accept_tv);

        Intent opened = shadowOf(register).getNextStartedActivity();
        // Skips each intent whose FRAGMENT_CLASS extra is not PrivacyFragment; a reference check
        // is enough because a Class object is unique per class loader. If none matches, opened
        // ends as null and building the screen fails the test.
        while (opened != null && opened.getSerializableExtra(LoginDisplayActivity.FRAGMENT_CLASS) != PrivacyFragment.class) {
            opened = shadowOf(register).getNextStartedActivity(); // what the register screen itself opened first
        }
        LoginDisplayActivity privacy = Robolectric.buildActivity(LoginDisplayActivity.class, opened).setup().get();
        assertNotNull(shown(screen(privacy), privacy.getString(R.string.talvavan_privacy_txt)));
    }
}
