/*
 * Base for work that must run while holding the ConnectingState's lock. Run acquires the lock,
 * calls runLocked unless the thread was interrupted, hands RuntimeExceptions to the owner and
 * unlocks in finally.
 */
package api.connection;

public abstract class LockedTask implements Runnable {
    public final ConnectingState client;

    public LockedTask(ConnectingState client, LockedTaskMarker marker) {
        this.client = client;
    }

    public abstract void runLocked();

    @Override
    public final void run() {
        ConnectingState.getLock(this.client).lock();
        try {
            // Thread.interrupted also clears the interrupt flag, so a skipped task leaves the
            // thread uninterrupted.
            if (!Thread.interrupted()) {
                runLocked();
            }
        } catch (RuntimeException e) {
            ConnectingState.getOwner(this.client).onRuntimeException(e);
        } finally {
            ConnectingState.getLock(this.client).unlock();
        }
    }
}
