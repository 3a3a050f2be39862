/*
 * A fixed-capacity stack of reusable objects. release pushes onto the end of items and acquire
 * pops the last one, so the most recently released object is handed out first. size counts the
 * filled slots at the front of items, and slots from size onward are null.
 */
package pool;

public class SimplePool<T> implements ObjectPool<T> {

    public final Object[] items;
    /**
     * 当前个数
     */
    public int size;

    public SimplePool(int maxSize) {
        // Capacity must be positive; for example, new SimplePool(0) throws
        // IllegalArgumentException.
        if (!(maxSize > 0)) {
            throw new IllegalArgumentException("The max pool size must be > 0".toString());
        }
        items = new Object[maxSize];
    }

    public final boolean contains(T instance) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // The check compares references, not equals, and scans only the first size slots, so
            // it costs time linear in the current size.
            if (items[index] == instance) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        int count = this.size;
        if (count > 0) {
            int index = count - 1;
            Object[] array = this.items;
            Object instance = array[index];
            // Clearing the slot drops the pool's reference to the object it hands out.
            array[index] = null;
            this.size = count - 1;
            return (T) instance;
        }
        return null;  // 返回为空
    }

    @Override
    public boolean release(T instance) {
        // 判断规则，如果真的存在了，就抛出异常
        if (!!contains(instance)) {
            throw new IllegalStateException("Already in the pool!".toString());
        }

        int count = this.size;
        Object[] array = this.items;
        // A full pool keeps nothing and returns false. For example, with capacity 2 and size 2, a
        // third release returns false.
        if (count < array.length) {
            array[count] = instance;
            this.size = count + 1;
            return true;
        } else {
            return false;
        }
    }
}
