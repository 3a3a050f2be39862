/*
 * Base for API calls whose outcome goes to a CompletionSource. Subclasses supply doExecute, and
 * execute turns the exceptions it throws into failures on that source.
 */
package api.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.CompletionSource;

public abstract class TaskApiCall<T> extends BaseApiCall {

    /**
     * The completion source to invoke after the method is executed.
     */
    public final CompletionSource<T> completionSource;

    public TaskApiCall(int featureId, CompletionSource<T> completionSource) {
        super(featureId);
        this.completionSource = completionSource;
    }

    /**
     * Subclasses implement the call on the given client here.
     */
    public abstract void doExecute(ManagedClient<?> client) throws RemoteException;

    @Override
    public final void setFailure(Status status) {
        completionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void setException(Exception exception) {
        completionSource.trySetException(exception);
    }

    @Override
    public void onClientRemoved(CallTracker tracker, boolean clientConnected) {
    }


    @Override
    public final void execute(ManagedClient<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            setFailure(RemoteErrors.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            setFailure(RemoteErrors.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.trySetException(e);
        }
    }
}
