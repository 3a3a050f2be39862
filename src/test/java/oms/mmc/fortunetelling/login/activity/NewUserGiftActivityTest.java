package oms.mmc.fortunetelling.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import oms.mmc.fortunetelling.corelibrary.R;

/** The new-user gift page lists the gifts from the backend; a visitor may only claim them, and a tap closes the page. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftActivityTest {

    @Test
    public void visitorSeesTheGiftsToClaimAndATapClosesThePage() throws Exception {
        app.login.facade.LoginManager2.getMsgHandler().logout(org.robolectric.RuntimeEnvironment.getApplication());
        NewUserGiftActivity gift = Robolectric.buildActivity(NewUserGiftActivity.class).setup().get();
        RecyclerView list = gift.findViewById(R.id.rv_gift);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        assertEquals("新人福币礼包", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("马上领取", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        first.performClick();
        assertTrue(gift.isFinishing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
