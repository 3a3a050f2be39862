package app.photoview;

import android.widget.ImageView;

/**
 * Receives taps that land inside the view but outside the photo's bounds.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive when the user taps outside of the photo.
     *
     * @param imageView - Image user tapped on
     */
    void onOutsidePhotoTap(ImageView imageView);
}
