/*
 * Connection and failure callbacks bound to one ConnectingState. On connect it hands the sign-in
 * client a SignInResultCallback for that state. On failure it decides, under the state's lock,
 * whether to keep connecting or report the failure. Suspension is ignored.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import common.ConnectionSettings;
import common.PreconditionUtils;

public final class ClientConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final ConnectingState client;

    @Override
    public final void onConnected(Bundle bundle) {
        // Both the connection settings and the sign-in client pass through
        // PreconditionUtils.checkNotNull before the sign-in client's zad is called.
        ConnectionSettings hasConnectional = PreconditionUtils.checkNotNull(ConnectingState.getConnectionSettings(this.client));
        PreconditionUtils.checkNotNull(ConnectingState.getSignInClient(this.client)).zad(new SignInResultCallback(this.client));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectingState.getLock(this.client).lock();
        try {
            // An ignorable failure clears sign-in state before the connection resumes. The unlock
            // in finally runs even if either branch throws.
            if (ConnectingState.canIgnoreFailure(this.client, connectionResult)) {
                ConnectingState.clearSignInState(this.client);
                ConnectingState.proceedWithConnection(this.client);
            } else {
                ConnectingState.handleFailure(this.client, connectionResult);
            }
        }
        finally {
            ConnectingState.getLock(this.client).unlock();
        }
    }

    public ClientConnectionListener(ConnectingState client, ConnectionListenerMarker marker) {
        this.client = client;
    }

}
