/*
 * Maps RemoteFile onto a table with a single string column, original, and reads and writes it
 * through a per-object ProxyState and a RemoteFileColumnInfo that holds the column index. The
 * static methods move data in and out. copyOrUpdate and copy create a managed row from a plain
 * object, and insert writes a row directly through native table calls. createDetachedCopy builds a
 * plain copy, and createRealmObjectSchema and validateTable set up or check the table. The
 * instance accessors depend on d() having filled columnInfo and proxyState from BaseRealm.p.get(),
 * since d() is the only method shown that assigns them. A cache map supplied by the caller makes
 * each source object map to one result.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RemoteFile;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class RemoteFileRealmProxy extends RemoteFile
    implements
        io.realm.internal.RealmObjectProxy,
        RemoteFileRealmProxyInterface {

    /**
     * Names of the persisted fields, built once in the static block and wrapped unmodifiable so
     * later code cannot change the list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("original");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Column indices for this object's table; assigned in d() and read by every accessor.
     */
    private RemoteFileColumnInfo columnInfo;
    /**
     * Per-object state; d() treats a non-null value as its sign that binding has already happened.
     */
    private ProxyState<RemoteFile> proxyState;

    /**
     * Caches the index of the original column, resolved once by name and type, for the accessors
     * and for insert.
     */
    static final class RemoteFileColumnInfo extends io.realm.internal.ColumnInfo {

        long originalIndex;

        RemoteFileColumnInfo(SharedRealm realm, Table table) {
            // One column is tracked, matching the single b(...) lookup below.
            super(1);
            this.originalIndex = b(table, "original", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base part is built from src with the given mutable flag, then
         * d(src, this) carries over originalIndex.
         */
        RemoteFileColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new RemoteFileColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final RemoteFileColumnInfo src = (RemoteFileColumnInfo) rawSrc;
            final RemoteFileColumnInfo dst = (RemoteFileColumnInfo) rawDst;
            dst.originalIndex = src.originalIndex;
        }
    }

    /**
     * proxyState is dereferenced here, so it must already be set when this body runs; d() is the
     * only method shown that assigns it.
     */
    RemoteFileRealmProxy() {
        proxyState.o();
    }

    /**
     * Creates a managed RemoteFile through realm.c1 and copies original from the source object.
     */
    public static RemoteFile copy(Realm realm, RemoteFile newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A source already in the cache returns its earlier result, so one source object never
        // yields two rows under the same cache.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemoteFile) cachedRealmObject;
        }

        RemoteFile realmObject = realm.c1(RemoteFile.class, false, Collections.<String>emptyList());
        // The pair is registered before the field is copied, so a later copy or copyOrUpdate with
        // the same source and cache returns this object.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        RemoteFile realmObjectSource = newObject;
        RemoteFile realmObjectCopy = realmObject;

        // original is the only field; a null source value is passed to the setter unchanged.
        realmObjectCopy.realmSet$original(realmObjectSource.realmGet$original());

        return realmObject;
    }



    /**
     * RemoteFile has no primary key, so unlike key-based types there is no lookup of an existing
     * row, and every uncached source that is not already on this path goes to copy.
     */
    public static RemoteFile copyOrUpdate(Realm realm, RemoteFile object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // A proxy whose proxy.e().e() is non-null but whose q differs from realm.q is rejected
            // with IllegalArgumentException before the path comparison.
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm: nothing to copy
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        io.realm.internal.RealmObjectProxy realmObject = cache.get(object);
        // A cache hit wins over copying, so sources repeated in one batch share one managed
        // object.
        return realmObject != null
            ? (RemoteFile) realmObject
            : copy(realm, object, update, cache);
    }

    /**
     * Builds a plain RemoteFile from a managed one, stopping past maxDepth, and records in the
     * cache the shallowest depth at which each source was reached.
     */
    public static RemoteFile createDetachedCopy(RemoteFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        RemoteFile unmanagedObject;
        // Past maxDepth, or for a null source, the result is null; for example maxDepth 0 allows
        // only depth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RemoteFile();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. Reached at a
            // shallower depth, the same instance is reused, its depth is lowered and its fields
            // are refilled. Example: cached at depth 2 and reached at depth 1, 1 < 2, so a becomes
            // 1 and the copy proceeds; reached again at depth 3, 3 >= 1 returns it directly.
            if (currentDepth >= cachedObject.a) {
                return (RemoteFile) cachedObject.b;
            } else {
                unmanagedObject = (RemoteFile) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        RemoteFile unmanagedCopy = unmanagedObject;
        RemoteFile realmSource = realmObject;

        // The plain copy receives the current stored value of original, null included.
        unmanagedCopy.realmSet$original(realmSource.realmGet$original());

        return unmanagedObject;
    }

    /**
     * Adds the RemoteFile class with one string field when realmSchema.c("RemoteFile") is false;
     * otherwise returns the existing entry from e, so a second call adds nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RemoteFile")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("RemoteFile");
            realmObjectSchema.b("original", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.e("RemoteFile");
    }

    /**
     * Writes object as a new row and returns its row key; a proxy already on realm's path returns
     * its own row key and writes nothing.
     */
    public static long insert(Realm realm, RemoteFile object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // Already managed by this Realm: reuse its row
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return proxy.e().f().d();
            }
        }
        Table table = realm.n1(RemoteFile.class);
        long tableNativePtr = table.getNativePtr();
        RemoteFileColumnInfo columnInfo = (RemoteFileColumnInfo) realm.u_2.f(RemoteFile.class);
        // The row key comes from OsObject.c with no search of existing rows, so no check is made
        // for an equal row.
        long rowKey = OsObject.c(realm.t, table);
        // Cached before the field is written, so the caller's map from objects to row keys
        // includes this object.
        cache.put(object, rowKey);
        RemoteFile realmSource = object;

        String realmGet$original = realmSource.realmGet$original();
        // A null original is written with nativeSetNull rather than nativeSetString; both calls
        // pass the same trailing false.
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalIndex, rowKey, realmGet$original, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalIndex, rowKey, false);
        }

        return rowKey;
    }

    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // columnInfo is taken from the same context as the rest of the state, because the
        // accessors use its index against that state's row.
        columnInfo = (RemoteFileColumnInfo) objectContext.c();
        proxyState = new ProxyState<RemoteFile>(this);
        proxyState.q(objectContext.e());
        proxyState.r(objectContext.f());
        proxyState.n(objectContext.b());
        proxyState.p(objectContext.d());
    }

    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Checks an existing table against this class and returns its column indices, or throws
     * RealmMigrationNeededException on the first mismatch.
     */
    public static RemoteFileColumnInfo validateTable(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.Z("class_RemoteFile")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'RemoteFile' class is missing from the schema for this Realm.");
        }
        Table table = realm.O("class_RemoteFile");
        final long columnCount = table.r();
        // Exactly one column passes silently and zero always throws. More than one is only logged
        // when allowExtraColumns is true; for example 3 columns with true logs, then original is
        // still checked.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column, extras included, goes into the name-to-type map that the checks below use.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        final RemoteFileColumnInfo columnInfo = new RemoteFileColumnInfo(realm, table);

        // RemoteFile declares no primary key, so a table for which C() is true is rejected.
        if (table.C()) {
            throw new RealmMigrationNeededException(realm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }

        // The checks run as existence, then type, then G, so each message names the first rule
        // that fails.
        if (!columnTypes.containsKey("original")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'original' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("original") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'original' in existing Realm file.");
        }
        if (!table.G(columnInfo.originalIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'original' is required. Either set @Required to field 'original' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Matches the "class_RemoteFile" name probed by validateTable.
     */
    public static String getTableName() {
        return "class_RemoteFile";
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RemoteFileRealmProxy.class != o.getClass()) return false;

        RemoteFileRealmProxy aRemoteFile = (RemoteFileRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aRemoteFile.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two null table names compare equal, as in the path check above.
        String tableName = proxyState.f().i().w();
        String otherTableName = aRemoteFile.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().d() != aRemoteFile.proxyState.f().d()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;

        String realmName = proxyState.e().getPath();
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);

        String tableName = proxyState.f().i().w();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);

        long rowIndex = proxyState.f().d();
        // Folds the 64-bit row key into an int by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RemoteFile = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("original:");
        stringBuilder.append(realmGet$original() != null ? realmGet$original() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();

    }

    @Override
    public String realmGet$original() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.originalIndex);
    }

    @Override
    public void realmSet$original(String value) {
        // While the object is being constructed, values are written as defaults only
        if (proxyState.h()) {
            // When c() is false the value is dropped; otherwise the table behind the row is
            // written at row.d() with a trailing true.
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            // Null and non-null values take separate table calls, X and Z.
            if (value == null) {
                row.i().X(columnInfo.originalIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.originalIndex, row.d(), value, true);
            }
            return;
        }

        // Once the h() phase is over, the write goes through the row after proxyState.e().h();
        // null uses y and a non-null string uses e.
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.originalIndex);
        } else {
            proxyState.f().e(columnInfo.originalIndex, value);
        }
    }



}
