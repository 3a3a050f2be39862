/*
 * A shared pool runs compressions, and the running list is what cancel walks. RequestBuilder calls
 * add, execute and later remove; every list access is synchronized on this object.
 */
package request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs image requests on a small pool and cancels them by load tag (null cancels all).
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    /**
     * At most two compressions run at once; further tasks wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final List<RequestBuilder> running = new ArrayList<>();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    void execute(Runnable task) {
        executor.execute(task);
    }

    synchronized void add(RequestBuilder builder) {
        running.add(builder);
    }

    synchronized void remove(RequestBuilder builder) {
        running.remove(builder);
    }

    /**
     * Cancelling only sets flags that RequestBuilder checks after reading its source and after
     * compressing; running work is not interrupted. Builders not yet added or already removed are
     * unaffected.
     */
    public synchronized void cancel(String loadTag) {
        for (RequestBuilder builder : running) {
            if (loadTag == null || loadTag.equals(builder.loadTag)) {
                builder.cancelled = true;
            }
        }
    }
}
