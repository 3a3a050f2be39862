package request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the image compress requests on background threads and cancels them by tag (a null tag
 * cancels them all).
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Future<?>, String> running = new HashMap<>();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    synchronized void submit(String tag, Runnable task) {
        running.keySet().removeIf(Future::isDone);
        running.put(executor.submit(task), tag);
    }

    public synchronized void cancel(String loadTag) {
        List<Future<?>> toCancel = new ArrayList<>();
        for (Iterator<Map.Entry<Future<?>, String>> it = running.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Future<?>, String> entry = it.next();
            if (loadTag == null || loadTag.equals(entry.getValue())) {
                toCancel.add(entry.getKey());
                it.remove();
            }
        }
        for (Future<?> future : toCancel) {
            future.cancel(true);
        }
    }
}
