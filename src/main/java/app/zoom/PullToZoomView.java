/*
 * Contract for a pull-to-zoom container: exposes its header, zoom and root views and state flags,
 * and applies styled attributes.
 */
package app.zoom;

import android.content.res.TypedArray;
import android.view.View;

public interface PullToZoomView<T extends View> {
    boolean isParallax();

    boolean isZooming();

    boolean isPullToZoomEnabled();

    boolean isHideHeader();

    View getHeaderView();

    View getZoomView();

    T getPullRootView();

    void handleStyledAttributes(TypedArray a);
}
