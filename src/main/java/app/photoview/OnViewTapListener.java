package app.photoview;

import android.view.View;

/**
 * Receives taps anywhere on the view, in view coordinates.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a View.
     *
     * @param view - View the user tapped.
     * @param x    - where the user tapped, horizontal position.
     * @param y    - where the user tapped, vertical position.
     */
    void onViewTap(View view, float x, float y);
}
