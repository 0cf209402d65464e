/*
 * Maps the RealmInt entity onto a native table named class_RealmInt, which has one nullable
 * integer column called value. The static methods do the class-level work. k copies an object into
 * a realm and falls back to i; l builds a detached copy; m adds the class to a schema; o inserts a
 * row; p checks a stored table. The instance accessors work through ProxyState p and column info
 * o, and d() fills both from the thread-local context m.p.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RealmInt;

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

public  class b1 extends RealmInt
    implements io.realm.internal.l, c1 {

    // Column indices of the RealmInt table.
    static final class a extends io.realm.internal.c_2 {

        /**
         * Index of the value column, found by name and type in the table constructor.
         */
        long c;

        a(SharedRealm sharedRealm, Table table) {
            super(1);
            this.c = b(table, "value", RealmFieldType.INTEGER);
        }

        /**
         * Super copies the base state, then d copies the column index, so c(mutable) returns an
         * equal snapshot.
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

    private a o;
    /**
     * Links this object to its realm and row; d() creates it only when it is still null.
     */
    private ProxyState<RealmInt> p;
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("value");
        n = Collections.unmodifiableList(fieldNames);
    }

    b1() {
        p.o();
    }

    /**
     * Creates a new managed RealmInt holding the source's value, or returns the copy that the
     * cache already maps to this source.
     */
    public static RealmInt i(w0 realm, RealmInt newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        io.realm.internal.l realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RealmInt) realmObject;
        }

        RealmInt realmObjectCopy = realm.c1(RealmInt.class, false, Collections.emptyList());
        // The source is cached before its value is copied, so any later lookup of the same source
        // finds this new object.
        cache.put(newObject, (io.realm.internal.l) realmObjectCopy);

        realmObjectCopy.realmSet$value(newObject.realmGet$value());
        return realmObjectCopy;
    }

    /**
     * Rejects objects owned by a realm instance on another thread. An object already managed by a
     * realm at the same path is returned unchanged. Otherwise a cached copy is reused, or i
     * creates one.
     */
    public static RealmInt k(w0 realm, RealmInt newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        if (newObject instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) newObject;
            // An object whose proxy has no realm (e() returns null) passes both checks and is
            // copied like an unmanaged one.
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if (newObject instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) newObject;
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return newObject;
            }
        }

        m.e_2 objectContext = m.p.get();
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmInt)cachedRealmObject;
        } else {
            return i(realm, newObject, update, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. For example, a source cached at depth 2 and
     * met again at depth 1 reuses the cached object, lowers its depth to 1 and copies the value
     * again. Meeting it at depth 2 or deeper returns the cached object untouched.
     */
    public static RealmInt l(RealmInt realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        RealmInt unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmInt();
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmInt) cachedObject.b;
            } else {
                unmanagedObject = (RealmInt) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Adds RealmInt with one INTEGER field, value, when the class is absent; an existing class is
     * returned without checking its fields.
     */
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        if (!realmSchema.c("RealmInt")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("RealmInt");
            realmObjectSchema.b("value", RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        } else {
            return realmSchema.e("RealmInt");
        }
    }

    /**
     * Inserts a new row and returns its index, caching object to index. An object already managed
     * at the same realm path is not written, and its row index is returned.
     */
    public static long o(w0 realm, RealmInt object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).e().e() != null && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l) object).e().f().d();
        }
        Table table = realm.n1(RealmInt.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(RealmInt.class);
        long rowIndex = OsObject.c(realm.t, table);
        cache.put(object, rowIndex);
        Integer valueValue = object.realmGet$value();
        if (valueValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, valueValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Checks the stored table against this class and returns its column info, or throws
     * RealmMigrationNeededException.
     */
    public static a p(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmInt' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_RealmInt");
        final long columnCount = table.r();
        // Exactly one column is expected. Zero always fails, and extra columns are only logged
        // when allowExtraColumns is true, so three columns log and validation continues.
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
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        final a columnInfo = new a(sharedRealm, table);

        // Any primary key fails validation; m() defines none for this class.
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'value' in existing Realm file.");
        }
        // The column must accept nulls, because realmGet$value returns null for a null column.
        if (!table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Binds this proxy once, from the current entry of m.p, taking the column info and four more
     * values into ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void d() {
        if (p != null) {
            return;
        }
        final m.e_2 objectContext = m.p.get();
        this.o = (a) objectContext.c();
        this.p = new ProxyState<RealmInt>(this);
        p.q(objectContext.e());
        p.r(objectContext.f());
        p.n(objectContext.b());
        p.p(objectContext.d());

    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> e() {
        return p;
    }

    /**
     * Equal when the realm paths match, the table names match and the row index is the same; two
     * null names also count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || b1.class != o.getClass()) return false;

        b1 aRealmInt = (b1)o;

        final String path = p.e().getPath();
        final String otherPath = aRealmInt.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = p.f().i().w();
        final String otherTableName = aRealmInt.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (p.f().d() != aRealmInt.p.f().d()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares; the row index is folded by XORing its halves,
     * so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        final String realmName = p.e().getPath();
        final String tableName = p.f().i().w();
        final long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns null for a null column; otherwise returns the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$value() {
        p.e().h();
        if (p.f().s(o.c)) {
            return null;
        }
        // The cast keeps the low 32 bits, so a long outside the int range comes back changed.
        return (int) p.f().m(o.c);
    }

    /**
     * p.h() picks the write path. When set, the write goes through the row's table and is skipped
     * silently if p.c() is false. Otherwise h() is called on the realm and the row is written.
     */
    public void realmSet$value(Integer value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.c, row.d(), true);
            } else {
                row.i().W(o.c, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.c);
            } else {
                p.f().p(o.c, value);
            }
        }
    }

    /**
     * Prints RealmInt = proxy[{value:5}], or value:null, or Invalid object when g1.isValid rejects
     * this proxy.
     */
    @SuppressWarnings("cast")
    public String toString() {
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmInt = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String n() {
        return "class_RealmInt";
    }
}
