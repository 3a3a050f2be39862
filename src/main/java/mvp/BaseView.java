/*
 * Generic over the presenter type T, so each view receives its own presenter type without casts.
 */
package mvp;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
