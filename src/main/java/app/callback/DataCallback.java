/*
 * Callback contract that receives either a result or a no-data notice.
 */
package app.callback;

public interface DataCallback<T> {

    /**
     * 返回数据
     */
    void callback(T result);

    /**
     * 没有数据
     */
    void noData();
}
