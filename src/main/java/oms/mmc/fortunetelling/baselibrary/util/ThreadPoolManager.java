/*
 * Keeps one process-wide instance that owns four executors, chosen by an int type: 1 fixed with
 * five threads, 2 single, 3 cached, 4 scheduled with four core threads. execute, submit and the
 * getters rebuild an executor when it is null or shut down, so a type that was shut down can be
 * used again and gets a fresh executor. The shutdown methods only affect the current executor of
 * that type. Unknown type codes are ignored. runOnUiThread is a separate static helper that posts
 * work to an Activity's UI thread.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池类型: 1 定长线程, 2 单一线程, 3 缓存线程, 4 定时线程
 */
public class ThreadPoolManager {

    /**
     * 单例模式，方便管理
     */
    public static ThreadPoolManager instance;

    /**
     * 缓存线程
     */
    public ExecutorService cachedThreadPool;

    /**
     * 定长线程
     */
    public ExecutorService fixedThreadPool;

    /**
     * 支持定时及周期性任务执行的线程池，多数情况下可用来替代Timer类
     */
    public ScheduledExecutorService scheduledThreadPool;

    /**
     * 单一线程
     */
    public ExecutorService singleThreadPool;

    public ThreadPoolManager() {
        // All four executors are built eagerly; their threads start only when tasks arrive.
        fixedThreadPool = createFixedThreadPool();
        singleThreadPool = createSingleThreadPool();
        cachedThreadPool = createCachedThreadPool();
        scheduledThreadPool = createScheduledThreadPool();
    }

    /**
     * 创建缓存线程
     */
    public final ExecutorService createCachedThreadPool() {
        return Executors.newCachedThreadPool();
    }

    /**
     * 创建定长线程
     */
    public final ExecutorService createFixedThreadPool() {
        // At most five tasks run at once; further tasks wait in an unbounded queue.
        return Executors.newFixedThreadPool(5);
    }

    /**
     * 创建支持定时以及周期性任务的线程
     */
    public final ScheduledExecutorService createScheduledThreadPool() {
        return Executors.newScheduledThreadPool(4);
    }

    /**
     * 创建单一线程
     */
    public final ExecutorService createSingleThreadPool() {
        // Tasks run one at a time, in submission order.
        return Executors.newSingleThreadExecutor();
    }

