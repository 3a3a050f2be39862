/*
 * Adapts a GoogleApi to the ApiClientBase surface. Execute routes tasks to the GoogleApi's doWrite
 * and enqueue routes them to its doRead. Context and looper come from the wrapped GoogleApi, and
 * the two ResultTransformer hooks do nothing.
 */
package api.connection;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.a_2;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import results.ApiResult;

public final class ConnectionlessClientAdapter<O extends Api.ApiOptions> extends ApiClientBase {

    @NotOnlyInitialized
    public final GoogleApi<O> client;

    public ConnectionlessClientAdapter(GoogleApi<O> client) {
        // ApiClientBase receives text stating that connectionless clients must not call the
        // method.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends Api.AnyClient, T extends a_2<? extends ApiResult, A>> T execute(T task) {
        return client.doWrite(task);
    }

    @Override
    public final <A extends Api.AnyClient, R extends ApiResult, T extends a_2<R, A>> T enqueue(T task) {
        return client.doRead(task);
    }

    @Override
    public final Context getContext() {
        return client.getApplicationContext();
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final void zao(ResultTransformer task) {
        // do-nothing
    }

    @Override
    public final void zap(ResultTransformer task) {
        // do-nothing
    }
}
