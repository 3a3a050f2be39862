/*
 * Drives the in-app browser screen under Robolectric. One test builds the activity with parameters
 * holding a URL, a channel and an app spell. It then checks that the fragment's WebView loaded
 * that URL with the channel added, has JavaScript on and carries the spell in its user agent. The
 * other test passes empty parameters and expects the activity to finish during setup.
 */
package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.web.WebIntentParams;
import ui.WebBrowserFragment;

import static org.robolectric.Shadows.shadowOf;

/** An H5 page opens in the in-app browser: the fragment sets up the WebView and loads the page with its channel. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    @Test
    public void opensPageWithChannel() {
        WebIntentParams params = new WebIntentParams();
        params.setUrl("https://h5.example/product/bazi?from=home");
        params.setChannel("lingji_app");
        params.setAppSpell("lingji");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class);
        intent.putExtra(WebBrowserActivity.KEY_WEB_INTENT_PARAMS, params);

        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so a page load queued after
        // creation has happened before the last loaded URL is read.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.contentFragment instanceof WebBrowserFragment);
        WebBrowserFragment fragment = (WebBrowserFragment) activity.contentFragment;
        WebView webView = fragment.webView;
        assertNotNull(webView);
        // The URL already has a query ("?from=home"), so the channel is expected to be joined with
        // "&": the input plus "&channel=lingji_app", exactly.
        assertEquals("https://h5.example/product/bazi?from=home&channel=lingji_app", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getUserAgentString().contains("MMCWK/lingji"));
        // With no page history, back is not consumed by the page.
        assertFalse(fragment.onBackPressed());
    }

    @Test
    public void noUrlClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class);
        intent.putExtra(WebBrowserActivity.KEY_WEB_INTENT_PARAMS, new WebIntentParams());
        WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        // Only finishing is checked; with no URL the screen is expected to end inside setup,
        // before any fragment would be looked at.
        assertTrue(activity.isFinishing());
    }
}
