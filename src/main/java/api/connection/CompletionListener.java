/*
 * Single-callback interface invoked with no arguments to signal completion.
 */
package api.connection;

public interface CompletionListener {

    void onComplete();

}
