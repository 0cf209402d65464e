/*
 * Backs VisitMetadata with a database row: the nested holder a maps the five field names to column
 * indices, and each realmGet$/realmSet$ goes through the proxy state p to that row rather than to
 * Java fields. Static helpers add the class to a schema (m), check a stored table against the five
 * columns (q), bring an object in (k, i, o) and copy a managed one back out (l). k hands a found
 * row to a new proxy through the shared context m.p: g() fills it, the constructor's d() reads it,
 * a() clears it. equals and hashCode go by realm path, table name and row index.
 */
package io.realm;

import co.galnotor.shark.domain.entities.VisitMetadata;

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

/**
 * Until d() has run, o and p are null and every accessor below throws on them.
 */
public class u2 extends VisitMetadata
    implements io.realm.internal.l, v2 {

    // Column indices of the VisitMetadata table
    static final class a extends io.realm.internal.c_2 {
        /**
         * c holds the column index of id, d of mockLocation, e of locationServiceClosed, f of
         * hasBackgroundLocationPermission and g of deeplinkMeta, each looked up by name and type
         * in the constructor below.
         */
        long c;
        long d;
        long e;
        long f;
        long g;

        a(SharedRealm realm, Table table) {
            // Passes 5, the number of columns looked up below and the exact column count q
            // expects.
            super(5);
            c = b(table, "id", RealmFieldType.STRING);
            d = b(table, "mockLocation", RealmFieldType.BOOLEAN);
            e = b(table, "locationServiceClosed", RealmFieldType.BOOLEAN);
            f = b(table, "hasBackgroundLocationPermission", RealmFieldType.BOOLEAN);
            g = b(table, "deeplinkMeta", RealmFieldType.STRING);
        }

        /**
         * Builds a copy by running d() on the new instance, so source must be a u2.a or the casts
         * in d() throw ClassCastException.
         */
        a(io.realm.internal.c_2 source, boolean mutable) {
            super(source, mutable);
            d(source, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // Returns a fresh copy with the requested mutability instead of handing out this
            // instance.
            return new u2.a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSource, io.realm.internal.c_2 rawTarget) {
            // Both casts assume u2.a; any other column-info type fails here.
            u2.a source = (u2.a) rawSource;
            u2.a target = (u2.a) rawTarget;
            target.c = source.c;
            target.d = source.d;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
        }
    }

    /**
     * Field names in the same order as the column lookups and the fields m declares, wrapped
     * unmodifiable so the shared static list can't be changed.
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("mockLocation");
        fieldNames.add("locationServiceClosed");
        fieldNames.add("hasBackgroundLocationPermission");
        fieldNames.add("deeplinkMeta");
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices and proxy state, both assigned only in d(); o must come from the same context
     * as p so the indices match p's table.
     */
    private u2.a o;
    private r0<VisitMetadata> p;

    u2() {
        // Dereferences p, so d() must already have set it when this body runs; d() is the only
        // assignment to p in this class.
        p.o();
    }

    @Override
    public void d() {
        // Returns early once p is set, so a second call keeps the first row and column info.
        if (p != null) {
            return;
        }

        // Takes whatever row and column info the shared context holds at this moment; k fills it
        // with g() just before new u2(), so constructing a proxy outside that sequence picks up
        // stale or empty data.
        final m.e_2 context = m.p.get();
        o = (u2.a) context.c();
        p = new r0<>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    @Override
    public String realmGet$id() {
        // The realm check through p.e().h() precedes every row read here and in the other getters,
        // and every write on the non-h() path of the setters.
        p.e().h();
        return p.f().E(o.c);
    }

    @Override
    public void realmSet$id(String value) {
        // While p.h() is true the call does nothing; in every other case it throws after the realm
        // check, so a managed object's id is fixed once its row exists. This is why p() leaves id
        // out.
        if (p.h()) {
            return;
        }
        p.e().h();
        throw new RealmException(
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$mockLocation() {
        p.e().h();
        return p.f().l(o.d);
    }

    @Override
    public void realmSet$mockLocation(boolean value) {
        // When p.h() is true, the value is written only if p.c() holds, directly on the row's
        // table at the row's index with the final flag true, and is otherwise dropped. When p.h()
        // is false, the realm check runs and the value goes through the row accessor.
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                row.i().R(o.d, row.d(), value, true);
            }
        } else {
            p.e().h();
            p.f().j(o.d, value);
        }
    }

    @Override
    public boolean realmGet$locationServiceClosed() {
        p.e().h();
        return p.f().l(o.e);
    }

    @Override
    public void realmSet$locationServiceClosed(boolean value) {
        // Same two write paths as realmSet$mockLocation, for column e.
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                row.i().R(o.e, row.d(), value, true);
            }
        } else {
            p.e().h();
            p.f().j(o.e, value);
        }
    }

    @Override
    public boolean realmGet$hasBackgroundLocationPermission() {
        p.e().h();
        return p.f().l(o.f);
    }

    @Override
    public void realmSet$hasBackgroundLocationPermission(boolean value) {
        // Same two write paths as realmSet$mockLocation, for column f.
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                row.i().R(o.f, row.d(), value, true);
            }
        } else {
            p.e().h();
            p.f().j(o.f, value);
        }
    }

    @Override
    public String realmGet$deeplinkMeta() {
        p.e().h();
        return p.f().E(o.g);
    }

    @Override
    public void realmSet$deeplinkMeta(String value) {
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                // A null value clears the column with X rather than writing a string; q requires
                // this column to be nullable, so the null is accepted.
                if (value == null) {
                    row.i().X(o.g, row.d(), true);
                } else {
                    row.i().Z(o.g, row.d(), value, true);
                }
            }
        } else {
            p.e().h();
            // Same null handling on the row-accessor path: y writes null, e writes the string.
            if (value == null) {
                p.f().y(o.g);
            } else {
                p.f().e(o.g, value);
            }
        }
    }

    /**
     * Exposes p; k, o, equals and hashCode reach the owning realm and row through it.
     */
    @Override
    public r0<?> e() {
        return p;
    }

    // Adds the VisitMetadata class to the schema unless it is already there
    public static i1 m(l1 schema) {
        i1 realmObjectSchema;
        // Only the first call creates the class; later calls return the existing schema entry
        // unchanged, even if its fields differ from these.
        if (!schema.c("VisitMetadata")) {
            realmObjectSchema = schema.d("VisitMetadata");
            // The flags differ for id (true, true, false) and for the three booleans (last flag
            // true). q in turn expects id to be the indexed, nullable primary key and the booleans
            // to be the only non-nullable columns.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("mockLocation", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("locationServiceClosed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("hasBackgroundLocationPermission", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("deeplinkMeta", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return schema.e("VisitMetadata");
    }

    // Checks that the stored table matches this model and returns its column indices
    public static u2.a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table must exist under the class_ prefix that n() returns.
        if (sharedRealm.Z("class_VisitMetadata")) {
            Table table = sharedRealm.O("class_VisitMetadata");
            final long columnCount = table.r();
            // The column count must be exactly 5. Fewer always throws; more throws unless
            // allowExtraColumns, which only logs and continues. For example, 6 columns throw
            // "expected 5 but was 6" when allowExtraColumns is false.
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }
            // Maps every stored column name to its type, extras included, so missing or mistyped
            // fields can be reported by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.t(i), table.u(i));
            }

            // Built before the checks because the primary-key and nullability tests below use its
            // indices.
            final u2.a columnInfo = new u2.a(sharedRealm, table);

            // A primary key must exist and sit on id's column; after that, id must be present,
            // STRING, nullable and indexed, checked in that order.
            if (!table.C()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.x() != columnInfo.c) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.G(columnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.E(table.s("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // Each of the three boolean columns must exist, be BOOLEAN and not be nullable,
            // matching the primitive boolean accessors.
            if (!columnTypes.containsKey("mockLocation")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mockLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mockLocation") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mockLocation' in existing Realm file.");
            }
            if (table.G(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mockLocation' does support null values in the existing Realm file. Use corresponding boxed type for field 'mockLocation' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("locationServiceClosed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'locationServiceClosed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("locationServiceClosed") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'locationServiceClosed' in existing Realm file.");
            }
            if (table.G(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'locationServiceClosed' does support null values in the existing Realm file. Use corresponding boxed type for field 'locationServiceClosed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("hasBackgroundLocationPermission")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasBackgroundLocationPermission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasBackgroundLocationPermission") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasBackgroundLocationPermission' in existing Realm file.");
            }
            if (table.G(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasBackgroundLocationPermission' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasBackgroundLocationPermission' or migrate using RealmObjectSchema.setNullable().");
            }
            // deeplinkMeta, unlike the booleans, must be nullable, since its setters write null; a
            // non-nullable stored column throws.
            if (!columnTypes.containsKey("deeplinkMeta")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deeplinkMeta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("deeplinkMeta") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deeplinkMeta' in existing Realm file.");
            }
            if (!table.G(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deeplinkMeta' is required. Either set @Required to field 'deeplinkMeta' or migrate using RealmObjectSchema.setNullable().");
            }
            // Only a table that passes every check yields column info; any mismatch ends in
            // RealmMigrationNeededException.
            return columnInfo;
        } else {
            // A missing table is reported as a needed migration; q never creates it, m is what
            // adds the class.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VisitMetadata' class is missing from the schema for this Realm.");
        }
    }

    public static String n() {
        return "class_VisitMetadata";
    }

    // Returns the managed object for the given one, updating an existing row with the same id when asked to
    public static VisitMetadata k(w0 realm, VisitMetadata object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // Two early exits. An object managed by a realm whose q differs from this realm's q is
        // rejected. One managed by a realm at this same path is returned unchanged without
        // copying.
        boolean realmObjectContext = object instanceof io.realm.internal.l;
        if (realmObjectContext && ((io.realm.internal.l) object).e().e() != null
                && (((io.realm.internal.l) object).e().e().q != realm.q)) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (realmObjectContext && ((io.realm.internal.l) object).e().e() != null
                && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }

        final m.e_2 context = m.p.get();
        // An object already handled in this pass maps to the same result, so repeated references
        // yield one managed object.
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitMetadata) cachedRealmObject;
        }

        VisitMetadata realmObject = null;
        boolean canUpdate = update;
        // With update, looks up the row whose id equals the object's id, where a null id matches
        // the first null row. -1 means no match, and the code falls back to creating a new row.
        if (canUpdate) {
            Table table = realm.n1(VisitMetadata.class);
            long pkColumnIndex = table.x();
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.n(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // g() loads the found row and the column info into the shared context so that
                    // new u2() picks them up in d(). a() in finally clears the context even if
                    // construction throws.
                    context.g(realm, table.A(rowIndex), realm.u_2.f(VisitMetadata.class), false, Collections.<String>emptyList());
                    realmObject = new u2();
                    cache.put(object, (io.realm.internal.l) realmObject);
                } finally {
                    context.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // A found row is overwritten field by field in p(); otherwise i() inserts a new row keyed
        // by the object's id.
        if (canUpdate) {
            return p(realm, realmObject, object, cache);
        } else {
            return i(realm, object, update, cache);
        }
    }

    // Creates a managed copy of the given object
    public static VisitMetadata i(w0 realm, VisitMetadata newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // i is public, so the cache is checked here as well as in k.
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitMetadata) cachedRealmObject;
        }

        // The row is created with id as its key, so id is never set afterwards. Caching before the
        // field copies means later lookups of newObject in this pass return this same object.
        VisitMetadata realmObject = realm.b1(VisitMetadata.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.l) realmObject);
        realmObject.realmSet$mockLocation(newObject.realmGet$mockLocation());
        realmObject.realmSet$locationServiceClosed(newObject.realmGet$locationServiceClosed());
        realmObject.realmSet$hasBackgroundLocationPermission(newObject.realmGet$hasBackgroundLocationPermission());
        realmObject.realmSet$deeplinkMeta(newObject.realmGet$deeplinkMeta());
        return realmObject;
    }

    // Writes the object straight into the table, reusing the row with the same id, and returns the row index
    public static long o(w0 realm, VisitMetadata object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path only reports its row index; nothing is
        // written.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return proxy.e().f().d();
            }
        }
        Table table = realm.n1(VisitMetadata.class);
        long tableNativePtr = table.getNativePtr();
        u2.a columnInfo = (u2.a) realm.u_2.f(VisitMetadata.class);
        long pkColumnIndex = table.x();
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Finds an existing row by id, where null matches the first null row. Only when none is
        // found (-1) is a new row created with that key, so repeated calls with the same id update
        // one row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
        }
        // Records the source object's row index before the writes.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$mockLocation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$locationServiceClosed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$hasBackgroundLocationPermission(), false);
        // A null deeplinkMeta is written as an explicit null, so a value left from a reused row
        // doesn't survive.
        String deeplinkMeta = object.realmGet$deeplinkMeta();
        if (deeplinkMeta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, deeplinkMeta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // Builds an unmanaged copy, going no deeper than maxDepth
    public static VisitMetadata l(VisitMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // A null input, or a depth beyond maxDepth, yields null. For example, with maxDepth 0 only
        // depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the depth at which each copy was made. Met again at the same or a
        // greater depth, the earlier copy is returned as is. Met at a smaller depth, the same copy
        // is refilled and its depth lowered: first copied at depth 2 and later reached at depth 1,
        // a becomes 1.
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        VisitMetadata unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitMetadata();
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (VisitMetadata) cachedObject.b;
            } else {
                unmanagedObject = (VisitMetadata) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // id is copied here, while p() leaves it out because u2's realmSet$id throws for managed
        // rows.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$mockLocation(realmObject.realmGet$mockLocation());
        unmanagedObject.realmSet$locationServiceClosed(realmObject.realmGet$locationServiceClosed());
        unmanagedObject.realmSet$hasBackgroundLocationPermission(realmObject.realmGet$hasBackgroundLocationPermission());
        unmanagedObject.realmSet$deeplinkMeta(realmObject.realmGet$deeplinkMeta());

        return unmanagedObject;
    }

    /**
     * Overwrites every field but id on an existing managed object. id already matches, since k
     * found the row by it, and u2's id setter would throw. Returns realmObject itself.
     */
    static VisitMetadata p(w0 realm, VisitMetadata realmObject, VisitMetadata newObject, Map<RealmModel, io.realm.internal.l> cache) {

        realmObject.realmSet$mockLocation(newObject.realmGet$mockLocation());
        realmObject.realmSet$locationServiceClosed(newObject.realmGet$locationServiceClosed());
        realmObject.realmSet$hasBackgroundLocationPermission(newObject.realmGet$hasBackgroundLocationPermission());
        realmObject.realmSet$deeplinkMeta(newObject.realmGet$deeplinkMeta());
        return realmObject;
    }

    @Override
    public String toString() {
        // When g1.isValid reports false, prints a fixed marker without reading any column.
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, VisitMetadata =
        // proxy[{id:a1},{mockLocation:false},{locationServiceClosed:true},{hasBackgroundLocationPermission:false},{deeplinkMeta:null}],
        // with null strings shown as null.
        StringBuilder stringBuilder = new StringBuilder("VisitMetadata = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mockLocation:");
        stringBuilder.append(realmGet$mockLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationServiceClosed:");
        stringBuilder.append(realmGet$locationServiceClosed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBackgroundLocationPermission:");
        stringBuilder.append(realmGet$hasBackgroundLocationPermission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deeplinkMeta:");
        stringBuilder.append(realmGet$deeplinkMeta() != null ? realmGet$deeplinkMeta() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal proxies hash alike.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits by XOR of its halves; row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact u2 instances can be equal, so a plain VisitMetadata with the same values
        // never is.
        if (o == null || u2.class != o.getClass()) return false;

        u2 aVisitMetadata = (u2)o;

        String path = this.p.e().getPath();
        String otherPath = aVisitMetadata.p.e().getPath();
        // The path and table-name comparisons are null-safe: two nulls match, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.p.f().i().w();
        String otherTableName = aVisitMetadata.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects with the same path and table still differ when they point at different rows.
        if (this.p.f().d() != aVisitMetadata.p.f().d()) return false;

        return true;
    }
}
