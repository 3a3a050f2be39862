/*
 * Holds one process-wide ThreadPoolExecutor for compression work. It is created once through the
 * holder class with DEFAULT_COMPRESS_THREAD_NUM core and maximum threads, CompressThreadFactory
 * threads and an unbounded queue. The pool-size setters resize that shared pool for every caller
 * and ignore non-positive or unchanged values.
 */
package executor;

import compress.CompressConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CompressExecutorManager {

    public ThreadPoolExecutor executor;

    public CompressExecutorManager() {
        int nThreads = CompressConfig.DEFAULT_COMPRESS_THREAD_NUM;
        // With an unbounded LinkedBlockingQueue the queue never fills, so extra tasks wait instead
        // of growing the pool past the core size.
        executor = new CompressThreadPoolExecutor(nThreads, nThreads,
                0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new CompressThreadFactory());
    }

    public static ThreadPoolExecutor getExecutor() {
        return getInstance().executor;
    }

    public static CompressExecutorManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        public static CompressExecutorManager instance = new CompressExecutorManager();

        public static CompressExecutorManager getInstance() {
            return instance;
        }
    }

    public void setCorePoolSize(int corePoolSize) {
        if (corePoolSize <= 0 || corePoolSize == executor.getCorePoolSize()) {
            return;
        }
        executor.setCorePoolSize(corePoolSize);
    }

    public void setMaximumPoolSize(int maximumPoolSize) {
        if (maximumPoolSize <= 0 || maximumPoolSize == executor.getMaximumPoolSize()) {
            return;
        }
        executor.setMaximumPoolSize(maximumPoolSize);
    }

    public void setPoolSize(int poolSize) {
        // The order keeps core no larger than max between the two calls, which
        // ThreadPoolExecutor's setters may reject. With core=max=4, setPoolSize(8) raises max to 8
        // first, then core; setPoolSize(2) lowers core to 2 first, then max.
        if (poolSize > executor.getCorePoolSize()) {
            setMaximumPoolSize(poolSize);
            setCorePoolSize(poolSize);
        } else {
            setCorePoolSize(poolSize);
            setMaximumPoolSize(poolSize);
        }
    }

}
