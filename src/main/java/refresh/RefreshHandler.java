/*
 * A single-method strategy, so each layout can supply its own scroll-up test for its child.
 */
package refresh;

import android.view.View;

/**
 * Decides for a refresh layout whether its scrolling child can still scroll up, in which case a
 * downward drag scrolls the child instead of starting a refresh.
 */
public interface RefreshHandler {

    boolean checkCanScrollUp(View scrollChild);
}
