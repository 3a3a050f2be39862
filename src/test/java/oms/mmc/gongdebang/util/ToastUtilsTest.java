package oms.mmc.gongdebang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A ranking response counts only with status true or 1; a refused one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void statusTrueOrOneSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ToastUtils.checkNetData(context, new JSONObject("{\"status\":1,\"data\":{}}")));
        assertTrue(ToastUtils.checkNetData(context, new JSONObject("{\"status\":true,\"data\":{}}")));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedResponseShowsItsMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ToastUtils.checkNetData(context, new JSONObject("{\"status\":0,\"msg\":\"rank closed\"}")));
        ShadowLooper.idleMainLooper();
        assertEquals("rank closed", ShadowToast.getTextOfLatestToast());
        assertFalse(ToastUtils.checkNetData(context, null));
    }
}