    /**
     * 双重检查锁
     */
    public static ThreadPoolManager getInstance() {
        // The lock is taken only while instance is still null; the second check stops two threads
        // from each constructing one.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * 在指定线程池中执行任务
     *
     * @param threadPoolType
     * @param runnable
     */
    public void execute(int threadPoolType, Runnable runnable) {
        // Codes follow the class doc; any other code drops the runnable silently.
        switch (threadPoolType) {
            case 3:
                if (null == cachedThreadPool || cachedThreadPool.isShutdown()) {
                    cachedThreadPool = createCachedThreadPool();
                }
                cachedThreadPool.execute(runnable);
                break;
            case 1:
                if (null == fixedThreadPool || fixedThreadPool.isShutdown()) {
                    fixedThreadPool = createFixedThreadPool();
                }
                fixedThreadPool.execute(runnable);
                break;
            case 4:
                if (null == scheduledThreadPool || scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool = createScheduledThreadPool();
                }
                // execute on a scheduled pool runs with zero delay; delays and periods need
                // getScheduledThreadPool and its schedule methods.
                scheduledThreadPool.execute(runnable);
                break;
            case 2:
                if (null == singleThreadPool || singleThreadPool.isShutdown()) {
                    singleThreadPool = createSingleThreadPool();
                }
                singleThreadPool.execute(runnable);
                break;
            default:
                break;
        }
    }

    public ExecutorService getCachedThreadPool() {
        // Returns the current executor, replacing a shut-down one, so a reference kept from before
        // a shutdown may point at the old pool.
        if (null == cachedThreadPool || cachedThreadPool.isShutdown()) {
            cachedThreadPool = createCachedThreadPool();
        }

        return cachedThreadPool;
    }

    public ExecutorService getFixedThreadPool() {
        if (null == fixedThreadPool || fixedThreadPool.isShutdown()) {
            fixedThreadPool = createFixedThreadPool();
        }

        return fixedThreadPool;
    }

    public ScheduledExecutorService getScheduledThreadPool() {
        if (null == scheduledThreadPool || scheduledThreadPool.isShutdown()) {
            scheduledThreadPool = createScheduledThreadPool();
        }

        return scheduledThreadPool;
    }

    public ExecutorService getSingleThreadPool() {
        if (null == singleThreadPool || singleThreadPool.isShutdown()) {
            singleThreadPool = createSingleThreadPool();
        }

        return singleThreadPool;
    }

    /**
     * 线程池执行顺序关闭
     *
     * @param threadPoolType
     */
    public void shutdown(int threadPoolType) {
        // shutdown lets queued and running tasks finish but rejects new ones on that executor; the
        // next use of the same type builds a fresh one.
        switch (threadPoolType) {
            case 3:
                if (null != cachedThreadPool && !cachedThreadPool.isShutdown()) {
                    cachedThreadPool.shutdown();
                }
                break;
            case 1:
                if (null != fixedThreadPool && !fixedThreadPool.isShutdown()) {
                    fixedThreadPool.shutdown();
                }
                break;
            case 4:
                if (null != scheduledThreadPool && !scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool.shutdown();
                }
                break;
            case 2:
                if (null != singleThreadPool && !singleThreadPool.isShutdown()) {
                    singleThreadPool.shutdown();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关闭所有线程池
     */
    public void shutdownAllThreadPool() {
        // Each type is closed in turn without waiting for termination.
        shutdown(1);
        shutdown(2);
        shutdown(3);
        shutdown(4);
    }

    /**
     * 关闭线程池，关闭后的线程池不再接收新的任务
     * <p>
     * 注意: 该方法会尝试停止正在执行的任务，使用该方法，可能会出现预想不到的多线程问题
     *
     * @param threadPoolType
     */
    public void shutdownNow(int threadPoolType) {
        // shutdownNow interrupts running tasks and drops queued ones; the list of unstarted tasks
        // is discarded.
        switch (threadPoolType) {
            case 3:
                if (null != cachedThreadPool && !cachedThreadPool.isShutdown()) {
                    cachedThreadPool.shutdownNow();
                }
                break;
            case 1:
                if (null != fixedThreadPool && !fixedThreadPool.isShutdown()) {
                    fixedThreadPool.shutdownNow();
                }
                break;
            case 4:
                if (null != scheduledThreadPool && !scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool.shutdownNow();
                }
                break;
            case 2:
                if (null != singleThreadPool && !singleThreadPool.isShutdown()) {
                    singleThreadPool.shutdownNow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关闭所有线程池
     */
    public void shutdownNowAllThreadPool() {
        shutdownNow(1);
        shutdownNow(2);
        shutdownNow(3);
        shutdownNow(4);
    }

    /**
     * 提交任务到指定线程池
     *
     * @param threadPoolType
     * @param runnable
     * @return
     */
    public Future<?> submit(int threadPoolType, Runnable runnable) {
        // The Future lets callers wait or cancel; an unknown type returns null, which callers must
        // check.
        switch (threadPoolType) {
            case 3:
                if (null == cachedThreadPool || cachedThreadPool.isShutdown()) {
                    cachedThreadPool = createCachedThreadPool();
                }
                return cachedThreadPool.submit(runnable);
            case 1:
                if (null == fixedThreadPool || fixedThreadPool.isShutdown()) {
                    fixedThreadPool = createFixedThreadPool();
                }
                return fixedThreadPool.submit(runnable);
            case 4:
                if (null == scheduledThreadPool || scheduledThreadPool.isShutdown()) {
                    scheduledThreadPool = createScheduledThreadPool();
                }
                return scheduledThreadPool.submit(runnable);
            case 2:
                if (null == singleThreadPool || singleThreadPool.isShutdown()) {
                    singleThreadPool = createSingleThreadPool();
                }
                return singleThreadPool.submit(runnable);
            default:
                break;
        }
        return null;
    }


    /**
     * 后台线程执行UI线程代码,但是Activity被finish掉后,这段代码不执行
     *
     * @param context
     * @param runnable
     */
    public static void runOnUiThread(Context context, Runnable runnable) {
        // The runnable is dropped silently when context is not an Activity or is finishing; called
        // on the UI thread, Activity.runOnUiThread runs it immediately.
        if (context instanceof Activity) {
            Activity ac = (Activity) context;
            if (!ac.isFinishing()) {
                ac.runOnUiThread(runnable);
            }
        }
    }
}
