/*
 * A ThreadPoolExecutor subclass that offers the four standard constructors and overrides the
 * beforeExecute, afterExecute and terminated hooks. Each hook only calls the superclass, so the
 * pool behaves exactly like a plain ThreadPoolExecutor. CompressExecutorManager builds it through
 * the thread-factory constructor.
 */
package executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CompressThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Uses the default thread factory and the default abort policy for rejected tasks.
     */
    public CompressThreadPoolExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    /**
     * Custom thread factory with the default abort policy; CompressExecutorManager uses this one.
     */
    public CompressThreadPoolExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * Custom rejection handler with the default thread factory.
     */
    public CompressThreadPoolExecutor(int corePoolSize,
                                      int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue,
                                      RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
    }

    /**
     * Sets both the thread factory and the rejection handler.
     */
    public CompressThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                      ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * Runs on the worker thread after each task; t is the exception that ended the task, or null
     * if it finished normally.
     */
    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

    /**
     * Runs on thread t just before it starts task r.
     */
    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    /**
     * Called once, after the executor has shut down and all of its workers have ended.
     */
    @Override
    public void terminated() {
        super.terminated();
    }

}
