package app.callback;

/**
 * 可取消的数据分发器
 */

public interface CancelableDispatcher<T> {

    /**
     * 分发数据
     */
    void dispatch(T result);

    /**
     * 取消
     */
    void cancel();
}
