/* Stands for Realm's native core, which has no desktop build: what the model classes' mediator answers (Realm's RealmProxyMediator). */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.SyncLog;

import io.realm.Realm;
import io.realm.internal.OsSchemaInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Unlike Realm's mediator, one insert takes a SyncLog directly, and caches are typed HashMap where
 * Realm's take Map.
 */
public abstract class RealmProxyMediator {
    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);
    public abstract LongStateBase createColumnInfo(Class clazz, OsSchemaInfo schemaInfo);
    public abstract RealmModel createDetachedCopy(RealmModel object, HashMap cache);
    public abstract Class getModelClass(String tableName);
    public abstract HashMap getExpectedObjectSchemaInfoMap();
    public abstract Set getModelClasses();
    public abstract String getTableName(Class clazz);
    public abstract boolean isEmbedded(Class clazz);
    public abstract long insert(Realm realm, SyncLog object, HashMap cache);
    public abstract boolean hasPrimaryKey(Class clazz);
    public abstract void insert(Realm realm, Collection objects);
    public abstract long insert(Realm realm, RealmModel object, HashMap cache);
    public abstract RealmModel newInstance(Class clazz, Object realm, RealmCache cache, LongStateBase columnInfo, boolean acceptDefaults, List excludeFields);
    public abstract boolean transformerApplied();
    public abstract void update(Realm realm, RealmModel source, RealmModel target, HashMap cache);
}
