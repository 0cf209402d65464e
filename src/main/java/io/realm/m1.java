/*
 * Proxy that backs RealmString objects, whose single persisted field is the string "val". Its
 * instance methods read and write that field through a row and column index. They are unusable
 * until d() has pulled the Realm, row and column info from the thread-local context in m.p. The
 * static methods cover copying into a Realm, copying out with a depth limit, and building the
 * schema. They also check an existing table against the expected layout and insert rows directly.
 * The column index in a, produced by p(), is what every read and write of "val" uses.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RealmString;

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

/**
 * RealmProxy for RealmString
 */
public class m1 extends RealmString
    implements n1, io.realm.internal.l {

    /**
     * Column info for the table: c is the index of the "val" column, the key passed to every row
     * read and write below.
     */
    static final class a extends io.realm.internal.c_2 {
        long c;

        /**
         * Looks up the "val" column by name and STRING type in the given table; the 1 passed to
         * super matches the model's single field.
         */
        a(SharedRealm realm, Table table) {
            super(1);
            this.c = b(table, "val", RealmFieldType.STRING);
        }

        /**
         * Copy constructor; d() carries over the column index so the copy points at the same
         * column.
         */
        a(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.c = src.c;
        }
    }

    /**
     * Unmodifiable list of the persisted field names, here only "val".
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("val");
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column info, assigned in d().
     */
    private a o;
    /**
     * Proxy state holding the Realm, row and flags; it stays null until d() runs, and d() uses
     * that null to tell whether it has run.
     */
    private r0<RealmString> p;

    m1() {
        p.o();
    }

    /**
     * Runs once: the early return keeps repeated calls from replacing existing state. Otherwise it
     * takes the column info, Realm, row and two flags from the current thread's m.p context and
     * stores them in a fresh r0.
     */
    @Override
    public void d() {
        if (p != null) {
            return;
        }
        final m.e_2 context = m.p.get();
        o = (a) context.c();
        p = new r0<>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    @Override
    public r0<?> e() {
        return p;
    }

    @Override
    public String realmGet$val() {
        // Checks the owning Realm before the row is read; E then returns the string in column o.c.
        p.e().h();
        return p.f().E(o.c);
    }

    @Override
    public void realmSet$val(String value) {
        // When p.h() is true, the value is written through the row's table with a final true
        // argument. If p.c() is false, the write is dropped without error. Otherwise the Realm is
        // checked first and the value set on the row, with null going through y instead of e.
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.c, row.d(), true);
                return;
            }
            row.i().Z(o.c, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.c);
            return;
        }
        p.f().e(o.c, value);
    }

    /**
     * Creates a managed copy of an unmanaged object inside the given Realm.
     */
    public static RealmString i(w0 realm, RealmString newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // The cache maps each unmanaged source to its managed copy, so the same object copied
        // twice in one operation yields one row.
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        // The new row is registered in the cache before its field is filled, so later lookups of
        // the same source find it.
        RealmString realmObject = realm.c1(RealmString.class, false, Collections.emptyList());
        cache.put(newObject, (io.realm.internal.l) realmObject);
        realmObject.realmSet$val(newObject.realmGet$val());
        return realmObject;
    }

    /**
     * Returns the object itself when it already belongs to the given Realm, otherwise copies it in.
     */
    public static RealmString k(w0 realm, RealmString object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // An object from a Realm whose q differs from this Realm's q is rejected, as the message
        // says, because it belongs to another thread.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            // An object already managed by a Realm at the same path is returned as is, with
            // nothing copied.
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final m.e_2 objectContext = m.p.get();
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        return i(realm, object, update, cache);
    }

    /**
     * Creates an unmanaged copy of the object, down to the given depth.
     */
    public static RealmString l(RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // Example: with maxDepth 2, a call at currentDepth 3 returns null, which cuts off the copy
        // at that depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        RealmString unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmString();
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (RealmString) cachedObject.b;
        } else {
            unmanagedObject = (RealmString) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$val(realmObject.realmGet$val());
        return unmanagedObject;
    }

    /**
     * Returns the schema of RealmString, creating it with its single "val" field when missing.
     */
    public static i1 m(l1 schema) {
        // An existing "RealmString" schema is returned unchanged; otherwise one is created with
        // the single "val" STRING field.
        if (schema.c("RealmString")) {
            return schema.e("RealmString");
        }
        i1 realmObjectSchema = schema.d("RealmString");
        realmObjectSchema.b("val", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print a fixed marker instead of touching their row.
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RealmString = proxy[");
        stringBuilder.append("{val:");
        stringBuilder.append(realmGet$val() != null ? realmGet$val() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and row index, the same three things equals
        // compares, so equal proxies hash alike.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so subclasses or unmanaged RealmString instances are
        // never equal to a proxy.
        if (o == null || m1.class != o.getClass()) return false;

        m1 aRealmString = (m1)o;

        String path = p.e().getPath();
        String otherPath = aRealmString.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aRealmString.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object.
        if (p.f().d() != aRealmString.p.f().d()) return false;

        return true;
    }

    /**
     * Checks the stored table against the expected schema and returns its column info.
     */
    public static a p(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validates the stored table before use and throws RealmMigrationNeededException on any
        // mismatch.
        if (!sharedRealm.Z("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmString' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_RealmString");
        final long columnCount = table.r();
        // Example: 3 columns against the expected 1 is only logged when allowExtraColumns is true
        // and throws when it is false; 0 columns always throws.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each stored column name to its type so the expected field can be looked up by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        final a columnInfo = new a(sharedRealm, table);

        // The expected schema has no primary key, so a table reporting one through C() needs
        // migration.
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }

        if (!columnTypes.containsKey("val")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'val' in existing Realm file.");
        }
        // Per the message, the stored column's nullability, checked by G, must match the field's,
        // otherwise the @Required annotation or setNullable has to be changed.
        if (!table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'val' is required. Either set @Required to field 'val' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the internal table name of RealmString.
     */
    public static String n() {
        // Table name used by p(), the model name prefixed with "class_".
        return "class_RealmString";
    }

    /**
     * Inserts the object into the Realm and returns its row index.
     */
    public static long o(w0 realm, RealmString object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof io.realm.internal.l
            && ((io.realm.internal.l) object).e().e() != null
            && ((io.realm.internal.l) object).e().e().getPath()
                .equals(realm.getPath())) {
            return ((io.realm.internal.l) object).e().f().d();
        }
        Table table = realm.n1(RealmString.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(RealmString.class);
        // A new empty row is created first, and the source is cached with its index before the
        // field is written.
        long rowIndex = OsObject.c(realm.t, table);
        cache.put(object, rowIndex);
        String realmGet$val = object.realmGet$val();
        if (realmGet$val != null) {
            // The value is written straight into the native table; null is written as an explicit
            // null rather than left unset.
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$val, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }
}
