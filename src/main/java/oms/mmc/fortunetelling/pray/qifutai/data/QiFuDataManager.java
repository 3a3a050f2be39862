/*
 * Lazily creates a single shared instance with double-checked locking. The class holds no other
 * state.
 */
package oms.mmc.fortunetelling.pray.qifutai.data;

/**
 * The altar's shared data holder; one instance for the process, which MainActivity and
 * GongPingDialog both take.
 */
public class QiFuDataManager {

    /**
     * volatile ensures a thread reading the field outside the lock sees a fully constructed
     * object.
     */
    private static volatile QiFuDataManager instance;

    private QiFuDataManager() {
    }

    public static QiFuDataManager getInstance() {
        // The fast path skips the lock once the instance exists.
        if (instance == null) {
            synchronized (QiFuDataManager.class) {
                // Checked again inside the lock, so two threads racing past the first check do not
                // both construct it.
                if (instance == null) {
                    instance = new QiFuDataManager();
                }
            }
        }
        return instance;
    }
}
