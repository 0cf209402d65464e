/*
 * Backs a persisted Image with one row of a Realm table: each realmGet$ and realmSet$ override
 * reads or writes one column of the row that p.f() returns, at the column index held in the x.a
 * instance o. The field p is created by d(), which takes o and the values for p from m.p.get();
 * every accessor dereferences p, so d() must have run first. The static methods m and q declare
 * the Image schema and check an existing file against it, k, i and p copy an object into a realm
 * through the proxy setters, method o writes a row directly through native Table calls, and l
 * copies a managed object back out into a plain Image. In each of these paths the RegionOfInterest
 * link is handed to the matching static method of q1 with the same cache map, so an object already
 * handled in that call is reused rather than processed again.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.RegionOfInterest;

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

public class x extends Image
    implements io.realm.internal.l, y {

    // Column indices of the Image table.
    static final class a extends io.realm.internal.c_2 {
        /**
         * Each of the 17 fields c to s holds the column index of one persisted field, in the order
         * the first constructor looks them up; c is the id column, which q compares with the
         * table's primary-key column, and s is the regionOfInterest link column.
         */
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
            // The 17 passed to the superclass equals the number of lookups below and the column
            // count that q requires.
            super(17);
            // Each lookup passes the name and expected RealmFieldType of one column to the
            // inherited b and stores the index it returns; this fixes which letter holds which
            // field, and d, q, method o and every accessor depend on that mapping.
            this.c = b(table, "id", RealmFieldType.STRING);
            this.d = b(table, "imageSetId", RealmFieldType.STRING);
            this.e = b(table, "imagePath", RealmFieldType.STRING);
            this.f = b(table, "inclination", RealmFieldType.FLOAT);
            this.g = b(table, "focalLength", RealmFieldType.FLOAT);
            this.h = b(table, "orientation", RealmFieldType.BINARY);
            this.i = b(table, "capturedAt", RealmFieldType.DATE);
            this.j = b(table, "syncStatus", RealmFieldType.INTEGER);
            this.k = b(table, "position", RealmFieldType.INTEGER);
            this.l = b(table, "visitId", RealmFieldType.STRING);
            this.m = b(table, "fileSize", RealmFieldType.INTEGER);
            this.n = b(table, "horizontalIndex", RealmFieldType.INTEGER);
            this.o = b(table, "verticalIndex", RealmFieldType.INTEGER);
            this.p = b(table, "blurMeasure", RealmFieldType.DOUBLE);
            this.q = b(table, "highlightClippingRatio", RealmFieldType.DOUBLE);
            this.r = b(table, "blurriness", RealmFieldType.BOOLEAN);
            this.s = b(table, "regionOfInterest", RealmFieldType.OBJECT);
        }

        a(io.realm.internal.c_2 src, boolean mutable) {
            // After the superclass copy, d copies all 17 indices from src into this, so the new
            // instance starts with the same column mapping as src.
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // Creates the copy through the copy constructor; mutable is passed on to the
            // superclass unchanged.
            return new x.a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both arguments are cast to x.a, so passing any other subclass of c_2 throws
            // ClassCastException here.
            final x.a src = (x.a) rawSrc;
            final x.a dst = (x.a) rawDst;
            // Indices are copied one by one; a field added to x.a must also be added here, or a
            // copy keeps the default value 0 for it.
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
     * Column indices for this object's table, set by d() from the context's c() result; every
     * accessor takes its column index from here.
     */
    private x.a o;
    /**
     * Null until d() runs, and d() uses that null as its sign that it still has work to do;
     * accessors reach the realm through p.e() and the row through p.f().
     */
    private r0<Image> p;
    /**
     * Names of the 17 persisted fields, in the same order as the column indices of x.a.
     */
    private static final List<String> n;
    static {
        // Filled in a mutable list and wrapped once in the static initializer, so add or remove on
        // n throws UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("imageSetId");
        fieldNames.add("imagePath");
        fieldNames.add("inclination");
        fieldNames.add("focalLength");
        fieldNames.add("orientation");
        fieldNames.add("capturedAt");
        fieldNames.add("syncStatus");
        fieldNames.add("position");
        fieldNames.add("visitId");
        fieldNames.add("fileSize");
        fieldNames.add("horizontalIndex");
        fieldNames.add("verticalIndex");
        fieldNames.add("blurMeasure");
        fieldNames.add("highlightClippingRatio");
        fieldNames.add("blurriness");
        fieldNames.add("regionOfInterest");
        n = Collections.unmodifiableList(fieldNames);
    }

    x() {
        p.o();
    }

    @SuppressWarnings("cast")
    @Override
    public void d() {
        // Runs only once per proxy: a second call finds p set and returns, keeping the values from
        // the first context.
        if (p != null) {
            return;
        }

        // The context comes from m.p.get(); its c() result is cast to x.a, so it must hold Image
        // column indices or the cast throws ClassCastException.
        m.e_2 context = m.p.get();
        o = (x.a) context.c();

        // p is created first and then receives four values from the same context through q, r, n
        // and p; these are what later calls to p.e() and p.f() work with.
        p = new r0<>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    @Override
    public r0<?> e() {
        // Returns p as is, which is null before d() has run; k, method o and
        // realmSet$regionOfInterest call e() on other proxies to reach their realm and row.
        return p;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Like every getter here, it calls p.e().h() before touching the row, then reads the
        // column at index o.c from the row p.f().
        p.e().h();
        return p.f().E(o.c);
    }

    @Override
    public void realmSet$id(String value) {
        // When p.h() is true the call returns without writing; otherwise it calls p.e().h() and
        // always throws, so on a proxy the id is only given when the row is created, as i does
        // through realm.b1.
        if (p.h()) {
            return;
        }
        p.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageSetId() {
        p.e().h();
        return p.f().E(o.d);
    }

    @Override
    public void realmSet$imageSetId(String value) {
        // Each setter takes one of two paths: when p.h() is true it returns silently if p.c() is
        // false and otherwise writes through the row's table row.i() at row index row.d() with a
        // trailing true; when p.h() is false it calls p.e().h() and writes through the row p.f().
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            // Null is rejected in both branches before any write, so an IllegalArgumentException
            // leaves the column as it was; the same check repeats at the other branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageSetId' to null.");
            }
            row.i().Z(o.d, row.d(), value, true);
        } else {
            p.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageSetId' to null.");
            }
            p.f().e(o.d, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imagePath() {
        p.e().h();
        return p.f().E(o.e);
    }

    @Override
    public void realmSet$imagePath(String value) {
        // Same two-path pattern and same null rejection as imageSetId.
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
            }
            row.i().Z(o.e, row.d(), value, true);
        } else {
            p.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePath' to null.");
            }
            p.f().e(o.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$inclination() {
        p.e().h();
        // Returns a primitive float, so there is no null case to test first.
        return p.f().D(o.f);
    }

    @Override
    public void realmSet$inclination(float value) {
        // No null case exists for a float, so both branches write the value as given.
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().U(o.f, row.d(), value, true);
        } else {
            p.e().h();
            p.f().h(o.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$focalLength() {
        p.e().h();
        return p.f().D(o.g);
    }

    @Override
    public void realmSet$focalLength(float value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().U(o.g, row.d(), value, true);
        } else {
            p.e().h();
            p.f().h(o.g, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public byte[] realmGet$orientation() {
        p.e().h();
        // The binary column at o.h is read without a prior null test, unlike capturedAt and
        // regionOfInterest.
        return p.f().z(o.h);
    }

    @Override
    public void realmSet$orientation(byte[] value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            // Null clears the binary column with X or y instead of writing an empty array, so
            // orientation can be absent; a non-null array goes to Q or I.
            if (value == null) {
                row.i().X(o.h, row.d(), true);
            } else {
                row.i().Q(o.h, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.h);
            } else {
                p.f().I(o.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$capturedAt() {
        p.e().h();
        // r is reached only when s reports no value missing, so a cleared capturedAt reads back as
        // null.
        if (p.f().s(o.i)) {
            return null;
        }
        return p.f().r(o.i);
    }

    @Override
    public void realmSet$capturedAt(Date value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            // Null clears the column as for orientation; otherwise the Date goes to S or F.
            if (value == null) {
                row.i().X(o.i, row.d(), true);
            } else {
                row.i().S(o.i, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.i);
            } else {
                p.f().F(o.i, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$syncStatus() {
        p.e().h();
        // The row returns a long and the cast keeps its low 32 bits, so a stored 4294967297 (2^32
        // + 1) would read back as 1; values written through the int setter always fit.
        return (int) p.f().m(o.j);
    }

    @Override
    public void realmSet$syncStatus(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            // The int widens to long for W and p, so every int value is stored exactly.
            row.i().W(o.j, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.j, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        p.e().h();
        // Same narrowing cast to int as syncStatus.
        return (int) p.f().m(o.k);
    }

    @Override
    public void realmSet$position(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().W(o.k, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.k, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitId() {
        p.e().h();
        // visitId may read back null, because its setter clears the column on null instead of
        // rejecting it.
        return p.f().E(o.l);
    }

    @Override
    public void realmSet$visitId(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            if (value == null) {
                // Unlike imageSetId and imagePath, null is accepted here and clears the column.
                row.i().X(o.l, row.d(), true);
            } else {
                row.i().Z(o.l, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.l);
            } else {
                p.f().e(o.l, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$fileSize() {
        p.e().h();
        // Read as a full long with no cast, so the whole 64-bit range round-trips.
        return p.f().m(o.m);
    }

    @Override
    public void realmSet$fileSize(long value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().W(o.m, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.m, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$horizontalIndex() {
        p.e().h();
        // Same narrowing cast to int as syncStatus; verticalIndex below works the same way.
        return (int) p.f().m(o.n);
    }

    @Override
    public void realmSet$horizontalIndex(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().W(o.n, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.n, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$verticalIndex() {
        p.e().h();
        return (int) p.f().m(o.o);
    }

    @Override
    public void realmSet$verticalIndex(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().W(o.o, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.o, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$blurMeasure() {
        p.e().h();
        // Double column read directly; like the other primitive getters it has no null case.
        return p.f().B(o.p);
    }

    @Override
    public void realmSet$blurMeasure(double value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().T(o.p, row.d(), value, true);
        } else {
            p.e().h();
            p.f().H(o.p, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$highlightClippingRatio() {
        p.e().h();
        return p.f().B(o.q);
    }

    @Override
    public void realmSet$highlightClippingRatio(double value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().T(o.q, row.d(), value, true);
        } else {
            p.e().h();
            p.f().H(o.q, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$blurriness() {
        p.e().h();
        // Boolean column read directly from the row.
        return p.f().l(o.r);
    }

    @Override
    public void realmSet$blurriness(boolean value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.n row = p.f();
            row.i().R(o.r, row.d(), value, true);
        } else {
            p.e().h();
            p.f().j(o.r, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RegionOfInterest realmGet$regionOfInterest() {
        p.e().h();
        // x tells whether the link column at o.s is empty; only a set link is turned into an
        // object.
        if (p.f().x(o.s)) {
            return null;
        }
        // p.e().C builds the RegionOfInterest for the target row index that p.f().C(o.s) returns,
        // passing false and an empty list, the same two values k passes when it prepares an Image
        // proxy.
        return p.e().C(RegionOfInterest.class, p.f().C(o.s), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$regionOfInterest(RegionOfInterest value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            // In the p.h() path this setter also returns without writing when p.d() contains
            // regionOfInterest, besides the p.c() check above.
            if (p.d().contains("regionOfInterest")) {
                return;
            }
            // An unmanaged value is first copied in through realm.U0, which requires p.e() to be a
            // w0, and the result replaces value; from here on value is the object whose row gets
            // linked.
            if (value != null && !g1.isManaged(value)) {
                w0 realm = (w0) p.e();
                value = realm.U0(value);
            }

            final io.realm.internal.n row = p.f();
            // Null clears the link with row.v and returns before the validity and realm checks.
            if (value == null) {
                row.v(o.s);
                return;
            }
            if (!g1.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The realm test compares references with !=, so a value held by another realm
            // instance is rejected even if that instance has the same path.
            if (((io.realm.internal.l) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, taken from the row of the target's own
            // proxy.
            row.i().V(o.s, row.d(), ((io.realm.internal.l) value).e().f().d(), true);
        } else {
            p.e().h();
            if (value == null) {
                p.f().v(o.s);
            } else {
                // Outside the p.h() path there is no copying step, so the value must already be
                // managed and valid.
                if (!g1.isManaged(value) || !g1.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((io.realm.internal.l) value).e().e() != p.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                p.f().n(o.s, ((io.realm.internal.l) value).e().f().d());
            }
        }
    }

    // Adds the Image class and its fields to the schema unless it is already there.
    public static i1 m(l1 schema) {
        // An Image entry already in the schema is returned untouched, so a second call adds no
        // fields.
        if (schema.c("Image")) {
            return schema.e("Image");
        }
        i1 realmObjectSchema = schema.d("Image");
        // The three booleans line up with q: the first is true only on id, the column q requires
        // to be the primary key; the second on id and imagePath, the two columns q requires
        // table.E to accept; the third on exactly the fields for which q throws when table.G is
        // true.
        realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
        realmObjectSchema.b("imageSetId", RealmFieldType.STRING, false, false, true);
        realmObjectSchema.b("imagePath", RealmFieldType.STRING, false, true, true);
        realmObjectSchema.b("inclination", RealmFieldType.FLOAT, false, false, true);
        realmObjectSchema.b("focalLength", RealmFieldType.FLOAT, false, false, true);
        realmObjectSchema.b("orientation", RealmFieldType.BINARY, false, false, false);
        realmObjectSchema.b("capturedAt", RealmFieldType.DATE, false, false, false);
        realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("fileSize", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("horizontalIndex", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("verticalIndex", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("blurMeasure", RealmFieldType.DOUBLE, false, false, true);
        realmObjectSchema.b("highlightClippingRatio", RealmFieldType.DOUBLE, false, false, true);
        realmObjectSchema.b("blurriness", RealmFieldType.BOOLEAN, false, false, true);
        // RegionOfInterest is added through q1.m first when absent, because the link on the next
        // statement fetches its schema entry with schema.e.
        if (!schema.c("RegionOfInterest")) {
            q1.m(schema);
        }
        // The link is added with a, not b, and takes the target class's schema entry in place of
        // the flags.
        realmObjectSchema.a("regionOfInterest", RealmFieldType.OBJECT, schema.e("RegionOfInterest"));
        return realmObjectSchema;
    }

    // Checks the Image table of an existing Realm file against the fields of this class.
    public static x.a q(SharedRealm realm, boolean allowExtraColumns) {
        // Every check throws RealmMigrationNeededException with the realm path; the first failing
        // check decides the message, so the order below is the order in which mismatches get
        // reported.
        if (!realm.Z("class_Image")) {
            throw new RealmMigrationNeededException(realm.getPath(), "The 'Image' class is missing from the schema for this Realm.");
        }
        Table table = realm.O("class_Image");
        long columnCount = table.r();
        // Fewer than 17 columns always throws; more than 17 throws unless allowExtraColumns is
        // set, in which case the count is logged and checking goes on. For example 16 columns
        // throw, while 18 columns with allowExtraColumns true only log.
        if (columnCount != 17L) {
            if (columnCount < 17L) {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(realm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 17 but was %1$d", columnCount);
        }
        // Maps each existing column name to its type, read by position from 0 to columnCount - 1;
        // the field checks look columns up by name, so they may be in any order in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Column indices are looked up here, before the primary-key checks, because the next check
        // compares table.x() with columnInfo.c.
        x.a columnInfo = new x.a(realm, table);

        if (!table.C()) {
            throw new RealmMigrationNeededException(realm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key must be the id column; otherwise the message names the column that
        // table.x() currently points at.
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(realm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(realm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The column for the table.E check is found by name with table.s; imagePath gets the same
        // check below and no other field does.
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(realm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here each field gets the same three checks in turn: present by name, of the
        // expected RealmFieldType, and with table.G giving the result that matches the field's
        // third flag in m.
        if (!columnTypes.containsKey("imageSetId")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'imageSetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageSetId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'imageSetId' in existing Realm file.");
        }
        if (table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'imageSetId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'imageSetId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imagePath")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'imagePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imagePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'imagePath' in existing Realm file.");
        }
        if (table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'imagePath' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'imagePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.E(table.s("imagePath"))) {
            throw new RealmMigrationNeededException(realm.getPath(), "Index not defined for field 'imagePath' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("inclination")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'inclination' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inclination") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'float' for field 'inclination' in existing Realm file.");
        }
        if (table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'inclination' does support null values in the existing Realm file. Use corresponding boxed type for field 'inclination' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("focalLength")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'focalLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("focalLength") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'float' for field 'focalLength' in existing Realm file.");
        }
        if (table.G(columnInfo.g)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'focalLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'focalLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orientation")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'orientation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orientation") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'byte[]' for field 'orientation' in existing Realm file.");
        }
        // For orientation, capturedAt and visitId the table.G test runs the other way: the check
        // throws when G is false.
        if (!table.G(columnInfo.h)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'orientation' is required. Either set @Required to field 'orientation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("capturedAt")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'capturedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("capturedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'Date' for field 'capturedAt' in existing Realm file.");
        }
        if (!table.G(columnInfo.i)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'capturedAt' is required. Either set @Required to field 'capturedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("syncStatus")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'syncStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'int' for field 'syncStatus' in existing Realm file.");
        }
        if (table.G(columnInfo.j)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'syncStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'syncStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.G(columnInfo.k)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (!table.G(columnInfo.l)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileSize")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'fileSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'long' for field 'fileSize' in existing Realm file.");
        }
        if (table.G(columnInfo.m)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'fileSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("horizontalIndex")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'horizontalIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("horizontalIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'int' for field 'horizontalIndex' in existing Realm file.");
        }
        if (table.G(columnInfo.n)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'horizontalIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'horizontalIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("verticalIndex")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'verticalIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("verticalIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'int' for field 'verticalIndex' in existing Realm file.");
        }
        if (table.G(columnInfo.o)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'verticalIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'verticalIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blurMeasure")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'blurMeasure' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blurMeasure") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'double' for field 'blurMeasure' in existing Realm file.");
        }
        if (table.G(columnInfo.p)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'blurMeasure' does support null values in the existing Realm file. Use corresponding boxed type for field 'blurMeasure' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("highlightClippingRatio")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'highlightClippingRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("highlightClippingRatio") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'double' for field 'highlightClippingRatio' in existing Realm file.");
        }
        if (table.G(columnInfo.q)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'highlightClippingRatio' does support null values in the existing Realm file. Use corresponding boxed type for field 'highlightClippingRatio' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blurriness")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'blurriness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blurriness") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'boolean' for field 'blurriness' in existing Realm file.");
        }
        if (table.G(columnInfo.r)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Field 'blurriness' does support null values in the existing Realm file. Use corresponding boxed type for field 'blurriness' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("regionOfInterest")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing field 'regionOfInterest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("regionOfInterest") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid type 'RegionOfInterest' for field 'regionOfInterest'");
        }
        // For the link, the target class table must exist as well, and the table that table.v
        // returns for the link column must pass D against it.
        if (!realm.Z("class_RegionOfInterest")) {
            throw new RealmMigrationNeededException(realm.getPath(), "Missing class 'class_RegionOfInterest' for field 'regionOfInterest'");
        }
        Table regionOfInterestTable = realm.O("class_RegionOfInterest");
        if (!table.v(columnInfo.s).D(regionOfInterestTable)) {
            throw new RealmMigrationNeededException(realm.getPath(), "Invalid RealmObject for field 'regionOfInterest': '" + table.v(columnInfo.s).w() + "' expected - was '" + regionOfInterestTable.w() + "'");
        }

        // The column indices built above reach the caller only when every check has passed.
        return columnInfo;
    }

    public static String n() {
        // The same table name that q looks up with realm.Z and realm.O.
        return "class_Image";
    }

    // Copies an object into the Realm; with update set, a row with the same id is updated instead.
    @SuppressWarnings("cast")
    public static Image k(w0 realm, Image object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // Two checks on proxies: first reject one whose realm has a different q field from this
        // realm, then return the object unchanged when its realm has the same path as this one.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null) {
                final m otherRealm = proxy.e().e();
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their copies for the whole copy; a hit returns that
        // copy, so an object reached from several links is copied once.
        final m.e_2 context = m.p.get();
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        } else {
            Image realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // With update set, look for a row whose id column equals the object's id; a null
                // id searches with table.m instead of table.n.
                Table table = realm.n1(Image.class);
                long pkColumnIndex = table.x();
                String value = object.realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.m(pkColumnIndex);
                } else {
                    rowIndex = table.n(pkColumnIndex, value);
                }
                // -1 means no row matched: the object is then created by i instead of updated, and
                // i still receives the update flag given to k, which it passes on for the linked
                // object.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // context.g receives the realm, the matching row and the Image column info
                        // before the new x() is made, and context.a() in finally runs whether or
                        // not that construction throws.
                        context.g(realm, table.A(rowIndex), realm.u_2.f(Image.class), false, Collections.<String> emptyList());
                        realmObject = new x();
                        // The new proxy is cached before p copies fields into it, so a link that
                        // leads back to object finds it in the cache.
                        cache.put(object, (io.realm.internal.l) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            // Example: update true and a row with the same id exists, so p overwrites that row;
            // update false, or no matching row, so i creates one.
            return (canUpdate) ? p(realm, realmObject, object, cache) : i(realm, object, update, cache);
        }
    }

    // Creates a new row for an unmanaged object and copies its fields into it.
    public static Image i(w0 realm, Image newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // Same cache check as k, so calling i twice for one object with the same cache returns the
        // first copy.
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image) cachedRealmObject;
        } else {
            // realm.b1 creates the row with the id as its key; id is never set afterwards, since
            // realmSet$id on a proxy throws unless p.h() holds.
            Image realmObject = realm.b1(Image.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields and the link are copied, so a nested copy that reaches
            // newObject again gets this object back.
            cache.put(newObject, (io.realm.internal.l) realmObject);

            // Fields go through the proxy setters, so a null imageSetId or imagePath makes the
            // setter throw IllegalArgumentException here.
            realmObject.realmSet$imageSetId(newObject.realmGet$imageSetId());
            realmObject.realmSet$imagePath(newObject.realmGet$imagePath());
            realmObject.realmSet$inclination(newObject.realmGet$inclination());
            realmObject.realmSet$focalLength(newObject.realmGet$focalLength());
            realmObject.realmSet$orientation(newObject.realmGet$orientation());
            realmObject.realmSet$capturedAt(newObject.realmGet$capturedAt());
            realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
            realmObject.realmSet$position(newObject.realmGet$position());
            realmObject.realmSet$visitId(newObject.realmGet$visitId());
            realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
            realmObject.realmSet$horizontalIndex(newObject.realmGet$horizontalIndex());
            realmObject.realmSet$verticalIndex(newObject.realmGet$verticalIndex());
            realmObject.realmSet$blurMeasure(newObject.realmGet$blurMeasure());
            realmObject.realmSet$highlightClippingRatio(newObject.realmGet$highlightClippingRatio());
            realmObject.realmSet$blurriness(newObject.realmGet$blurriness());

            // The linked object is taken from the cache when already copied, else copied through
            // q1.k with the caller's update flag.
            RegionOfInterest regionOfInterestObj = newObject.realmGet$regionOfInterest();
            if (regionOfInterestObj == null) {
                realmObject.realmSet$regionOfInterest(null);
            } else {
                RegionOfInterest regionOfInterestCopy = (RegionOfInterest) cache.get(regionOfInterestObj);
                if (regionOfInterestCopy != null) {
                    realmObject.realmSet$regionOfInterest(regionOfInterestCopy);
                } else {
                    regionOfInterestCopy = q1.k(realm, regionOfInterestObj, update, cache);
                    realmObject.realmSet$regionOfInterest(regionOfInterestCopy);
                }
            }
            return realmObject;
        }
    }

    // Overwrites the fields of a managed object with those of another object.
    static Image p(w0 realm, Image realmObject, Image newObject, Map<RealmModel, io.realm.internal.l> cache) {
        // id is not copied: in k, realmObject is the row found by this same id, and its id setter
        // would throw.
        realmObject.realmSet$imageSetId(newObject.realmGet$imageSetId());
        realmObject.realmSet$imagePath(newObject.realmGet$imagePath());
        realmObject.realmSet$inclination(newObject.realmGet$inclination());
        realmObject.realmSet$focalLength(newObject.realmGet$focalLength());
        realmObject.realmSet$orientation(newObject.realmGet$orientation());
        realmObject.realmSet$capturedAt(newObject.realmGet$capturedAt());
        realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$visitId(newObject.realmGet$visitId());
        realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
        realmObject.realmSet$horizontalIndex(newObject.realmGet$horizontalIndex());
        realmObject.realmSet$verticalIndex(newObject.realmGet$verticalIndex());
        realmObject.realmSet$blurMeasure(newObject.realmGet$blurMeasure());
        realmObject.realmSet$highlightClippingRatio(newObject.realmGet$highlightClippingRatio());
        realmObject.realmSet$blurriness(newObject.realmGet$blurriness());

        RegionOfInterest regionOfInterestObj = newObject.realmGet$regionOfInterest();
        if (regionOfInterestObj == null) {
            realmObject.realmSet$regionOfInterest(null);
        } else {
            RegionOfInterest regionOfInterestCopy = (RegionOfInterest) cache.get(regionOfInterestObj);
            if (regionOfInterestCopy != null) {
                realmObject.realmSet$regionOfInterest(regionOfInterestCopy);
            } else {
                // Unlike i, an uncached link is copied through q1.k with update true, whatever
                // flag the caller of k passed.
                realmObject.realmSet$regionOfInterest(q1.k(realm, regionOfInterestObj, true, cache));
            }
        }
        return realmObject;
    }

    // Writes an object straight into the table, inserting or updating the row with its id.
    public static long o(w0 realm, Image object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy in a realm with this path is not written; its own row
        // index is returned.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).e().e() != null && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l) object).e().f().d();
        }
        Table table = realm.n1(Image.class);
        long tableNativePtr = table.getNativePtr();
        // Works on the native table pointer and the column indices directly rather than through
        // the proxy setters, so their null checks do not run here.
        x.a columnInfo = (x.a) realm.u_2.f(Image.class);
        long pkColumnIndex = table.x();
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Finds the row with this id, a null id looking for a null key; -1 means no such row, and
        // OsObject.d then creates one with that key, so an existing id is updated and a new id is
        // inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
        }
        // Recorded before the link is written, so code sharing this cache map can find the row
        // index of object.
        cache.put(object, rowIndex);
        String realmGet$imageSetId = object.realmGet$imageSetId();
        if (realmGet$imageSetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$imageSetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$inclination(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$focalLength(), false);
        byte[] realmGet$orientation = object.realmGet$orientation();
        if (realmGet$orientation != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.h, rowIndex, realmGet$orientation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // The Date is stored as getTime(), milliseconds since the epoch.
        Date realmGet$capturedAt = object.realmGet$capturedAt();
        if (realmGet$capturedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$capturedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // The int values widen to long for nativeSetLong, so nothing is lost.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$position(), false);
        String realmGet$visitId = object.realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$visitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$fileSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$horizontalIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$verticalIndex(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$blurMeasure(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$highlightClippingRatio(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$blurriness(), false);

        // The link stores the target's row index: the cached one when the region was already
        // written with this cache, else the one q1.o returns; a null region clears the link.
        RegionOfInterest regionOfInterestObj = object.realmGet$regionOfInterest();
        if (regionOfInterestObj != null) {
            Long cacheregionOfInterest = cache.get(regionOfInterestObj);
            if (cacheregionOfInterest == null) {
                cacheregionOfInterest = q1.o(realm, regionOfInterestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheregionOfInterest, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        // Returns the row index, the same kind of value the early return gives for a proxy already
        // in this realm.
        return rowIndex;
    }

    // Makes an unmanaged copy of an object, following links down to maxDepth.
    public static Image l(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // Beyond maxDepth the copy returns null, which the caller stores in its link field; a null
        // source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy together with the depth at which it was made.
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        Image unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Image();
            cache.put(realmObject, new io.realm.internal.l.a<>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the existing copy is returned as is;
            // reached at a shallower level, the same object is refilled and its depth lowered so
            // its link is copied further. Example with maxDepth 3: first met at depth 3, its link
            // is asked for at depth 4, past the limit; met again at depth 1, 1 < 3, so it is
            // refilled and the link is asked for at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Image) cachedObject.b;
            }
            unmanagedObject = (Image) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of imageSetId
        unmanagedObject.realmSet$imageSetId(realmObject.realmGet$imageSetId());
        // Deep copy of imagePath
        unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
        // Deep copy of inclination
        unmanagedObject.realmSet$inclination(realmObject.realmGet$inclination());
        // Deep copy of focalLength
        unmanagedObject.realmSet$focalLength(realmObject.realmGet$focalLength());
        // Deep copy of orientation
        unmanagedObject.realmSet$orientation(realmObject.realmGet$orientation());
        // Deep copy of capturedAt
        unmanagedObject.realmSet$capturedAt(realmObject.realmGet$capturedAt());
        // Deep copy of syncStatus
        unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        // Deep copy of position
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        // Deep copy of visitId
        unmanagedObject.realmSet$visitId(realmObject.realmGet$visitId());
        // Deep copy of fileSize
        unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
        // Deep copy of horizontalIndex
        unmanagedObject.realmSet$horizontalIndex(realmObject.realmGet$horizontalIndex());
        // Deep copy of verticalIndex
        unmanagedObject.realmSet$verticalIndex(realmObject.realmGet$verticalIndex());
        // Deep copy of blurMeasure
        unmanagedObject.realmSet$blurMeasure(realmObject.realmGet$blurMeasure());
        // Deep copy of highlightClippingRatio
        unmanagedObject.realmSet$highlightClippingRatio(realmObject.realmGet$highlightClippingRatio());
        // Deep copy of blurriness
        unmanagedObject.realmSet$blurriness(realmObject.realmGet$blurriness());

        // Deep copy of regionOfInterest
        unmanagedObject.realmSet$regionOfInterest(q1.l(realmObject.realmGet$regionOfInterest(), currentDepth + 1, maxDepth, cache));
        // The result is a plain Image created with new Image(), not an x proxy.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading any column.
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
        stringBuilder.append("{id:");
        // id and the other nullable fields print the word null when empty; the primitive fields
        // are appended directly.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetId:");
        stringBuilder.append(realmGet$imageSetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inclination:");
        stringBuilder.append(realmGet$inclination());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{focalLength:");
        stringBuilder.append(realmGet$focalLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orientation:");
        // The conditional's type is Object, so a non-null array is appended through String.valueOf
        // and prints its type and identity hash, not its bytes.
        stringBuilder.append(realmGet$orientation() != null ? realmGet$orientation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capturedAt:");
        stringBuilder.append(realmGet$capturedAt() != null ? realmGet$capturedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horizontalIndex:");
        stringBuilder.append(realmGet$horizontalIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verticalIndex:");
        stringBuilder.append(realmGet$verticalIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blurMeasure:");
        stringBuilder.append(realmGet$blurMeasure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlightClippingRatio:");
        stringBuilder.append(realmGet$highlightClippingRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blurriness:");
        stringBuilder.append(realmGet$blurriness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionOfInterest:");
        // Only the class name is printed for a set link, so printing never walks into the linked
        // object.
        stringBuilder.append(realmGet$regionOfInterest() != null ? "RegionOfInterest" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index in the 17 and 31 pattern; these are the
        // same three values that equals compares, so equal proxies get equal hashes.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves: for 4294967299 (2^32 + 3)
        // the high half 1 and low half 3 give 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares getClass, so only another x can be equal; a plain Image with the same field
        // values never is.
        if (x.class != o.getClass()) return false;

        x aImage = (x) o;

        // Paths are compared with null handled on both sides: two null paths count as equal, one
        // null path does not.
        String path = p.e().getPath();
        String otherPath = aImage.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aImage.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; with path and table name equal, two different proxy
        // instances on the same row are equal.
        if (p.f().d() != aImage.p.f().d()) return false;

        return true;
    }

}
