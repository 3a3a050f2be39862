/*
 * Shows AldaLorIntroDialog on a Robolectric activity and checks the types of its five pages and
 * the pager's count. It then jumps the pager to the last page and compares the fill colours of the
 * first and last indicator dots with the grey and yellow dot drawables.
 */
package aldalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.wishtree.R;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductFifthPage;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeIntroductOnePage;
import start.Seen;

/** The wish tree's introduction: five pages in a pager, the dot of the page shown lights up. */
@RunWith(RobolectricTestRunner.class)
public class AldaLorIntroDialogTest {

    /**
     * Reads the solid colour of a dot's GradientDrawable. The cast fails the test if a dot uses
     * another drawable type.
     */
    private static int color(ImageView dot) {
        return ((GradientDrawable) dot.getDrawable()).getColor().getDefaultColor();
    }

    /**
     * Reads the same colour from the drawable resource itself, so the test compares against the
     * resource rather than a fixed colour value.
     */
    private static int color(Activity activity, int drawable) {
        return ((GradientDrawable) activity.getDrawable(drawable)).getColor().getDefaultColor();
    }

    @Test
    public void swipingToTheLastPageMovesTheLitDot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AldaLorIntroDialog dialog = new AldaLorIntroDialog(activity);
        dialog.show();
        // Runs the work queued on the main looper, such as posted layout and listener callbacks,
        // before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(5, dialog.pages.size());
        assertTrue(dialog.pages.get(0) instanceof AldaLorHomeIntroductOnePage);
        assertTrue(dialog.pages.get(4) instanceof AldaLorHomeIntroductFifthPage);

        ViewPager pager = dialog.findViewById(R.id.vp_content);
        assertEquals(5, pager.getAdapter().getCount());
        // Passing false skips the scroll animation, so the page changes at once. The idle call
        // that follows lets the page-change handling run.
        pager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();

        ViewGroup dots = dialog.findViewById(R.id.view_point);
        ImageView first = (ImageView) dots.getChildAt(0);
        ImageView last = (ImageView) dots.getChildAt(4);
        // Both dots must pass Seen.seen before their colours are compared.
        assertTrue(Seen.seen(first) && Seen.seen(last));
        assertEquals(color(activity, R.drawable.wishingtree_point_grey), color(first));
        assertEquals(color(activity, R.drawable.wishingtree_point_yellow), color(last));
    }
}
