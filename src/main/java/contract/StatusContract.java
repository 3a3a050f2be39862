/*
 * Asks per user id; the answer arrives as a boolean canGet, or as the thrown error.
 */
package contract;

/**
 * Checking whether the user may still claim today's free wish plate.
 */
public interface StatusContract {

    void checkStatus(String userId, Callback callback);

    interface Callback {
        void onCheckApiStart();

        void onCheckResult(boolean canGet);

        void onCheckApiError(Throwable e);
    }
}
