/*
 * Feeds connection events into a CompositeClient, holding its lock for each one. Connect and
 * failure both record a ConnectionResult and then re-evaluate the client's overall state.
 * Suspensions alternate between notifying the client's callbacks and handling the suspension
 * internally.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ManagerConnectionCallbacks implements ConnectionEventListener {
    public final CompositeClient client;

    public ManagerConnectionCallbacks(CompositeClient client, ManagerCallbacksMarker marker) {
        this.client = client;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        CompositeClient.getLock(this.client).lock();
        try {
            CompositeClient.setConnectionResult(this.client, connectionResult);
            CompositeClient.updateConnectionState(this.client);
        } finally {
            CompositeClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeClient.getLock(this.client).lock();
        try {
            // Success is stored as ConnectionResult.RESULT_SUCCESS, so updateConnectionState reads
            // the same field that failures set.
            CompositeClient.setConnectionResult(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeClient.updateConnectionState(this.client);
        } finally {
            CompositeClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        CompositeClient.getLock(this.client).lock();
        try {
            // The suspended flag toggles. The first suspension sets it and forwards only the cause
            // i to the callbacks, dropping z. The next suspension clears it and passes both values
            // to handleSuspension. Two suspensions in a row therefore produce one callback and one
            // handleSuspension call.
            if (CompositeClient.isSuspended(this.client)) {
                CompositeClient.setSuspended(this.client, false);
                CompositeClient.handleSuspension(this.client, i, z);
            } else {
                CompositeClient.setSuspended(this.client, true);
                CompositeClient.getCallbacks(this.client).onConnectionSuspended(i);
            }
        } finally {
            CompositeClient.getLock(this.client).unlock();
        }
    }
}
