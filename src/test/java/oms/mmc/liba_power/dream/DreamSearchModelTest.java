/*
 * Calls the search model directly and reads its code from the callback, pumping the main looper
 * until the callback comes. Two searches share one model, so the second result must replace the
 * list the first one left.
 */
package oms.mmc.liba_power.dream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.Unit;
import oms.mmc.liba_power.dream.bean.DreamHot;
import oms.mmc.liba_power.dream.model.DreamSearchModel;

/**
 * The dream search screen's model asks the dream dictionary for a typed word: a known word gives
 * its dream (code 1) and an unknown word gives an empty list (code 0), not the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamSearchModelTest {

    private static int search(DreamSearchModel model, String word) throws InterruptedException {
        // Integer.MIN_VALUE means no callback yet, since 0 and 1 are both real codes.
        final int[] code = {Integer.MIN_VALUE};
        model.requestData(word, (c, msg) -> {
            code[0] = c;
            return Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 15000;
        while (code[0] == Integer.MIN_VALUE && System.currentTimeMillis() < end) {
            // Running the looper's pending tasks delivers the callback posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On timeout this returns Integer.MIN_VALUE, which matches neither expected code.
        return code[0];
    }

    @Test
    public void knownWordFindsItsDreamAndUnknownWordNothing() throws Exception {
        DreamSearchModel model = new DreamSearchModel();

        assertEquals(1, search(model, "蛇"));
        List<DreamHot> found = model.getMBean().getValue();
        assertEquals(1, found.size());
        assertEquals("蛇", found.get(0).getKeyword());

        assertEquals(0, search(model, "不存在的梦"));
        // An empty list after a search that found one dream shows the old result was replaced, not
        // kept.
        assertEquals(0, model.getMBean().getValue().size());
    }
}
