/*
 * Holds the view until onDestroy sets it to null, so later use must check it.
 */
package base.mvp;

public class BasePresenter<T extends LoadingView> {

  public T view;

  public BasePresenter(T view) {
    this.view = view;
  }

  public void onDestroy() {
    view = null;
  }
}
