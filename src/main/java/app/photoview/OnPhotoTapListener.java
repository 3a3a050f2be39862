package app.photoview;

import android.widget.ImageView;

/**
 * The x and y values are fractions of the drawable's size, so a tap at the centre gives 0.5, 0.5.
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view - View the user tapped.
     * @param x    - where the user tapped from the of the Drawable's bounds,
     *             as percentage of the Drawable width.
     * @param y    - where the user tapped from the top of the Drawable's bounds,
     *             as percentage of the Drawable height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
