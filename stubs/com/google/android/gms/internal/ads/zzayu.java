// Stand-in for the unserved Google Mobile Ads SDK's internal checksums listener (R8 name zzayu), which ApiHelper hands to PackageManager.requestChecksums: it keeps the checksums it is given.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzayu implements PackageManager.OnChecksumsReadyListener {
    public List<ApkChecksum> checksums;

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
