package com.talvavan.pay.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;

import org.junit.Test;

/** The pay server's one-day cache: an entry lives one day, whatever max age the request asks. */
public class OneDayCacheTest {

    @Test
    public void entryExpiresAfterOneDayWhateverTheMaxAge() {
        OneDayCache<String> cache = new OneDayCache<>(OkGo.<String>get("http://localhost/prize/info"));
        long day = 24L * 60 * 60 * 1000;
        assertFalse(cache.cacheExpire(0, day, 1));
        assertTrue(cache.cacheExpire(0, day + 1, Long.MAX_VALUE));
    }
}
