/*
 * A Callable whose call() passes the stored FirebaseAnalytics to FirebaseAnalytics.a and returns
 * the result of zzk() on what that returns, so the work can be submitted to an executor.
 */
package app.analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

    public final FirebaseAnalytics firebaseAnalytics;


    public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final Object call() throws Exception {
        return FirebaseAnalytics.a(this.firebaseAnalytics).zzk();
    }
}
