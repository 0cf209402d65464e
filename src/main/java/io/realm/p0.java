/*
 * Binds a ProjectTheme model with two string fields, mainColor and fontColor, to a stored table
 * named class_ProjectTheme. Inner class a holds the two column keys that the accessors, insert and
 * copy code use, and p() checks an existing table against that two-column shape before returning
 * them. An instance gets its state through d(), which fills o and p once; the getters and setters
 * then read and write the row reached through p. The static helpers k, i, o and l copy objects in,
 * insert them, or copy them out to plain ProjectTheme objects, each using a cache map keyed by the
 * source object to reuse earlier results, while m declares the schema.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ProjectTheme;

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

public class p0 extends ProjectTheme implements io.realm.internal.l, q0 {

    /**
     * Column c is mainColor and column d is fontColor, both found by name with STRING type in the
     * given table.
     */
    static final class a extends io.realm.internal.c_2 {

        long c;
        long d;

        a(SharedRealm sharedRealm, Table table) {
            super(2);
            c = b(table, "mainColor", RealmFieldType.STRING);
            d = b(table, "fontColor", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: d(src, this) copies both keys so the new instance points at the same
         * columns as src.
         */
        a(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a copy built through the copy constructor, passing mutable on to the superclass.
         */
        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
        }
    }

    /**
     * Field names in declaration order, wrapped so callers cannot change the list.
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("mainColor");
        fieldNames.add("fontColor");
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * o and p are both set only in d(); accessors, hashCode and equals dereference them without
     * null checks.
     */
    private a o;
    private r0<ProjectTheme> p;

    /**
     * Field p has no initializer, so this call needs d() to have set p before this body runs, or
     * it throws NullPointerException.
     */
    p0() {
        p.o();
    }

    @Override
    public void d() {
        // Returns early once p is set, so later calls keep the first context and column info.
        if (p != null) {
            return;
        }
        // The context from m.p supplies the column info, cast to a, and four values handed to the
        // new r0 in this order.
        final m.e_2 context = m.p.get();
        o = (a) context.c();
        p = new r0<>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$mainColor() {
        p.e().h();
        return p.f().E(o.c);
    }

    public void realmSet$mainColor(String value) {
        // When p.h() is true, the value is written only if p.c() is also true, through the table
        // from row.i() at row position row.d(); otherwise the call returns without writing.
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.c, row.d(), true);
                } else {
                    row.i().Z(o.c, row.d(), value, true);
                }
            }
            return;
        }

        p.e().h();
        // A null value goes through y() on the column, while a non-null string goes through e().
        if (value == null) {
            p.f().y(o.c);
            return;
        }
        p.f().e(o.c, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$fontColor() {
        p.e().h();
        return p.f().E(o.d);
    }

    /**
     * Follows the same two paths as realmSet$mainColor, on column key o.d.
     */
    public void realmSet$fontColor(String value) {
        if (p.h()) {
            if (p.c()) {
                final io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.d, row.d(), true);
                } else {
                    row.i().Z(o.d, row.d(), value, true);
                }
            }
            return;
        }

        p.e().h();
        if (value == null) {
            p.f().y(o.d);
            return;
        }
        p.f().e(o.d, value);
    }

    /**
     * Checks that the stored table matches this model and returns its column keys, throwing
     * RealmMigrationNeededException on the first mismatch found.
     */
    public static a p(SharedRealm sharedRealm, boolean checkExistence) {
        if (!sharedRealm.Z("class_ProjectTheme")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProjectTheme' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_ProjectTheme");
        final long columnCount = table.r();
        // Example: 1 column always throws; 3 columns throw when checkExistence is false, and when
        // it is true only log and go on to the field checks.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!checkExistence) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
        }
        // Every column is mapped by name, extra ones included, so the checks below only look up
        // the two expected names.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Built before the field checks so the nullability tests can use the keys looked up by
        // name.
        final a columnInfo = new a(sharedRealm, table);

        // Fails when table.C() is true, naming the column found at table.x() in the message.
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }
        if (!columnTypes.containsKey("mainColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mainColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mainColor' in existing Realm file.");
        }
        // G must return true for the mainColor column, or the check fails with the required
        // message.
        if (!table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mainColor' is required. Either set @Required to field 'mainColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fontColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fontColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fontColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fontColor' in existing Realm file.");
        }
        if (!table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fontColor' is required. Either set @Required to field 'fontColor' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public r0<?> e() {
        return p;
    }


    /**
     * Returns a model object for this Realm: the argument itself when it already belongs to one
     * with the same path, a cached result when the cache has one, and otherwise a new copy from
     * i(); update is not used here.
     */
    public static ProjectTheme k(w0 realm, ProjectTheme object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l
                && ((io.realm.internal.l) object).e().e() != null) {
            final m otherRealm = ((io.realm.internal.l) object).e().e();
            // An object whose owner has a different q than realm is rejected before any path
            // comparison.
            if (otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.l
                && ((io.realm.internal.l) object).e().e() != null
                && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final m.e_2 objectContext = m.p.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ProjectTheme) realmObject;
        }
        return i(realm, object, update, cache);
    }

    /**
     * Creates a new stored ProjectTheme from realm.c1 with an empty list and copies both strings
     * from newObject into it.
     */
    public static ProjectTheme i(w0 realm, ProjectTheme newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ProjectTheme) realmObject;
        }

        ProjectTheme realmObject_ = realm.c1(ProjectTheme.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are set, so a later lookup of newObject
        // returns this same object.
        cache.put(newObject, (io.realm.internal.l) realmObject_);

        realmObject_.realmSet$mainColor(newObject.realmGet$mainColor());
        realmObject_.realmSet$fontColor(newObject.realmGet$fontColor());
        return realmObject_;
    }

    /**
     * Inserts object and returns its object key; an object already stored at this Realm's path
     * returns its existing row key and nothing is written.
     */
    public static long o(w0 realm, ProjectTheme object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.l
                && ((io.realm.internal.l) object).e().e() != null
                && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l) object).e().f().d();
        }
        Table table = realm.n1(ProjectTheme.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(ProjectTheme.class);
        // A fresh key is made on every call that gets past the path check, and it is cached under
        // object before the fields are written.
        long objKey = OsObject.c(realm.t, table);
        cache.put(object, objKey);
        String realmGet$mainColor = object.realmGet$mainColor();
        if (realmGet$mainColor != null) {
            // Null values are written with nativeSetNull because nativeSetString is only called
            // with a non-null string.
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$mainColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
        }
        String realmGet$fontColor = object.realmGet$fontColor();
        if (realmGet$fontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$fontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
        }
        return objKey;
    }

    /**
     * Copies a stored object into a plain ProjectTheme, returning null when realmObject is null or
     * currentDepth exceeds maxDepth.
     */
    public static ProjectTheme l(ProjectTheme realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        ProjectTheme unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectTheme();
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry cached at depth 3 and reached again at depth 1 is reused, its
            // depth set to 1 and its fields copied again; reached at depth 3 or more, it is
            // returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (ProjectTheme) cachedObject.b;
            } else {
                unmanagedObject = (ProjectTheme) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$mainColor(realmObject.realmGet$mainColor());
        unmanagedObject.realmSet$fontColor(realmObject.realmGet$fontColor());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object failing g1.isValid prints as Invalid object; otherwise output looks like
        // ProjectTheme = proxy[{mainColor:red},{fontColor:null}].
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectTheme = proxy[");
        stringBuilder.append("{mainColor:");
        stringBuilder.append(realmGet$mainColor() != null ? realmGet$mainColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontColor:");
        stringBuilder.append(realmGet$fontColor() != null ? realmGet$fontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    /**
     * Adds the ProjectTheme class with two STRING fields, all three flags false, when the schema
     * lacks it; otherwise returns the existing class.
     */
    public static i1 m(l1 realmSchema) {
        if (!realmSchema.c("ProjectTheme")) {
            i1 realmObjectSchema = realmSchema.d("ProjectTheme");
            realmObjectSchema.b("mainColor", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("fontColor", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.e("ProjectTheme");
    }

    /**
     * Same table name that p() looks up in the stored file.
     */
    public static String n() {
        return "class_ProjectTheme";
    }

    /**
     * Hashes the same three values equals compares: path, table name and row index, with the
     * 64-bit index folded into an int by xoring its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another p0 on the same path, table name and row index; field values are not
     * compared, and a plain ProjectTheme of another class is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        p0 aProjectTheme = (p0)o;

        String path = p.e().getPath();
        String otherPath = aProjectTheme.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aProjectTheme.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (p.f().d() != aProjectTheme.p.f().d()) return false;

        return true;
    }

}
