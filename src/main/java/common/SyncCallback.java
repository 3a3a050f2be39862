/*
 * Carries no result data; an implementer learns only that the sync finished.
 */
package common;

/**
 * Told when the device's wishes have been tied to the logged-in user on the wish server.
 */
public interface SyncCallback {

    void onSynSuccess();
}
