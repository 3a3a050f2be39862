/*
 * Runs a ResultTransformer's transform on one ApiResult and posts the outcome to the transformer's
 * handler. Message what 0 carries the transformed result and what 1 carries the thrown
 * RuntimeException. Cleanup follows in finally: BasePendingResult.p is reset, the source result is
 * released, and the client, if available, gets zap with the transformer.
 */
package api.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

import common.PreconditionUtils;
import results.ApiResult;

public final class PendingResultRunnable implements Runnable {
    public final ResultTransformer transformer;
    public final ApiResult result;

    public PendingResultRunnable(ResultTransformer handler, ApiResult result) {
        this.transformer = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // BasePendingResult.p is set to TRUE around the transform and restored to FALSE in
            // finally, even when the transform throws.
            BasePendingResult.p.set(Boolean.TRUE);
            ResultTransformer.getHandler(this.transformer).sendMessage(ResultTransformer.getHandler(this.transformer).obtainMessage(0, PreconditionUtils.checkNotNull(ResultTransformer.getTransform(this.transformer)).onSuccess(this.result)));
        } catch (RuntimeException runtimeException) {
            ResultTransformer.getHandler(this.transformer).sendMessage(ResultTransformer.getHandler(this.transformer).obtainMessage(1, runtimeException));
        } finally {
            BasePendingResult.p.set(Boolean.FALSE);
            ResultTransformer.releaseResult(this.transformer, this.result);
            // The client reference can yield null, in which case zap is skipped.
            GoogleApiClient googleApiClient = (GoogleApiClient) ResultTransformer.getClientRef(this.transformer).get();
            if (googleApiClient != null) {
                googleApiClient.zap(this.transformer);
            }
        }
    }
}
