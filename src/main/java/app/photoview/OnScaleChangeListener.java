package app.photoview;

/**
 * Reports each incremental scale step together with the focal point it scales around.
 */
public interface OnScaleChangeListener {

    /**
     * Callback for when the photo is scaled.
     *
     * @param scaleFactor - the scale factor (less than 1 for zoom out, greater than 1 for zoom in).
     * @param focusX      - focal point X position
     * @param focusY      - focal point Y position
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
