/*
 * Receives an int through zza, boxes it with Integer.valueOf and passes the Integer to the wrapped
 * listener's zzb.
 */
package calbetec;

import com.google.android.gms.internal.play_billing.zzaz;
import com.google.android.gms.internal.play_billing.zzp;

public final class IntegerCallbackAdapter extends zzaz {
    public final zzp listener;

    public IntegerCallbackAdapter(zzp zzpVar) {
        this.listener = zzpVar;
    }

    @Override
    public final void zza(int i) {
        Integer valueOf = Integer.valueOf(i);
        this.listener.zzb(valueOf);
    }
}
