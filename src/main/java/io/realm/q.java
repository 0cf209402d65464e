/*
 * Backs the Choice entity with a row of the Realm table "class_Choice": each instance is a proxy
 * whose getters and setters read and write that row's columns. They use the column indices kept in
 * the nested class a and the per-object state p, both assigned in d(), so d() has to have run
 * before any accessor is used. Static methods work on the schema and on whole objects: m adds the
 * Choice entry to a RealmSchema, q checks a stored table against the sixteen expected fields and
 * returns their indices, and l, p, i, k and o copy data between detached Choice objects and rows.
 * The copy methods share a cache map that is filled before links are followed, so an object
 * reached again through a link reuses the earlier result. The two Rule links are handed to calls
 * on y1 in every copy path.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Rule;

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
 * Extends Choice so a proxy can stand wherever a Choice is expected, and implements
 * RealmObjectProxy so the static copy methods can reach any proxy's state through e().
 */
@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess", "SpellCheckingInspection", "StringEquality", "StatementWithEmptyBody"})
public class q
        extends Choice
        implements io.realm.internal.RealmObjectProxy,
                r {

    // Holds one long per persisted field, each filled by looking up a column name with its
    // expected type. The sixteen fields map in declaration order from c (id) to r (description),
    // the same order as the names in n and the fields added in m.
    static final class a
            extends io.realm.ColumnInfo {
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
        /**
         * p and q are the two link columns whose targets are Rule rows; every other field here
         * indexes a plain int, boolean or string column.
         */
        long p;
        long q;
        long r;

        /**
         * The value passed to super must match the sixteen lookups below. Adding a field means
         * raising this count and adding a line here, in d and in every accessor that needs the new
         * index.
         */
        a(SharedRealm realm, Table columnTable) {
            super(16);
            c = b(columnTable, "id", RealmFieldType.INTEGER);
            d = b(columnTable, "key", RealmFieldType.STRING);
            e = b(columnTable, "position", RealmFieldType.INTEGER);
            f = b(columnTable, "displayName", RealmFieldType.STRING);
            g = b(columnTable, "hint", RealmFieldType.STRING);
            h = b(columnTable, "value", RealmFieldType.STRING);
            i = b(columnTable, "barcode", RealmFieldType.STRING);
            j = b(columnTable, "visible", RealmFieldType.BOOLEAN);
            k = b(columnTable, "required", RealmFieldType.BOOLEAN);
            l = b(columnTable, "exclusive", RealmFieldType.BOOLEAN);
            m = b(columnTable, "choiceSetSectionId", RealmFieldType.INTEGER);
            n = b(columnTable, "exclusivenessScope", RealmFieldType.STRING);
            o = b(columnTable, "searchHint", RealmFieldType.STRING);
            p = b(columnTable, "validationRule", RealmFieldType.OBJECT);
            q = b(columnTable, "constraintRule", RealmFieldType.OBJECT);
            r = b(columnTable, "description", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: after the base constructor runs, d copies all sixteen indices from
         * src, so the new instance starts with the same column indices.
         */
        a(io.realm.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new instance built by the copy constructor; this instance is only read, never
         * changed.
         */
        @Override
        protected final io.realm.ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        /**
         * Both arguments are cast to a, so any other ColumnInfo subclass throws ClassCastException
         * here. Each of the sixteen indices must be listed, or that index is not carried over into
         * the copy.
         */
        @Override
        protected final void d(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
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
        }
    }

    // Per-instance proxy state. It stays null until d() runs, and every accessor dereferences it,
    // so an accessor called before d() throws NullPointerException.
    private ProxyState<Choice> p;
    // Column indices that the accessors use to address this object's columns; assigned in d() from
    // the shared context.
    private a o;
    // Unmodifiable list of the sixteen persisted field names, in the same order as the column
    // indices in a.
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("position");
        fieldNames.add("displayName");
        fieldNames.add("hint");
        fieldNames.add("value");
        fieldNames.add("barcode");
        fieldNames.add("visible");
        fieldNames.add("required");
        fieldNames.add("exclusive");
        fieldNames.add("choiceSetSectionId");
        fieldNames.add("exclusivenessScope");
        fieldNames.add("searchHint");
        fieldNames.add("validationRule");
        fieldNames.add("constraintRule");
        fieldNames.add("description");
        n = Collections.unmodifiableList(fieldNames);
    }

    // The body calls p.o(), so p must already be non-null when this body runs; d() is the method
    // in this class that assigns p.
    q() {
        p.o();
    }

    // Sets up o and p only once: a later call returns at once because p is already set. Both
    // values come from the context returned by BaseRealm.p.get(), so that context has to hold this
    // object's values when d() runs.
    @Override
    public void d() {
        if (p != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        o = (a) context.c();
        // The state object is created first and then receives four values from the context, one
        // call each.
        p = new ProxyState<Choice>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    // Exposes p to code that only sees the RealmObjectProxy interface, such as k and o below,
    // which read e().e() and e().f() of other proxies.
    @Override
    public ProxyState<?> e() {
        return p;
    }

    // Like every getter here, calls p.e().h() before reading. The stored long is then narrowed to
    // int, so a value outside int range wraps: 4294967301 (2^32 + 5) comes back as 5.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        p.e().h();
        return (int) p.f().m(o.c);
    }

    // Never writes the id. When p.h() is true the call is silently ignored; otherwise it throws
    // after p.e().h(). The id can therefore only be supplied when a row is obtained, as i and o do
    // with newObject's id.
    @Override
    public void realmSet$id(int value) {
        if (p.h()) {
            return;
        } else {
            p.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // May return null, since the setter below stores null rather than refusing it.
    @Override
    public String realmGet$key() {
        p.e().h();
        return p.f().E(o.d);
    }

    // Two paths chosen by p.h(). When true, nothing is written unless p.c() is true, and the write
    // then goes through the row's table (row.i()) at row index row.d() with a final true flag.
    // When false, p.e().h() is called first and the write goes through the row itself. On both
    // paths null takes a separate null-writing call (X or y) instead of the string setter.
    @Override
    public void realmSet$key(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.d, row.d(), true);
            } else {
                row.i().Z(o.d, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.d);
            } else {
                p.f().e(o.d, value);
            }
        }
    }

    // Same int narrowing as the id getter: the stored long is cast to int.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        p.e().h();
        return (int) p.f().m(o.e);
    }

    // Follows the key setter's two paths without a null case, since an int cannot be null: W
    // writes on the table path and p writes on the row path.
    @Override
    public void realmSet$position(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            row.i().W(o.e, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.e, value);
        }
    }

    // Reads column o.f; the same p.e().h() call precedes the read.
    @Override
    public String realmGet$displayName() {
        p.e().h();
        return p.f().E(o.f);
    }

    // Same pattern as realmSet$key, on column o.f. A wrong index here would write into another
    // column without any error, so it must stay the displayName index from a.
    @Override
    public void realmSet$displayName(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.f, row.d(), true);
            } else {
                row.i().Z(o.f, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.f);
            } else {
                p.f().e(o.f, value);
            }
        }
    }

    @Override
    public String realmGet$hint() {
        p.e().h();
        return p.f().E(o.g);
    }

    // hint, value, barcode, exclusivenessScope, searchHint and description all use this
    // string-setter pattern and differ only in the column index, here o.g.
    @Override
    public void realmSet$hint(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.g, row.d(), true);
            } else {
                row.i().Z(o.g, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.g);
            } else {
                p.f().e(o.g, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        p.e().h();
        return p.f().E(o.h);
    }

    // The parameter and the field share the name value; the column written is o.h.
    @Override
    public void realmSet$value(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.h, row.d(), true);
            } else {
                row.i().Z(o.h, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.h);
            } else {
                p.f().e(o.h, value);
            }
        }
    }

    @Override
    public String realmGet$barcode() {
        p.e().h();
        return p.f().E(o.i);
    }

    // Column o.i. A null barcode becomes a null cell through X or y, not an empty string.
    @Override
    public void realmSet$barcode(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.i, row.d(), true);
            } else {
                row.i().Z(o.i, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.i);
            } else {
                p.f().e(o.i, value);
            }
        }
    }

    // Boolean columns are read with l and written with R on the table path or j on the row path.
    @Override
    public boolean realmGet$visible() {
        p.e().h();
        return p.f().l(o.j);
    }

    @Override
    public void realmSet$visible(boolean value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            row.i().R(o.j, row.d(), value, true);
        } else {
            p.e().h();
            p.f().j(o.j, value);
        }
    }

    @Override
    public boolean realmGet$required() {
        p.e().h();
        return p.f().l(o.k);
    }

    // The required field is an ordinary stored flag on column o.k, read and written like visible.
    @Override
    public void realmSet$required(boolean value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            row.i().R(o.k, row.d(), value, true);
        } else {
            p.e().h();
            p.f().j(o.k, value);
        }
    }

    @Override
    public boolean realmGet$exclusive() {
        p.e().h();
        return p.f().l(o.l);
    }

    // Column o.l, handled the same way as the other two boolean setters.
    @Override
    public void realmSet$exclusive(boolean value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            row.i().R(o.l, row.d(), value, true);
        } else {
            p.e().h();
            p.f().j(o.l, value);
        }
    }

    // Same int narrowing as id and position, on column o.m.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$choiceSetSectionId() {
        p.e().h();
        return (int) p.f().m(o.m);
    }

    // Unlike id, this int can be changed after creation; the setter follows the position setter on
    // column o.m.
    @Override
    public void realmSet$choiceSetSectionId(int value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            row.i().W(o.m, row.d(), value, true);
        } else {
            p.e().h();
            p.f().p(o.m, value);
        }
    }

    @Override
    public String realmGet$exclusivenessScope() {
        p.e().h();
        return p.f().E(o.n);
    }

    // Column o.n; null is accepted on both paths and stored as a null cell.
    @Override
    public void realmSet$exclusivenessScope(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.n, row.d(), true);
            } else {
                row.i().Z(o.n, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.n);
            } else {
                p.f().e(o.n, value);
            }
        }
    }

    @Override
    public String realmGet$searchHint() {
        p.e().h();
        return p.f().E(o.o);
    }

    // Column o.o, using the same string pattern as the other string setters.
    @Override
    public void realmSet$searchHint(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.o, row.d(), true);
            } else {
                row.i().Z(o.o, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.o);
            } else {
                p.f().e(o.o, value);
            }
        }
    }

    // Returns null when x reports the link cell on o.p as empty. Otherwise it passes Rule.class,
    // the target row index from C(o.p), false and an empty list to p.e().C and returns that
    // result.
    @Override
    public Rule realmGet$validationRule() {
        p.e().h();
        if (p.f().x(o.p)) {
            return null;
        }
        return p.e().C(Rule.class, p.f().C(o.p), false, Collections.<String>emptyList());
    }

    // Table path (p.h() true): the call is ignored when p.c() is false or when p.d() contains
    // "validationRule". An unmanaged value is passed to U0 on the owning Realm and replaced by the
    // result, and the link is then cleared for null or pointed at the target row. Row path: the
    // value must pass both RealmObject.isManaged and isValid, so an unmanaged Rule throws here
    // instead of being passed to U0.
    @Override
    public void realmSet$validationRule(Rule value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("validationRule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) p.e()).U0(value);
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.v(o.p);
                return;
            }
            // Runs after the U0 step, so the value that gets validated is the one returned by U0,
            // not the one the caller passed in.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares the Realm instances by reference, so a Rule from a different open instance
            // fails even when both use the same file.
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            io.realm.internal.RealmObjectProxy target = (io.realm.internal.RealmObjectProxy) value;
            // The stored link is the target's row index, read through the target's own proxy
            // state.
            row.i().V(o.p, row.d(), target.e().f().d(), true);
        } else {
            p.e().h();
            if (value == null) {
                // Clearing uses v on the row and returns before the checks that need a non-null
                // value.
                p.f().v(o.p);
                return;
            }
            if (!RealmObject.isManaged(value)
                || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            io.realm.internal.RealmObjectProxy target = (io.realm.internal.RealmObjectProxy) value;
            p.f().n(o.p, target.e().f().d());
        }
    }

    // Same logic as realmGet$validationRule, applied to column o.q.
    @Override
    public Rule realmGet$constraintRule() {
        p.e().h();
        if (p.f().x(o.q)) {
            return null;
        }
        return p.e().C(Rule.class, p.f().C(o.q), false, Collections.<String>emptyList());
    }

    // Mirrors realmSet$validationRule on column o.q, skipping the write when p.d() contains
    // "constraintRule"; a change to one link setter needs the same change here.
    @Override
    public void realmSet$constraintRule(Rule value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("constraintRule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) p.e()).U0(value);
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.v(o.q);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            io.realm.internal.RealmObjectProxy target = (io.realm.internal.RealmObjectProxy) value;
            row.i().V(o.q, row.d(), target.e().f().d(), true);
        } else {
            p.e().h();
            if (value == null) {
                p.f().v(o.q);
                return;
            }
            if (!RealmObject.isManaged(value)
                || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            io.realm.internal.RealmObjectProxy target = (io.realm.internal.RealmObjectProxy) value;
            p.f().n(o.q, target.e().f().d());
        }
    }

    @Override
    public String realmGet$description() {
        p.e().h();
        return p.f().E(o.r);
    }

    // Last of the sixteen columns; like the other strings it accepts null on both paths.
    @Override
    public void realmSet$description(String value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            final io.realm.internal.Row row = p.f();
            if (value == null) {
                row.i().X(o.r, row.d(), true);
            } else {
                row.i().Z(o.r, row.d(), value, true);
            }
        } else {
            p.e().h();
            if (value == null) {
                p.f().y(o.r);
            } else {
                p.f().e(o.r, value);
            }
        }
    }

    // Returns the existing "Choice" entry when c reports one, so a second call adds no fields.
    // Otherwise the entry is created with d and the sixteen fields are added in column order.
    // Plain fields go through b with three flags: id alone passes true for all three, the int and
    // boolean fields pass true only for the last, and the string fields pass false for all three.
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        if (realmSchema.c("Choice")) {
            return realmSchema.e("Choice");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.d("Choice");
        realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
        realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("hint", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("barcode", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("required", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("exclusive", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("choiceSetSectionId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("exclusivenessScope", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("searchHint", RealmFieldType.STRING, false, false, false);
        // Each link is added with the "Rule" entry fetched by e, so y1.m is called first whenever
        // c reports "Rule" as absent.
        if (!realmSchema.c("Rule")) {
            y1.m(realmSchema);
        }
        // Links are added with a instead of b and take the Rule schema entry in place of the three
        // flags.
        realmObjectSchema.a("validationRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
        if (!realmSchema.c("Rule")) {
            y1.m(realmSchema);
        }
        realmObjectSchema.a("constraintRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
        realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    // Checks the stored "class_Choice" table against the sixteen fields and returns the column
    // indices when all match. Every mismatch throws RealmMigrationNeededException carrying the
    // Realm path, and checking stops at the first mismatch, in field order.
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Choice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Choice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Choice");
        // Fewer than 16 columns always throws. More than 16 throws unless allowExtraColumns is
        // set, in which case it only logs. For example, 18 columns with allowExtraColumns true
        // logs "expected 16 but was 18" and continues, while 15 columns throws either way.
        final long columnCount = table.r();
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Maps the name to the type of every column, extra ones included; the presence and type
        // checks below use it.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Built before the checks, so its indices come from name lookups on the table as it is
        // stored.
        final a columnInfo = new a(sharedRealm, table);

        // The table must have a primary key (C), and it must be the same column that a found for
        // id, or the message names the column that holds the key instead.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        // containsKey is checked first so that a missing column gets the "Missing field" message;
        // get alone would return null and fall into the "Invalid type" message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Int and boolean columns must not be nullable (G true throws), while string columns must
        // be nullable (G false throws, as for key just below). The id column must also have a
        // search index (E).
        if (table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'hint' in existing Realm file.");
        }
        if (!table.G(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hint' is required. Either set @Required to field 'hint' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.G(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("barcode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'barcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("barcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'barcode' in existing Realm file.");
        }
        if (!table.G(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'barcode' is required. Either set @Required to field 'barcode' or migrate using RealmObjectSchema.setNullable().");
        }
        // The three boolean fields repeat the int checks with BOOLEAN as the expected type.
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.G(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("required")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
        }
        if (table.G(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exclusive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exclusive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exclusive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'exclusive' in existing Realm file.");
        }
        if (table.G(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'exclusive' does support null values in the existing Realm file. Use corresponding boxed type for field 'exclusive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceSetSectionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceSetSectionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceSetSectionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'choiceSetSectionId' in existing Realm file.");
        }
        if (table.G(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceSetSectionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'choiceSetSectionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exclusivenessScope")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exclusivenessScope' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exclusivenessScope") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'exclusivenessScope' in existing Realm file.");
        }
        if (!table.G(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'exclusivenessScope' is required. Either set @Required to field 'exclusivenessScope' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("searchHint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'searchHint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("searchHint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'searchHint' in existing Realm file.");
        }
        if (!table.G(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'searchHint' is required. Either set @Required to field 'searchHint' or migrate using RealmObjectSchema.setNullable().");
        }
        // A link column has three checks: its type must be OBJECT, a "class_Rule" table must
        // exist, and the column's target table (v) must match that table by D. The message shows
        // the w() names of both tables.
        if (!columnTypes.containsKey("validationRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validationRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validationRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'validationRule'");
        }
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'validationRule'");
        }
        Table validationRuleTable = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.p).D(validationRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'validationRule': '" + table.v(columnInfo.p).w() + "' expected - was '" + validationRuleTable.w() + "'");
        }
        // The same three checks for constraintRule, which targets the same "class_Rule" table.
        if (!columnTypes.containsKey("constraintRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constraintRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constraintRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'constraintRule'");
        }
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'constraintRule'");
        }
        Table constraintRuleTable = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.q).D(constraintRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'constraintRule': '" + table.v(columnInfo.q).w() + "' expected - was '" + constraintRuleTable.w() + "'");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.G(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all sixteen fields have passed their checks.
        return columnInfo;
    }

    // The stored table name, the same one that q looks up.
    public static String n() {
        return "class_Choice";
    }

    // Gives "Invalid object" when RealmObject.isValid is false, before any getter runs; otherwise
    // it lists every field as {name:value} in column order. Null strings print as null, and the
    // two links print only "Rule" or "null", never the Rule's contents. For example, id 7 with a
    // null key starts "Choice = proxy[{id:7},{key:null},".
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Choice = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hint:");
        stringBuilder.append(realmGet$hint() != null ? realmGet$hint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exclusive:");
        stringBuilder.append(realmGet$exclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceSetSectionId:");
        stringBuilder.append(realmGet$choiceSetSectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exclusivenessScope:");
        stringBuilder.append(realmGet$exclusivenessScope() != null ? realmGet$exclusivenessScope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchHint:");
        stringBuilder.append(realmGet$searchHint() != null ? realmGet$searchHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationRule:");
        stringBuilder.append(realmGet$validationRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constraintRule:");
        stringBuilder.append(realmGet$constraintRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Combines the Realm path, the table name and the row index with the 17/31 scheme, counting a
    // null string as 0, so that proxies equal under equals get the same hash. The long index is
    // folded into an int by XOR of its upper and lower 32 bits: for row 3 that is 3 ^ 0 = 3.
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

    // True only for another q on the same row. The classes must match exactly, so a plain Choice
    // or a subclass fails getClass. The Realm path and table name are compared with null-safe
    // tests, then the row index. Field values are never compared.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || q.class != obj.getClass())
            return false;

        q aChoice = (q)obj;

        final String realmName = p.e().getPath();
        final String otherRealmName = aChoice.p.e().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        final String tableName = p.f().i().w();
        final String otherTableName = aChoice.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return p.f().d() == aChoice.p.f().d();
    }

    // Builds a detached Choice holding this object's values and follows links down to maxDepth,
    // returning null past maxDepth or for a null input. cache maps each source object to its copy
    // and to the depth at which that copy was filled.
    public static Choice l(Choice realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Choice unmanagedObject;
        // The copy is registered before any field is copied, so a link path that leads back to
        // this object finds the copy instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new Choice();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already has at least as many link
            // levels, so it is returned unchanged. A copy made deeper is refilled: with maxDepth
            // 2, an object first reached at depth 2 gets null links because depth 3 exceeds 2;
            // reached again at depth 0, the entry's depth 2 is greater than 0, so the fields are
            // recopied and the links, now at depth 1, get real copies.
            if (currentDepth >= cachedObject.a) {
                return (Choice) cachedObject.b;
            } else {
                unmanagedObject = (Choice) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // These setters run on a plain new Choice, not on a q, so the id rule of realmSet$id in q
        // does not apply here.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$hint(realmObject.realmGet$hint());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$barcode(realmObject.realmGet$barcode());
        unmanagedObject.realmSet$visible(realmObject.realmGet$visible());
        unmanagedObject.realmSet$required(realmObject.realmGet$required());
        unmanagedObject.realmSet$exclusive(realmObject.realmGet$exclusive());
        unmanagedObject.realmSet$choiceSetSectionId(realmObject.realmGet$choiceSetSectionId());
        unmanagedObject.realmSet$exclusivenessScope(realmObject.realmGet$exclusivenessScope());
        unmanagedObject.realmSet$searchHint(realmObject.realmGet$searchHint());

        // Deep copy of validationRule
        unmanagedObject.realmSet$validationRule(y1.l(realmObject.realmGet$validationRule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of constraintRule
        unmanagedObject.realmSet$constraintRule(y1.l(realmObject.realmGet$constraintRule(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        return unmanagedObject;
    }

    // Overwrites the fields of an existing managed row from newObject. id is skipped because it
    // identifies the row and q's id setter would throw. For each Rule link, null clears it, a Rule
    // already in cache reuses that entry, and anything else goes through y1.k with update fixed to
    // true.
    static Choice p(Realm realm, Choice realmObject, Choice newObject, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$hint(newObject.realmGet$hint());
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$barcode(newObject.realmGet$barcode());
        realmObject.realmSet$visible(newObject.realmGet$visible());
        realmObject.realmSet$required(newObject.realmGet$required());
        realmObject.realmSet$exclusive(newObject.realmGet$exclusive());
        realmObject.realmSet$choiceSetSectionId(newObject.realmGet$choiceSetSectionId());
        realmObject.realmSet$exclusivenessScope(newObject.realmGet$exclusivenessScope());
        realmObject.realmSet$searchHint(newObject.realmGet$searchHint());
        Rule validationRuleObj = newObject.realmGet$validationRule();
        if (validationRuleObj == null) {
            realmObject.realmSet$validationRule(null);
        } else {
            Rule cacheValidationRule = (Rule) cache.get(validationRuleObj);
            if (cacheValidationRule != null) {
                realmObject.realmSet$validationRule(cacheValidationRule);
            } else {
                realmObject.realmSet$validationRule(y1.k(realm, validationRuleObj, true, cache));
            }
        }
        Rule constraintRuleObj = newObject.realmGet$constraintRule();
        if (constraintRuleObj == null) {
            realmObject.realmSet$constraintRule(null);
        } else {
            Rule cacheConstraintRule = (Rule) cache.get(constraintRuleObj);
            if (cacheConstraintRule != null) {
                realmObject.realmSet$constraintRule(cacheConstraintRule);
            } else {
                realmObject.realmSet$constraintRule(y1.k(realm, constraintRuleObj, true, cache));
            }
        }
        realmObject.realmSet$description(newObject.realmGet$description());
        return realmObject;
    }

    // Creates a new managed Choice for newObject. A cache hit returns the earlier result, so one
    // source object yields one managed object within a single copy.
    public static Choice i(Realm realm, Choice newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (Choice) realmObject;
        }

        // The id is supplied when the row is obtained, because the id setter cannot set it
        // afterwards.
        Choice realmObjectCopy = realm.b1(Choice.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the links are copied, so a Rule chain that leads back to newObject reuses
        // this copy.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);
        realmObjectCopy.realmSet$key(newObject.realmGet$key());
        realmObjectCopy.realmSet$position(newObject.realmGet$position());
        realmObjectCopy.realmSet$displayName(newObject.realmGet$displayName());
        realmObjectCopy.realmSet$hint(newObject.realmGet$hint());
        realmObjectCopy.realmSet$value(newObject.realmGet$value());
        realmObjectCopy.realmSet$barcode(newObject.realmGet$barcode());
        realmObjectCopy.realmSet$visible(newObject.realmGet$visible());
        realmObjectCopy.realmSet$required(newObject.realmGet$required());
        realmObjectCopy.realmSet$exclusive(newObject.realmGet$exclusive());
        realmObjectCopy.realmSet$choiceSetSectionId(newObject.realmGet$choiceSetSectionId());
        realmObjectCopy.realmSet$exclusivenessScope(newObject.realmGet$exclusivenessScope());
        realmObjectCopy.realmSet$searchHint(newObject.realmGet$searchHint());

        Rule validationRuleObj = newObject.realmGet$validationRule();
        if (validationRuleObj == null) {
            realmObjectCopy.realmSet$validationRule(null);
        } else {
            Rule cacheValidationRule = (Rule) cache.get(validationRuleObj);
            if (cacheValidationRule != null) {
                realmObjectCopy.realmSet$validationRule(cacheValidationRule);
            } else {
                // Passes the caller's update flag on, whereas p always passes true.
                realmObjectCopy.realmSet$validationRule(y1.k(realm, validationRuleObj, update, cache));
            }
        }

        Rule constraintRuleObj = newObject.realmGet$constraintRule();
        if (constraintRuleObj == null) {
            realmObjectCopy.realmSet$constraintRule(null);
        } else {
            Rule cacheConstraintRule = (Rule) cache.get(constraintRuleObj);
            if (cacheConstraintRule != null) {
                realmObjectCopy.realmSet$constraintRule(cacheConstraintRule);
            } else {
                realmObjectCopy.realmSet$constraintRule(y1.k(realm, constraintRuleObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$description(newObject.realmGet$description());
        return realmObjectCopy;
    }

    // Copies object into realm, creating a row or updating one. A managed object whose Realm has a
    // different q value from realm is rejected. An object already in a Realm at the same path is
    // returned as is, and a cached result is returned when present.
    public static Choice k(Realm realm, Choice object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).e().e() != null) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).e().e();
            if (otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        // A matching path means the object is already stored there, so no copy is made.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).e().e() != null && ((io.realm.internal.RealmObjectProxy)object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        Object realmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (Choice) realmObject;
        }

        Choice realmObject2 = null;
        // With update set, looks for an existing row by primary key. A miss (-1) falls back to
        // creating a new object, just as if update had been false.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.n1(Choice.class);
            long pkColumnIndex = table.x();
            long rowIndex = table.l(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // g fills the shared context with this row and Choice's column info before new
                    // q() is built; context.a() sits in finally, so it runs whether or not
                    // construction throws.
                    context.g(realm, table.A(rowIndex), realm.u_2.f(Choice.class), false, Collections.<String> emptyList());
                    realmObject2 = new q();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject2);
                } finally {
                    context.a();
                }
            }
        }
        // A found row is overwritten through p; otherwise i creates the object and still receives
        // the caller's update flag for its Rule links.
        if (canUpdate) {
            return p(realm, realmObject2, object, cache);
        } else {
            return i(realm, object, update, cache);
        }
    }

    // Writes object straight into the table through native calls and returns its row index; cache
    // maps each object written to its row index so links can find it. An object already managed by
    // a Realm at this path is not rewritten, and its own row index is returned.
    public static long o(Realm realm, Choice object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).e().e() != null && ((io.realm.internal.RealmObjectProxy)object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).e().f().d();
        }
        Table table = realm.n1(Choice.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(Choice.class);
        long pkColumnIndex = table.x();
        Integer primaryKeyValue = object.realmGet$id();
        // Looks up the row by id first. -1 means no match, and the row index is then taken from
        // OsObject.d for that id. A row that already has the id is reused and overwritten.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before any link is followed, so a cycle back to this object resolves to this row
        // index.
        cache.put(object, rowIndex);
        // Each string column gets either the string or an explicit null, so a null field on object
        // clears any previous value in a reused row.
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$position(), false);
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$hint = object.realmGet$hint();
        if (realmGet$hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Boolean and int columns are written without a null branch, since primitives cannot be
        // null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$visible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$required(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$exclusive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$choiceSetSectionId(), false);
        String realmGet$exclusivenessScope = object.realmGet$exclusivenessScope();
        if (realmGet$exclusivenessScope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$exclusivenessScope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$searchHint = object.realmGet$searchHint();
        if (realmGet$searchHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$searchHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        // A link uses a row index already in cache; otherwise y1.o is called and its result
        // becomes the target. A null link is nullified, so a reused row drops its old target.
        Rule realmGet$validationRule = object.realmGet$validationRule();
        if (realmGet$validationRule != null) {
            Long cacheValidationRule = (Long) cache.get(realmGet$validationRule);
            if (cacheValidationRule == null) {
                cacheValidationRule = y1.o(realm, realmGet$validationRule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheValidationRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }

        Rule realmGet$constraintRule = object.realmGet$constraintRule();
        if (realmGet$constraintRule != null) {
            Long cacheConstraintRule = (Long) cache.get(realmGet$constraintRule);
            if (cacheConstraintRule == null) {
                cacheConstraintRule = y1.o(realm, realmGet$constraintRule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheConstraintRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The same row index that was placed in cache for this object.
        return rowIndex;
    }
}
