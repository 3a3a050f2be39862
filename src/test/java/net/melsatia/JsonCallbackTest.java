/*
 * Sends a real GET to the uuid endpoint of the host named by the system property and parses the
 * reply through JsonCallback into UuidReply. The test then checks the reply code and the uuid
 * length. While it waits, it idles the main looper, so callbacks posted there can run.
 */
package net.melsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import net.sydalor.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import app.offering.ApiConstants;
import http.HttpClient;

/** The wish tree's JSON callback parses a backend reply into the class it was given, through OkGo's callback chain. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * Public fields named after the reply's keys receive the parsed values; only code and
     * data.uuid are checked.
     */
    public static class UuidReply {
        public int code;
        public Data data;

        public static class Data {
            public String uuid;
        }
    }

    @Test
    public void replyIsParsedIntoTheGivenClass() throws Exception {
        AtomicReference<UuidReply> parsed = new AtomicReference<>();
        HttpClient.get(System.getProperty(ApiConstants.HOST_PROPERTY) + "/auth/uuid")
                .execute(new JsonCallback<UuidReply>(UuidReply.class) {
                    @Override
                    public void onSuccess(HttpResult<UuidReply> response) {
                        parsed.set(response.body());
                    }
                });
        // Polls for up to 10000 ms, sleeping 20 ms per round and idling the main looper each time;
        // if nothing arrives, parsed stays null and assertNotNull fails.
        long end = System.currentTimeMillis() + 10000;
        while (parsed.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull(parsed.get());
        assertEquals(0, parsed.get().code);
        // 36 characters is the length of a UUID in its usual hyphenated text form, for example
        // 8-4-4-4-12 hex digits plus four hyphens.
        assertEquals(36, parsed.get().data.uuid.length());
    }
}
