/*
 * Applies one ConnectionResult to the ManagedClient registered under the handler's API key in the
 * ApiManager's client map. A success marks the handler connected and then either starts sign-in or
 * fetches the remote service without sign-in. Any other result, or a SecurityException while
 * fetching, is passed to the client's handleConnectionFailure.
 */
package api.connection;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultRunnable implements Runnable {
    public final ConnectionResult result;
    public final ClientConnectionHandler handler;

    public ConnectionResultRunnable(ClientConnectionHandler manager, ConnectionResult connectionResult) {
        this.handler = manager;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        ManagedClient managedClient = (ManagedClient) ApiManager.getClients(this.handler.manager).get(ClientConnectionHandler.getApiKey(this.handler));
        // If no client is registered for the key, the result is dropped.
        if (managedClient != null) {
            if (this.result.isSuccess()) {
                ClientConnectionHandler.setConnected(this.handler, true);
                if (ClientConnectionHandler.getClient(this.handler).requiresSignIn()) {
                    ClientConnectionHandler.connectWithSignIn(this.handler);
                    return;
                } else {
                    try {
                        // Each success path returns, so only a failed result reaches the final
                        // handleConnectionFailure call. A SecurityException here disconnects the
                        // client before reporting a new ConnectionResult(10).
                        ClientConnectionHandler.getClient(this.handler).getRemoteService(null, ClientConnectionHandler.getClient(this.handler).getScopesForConnectionlessNonSignIn());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ClientConnectionHandler.getClient(this.handler).disconnect("Failed to get service from broker.");
                        managedClient.handleConnectionFailure(new ConnectionResult(10), null);
                        return;
                    }
                }
            }
            managedClient.handleConnectionFailure(this.result, null);
        }
    }
}
