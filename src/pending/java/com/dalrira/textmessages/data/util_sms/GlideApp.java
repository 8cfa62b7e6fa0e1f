/*
 * Static entry points onto Glide. They install or replace the shared Glide state, enable hardware
 * bitmaps, locate the disk-cache directory, and hand out GlideRequests for a Context, Activity,
 * Fragment or View. Both init overloads hold the Glide class lock and call Glide.OooO0o() first
 * when Glide.OooOoO0 is already set, so replacing that static field never overlaps between them.
 * The with overloads cast each library result to GlideRequests.
 */
package com.dalrira.textmessages.data.util_sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;

import java.io.File;

import calbetec.BoxingKt;
import calbetec.ConfigBuilder;
import calbetec.HardwareConfig;
import calbetec.ThreadUtil;

public final class GlideApp {

    private GlideApp() {}

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        // Locking on Glide.class keeps the check of Glide.OooOoO0, the call to Glide.OooO0o() and
        // the reassignment together as one step with respect to the other init overload.
        synchronized (Glide.class) {
            if (Glide.OooOoO0 != null) {
                Glide.OooO0o();
            }
            Glide.OooOoO0 = glide;
        }
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.OooO00o(context);
    }

    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        HardwareConfig hardwareConfig = HardwareConfig.getInstance();
        // The flag is set only after ThreadUtil.assertMainThread() returns.
        ThreadUtil.assertMainThread();
        hardwareConfig.hardwareBitmapsAllowed.set(true);
    }

    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull ConfigBuilder builder) {
        // The module is fetched before the lock is taken, so that lookup does not hold the Glide
        // class lock.
        GeneratedAppGlideModule module = Glide.OooO0O0(context);
        synchronized (Glide.class) {
            if (Glide.OooOoO0 != null) {
                Glide.OooO0o();
            }
            Glide.OooO0o0(context, builder, module);
        }
    }

    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        // Only acquires and releases the Glide class lock.
        synchronized (Glide.class) {}
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.OooO0o();
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String str) {
        return Glide.OooO0OO(context, str);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Uses the fixed subdirectory name image_manager_disk_cache. The two-argument overload
        // accepts any name.
        return Glide.OooO0OO(context, "image_manager_disk_cache");
    }

    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull Activity activity) {
        // Both deprecated overloads bind to the application context rather than to the Activity or
        // Fragment itself.
        return (GlideRequests) Glide.OooO0oO(activity.getApplicationContext());
    }

    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        Context activity = fragment.getActivity();
        // A detached fragment yields a null activity. That null goes to checkNotNull with the
        // message shown before getApplicationContext() is reached.
        BoxingKt.checkNotNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.OooO0oO(activity.getApplicationContext());
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.OooO0oO(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.OooO0Oo(activity).OooO0o0(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.OooO0Oo(fragment.getContext()).OooO0Oo(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.OooO0oo(view);
    }
}
