package app.photoview;

/**
 * Receives raw gesture deltas, fling velocities and incremental scale factors for the photo view.
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * Callback for when the photo is scaled.
     *
     * @param scaleFactor - the scale factor (less than 1 for zoom out, greater than 1 for zoom in).
     * @param focusX - focal point X position
     * @param focusY - focal point Y position
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
