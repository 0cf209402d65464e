/*
 * Maps the RemotePhoto entity's ten string fields onto a Realm table named class_RemotePhoto, and
 * lets a RemotePhoto instance read and write them through a table row. The nested column-info
 * class turns each field name into a column index once. Every accessor then reads or writes
 * through proxyState using those indices, so d() must fill columnInfo and proxyState before any
 * realmGet$ or realmSet$ call. Static helpers check an existing table against the expected
 * ten-column layout, declare the schema when it is absent, copy objects into a Realm, insert rows
 * by native pointer and build detached copies. equals and hashCode go by the Realm path, the table
 * name and the row value, not by the stored strings.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RemotePhoto;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemotePhotoRealmProxy extends RemotePhoto implements RealmObjectProxy, RemotePhotoRealmProxyInterface {

    /**
     * Holds the ten field names in the same order the column-info constructor resolves them;
     * because the list is wrapped as unmodifiable, any add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("large");
        fieldNames.add("medium");
        fieldNames.add("original");
        fieldNames.add("small");
        fieldNames.add("xlarge");
        fieldNames.add("xsmall");
        fieldNames.add("xxlarge");
        fieldNames.add("xxsmall");
        fieldNames.add("xxxlarge");
        fieldNames.add("xxxsmall");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in d(); every getter and setter passes its indices to the row, so it stays
     * null until d() has run.
     */
    private RemotePhotoColumnInfo columnInfo;
    /**
     * Also assigned only in d(); the null check there stops a second call from replacing the state
     * already bound to this object.
     */
    private ProxyState<RemotePhoto> proxyState;

    /**
     * Caches the column index of each of the ten fields for one table, so accessors pass a number
     * instead of looking up a name on every access.
     */
    static final class RemotePhotoColumnInfo extends ColumnInfo {

        long largeIndex;
        long mediumIndex;
        long originalIndex;
        long smallIndex;
        long xlargeIndex;
        long xsmallIndex;
        long xxlargeIndex;
        long xxsmallIndex;
        long xxxlargeIndex;
        long xxxsmallIndex;

        /**
         * super(10) sizes the base for ten columns; each index is the value b() returns for this
         * table, the field's name and STRING, taken in FIELD_NAMES order.
         */
        RemotePhotoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(10);
            largeIndex = b(table, "large", RealmFieldType.STRING);
            mediumIndex = b(table, "medium", RealmFieldType.STRING);
            originalIndex = b(table, "original", RealmFieldType.STRING);
            smallIndex = b(table, "small", RealmFieldType.STRING);
            xlargeIndex = b(table, "xlarge", RealmFieldType.STRING);
            xsmallIndex = b(table, "xsmall", RealmFieldType.STRING);
            xxlargeIndex = b(table, "xxlarge", RealmFieldType.STRING);
            xxsmallIndex = b(table, "xxsmall", RealmFieldType.STRING);
            xxxlargeIndex = b(table, "xxxlarge", RealmFieldType.STRING);
            xxxsmallIndex = b(table, "xxxsmall", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: after super(src, mutable), d(src, this) copies all ten indices from
         * src, so the new instance starts with the same column mapping.
         */
        RemotePhotoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RemotePhotoColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RemotePhotoColumnInfo src = (RemotePhotoColumnInfo) rawSrc;
            final RemotePhotoColumnInfo dst = (RemotePhotoColumnInfo) rawDst;
            dst.largeIndex = src.largeIndex;
            dst.mediumIndex = src.mediumIndex;
            dst.originalIndex = src.originalIndex;
            dst.smallIndex = src.smallIndex;
            dst.xlargeIndex = src.xlargeIndex;
            dst.xsmallIndex = src.xsmallIndex;
            dst.xxlargeIndex = src.xxlargeIndex;
            dst.xxsmallIndex = src.xxsmallIndex;
            dst.xxxlargeIndex = src.xxxlargeIndex;
            dst.xxxsmallIndex = src.xxxsmallIndex;
        }
    }

    RemotePhotoRealmProxy() {
        proxyState.o();
    }

    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        // Picks up the realm, row and column info prepared for this thread
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cast assumes the context holds column info for this class; any other ColumnInfo type
        // fails with ClassCastException.
        columnInfo = (RemotePhotoColumnInfo) objectContext.c();
        proxyState = new ProxyState<RemotePhoto>(this);
        proxyState.q(objectContext.e());
        proxyState.r(objectContext.f());
        proxyState.n(objectContext.b());
        proxyState.p(objectContext.d());
    }

    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    @Override
    public String realmGet$large() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.largeIndex);
    }

    @Override
    public void realmSet$large(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.largeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.largeIndex, row.d(), value, true);
            }
        } else {
            // Same call the getter makes before reading, so reads and writes on this path share
            // one precondition.
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.largeIndex);
            } else {
                proxyState.f().e(columnInfo.largeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$medium() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.mediumIndex);
    }

    @Override
    public void realmSet$medium(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.mediumIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.mediumIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.mediumIndex);
            } else {
                proxyState.f().e(columnInfo.mediumIndex, value);
            }
        }
    }

    @Override
    public String realmGet$original() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.originalIndex);
    }

    @Override
    public void realmSet$original(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.originalIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.originalIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.originalIndex);
            } else {
                proxyState.f().e(columnInfo.originalIndex, value);
            }
        }
    }

    @Override
    public String realmGet$small() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.smallIndex);
    }

    @Override
    public void realmSet$small(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.smallIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.smallIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.smallIndex);
            } else {
                proxyState.f().e(columnInfo.smallIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xlarge() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xlargeIndex);
    }

    @Override
    public void realmSet$xlarge(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xlargeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xlargeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xlargeIndex);
            } else {
                proxyState.f().e(columnInfo.xlargeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xsmall() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xsmallIndex);
    }

    @Override
    public void realmSet$xsmall(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xsmallIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xsmallIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xsmallIndex);
            } else {
                proxyState.f().e(columnInfo.xsmallIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xxlarge() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xxlargeIndex);
    }

    @Override
    public void realmSet$xxlarge(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xxlargeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xxlargeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xxlargeIndex);
            } else {
                proxyState.f().e(columnInfo.xxlargeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xxsmall() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xxsmallIndex);
    }

    @Override
    public void realmSet$xxsmall(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xxsmallIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xxsmallIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xxsmallIndex);
            } else {
                proxyState.f().e(columnInfo.xxsmallIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xxxlarge() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xxxlargeIndex);
    }

    @Override
    public void realmSet$xxxlarge(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xxxlargeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xxxlargeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xxxlargeIndex);
            } else {
                proxyState.f().e(columnInfo.xxxlargeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$xxxsmall() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.xxxsmallIndex);
    }

    @Override
    public void realmSet$xxxsmall(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.xxxsmallIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.xxxsmallIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.xxxsmallIndex);
            } else {
                proxyState.f().e(columnInfo.xxxsmallIndex, value);
            }
        }
    }

    /**
     * Returns the table name for this class; validateTable looks up the same literal, so the two
     * must change together.
     */
    public static String getTableName() {
        return "class_RemotePhoto";
    }

    /**
     * Checks an existing table against the ten expected string columns and returns their resolved
     * indices. Any mismatch raises RealmMigrationNeededException with the Realm path, and the
     * first failing check ends the method.
     */
    public static RemotePhotoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_RemotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RemotePhoto' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_RemotePhoto");
        final long columnCount = table.r();
        // Count rule: fewer than 10 always throws, and more than 10 only logs when
        // allowExtraColumns is true. For example, 12 columns with the flag set logs "expected 10
        // but was 12", and the checks go on by name.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the per-field checks below go by name, not by
        // position; when extra columns are allowed, their entries are stored but never looked up.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Indices are resolved before the field checks, because the third check for each field
        // asks table.G about its resolved index rather than its name.
        final RemotePhotoColumnInfo columnInfo = new RemotePhotoColumnInfo(sharedRealm, table);

        // A table for which C() is true is rejected outright; the message names the field at index
        // x().
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }

        // Each of the ten fields gets the same three checks in this order: the name must exist,
        // its type must be STRING, and table.G must be true for its index. A field that fails an
        // earlier check never reaches the later ones.
        if (!columnTypes.containsKey("large")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'large' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("large") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'large' in existing Realm file.");
        }
        if (!table.G(columnInfo.largeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'large' is required. Either set @Required to field 'large' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("medium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'medium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("medium") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'medium' in existing Realm file.");
        }
        if (!table.G(columnInfo.mediumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'medium' is required. Either set @Required to field 'medium' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("original")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'original' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("original") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'original' in existing Realm file.");
        }
        if (!table.G(columnInfo.originalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'original' is required. Either set @Required to field 'original' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("small")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'small' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("small") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'small' in existing Realm file.");
        }
        if (!table.G(columnInfo.smallIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'small' is required. Either set @Required to field 'small' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xlarge' in existing Realm file.");
        }
        if (!table.G(columnInfo.xlargeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xlarge' is required. Either set @Required to field 'xlarge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xsmall' in existing Realm file.");
        }
        if (!table.G(columnInfo.xsmallIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xsmall' is required. Either set @Required to field 'xsmall' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xxlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xxlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xxlarge' in existing Realm file.");
        }
        if (!table.G(columnInfo.xxlargeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xxlarge' is required. Either set @Required to field 'xxlarge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xxsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xxsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xxsmall' in existing Realm file.");
        }
        if (!table.G(columnInfo.xxsmallIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xxsmall' is required. Either set @Required to field 'xxsmall' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xxxlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xxxlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxxlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xxxlarge' in existing Realm file.");
        }
        if (!table.G(columnInfo.xxxlargeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xxxlarge' is required. Either set @Required to field 'xxxlarge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("xxxsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xxxsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxxsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xxxsmall' in existing Realm file.");
        }
        if (!table.G(columnInfo.xxxsmallIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xxxsmall' is required. Either set @Required to field 'xxxsmall' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all ten fields pass, so every returned index belongs to an existing
        // STRING column.
        return columnInfo;
    }

    /**
     * When c() reports RemotePhoto absent, declares it and adds the ten STRING fields, each with
     * the same three false flags. Otherwise the existing entry from e() is returned and no field
     * is added or checked.
     */
    public static RealmObjectSchema initTable(RealmSchema superRealm) {
        RealmObjectSchema realmObjectSchema;
        if (!superRealm.c("RemotePhoto")) {
            realmObjectSchema = superRealm.d("RemotePhoto");
            realmObjectSchema.b("large", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("medium", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("original", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("small", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xsmall", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxsmall", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxxlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxxsmall", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return superRealm.e("RemotePhoto");
    }

    /**
     * Decides whether object needs copying. Objects tied to another Realm instance are refused,
     * objects already in a Realm with the same path come back unchanged, and the rest are copied
     * unless cache already maps them.
     */
    public static RemotePhoto copyOrUpdate(Realm realm, RemotePhoto object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // Compares the q field of the object's Realm with this Realm's; a mismatch throws
            // IllegalArgumentException before the path check runs.
            if (realmObject.e().e() != null && realmObject.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // A matching path means the object already belongs to this Realm file, so it is
            // returned as is, with no copy and no cache entry.
            if (realmObject.e().e() != null && realmObject.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache keeps one managed copy per source object, so a second lookup for the same
        // source returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemotePhoto) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed RemotePhoto through realm.c1 and copies all ten values into it, unless
     * cache already holds a copy of newObject.
     */
    public static RemotePhoto copy(Realm realm, RemotePhoto newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RemotePhoto) realmObject;
        } else {
            RemotePhoto realmObject2 = realm.c1(RemotePhoto.class, false, Collections.<Long> emptyList());
            // The new object is cached before its fields are set, so a lookup for the same source
            // during the copy already finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            RemotePhotoRealmProxyInterface realmObjectSource = (RemotePhotoRealmProxyInterface) newObject;
            RemotePhotoRealmProxyInterface realmObjectCopy = (RemotePhotoRealmProxyInterface) realmObject2;

            // Each value passes through the managed setter, so a null in the source is written by
            // that setter's null path.
            realmObjectCopy.realmSet$large(realmObjectSource.realmGet$large());
            realmObjectCopy.realmSet$medium(realmObjectSource.realmGet$medium());
            realmObjectCopy.realmSet$original(realmObjectSource.realmGet$original());
            realmObjectCopy.realmSet$small(realmObjectSource.realmGet$small());
            realmObjectCopy.realmSet$xlarge(realmObjectSource.realmGet$xlarge());
            realmObjectCopy.realmSet$xsmall(realmObjectSource.realmGet$xsmall());
            realmObjectCopy.realmSet$xxlarge(realmObjectSource.realmGet$xxlarge());
            realmObjectCopy.realmSet$xxsmall(realmObjectSource.realmGet$xxsmall());
            realmObjectCopy.realmSet$xxxlarge(realmObjectSource.realmGet$xxxlarge());
            realmObjectCopy.realmSet$xxxsmall(realmObjectSource.realmGet$xxxsmall());
            return realmObject2;
        }
    }

    /**
     * Writes object as a new row through native table calls and returns the new row value. An
     * object already managed by a Realm with the same path is not inserted again, and its existing
     * row.d() is returned instead.
     */
    public static long insert(Realm realm, RemotePhoto object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(RemotePhoto.class);
        // The native pointer and the column indices are read once and reused for all ten writes.
        long tableNativePtr = table.getNativePtr();
        RemotePhotoColumnInfo columnInfo = (RemotePhotoColumnInfo) realm.u_2.f(RemotePhoto.class);
        long rowIndex =  OsObject.c(realm.t, table);
        // The new row value is recorded in cache under object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$large = ((RemotePhotoRealmProxyInterface) object).realmGet$large();
        // Every field is written whether or not it is set: a non-null string goes to
        // nativeSetString and null goes to nativeSetNull, so each column of the new row gets an
        // explicit value, and every write passes the same trailing false.
        if (realmGet$large != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeIndex, rowIndex, realmGet$large, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeIndex, rowIndex, false);
        }
        String realmGet$medium = ((RemotePhotoRealmProxyInterface) object).realmGet$medium();
        if (realmGet$medium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumIndex, rowIndex, realmGet$medium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumIndex, rowIndex, false);
        }
        String realmGet$original = ((RemotePhotoRealmProxyInterface) object).realmGet$original();
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalIndex, rowIndex, realmGet$original, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalIndex, rowIndex, false);
        }
        String realmGet$small = ((RemotePhotoRealmProxyInterface) object).realmGet$small();
        if (realmGet$small != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallIndex, rowIndex, realmGet$small, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallIndex, rowIndex, false);
        }
        String realmGet$xlarge = ((RemotePhotoRealmProxyInterface) object).realmGet$xlarge();
        if (realmGet$xlarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xlargeIndex, rowIndex, realmGet$xlarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xlargeIndex, rowIndex, false);
        }
        String realmGet$xsmall = ((RemotePhotoRealmProxyInterface) object).realmGet$xsmall();
        if (realmGet$xsmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xsmallIndex, rowIndex, realmGet$xsmall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xsmallIndex, rowIndex, false);
        }
        String realmGet$xxlarge = ((RemotePhotoRealmProxyInterface) object).realmGet$xxlarge();
        if (realmGet$xxlarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xxlargeIndex, rowIndex, realmGet$xxlarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xxlargeIndex, rowIndex, false);
        }
        String realmGet$xxsmall = ((RemotePhotoRealmProxyInterface) object).realmGet$xxsmall();
        if (realmGet$xxsmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xxsmallIndex, rowIndex, realmGet$xxsmall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xxsmallIndex, rowIndex, false);
        }
        String realmGet$xxxlarge = ((RemotePhotoRealmProxyInterface) object).realmGet$xxxlarge();
        if (realmGet$xxxlarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xxxlargeIndex, rowIndex, realmGet$xxxlarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xxxlargeIndex, rowIndex, false);
        }
        String realmGet$xxxsmall = ((RemotePhotoRealmProxyInterface) object).realmGet$xxxsmall();
        if (realmGet$xxxsmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xxxsmallIndex, rowIndex, realmGet$xxxsmall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xxxsmallIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged RemotePhoto holding the same ten values, and records in cache the
     * shallowest depth at which each source was copied.
     */
    public static RemotePhoto createDetachedCopy(RemotePhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is inclusive: with maxDepth 0, a call at depth 0 still copies while
        // depth 1 returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RemotePhoto unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemotePhoto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. When a source is
            // reached at a shallower depth, its existing copy is refilled and the recorded depth
            // lowered; for example, cached at 3 and reached at 1 gives a recopy with depth 1.
            if (currentDepth >= cachedObject.a) {
                return (RemotePhoto) cachedObject.b;
            } else {
                unmanagedObject = (RemotePhoto) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        RemotePhotoRealmProxyInterface unmanagedCopy = (RemotePhotoRealmProxyInterface) unmanagedObject;
        RemotePhotoRealmProxyInterface realmSource = (RemotePhotoRealmProxyInterface) realmObject;
        // All ten values are read from the source and passed to the new object's setters, nulls
        // included.
        unmanagedCopy.realmSet$large(realmSource.realmGet$large());
        unmanagedCopy.realmSet$medium(realmSource.realmGet$medium());
        unmanagedCopy.realmSet$original(realmSource.realmGet$original());
        unmanagedCopy.realmSet$small(realmSource.realmGet$small());
        unmanagedCopy.realmSet$xlarge(realmSource.realmGet$xlarge());
        unmanagedCopy.realmSet$xsmall(realmSource.realmGet$xsmall());
        unmanagedCopy.realmSet$xxlarge(realmSource.realmGet$xxlarge());
        unmanagedCopy.realmSet$xxsmall(realmSource.realmGet$xxsmall());
        unmanagedCopy.realmSet$xxxlarge(realmSource.realmGet$xxxlarge());
        unmanagedCopy.realmSet$xxxsmall(realmSource.realmGet$xxxsmall());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so no getter runs on an object that fails RealmObject.isValid; such an
        // object prints only Invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RemotePhoto = proxy[");
 stringBuilder.append("{large:");
 // A non-null value is read twice, once for the test and once to append it.
 stringBuilder.append(realmGet$large() != null ? realmGet$large() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{medium:");
 stringBuilder.append(realmGet$medium() != null ? realmGet$medium() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{original:");
 stringBuilder.append(realmGet$original() != null ? realmGet$original() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{small:");
 stringBuilder.append(realmGet$small() != null ? realmGet$small() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xlarge:");
 stringBuilder.append(realmGet$xlarge() != null ? realmGet$xlarge() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xsmall:");
 stringBuilder.append(realmGet$xsmall() != null ? realmGet$xsmall() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xxlarge:");
 stringBuilder.append(realmGet$xxlarge() != null ? realmGet$xxlarge() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xxsmall:");
 stringBuilder.append(realmGet$xxsmall() != null ? realmGet$xxsmall() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xxxlarge:");
 stringBuilder.append(realmGet$xxxlarge() != null ? realmGet$xxxlarge() : "null");
 stringBuilder.append("}");
 stringBuilder.append(",");
 stringBuilder.append("{xxxsmall:");
 stringBuilder.append(realmGet$xxxsmall() != null ? realmGet$xxxsmall() : "null");
 stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so a plain RemotePhoto or a subclass never equals a
        // proxy.
        if (o == null || RemotePhotoRealmProxy.class != o.getClass()) {
            return false;
        }
        RemotePhotoRealmProxy other = (RemotePhotoRealmProxy) o;

        String path = proxyState.e().getPath();
        String otherPath = other.proxyState.e().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.f().i().w();
        String otherTableName = other.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The last test compares the row.d() values of both sides.
        return proxyState.f().d() == other.proxyState.f().d();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
