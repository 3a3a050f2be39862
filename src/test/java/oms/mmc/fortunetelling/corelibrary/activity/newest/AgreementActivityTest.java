/*
 * Opens the agreement screens by the three routes the app uses. ACTION_AGREEMENT with "1" builds
 * AgreementActivity, which must show the title and the body fetched from the backend. With "0" the
 * route starts PrivateAgreementActivity, whose WebView is checked by the URL it last loaded. The
 * login module's goToPrivacyActivity with 1 opens UserAgreementActivity with the title from
 * resources. Each test uses its own bare host activity and reads the started intent from its
 * shadow.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest;

import static login.OnScreen.screen;
import static login.OnScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UserAgreementActivity;

/** The agreement links (welcome dialog, login, VIP): "1" shows the user agreement from the backend, "0" the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void userAgreementShowsTheBackendText() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_AGREEMENT, "1");
        Intent next = shadowOf(host).getNextStartedActivity();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();

        // Waits up to 300 rounds of 50 ms looper time plus a 20 ms sleep for the body text; the
        // loop itself never fails, so the asserts below decide.
        for (int i = 0; i < 300 && shown(screen(agreement), "使用本应用即表示你同意本协议。") == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Both the title and the body must be on screen after the wait.
        assertNotNull(shown(screen(agreement), "用户协议"));
        assertNotNull(shown(screen(agreement), "使用本应用即表示你同意本协议。"));
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_AGREEMENT, "0");
        Intent next = shadowOf(host).getNextStartedActivity();
        // The "0" route is checked by its target class before the page is built.
        assertEquals(PrivateAgreementActivity.class.getName(), next.getComponent().getClassName());
        PrivateAgreementActivity page = Robolectric.buildActivity(PrivateAgreementActivity.class, next).setup().get();
        // Robolectric's WebView has no size and draws nothing, so the page is read from the view itself.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.vWV)).getLastLoadedUrl();
        // Only the prefix up to app_name= is fixed; the value after it is not checked.
        assertTrue(url, url.startsWith("https://protocol.example/agreement/agreementdetail.html?app_name="));
    }

    @Test
    public void loginUserAgreementLinkOpensTheStaticPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument 1 takes this login callback to UserAgreementActivity rather than
        // AgreementActivity.
        LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(host, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, next).setup().get();
        // The expected title is read from the string resource, so the check follows whatever text
        // the resources hold.
        assertNotNull(shown(screen(page), page.getString(R.string.lingji_setting_yonghuxieyi)));
    }
}
