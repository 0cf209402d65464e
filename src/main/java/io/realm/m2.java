/*
 * Backs the Survey entity with one row of a 30-column table. Each realmGet$/realmSet$ override
 * reads or writes one column of the row held by the ProxyState p, using column indices cached in
 * the nested ColumnInfo subclass a. The static methods cover the table's lifecycle: m declares the
 * schema, q checks an existing table against it and returns the indices, k, i and p copy an object
 * graph in with or without updating by id, l makes a depth-limited unmanaged copy, and o writes
 * through native table calls. d must run before any accessor, since every accessor dereferences o
 * and p.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.AnswerHint;
import co.galnotor.shark.domain.entities.Attachment;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Survey;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

/**
 * The fields fall into two groups. o and p are set once by d and shared by every accessor, while
 * q, r and s cache RealmList wrappers for the three list columns. equals, hashCode and toString
 * all read the live row, so they work only on an instance whose p has been set up.
 */
public class m2 extends Survey
        implements RealmObjectProxy, n2 {

    /**
     * Names of all 30 persisted fields, in the same order as the column lookups in a's first
     * constructor and the declarations in m. The list is filled once in the static initializer and
     * exposed read-only.
     */
    private static final List<String> n_2;

    /**
     * Column indices for this table, taken from the object context in d. Every accessor passes one
     * of its long fields as the column argument, so o must describe the table the row belongs to.
     */
    private a o;
    /**
     * Per-instance proxy state. It stays null until d assigns it, and d returns early once it is
     * non-null, so the first context injected wins and later calls change nothing.
     */
    private ProxyState<Survey> p;
    /**
     * Lazily built wrapper for the activityCategories link list (column o.g). Once created, every
     * later realmGet$activityCategories call returns this same instance instead of building a new
     * one.
     */
    private RealmList<ActivityCategory> q;
    /**
     * Cached wrapper for the answerHints link list (column o.s), created on the first
     * realmGet$answerHints call and reused afterwards.
     */
    private RealmList<AnswerHint> r;
    /**
     * Cached wrapper for the attachments link list (column o.v), created on the first
     * realmGet$attachments call and reused afterwards.
     */
    private RealmList<Attachment> s;

    /**
     * Binds the proxy to the current object context. It reads the context from BaseRealm.p.get(),
     * casts the context's column info to a, then creates p and copies four more context values
     * into it. The early return makes repeated calls harmless, and the cast throws
     * ClassCastException if the context carries column info of another class.
     */
    @Override
    public void d() {
        if (this.p != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.o = (a) context.c();

        // p is created only after o is set, so once p is non-null both fields are ready for the
        // accessors.
        this.p = new ProxyState<Survey>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    /**
     * Exposes p to other proxies. This class relies on the same call on other objects:
     * proxy.e().e() to compare their realm with p.e(), and proxy.e().f().d() to read their row
     * index in the list and link setters.
     */
    @Override
    public ProxyState<?> e() {
        return p;
    }

    /**
     * Column indices for the 30 Survey columns, one long per field in declaration order from c
     * through F. super(30) sizes the base class for exactly that many columns. Instances are built
     * either from a live table or as a copy of another a.
     */
    static final class a extends ColumnInfo {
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
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;

        /**
         * Resolves each column through b by name and expected RealmFieldType, and stores the
         * returned index. The sharedRealm argument is not read here. q later compares c with the
         * table's primary key column and passes the other fields to its nullability and
         * link-target checks.
         */
        a(SharedRealm sharedRealm, Table table) {
            super(30);
            this.c = b(table, "id", RealmFieldType.INTEGER);
            this.d = b(table, "key", RealmFieldType.STRING);
            this.e = b(table, "name", RealmFieldType.STRING);
            this.f = b(table, "description", RealmFieldType.STRING);
            this.g = b(table, "activityCategories", RealmFieldType.LIST);
            this.h = b(table, "hybrid", RealmFieldType.BOOLEAN);
            this.i = b(table, "canSendActivities", RealmFieldType.BOOLEAN);
            this.j = b(table, "canSendImageSets", RealmFieldType.BOOLEAN);
            this.k = b(table, "internalProjectUuid", RealmFieldType.STRING);
            this.l = b(table, "canDeviceReceiveReports", RealmFieldType.BOOLEAN);
            this.m = b(table, "visitSealStrategy", RealmFieldType.STRING);
            this.n = b(table, "visitSealInterval", RealmFieldType.INTEGER);
            this.o = b(table, "canSelectReferenceImageSet", RealmFieldType.BOOLEAN);
            this.p = b(table, "storeImageStatus", RealmFieldType.STRING);
            this.q = b(table, "continuous_photoshoot_enabled", RealmFieldType.BOOLEAN);
            this.r = b(table, "canAddMultipleVisit", RealmFieldType.BOOLEAN);
            this.s = b(table, "answerHints", RealmFieldType.LIST);
            this.t = b(table, "gpsStrictness", RealmFieldType.STRING);
            this.u = b(table, "gpsFrequency", RealmFieldType.INTEGER);
            this.v = b(table, "attachments", RealmFieldType.LIST);
            this.w = b(table, "cameraConfig", RealmFieldType.OBJECT);
            this.x = b(table, "showGuide", RealmFieldType.BOOLEAN);
            this.y = b(table, "isVisitStatusActive", RealmFieldType.BOOLEAN);
            this.z = b(table, "shouldBeSentTodoNotification", RealmFieldType.BOOLEAN);
            this.A = b(table, "hourOfTodoNotification", RealmFieldType.INTEGER);
            this.B = b(table, "multipleDailyVisitEnabled", RealmFieldType.BOOLEAN);
            this.C = b(table, "finalReminderMessage", RealmFieldType.STRING);
            this.D = b(table, "finalReminderMessageTitle", RealmFieldType.STRING);
            this.E = b(table, "initialReminderMessage", RealmFieldType.STRING);
            this.F = b(table, "initialReminderMessageTitle", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base class receives srcInfo and the mutable flag, then d copies
         * the 30 indices, so the copy starts with the same column indices as srcInfo.
         */
        a(ColumnInfo srcInfo, boolean mutable) {
            super(srcInfo, mutable);
            d(srcInfo, this);
        }

        /**
         * Copy factory reached through the ColumnInfo base type. It returns a fresh a built by the
         * copy constructor and passes the mutable flag through.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        /**
         * Copies every index from rawSrc to rawDst. Both casts throw ClassCastException if either
         * argument is a ColumnInfo of another class. A field added to a must also be added here,
         * or copies keep a stale value for it.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
        }
    }

    static {
        // The order matches a's constructor and m. A new field has to be added in all three
        // places, and also in q, the copy methods, o and toString.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("activityCategories");
        fieldNames.add("hybrid");
        fieldNames.add("canSendActivities");
        fieldNames.add("canSendImageSets");
        fieldNames.add("internalProjectUuid");
        fieldNames.add("canDeviceReceiveReports");
        fieldNames.add("visitSealStrategy");
        fieldNames.add("visitSealInterval");
        fieldNames.add("canSelectReferenceImageSet");
        fieldNames.add("storeImageStatus");
        fieldNames.add("continuous_photoshoot_enabled");
        fieldNames.add("canAddMultipleVisit");
        fieldNames.add("answerHints");
        fieldNames.add("gpsStrictness");
        fieldNames.add("gpsFrequency");
        fieldNames.add("attachments");
        fieldNames.add("cameraConfig");
        fieldNames.add("showGuide");
        fieldNames.add("isVisitStatusActive");
        fieldNames.add("shouldBeSentTodoNotification");
        fieldNames.add("hourOfTodoNotification");
        fieldNames.add("multipleDailyVisitEnabled");
        fieldNames.add("finalReminderMessage");
        fieldNames.add("finalReminderMessageTitle");
        fieldNames.add("initialReminderMessage");
        fieldNames.add("initialReminderMessageTitle");
        // Wrapped as unmodifiable so that callers reading n_2 cannot add or remove names.
        n_2 = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls p.o() on the state assigned by d. p has no initializer, so d must already have set it
     * before this body runs.
     */
    m2() {
        p.o();
    }

    /**
     * Reads the INTEGER column o.c through m and narrows it to int. A stored value outside the int
     * range wraps: 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        p.e().h();
        return (int) p.f().m(o.c);
    }

    /**
     * id is the primary key, so this setter never writes. Outside the p.h() branch it runs
     * p.e().h() and then always throws RealmException. Inside the branch the value is dropped
     * silently, so copy code that calls it cannot change the key either.
     */
    @Override
    public void realmSet$id(int value) {
        if (p.h()) {
            // The primary key is already set while the object is being created
            return;
        }

        // p.e().h() runs before the throw, so anything it raises is reported in place of the
        // RealmException.
        p.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the STRING column o.d from the Row returned by p.f(), after calling p.e().h(). Every
     * getter in the class uses this same call-then-read order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        p.e().h();
        return (java.lang.String) p.f().E(o.d);
    }

    /**
     * Has two write paths. In the p.h() branch it writes only when p.c() holds: the write goes
     * straight to the table from row.i(), addressed by column o.d and the row index row.d(), with
     * X for null and Z for a string. Otherwise that branch does nothing. Outside the branch, after
     * p.e().h(), the row itself is written: y stores null and e stores the string. The other
     * String setters below follow this pattern on their own columns.
     */
    @Override
    public void realmSet$key(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                // q requires this column to accept null, so storing null through this separate
                // call is valid on both paths.
                if (value == null) {
                    row.i().X(o.d, row.d(), true);
                } else {
                    row.i().Z(o.d, row.d(), value, true);
                }

            }
            // Returning here keeps the p.h() path away from p.e().h() and the row-level write
            // below.
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.d);
        } else {
            p.f().e(o.d, value);
        }
    }

    /**
     * Same read as realmGet$key, on column o.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        p.e().h();
        return (java.lang.String) p.f().E(o.e);
    }

    /**
     * Same two-path write as realmSet$key, on column o.e. null is accepted on both paths, because
     * q requires the column to accept null.
     */
    @Override
    public void realmSet$name(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.e, row.d(), true);
                } else {
                    row.i().Z(o.e, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.e);
        } else {
            p.f().e(o.e, value);
        }
    }

    /**
     * Same read as realmGet$key, on column o.f.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        p.e().h();
        return (java.lang.String) p.f().E(o.f);
    }

    /**
     * Same two-path write as realmSet$key, on column o.f. Passing null clears the cell instead of
     * throwing.
     */
    @Override
    public void realmSet$description(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.f, row.d(), true);
                } else {
                    row.i().Z(o.f, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.f);
        } else {
            p.f().e(o.f, value);
        }
    }

    /**
     * p.e().h() runs before the cache test, so even a cached list is handed out only after that
     * call. On the first call, the LinkView for column o.g is wrapped in a RealmList bound to
     * ActivityCategory and p.e(). Later calls return that same wrapper, so every reference sees
     * the same list object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ActivityCategory> realmGet$activityCategories() {
        p.e().h();
        // use the cached value if available
        if (q != null) {
            return q;
        } else {
            LinkView linkView = p.f().k(o.g);
            q = new RealmList<ActivityCategory>(ActivityCategory.class, linkView, p.e());
            return q;
        }
    }

    /**
     * Replaces the whole link list. In the p.h() branch it does nothing unless p.c() holds, and
     * nothing if p.d() contains this field's name. Otherwise a list for which u() is false is
     * rebuilt. Both branches then clear the LinkView. Unless list is null, they append each
     * element's row index after checking that the element is managed, valid and from the same
     * p.e().
     */
    @Override
    public void realmSet$activityCategories(RealmList<ActivityCategory> list) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("activityCategories")) {
                return;
            }
            // A list for which u() is true is used as given. Any other list is rebuilt element by
            // element in the same order, so managed and null items are kept and unmanaged ones are
            // converted. Example: [managedA, plainB] becomes [managedA, U0(plainB)].
            if (list != null && !list.u()) {
                Realm realm = (Realm) p.e();
                RealmList<ActivityCategory> original = list;
                list = new RealmList<ActivityCategory>();
                for (ActivityCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        list.add(item);
                    } else {
                        list.add(realm.U0(item));
                    }
                }
            }
        }

        p.e().h();
        LinkView links = p.f().k(o.g);
        // Clearing happens before validation, so input that fails partway leaves a partial list.
        // Example: for [A, B, X] with X from another Realm, A and B are linked and then
        // IllegalArgumentException is thrown.
        links.c();
        // A null list therefore empties the field rather than leaving it unchanged.
        if (list == null) {
            return;
        }
        for (RealmModel linkedObject : list) {
            if (!(RealmObject.isManaged(linkedObject)
                    && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed " +
                        "object.");
            }
            RealmObjectProxy proxy = (RealmObjectProxy) linkedObject;
            // Identity comparison: the element's ProxyState must return the very same object as
            // p.e(), not just one with an equal path.
            if (proxy.e().e() != p.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the element's row index, read through its ProxyState, so the link refers to
            // the row and not to the Java object.
            links.a(proxy.e().f().d());
        }
    }

    /**
     * Reads the BOOLEAN column o.h through l. q ensures this column does not accept null, so no
     * null test is made.
     */
    @Override
    public boolean realmGet$hybrid() {
        p.e().h();
        return (boolean) p.f().l(o.h);
    }

    /**
     * Same two-path shape as the String setters but with no null branch, since a primitive cannot
     * be null. R writes to the table in the p.h() branch when p.c() holds, and j writes the row
     * otherwise.
     */
    @Override
    public void realmSet$hybrid(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.h, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.h, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.i, in the same way as realmGet$hybrid.
     */
    @Override
    public boolean realmGet$canSendActivities() {
        p.e().h();
        return (boolean) p.f().l(o.i);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.i.
     */
    @Override
    public void realmSet$canSendActivities(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.i, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.i, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.j.
     */
    @Override
    public boolean realmGet$canSendImageSets() {
        p.e().h();
        return (boolean) p.f().l(o.j);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.j.
     */
    @Override
    public void realmSet$canSendImageSets(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.j, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.j, value);
    }

    /**
     * Reads the nullable STRING column o.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalProjectUuid() {
        p.e().h();
        return (java.lang.String) p.f().E(o.k);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.k. null goes through X or y.
     */
    @Override
    public void realmSet$internalProjectUuid(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.k, row.d(), true);
                } else {
                    row.i().Z(o.k, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.k);
        } else {
            p.f().e(o.k, value);
        }
    }

    /**
     * Reads the non-nullable BOOLEAN column o.l.
     */
    @Override
    public boolean realmGet$canDeviceReceiveReports() {
        p.e().h();
        return (boolean) p.f().l(o.l);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.l.
     */
    @Override
    public void realmSet$canDeviceReceiveReports(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.l, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.l, value);
    }

    /**
     * Reads the nullable STRING column o.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$visitSealStrategy() {
        p.e().h();
        return (java.lang.String) p.f().E(o.m);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.m.
     */
    @Override
    public void realmSet$visitSealStrategy(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.m, row.d(), true);
                } else {
                    row.i().Z(o.m, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.m);
        } else {
            p.f().e(o.m, value);
        }
    }

    /**
     * Reads the INTEGER column o.n through m and narrows it to int. Values beyond the int range
     * wrap, as in realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$visitSealInterval() {
        p.e().h();
        return (int) p.f().m(o.n);
    }

    /**
     * The int is widened to long for W and p, so every int value is stored exactly. As elsewhere,
     * the p.h() branch writes only when p.c() holds and otherwise does nothing.
     */
    @Override
    public void realmSet$visitSealInterval(int value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().W(o.n, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().p(o.n, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.o.
     */
    @Override
    public boolean realmGet$canSelectReferenceImageSet() {
        p.e().h();
        return (boolean) p.f().l(o.o);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.o.
     */
    @Override
    public void realmSet$canSelectReferenceImageSet(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.o, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.o, value);
    }

    /**
     * Reads the nullable STRING column o.p.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeImageStatus() {
        p.e().h();
        return (java.lang.String) p.f().E(o.p);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.p.
     */
    @Override
    public void realmSet$storeImageStatus(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.p, row.d(), true);
                } else {
                    row.i().Z(o.p, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.p);
        } else {
            p.f().e(o.p, value);
        }
    }

    /**
     * Reads the non-nullable BOOLEAN column o.q.
     */
    @Override
    public boolean realmGet$continuous_photoshoot_enabled() {
        p.e().h();
        return (boolean) p.f().l(o.q);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.q.
     */
    @Override
    public void realmSet$continuous_photoshoot_enabled(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.q, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.q, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.r.
     */
    @Override
    public boolean realmGet$canAddMultipleVisit() {
        p.e().h();
        return (boolean) p.f().l(o.r);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.r.
     */
    @Override
    public void realmSet$canAddMultipleVisit(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.r, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.r, value);
    }

    /**
     * Same lazy wrapper as realmGet$activityCategories, cached in r over the LinkView of column
     * o.s.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<AnswerHint> realmGet$answerHints() {
        p.e().h();
        // use the cached value if available
        if (r != null) {
            return r;
        } else {
            LinkView linkView = p.f().k(o.s);
            r = new RealmList<AnswerHint>(AnswerHint.class, linkView, p.e());
            return r;
        }
    }

    /**
     * Same replace-all logic as realmSet$activityCategories, on column o.s. The p.d() exclusion
     * checks the name "answerHints". On failure the list keeps whatever elements were appended
     * before the bad one.
     */
    @Override
    public void realmSet$answerHints(RealmList<AnswerHint> list) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("answerHints")) {
                return;
            }
            if (list != null && !list.u()) {
                Realm realm = (Realm) p.e();
                RealmList<AnswerHint> original = list;
                list = new RealmList<AnswerHint>();
                for (AnswerHint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        list.add(item);
                    } else {
                        // U0 turns the unmanaged hint into a managed object of the same realm, so
                        // it can pass the managed, valid and same-realm checks below.
                        list.add(realm.U0(item));
                    }
                }
            }
        }

        p.e().h();
        LinkView links = p.f().k(o.s);
        links.c();
        if (list == null) {
            return;
        }
        for (RealmModel linkedObject : list) {
            if (!(RealmObject.isManaged(linkedObject)
                    && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed " +
                        "object.");
            }
            RealmObjectProxy proxy = (RealmObjectProxy) linkedObject;
            if (proxy.e().e() != p.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(proxy.e().f().d());
        }
    }

    /**
     * Reads the nullable STRING column o.t.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gpsStrictness() {
        p.e().h();
        return (java.lang.String) p.f().E(o.t);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.t.
     */
    @Override
    public void realmSet$gpsStrictness(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.t, row.d(), true);
                } else {
                    row.i().Z(o.t, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.t);
        } else {
            p.f().e(o.t, value);
        }
    }

    /**
     * Reads the INTEGER column o.u and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gpsFrequency() {
        p.e().h();
        return (int) p.f().m(o.u);
    }

    /**
     * Same int write as realmSet$visitSealInterval, on column o.u.
     */
    @Override
    public void realmSet$gpsFrequency(int value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().W(o.u, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().p(o.u, value);
    }

    /**
     * Same lazy wrapper as realmGet$activityCategories, cached in s over the LinkView of column
     * o.v.
     */
    @Override
    public RealmList<Attachment> realmGet$attachments() {
        p.e().h();
        // use the cached value if available
        if (s != null) {
            return s;
        } else {
            LinkView linkView = p.f().k(o.v);
            s = new RealmList<Attachment>(Attachment.class, linkView, p.e());
            return s;
        }
    }

    /**
     * Same replace-all logic as realmSet$activityCategories, on column o.v and with the exclusion
     * name "attachments". A null list leaves the field empty.
     */
    @Override
    public void realmSet$attachments(RealmList<Attachment> list) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("attachments")) {
                return;
            }
            if (list != null && !list.u()) {
                Realm realm = (Realm) p.e();
                RealmList<Attachment> original = list;
                list = new RealmList<Attachment>();
                for (Attachment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        list.add(item);
                    } else {
                        list.add(realm.U0(item));
                    }
                }
            }
        }

        p.e().h();
        LinkView links = p.f().k(o.v);
        links.c();
        if (list == null) {
            return;
        }
        for (RealmModel linkedObject : list) {
            if (!(RealmObject.isManaged(linkedObject)
                    && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed " +
                        "object.");
            }
            RealmObjectProxy proxy = (RealmObjectProxy) linkedObject;
            if (proxy.e().e() != p.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(proxy.e().f().d());
        }
    }

    /**
     * Returns null when x reports column o.w as empty. Otherwise p.e().C supplies a CameraConfig
     * for the linked row index read by C. Unlike the list fields nothing is cached here, so each
     * call fetches the link again.
     */
    @Override
    public CameraConfig realmGet$cameraConfig() {
        p.e().h();
        if (p.f().x(o.w)) {
            return null;
        }
        return p.e().C(CameraConfig.class,
                p.f().C(o.w), false, Collections.<String>emptyList());
    }

    /**
     * In the p.h() branch it does nothing unless p.c() holds, and nothing when p.d() names
     * cameraConfig. An unmanaged value is converted with realm.U0, and null clears the link
     * through v. A non-null value must be valid and from the same p.e() before V links its row
     * index. Outside the branch the value must already be managed and valid, must pass the same
     * realm check, and n sets the link.
     */
    @Override
    public void realmSet$cameraConfig(CameraConfig value) {
        if (p.h()) {
            if (!p.c()) {
                return;
            }
            if (p.d().contains("cameraConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) p.e();
                value = realm.U0(value);
            }
            final Row row = p.f();
            if (value == null) {
                row.v(o.w);
            } else {
                // Only validity is tested here: any value reaching this point is already managed
                // or is the result of U0.
                if (!(RealmObject.isValid(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).e().e() != p.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.i().V(o.w,
                        row.d(),
                        ((RealmObjectProxy) value).e().f().d(),
                        true);
            }
            return;
        }

        p.e().h();
        if (value == null) {
            p.f().v(o.w);
        } else {
            // Outside the p.h() branch an unmanaged value is rejected rather than converted, so
            // callers must pass in a managed CameraConfig.
            if (!(RealmObject.isManaged(value)
                    && RealmObject.isValid(value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).e().e() != p.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            p.f().n(o.w, ((RealmObjectProxy) value).e().f().d());
        }
    }

    /**
     * Reads the non-nullable BOOLEAN column o.x.
     */
    @Override
    public boolean realmGet$showGuide() {
        p.e().h();
        return (boolean) p.f().l(o.x);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.x.
     */
    @Override
    public void realmSet$showGuide(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.x, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.x, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.y.
     */
    @Override
    public boolean realmGet$isVisitStatusActive() {
        p.e().h();
        return (boolean) p.f().l(o.y);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.y.
     */
    @Override
    public void realmSet$isVisitStatusActive(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.y, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.y, value);
    }

    /**
     * The only nullable boolean. When s reports column o.z as empty the getter returns null;
     * otherwise the stored value is boxed. q requires this column to accept null.
     */
    @Override
    public Boolean realmGet$shouldBeSentTodoNotification() {
        p.e().h();
        if (p.f().s(o.z)) {
            return null;
        }
        return (boolean) p.f().l(o.z);
    }

    /**
     * Like the boolean setters, but with a null branch on both paths: X and y store null, while R
     * and j store the unboxed value.
     */
    @Override
    public void realmSet$shouldBeSentTodoNotification(Boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.z, row.d(), true);
                } else {
                    row.i().R(o.z, row.d(), value, true);
                }
            }
            return;
        }

        p.e().h();
        if (value == null) {
            p.f().y(o.z);
        } else {
            p.f().j(o.z, value);
        }
    }

    /**
     * Reads the INTEGER column o.A and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourOfTodoNotification() {
        p.e().h();
        return (int) p.f().m(o.A);
    }

    /**
     * Same int write as realmSet$visitSealInterval, on column o.A. The int is stored exactly after
     * widening.
     */
    @Override
    public void realmSet$hourOfTodoNotification(int value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().W(o.A, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().p(o.A, value);
    }

    /**
     * Reads the non-nullable BOOLEAN column o.B.
     */
    @Override
    public boolean realmGet$multipleDailyVisitEnabled() {
        p.e().h();
        return (boolean) p.f().l(o.B);
    }

    /**
     * Same boolean write as realmSet$hybrid, on column o.B.
     */
    @Override
    public void realmSet$multipleDailyVisitEnabled(boolean value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                row.i().R(o.B, row.d(), value, true);

            }
            return;
        }
        p.e().h();
        p.f().j(o.B, value);
    }

    /**
     * Reads the nullable STRING column o.C.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finalReminderMessage() {
        p.e().h();
        return (java.lang.String) p.f().E(o.C);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.C.
     */
    @Override
    public void realmSet$finalReminderMessage(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.C, row.d(), true);
                } else {
                    row.i().Z(o.C, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.C);
        } else {
            p.f().e(o.C, value);
        }
    }

    /**
     * Reads the nullable STRING column o.D.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finalReminderMessageTitle() {
        p.e().h();
        return (java.lang.String) p.f().E(o.D);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.D.
     */
    @Override
    public void realmSet$finalReminderMessageTitle(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.D, row.d(), true);
                } else {
                    row.i().Z(o.D, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.D);
        } else {
            p.f().e(o.D, value);
        }
    }

    /**
     * Reads the nullable STRING column o.E.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$initialReminderMessage() {
        p.e().h();
        return (java.lang.String) p.f().E(o.E);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.E.
     */
    @Override
    public void realmSet$initialReminderMessage(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.E, row.d(), true);
                } else {
                    row.i().Z(o.E, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.E);
        } else {
            p.f().e(o.E, value);
        }
    }

    /**
     * Reads the nullable STRING column o.F.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$initialReminderMessageTitle() {
        p.e().h();
        return (java.lang.String) p.f().E(o.F);
    }

    /**
     * Same two-path String write as realmSet$key, on column o.F.
     */
    @Override
    public void realmSet$initialReminderMessageTitle(String value) {
        if (p.h()) {
            if (p.c()) {
                final Row row = p.f();
                if (value == null) {
                    row.i().X(o.F, row.d(), true);
                } else {
                    row.i().Z(o.F, row.d(), value, true);
                }

            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.F);
        } else {
            p.f().e(o.F, value);
        }
    }

    /**
     * Returns the Survey schema, creating it when realmSchema.c reports it absent. Plain fields
     * are declared with b and three booleans. id gets true, true, true. The String fields and
     * shouldBeSentTodoNotification get false, false, false. The primitive fields get false, false,
     * true, which matches the columns q treats as non-nullable. Link fields use a with the target
     * schema.
     */
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        if (!realmSchema.c("Survey")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("Survey");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            // realmSchema.e("ActivityCategory") on the following line needs that schema to exist,
            // so it is created first through io.realm.a.m if absent.
            if (!realmSchema.c("ActivityCategory")) {
                io.realm.a.m(realmSchema);
            }
            realmObjectSchema.a("activityCategories", RealmFieldType.LIST, realmSchema.e("ActivityCategory"));
            realmObjectSchema.b("hybrid", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("canSendActivities", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("canSendImageSets", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("internalProjectUuid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("canDeviceReceiveReports", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("visitSealStrategy", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visitSealInterval", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("canSelectReferenceImageSet", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("storeImageStatus", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("continuous_photoshoot_enabled", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("canAddMultipleVisit", RealmFieldType.BOOLEAN, false, false, true);
            // Same ensure-then-link step for AnswerHint, which is created through e_2.m when
            // missing.
            if (!realmSchema.c("AnswerHint")) {
                e_2.m(realmSchema);
            }
            realmObjectSchema.a("answerHints", RealmFieldType.LIST, realmSchema.e("AnswerHint"));
            realmObjectSchema.b("gpsStrictness", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("gpsFrequency", RealmFieldType.INTEGER, false, false, true);
            // Same ensure-then-link step for Attachment, which is created through k.m when
            // missing.
            if (!realmSchema.c("Attachment")) {
                k.m(realmSchema);
            }
            realmObjectSchema.a("attachments", RealmFieldType.LIST, realmSchema.e("Attachment"));
            // Same step for the single CameraConfig link, which is created through n.m when
            // missing.
            if (!realmSchema.c("CameraConfig")) {
                n.m(realmSchema);
            }
            realmObjectSchema.a("cameraConfig", RealmFieldType.OBJECT, realmSchema.e("CameraConfig"));
            realmObjectSchema.b("showGuide", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("isVisitStatusActive", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("shouldBeSentTodoNotification", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.b("hourOfTodoNotification", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("multipleDailyVisitEnabled", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("finalReminderMessage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("finalReminderMessageTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("initialReminderMessage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("initialReminderMessageTitle", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // An existing Survey schema is returned unchanged. None of its fields is compared with the
        // declarations above.
        return realmSchema.e("Survey");
    }

    /**
     * Checks that class_Survey exists and matches the declared model, then returns the column
     * indices built from it. The first mismatch throws RealmMigrationNeededException carrying the
     * realm path. The checks run in a fixed order: table presence, column count, primary key, and
     * then each field for presence, type, nullability and, for links, the target table.
     */
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Survey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'Survey' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Survey");
        final long columnCount = table.r();
        // Exactly 30 columns passes without a message. Fewer always fails. More fails unless
        // allowExtraColumns is true, in which case it is only logged. Example: 32 columns with
        // allowExtraColumns true logs "expected 30 but was 32" and validation continues.
        if (columnCount != 30L) {
            if (columnCount < 30L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 30 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 30 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 30 but was %1$d", columnCount);
        }
        // Maps each column name to its type across all columns, extras included. The presence and
        // type tests below read this map instead of querying the table each time.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Built before the field checks, because the nullability and link tests need each field's
        // column index.
        final a columnInfo = new a(sharedRealm, table);

        // The table must have a primary key, and it must sit on the column that id resolves to.
        // Example: if the key is on column 3 while id resolved to column 0, the message gives
        // column 3's name as the old key field.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id maps to a primitive int, so its column must not accept null. G returning true fails
        // here.
        if (table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column must also carry a search index. Its position is looked up again by name
        // through s.
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // String fields follow the opposite nullability rule: the column must accept null, so G
        // returning false fails.
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        // Each list field is checked for LIST type, for the presence of the target class table,
        // and that the column's link target passes D against that table. The message prints the
        // column's current target first and the model's table second.
        if (!columnTypes.containsKey("activityCategories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityCategories'");
        }
        if (columnTypes.get("activityCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'ActivityCategory' for field 'activityCategories'");
        }
        if (!sharedRealm.Z("class_ActivityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing class 'class_ActivityCategory' for field 'activityCategories'");
        }
        Table activityCategoryTable = sharedRealm.O("class_ActivityCategory");
        if (!table.v(columnInfo.g).D(activityCategoryTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmList type for field 'activityCategories': '" + table.v(columnInfo.g).w()
                    + "' expected - was '" + activityCategoryTable.w() + "'");
        }

        // Primitive boolean fields must exist, be BOOLEAN and reject null. The same three checks
        // repeat for each such field below.
        if (!columnTypes.containsKey("hybrid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'hybrid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hybrid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'hybrid' in existing Realm file.");
        }
        if (table.G(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'hybrid' does support null values in the existing Realm file. Use corresponding boxed type for field 'hybrid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canSendActivities")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'canSendActivities' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSendActivities") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'canSendActivities' in existing Realm file.");
        }
        if (table.G(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'canSendActivities' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSendActivities' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canSendImageSets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'canSendImageSets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSendImageSets") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'canSendImageSets' in existing Realm file.");
        }
        if (table.G(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'canSendImageSets' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSendImageSets' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("internalProjectUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'internalProjectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("internalProjectUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'internalProjectUuid' in existing Realm file.");
        }
        if (!table.G(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'internalProjectUuid' is required. Either set @Required to field 'internalProjectUuid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canDeviceReceiveReports")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'canDeviceReceiveReports' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canDeviceReceiveReports") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'canDeviceReceiveReports' in existing Realm file.");
        }
        if (table.G(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'canDeviceReceiveReports' does support null values in the existing Realm file. Use corresponding boxed type for field 'canDeviceReceiveReports' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("visitSealStrategy")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'visitSealStrategy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitSealStrategy") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'visitSealStrategy' in existing Realm file.");
        }
        if (!table.G(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'visitSealStrategy' is required. Either set @Required to field 'visitSealStrategy' or migrate using RealmObjectSchema.setNullable().");
        }

        // Primitive int fields must exist, be INTEGER and reject null.
        if (!columnTypes.containsKey("visitSealInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'visitSealInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitSealInterval") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'int' for field 'visitSealInterval' in existing Realm file.");
        }
        if (table.G(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'visitSealInterval' does support null values in the existing Realm file. Use corresponding boxed type for field 'visitSealInterval' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canSelectReferenceImageSet")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'canSelectReferenceImageSet' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSelectReferenceImageSet") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'canSelectReferenceImageSet' in existing Realm file.");
        }
        if (table.G(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'canSelectReferenceImageSet' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSelectReferenceImageSet' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("storeImageStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'storeImageStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeImageStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'storeImageStatus' in existing Realm file.");
        }
        if (!table.G(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'storeImageStatus' is required. Either set @Required to field 'storeImageStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("continuous_photoshoot_enabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'continuous_photoshoot_enabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("continuous_photoshoot_enabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'continuous_photoshoot_enabled' in existing Realm file.");
        }
        if (table.G(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'continuous_photoshoot_enabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'continuous_photoshoot_enabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("canAddMultipleVisit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'canAddMultipleVisit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canAddMultipleVisit") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'canAddMultipleVisit' in existing Realm file.");
        }
        if (table.G(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'canAddMultipleVisit' does support null values in the existing Realm file. Use corresponding boxed type for field 'canAddMultipleVisit' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("answerHints")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answerHints'");
        }
        if (columnTypes.get("answerHints") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'AnswerHint' for field 'answerHints'");
        }
        if (!sharedRealm.Z("class_AnswerHint")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing class 'class_AnswerHint' for field 'answerHints'");
        }
        Table answerHintTable = sharedRealm.O("class_AnswerHint");
        if (!table.v(columnInfo.s).D(answerHintTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmList type for field 'answerHints': '" + table.v(columnInfo.s).w() + "' expected - was '"
                    + answerHintTable.w() + "'");
        }

        if (!columnTypes.containsKey("gpsStrictness")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'gpsStrictness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gpsStrictness") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'gpsStrictness' in existing Realm file.");
        }
        if (!table.G(columnInfo.t)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'gpsStrictness' is required. Either set @Required to field 'gpsStrictness' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gpsFrequency")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'gpsFrequency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gpsFrequency") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'int' for field 'gpsFrequency' in existing Realm file.");
        }
        if (table.G(columnInfo.u)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'gpsFrequency' does support null values in the existing Realm file. Use corresponding boxed type for field 'gpsFrequency' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("attachments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachments'");
        }
        if (columnTypes.get("attachments") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'Attachment' for field 'attachments'");
        }
        if (!sharedRealm.Z("class_Attachment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing class 'class_Attachment' for field 'attachments'");
        }
        Table attachmentTable = sharedRealm.O("class_Attachment");
        if (!table.v(columnInfo.v).D(attachmentTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmList type for field 'attachments': '" + table.v(columnInfo.v).w() + "' expected - was '"
                    + attachmentTable.w() + "'");
        }

        // The single-object link gets the same three checks as the list fields, but with type
        // OBJECT.
        if (!columnTypes.containsKey("cameraConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'cameraConfig' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cameraConfig") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'CameraConfig' for field 'cameraConfig'");
        }
        if (!sharedRealm.Z("class_CameraConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing class 'class_CameraConfig' for field 'cameraConfig'");
        }
        Table cameraConfigTable = sharedRealm.O("class_CameraConfig");
        if (!table.v(columnInfo.w).D(cameraConfigTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmObject for field 'cameraConfig': '" + table.v(columnInfo.w).w() + "' expected - was '"
                    + cameraConfigTable.w() + "'");
        }

        if (!columnTypes.containsKey("showGuide")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'showGuide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showGuide") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'showGuide' in existing Realm file.");
        }
        if (table.G(columnInfo.x)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'showGuide' does support null values in the existing Realm file. Use corresponding boxed type for field 'showGuide' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isVisitStatusActive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'isVisitStatusActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isVisitStatusActive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'isVisitStatusActive' in existing Realm file.");
        }
        if (table.G(columnInfo.y)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'isVisitStatusActive' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVisitStatusActive' or migrate using RealmObjectSchema.setNullable().");
        }

        // Unlike the other booleans, this column must accept null, which matches the Boolean
        // getter and setter.
        if (!columnTypes.containsKey("shouldBeSentTodoNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'shouldBeSentTodoNotification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldBeSentTodoNotification") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'Boolean' for field 'shouldBeSentTodoNotification' in existing Realm file.");
        }
        if (!table.G(columnInfo.z)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'shouldBeSentTodoNotification' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'shouldBeSentTodoNotification' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("hourOfTodoNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'hourOfTodoNotification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hourOfTodoNotification") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'int' for field 'hourOfTodoNotification' in existing Realm file.");
        }
        if (table.G(columnInfo.A)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'hourOfTodoNotification' does support null values in the existing Realm file. Use corresponding boxed type for field 'hourOfTodoNotification' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("multipleDailyVisitEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'multipleDailyVisitEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("multipleDailyVisitEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'boolean' for field 'multipleDailyVisitEnabled' in existing Realm file.");
        }
        if (table.G(columnInfo.B)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'multipleDailyVisitEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'multipleDailyVisitEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("finalReminderMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'finalReminderMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalReminderMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'finalReminderMessage' in existing Realm file.");
        }
        if (!table.G(columnInfo.C)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'finalReminderMessage' is required. Either set @Required to field 'finalReminderMessage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("finalReminderMessageTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'finalReminderMessageTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalReminderMessageTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'finalReminderMessageTitle' in existing Realm file.");
        }
        if (!table.G(columnInfo.D)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'finalReminderMessageTitle' is required. Either set @Required to field 'finalReminderMessageTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialReminderMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'initialReminderMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialReminderMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'initialReminderMessage' in existing Realm file.");
        }
        if (!table.G(columnInfo.E)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'initialReminderMessage' is required. Either set @Required to field 'initialReminderMessage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialReminderMessageTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'initialReminderMessageTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialReminderMessageTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'initialReminderMessageTitle' in existing Realm file.");
        }
        if (!table.G(columnInfo.F)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'initialReminderMessageTitle' is required. Either set @Required to field 'initialReminderMessageTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check has passed. The caller receives the same a that was built
        // above.
        return columnInfo;
    }

    /**
     * Copies object into realm or, when update is true and a row with the same id exists,
     * overwrites that row. An object managed by a Realm whose q differs from realm.q is rejected.
     * One managed by a Realm at the same path is returned untouched, and an object already in
     * cache returns its earlier copy. Otherwise the update branch looks up the id, and the method
     * ends in p (update) or i (insert).
     */
    public static Survey k(Realm realm, Survey object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean objectFromDifferentRealm = (object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).e().e() != null
            && ((RealmObjectProxy) object).e().e().q != realm.q;
        if (objectFromDifferentRealm) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Runs only after the q test, so only objects whose Realm shares realm.q reach this path
        // comparison.
        boolean objectAlreadyInThisRealm = (object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).e().e() != null
            && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath());
        if (objectAlreadyInThisRealm) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Survey) cachedRealmObject;
        } else {
            Survey realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.n1(Survey.class);
                long pkColumnIndex = table.x();
                // Looks the id up in the primary key column. -1 means no such row, and the method
                // then clears canUpdate and inserts through i.
                long rowIndex = table.l(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // g prepares the object context for the found row before new m2() runs.
                        // The finally block calls a even if construction throws, so every g call
                        // is paired with an a call.
                        objectContext.g(realm, table.A(rowIndex),
                                realm.u_2.f(Survey.class), false, Collections.<String> emptyList());
                        realmObject = new m2();
                        // Cached before p copies the fields, so links that lead back to this
                        // Survey resolve to the row being updated.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Example: with update true and id 7 found, p runs on the existing row. With id 7
            // absent, or update false, i runs instead.
            return (canUpdate) ? p(realm, realmObject, object, cache) : i(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id through realm.b1 and copies every other field into
     * it. List and link fields reuse copies found in cache, or else recurse into the related
     * class's k with the same update flag. A null source list leaves the new list empty.
     */
    @SuppressWarnings("cast")
    public static Survey i(Realm realm, Survey newObject, boolean update,
                           Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Survey) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Survey realmObject = realm.b1(Survey.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Registered before any field is copied, so a cycle that links back to newObject
            // resolves to this new object instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((Survey) realmObject).realmSet$key(((Survey) newObject).realmGet$key());
            ((Survey) realmObject).realmSet$name(((Survey) newObject).realmGet$name());
            ((Survey) realmObject).realmSet$description(((Survey) newObject).realmGet$description());

            // Items are appended in source order. Example: for a source [c1, c2] with c1 already
            // cached, the code adds c1's earlier copy and then the result of io.realm.a.k for c2.
            RealmList<ActivityCategory> activityCategoriesList = ((Survey) newObject).realmGet$activityCategories();
            if (activityCategoriesList != null) {
                RealmList<ActivityCategory> activityCategoriesRealmList = ((Survey) realmObject).realmGet$activityCategories();
                for (int i = 0; i < activityCategoriesList.size(); i++) {
                    ActivityCategory activityCategoriesItem = activityCategoriesList.get(i);
                    ActivityCategory cacheactivityCategories = (ActivityCategory) cache.get(activityCategoriesItem);
                    if (cacheactivityCategories != null) {
                        activityCategoriesRealmList.add(cacheactivityCategories);
                    } else {
                        activityCategoriesRealmList.add(io.realm.a.k(realm, activityCategoriesItem, update, cache));
                    }
                }
            }

            ((Survey) realmObject).realmSet$hybrid(((Survey) newObject).realmGet$hybrid());
            ((Survey) realmObject).realmSet$canSendActivities(((Survey) newObject).realmGet$canSendActivities());
            ((Survey) realmObject).realmSet$canSendImageSets(((Survey) newObject).realmGet$canSendImageSets());
            ((Survey) realmObject).realmSet$internalProjectUuid(((Survey) newObject).realmGet$internalProjectUuid());
            ((Survey) realmObject).realmSet$canDeviceReceiveReports(((Survey) newObject).realmGet$canDeviceReceiveReports());
            ((Survey) realmObject).realmSet$visitSealStrategy(((Survey) newObject).realmGet$visitSealStrategy());
            ((Survey) realmObject).realmSet$visitSealInterval(((Survey) newObject).realmGet$visitSealInterval());
            ((Survey) realmObject).realmSet$canSelectReferenceImageSet(((Survey) newObject).realmGet$canSelectReferenceImageSet());
            ((Survey) realmObject).realmSet$storeImageStatus(((Survey) newObject).realmGet$storeImageStatus());
            ((Survey) realmObject).realmSet$continuous_photoshoot_enabled(((Survey) newObject).realmGet$continuous_photoshoot_enabled());
            ((Survey) realmObject).realmSet$canAddMultipleVisit(((Survey) newObject).realmGet$canAddMultipleVisit());

            RealmList<AnswerHint> answerHintsList = ((Survey) newObject).realmGet$answerHints();
            if (answerHintsList != null) {
                RealmList<AnswerHint> answerHintsRealmList = ((Survey) realmObject).realmGet$answerHints();
                for (int i = 0; i < answerHintsList.size(); i++) {
                    AnswerHint answerHintsItem = answerHintsList.get(i);
                    AnswerHint cacheanswerHints = (AnswerHint) cache.get(answerHintsItem);
                    if (cacheanswerHints != null) {
                        answerHintsRealmList.add(cacheanswerHints);
                    } else {
                        answerHintsRealmList.add(e_2.k(realm, answerHintsItem, update, cache));
                    }
                }
            }

            ((Survey) realmObject).realmSet$gpsStrictness(((Survey) newObject).realmGet$gpsStrictness());
            ((Survey) realmObject).realmSet$gpsFrequency(((Survey) newObject).realmGet$gpsFrequency());

            RealmList<Attachment> attachmentsList = ((Survey) newObject).realmGet$attachments();
            if (attachmentsList != null) {
                RealmList<Attachment> attachmentsRealmList = ((Survey) realmObject).realmGet$attachments();
                for (int i = 0; i < attachmentsList.size(); i++) {
                    Attachment attachmentsItem = attachmentsList.get(i);
                    Attachment cacheattachments = (Attachment) cache.get(attachmentsItem);
                    if (cacheattachments != null) {
                        attachmentsRealmList.add(cacheattachments);
                    } else {
                        attachmentsRealmList.add(k.k(realm, attachmentsItem, update, cache));
                    }
                }
            }

            // A null link is written explicitly as null. Otherwise the cached or freshly copied
            // CameraConfig is linked.
            CameraConfig cameraConfigObj = ((Survey) newObject).realmGet$cameraConfig();
            if (cameraConfigObj == null) {
                ((Survey) realmObject).realmSet$cameraConfig(null);
            } else {
                CameraConfig cachecameraConfig = (CameraConfig) cache.get(cameraConfigObj);
                if (cachecameraConfig != null) {
                    ((Survey) realmObject).realmSet$cameraConfig(cachecameraConfig);
                } else {
                    ((Survey) realmObject).realmSet$cameraConfig(n.k(realm, cameraConfigObj, update, cache));
                }
            }
            ((Survey) realmObject).realmSet$showGuide(((Survey) newObject).realmGet$showGuide());
            ((Survey) realmObject).realmSet$isVisitStatusActive(((Survey) newObject).realmGet$isVisitStatusActive());
            ((Survey) realmObject).realmSet$shouldBeSentTodoNotification(((Survey) newObject).realmGet$shouldBeSentTodoNotification());
            ((Survey) realmObject).realmSet$hourOfTodoNotification(((Survey) newObject).realmGet$hourOfTodoNotification());
            ((Survey) realmObject).realmSet$multipleDailyVisitEnabled(((Survey) newObject).realmGet$multipleDailyVisitEnabled());
            ((Survey) realmObject).realmSet$finalReminderMessage(((Survey) newObject).realmGet$finalReminderMessage());
            ((Survey) realmObject).realmSet$finalReminderMessageTitle(((Survey) newObject).realmGet$finalReminderMessageTitle());
            ((Survey) realmObject).realmSet$initialReminderMessage(((Survey) newObject).realmGet$initialReminderMessage());
            ((Survey) realmObject).realmSet$initialReminderMessageTitle(((Survey) newObject).realmGet$initialReminderMessageTitle());
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged Survey holding the managed object's values, following links down to
     * maxDepth. Past maxDepth, or for a null object, it returns null. The cache records each
     * source object's copy together with the depth it was made at, so a shared object is copied
     * once and a cycle stops at the cached copy.
     */
    public static Survey l(Survey realmObject, int currentDepth, int maxDepth,
                           Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Survey unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a link back to realmObject
            // during the recursion finds it.
            unmanagedObject = new Survey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a lower depth can be reused as is
            if (currentDepth >= cachedObject.a) {
                return (Survey) cachedObject.b;
            }
            // Reached only when this visit is shallower than the cached one, so the same object is
            // refilled and its recorded depth lowered. Example with maxDepth 2: an object first
            // met at depth 2 gets its lists set to null; met again at depth 1, it is filled again
            // with its lists.
            unmanagedObject = (Survey) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        // At the last allowed depth, lists are set to null instead of being copied, so the result
        // never holds items beyond maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$activityCategories(null);
        } else {
            RealmList<ActivityCategory> managedactivityCategoriesList = realmObject.realmGet$activityCategories();
            RealmList<ActivityCategory> unmanagedactivityCategoriesList = new RealmList<ActivityCategory>();
            unmanagedObject.realmSet$activityCategories(unmanagedactivityCategoriesList);
            // Each item is copied at nextDepth by the related class's l and added in source order.
            int nextDepth = currentDepth + 1;
            int size = managedactivityCategoriesList.size();
            for (int i = 0; i < size; i++) {
                ActivityCategory item = io.realm.a.l(managedactivityCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedactivityCategoriesList.add(item);
            }
        }
        unmanagedObject.realmSet$hybrid(realmObject.realmGet$hybrid());
        unmanagedObject.realmSet$canSendActivities(realmObject.realmGet$canSendActivities());
        unmanagedObject.realmSet$canSendImageSets(realmObject.realmGet$canSendImageSets());
        unmanagedObject.realmSet$internalProjectUuid(realmObject.realmGet$internalProjectUuid());
        unmanagedObject.realmSet$canDeviceReceiveReports(realmObject.realmGet$canDeviceReceiveReports());
        unmanagedObject.realmSet$visitSealStrategy(realmObject.realmGet$visitSealStrategy());
        unmanagedObject.realmSet$visitSealInterval(realmObject.realmGet$visitSealInterval());
        unmanagedObject.realmSet$canSelectReferenceImageSet(realmObject.realmGet$canSelectReferenceImageSet());
        unmanagedObject.realmSet$storeImageStatus(realmObject.realmGet$storeImageStatus());
        unmanagedObject.realmSet$continuous_photoshoot_enabled(realmObject.realmGet$continuous_photoshoot_enabled());
        unmanagedObject.realmSet$canAddMultipleVisit(realmObject.realmGet$canAddMultipleVisit());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answerHints(null);
        } else {
            RealmList<AnswerHint> managedanswerHintsList = realmObject.realmGet$answerHints();
            RealmList<AnswerHint> unmanagedanswerHintsList = new RealmList<AnswerHint>();
            unmanagedObject.realmSet$answerHints(unmanagedanswerHintsList);
            int nextDepth = currentDepth + 1;
            int size = managedanswerHintsList.size();
            for (int i = 0; i < size; i++) {
                AnswerHint item = e_2.l(managedanswerHintsList.get(i), nextDepth, maxDepth, cache);
                unmanagedanswerHintsList.add(item);
            }
        }
        unmanagedObject.realmSet$gpsStrictness(realmObject.realmGet$gpsStrictness());
        unmanagedObject.realmSet$gpsFrequency(realmObject.realmGet$gpsFrequency());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$attachments(null);
        } else {
            RealmList<Attachment> managedattachmentsList = realmObject.realmGet$attachments();
            RealmList<Attachment> unmanagedattachmentsList = new RealmList<Attachment>();
            unmanagedObject.realmSet$attachments(unmanagedattachmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachmentsList.size();
            for (int i = 0; i < size; i++) {
                Attachment item = k.l(managedattachmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachmentsList.add(item);
            }
        }

        // No depth test is made here: currentDepth + 1 is passed as is, which leaves the cutoff to
        // n.l.
        unmanagedObject.realmSet$cameraConfig(n.l(realmObject.realmGet$cameraConfig(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$showGuide(realmObject.realmGet$showGuide());
        unmanagedObject.realmSet$isVisitStatusActive(realmObject.realmGet$isVisitStatusActive());
        unmanagedObject.realmSet$shouldBeSentTodoNotification(realmObject.realmGet$shouldBeSentTodoNotification());
        unmanagedObject.realmSet$hourOfTodoNotification(realmObject.realmGet$hourOfTodoNotification());
        unmanagedObject.realmSet$multipleDailyVisitEnabled(realmObject.realmGet$multipleDailyVisitEnabled());
        unmanagedObject.realmSet$finalReminderMessage(realmObject.realmGet$finalReminderMessage());
        unmanagedObject.realmSet$finalReminderMessageTitle(realmObject.realmGet$finalReminderMessageTitle());
        unmanagedObject.realmSet$initialReminderMessage(realmObject.realmGet$initialReminderMessage());
        unmanagedObject.realmSet$initialReminderMessageTitle(realmObject.realmGet$initialReminderMessageTitle());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except id with newObject's values, then
     * returns realmObject. Lists are cleared and rebuilt, so items missing from newObject's list
     * are unlinked. Related objects that are not in cache are copied with update fixed at true.
     */
    static Survey p(Realm realm, Survey realmObject, Survey newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());

        RealmList<ActivityCategory> activityCategoriesList = newObject.realmGet$activityCategories();
        RealmList<ActivityCategory> activityCategoriesRealmList = realmObject.realmGet$activityCategories();
        // Cleared before the null test, so a null source list leaves the managed list empty rather
        // than unchanged.
        activityCategoriesRealmList.clear();
        if (activityCategoriesList != null) {
            for (int i = 0; i < activityCategoriesList.size(); i++) {
                ActivityCategory activityCategoriesItem = activityCategoriesList.get(i);
                ActivityCategory cacheactivityCategories = (ActivityCategory) cache.get(activityCategoriesItem);
                if (cacheactivityCategories != null) {
                    activityCategoriesRealmList.add(cacheactivityCategories);
                } else {
                    activityCategoriesRealmList.add(io.realm.a.k(realm, activityCategoriesItem, true, cache));
                }
            }
        }

        realmObject.realmSet$hybrid(newObject.realmGet$hybrid());
        realmObject.realmSet$canSendActivities(newObject.realmGet$canSendActivities());
        realmObject.realmSet$canSendImageSets(newObject.realmGet$canSendImageSets());
        realmObject.realmSet$internalProjectUuid(newObject.realmGet$internalProjectUuid());
        realmObject.realmSet$canDeviceReceiveReports(newObject.realmGet$canDeviceReceiveReports());
        realmObject.realmSet$visitSealStrategy(newObject.realmGet$visitSealStrategy());
        realmObject.realmSet$visitSealInterval(newObject.realmGet$visitSealInterval());
        realmObject.realmSet$canSelectReferenceImageSet(newObject.realmGet$canSelectReferenceImageSet());
        realmObject.realmSet$storeImageStatus(newObject.realmGet$storeImageStatus());
        realmObject.realmSet$continuous_photoshoot_enabled(newObject.realmGet$continuous_photoshoot_enabled());
        realmObject.realmSet$canAddMultipleVisit(newObject.realmGet$canAddMultipleVisit());

        RealmList<AnswerHint> answerHintsList = newObject.realmGet$answerHints();
        RealmList<AnswerHint> answerHintsRealmList = realmObject.realmGet$answerHints();
        answerHintsRealmList.clear();
        if (answerHintsList != null) {
            for (int i = 0; i < answerHintsList.size(); i++) {
                AnswerHint answerHintsItem = answerHintsList.get(i);
                AnswerHint cacheanswerHints = (AnswerHint) cache.get(answerHintsItem);
                if (cacheanswerHints != null) {
                    answerHintsRealmList.add(cacheanswerHints);
                } else {
                    answerHintsRealmList.add(e_2.k(realm, answerHintsItem, true, cache));
                }
            }
        }

        realmObject.realmSet$gpsStrictness(newObject.realmGet$gpsStrictness());
        realmObject.realmSet$gpsFrequency(newObject.realmGet$gpsFrequency());

        RealmList<Attachment> attachmentsList = newObject.realmGet$attachments();
        RealmList<Attachment> attachmentsRealmList = realmObject.realmGet$attachments();
        attachmentsRealmList.clear();
        if (attachmentsList != null) {
            for (int i = 0; i < attachmentsList.size(); i++) {
                Attachment attachmentsItem = attachmentsList.get(i);
                Attachment cacheattachments = (Attachment) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsRealmList.add(cacheattachments);
                } else {
                    attachmentsRealmList.add(k.k(realm, attachmentsItem, true, cache));
                }
            }
        }

        // null unlinks the CameraConfig. A non-null value is linked after being resolved through
        // cache or n.k.
        CameraConfig cameraConfigObj = newObject.realmGet$cameraConfig();
        if (cameraConfigObj == null) {
            realmObject.realmSet$cameraConfig(null);
        } else {
            CameraConfig cachecameraConfig = (CameraConfig) cache.get(cameraConfigObj);
            if (cachecameraConfig != null) {
                realmObject.realmSet$cameraConfig(cachecameraConfig);
            } else {
                realmObject.realmSet$cameraConfig(n.k(realm, cameraConfigObj, true, cache));
            }
        }
        realmObject.realmSet$showGuide(newObject.realmGet$showGuide());
        realmObject.realmSet$isVisitStatusActive(newObject.realmGet$isVisitStatusActive());
        realmObject.realmSet$shouldBeSentTodoNotification(newObject.realmGet$shouldBeSentTodoNotification());
        realmObject.realmSet$hourOfTodoNotification(newObject.realmGet$hourOfTodoNotification());
        realmObject.realmSet$multipleDailyVisitEnabled(newObject.realmGet$multipleDailyVisitEnabled());
        realmObject.realmSet$finalReminderMessage(newObject.realmGet$finalReminderMessage());
        realmObject.realmSet$finalReminderMessageTitle(newObject.realmGet$finalReminderMessageTitle());
        realmObject.realmSet$initialReminderMessage(newObject.realmGet$initialReminderMessage());
        realmObject.realmSet$initialReminderMessageTitle(newObject.realmGet$initialReminderMessageTitle());
        return realmObject;
    }

    /**
     * Writes object into realm's Survey table through native calls and returns its row index. An
     * object already managed by a Realm at the same path returns its own row index untouched.
     * Otherwise the row for its id is found or created, cached, and every column overwritten.
     * Lists are emptied and refilled, recursing into the related class's o for items not yet
     * cached.
     */
    public static long o(Realm realm, Survey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).e().e() != null
                &&  ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(Survey.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.u_2 for Survey.class, cast to a.
        a columnInfo = (a) realm.u_2.f(Survey.class);
        long pkColumnIndex = table.x();
        long rowIndex = -1L;
        // Boxing an int never gives null, so the id search below always runs.
        Object primaryKeyValue = ((Survey) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Survey) object).realmGet$id());
        }
        // No row with this id was found: OsObject.d receives realm.t, the table and the id, and
        // its result is used as the row index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, ((Survey) object).realmGet$id());
        }
        // Cached before the links are written, so an item that links back to this Survey gets this
        // row index instead of recursing.
        cache.put(object, rowIndex);

        // String columns use nativeSetNull for null and nativeSetString otherwise. Each native
        // write here passes false as the last argument, whereas the proxy setters pass true on
        // their table path.
        String realmGet$key = ((Survey) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        String realmGet$name = ((Survey) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String realmGet$description = ((Survey) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        // The link list of column o.g is fetched as a native handle and cleared first, so the
        // stored list ends up equal to the object's list. A null list leaves it empty.
        long activityCategoriesLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.g, rowIndex);
        LinkView.nativeClear(activityCategoriesLinkView);
        RealmList<ActivityCategory> activityCategoriesList = ((Survey) object).realmGet$activityCategories();
        if (activityCategoriesList != null) {
            for (ActivityCategory activityCategoriesItem : activityCategoriesList) {
                // Items already written in this pass reuse their cached row index. The others are
                // written by io.realm.a.o, which supplies the index.
                Long cacheItemIndexactivityCategories = cache.get(activityCategoriesItem);
                if (cacheItemIndexactivityCategories == null) {
                    cacheItemIndexactivityCategories = io.realm.a.o(realm, activityCategoriesItem, cache);
                }
                LinkView.nativeAdd(activityCategoriesLinkView, cacheItemIndexactivityCategories);
            }
        }

        // Primitive booleans are written without a null branch.
        boolean realmGet$hybrid = ((Survey) object).realmGet$hybrid();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, realmGet$hybrid, false);

        boolean realmGet$canSendActivities = ((Survey) object).realmGet$canSendActivities();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$canSendActivities, false);

        boolean realmGet$canSendImageSets = ((Survey) object).realmGet$canSendImageSets();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGet$canSendImageSets, false);

        String realmGet$internalProjectUuid = ((Survey) object).realmGet$internalProjectUuid();
        if (realmGet$internalProjectUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$internalProjectUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        boolean realmGet$canDeviceReceiveReports = ((Survey) object).realmGet$canDeviceReceiveReports();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, realmGet$canDeviceReceiveReports, false);

        String realmGet$visitSealStrategy = ((Survey) object).realmGet$visitSealStrategy();
        if (realmGet$visitSealStrategy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visitSealStrategy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // The int is widened to long for nativeSetLong, so the stored value is exact.
        long realmGet$visitSealInterval = ((Survey) object).realmGet$visitSealInterval();
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$visitSealInterval, false);

        boolean realmGet$canSelectReferenceImageSet = ((Survey) object).realmGet$canSelectReferenceImageSet();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$canSelectReferenceImageSet, false);

        String realmGet$storeImageStatus = ((Survey) object).realmGet$storeImageStatus();
        if (realmGet$storeImageStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$storeImageStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        boolean realmGet$continuous_photoshoot_enabled = ((Survey) object).realmGet$continuous_photoshoot_enabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$continuous_photoshoot_enabled, false);

        boolean realmGet$canAddMultipleVisit = ((Survey) object).realmGet$canAddMultipleVisit();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, realmGet$canAddMultipleVisit, false);

        // Same clear-then-append handling as activityCategories, on column o.s, with e_2.o
        // supplying the indices of uncached items.
        long answerHintsLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.s, rowIndex);
        LinkView.nativeClear(answerHintsLinkView);
        RealmList<AnswerHint> answerHintsList = ((Survey) object).realmGet$answerHints();
        if (answerHintsList != null) {
            for (AnswerHint answerHintsItem : answerHintsList) {
                Long cacheItemIndexanswerHints = cache.get(answerHintsItem);
                if (cacheItemIndexanswerHints == null) {
                    cacheItemIndexanswerHints = e_2.o(realm, answerHintsItem, cache);
                }
                LinkView.nativeAdd(answerHintsLinkView, cacheItemIndexanswerHints);
            }
        }

        String realmGet$gpsStrictness = ((Survey) object).realmGet$gpsStrictness();
        if (realmGet$gpsStrictness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$gpsStrictness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        long realmGet$gpsFrequency = ((Survey) object).realmGet$gpsFrequency();
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, realmGet$gpsFrequency, false);

        // Same clear-then-append handling, on column o.v, with k.o supplying the indices of
        // uncached items.
        long attachmentsLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.v, rowIndex);
        LinkView.nativeClear(attachmentsLinkView);
        RealmList<Attachment> attachmentsList = ((Survey) object).realmGet$attachments();
        if (attachmentsList != null) {
            for (Attachment attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = k.o(realm, attachmentsItem, cache);
                }
                LinkView.nativeAdd(attachmentsLinkView, cacheItemIndexattachments);
            }
        }

        // A non-null CameraConfig is linked by its row index, taken from cache or from n.o. null
        // removes the link through nativeNullifyLink.
        CameraConfig cameraConfigObj = ((Survey) object).realmGet$cameraConfig();
        Long cacheItemIndexcameraConfig;
        if (cameraConfigObj != null) {
            cacheItemIndexcameraConfig = cache.get(cameraConfigObj);
            if (cacheItemIndexcameraConfig == null) {
                cacheItemIndexcameraConfig = n.o(realm, cameraConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheItemIndexcameraConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }

        boolean realmGet$showGuide = ((Survey) object).realmGet$showGuide();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$showGuide, false);

        boolean realmGet$isVisitStatusActive = ((Survey) object).realmGet$isVisitStatusActive();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, realmGet$isVisitStatusActive, false);

        // The only Boolean field: it is unboxed when non-null and stored as null otherwise.
        Boolean realmGet$shouldBeSentTodoNotification = ((Survey) object).realmGet$shouldBeSentTodoNotification();
        if (realmGet$shouldBeSentTodoNotification != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, realmGet$shouldBeSentTodoNotification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }

        long realmGet$hourOfTodoNotification = ((Survey) object).realmGet$hourOfTodoNotification();
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, realmGet$hourOfTodoNotification, false);

        boolean realmGet$multipleDailyVisitEnabled = ((Survey) object).realmGet$multipleDailyVisitEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, realmGet$multipleDailyVisitEnabled, false);

        String realmGet$finalReminderMessage = ((Survey) object).realmGet$finalReminderMessage();
        if (realmGet$finalReminderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$finalReminderMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }

        String realmGet$finalReminderMessageTitle = ((Survey) object).realmGet$finalReminderMessageTitle();
        if (realmGet$finalReminderMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$finalReminderMessageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }

        String realmGet$initialReminderMessage = ((Survey) object).realmGet$initialReminderMessage();
        if (realmGet$initialReminderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$initialReminderMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }

        String realmGet$initialReminderMessageTitle = ((Survey) object).realmGet$initialReminderMessageTitle();
        if (realmGet$initialReminderMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$initialReminderMessageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        // Returns the same index that was cached for object above.
        return rowIndex;
    }

    /**
     * Two proxies are equal when both are m2, their Realms have equal paths (or both paths are
     * null), their tables have equal names, and they point at the same row index. A plain Survey
     * is never equal to a proxy, because the class test fails.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || m2.class != other.getClass()) {
            return false;
        }
        m2 otherSurvey = (m2) other;

        String path = p.e().getPath();
        String otherPath = otherSurvey.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = p.f().i().w();
        String otherTableName = otherSurvey.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return p.f().d() == otherSurvey.p.f().d();
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. Example: with
     * a null path, a null table name and row index 5, the result is 31 * (31 * (31 * 17)) + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its two halves, so indices that differ
        // only above bit 31 can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists every field in schema
     * order as {name:value}: list fields appear only as their size, the link only as
     * "CameraConfig" or "null", and null values as "null". Each nullable getter is called twice,
     * once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Survey = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategories:");
        // Only the size is printed, so the items of the related lists are never read here.
        stringBuilder.append("RealmList<ActivityCategory>[").append(realmGet$activityCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hybrid:");
        stringBuilder.append(realmGet$hybrid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSendActivities:");
        stringBuilder.append(realmGet$canSendActivities());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSendImageSets:");
        stringBuilder.append(realmGet$canSendImageSets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalProjectUuid:");
        stringBuilder.append(realmGet$internalProjectUuid() != null ? realmGet$internalProjectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDeviceReceiveReports:");
        stringBuilder.append(realmGet$canDeviceReceiveReports());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitSealStrategy:");
        stringBuilder.append(realmGet$visitSealStrategy() != null ? realmGet$visitSealStrategy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitSealInterval:");
        stringBuilder.append(realmGet$visitSealInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSelectReferenceImageSet:");
        stringBuilder.append(realmGet$canSelectReferenceImageSet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeImageStatus:");
        stringBuilder.append(realmGet$storeImageStatus() != null ? realmGet$storeImageStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{continuous_photoshoot_enabled:");
        stringBuilder.append(realmGet$continuous_photoshoot_enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddMultipleVisit:");
        stringBuilder.append(realmGet$canAddMultipleVisit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerHints:");
        stringBuilder.append("RealmList<AnswerHint>[").append(realmGet$answerHints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsStrictness:");
        stringBuilder.append(realmGet$gpsStrictness() != null ? realmGet$gpsStrictness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsFrequency:");
        stringBuilder.append(realmGet$gpsFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<Attachment>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cameraConfig:");
        stringBuilder.append(realmGet$cameraConfig() != null ? "CameraConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showGuide:");
        stringBuilder.append(realmGet$showGuide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVisitStatusActive:");
        stringBuilder.append(realmGet$isVisitStatusActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldBeSentTodoNotification:");
        stringBuilder.append(realmGet$shouldBeSentTodoNotification() != null ? realmGet$shouldBeSentTodoNotification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourOfTodoNotification:");
        stringBuilder.append(realmGet$hourOfTodoNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multipleDailyVisitEnabled:");
        stringBuilder.append(realmGet$multipleDailyVisitEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalReminderMessage:");
        stringBuilder.append(realmGet$finalReminderMessage() != null ? realmGet$finalReminderMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalReminderMessageTitle:");
        stringBuilder.append(realmGet$finalReminderMessageTitle() != null ? realmGet$finalReminderMessageTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialReminderMessage:");
        stringBuilder.append(realmGet$initialReminderMessage() != null ? realmGet$initialReminderMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialReminderMessageTitle:");
        stringBuilder.append(realmGet$initialReminderMessageTitle() != null ? realmGet$initialReminderMessageTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Table name for Survey. q looks up and opens the table under this same string.
     */
    public static String n() {
        return "class_Survey";
    }
}
