package pool;

/**
 * 通用对象池
 */
public interface ObjectPool<T> {

    /**
     * 从对象池拿一个对象
     *
     * @return 池为空时返回null
     */
    T acquire();

    /**
     * 缓存一个对象
     *
     * @param instance 要缓存的对象
     * @return false:池已经满了
     */
    boolean release(T instance);

}
