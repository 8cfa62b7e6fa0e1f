/*
 * Reuses five untyped slots for several unrelated roles, and each instance works only through the
 * methods that match how its slots were filled. In the cache role, baseDir holds a root path, the
 * directory getters lazily build and create subdirectories, and trimOldFiles deletes overflow
 * files that no preloader still uses. Other roles restore a persisted string queue, keep a state
 * map that pushes updates to registered flows, build a component from five keys, forward visitor
 * calls to an ArgumentCollector, and set up and load a banner ad view.
 */
package calbetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class VideoCacheManager implements InitSuccessListener, ValueVisitor, SharedRole, ComponentCreator {
    // These slots hold different values depending on which constructor or factory created the instance.
    public Object baseDir;
    public Object rewardDir;
    public Object brandDir;
    public Object splashDir;
    public Object defaultDir;

    public VideoCacheManager() {
    }

    /**
     * Stores the slots as given. resolve expects five ComponentKeys, while onInitializeSuccess
     * expects a Context, a Bundle, an AppLovinAdSize, an AdSize and a BannerAdLoader, in that
     * order.
     */
    public VideoCacheManager(Object baseDir, Object rewardDir, Object brandDir, Object splashDir, Object defaultDir) {
        this.baseDir = baseDir;
        this.rewardDir = rewardDir;
        this.brandDir = brandDir;
        this.splashDir = splashDir;
        this.defaultDir = defaultDir;
    }

    /**
     * The qualifiers go into both brandDir and splashDir, and defaultDir gets a JavaTypeMapper
     * built from this instance and the resolver.
     */
    public VideoCacheManager(ResolverComponents components, TypeParameterLookup typeParameterResolver, LazyHolder qualifiers) {
        oooo0Ooo.OooOOO(typeParameterResolver, "typeParameterResolver");
        this.baseDir = components;
        this.rewardDir = typeParameterResolver;
        this.brandDir = qualifiers;
        this.splashDir = qualifiers;
        this.defaultDir = new JavaTypeMapper(this, typeParameterResolver);
    }

    /**
     * Rebuilds a string queue from the comma-joined value stored under topic_operation_queue. It
     * returns a manager that holds the preferences, key, separator, deque and executor.
     */
    public static VideoCacheManager restoreQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        VideoCacheManager videoCacheManager = new VideoCacheManager();
        videoCacheManager.splashDir = new ArrayDeque();
        videoCacheManager.baseDir = sharedPreferences;
        videoCacheManager.rewardDir = "topic_operation_queue";
        videoCacheManager.brandDir = ",";
        videoCacheManager.defaultDir = scheduledThreadPoolExecutor;
        // Locks the deque and clears it before loading, so the result holds only what the stored
        // string yields.
        synchronized (((ArrayDeque) videoCacheManager.splashDir)) {
            ((ArrayDeque) videoCacheManager.splashDir).clear();
            String string = ((SharedPreferences) videoCacheManager.baseDir).getString((String) videoCacheManager.rewardDir, "");
            // A stored value without a comma is ignored, so a lone item such as "a" gives an empty
            // queue.
            if (!TextUtils.isEmpty(string) && string.contains((String) videoCacheManager.brandDir)) {
                // Limit -1 keeps empty pieces, which the loop then skips: "a,,b," splits into a,
                // empty, b, empty and loads a then b.
                String[] split = string.split((String) videoCacheManager.brandDir, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) videoCacheManager.splashDir).add(str);
                    }
                }
            }
        }
        return videoCacheManager;
    }

    /**
     * baseDir gets a linked copy of the initial state, brandDir and splashDir map keys to the
     * flows that putState updates, and defaultDir gets a SavedStateSupplier tied to this instance.
     */
    public VideoCacheManager(Map initialState) {
        oooo0Ooo.OooOOO(initialState, "initialState");
        this.baseDir = MapHelpersKt.copyToLinkedMap(initialState);
        this.rewardDir = new LinkedHashMap();
        this.brandDir = new LinkedHashMap();
        this.splashDir = new LinkedHashMap();
        this.defaultDir = new SavedStateSupplier(this, 2);
    }

    /**
     * Collects the absolute temp-file and directory-file paths of every non-null config held by
     * VideoPreloader.instances and PreloadRegistry.managers; trimOldFiles spares these paths.
     */
    public static HashSet collectActivePaths() {
        HashSet paths = new HashSet();
        Iterator it = VideoPreloader.instances.values().iterator();
        while (it.hasNext()) {
            VideoPreloader preloader = (VideoPreloader) it.next();
            if (preloader != null && preloader.config != null) {
                ResourceConfig res = preloader.config;
                paths.add(UiModeHolder.getTempFile(res.csi(), res.sns()).getAbsolutePath());
                paths.add(UiModeHolder.getDirectoryFile(res.csi(), res.sns()).getAbsolutePath());
            }
        }
        Iterator it2 = PreloadRegistry.managers.values().iterator();
        while (it2.hasNext()) {
            PreloadManager manager = (PreloadManager) it2.next();
            if (manager != null && manager.config != null) {
                ResourceConfig config = manager.config;
                paths.add(UiModeHolder.getTempFile(config.csi(), config.sns()).getAbsolutePath());
                paths.add(UiModeHolder.getDirectoryFile(config.csi(), config.sns()).getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Works only on an instance from the map constructor. The value is stored first, then pushed
     * to the flow under the same key in brandDir and in splashDir; keys with no flow are skipped.
     */
    public void putState(String key, Object value) {
        oooo0Ooo.OooOOO(key, "key");
        ((LinkedHashMap) this.baseDir).put(key, value);
        S8 flow = (S8) ((LinkedHashMap) this.brandDir).get(key);
        if (flow != null) {
            ((StateValue) flow).update(value);
        }
        S8 secondFlow = (S8) ((LinkedHashMap) this.splashDir).get(key);
        if (secondFlow != null) {
            ((StateValue) secondFlow).update(value);
        }
    }

    /**
     * Hands the five slots, each cast to ComponentKey, together with the container to the
     * FirebaseAuthRegistrar component lambda.
     */
    @Override
    public Object resolve(o0ooO0O0 container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0((ComponentKey) this.baseDir, (ComponentKey) this.rewardDir, (ComponentKey) this.brandDir, (ComponentKey) this.splashDir, (ComponentKey) this.defaultDir, container);
    }

    /**
     * On first call, builds baseDir plus separator plus video_default and creates that directory
     * if it is missing; for example, /cache becomes /cache/video_default. Later calls return the
     * stored path.
     */
    public String getDefaultDir() {
        if (this.defaultDir == null) {
            this.defaultDir = StringBuilders.appendAll(new StringBuilder().append((String) this.baseDir), File.separator, "video_default");
            File file = new File((String) this.defaultDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.defaultDir;
    }

    /**
     * Synchronized so that two trims on the same instance do not delete from the directories at
     * once.
     */
    public synchronized void trimOldFiles() {
        HashSet activePaths = null;
        Iterator it = listCacheFiles().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FileArrayHolder holder = (FileArrayHolder) it.next();

            File[] files = holder.files;

            // A directory is trimmed only when it lists at least holder.index files; a null
            // listing, as for an unreadable directory, is skipped.
            if (files == null || files.length < holder.index) {
                continue;
            }

            if (activePaths == null) {
                activePaths = collectActivePaths();
            }

            // The first index minus 2 sorted files are kept. With index 5 and 7 files, threshold
            // is 3, and positions 3 to 6 are deleted unless active.
            int keep = 2;
            int threshold = holder.index - keep;

            // Clamps small limits: index 1 gives -1, which is raised to 0, so every file in that
            // directory becomes a candidate.
            if (threshold < 0) threshold = 0;

            File[] orig = holder.files;

            if (threshold >= 0 && orig != null) {
                try {
                    if (orig.length > threshold) {
                        // Arrays.asList is backed by the array, so the sort also reorders
                        // holder.files. SortComparator(20) decides which files fall before the
                        // threshold and survive.
                        List list = Arrays.asList(orig);
                        Collections.sort(list, new SortComparator(20));
                        for (int index = threshold; index < list.size(); index++) {
                            File f = (File) list.get(index);
                            String absPath = f.getAbsolutePath();
                            // Files still used by a preloader are kept even past the threshold, so
                            // a directory can stay above its limit.
                            if (!activePaths.contains(absPath)) {
                                f.delete();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Cleanup is best effort; failures leave the files in place.
                }
            }
        }
    }

    /**
     * Same lazy build-and-create pattern as getDefaultDir, using video_splash.
     */
    public String getSplashDir() {
        if (this.splashDir == null) {
            this.splashDir = StringBuilders.appendAll(new StringBuilder().append((String) this.baseDir), File.separator, "video_splash");
            File file = new File((String) this.splashDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.splashDir;
    }

    public String getRewardFullDir() {
        if (this.rewardDir == null) {
            this.rewardDir = StringBuilders.appendAll(new StringBuilder().append((String) this.baseDir), File.separator, "video_reward_full");
            File file = new File((String) this.rewardDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.rewardDir;
    }

    /**
     * Returns four holders in a fixed order (reward_full, splash, brand, default), each pairing
     * that directory's listing with its CacheLimits cap, which serves as the trim limit.
     */
    public ArrayList listCacheFiles() {
        ArrayList arrayList = new ArrayList();

        String fullDir = getRewardFullDir();
        File[] files = new File(fullDir).listFiles();
        arrayList.add(new FileArrayHolder(files, CacheLimits.rewardFullMax));

        String splashDir = getSplashDir();
        files = new File(splashDir).listFiles();
        arrayList.add(new FileArrayHolder(files, CacheLimits.splashMax));

        // The brand directory has no getter, so it is built and created inline with the same
        // pattern.
        if (this.brandDir == null) {
            this.brandDir = StringBuilders.appendAll(new StringBuilder().append((String) this.baseDir), File.separator, "video_brand");
            File file = new File((String) this.brandDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        files = new File((String) this.brandDir).listFiles();
        arrayList.add(new FileArrayHolder(files, CacheLimits.brandMax));

        String defaultDir = getDefaultDir();
        files = new File(defaultDir).listFiles();
        arrayList.add(new FileArrayHolder(files, CacheLimits.defaultMax));

        return arrayList;
    }

    // --- ValueVisitor methods ---
    @Override
    public void dispatch(q9 tag, ClassRef classRef, q9 extraTag) {
        ((ArgumentCollector) this.baseDir).dispatch(tag, classRef, extraTag);
    }

    /**
     * Registers the rewardDir collector, then wraps the defaultDir list through CollectionJoiner
     * into a CallbackBase2. It stores that callback in the brandDir collector's arguments under
     * the splashDir key.
     */
    @Override
    public void register() {
        ((ArgumentCollector) this.rewardDir).register();
        CallbackBase2 reportCallback = new CallbackBase2((CallbackBase) CollectionJoiner.fromList((ArrayList) this.defaultDir));
        q9 key = (q9) this.splashDir;
        ((HashMap) ((ArgumentCollector) this.brandDir).arguments).put(key, reportCallback);
    }

    /**
     * This method and the following visitor calls forward unchanged to the ArgumentCollector held
     * in baseDir.
     */
    @Override
    public void store(q9 tag, Object value) {
        ((ArgumentCollector) this.baseDir).store(tag, value);
    }

    @Override
    public void bind(q9 tag, LiteralValue callback) {
        ((ArgumentCollector) this.baseDir).bind(tag, callback);
    }

    @Override
    public ArrayVisitor lookup(q9 tag) {
        return ((ArgumentCollector) this.baseDir).lookup(tag);
    }

    @Override
    public ValueVisitor derive(ClassRef reporter, q9 tag) {
        return ((ArgumentCollector) this.baseDir).derive(reporter, tag);
    }

    // --- InitSuccessListener method ---
    @Override
    public void onInitializeSuccess() {
        // Expects five-argument construction: baseDir is a Context, rewardDir a Bundle, brandDir
        // an AppLovinAdSize, splashDir an AdSize, and defaultDir the BannerAdLoader that receives
        // the results.
        BannerAdLoader banner = (BannerAdLoader) this.defaultDir;
        SdkProvider provider = banner.sdkProvider;
        Context context = (Context) this.baseDir;
        // The SDK is fetched first because the ad view and the load below both use banner.sdk.
        banner.sdk = provider.getSdk(context);
        banner.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.rewardDir);
        AppLovinAdSize adSize = (AppLovinAdSize) this.brandDir;
        Log.d("o00oo0o", "Requesting banner of size " + adSize + " for zone: " + banner.zoneId);
        AppLovinSdk sdkInstance = banner.sdk;
        AdSize size = (AdSize) this.splashDir;

        // The host frame takes the AdSize dimensions in pixels, while the AppLovin view inside it
        // uses the AppLovinAdSize.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.getWidthInPixels(context), size.getHeightInPixels(context));
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(lp);

        HolderWrapper wrapper = new HolderWrapper();
        AppLovinAdView adView = new AppLovinAdView(sdkInstance, adSize, context);
        wrapper.first = adView;
        wrapper.second = layout;

        layout.addView(adView);
        banner.adViewHolder = wrapper;

        ((AppLovinAdView) banner.adViewHolder.first).setAdDisplayListener(banner);
        ((AppLovinAdView) banner.adViewHolder.first).setAdClickListener(banner);
        ((AppLovinAdView) banner.adViewHolder.first).setAdViewEventListener(banner);

        // Listeners are set before loading so the banner receives every callback. A non-empty zone
        // id loads for that zone; otherwise an ad of the given size is requested.
        if (!TextUtils.isEmpty(banner.zoneId)) {
            banner.sdk.getAdService().loadNextAdForZoneId(banner.zoneId, banner);
        } else {
            banner.sdk.getAdService().loadNextAd(adSize, banner);
        }
    }

}
