/*
 * Collects Realm settings and turns them into a RealmConfiguration. The constructor needs a
 * non-null Context: it calls RealmLoader.ensureLoaded, places the file default.realm in the app's
 * files directory, sets full durability and schema version 0, and adds RealmConfiguration.OooOO0O
 * to the module set when it is not null. buildRealm then fills in the Rx and flow factories if
 * they are still null, using availability flags cached in Util under the Util class lock, picks a
 * schema mediator from the two module sets, and passes everything to the RealmConfiguration
 * constructor.
 */
package calbetec;

import android.content.Context;

import io.reactivex.Flowable;
import io.realm.RealmConfiguration;
import io.realm.internal.OsRealmConfig;
import io.realm.internal.Util;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class RealmConfigBuilder {
    public boolean allowWrites;
    public boolean deleteOnMigration;
    public FlowFactoryImpl flowFactory;
    public final OsRealmConfig.Durability durability;
    public final File filesDir;
    public final String fileName;
    public ResultsHolder rxFactory;
    /**
     * Final and set to Long.MAX_VALUE in the constructor, so every configuration built here
     * carries that value.
     */
    public final long maxFileSize;
    public long minimumSchemaVersion;
    /**
     * Module objects whose classes are looked up by canonical name in buildRealm; ignored whenever
     * libraryModules is non-empty.
     */
    public final HashSet modules;
    public final HashSet libraryModules;

    public RealmConfigBuilder(Context context) {
        this.modules = new HashSet();
        this.libraryModules = new HashSet();
        this.maxFileSize = Long.MAX_VALUE;
        // A null Context throws IllegalStateException telling the caller to run Realm.init first;
        // RealmLoader is not called in that case.
        if (context != null) {
            RealmLoader.ensureLoaded(context);
            File filesDir2 = context.getFilesDir();
            this.filesDir = filesDir2;
            this.fileName = "default.realm";
            this.minimumSchemaVersion = 0;
            this.durability = OsRealmConfig.Durability.FULL;
            // When OooOO0O is null the module set stays empty, which sends buildRealm to the array
            // branch with a zero-length array.
            Object obj = RealmConfiguration.OooOO0O;
            if (obj != null) {
                this.modules.add(obj);
            }
            this.deleteOnMigration = false;
            this.allowWrites = true;
        } else {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public final RealmConfiguration buildRealm() {
        // Only a null rxFactory is filled in; a value already assigned is kept.
        if (this.rxFactory == null) {
            boolean rxAvailable;
            // Holding the Util class lock makes the check and the set of the cached flag one step,
            // so concurrent builders probe once.
            synchronized (Util.class) {
                // Null means not probed yet; after the first probe the stored Boolean is reused by
                // every later build.
                if (Util.OooO00o == null) {
                    try {
                        // Keeps the checked exception reachable for the catch below
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // If Flowable is missing, FALSE is cached and rxFactory
                        // stays null.
                        int bufferSize = Flowable.bufferSize();
                        // Reached only if Flowable.bufferSize() ran, which needs the Flowable
                        // class to load.
                        Util.OooO00o = Boolean.TRUE;
                    } catch (ClassNotFoundException | NoClassDefFoundError e) {
                        Util.OooO00o = Boolean.FALSE;
                    }
                }
                rxAvailable = Util.OooO00o;
            }
            if (rxAvailable) {
                this.rxFactory = new ResultsHolder();
            }
        }
        if (this.flowFactory == null) {
            boolean flowAvailable;
            synchronized (Util.class) {
                // Nothing in this try block can throw, so when this code sets the flag it sets
                // TRUE and a null flowFactory is then created.
                if (Util.OooO0O0 == null) {
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Util.OooO0O0 = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        Util.OooO0O0 = Boolean.FALSE;
                    }
                }
                flowAvailable = Util.OooO0O0;
            }
            if (flowAvailable) {
                this.flowFactory = new FlowFactoryImpl();
            }
        }
        Object defaultModule = RealmConfiguration.OooOO0O;
        File file = this.filesDir;
        String str = this.fileName;
        RealmProxyMediator realmProxyMediator;
        HashSet hashSet = this.libraryModules;
        // Library modules take precedence: if any exist they are wrapped with
        // RealmConfiguration.OooOO0o in one RealmSchemaMediator and the plain modules are not
        // consulted.
        if (hashSet.size() > 0) {
            RealmProxyMediator realmProxyMediator2 = RealmConfiguration.OooOO0o;
            realmProxyMediator = new RealmSchemaMediator(realmProxyMediator2, hashSet);
        } else {
            HashSet hashSet2 = this.modules;
            // A single module gets its mediator directly from RealmConfiguration.OooO00o, looked
            // up by the module's canonical class name, with no wrapper.
            if (hashSet2.size() == 1) {
                realmProxyMediator = RealmConfiguration.OooO00o(hashSet2.iterator().next().getClass().getCanonicalName());
            } else {
                // Zero or several modules: each mediator is looked up by class name into an array
                // sized to the set, e.g. two modules give a two-element array, which a
                // RealmSchemaMediator then combines; iteration order follows the HashSet.
                RealmProxyMediator[] realmProxyMediatorArr = new RealmProxyMediator[hashSet2.size()];
                Iterator it = hashSet2.iterator();
                int i = 0;
                while (it.hasNext()) {
                    realmProxyMediatorArr[i] = RealmConfiguration.OooO00o(it.next().getClass().getCanonicalName());
                    i++;
                }
                realmProxyMediator = new RealmSchemaMediator(realmProxyMediatorArr);
            }
        }
        ResultsHolder resultsHolder = this.rxFactory;
        long j = this.maxFileSize;
        boolean z = this.deleteOnMigration;
        boolean z2 = this.allowWrites;
        // The file is fileName inside filesDir, e.g. the files directory plus default.realm with
        // the defaults.
        return new RealmConfiguration(new File(file, str), this.minimumSchemaVersion, this.durability, realmProxyMediator, resultsHolder, j, z, z2);
    }
}
