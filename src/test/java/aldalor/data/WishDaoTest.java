/*
 * Initialises DaoManager with the Robolectric application. It then checks the wish cache
 * repository's insert, overwrite and delete by key, and the prize rule repository's table setup
 * and lookups.
 */
package aldalor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.elvevex.DaoManager;

/** The wish tree tables behind DaoManager: API cache and prize rule ids. */
@RunWith(RobolectricTestRunner.class)
public class WishDaoTest {

    @Test
    public void cacheAndPrizeRules() {
        DaoManager.init(RuntimeEnvironment.getApplication());

        WishCacheRepository cache = WishCacheRepository.getInstance();
        // A key that was never stored reads as "", not null.
        assertEquals("", cache.getCacheFromDb("k"));
        // The app's own start may already have cached a reply.
        long cached = DaoManager.getInstance().getDaoSession().getAldaLorApiCacheEntityDao().count();
        cache.insertCache("k", "one");
        cache.insertCache("k", "two");
        assertEquals("two", cache.getCacheFromDb("k"));
        // Two inserts under one key add only one row, because the second insert overwrites the
        // value.
        assertEquals(cached + 1, DaoManager.getInstance().getDaoSession().getAldaLorApiCacheEntityDao().count());
        cache.deleteKey("k");
        assertEquals("", cache.getCacheFromDb("k"));

        PrizeRuleRepository rules = PrizeRuleRepository.getInstance();
        rules.initTable();
        assertTrue(rules.tableHasData());
        assertEquals("0709004", rules.getElveVexPrizeruleId("2", "2"));
        assertEquals("0709033", rules.getElveVexPrizeruleId("15", "2"));
        // A pair of arguments with no matching rule gives null.
        assertNull(rules.getElveVexPrizeruleId("15", "1"));
        // Calling initTable a second time must not add rows, so the table still holds 27.
        rules.initTable();
        assertEquals(27, DaoManager.getInstance().getDaoSession().getAldaLorPrizeruleIdEntityDao().count());
    }
}
