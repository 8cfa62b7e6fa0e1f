/*
 * Routes Realm proxy operations to the mediator that owns each model class, in one of two modes
 * chosen by the constructor. Mode 0 combines several mediators: classes maps table name to model
 * class, and delegate maps model class to mediator. Each call in this mode normalises the class
 * with Util.getOriginalModelClass and looks up its mediator. Mode 1 limits one mediator to a
 * chosen subset: classes is the allowed set and delegate is the wrapped mediator. Most calls in
 * this mode check membership before passing the call through. Both tables are filled only in the
 * constructors.
 */
package calbetec;

import io.realm.Realm;

import com.dalrira.textmessages.domain.model_sms.SyncLog;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RealmSchemaMediator extends RealmProxyMediator {
    /**
     * 0 for the combined form and 1 for the filtered form; every override switches on it.
     */
    public final int mode;
    /**
     * In mode 0, an unmodifiable map from model class to owning mediator; in mode 1, the single
     * wrapped mediator, which may be null.
     */
    public final Object delegate;
    /**
     * In mode 0, a HashMap from table name to model class; in mode 1, an unmodifiable Set of
     * allowed classes.
     */
    public final Object classes;

    /**
     * Keeps only the requested classes that the wrapped mediator models: asking for {A, B} from a
     * mediator that models {A, C} keeps {A}. A null mediator gives an empty set, so every checked
     * call then throws.
     */
    public RealmSchemaMediator(RealmProxyMediator realmProxyMediator, HashSet hashSet) {
        this.mode = 1;
        this.delegate = realmProxyMediator;
        HashSet hashSet2 = new HashSet();
        if (realmProxyMediator != null) {
            Set modelClasses = realmProxyMediator.getModelClasses();
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                Class cls = (Class) it.next();
                if (modelClasses.contains(cls)) {
                    hashSet2.add(cls);
                }
            }
        }
        this.classes = Collections.unmodifiableSet(hashSet2);
    }

    /**
     * Fills both tables in array order, so when the same class comes from two mediators, the later
     * mediator owns it.
     */
    public RealmSchemaMediator(RealmProxyMediator[] realmProxyMediatorArr) {
        this.mode = 0;
        this.classes = new HashMap();
        HashMap hashMap = new HashMap();
        int length = realmProxyMediatorArr.length;
        int i = 0;
        while (i < length) {
            RealmProxyMediator realmProxyMediator = realmProxyMediatorArr[i];
            for (Class cls : (Set<Class>) realmProxyMediator.getModelClasses()) {
                realmProxyMediator.getClass();
                // The table name is derived from the original model class, so a proxy subclass and
                // its model share one name.
                String tableName = realmProxyMediator.getTableName(Util.getOriginalModelClass(cls));
                Class cls2 = (Class) ((HashMap) this.classes).get(tableName);
                // A repeat of the same class is allowed and just reassigns its mediator. Two
                // distinct classes with one table name would make name lookup ambiguous, so
                // construction fails with both classes, both modules and the name in the message.
                if (cls2 == null || cls2.equals(cls)) {
                    hashMap.put(cls, realmProxyMediator);
                    ((HashMap) this.classes).put(tableName, cls);
                } else {
                    throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", cls2, cls, hashMap.get(cls2), realmProxyMediator, tableName));
                }
            }
            i++;
        }
        this.delegate = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Valid only in mode 1, where classes is a Set; throws IllegalArgumentException naming the
     * class when it is outside the allowed subset.
     */
    public void checkClassInSchema(Class cls) {
        if (((Set) this.classes).contains(cls)) {
            return;
        }
        throw new IllegalArgumentException(cls.getSimpleName() + " is not part of the schema for this Realm");
    }

    @Override
    public final RealmModel copyOrUpdate(Realm database, RealmModel e, boolean z, HashMap hashMap, Set set) {
        switch (this.mode) {
            case 0:
                // Routes by the object's original model class, so a managed proxy instance reaches
                // the same mediator as its plain model.
                return getMediatorForClass(Util.getOriginalModelClass(e.getClass())).copyOrUpdate(database, e, z, hashMap, set);
            default:
                checkClassInSchema(Util.getOriginalModelClass(e.getClass()));
                return ((RealmProxyMediator) this.delegate).copyOrUpdate(database, e, z, hashMap, set);
        }
    }

    @Override
    public final LongStateBase createColumnInfo(Class cls, OsSchemaInfo osSchemaInfo) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(cls).createColumnInfo(cls, osSchemaInfo);
            default:
                checkClassInSchema(cls);
                return ((RealmProxyMediator) this.delegate).createColumnInfo(cls, osSchemaInfo);
        }
    }

    @Override
    public final RealmModel createDetachedCopy(RealmModel e, HashMap hashMap) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(Util.getOriginalModelClass(e.getClass())).createDetachedCopy(e, hashMap);
            default:
                checkClassInSchema(Util.getOriginalModelClass(e.getClass()));
                return ((RealmProxyMediator) this.delegate).createDetachedCopy(e, hashMap);
        }
    }

    @Override
    public final Class getModelClass(String str) {
        switch (this.mode) {
            case 0:
                // Resolves the table name to a class first, then asks that class's mediator; mode
                // 1 passes the name through without a membership check.
                return getMediatorForClass((Class) ((HashMap) this.classes).get(str)).getModelClass(str);
            default:
                return ((RealmProxyMediator) this.delegate).getModelClass(str);
        }
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        switch (this.mode) {
            case 0:
                // Merges every mediator's schema map; a mediator that owns several classes is
                // merged once per class, with the same entries each time.
                HashMap hashMap = new HashMap();
                Iterator it = ((Collection) ((Map) this.delegate).values()).iterator();
                while (it.hasNext()) {
                    hashMap.putAll(((RealmProxyMediator) it.next()).getExpectedObjectSchemaInfoMap());
                }
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                // Copies only entries whose class is in the allowed subset, so schema info for the
                // wrapped mediator's other classes is left out.
                for (Map.Entry entry : (Set<Map.Entry>) ((RealmProxyMediator) this.delegate).getExpectedObjectSchemaInfoMap().entrySet()) {
                    Object key = entry.getKey();
                    if (((Set) this.classes).contains(key)) {
                        hashMap2.put((Class) entry.getKey(), (OsObjectSchemaInfo) entry.getValue());
                    }
                }
                return hashMap2;
        }
    }

    @Override
    public final Set getModelClasses() {
        switch (this.mode) {
            case 0:
                return (Set) ((Map) this.delegate).keySet();
            default:
                return (Set) this.classes;
        }
    }

    /**
     * Normalises the class before the lookup; an unknown class raises RealmException, whereas the
     * mode 1 check raises IllegalArgumentException.
     */
    public RealmProxyMediator getMediatorForClass(Class cls) {
        Class cls2 = Util.getOriginalModelClass(cls);
        RealmProxyMediator realmProxyMediator = (RealmProxyMediator) ((Map) this.delegate).get(cls2);
        if (realmProxyMediator != null) {
            return realmProxyMediator;
        }
        throw new RealmException(cls.getSimpleName() + " is not part of the schema for this Realm");
    }

    @Override
    public final String getTableName(Class cls) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(cls).getTableName(Util.getOriginalModelClass(cls));
            default:
                checkClassInSchema(cls);
                ((RealmProxyMediator) this.delegate).getClass();
                return ((RealmProxyMediator) this.delegate).getTableName(Util.getOriginalModelClass(cls));
        }
    }

    @Override
    public final boolean isEmbedded(Class cls) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(cls).isEmbedded(cls);
            default:
                // Unlike most mode 1 paths, this one passes the class straight through without a
                // membership check.
                return ((RealmProxyMediator) this.delegate).isEmbedded(cls);
        }
    }

    @Override
    public final long insert(Realm database, SyncLog syncLog, HashMap hashMap) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(Util.getOriginalModelClass(syncLog.getClass())).insert(database, syncLog, hashMap);
            default:
                checkClassInSchema(Util.getOriginalModelClass(syncLog.getClass()));
                return ((RealmProxyMediator) this.delegate).insert(database, syncLog, hashMap);
        }
    }

    @Override
    public final boolean hasPrimaryKey(Class cls) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(Util.getOriginalModelClass(cls)).hasPrimaryKey(cls);
            default:
                checkClassInSchema(Util.getOriginalModelClass(cls));
                return ((RealmProxyMediator) this.delegate).hasPrimaryKey(cls);
        }
    }

    @Override
    public final void insert(Realm database, Collection collection) {
        switch (this.mode) {
            case 0:
                // The whole collection is routed by the class of its first element; an empty
                // collection makes next() throw NoSuchElementException.
                getMediatorForClass(Util.getOriginalModelClass(Util.getOriginalModelClass(((RealmModel) collection.iterator().next()).getClass()))).insert(database, collection);
                return;
            default:
                checkClassInSchema(Util.getOriginalModelClass(((RealmModel) collection.iterator().next()).getClass()));
                ((RealmProxyMediator) this.delegate).insert(database, collection);
                return;
        }
    }

    @Override
    public final long insert(Realm database, RealmModel e, HashMap hashMap) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(Util.getOriginalModelClass(e.getClass())).insert(database, e, hashMap);
            default:
                checkClassInSchema(Util.getOriginalModelClass(e.getClass()));
                return ((RealmProxyMediator) this.delegate).insert(database, e, hashMap);
        }
    }

    @Override
    public final RealmModel newInstance(Class cls, Object obj, RealmCache realmCache, LongStateBase longStateBase, boolean z, List list) {
        switch (this.mode) {
            case 0:
                return getMediatorForClass(cls).newInstance(cls, obj, realmCache, longStateBase, z, list);
            default:
                checkClassInSchema(cls);
                return ((RealmProxyMediator) this.delegate).newInstance(cls, obj, realmCache, longStateBase, z, list);
        }
    }

    @Override
    public final boolean transformerApplied() {
        boolean z;
        switch (this.mode) {
            case 0:
                // True only when every mediator reports true; an empty map yields true.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.delegate).entrySet()) {
                    if (!((RealmProxyMediator) entry.getValue()).transformerApplied()) {
                        z = false;
                        return z;
                    }
                }
                z = true;
                return z;
            default:
                RealmProxyMediator realmProxyMediator = (RealmProxyMediator) this.delegate;
                // A null wrapped mediator reports true.
                return realmProxyMediator == null ? true : realmProxyMediator.transformerApplied();
        }
    }

    @Override
    public final void update(Realm database, RealmModel e, RealmModel e2, HashMap hashMap) {
        switch (this.mode) {
            case 0:
                Set emptySet = Collections.emptySet();
                // Routes by e2's class, not e's.
                getMediatorForClass(Util.getOriginalModelClass(e2.getClass())).update(database, e, e2, hashMap);
                return;
            default:
                Set emptySet2 = Collections.emptySet();
                checkClassInSchema(Util.getOriginalModelClass(e2.getClass()));
                ((RealmProxyMediator) this.delegate).update(database, e, e2, hashMap);
                return;
        }
    }
}
