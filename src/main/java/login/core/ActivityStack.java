package login.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * The created and not yet destroyed activities, oldest first, as weak references.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<WeakReference<Activity>> stack = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public Stack<WeakReference<Activity>> getStack() {
        return stack;
    }

    public synchronized void addActivity(WeakReference<Activity> ref) {
        stack.push(ref);
    }

    /**
     * Removes the entries that point to the same activity as ref, and the cleared ones.
     */
    public synchronized void removeActivity(WeakReference<Activity> ref) {
        Activity target = ref.get();
        Iterator<WeakReference<Activity>> it = stack.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == target) {
                it.remove();
            }
        }
    }

    /**
     * The most recently created activity still alive, or null.
     */
    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
