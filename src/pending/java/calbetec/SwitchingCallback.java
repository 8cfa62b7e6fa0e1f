/*
 * One class implements many single-method callback interfaces from several libraries, so a single
 * type can stand in for each of them. The int variant passed at construction picks the behaviour
 * only in the five methods that switch on it: apply(Object), resolve, evaluate, fromBundle and
 * onComplete. Each of those sends its listed variant numbers to their own branches and every other
 * number to its default branch. The remaining eight methods ignore the variant and delegate
 * directly, so they behave the same for every instance.
 */
package calbetec;

import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.uber.rxdogtag.RxDogTag;
import com.uber.rxdogtag.autodispose.AutoDisposeConfigurer;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class SwitchingCallback implements ValueMapper, SuccessContinuation, Resolver, Bundleable.Creator, ActivityResultListener, Id3Decoder.FramePredicate, INativeTokenGeneratorListener, com.mbridge.msdk.tracker.f, OnCompleteListener, ShapeAppearanceModel.CornerSizeUnaryOperator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, Transformer, ComponentRegistrar2, RxDogTag.Configurer {
    /**
     * Selects the branch in the switching methods; it is fixed at construction and never changed.
     */
    public final int variant;

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Delegates the corner-size transformation to MaskableFrameLayout's static helper,
        // whatever the variant.
        return MaskableFrameLayout.OooO00o(cornerSize);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call returns a new MediaParserExtractorAdapter bound to the given player, so
        // nothing is reused between calls.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // com.uber.rxdogtag.RxDogTag.Configurer
    public final void apply(RxDogTag.Builder builder) {
        // Applies the AutoDispose configuration to the RxDogTag builder; the variant plays no
        // part.
        AutoDisposeConfigurer.configure(builder);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments are passed unchanged to MediaParserChunkExtractor's static helper, and
        // its extractor is returned as is.
        return MediaParserChunkExtractor.OooO00o(i, format, z, closedCaptionFormats, trackOutput, playerId);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Variant 25 serialises a ValueHolder to bytes. Every other variant treats the input as a
        // Track and returns Mp4Extractor's helper result, so for example variant 3 reaching this
        // method casts to Track.
        switch (this.variant) {
            case 25:
                ValueHolder valueHolder = (ValueHolder) obj;
                // getClass() acts as a null check here: a null holder throws NullPointerException
                // before any stream is created, and the same check guards the shared encoder two
                // lines below.
                valueHolder.getClass();
                StreamEncoder encoder = TypeAdapterRegistry.registry;
                encoder.getClass();
                // Bytes are collected in memory, and toByteArray copies out what the encoder
                // wrote.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(valueHolder, outputStream);
                } catch (IOException e) {
                }
                return outputStream.toByteArray();
            default:
                return Mp4Extractor.OooO00o((Track) obj);
        }
    }

    /**
     * Any int is accepted; a number not named in a given switch falls to that switch's default
     * branch.
     */
    public SwitchingCallback(int i) {
        this.variant = i;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The argument must be an EntryRecord or the cast throws ClassCastException. The returned
        // Task is already complete with a null result, so work chained on it does not wait.
        EntryRecord entryRecord = (EntryRecord) obj;
        return Tasks.forResult(null);
    }

    @Override // calbetec.Resolver
    public final Object resolve(DependencyContainer dependencyContainer) {
        // Variant 3 and all other variants call two different static helpers of
        // FirebaseSessionsRegistrar with the same container.
        switch (this.variant) {
            case 3:
                return FirebaseSessionsRegistrar.OooO0O0(dependencyContainer);
            default:
                return FirebaseSessionsRegistrar.OooO00o(dependencyContainer);
        }
    }

    @Override // com.mbridge.msdk.tracker.f
    public final boolean a(com.mbridge.msdk.tracker.e eVar) {
        // Passes the tracker event to LogCpt's static helper and returns its decision unchanged.
        return LogCpt.OooO00o(eVar);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Variant 8 applies Id3Decoder's frame rule and all others apply Mp3Extractor's rule; both
        // receive the five ints unchanged.
        switch (this.variant) {
            case 8:
                return Id3Decoder.OooO00o(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.OooO0O0(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Maps variant numbers to Bundle decoders: 5 Format, 7 HeartRating, 13 to 18 and 20 to 21
        // the MediaItem classes, and 19 StreamKey. Any other number, for example 6, falls to the
        // default and decodes MediaMetadata.
        switch (this.variant) {
            case 5:
                return Format.OooO00o(bundle);
            case 7:
                return HeartRating.OooO0O0(bundle);
            case 13:
                return MediaItem.OooO00o(bundle);
            case 14:
                return MediaItem.AdsConfiguration.OooO00o(bundle);
            case 15:
                return MediaItem.ClippingConfiguration.OooO00o(bundle);
            case 16:
                return MediaItem.DrmConfiguration.OooO00o(bundle);
            case 17:
                return MediaItem.LiveConfiguration.OooO00o(bundle);
            case 18:
                return MediaItem.LocalConfiguration.OooO00o(bundle);
            case 19:
                return StreamKey.fromBundle(bundle);
            case 20:
                return MediaItem.RequestMetadata.OooO00o(bundle);
            case 21:
                return MediaItem.SubtitleConfiguration.OooO00o(bundle);
            default:
                return MediaMetadata.OooO00o(bundle);
        }
    }

    @Override // calbetec.ActivityResultListener
    public final void onActivityResult(Object result) {
        // The result must be an ActivityOutcome or the cast throws; it is handed to
        // FullScreenWebViewDisplay's static handler.
        FullScreenWebViewDisplay.OooO0Oo((ActivityOutcome) result);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Variant 11 forwards the task to MainAct's review-flow handler. Every other variant
        // checks it as MyApplication's registration-token fetch.
        switch (this.variant) {
            case 11:
                MainAct.onReviewFlowComplete(task);
                return;
            default:
                MyApplication myApplication = MyApplication.instance;
                KotlinRuntime.checkNotNull(task, "task");
                // A failed task only logs a warning that includes its exception, and a successful
                // task returns with no further action.
                if (!task.isSuccessful()) {
                    Log.w("MyApplication", task.getException() + " Fetching FCM registration token failed");
                    return;
                }
                return;
        }
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        // Hands the ready token string to InMemoryTokenStorage's static helper; the variant is
        // ignored.
        InMemoryTokenStorage.OooO00o(str);
    }
}
