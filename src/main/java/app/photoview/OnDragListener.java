/*
 * Callback that receives a drag's movement as x and y deltas.
 */
package app.photoview;

public interface OnDragListener {
    void onDrag(float dx, float dy);
}
