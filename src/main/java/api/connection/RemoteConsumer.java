package api.connection;

import android.os.RemoteException;

/**
 * Like a two-argument consumer, but the operation may throw RemoteException.
 */
public interface RemoteConsumer<T, U> {

    /**
     * Perform this operation on the given arguments.
     *
     * @param first The first input argument
     * @param second The second input argument
     */
    void accept(T first, U second) throws RemoteException;

}
