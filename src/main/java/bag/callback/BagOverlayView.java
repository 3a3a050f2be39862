/*
 * Callbacks for an overlay that can be shown or hidden, track an obtain count and show guide
 * steps.
 */
package bag.callback;

public interface BagOverlayView {
    void show();
    void hide();
    void setObtainNumber(int number);
    void addObtainNumer();
    void guideUser(int step);
}
