/*
 * Contract with one callback, start, taking no arguments and returning nothing.
 */
package mvp;

public interface BasePresenter {

    /** Called by the view when it is ready to show data. */
    void start();
}
