/*
 * Adapts one object to many callback interfaces: each instance holds a target and an integer kind,
 * and every callback casts the target to the type that use expects and forwards to it. Where
 * several uses share one interface method (invoke, onSuccess, run, test), kind picks the branch.
 * The bodies cover receiving IME content into an edit text, registering remote-config rollout
 * subscribers, putting speech results into the reply field, reporting consent failures, and
 * handling the outcome of a Crashlytics report enqueue. Kind and target must be chosen together at
 * construction, because a mismatch only fails with a ClassCastException when the callback fires.
 */
package calbetec;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerAdapter implements OnSuccessListener, CommitContentListener, CanvasCompat.CanvasOperation, ObservableOnSubscribe, Predicate, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, TouchExplorationListener, OnCompleteListener, ActivityResultListener, Consumer2, DeferredHandler, Continuation, ListenerSet.Event, CompatCallback, ListenerSet.IterationFinishedEvent, ConsentInformation.OnConsentInfoUpdateFailureListener {
    // Selects which callback body runs where several uses share one interface method.
    public final int kind;
    /**
     * The object every callback casts and delegates to, so its runtime type must match the
     * interface method and kind this instance serves.
     */
    public final Object target;

    /**
     * Does no checking; the pairing of obj and i is only tested by the casts inside each callback.
     */
    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds a content payload from the IME's content info and offers it to the target edit text.
     * It returns true only when performReceiveContent leaves no remainder (null), so any
     * unconsumed part makes it false.
     */
    @Override
    public final boolean onCommitContent(ContentHolder inputContentInfoCompat, int i, Bundle bundle) {
        ClipData clipData;
        ContentInfo contentInfo;
        // When bit 0 of the flags is set, read permission is requested before the content is used,
        // and a failure aborts with false rather than passing on an unreadable URI.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((ContextProvider) inputContentInfoCompat.content).info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((ContextProvider) inputContentInfoCompat.content).info;
            // Copies the given bundle instead of writing into it, so the caller's extras are left
            // unchanged; null gets a new empty bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        }
        ContextProvider infoImpl = (ContextProvider) inputContentInfoCompat.content;
        InputContentInfo inputContentInfo = (InputContentInfo) infoImpl.info;
        ClipDescription description = inputContentInfo.getDescription();
        InputContentInfo inputContentInfo2 = (InputContentInfo) infoImpl.info;
        // Wraps the content URI in a one-item clip, with the IME's description as its MIME
        // description.
        clipData = new ClipData(description, new ClipData.Item(inputContentInfo2.getContentUri()));
        ContentInfoBuilder contentInfoBuilder;
        // On API 31 and above the builder is constructed from the clip and source, while older
        // versions use the legacy builder with its fields assigned directly. Both then get the
        // same link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ContextProvider(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            contentInfoBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        contentInfoBuilder.setLinkUri(((InputContentInfo) infoImpl.info).getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        contentInfo = contentInfoBuilder.build();
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, contentInfo) == null;
    }

    /**
     * Adds the target to the subscriber set first and then reads the cached config. Once that task
     * succeeds, a RolloutsStateSubscriber delivers the current state to the target on the fetch
     * executor.
     */
    @Override
    public final void registerRolloutsSubscriber(Provider provider) {
        FetchParams fetchParams = ((RemoteConfigComponent) ((RemoteConfigInterop) provider.get())).getRemoteConfig().fetchParams;
        Set mSubscribers = (Set) fetchParams.subscribers;
        RolloutsSubscriber mRolloutsSubscriber = (RolloutsSubscriber) this.target;

        mSubscribers.add(mRolloutsSubscriber);
        Task task = ((ConfigCache) fetchParams.configCache).get();
        RolloutsStateSubscriber subscriber = new RolloutsStateSubscriber(fetchParams, task, mRolloutsSubscriber, 8);
        task.addOnSuccessListener((Executor) fetchParams.executor, subscriber);

        // Level 3 is Log.DEBUG, so this message only appears when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * Persists the ScheduledMessage held as target, using the session passed in by the caller.
     */
    @Override
    public final void accept(DatabaseSession session) {
        ScheduledMessageRepositoryImpl.saveMessage((ScheduledMessage) this.target, session);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.OooO00o((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.OooO00o((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Handles a speech-recognition activity result; code -1 is Activity.RESULT_OK, and any other
     * code is ignored. Only the first recognised phrase is used. A null intent, a missing or empty
     * list, a null first entry or an empty string leaves the field untouched.
     */
    @Override
    public final void onActivityResult(Object obj2) {
        ActivityResult result = (ActivityResult) obj2;
        ArrayList<String> stringArrayListExtra;
        if (result.resultCode == -1) {
            Intent data = result.data;
            if (data != null) {
                stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            } else {
                stringArrayListExtra = null;
            }
            if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty() && stringArrayListExtra.get(0) != null && stringArrayListExtra.get(0).length() != 0) {
                sms_EditText editText = (sms_EditText) ((ReplyAct) this.target).findViewById(R.id.ed_message);

                // For example, results ["call me later", "call me"] set the text to "call me
                // later" and move the cursor to 13, the end. The message field may be missing from
                // the layout, which is why null is checked.
                if (editText != null) {
                    editText.setText(stringArrayListExtra.get(0));
                    editText.setSelection(editText.getText().length());
                    editText.requestFocus();
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigManagerSms.onFetchComplete((RemoteConfigManagerSms) this.target, task);
    }

    /**
     * Passes the error to the target function before logging it. The analytics event is sent only
     * once the application-wide analytics instance has been set.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError p0) {
        ((DispatchFunction) this.target).invoke(p0);
        Utils.logError("Consent info Update Failure error: ", p0.getMessage(), "GGGG---");
        FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            AnalyticsUtils.logEvent(firebaseAnalytics, "Consent_FAILEDTOUPDATE_In_Lang");
        }
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.OooO00o((ProgressiveDownloader) this.target, j, j2, j3);
    }

    /**
     * Kind 25 expects a Tracks target, and every other kind expects a MediaMetadata target; both
     * pass the listener being notified.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 25:
                SimpleBasePlayer.Ooooo00((Tracks) this.target, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.OoooOOO((MediaMetadata) this.target, (Player.Listener) obj);
        }
    }

    /**
     * Iteration-finished callback: passes the player target, the listener and the flags collected
     * for that iteration.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.Ooooooo((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    /**
     * Kinds 0 and 1 take the same path into the ListenerInvoker. Kind 4 handles the update-manager
     * result, and any other kind goes to the resume-update handler.
     */
    @Override
    public final void onSuccess(Object obj2) {
        switch (this.kind) {
            case 0:
                ((ListenerInvoker) this.target).invoke(obj2);
                return;
            case 1:
                ((ListenerInvoker) this.target).invoke(obj2);
                return;
            case 4:
                MainAct.onAppUpdateManagerResult((MainActInvoker) this.target, obj2);
                return;
            default:
                MainAct.onResumeUpdateCompleted((MainActInvoker) this.target, obj2);
                return;
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.OooO00o((SearchBar) this.target, z);
    }

    /**
     * Kind 6 draws through the MaskableFrameLayout target, and any other kind draws through a
     * NavigationView target.
     */
    @Override
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 6:
                MaskableFrameLayout.OooO0O0((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.OooO00o((NavigationView) this.target, canvas);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        Preferences.emitChanges((Preferences) this.target, observableEmitter);
    }

    /**
     * Kind 9 returns the target function's result directly, cast to Boolean. Kinds 13, 14, 15, 19
     * and 20 use the message-receiving and Rx filter helpers. Every other kind expects a
     * MessageFunction target.
     */
    @Override
    public final boolean test(Object p0) {
        int i = this.kind;
        if (i == 9) {
            return (Boolean) ((Function1) this.target).invoke(p0);
        }
        switch (i) {
            case 13:
                return ReceiveMmsSms.applyFilter((Function1) this.target, p0);
            case 14:
                return ReceiveSms.applyFilter((Function1) this.target, p0);
            case 15:
                return ReceiveSms.applyNextFilter((Function1) this.target, p0);
            case 19:
                return RxExtensionsSmsKt.filterMapped((Function1) this.target, p0);
            case 20:
                return RxExtensionsSmsKt.filterValue((Function1) this.target, p0);
            default:
                return SendMessageSms.filterResult((MessageFunction) this.target, p0);
        }
    }

    /**
     * Yields Boolean.TRUE only when the report task succeeded. On success the report file is
     * deleted, and a failed delete is only logged and does not change the result. A failed task
     * logs its exception and yields false.
     */
    @Override
    public final Object then(Task p0) {
        boolean z = false;
        if (p0.isSuccessful()) {
            CrashReport crashReport = (CrashReport) p0.getResult();
            JobKey.logger.info("Crashlytics report successfully enqueued to DataTransport: " + crashReport.reportName);
            File file = crashReport.reportFile;
            if (file.delete()) {
                JobKey.logger.info("Deleted report file: " + file.getPath());
            } else {
                JobKey.logger.error("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            z = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", p0.getException());
        }
        return Boolean.valueOf(z);
    }
}
