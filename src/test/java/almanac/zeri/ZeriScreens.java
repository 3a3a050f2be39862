package almanac.zeri;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.ZeriDateActivity;
import com.velviria.huangli.bean.ZeriResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the date-picking tests share: the result page started by an intent, its first day's row, and waiting. */
final class ZeriScreens {

    static ZeriResultFragment results(Intent intent) {
        ZeriDateActivity dates = Robolectric.buildActivity(ZeriDateActivity.class, intent).setup().visible().get();
        return (ZeriResultFragment) dates.getSupportFragmentManager().findFragmentById(R.id.lj_hl_fragment_container);
    }

    static View row(ZeriResultFragment fragment) {
        fragment.resultList.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        return fragment.resultList.getLayoutManager().findViewByPosition(1);
    }

    /** The search runs off the main thread: waits for a result other than previous. */
    static ZeriResult await(ZeriResultFragment fragment, ZeriResult previous) throws InterruptedException {
        await(() -> fragment.cachedResult != null && fragment.cachedResult != previous);
        return fragment.cachedResult;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
