package ui.recycler.swipe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Controls hide once the list scrolls down past the threshold, and show again on the way back up. */
public class HideOnScrollListenerTest {

    @Test
    public void scrollingDownHidesAndScrollingUpShows() {
        final StringBuilder calls = new StringBuilder();
        HideOnScrollListener listener = new HideOnScrollListener() {
            @Override
            public void onShow() {
                calls.append("show;");
            }

            @Override
            public void onHide() {
                calls.append("hide;");
            }
        };
        listener.onScrolled(null, 0, 400);
        listener.onScrolled(null, 0, 1);
        assertEquals("hide;", calls.toString());
        listener.onScrolled(null, 0, -400);
        listener.onScrolled(null, 0, -1);
        assertEquals("hide;show;", calls.toString());
    }
}
