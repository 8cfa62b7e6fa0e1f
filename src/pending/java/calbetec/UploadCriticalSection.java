/*
 * Critical section handed to a SynchronizationGuard. When executed, it calls one of two Uploader
 * static methods, chosen by kind, with the held uploader and transport context, and returns that
 * result to the guard.
 */
package calbetec;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Uploader.OooO0Oo(this.uploader, this.transportContext);
            // Every kind except 0 runs OooO00o.
            default:
                return Uploader.OooO00o(this.uploader, this.transportContext);
        }
    }
}
