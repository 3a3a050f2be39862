/*
 * Adapts a g3_2 object to the d7_2 interface. Each interface method forwards its arguments
 * unchanged to one delegate method and returns that method's result, and the class keeps no state
 * besides the delegate. The method names do not line up one to one (for example zzg goes to zzh
 * and zzh goes to zzl), so this file is where that pairing is kept.
 */
package app.analytics3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.measurement.internal.a6_2;
import com.google.android.gms.measurement.internal.d7_2;
import com.google.android.gms.measurement.internal.z5_2;

import java.util.List;
import java.util.Map;

public final class AppMeasurementAdapter implements d7_2 {
    /**
     * Set once in the constructor and used by every call, so a null delegate makes each forwarded
     * call throw NullPointerException.
     */
    public final g3_2 delegate;

    public AppMeasurementAdapter(g3_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    /**
     * Maps to the delegate's zzh, not to a method of the same name, and passes the int on
     * unchanged.
     */
    @Override
    public final Object zzg(int i) {
        return this.delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzp(str, str2);
    }


    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzy(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzz(str, str2, bundle, j);
    }

    /**
     * zzu and zzx both take an a6_2 but forward to different delegate methods, zzB and zzO, so
     * swapping them changes which delegate method runs.
     */
    @Override
    public final void zzu(a6_2 listener) {
        this.delegate.zzB(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(z5_2 interceptor) {
        this.delegate.zzJ(interceptor);
    }

    @Override
    public final void zzx(a6_2 listener) {
        this.delegate.zzO(listener);
    }

}
