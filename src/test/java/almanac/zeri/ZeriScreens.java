/*
 * Helpers the date-picking tests share so that they act as a user would. results builds
 * ZeriDateActivity from an intent and returns its fragment. row, rowOf and text all go through
 * seen, which scrolls a view into place and fails unless it is visible. The two await methods poll
 * by idling the main looper and sleeping, because searches and lists finish off the main thread.
 */
package almanac.zeri;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.ZeriDateActivity;
import com.velviria.huangli.bean.ZeriResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import start.Seen;

/** What the date-picking tests share: the result page started by an intent, its first day's row, waiting, and what a user sees. */
public final class ZeriScreens {

    public static ZeriResultFragment results(Intent intent) {
        ZeriDateActivity dates = Robolectric.buildActivity(ZeriDateActivity.class, intent).setup().visible().get();
        // Returns null if the activity put no fragment in the container.
        return (ZeriResultFragment) dates.getSupportFragmentManager().findFragmentById(R.id.lj_hl_fragment_container);
    }

    public static View row(ZeriResultFragment fragment) {
        // Position 1 holds the first day's row; scrolling first lets the layout manager lay it
        // out, since findViewByPosition returns only views that are laid out.
        fragment.resultList.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        return seen(fragment.resultList.getLayoutManager().findViewByPosition(1));
    }

    /** The search runs off the main thread: waits for a result other than previous. */
    public static ZeriResult await(ZeriResultFragment fragment, ZeriResult previous) throws InterruptedException {
        // previous is compared by reference; pass null to accept the first result.
        await(() -> fragment.cachedResult != null && fragment.cachedResult != previous);
        return fragment.cachedResult;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 seconds, and the loop stops early once done is true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // done is asked once more, so a condition met on the last round still passes.
        assertTrue(done.getAsBoolean());
    }

    /** The list row around the text a user sees under the view. */
    public static View rowOf(View view, String text) {
        View cell = seen(Seen.find(view, text::equals));
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        return cell;
    }

    /** The view, scrolled to as a user would; fails unless a user sees it. */
    public static <V extends View> V seen(V view) {
        assertTrue("not on the screen", view != null);
        Seen.scrollTo(view);
        ShadowLooper.idleMainLooper();
        assertTrue("not seen: " + view, Seen.seen(view));
        return view;
    }

    /** The text of the view with the id, where a user sees it. */
    public static String text(Activity activity, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((TextView) seen(activity.findViewById(id))).getText().toString();
    }
}
