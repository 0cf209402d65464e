/*
 * Backs an AnswerHint with a row of the class_AnswerHint table, so its four fields are read from
 * and written to storage. d() takes column indices (inner class a, held in o) and per-object state
 * (held in p) from the thread context m.p. The getters and setters then reach the row through
 * p.f(), using a column index from o. Among the static methods, m builds the table schema, q
 * checks a stored table against it, and l copies an object out to a plain AnswerHint. k, i, p and
 * o copy objects in, matching rows by the int primary key id.
 */
package io.realm;

import co.galnotor.shark.domain.entities.AnswerHint;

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

public class e_2 extends AnswerHint
    implements io.realm.internal.l, f_2 {

    // Column indices of the AnswerHint table.
    static final class a extends io.realm.internal.c_2 {

        // id
        long c;
        // choiceKey
        long d;
        // storeCode
        long e;
        // value
        long f;

        /**
         * Looks up each column index by name and expected type; the 4 passed to super equals the
         * number of columns looked up below.
         */
        a(SharedRealm realm, Table table) {
            super(4);
            this.c = b(table, "id", RealmFieldType.INTEGER);
            this.d = b(table, "choiceKey", RealmFieldType.STRING);
            this.e = b(table, "storeCode", RealmFieldType.STRING);
            this.f = b(table, "value", RealmFieldType.STRING);
        }

        /**
         * Copies another column-info object; d copies all four indices from src into this, so src
         * must itself be an a or the casts in d throw ClassCastException.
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
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Column indices for this object's table; null until d() runs.
     */
    private a o;
    /**
     * Per-object state giving the Realm (p.e()) and the row (p.f()); d() sets it once and later
     * calls leave it as is.
     */
    private r0<AnswerHint> p;
    /**
     * The four field names in column order, wrapped unmodifiable so no holder of the list can
     * change it.
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("choiceKey");
        fieldNames.add("storeCode");
        fieldNames.add("value");
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences p with no null check, so p must already hold state set through d() when this
     * body runs.
     */
    e_2() {
        p.o();
    }

    @Override
    @SuppressWarnings("cast")
    public void d() {
        if (p != null) {
            return;
        }
        final m.e_2 context = m.p.get();
        o = (a) context.c();
        p = new r0<AnswerHint>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public r0<?> e() {
        return p;
    }

    @Override
    public String realmGet$choiceKey() {
        // Like every getter here, calls p.e().h() first, then reads this object's row at the
        // column index cached in o.
        p.e().h();
        return p.f().E(o.d);
    }

    @Override
    public int realmGet$id() {
        p.e().h();
        // The row holds a long, and the (int) cast keeps only the low 32 bits, so a stored
        // 4294967301 would read back as 5.
        return (int) p.f().m(o.c);
    }

    @Override
    public String realmGet$storeCode() {
        p.e().h();
        return p.f().E(o.e);
    }

    @Override
    public String realmGet$value() {
        p.e().h();
        return p.f().E(o.f);
    }

    @Override
    public void realmSet$choiceKey(String value) {
        // When p.h() holds, the value goes to the table at this row's index with a trailing true
        // flag, and nothing is written unless p.c() also holds. Otherwise p.e().h() runs and the
        // row is written directly. A null value goes through X or y instead of a string write, so
        // the column must accept nulls, which q checks for these columns.
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.d, row.d(), true);
            } else {
                row.i().Z(o.d, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.d);
                return;
            }
            p.f().e(o.d, value);
        }
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key cannot change. Under p.h() the call is ignored; otherwise it always
        // throws after p.e().h(), so id is set when the row is created, as i does through b1.
        if (p.h()) {
            return;
        }
        p.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$storeCode(String value) {
        // Same scheme as realmSet$choiceKey, applied to the storeCode column (index o.e).
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.e, row.d(), true);
            } else {
                row.i().Z(o.e, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.e);
                return;
            }
            p.f().e(o.e, value);
        }
    }

    @Override
    public void realmSet$value(String value) {
        // Same scheme as realmSet$choiceKey, applied to the value column (index o.f).
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.f, row.d(), true);
            } else {
                row.i().Z(o.f, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.f);
                return;
            }
            p.f().e(o.f, value);
        }
    }

    // Returns the AnswerHint object schema, creating it if it is absent.
    public static i1 m(l1 realmSchema) {
        // Adds the table only when the schema lacks it. id is an INTEGER column with all three
        // flags set, and the three strings have all three cleared; otherwise the existing schema
        // is returned unchanged.
        if (!realmSchema.c("AnswerHint")) {
            i1 realmObjectSchema = realmSchema.d("AnswerHint");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("choiceKey", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storeCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.e("AnswerHint");
    }

    // Checks that the stored table matches this class and returns its column indices.
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException:
        // table present, column count, primary key, then each field's presence, type and
        // nullability.
        if (!sharedRealm.Z("class_AnswerHint")){
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AnswerHint' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_AnswerHint");
        final long columnCount = table.r();
        // Fewer than 4 columns always fails, while more than 4 only logs when allowExtraColumns is
        // true, so 5 columns pass with a log but 3 throw either way.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps each stored column name to its type so the field checks below can find fields by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        final a columnInfo = new a(sharedRealm, table);

        // id must be the primary key: the table's key column index has to equal the index a found
        // for id.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id must not be nullable and must carry a search index, while each string field below
        // must accept null.
        if (table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("choiceKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'choiceKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceKey' is required. Either set @Required to field 'choiceKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeCode' in existing Realm file.");
        }
        if (!table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeCode' is required. Either set @Required to field 'storeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    // Name of the backing table.
    public static String n() {
        return "class_AnswerHint";
    }

    // Makes an unmanaged copy of the object, or null past maxDepth.
    @SuppressWarnings("cast")
    public static AnswerHint l(AnswerHint realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // Returns null for a null object and past maxDepth, for example currentDepth 3 with
        // maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        AnswerHint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AnswerHint();
            // The copy goes into the cache before its fields are filled, keyed by the source
            // object and tagged with the depth it was made at.
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth,  unmanagedObject));
        } else {
            // Reuse the cached copy; if it was made at a greater depth, refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (AnswerHint) cachedObject.b;
            } else {
                unmanagedObject = (AnswerHint) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All four fields are scalars, so the copy needs no recursion and depth only affects the
        // cutoff and cache reuse.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$choiceKey(realmObject.realmGet$choiceKey());
        unmanagedObject.realmSet$storeCode(realmObject.realmGet$storeCode());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    // Returns a managed object for the given one: proxies of the same Realm as is, otherwise
    // updates the row with the same primary key when update is set, or copies into a new row.
    public static AnswerHint k(w0 realm, AnswerHint object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // The thread check comes first, so an object from a Realm whose q differs throws even if
        // it has the same path as realm.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            // An object already managed by a Realm with the same path is returned as is, with no
            // copy.
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final m.e_2 context = m.p.get();
        // A source already copied in this pass maps to its managed object, so a repeated reference
        // reuses it.
        io.realm.internal.l cachedRealmObject = (io.realm.internal.l) cache.get(object);
        if (cachedRealmObject != null) {
            return (AnswerHint) cachedRealmObject;
        } else {
            AnswerHint realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.n1(AnswerHint.class);
                long pkColumnIndex = table.x();
                // With update set, looks up the row whose key equals the object's id; -1 means
                // there is no such row, so the object is created instead.
                long rowIndex = table.l(pkColumnIndex, ((long) object.realmGet$id()));
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before new e_2() because d() draws o and p from
                        // this same thread context; the finally runs context.a() even when
                        // construction throws.
                        context.g(realm, table.A(rowIndex), realm.u_2.f(AnswerHint.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.e_2();
                        cache.put(object, (io.realm.internal.l) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            // An existing row gets its non-key fields overwritten through p; otherwise i creates a
            // new row.
            return (canUpdate) ? p(realm, realmObject, object, cache) : i(realm, object, update, cache);
        }
    }

    // Creates a new row in the Realm holding the object's values.
    public static AnswerHint i(w0 realm, AnswerHint newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        io.realm.internal.l cachedRealmObject = (io.realm.internal.l) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnswerHint) cachedRealmObject;
        } else {
            // The row is created with id as its key, since the id setter refuses changes on a
            // managed object; the cache entry is added before the other fields are copied.
            AnswerHint realmObject = realm.b1(AnswerHint.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (io.realm.internal.l) realmObject);

            realmObject.realmSet$choiceKey(newObject.realmGet$choiceKey());
            realmObject.realmSet$storeCode(newObject.realmGet$storeCode());
            realmObject.realmSet$value(newObject.realmGet$value());
            return realmObject;
        }
    }

    // Copies the non-key fields of newObject onto realmObject.
    static AnswerHint p(w0 realm, AnswerHint realmObject, AnswerHint newObject, Map<RealmModel, io.realm.internal.l> cache) {
        // id is not copied: the row was found by this id, and the setter would not accept a
        // change.
        realmObject.realmSet$choiceKey(newObject.realmGet$choiceKey());
        realmObject.realmSet$storeCode(newObject.realmGet$storeCode());
        realmObject.realmSet$value(newObject.realmGet$value());
        return realmObject;
    }

    // Writes the object into its row, creating the row by primary key if needed; returns the row index.
    public static long o(w0 realm, AnswerHint object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            // A proxy of a Realm with the same path returns its own row index and writes nothing.
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return proxy.e().f().d();
            }
        }
        Table table = realm.n1(AnswerHint.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(AnswerHint.class);
        long pkColumnIndex = table.x();
        long rowIndex;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        // No row has this id, so OsObject.d creates one keyed by it; an id that already has a row
        // gets that row updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id()));
        }
        // Records the row index for this object before the column writes.
        cache.put(object, rowIndex);
        String choiceKey = object.realmGet$choiceKey();
        // Each string column gets either the value or an explicit null, so whatever an existing
        // row held there is overwritten in both cases.
        if (choiceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, choiceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String storeCode = object.realmGet$storeCode();
        if (storeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, storeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String value = object.realmGet$value();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public String toString() {
        // Objects that fail g1.isValid print as Invalid object; otherwise id 7 with choiceKey a
        // and the other fields null prints AnswerHint =
        // proxy[{id:7},{choiceKey:a},{storeCode:null},{value:null}].
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AnswerHint = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceKey:");
        stringBuilder.append(realmGet$choiceKey() != null ? realmGet$choiceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCode:");
        stringBuilder.append(realmGet$storeCode() != null ? realmGet$storeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same three things equals compares,
        // so equal proxies hash alike.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; row 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class e_2, so a plain AnswerHint never equals a proxy, even with the
        // same field values.
        if (o == null || e_2.class != o.getClass()) return false;

        e_2 aAnswerHint = (e_2)o;

        String path = p.e().getPath();
        String otherPath = aAnswerHint.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aAnswerHint.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxies for the same row of the same table in the same Realm file are
        // equal.
        if (p.f().d() != aAnswerHint.p.f().d()) return false;

        return true;
    }

}
