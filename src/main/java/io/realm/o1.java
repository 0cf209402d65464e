/*
 * Maps the ReferenceImageSetAssignment entity onto a stored table of 17 columns. The nested class
 * a holds one column index per field, and each realmGet$/realmSet$ override reads or writes that
 * column on the row reached through p; none of them touches a Java field. Static helpers cover the
 * rest of the object's life: m() declares the table in a schema, q() checks an existing table and
 * returns the index map, k(), i() and p() copy or update an entity, o() writes one through native
 * table calls, and l() makes a detached copy to a set depth. The two RemotePhoto links are passed
 * to u1 at each step with the caller's cache map, so an object met twice maps to one row or copy.
 * d() must run before any accessor, because every accessor dereferences o and p.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.RemotePhoto;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for one stored row. equals and hashCode take identity from realm path,
 * table name and row index, never from field values, so two proxies for the same row are equal
 * even if built separately.
 */
public class o1 extends ReferenceImageSetAssignment
    implements io.realm.internal.l, p1 {

    /**
     * Column indices for the 17 fields, one long each, in the same order as the list n and the
     * schema in m(): c is id, d surveyId, e activityCategoryId, and so on through s for
     * remotePhoto. The first constructor looks each name up in the table with its expected type.
     * The copy constructor and d() duplicate them.
     */
    static final class a extends io.realm.internal.c_2 {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;

        a(SharedRealm realm, Table table) {
            // 17 equals the number of index fields c through s. Adding a column means raising this
            // count, adding a field, a lookup below, a line in d(), a name in n, an entry in m()
            // and a check in q().
            super(17);
            // Each lookup passes the field name and the RealmFieldType the accessors expect, so
            // the field order here must match the declarations above.
            c = b(table, "id", RealmFieldType.INTEGER);
            d = b(table, "surveyId", RealmFieldType.INTEGER);
            e = b(table, "activityCategoryId", RealmFieldType.INTEGER);
            f = b(table, "skuGroupId", RealmFieldType.STRING);
            g = b(table, "visualContentId", RealmFieldType.STRING);
            h = b(table, "storeCode", RealmFieldType.STRING);
            i = b(table, "storePoolId", RealmFieldType.INTEGER);
            j = b(table, "storeId", RealmFieldType.INTEGER);
            k = b(table, "displayType", RealmFieldType.STRING);
            // mosaic and remotePhoto are the only OBJECT columns. Their indices l and s are what
            // the link accessors use and what q() checks against the class_RemotePhoto table.
            l = b(table, "mosaic", RealmFieldType.OBJECT);
            m = b(table, "title", RealmFieldType.STRING);
            n = b(table, "displayName", RealmFieldType.STRING);
            o = b(table, "description", RealmFieldType.STRING);
            p = b(table, "createdAt", RealmFieldType.DATE);
            q = b(table, "planogram", RealmFieldType.STRING);
            r = b(table, "qrCode", RealmFieldType.STRING);
            s = b(table, "remotePhoto", RealmFieldType.OBJECT);
        }

        /**
         * Copies every index from src through d(), with mutable handed on to the c_2 base
         * constructor.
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
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
        }
    }

    /**
     * Column indices for this object's table. d() sets them from the context returned by
     * m.p.get(), and every accessor reads its column number from here.
     */
    private a o;
    /**
     * Holds this object's row and realm for the accessors. It stays null until d() runs, and d()
     * uses that null as its once-only guard.
     */
    private r0<ReferenceImageSetAssignment> p;
    /**
     * The 17 field names in column order, in the same sequence as the index fields of a and the
     * schema entries in m().
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("surveyId");
        fieldNames.add("activityCategoryId");
        fieldNames.add("skuGroupId");
        fieldNames.add("visualContentId");
        fieldNames.add("storeCode");
        fieldNames.add("storePoolId");
        fieldNames.add("storeId");
        fieldNames.add("displayType");
        fieldNames.add("mosaic");
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("description");
        fieldNames.add("createdAt");
        fieldNames.add("planogram");
        fieldNames.add("qrCode");
        fieldNames.add("remotePhoto");
        // Wrapping the list as unmodifiable means callers that get n cannot add, remove or reorder
        // names after this block has filled it.
        n = Collections.unmodifiableList(fieldNames);
    }

    o1() {
        p.o();
    }

    @SuppressWarnings("cast")
    @Override
    public void d() {
        if (p != null) {
            return;
        }
        // The same context object supplies the column info for o here and the four values given to
        // p below, so all of them come from one read of m.p.get().
        final m.e_2 context = m.p.get();
        this.o = (a) context.c();
        this.p = new r0<ReferenceImageSetAssignment>(this);

        // Passes four more values from that context into p, in the order e(), f(), b(), d().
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
    public int realmGet$id() {
        // Every getter calls p.e().h() before reading. The column comes back as a long, and the
        // cast keeps only its low 32 bits, so a stored 4294967297 would read as 1.
        p.e().h();
        return (int) p.f().m(o.c);
    }

    @Override
    public void realmSet$id(int value) {
        // When p.h() is true the call is ignored. Otherwise, after p.e().h(), it always throws, so
        // the key cannot change once the row exists. For that reason i() passes the id to realm.b1
        // when the row is created, and p() never sets it.
        if (p.h()) {
            // Primary Key
            return;
        }
        p.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$surveyId() {
        p.e().h();
        return (int) p.f().m(o.d);
    }

    @Override
    public void realmSet$surveyId(int value) {
        // The scalar setters share one shape. When p.h() is true, nothing is written unless p.c()
        // is true, and the value goes to the row's table (row.i()) with the row index row.d() and
        // a trailing true flag. Otherwise p.e().h() runs first and the value is written on the row
        // itself.
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            row.i().W(o.d, row.d(), value, true);
            return;
        }
        p.e().h();
        // This is the direct write on the row p.f(), reached only when p.h() is false.
        p.f().p(o.d, value);
    }

    @Override
    public int realmGet$activityCategoryId() {
        p.e().h();
        return (int) p.f().m(o.e);
    }

    @Override
    public void realmSet$activityCategoryId(int value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            row.i().W(o.e, row.d(), value, true);
            return;
        }
        p.e().h();
        p.f().p(o.e, value);
    }

    @Override
    public String realmGet$skuGroupId() {
        p.e().h();
        return p.f().E(o.f);
    }

    @Override
    public void realmSet$skuGroupId(String value) {
        // String columns take the same two paths. A null value is sent to a separate call, X on
        // the table or y on the row, and is never passed to the string writer.
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.f, row.d(), true);
                return;
            }
            row.i().Z(o.f, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            // Without this early return, a null would fall through to p.f().e, the call used for
            // non-null strings.
            p.f().y(o.f);
            return;
        }
        p.f().e(o.f, value);
    }

    @Override
    public String realmGet$visualContentId() {
        p.e().h();
        return p.f().E(o.g);
    }

    @Override
    public void realmSet$visualContentId(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.g, row.d(), true);
                return;
            }
            row.i().Z(o.g, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.g);
            return;
        }
        p.f().e(o.g, value);
    }

    @Override
    public String realmGet$storeCode() {
        p.e().h();
        return p.f().E(o.h);
    }

    @Override
    public void realmSet$storeCode(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.h, row.d(), true);
                return;
            }
            row.i().Z(o.h, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.h);
            return;
        }
        p.f().e(o.h, value);
    }

    @Override
    public int realmGet$storePoolId() {
        p.e().h();
        return (int) p.f().m(o.i);
    }

    @Override
    public void realmSet$storePoolId(int value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            row.i().W(o.i, row.d(), value, true);
            return;
        }
        p.e().h();
        p.f().p(o.i, value);
    }

    @Override
    public int realmGet$storeId() {
        p.e().h();
        return (int) p.f().m(o.j);
    }

    @Override
    public void realmSet$storeId(int value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            row.i().W(o.j, row.d(), value, true);
            return;
        }
        p.e().h();
        p.f().p(o.j, value);
    }

    @Override
    public String realmGet$displayType() {
        p.e().h();
        return p.f().E(o.k);
    }

    @Override
    public void realmSet$displayType(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.k, row.d(), true);
                return;
            }
            row.i().Z(o.k, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.k);
            return;
        }
        p.f().e(o.k, value);
    }

    @Override
    public RemotePhoto realmGet$mosaic() {
        p.e().h();
        // Returns null when p.f().x reports true for column l, and p.e().C is then not called.
        // Otherwise the linked row index read from the column is passed to p.e().C, which returns
        // the RemotePhoto.
        if (p.f().x(o.l)) {
            return null;
        }
        return p.e().C(RemotePhoto.class, p.f().C(o.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mosaic(RemotePhoto value) {
        // When p.h() is true, the setter returns early if p.c() is false or if the list p.d()
        // contains "mosaic". An unmanaged value is first passed through ((w0) p.e()).U0, and the
        // result is what gets linked. A null value clears the link with row.v.
        if (p.h()) {
            if (!p.c()) return;
            if (p.d().contains("mosaic")) return;
            if (value != null && !g1.isManaged(value)) {
                value = ((w0) p.e()).U0(value);
            }
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.v(o.l);
                return;
            }
            // After that conversion the value must still pass g1.isValid and belong to the very
            // same realm instance as this object. The realm check compares references with !=, not
            // paths.
            if (!g1.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.l) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.i().V(o.l, row.d(), ((io.realm.internal.l) value).e().f().d(), true);
            return;
        }
        // On this path an unmanaged value is not converted. It must already be managed and valid,
        // or IllegalArgumentException is thrown. Because the realm check compares references, an
        // object from a second realm instance on the same file is also rejected.
        p.e().h();
        if (value == null) {
            p.f().v(o.l);
            return;
        }
        if (!g1.isManaged(value) || !g1.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.l) value).e().e() != p.e()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index, read from value.e().f().d(), in column l. Only the index
        // is stored, so the target row must already exist.
        p.f().n(o.l, ((io.realm.internal.l) value).e().f().d());
    }

    @Override
    public String realmGet$title() {
        p.e().h();
        return p.f().E(o.m);
    }

    @Override
    public void realmSet$title(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.m, row.d(), true);
                return;
            }
            row.i().Z(o.m, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.m);
            return;
        }
        p.f().e(o.m, value);
    }

    @Override
    public String realmGet$displayName() {
        p.e().h();
        return p.f().E(o.n);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.n, row.d(), true);
                return;
            }
            row.i().Z(o.n, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.n);
            return;
        }
        p.f().e(o.n, value);
    }

    @Override
    public String realmGet$description() {
        p.e().h();
        return p.f().E(o.o);
    }

    @Override
    public void realmSet$description(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.o, row.d(), true);
                return;
            }
            row.i().Z(o.o, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.o);
            return;
        }
        p.f().e(o.o, value);
    }

    @Override
    public Date realmGet$createdAt() {
        p.e().h();
        // The null check runs first with s(), so a null date never reaches r().
        if (p.f().s(o.p)) {
            return null;
        }
        return p.f().r(o.p);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.p, row.d(), true);
                return;
            }
            // Dates use S on the table and F on the row. A null date takes the same X/y route as
            // the string columns.
            row.i().S(o.p, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.p);
            return;
        }
        p.f().F(o.p, value);
    }

    @Override
    public String realmGet$planogram() {
        p.e().h();
        return p.f().E(o.q);
    }

    @Override
    public void realmSet$planogram(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.q, row.d(), true);
                return;
            }
            row.i().Z(o.q, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.q);
            return;
        }
        p.f().e(o.q, value);
    }

    @Override
    public String realmGet$qrCode() {
        p.e().h();
        return p.f().E(o.r);
    }

    @Override
    public void realmSet$qrCode(String value) {
        if (p.h()) {
            if (!p.c()) return;
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.i().X(o.r, row.d(), true);
                return;
            }
            row.i().Z(o.r, row.d(), value, true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.r);
            return;
        }
        p.f().e(o.r, value);
    }

    @Override
    public RemotePhoto realmGet$remotePhoto() {
        p.e().h();
        // Same logic as realmGet$mosaic, but for column s.
        if (p.f().x(o.s)) {
            return null;
        }
        return p.e().C(RemotePhoto.class, p.f().C(o.s), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$remotePhoto(RemotePhoto value) {
        // Mirrors realmSet$mosaic for column s, with remotePhoto as the name checked in p.d(). The
        // two link setters are kept identical, so a change to one set of checks belongs in both.
        if (p.h()) {
            if (!p.c()) return;
            if (p.d().contains("remotePhoto")) return;
            if (value != null && !g1.isManaged(value)) {
                value = ((w0) p.e()).U0(value);
            }
            io.realm.internal.n row = p.f();
            if (value == null) {
                row.v(o.s);
                return;
            }
            if (!g1.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.l) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.i().V(o.s, row.d(), ((io.realm.internal.l) value).e().f().d(), true);
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().v(o.s);
            return;
        }
        if (!g1.isManaged(value) || !g1.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.l) value).e().e() != p.e()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        p.f().n(o.s, ((io.realm.internal.l) value).e().f().d());
    }

    /**
     * Returns the existing ReferenceImageSetAssignment schema when realmSchema.c reports one.
     * Otherwise it creates the schema and adds the 17 fields in column order. Among the flag
     * triples, only id has true in the first two places. The last flag is true for exactly the
     * five INTEGER fields, which are the fields q() requires to reject nulls.
     */
    public static i1 m(l1 realmSchema) {
        i1 realmObjectSchema;
        if (!realmSchema.c("ReferenceImageSetAssignment")) {
            realmObjectSchema = realmSchema.d("ReferenceImageSetAssignment");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("surveyId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("activityCategoryId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("skuGroupId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visualContentId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storeCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storePoolId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("storeId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("displayType", RealmFieldType.STRING, false, false, false);
            // When the RemotePhoto schema is missing, u1.m is called to make it, because the link
            // needs realmSchema.e("RemotePhoto") as its target. The same check is repeated before
            // the second link.
            if (!realmSchema.c("RemotePhoto")) {
                u1.m(realmSchema);
            }
            realmObjectSchema.a("mosaic", RealmFieldType.OBJECT, realmSchema.e("RemotePhoto"));
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("createdAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("planogram", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("qrCode", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.c("RemotePhoto")) {
                u1.m(realmSchema);
            }
            realmObjectSchema.a("remotePhoto", RealmFieldType.OBJECT, realmSchema.e("RemotePhoto"));
            return realmObjectSchema;
        }
        return realmSchema.e("ReferenceImageSetAssignment");
    }

    /**
     * Checks an existing table against the 17 expected fields and returns the column index map. It
     * throws RealmMigrationNeededException at the first mismatch, so a partly matching table never
     * yields a result. The checks run in this order: table present, column count, primary key,
     * then each field's presence, type and nullability.
     */
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_ReferenceImageSetAssignment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ReferenceImageSetAssignment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_ReferenceImageSetAssignment");
        long columnCount = table.r();
        // Worked cases: 16 columns always throws. 18 columns throws when allowExtraColumns is
        // false. When it is true, the extra count is only logged through RealmLog.a and checking
        // goes on.
        if (columnCount != 17L) {
            if (columnCount < 17L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 17 but was %1$d", columnCount);
        }
        // Keys come from table.t(i) and are compared below with field names. Values come from
        // table.u(i) and are compared with RealmFieldType constants. Fields are therefore found by
        // name, wherever they sit.
        Map<Object, Object> columnTypes = new HashMap<Object, Object>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // The index lookup runs before the per-field checks so that the primary key test can
        // compare table.x() with columnInfo.c.
        final a columnInfo = new a(sharedRealm, table);

        // The table must report a primary key through C(), and that key must be the id column. If
        // x() differs from c, the message names the column actually found, through table.t.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }

        // From here each field is checked in the same three steps: present in columnTypes, of the
        // expected type, then nullability. The first failure throws.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For int fields the column must not accept nulls, so G true throws. For the String and
        // Date fields below it must accept them, so G false throws. id must also pass the E check
        // on its column, which is reported as a missing index.
        if (table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("surveyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'surveyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surveyId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'surveyId' in existing Realm file.");
        }
        if (table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'surveyId' does support null values in the existing Realm file. Use corresponding boxed type for field 'surveyId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityCategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'activityCategoryId' in existing Realm file.");
        }
        if (table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityCategoryId' does support null values in the existing Realm file. Use corresponding boxed type for field 'activityCategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skuGroupId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skuGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuGroupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skuGroupId' in existing Realm file.");
        }
        // The test is inverted compared with the int fields: a String column that does not accept
        // nulls is rejected.
        if (!table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skuGroupId' is required. Either set @Required to field 'skuGroupId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visualContentId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visualContentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visualContentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'visualContentId' in existing Realm file.");
        }
        if (!table.G(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visualContentId' is required. Either set @Required to field 'visualContentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storeCode' in existing Realm file.");
        }
        if (!table.G(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeCode' is required. Either set @Required to field 'storeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storePoolId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storePoolId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storePoolId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'storePoolId' in existing Realm file.");
        }
        if (table.G(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storePoolId' does support null values in the existing Realm file. Use corresponding boxed type for field 'storePoolId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'storeId' in existing Realm file.");
        }
        if (table.G(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'storeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayType' in existing Realm file.");
        }
        if (!table.G(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayType' is required. Either set @Required to field 'displayType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mosaic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mosaic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mosaic") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RemotePhoto' for field 'mosaic'");
        }
        // A link field needs three things: type OBJECT, a class_RemotePhoto table, and
        // table.v(l).D(mosaicTable) true. The error message names both tables through w().
        if (!sharedRealm.Z("class_RemotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RemotePhoto' for field 'mosaic'");
        }
        Table mosaicTable = sharedRealm.O("class_RemotePhoto");
        if (!table.v(columnInfo.l).D(mosaicTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mosaic': '" + table.v(columnInfo.l).w() + "' expected - was '" + mosaicTable.w() + "'");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.G(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.G(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.G(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("planogram")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'planogram' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("planogram") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'planogram' in existing Realm file.");
        }
        if (!table.G(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'planogram' is required. Either set @Required to field 'planogram' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qrCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qrCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qrCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'qrCode' in existing Realm file.");
        }
        if (!table.G(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qrCode' is required. Either set @Required to field 'qrCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remotePhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remotePhoto") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RemotePhoto' for field 'remotePhoto'");
        }
        if (!sharedRealm.Z("class_RemotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RemotePhoto' for field 'remotePhoto'");
        }
        Table remotePhotoTable = sharedRealm.O("class_RemotePhoto");
        // The same three-part link check as mosaic, applied to column s.
        if (!table.v(columnInfo.s).D(remotePhotoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'remotePhoto': '" + table.v(columnInfo.s).w() + "' expected - was '" + remotePhotoTable.w() + "'");
        }

        // Reached only when every check has passed. The indices were filled in the constructor
        // call above, so the checks validate them but do not change them.
        return columnInfo;
    }

    /**
     * The class_-prefixed table name, the same string that q() looks up.
     */
    public static String n() {
        return "class_ReferenceImageSetAssignment";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An object that fails g1.isValid prints only "Invalid object", and no getter is called.
        // Otherwise each field becomes {name:value}, joined by commas inside proxy[...], for
        // example "ReferenceImageSetAssignment = proxy[{id:7},{surveyId:3},...]".
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReferenceImageSetAssignment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategoryId:");
        stringBuilder.append(realmGet$activityCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuGroupId:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // field is read twice.
        stringBuilder.append(realmGet$skuGroupId() != null ? realmGet$skuGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visualContentId:");
        stringBuilder.append(realmGet$visualContentId() != null ? realmGet$visualContentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCode:");
        stringBuilder.append(realmGet$storeCode() != null ? realmGet$storeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storePoolId:");
        stringBuilder.append(realmGet$storePoolId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType() != null ? realmGet$displayType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mosaic:");
        // Links print only the type name RemotePhoto or null, so toString never walks into the
        // linked object's fields and cannot loop through a cycle.
        stringBuilder.append(realmGet$mosaic() != null ? "RemotePhoto" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planogram:");
        stringBuilder.append(realmGet$planogram() != null ? realmGet$planogram() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remotePhoto:");
        stringBuilder.append(realmGet$remotePhoto() != null ? "RemotePhoto" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row index, the same three values equals compares,
        // so equal objects hash alike. Worked example: rowIndex 5 gives 5 ^ (5 >>> 32) = 5, so
        // result = 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding in the high word changes the result for large indices. For 4294967296, (int) of
        // it alone is 0, but 4294967296 ^ 1 casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an exact o1 instance can be equal here, not a subclass and not a plain
        // ReferenceImageSetAssignment with the same values.
        if (o1.class != o.getClass()) return false;

        o1 aReferenceImageSetAssignment = (o1) o;

        String path = p.e().getPath();
        String otherPath = aReferenceImageSetAssignment.p.e().getPath();
        // A null path matches only another null path. The table name below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aReferenceImageSetAssignment.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last. Two proxies for one table in one file differ only here.
        if (p.f().d() != aReferenceImageSetAssignment.p.f().d()) return false;

        return true;
    }

    /**
     * Copies object into realm, or, with update, overwrites the row that has the same id. A proxy
     * tied to a realm whose q differs throws. One already in a realm at the same path is returned
     * unchanged. Results are kept in cache, so an object met twice, for example through both
     * links, maps to one proxy.
     */
    public static ReferenceImageSetAssignment k(w0 realm, ReferenceImageSetAssignment object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null) {
                if (proxy.e().e().q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxy.e().e().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final m.e_2 objectContext = m.p.get();
        // The cache is checked after the same-realm test, so an object already in this realm is
        // returned without touching the map.
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferenceImageSetAssignment) cachedRealmObject;
        } else {
            o1 realmObject = null;
            boolean canUpdate = update;
            // With update, table.l looks up the id in the primary key column. -1 means no row
            // exists, and the call falls back to creating one through i().
            if (canUpdate) {
                Table table = realm.n1(ReferenceImageSetAssignment.class);
                long pkColumnIndex = table.x();
                long rowIndex = table.l(pkColumnIndex, object.realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // objectContext.g receives the realm, row, column info and arguments
                        // before new o1() runs. The finally block means objectContext.a() runs
                        // after g() on every path, including when construction throws.
                        objectContext.g(realm, table.A(rowIndex), realm.u_2.f(ReferenceImageSetAssignment.class), false, Collections.<String> emptyList());
                        realmObject = new o1();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // A found row is overwritten by p(). With no row, or without update, i() creates a new
            // one.
            if (canUpdate) {
                return p(realm, realmObject, object, cache);
            } else {
                return i(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's id through realm.b1, then copies the other 16 fields.
     * A hit in cache returns the earlier result, so the same source object never gets two rows in
     * one copy pass.
     */
    public static ReferenceImageSetAssignment i(w0 realm, ReferenceImageSetAssignment newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferenceImageSetAssignment) cachedRealmObject;
        } else {
            ReferenceImageSetAssignment realmObject = realm.b1(ReferenceImageSetAssignment.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // The pair is cached before any link is followed, so the map handed to u1.k already
            // holds it if the link graph leads back to newObject.
            cache.put(newObject, (io.realm.internal.l) realmObject);
            realmObject.realmSet$surveyId(newObject.realmGet$surveyId());
            realmObject.realmSet$activityCategoryId(newObject.realmGet$activityCategoryId());
            realmObject.realmSet$skuGroupId(newObject.realmGet$skuGroupId());
            realmObject.realmSet$visualContentId(newObject.realmGet$visualContentId());
            realmObject.realmSet$storeCode(newObject.realmGet$storeCode());
            realmObject.realmSet$storePoolId(newObject.realmGet$storePoolId());
            realmObject.realmSet$storeId(newObject.realmGet$storeId());
            realmObject.realmSet$displayType(newObject.realmGet$displayType());

            RemotePhoto mosaicObj = newObject.realmGet$mosaic();
            // A null link is cleared explicitly. A RemotePhoto already in cache is reused. Any
            // other is passed to u1.k with the same update flag and cache.
            if (mosaicObj == null) {
                realmObject.realmSet$mosaic(null);
            } else {
                RemotePhoto cachemosaic = (RemotePhoto) cache.get(mosaicObj);
                if (cachemosaic != null) {
                    realmObject.realmSet$mosaic(cachemosaic);
                }
                else {
                    realmObject.realmSet$mosaic(u1.k(realm, mosaicObj, update, cache));
                }

            }

            realmObject.realmSet$title(newObject.realmGet$title());
            realmObject.realmSet$displayName(newObject.realmGet$displayName());
            realmObject.realmSet$description(newObject.realmGet$description());
            realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
            realmObject.realmSet$planogram(newObject.realmGet$planogram());
            realmObject.realmSet$qrCode(newObject.realmGet$qrCode());

            RemotePhoto remotePhotoObj = newObject.realmGet$remotePhoto();
            if (remotePhotoObj == null) {
                realmObject.realmSet$remotePhoto(null);
            } else {
                RemotePhoto cacheremotePhoto = (RemotePhoto) cache.get(remotePhotoObj);
                if (cacheremotePhoto != null) {
                    realmObject.realmSet$remotePhoto(cacheremotePhoto);
                }
                else {
                    // Same handling as mosaic above, applied to the remotePhoto link.
                    realmObject.realmSet$remotePhoto(u1.k(realm, remotePhotoObj, update, cache));
                }

            }

            return realmObject;
        }
    }

    /**
     * Writes object's fields straight into the table with native setters and returns its row
     * index, without building a proxy. An object already managed by a realm at the same path only
     * has its row index returned, and nothing is written.
     */
    public static long o(w0 realm, ReferenceImageSetAssignment object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).e().e() != null && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l) object).e().f().d();
        }
        Table table = realm.n1(ReferenceImageSetAssignment.class);
        long tableNativePtr = table.getNativePtr();
        // The column indices come from realm.u_2 for this class, so they match the table the
        // pointer above refers to.
        a columnInfo = (a) realm.u_2.f(ReferenceImageSetAssignment.class);
        long pkColumnIndex = table.x();
        long rowIndex = -1L;
        // Looks for an existing row with the same id. If there is none (-1), OsObject.d makes one
        // keyed by the id, so a second call with the same id writes into the same row.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id()));
        }
        // The row index is cached before links are followed, so the shared map already holds it
        // when u1.o runs.
        cache.put(object, rowIndex);
        // Every native setter here ends with a false flag, while the proxy setters pass true on
        // their p.h() path.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$surveyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$activityCategoryId(), false);
        String realmGet$skuGroupId = object.realmGet$skuGroupId();
        if (realmGet$skuGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$skuGroupId, false);
        } else {
            // Each nullable column gets an explicit nativeSetNull. A row found by id therefore
            // loses an old value when the new one is null; the old value is not kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$visualContentId = object.realmGet$visualContentId();
        if (realmGet$visualContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualContentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$storeCode = object.realmGet$storeCode();
        if (realmGet$storeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$storeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$storePoolId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$storeId(), false);
        String realmGet$displayType = object.realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$displayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        // A link target is written by row index. The index is taken from cache if present;
        // otherwise u1.o is called to store the target and return its index. A null link is
        // cleared with nativeNullifyLink.
        RemotePhoto mosaicObj = object.realmGet$mosaic();
        if (mosaicObj != null) {
            Long cachemosaic = cache.get(mosaicObj);
            if (cachemosaic == null) {
                cachemosaic = u1.o(realm, mosaicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachemosaic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as epoch milliseconds from getTime(). A Date of 1500 ms stores
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$planogram = object.realmGet$planogram();
        if (realmGet$planogram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$planogram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$qrCode = object.realmGet$qrCode();
        if (realmGet$qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        RemotePhoto remotePhotoObj = object.realmGet$remotePhoto();
        if (remotePhotoObj != null) {
            Long cacheremotePhoto = cache.get(remotePhotoObj);
            if (cacheremotePhoto == null) {
                cacheremotePhoto = u1.o(realm, remotePhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheremotePhoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        // The same index that cache now maps object to, which is what a caller following a link to
        // this object would write.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links up to maxDepth. Links are requested
     * at currentDepth + 1, and this method returns null once currentDepth exceeds maxDepth. With
     * currentDepth 0 and maxDepth 0, for example, both links are requested at depth 1, past the
     * limit. Copies are shared through cache by source object.
     */
    public static ReferenceImageSetAssignment l(ReferenceImageSetAssignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Reuse a cached copy; if it was reached at a greater depth before, refill it at this lower depth.
        io.realm.internal.l.a cachedObject = cache.get(realmObject);
        ReferenceImageSetAssignment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferenceImageSetAssignment();
            cache.put(realmObject, new io.realm.internal.l.a<>(currentDepth, unmanagedObject));
        } else {
            // Worked case: a copy cached at depth 2 and reached again at depth 1 fails 1 >= 2, so
            // it is refilled and its a becomes 1. Reached again at depth 3, it is returned
            // unchanged.
            if (currentDepth >= cachedObject.a) {
                return (ReferenceImageSetAssignment) cachedObject.b;
            } else {
                unmanagedObject = (ReferenceImageSetAssignment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // id is copied here, unlike in i() and p(), because unmanagedObject is a plain
        // ReferenceImageSetAssignment rather than an o1.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$surveyId(realmObject.realmGet$surveyId());
        unmanagedObject.realmSet$activityCategoryId(realmObject.realmGet$activityCategoryId());
        unmanagedObject.realmSet$skuGroupId(realmObject.realmGet$skuGroupId());
        unmanagedObject.realmSet$visualContentId(realmObject.realmGet$visualContentId());
        unmanagedObject.realmSet$storeCode(realmObject.realmGet$storeCode());
        unmanagedObject.realmSet$storePoolId(realmObject.realmGet$storePoolId());
        unmanagedObject.realmSet$storeId(realmObject.realmGet$storeId());
        unmanagedObject.realmSet$displayType(realmObject.realmGet$displayType());

        // Deep copy of mosaic
        unmanagedObject.realmSet$mosaic(u1.l(realmObject.realmGet$mosaic(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$planogram(realmObject.realmGet$planogram());
        unmanagedObject.realmSet$qrCode(realmObject.realmGet$qrCode());

        // Deep copy of remotePhoto
        unmanagedObject.realmSet$remotePhoto(u1.l(realmObject.realmGet$remotePhoto(), currentDepth + 1, maxDepth, cache));

        // When a refill happened, the returned object is the one already held in cache, so earlier
        // references to it see the refilled fields.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on realmObject, which k() found by that id. Linked
     * RemotePhotos not in cache go to u1.k with update true.
     */
    static ReferenceImageSetAssignment p(w0 realm, ReferenceImageSetAssignment realmObject, ReferenceImageSetAssignment newObject, Map<RealmModel, io.realm.internal.l> cache) {
        realmObject.realmSet$surveyId(newObject.realmGet$surveyId());
        realmObject.realmSet$activityCategoryId(newObject.realmGet$activityCategoryId());
        realmObject.realmSet$skuGroupId(newObject.realmGet$skuGroupId());
        realmObject.realmSet$visualContentId(newObject.realmGet$visualContentId());
        realmObject.realmSet$storeCode(newObject.realmGet$storeCode());
        realmObject.realmSet$storePoolId(newObject.realmGet$storePoolId());
        realmObject.realmSet$storeId(newObject.realmGet$storeId());
        realmObject.realmSet$displayType(newObject.realmGet$displayType());
        RemotePhoto mosaicObj = newObject.realmGet$mosaic();
        // A null mosaic clears the link; the old target is not kept.
        if (mosaicObj == null) {
            realmObject.realmSet$mosaic(null);
        } else {
            RemotePhoto cachemosaic = (RemotePhoto) cache.get(mosaicObj);
            if (cachemosaic != null) {
                realmObject.realmSet$mosaic(cachemosaic);
            }
            else {
                // The update flag is hard-coded true here, since p() is reached from k() only when
                // update was requested.
                realmObject.realmSet$mosaic(u1.k(realm, mosaicObj, true, cache));
            }
        }
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
        realmObject.realmSet$planogram(newObject.realmGet$planogram());
        realmObject.realmSet$qrCode(newObject.realmGet$qrCode());
        RemotePhoto remotePhotoObj = newObject.realmGet$remotePhoto();
        if (remotePhotoObj == null) {
            realmObject.realmSet$remotePhoto(null);
        } else {
            RemotePhoto cacheremotePhoto = (RemotePhoto) cache.get(remotePhotoObj);
            if (cacheremotePhoto != null) {
                realmObject.realmSet$remotePhoto(cacheremotePhoto);
            }
            else {
                // Same as the mosaic case: the remotePhoto link goes to u1.k with update true,
                // using the shared cache.
                realmObject.realmSet$remotePhoto(u1.k(realm, remotePhotoObj, true, cache));
            }
        }
        // Returns the same proxy it was given, now holding newObject's values.
        return realmObject;
    }
}
