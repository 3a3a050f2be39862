package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.DeepLinkRouter;
import app.mmc.WebFragment;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.activity.newest.AgreementActivity;
import login.StandInCalls;

/** Links from outside: a web link opens the in-app browser, and a deep link opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class WebGoToActivityTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void webLinkOpensTheBrowserWithThePage() {
        // The launcher (WelComeActivity) asks for the online parameters with the app id first.
        OnlineParamManager.getInstance().requestOnlineData(FortunePayFragment.APP_ID, null);
        // The target URL is passed through Uri.encode so its own ':' and '/' stay inside the
        // single query value link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lingji://goto?type=web&link=" + Uri.encode("https://m.example/article/1")));
        Activity goTo = Robolectric.buildActivity(WebGoToActivity.class, link).setup().get();
        // WebGoToActivity finishes during setup; it only relays the link onward.
        assertTrue(goTo.isFinishing());

        Intent next = shadowOf(goTo).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
        // Idling lets the browser attach its fragment and start loading before the fields below
        // are read.
        ShadowLooper.idleMainLooper();
        assertTrue(browser.contentFragment instanceof WebFragment);
        // The page's frame shows (Robolectric's WebView measures itself 0 by 0, so the frame stands for it).
        Shown.view(browser.findViewById(oms.mmc.R.id.web_container));
        // browserFragment.webView and contentFragment are read directly as fields; startsWith lets
        // the loaded URL carry extra parameters after the link.
        String loaded = shadowOf(browser.browserFragment.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://m.example/article/1"));
    }

    @Test
    public void deepLinkOpensTheNamedScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lingji://open?content=action_agreement&data=1"));
        // handleIntentNewAction must return true for the content name action_agreement.
        assertTrue(new DeepLinkRouter(host, link).handleIntentNewAction());

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is used so that a missing extra fails the check against 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
