/*
 * Implements ten callback interfaces in one class, with the int id choosing the branch inside each
 * method that switches on it. resolve, buildCacheKey and createProgressiveMediaExtractor ignore id
 * and each forward to one fixed static method. provideValue builds a fresh container, apply
 * converts an object, for example to a Bundle or to UTF-8 JSON bytes, and fromBundle restores
 * media objects. The insets and tab methods change views. The creator must pick an id that suits
 * the interface the object is called through, because any other id takes that method's default
 * branch.
 */
package calbetec;

import android.os.Bundle;
import android.view.View;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.component.AbtRegistrar;
import com.dalrira.textmessages.smsapp.R;

import io.reactivex.Completable;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiTypeFactory implements Resolver, Bundleable.Creator, ItemFilter, ComponentRegistrar2, ChunkExtractor.Factory, CacheKeyFactory, TabLayoutMediator.TabConfigurationStrategy, WindowInsetsListener, ValueProvider2, Transformer {
    public final int id;

    public MultiTypeFactory(int i) {
        this.id = i;
    }

    /**
     * The Completable is not stored. This constructor only sets id to 5, which every switch in the
     * class treats as its default branch.
     */
    public MultiTypeFactory(Completable completable) {
        this.id = 5;
    }

    @Override
    public final Object resolve(ComponentContainer componentContainer) {
        return AbtRegistrar.OooO00o(componentContainer);
    }

    @Override
    public final Object provideValue() {
        Object obj;
        // Each call returns a new instance: 12 gives FlagValue(true), 13 to 19 give the listed
        // maps, list and sets, and any other id gives an ArrayDeque.
        switch (this.id) {
            case 12:
                obj = new FlagValue(true);
                break;
            case 13:
                obj = new LinkedHashMap();
                break;
            case 14:
                obj = new TreeMap();
                break;
            case 15:
                obj = new ConcurrentHashMap();
                break;
            case 16:
                obj = new ConcurrentSkipListMap();
                break;
            case 17:
                obj = new ArrayList();
                break;
            case 18:
                obj = new LinkedHashSet();
                break;
            case 19:
                obj = new TreeSet();
                break;
            default:
                obj = new ArrayDeque();
                break;
        }
        return obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 6 expects a Bundleable and returns its Bundle. Ids other than 3 and 6 expect an
        // EventPayload and return its JSON encoding as UTF-8 bytes.
        switch (this.id) {
            case 3:
                return AppLovinNativeAdImpl.OooO((com.applovin.impl.h5) obj);
            case 6:
                return ((Bundleable) obj).toBundle();
            default:
                EventPayload payload = (EventPayload) obj;
                PayloadTransformer.INSTANCE.getClass();
                return JsonEncoder.ENCODER.encode(payload).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.OooO0O0(dataSpec);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.OooO00o(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable bundleable;
        // Ids 1, 2, 4, 11 and 27 call the matching type's static restore method, and every other
        // id reads the bundle as a CueGroup.
        switch (this.id) {
            case 1:
                bundleable = AdPlaybackState.OooO00o(bundle);
                break;
            case 2:
                bundleable = AdPlaybackState.AdGroup.OooO00o(bundle);
                break;
            case 4:
                bundleable = AudioAttributes.OooO00o(bundle);
                break;
            case 11:
                bundleable = ColorInfo.OooO00o(bundle);
                break;
            case 27:
                bundleable = Cue.OooO00o(bundle);
                break;
            default:
                bundleable = CueGroup.OooO00o(bundle);
                break;
        }
        return bundleable;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Reads the insets for type mask 519 and applies them as the view's padding, replacing any
        // padding the view had.
        Insets insets = windowInsetsCompat.impl.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The insets are returned as received rather than consumed.
        return windowInsetsCompat;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 gets ci_menu, 1 ci_message, 2 ci_notification and 3 ci_more, and any other
        // position gets ci_menu again. For example, i = 2 passes the first two tests and stops at
        // i != 2.
        tab.setIcon(i != 0 ? i != 1 ? i != 2 ? i != 3 ? R.drawable.ci_menu : R.drawable.ci_more : R.drawable.ci_notification : R.drawable.ci_message : R.drawable.ci_menu);
    }
}
