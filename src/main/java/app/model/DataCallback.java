/*
 * A generic single-method callback that receives one value of type T.
 */
package app.model;

public interface DataCallback<T> {
    void onCallBack(T t);
}
