/*
 * Maps Version onto a three-column table keyed by the string resourceKey, with latestUpdateAt as a
 * date and minVersionCode as an int. Reads and writes go through a ProxyState and a
 * VersionColumnInfo filled in by d(). Because resourceKey is a primary key, copyOrUpdate can find
 * an existing row and hand it to update. insert reuses a row with the same key before it creates
 * one, and the key cannot be changed through its setter once the row exists. validateTable also
 * checks that resourceKey is set up as the table's primary key.
 */
package io.realm;

import co.galnotor.shark.domain.dtos.Version;

import io.realm.exceptions.RealmException;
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
public class VersionRealmProxy extends Version
    implements
        io.realm.internal.RealmObjectProxy,
        VersionRealmProxyInterface {

    /**
     * Names of the three persisted fields, fixed when the class loads and wrapped unmodifiable.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("resourceKey");
        fieldNamesList.add("latestUpdateAt");
        fieldNamesList.add("minVersionCode");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Column indices used by every accessor; assigned in d().
     */
    private VersionColumnInfo columnInfo;
    /**
     * Per-object state; a non-null value makes later d() calls return early.
     */
    private ProxyState<Version> proxyState;

    /**
     * Caches the three column indices, each resolved once by name and type, for the accessors and
     * for insert.
     */
    static final class VersionColumnInfo extends io.realm.internal.ColumnInfo {

        long resourceKeyIndex;
        long latestUpdateAtIndex;
        long minVersionCodeIndex;

        VersionColumnInfo(SharedRealm realm, Table table) {
            // Three columns are tracked, one for each b(...) lookup below.
            super(3);
            this.resourceKeyIndex = b(table, "resourceKey", RealmFieldType.STRING);
            this.latestUpdateAtIndex = b(table, "latestUpdateAt", RealmFieldType.DATE);
            this.minVersionCodeIndex = b(table, "minVersionCode", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: the base part is built from src with the mutable flag, then d(src,
         * this) copies all three indices.
         */
        VersionColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new VersionColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final VersionColumnInfo src = (VersionColumnInfo) rawSrc;
            final VersionColumnInfo dst = (VersionColumnInfo) rawDst;
            dst.resourceKeyIndex = src.resourceKeyIndex;
            dst.latestUpdateAtIndex = src.latestUpdateAtIndex;
            dst.minVersionCodeIndex = src.minVersionCodeIndex;
        }
    }

    /**
     * proxyState is dereferenced here, and d() is the only method shown that assigns it, so d()
     * must have run first.
     */
    VersionRealmProxy() {
        proxyState.o();
    }

    /**
     * Creates a managed Version through realm.b1, which receives the source's resourceKey, then
     * copies the two remaining fields; the key is not set again afterwards.
     */
    public static Version copy(Realm realm, Version newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source already seen under this cache returns its earlier result without a second row
        // being created.
        if (cachedRealmObject != null) {
            return (Version) cachedRealmObject;
        }

        Version realmObject = realm.b1(Version.class, newObject.realmGet$resourceKey(), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        Version realmObjectSource = newObject;
        Version realmObjectCopy = realmObject;

        // Only the non-key fields are copied here.
        realmObjectCopy.realmSet$latestUpdateAt(realmObjectSource.realmGet$latestUpdateAt());
        realmObjectCopy.realmSet$minVersionCode(realmObjectSource.realmGet$minVersionCode());

        return realmObject;
    }



    /**
     * Resolves object to a managed Version. A proxy on the same path is returned unchanged, and a
     * cached source reuses its result. With update true, an existing row with the same resourceKey
     * is overwritten instead of a new one being created.
     */
    public static Version copyOrUpdate(Realm realm, Version object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // A proxy whose proxy.e().e() is non-null and whose q differs from realm.q is rejected
            // before the path test.
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm: nothing to copy
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // objectContext stages the found row for the new proxy below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Version) cachedRealmObject;
        }

        VersionRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row holds the key, so the final
        // branch then picks copy.
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key
            Table table = realm.n1(Version.class);
            // The column from x() is searched with m for a null key and with n otherwise; a result
            // of -1 is treated as not found.
            long pkColumnIndex = table.x();
            String value = object.realmGet$resourceKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.n(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // g stages values in the shared context before the proxy is built, because d()
                    // takes its state and column info from BaseRealm.p.get().
                    objectContext.g(realm, table.A(rowIndex), realm.u_2.f(Version.class), false, Collections.<String>emptyList());
                    realmObject = new VersionRealmProxy();
                    // Cached before update runs, so the same source later in the batch maps to
                    // this row.
                    cache.put(object, realmObject);
                } finally {
                    // a() is in finally, so it is called even if staging or construction throws.
                    objectContext.a();
                }
            }
        }

        // Example: with update true and key "k" already present, the row for "k" is updated; with
        // the key absent or update false, copy creates a row for the key.
        return canUpdate
            ? update(realm, realmObject, object, cache)
            : copy(realm, object, update, cache);
    }

    /**
     * Builds a plain Version that includes the key, limited by maxDepth; the cache keeps the
     * shallowest depth at which each source was reached.
     */
    public static Version createDetachedCopy(Version realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        Version unmanagedObject;
        // A depth beyond maxDepth, or a null source, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Version();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 3 and reached at depth 1, 1 < 3, so the same plain instance
            // is refilled and its depth is set to 1; reached later at depth 2, 2 >= 1 returns it
            // untouched.
            if (currentDepth >= cachedObject.a) {
                return (Version) cachedObject.b;
            } else {
                unmanagedObject = (Version) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Version unmanagedCopy = unmanagedObject;
        Version realmSource = realmObject;

        // Unlike copy and update, this copies all three fields, resourceKey included.
        unmanagedCopy.realmSet$resourceKey(realmSource.realmGet$resourceKey());
        unmanagedCopy.realmSet$latestUpdateAt(realmSource.realmGet$latestUpdateAt());
        unmanagedCopy.realmSet$minVersionCode(realmSource.realmGet$minVersionCode());

        return unmanagedObject;
    }

    /**
     * Registers Version with its three fields when realmSchema.c("Version") is false; otherwise
     * returns the existing entry from e unchanged. The boolean flags differ by field: resourceKey
     * passes true, true, false and minVersionCode passes false, false, true.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Version")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("Version");
            realmObjectSchema.b("resourceKey", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("latestUpdateAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("minVersionCode", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.e("Version");
    }

    /**
     * Upserts object by resourceKey and returns the row key; a proxy on the same path returns its
     * own row key and nothing is written.
     */
    public static long insert(Realm realm, Version object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // Already managed by this Realm: reuse its row
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return proxy.e().f().d();
            }
        }
        Table table = realm.n1(Version.class);
        long tableNativePtr = table.getNativePtr();
        VersionColumnInfo columnInfo = (VersionColumnInfo) realm.u_2.f(Version.class);
        long pkColumnIndex = table.x();
        String primaryKeyValue = object.realmGet$resourceKey();
        long rowKey;
        // A null key is searched with nativeFindFirstNull and any other key with
        // nativeFindFirstString; -1 means no row holds it.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowKey == -1) {
            // A row is created through OsObject.d with the key only when none matched, so an
            // existing row is overwritten rather than duplicated.
            rowKey = OsObject.d(realm.t, table, primaryKeyValue);
        }
        cache.put(object, rowKey);

        Version realmSource = object;

        java.util.Date realmGet$latestUpdateAt = realmSource.realmGet$latestUpdateAt();
        if (realmGet$latestUpdateAt != null) {
            // Dates are stored as the milliseconds from getTime(); for example a Date 1500 ms
            // after the epoch is written as 1500, and null goes to nativeSetNull.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.latestUpdateAtIndex, rowKey, realmGet$latestUpdateAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestUpdateAtIndex, rowKey, false);
        }
        // minVersionCode is a primitive int, so it is written every time with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.minVersionCodeIndex, rowKey, realmSource.realmGet$minVersionCode(), false);

        return rowKey;
    }

    /**
     * Overwrites the two non-key fields of an existing managed row with newObject's values;
     * resourceKey already matches because the row was found by it.
     */
    static Version update(Realm realm, Version realmObject, Version newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        Version realmObjectCopy = realmObject;
        Version realmObjectSource = newObject;
        realmObjectCopy.realmSet$latestUpdateAt(realmObjectSource.realmGet$latestUpdateAt());
        realmObjectCopy.realmSet$minVersionCode(realmObjectSource.realmGet$minVersionCode());
        return realmObject;
    }

    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        columnInfo = (VersionColumnInfo) objectContext.c();
        proxyState = new ProxyState<Version>(this);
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
     * Validates an existing table for Version and returns its indices, or throws
     * RealmMigrationNeededException on the first mismatch.
     */
    public static VersionColumnInfo validateTable(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.Z("class_Version")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'Version' class is missing from the schema for this Realm.");
        }
        Table table = realm.O("class_Version");
        final long columnCount = table.r();
        // Exactly 3 columns pass and fewer always fail; for example 4 columns are logged and
        // checking continues when allowExtraColumns is true, and they fail otherwise.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        final VersionColumnInfo columnInfo = new VersionColumnInfo(realm, table);

        // The primary-key checks come before the per-field checks: C() must be true, and the key
        // column from x() must equal resourceKeyIndex.
        if (!table.C()) {
            throw new RealmMigrationNeededException(realm.getPath(), "Primary key not defined for field 'resourceKey' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.resourceKeyIndex) {
            throw new RealmMigrationNeededException(realm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field resourceKey");
        }

        if (!columnTypes.containsKey("resourceKey")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'resourceKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resourceKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'resourceKey' in existing Realm file.");
        }
        // The G checks run in opposite senses: resourceKey and latestUpdateAt fail when G is
        // false, while minVersionCode fails when G is true.
        if (!table.G(columnInfo.resourceKeyIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "@PrimaryKey field 'resourceKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This check finds the column by name through s rather than using resourceKeyIndex.
        if (!table.E(table.s("resourceKey"))) {
            throw new RealmMigrationNeededException(realm.getPath(), "Index not defined for field 'resourceKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("latestUpdateAt")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'latestUpdateAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latestUpdateAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'Date' for field 'latestUpdateAt' in existing Realm file.");
        }
        if (!table.G(columnInfo.latestUpdateAtIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'latestUpdateAt' is required. Either set @Required to field 'latestUpdateAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minVersionCode")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'minVersionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minVersionCode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'int' for field 'minVersionCode' in existing Realm file.");
        }
        if (table.G(columnInfo.minVersionCodeIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'minVersionCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'minVersionCode' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Matches the "class_Version" name probed by validateTable.
     */
    public static String getTableName() {
        return "class_Version";
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VersionRealmProxy.class != o.getClass()) return false;

        VersionRealmProxy aVersion = (VersionRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aVersion.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aVersion.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().d() != aVersion.proxyState.f().d()) return false;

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
        // Example: a row key of 2^32 + 1 XORed with its high half, 1, gives 2^32, which the int
        // cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Version = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("resourceKey:");
        stringBuilder.append(realmGet$resourceKey() != null ? realmGet$resourceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("latestUpdateAt:");
        stringBuilder.append(realmGet$latestUpdateAt() != null ? realmGet$latestUpdateAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("minVersionCode:");
        stringBuilder.append(realmGet$minVersionCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();

    }

    @Override
    public java.util.Date realmGet$latestUpdateAt() {
        proxyState.e().h();
        // A null cell is detected with s first, so r is only called for a date that is present.
        if (proxyState.f().s(columnInfo.latestUpdateAtIndex)) {
            return null;
        }
        return proxyState.f().r(columnInfo.latestUpdateAtIndex);
    }

    @Override
    public void realmSet$latestUpdateAt(java.util.Date value) {
        // While the object is being constructed, values are written as defaults only
        if (proxyState.h()) {
            // When c() is false the value is dropped; otherwise null goes through X and a date
            // through S on the row's table at row.d().
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.latestUpdateAtIndex, row.d(), true);
            } else {
                row.i().S(columnInfo.latestUpdateAtIndex, row.d(), value, true);
            }
            return;
        }

        // Once the h() phase is over, writes follow proxyState.e().h(): null goes through y and a
        // date through F.
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.latestUpdateAtIndex);
        } else {
            proxyState.f().F(columnInfo.latestUpdateAtIndex, value);
        }
    }

    @Override
    public int realmGet$minVersionCode() {
        proxyState.e().h();
        // The value read with m is a long and is narrowed to int here.
        return (int) proxyState.f().m(columnInfo.minVersionCodeIndex);
    }

    @Override
    public void realmSet$minVersionCode(int value) {
        // While the object is being constructed, values are written as defaults only
        if (proxyState.h()) {
            // There is no null branch: when c() allows it, the primitive value is written with W.
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            row.i().W(columnInfo.minVersionCodeIndex, row.d(), value, true);
            return;
        }

        proxyState.e().h();
        // Written through p after proxyState.e().h().
        proxyState.f().p(columnInfo.minVersionCodeIndex, value);
    }

    @Override
    public String realmGet$resourceKey() {
        proxyState.e().h();
        // Reads the key string at resourceKeyIndex; copy and insert supply it when the row is
        // created.
        return proxyState.f().E(columnInfo.resourceKeyIndex);
    }

    @Override
    public void realmSet$resourceKey(String value) {
        // The primary key is only set while the object is being created
        if (!proxyState.h()) {
            proxyState.e().h();
            throw new RealmException("Primary key field 'resourceKey' cannot be changed after object was created.");
        }
    }



}
