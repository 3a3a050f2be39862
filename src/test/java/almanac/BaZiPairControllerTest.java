/*
 * Passes a RecordModel with two birthdays through BaZiPairController.reqData. It then builds a
 * controller from the returned JSON and checks its getters against fixed results.
 */
package almanac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.talvavan.pay.model.RecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** The marriage match's rules, for a man born 1990-05-20 08:00 and a woman born 1992-08-15 10:00. */
@RunWith(RobolectricTestRunner.class)
public class BaZiPairControllerTest {

    /**
     * The callback stores its string in the reference. "unanswered" would come back only if the
     * callback had not run by the time reqData returns, so these tests rely on reqData answering
     * before it returns.
     */
    private static String pairData(RecordModel model) {
        AtomicReference<String> json = new AtomicReference<>("unanswered");
        BaZiPairController.reqData("test", model, s -> {
            json.set(s);
            // The lambda returns Unit.INSTANCE because, from Java, it implements a Kotlin function
            // type that returns Unit.
            return Unit.INSTANCE;
        });
        return json.get();
    }

    @Test
    public void chartsAndAspectsOfThePair() throws Exception {
        RecordModel model = new RecordModel();
        // Birthdays are yyyyMMddHHmmss strings, so 19900520080000 means 1990-05-20 08:00:00.
        model.setMaleBirthday("19900520080000");
        model.setFemaleBirthday("19920815100000");
        BaZiPairController pair = new BaZiPairController(pairData(model), model);

        // Argument 1 selects the man and 0 the woman, as the direction and na-yin checks below
        // show.
        assertArrayEquals(new String[]{"庚午", "辛巳", "乙酉", "庚辰"}, pair.getQuanZao(1));
        // 乙 day master: 庚 is its 正官
        assertEquals("正官", pair.getShiShen1(1)[0]);
        assertEquals("日主", pair.getShiShen1(1)[2]);
        // 1990 man: 坎 (东四命); 1992 woman: 兑 (西四命)
        assertEquals("东四命", pair.getHomeDirection(1));
        assertEquals("西四命", pair.getHomeDirection(0));
        assertFalse(pair.isSameFangWei());
        // 路旁土 gives birth to 剑锋金
        assertEquals("路旁土", pair.getNaYinWuXing(1));
        assertEquals("剑锋金", pair.getNaYinWuXing(0));
        assertEquals(1, pair.getNaYinIndex());
        // 马 and 猴 neither combine nor clash
        assertFalse(pair.isSameShengXiaoGroup());
        assertEquals(8, pair.getShengXiaoScore());
    }

    @Test
    public void anUnreadableBirthdayGivesNoData() {
        RecordModel model = new RecordModel();
        model.setMaleBirthday("19900520080000");
        model.setFemaleBirthday("not a date");
        // Getting null rather than the "unanswered" default shows that the callback ran and passed
        // null for the unreadable date.
        assertNull(pairData(model));
    }
}
