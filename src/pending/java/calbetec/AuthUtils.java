/*
 * Groups unrelated static helpers: why a view is not visible, wrapping Kotlin types with an
 * enhancement from an origin descriptor, main-thread posting, status-bar flags by API level, and
 * converting factor records into MultiFactorEntry objects.
 */
package calbetec;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AuthUtils {
    public static String getNotVisibleReason(View view) {
        // Checks go from coarsest to finest, so a detached view reports notAttached whatever its
        // visibility or alpha; null means no check failed.
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static final DescriptorBase unwrapOrigin(DescriptorBase descriptorBase) {
        Intrinsics.OooOOO(descriptorBase, "<this>");
        // Only carriers yield an enhancement; any other descriptor gives null, which attachOrigin
        // treats as nothing to attach.
        if (descriptorBase instanceof EnhancementCarrier) {
            return ((EnhancementCarrier) descriptorBase).getEnhancement();
        }
        return null;
    }

    public static final KotlinType withOrigin(KotlinType KotlinType, DescriptorBase descriptorBase) {
        Intrinsics.OooOOO(KotlinType, "<this>");
        Intrinsics.OooOOO(descriptorBase, "origin");
        return attachOrigin(KotlinType, unwrapOrigin(descriptorBase));
    }

    public static void postOnMainThread(Runnable runnable) {
        // A zero delay still queues the runnable, so it never runs inline, even when called on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0);
    }

    public static final KotlinType attachOrigin(KotlinType KotlinType, DescriptorBase descriptorBase) {
        Intrinsics.OooOOO(KotlinType, "<this>");
        // An existing carrier is unwrapped to its origin first, so the new enhancement replaces
        // the old wrapper instead of wrapping it.
        if (KotlinType instanceof EnhancementCarrier) {
            return attachOrigin(((EnhancementCarrier) KotlinType).getOrigin(), descriptorBase);
        }
        // With nothing to attach, the result is the unwrapped origin, not the carrier that was
        // passed in.
        if (descriptorBase == null || descriptorBase.equals(KotlinType)) {
            return KotlinType;
        }
        if (KotlinType instanceof BaseSimpleType) {
            return new EnhancedSimpleType((BaseSimpleType) KotlinType, descriptorBase);
        }
        if (KotlinType instanceof BaseFlexibleType) {
            return new EnhancedFlexibleType((BaseFlexibleType) KotlinType, descriptorBase);
        }
        throw new InvalidBranchException(0);
    }

    public static void setLightStatusBar(Window window, boolean z) {
        // Only versions below 30 edit the decor view's flag bits directly.
        if (Build.VERSION.SDK_INT >= 35) {
            DecorFitsHelper.applyApi35(window, z);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            DecorFitsHelper.applyApi30(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (z) {
            // -1793 is the bitwise complement of 1792, so true clears exactly the bits that false
            // sets.
            systemUiVisibility &= -1793;
        } else {
            systemUiVisibility |= 1792;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public static ArrayList convertEntries(List list) {
        // Entries that convert to null are dropped, so the result can be shorter than the input.
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MultiFactorEntry convertEntry = convertEntry((zzahy) it.next());
            if (convertEntry != null) {
                arrayList.add(convertEntry);
            }
        }
        return arrayList;
    }

    public static MultiFactorEntry convertEntry(zzahy zzahyVar) {
        if (zzahyVar == null) {
            return null;
        }
        // A non-empty zze wins, giving a PhoneFactorEntry even when zzb is set; otherwise a
        // non-null zzb gives a TotpFactorEntry, and neither gives null.
        if (!TextUtils.isEmpty(zzahyVar.zze())) {
            String zzd = zzahyVar.zzd();
            String zzc = zzahyVar.zzc();
            long zza = zzahyVar.zza();
            return new PhoneFactorEntry(zza, zzd, zzc, Preconditions.checkNotEmpty(zzahyVar.zze()));
        }
        if (zzahyVar.zzb() != null) {
            return new TotpFactorEntry(zzahyVar.zzd(), zzahyVar.zzc(), zzahyVar.zza(), Preconditions.checkNotNull(zzahyVar.zzb(), "totpInfo cannot be null."));
        }
        return null;
    }
}
