/*
 * Maps the Answer model onto the Realm table "class_Answer", with one column for each of its 19
 * fields, and lets managed instances read and write those columns through a backing row. The
 * nested class a holds the column index of every field; each instance keeps one set of these in o,
 * together with its proxy state p. d() fills both from the object context returned by m.p.get(),
 * and every accessor depends on them. The static helpers move data across the Realm boundary: k
 * decides between updating the row that already holds the primary key (p) and creating a new one
 * (i), o writes straight into the native table, and l builds unmanaged copies. q checks an
 * existing table against the expected columns, and m creates that schema when it is missing.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;

import io.realm.RealmFieldType;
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
 * Realm proxy of {@link Answer}; reads and writes the fields through the backing row.
 */
@SuppressWarnings("all")
public class g_2 extends Answer
    implements io.realm.internal.l, h_2 {

    /**
     * Holds the 19 field names in the same order as the index fields c to u of class a and the
     * columns built in m.
     */
    private static final List<String> n;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("answeredAt");
        fieldNames.add("activityId");
        fieldNames.add("questionId");
        fieldNames.add("choiceSetSectionId");
        fieldNames.add("choiceId");
        fieldNames.add("comboItemId");
        fieldNames.add("value");
        fieldNames.add("type");
        fieldNames.add("syncStatus");
        fieldNames.add("surveyId");
        fieldNames.add("filePath");
        fieldNames.add("activityCategoryKey");
        fieldNames.add("questionKey");
        fieldNames.add("choiceSetSectionKey");
        fieldNames.add("choiceKey");
        fieldNames.add("comboItemKey");
        fieldNames.add("visitId");
        fieldNames.add("fileSize");
        // Wrapped as unmodifiable after it is filled, so the shared static list cannot be changed
        // through this reference.
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices used by every getter and setter of this instance. It is set only in d(), from
     * the object context's c(), and is cast to g_2.a there.
     */
    private g_2.a o;
    /**
     * Proxy state giving access to the Realm (p.e()) and the row (p.f()). It stays null until d()
     * runs, and d() returns early once it is set, so it is built at most once per instance.
     */
    private ProxyState<Answer> p;

    /** Column indices of the Answer table. */
    @SuppressWarnings("unused")
    static final class a extends io.realm.internal.c_2 {

        /**
         * One column index per field, in field order: c is id, d answeredAt, e activityId, f
         * questionId, g choiceSetSectionId, h choiceId, i comboItemId, j value, k type, l
         * syncStatus, m surveyId, n filePath, o activityCategoryKey, p questionKey, q
         * choiceSetSectionKey, r choiceKey, s comboItemKey, t visitId and u fileSize.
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
        long t;
        long u;

        /**
         * Looks up each column by name and expected type through the base class's b. The 19 passed
         * to super equals the number of index fields, so adding a column means changing that
         * count, the fields, this lookup and the copy in d together.
         */
        a(SharedRealm realm, Table table) {
            super(19);
            this.c = b(table, "id", RealmFieldType.STRING);
            this.d = b(table, "answeredAt", RealmFieldType.DATE);
            this.e = b(table, "activityId", RealmFieldType.STRING);
            this.f = b(table, "questionId", RealmFieldType.INTEGER);
            this.g = b(table, "choiceSetSectionId", RealmFieldType.INTEGER);
            this.h = b(table, "choiceId", RealmFieldType.INTEGER);
            this.i = b(table, "comboItemId", RealmFieldType.INTEGER);
            this.j = b(table, "value", RealmFieldType.STRING);
            this.k = b(table, "type", RealmFieldType.STRING);
            this.l = b(table, "syncStatus", RealmFieldType.INTEGER);
            this.m = b(table, "surveyId", RealmFieldType.INTEGER);
            this.n = b(table, "filePath", RealmFieldType.STRING);
            this.o = b(table, "activityCategoryKey", RealmFieldType.STRING);
            this.p = b(table, "questionKey", RealmFieldType.STRING);
            this.q = b(table, "choiceSetSectionKey", RealmFieldType.STRING);
            this.r = b(table, "choiceKey", RealmFieldType.STRING);
            this.s = b(table, "comboItemKey", RealmFieldType.STRING);
            this.t = b(table, "visitId", RealmFieldType.STRING);
            this.u = b(table, "fileSize", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy with the given mutability flag: the base constructor gets src first, then
         * d copies every index, so both sets resolve to the same columns.
         */
        a(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // Returns a fresh copy made through the copy constructor, with the requested
            // mutability flag passed on to the base class.
            return new g_2.a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both arguments are cast to g_2.a, so passing index sets of any other type fails with
            // ClassCastException. Any index field added to the class must also be copied here, or
            // copies keep a zero index for it.
            final g_2.a src = (g_2.a) rawSrc;
            final g_2.a dst = (g_2.a) rawDst;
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
        }
    }

    g_2() {
        // p is assigned only in d(), so d() must already have run for this instance by the time
        // this body executes; otherwise the call on p fails with NullPointerException.
        p.o();
    }

    // Creates a new managed object from the given one.
    public static Answer i(w0 realm, Answer newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // Returns the object already created for this source during the same copy pass, so one
        // source object never produces two rows.
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }

        // The managed object is created with its id already set through b1. That is why id is not
        // copied below: realmSet$id on a managed proxy throws RealmException unless p.h() is true.
        Answer realmObject = realm.b1(Answer.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is registered before any field is copied, so a repeated reference to
        // newObject reached later in the same pass resolves to this object.
        cache.put(newObject, (io.realm.internal.l) realmObject);

        // Every other field goes through the proxy setters. A null answeredAt, activityId or
        // questionId in newObject makes its setter throw IllegalArgumentException partway through
        // the copy.
        realmObject.realmSet$answeredAt(newObject.realmGet$answeredAt());
        realmObject.realmSet$activityId(newObject.realmGet$activityId());
        realmObject.realmSet$questionId(newObject.realmGet$questionId());
        realmObject.realmSet$choiceSetSectionId(newObject.realmGet$choiceSetSectionId());
        realmObject.realmSet$choiceId(newObject.realmGet$choiceId());
        realmObject.realmSet$comboItemId(newObject.realmGet$comboItemId());
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
        realmObject.realmSet$surveyId(newObject.realmGet$surveyId());
        realmObject.realmSet$filePath(newObject.realmGet$filePath());
        realmObject.realmSet$activityCategoryKey(newObject.realmGet$activityCategoryKey());
        realmObject.realmSet$questionKey(newObject.realmGet$questionKey());
        realmObject.realmSet$choiceSetSectionKey(newObject.realmGet$choiceSetSectionKey());
        realmObject.realmSet$choiceKey(newObject.realmGet$choiceKey());
        realmObject.realmSet$comboItemKey(newObject.realmGet$comboItemKey());
        realmObject.realmSet$visitId(newObject.realmGet$visitId());
        realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
        return realmObject;
    }

    // Copies the object into the Realm, or updates the existing row with the same primary key when asked to.
    public static Answer k(w0 realm, Answer object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // Only proxies can already belong to a Realm. A plain Answer skips these checks and is
        // always copied.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) object;
            // A proxy whose Realm has a q value different from realm.q is rejected with
            // IllegalArgumentException instead of being copied.
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already stored in a Realm with the same path is returned as it is; nothing
            // is copied and the cache is not touched.
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The object context is fetched here because the update branch loads it before
        // constructing a proxy for an existing row.
        final m.e_2 objectContext = m.p.get();
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }

        Answer realmObject = null;
        // canUpdate starts as the caller's flag. It drops to false when no row holds the key,
        // which routes the object to i for creation.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.n1(Answer.class);
            long pkColumnIndex = table.x();
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched for with m and any other value with n, both on the primary key
            // column. Each returns -1 when no row matches, which is the only value tested below.
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.n(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g loads the context with this Realm, the found row, the Answer column
                    // indices and an empty list. The proxy constructed next reads that same
                    // context through d(), and the finally block calls a() on it whether or not
                    // the construction succeeds.
                    objectContext.g(realm, table.A(rowIndex), realm.u_2.f(Answer.class), false, Collections.<String>emptyList());
                    realmObject = new g_2();
                    // The new proxy is cached before p copies the fields, as in i.
                    cache.put(object, (io.realm.internal.l) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and a row already holding id "x", p overwrites that row's
        // non-key fields. With update false, or when no row matches, i creates a new row.
        return (canUpdate) ? p(realm, realmObject, object, cache) : i(realm, object, update, cache);
    }

    // Creates an unmanaged copy of the object down to maxDepth.
    public static Answer l(Answer realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the source is null. For example, with
        // maxDepth 0 a call at currentDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the depth at which it was made, in field a of the entry.
        io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
        Answer standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Answer();
            cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. Example: cached at
            // depth 0 and reached again at depth 2, the depth-0 copy is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (Answer) cachedObject.b;
            } else {
                // When the object is reached at a shallower depth than before, the existing copy
                // is reused, its recorded depth is lowered, and all fields are copied into it
                // again below.
                standaloneObject = (Answer) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Unlike i and p, the copy includes id, because the result is a plain Answer outside any
        // Realm.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$answeredAt(realmObject.realmGet$answeredAt());
        standaloneObject.realmSet$activityId(realmObject.realmGet$activityId());
        standaloneObject.realmSet$questionId(realmObject.realmGet$questionId());
        standaloneObject.realmSet$choiceSetSectionId(realmObject.realmGet$choiceSetSectionId());
        standaloneObject.realmSet$choiceId(realmObject.realmGet$choiceId());
        standaloneObject.realmSet$comboItemId(realmObject.realmGet$comboItemId());
        standaloneObject.realmSet$value(realmObject.realmGet$value());
        standaloneObject.realmSet$type(realmObject.realmGet$type());
        standaloneObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        standaloneObject.realmSet$surveyId(realmObject.realmGet$surveyId());
        standaloneObject.realmSet$filePath(realmObject.realmGet$filePath());
        standaloneObject.realmSet$activityCategoryKey(realmObject.realmGet$activityCategoryKey());
        standaloneObject.realmSet$questionKey(realmObject.realmGet$questionKey());
        standaloneObject.realmSet$choiceSetSectionKey(realmObject.realmGet$choiceSetSectionKey());
        standaloneObject.realmSet$choiceKey(realmObject.realmGet$choiceKey());
        standaloneObject.realmSet$comboItemKey(realmObject.realmGet$comboItemKey());
        standaloneObject.realmSet$visitId(realmObject.realmGet$visitId());
        standaloneObject.realmSet$fileSize(realmObject.realmGet$fileSize());
        return standaloneObject;
    }

    // Copies all non-key fields of newObject onto the managed realmObject.
    static Answer p(w0 realm, Answer realmObject, Answer newObject, Map<RealmModel, io.realm.internal.l> cache) {
        // id is not copied: k reaches this method only for a row found by that same key, so the
        // key already matches. The cache and realm are not used by this copy.
        realmObject.realmSet$answeredAt(newObject.realmGet$answeredAt());
        realmObject.realmSet$activityId(newObject.realmGet$activityId());
        realmObject.realmSet$questionId(newObject.realmGet$questionId());
        realmObject.realmSet$choiceSetSectionId(newObject.realmGet$choiceSetSectionId());
        realmObject.realmSet$choiceId(newObject.realmGet$choiceId());
        realmObject.realmSet$comboItemId(newObject.realmGet$comboItemId());
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
        realmObject.realmSet$surveyId(newObject.realmGet$surveyId());
        realmObject.realmSet$filePath(newObject.realmGet$filePath());
        realmObject.realmSet$activityCategoryKey(newObject.realmGet$activityCategoryKey());
        realmObject.realmSet$questionKey(newObject.realmGet$questionKey());
        realmObject.realmSet$choiceSetSectionKey(newObject.realmGet$choiceSetSectionKey());
        realmObject.realmSet$choiceKey(newObject.realmGet$choiceKey());
        realmObject.realmSet$comboItemKey(newObject.realmGet$comboItemKey());
        realmObject.realmSet$visitId(newObject.realmGet$visitId());
        realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
        return realmObject;
    }

    // Name of the backing table.
    public static String n() {
        // The same table name is checked for in q, and it is also used by q and o to reach the
        // table.
        return "class_Answer";
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static g_2.a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A Realm with no "class_Answer" table fails at once with RealmMigrationNeededException.
        if (!sharedRealm.Z("class_Answer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Answer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Answer");
        // Example: a table with 18 columns always fails. One with 21 columns only logs a warning
        // when allowExtraColumns is true and otherwise fails.
        final long expectedColumnCount = 19;
        long foundColumnCount = table.r();
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 19 but was %1$d", foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
        }
        // Maps every column found, extra ones included, by name to type, so each field below is
        // checked by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // The index lookup runs before the primary key checks, so columnInfo.c is available to
        // compare against the table's key column.
        final g_2.a columnInfo = new g_2.a(sharedRealm, table);

        // The table must report a primary key through C(), and its key column, read by x(), must
        // be the one looked up for id. Otherwise the message names the field that actually holds
        // the key.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        // id must exist and be a string column; table.G must be true for it and table.E true for
        // its index, looked up by name, before the other fields are checked.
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
        // Each remaining field gets the same three checks in order: present, of the expected type,
        // then a test on table.G. The first failing check throws and stops validation.
        if (!columnTypes.containsKey("answeredAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answeredAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answeredAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'answeredAt' in existing Realm file.");
        }
        // answeredAt, activityId and the integer columns fail when table.G returns true for their
        // index.
        if (table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'answeredAt' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'answeredAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'activityId' in existing Realm file.");
        }
        if (table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'activityId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("questionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'questionId' in existing Realm file.");
        }
        if (table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'questionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceSetSectionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceSetSectionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceSetSectionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'choiceSetSectionId' in existing Realm file.");
        }
        if (table.G(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceSetSectionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'choiceSetSectionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'choiceId' in existing Realm file.");
        }
        if (table.G(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'choiceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboItemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comboItemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboItemId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'comboItemId' in existing Realm file.");
        }
        if (table.G(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comboItemId' does support null values in the existing Realm file. Use corresponding boxed type for field 'comboItemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        // value and the string columns after it (type, filePath and the key columns through
        // visitId) fail the other way, when table.G returns false.
        if (!table.G(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.G(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("syncStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'syncStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'syncStatus' in existing Realm file.");
        }
        if (table.G(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'syncStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'syncStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("surveyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'surveyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surveyId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'surveyId' in existing Realm file.");
        }
        if (table.G(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'surveyId' does support null values in the existing Realm file. Use corresponding boxed type for field 'surveyId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filePath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
        }
        if (!table.G(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityCategoryKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityCategoryKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategoryKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'activityCategoryKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityCategoryKey' is required. Either set @Required to field 'activityCategoryKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("questionKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'questionKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionKey' is required. Either set @Required to field 'questionKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceSetSectionKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceSetSectionKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceSetSectionKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'choiceSetSectionKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceSetSectionKey' is required. Either set @Required to field 'choiceSetSectionKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choiceKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'choiceKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choiceKey' is required. Either set @Required to field 'choiceKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboItemKey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comboItemKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboItemKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'comboItemKey' in existing Realm file.");
        }
        if (!table.G(columnInfo.s)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comboItemKey' is required. Either set @Required to field 'comboItemKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (!table.G(columnInfo.t)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileSize")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'fileSize' in existing Realm file.");
        }
        if (table.G(columnInfo.u)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileSize' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all 19 fields pass; the same index set is returned to the caller.
        return columnInfo;
    }

    // Returns the Answer schema, creating it with all its fields if missing.
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        // An existing "Answer" schema is returned unchanged, without comparing its fields to the
        // list below.
        if (realmSchema.c("Answer")) {
            return realmSchema.e("Answer");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.d("Answer");
        // The last flag is true for exactly the columns whose check in q fails when table.G
        // returns true, and false for those that fail when it returns false. id alone has both of
        // its other flags set.
        realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
        realmObjectSchema.b("answeredAt", RealmFieldType.DATE, false, false, true);
        realmObjectSchema.b("activityId", RealmFieldType.STRING, false, false, true);
        realmObjectSchema.b("questionId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("choiceSetSectionId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("choiceId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("comboItemId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("type", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("surveyId", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("filePath", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("activityCategoryKey", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("questionKey", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("choiceSetSectionKey", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("choiceKey", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("comboItemKey", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("fileSize", RealmFieldType.INTEGER, false, false, true);
        return realmObjectSchema;
    }

    // Writes the object straight into the table and returns its row index.
    public static long o(w0 realm, Answer object, Map<RealmModel, Long> cache) {
        // A proxy already stored in a Realm with this path is not written again; the index of its
        // own row is returned.
        if (object instanceof io.realm.internal.l) {
            io.realm.internal.l realmObject = (io.realm.internal.l) object;
            if (realmObject.e().e() != null && realmObject.e().e().getPath().equals(realm.getPath())) {
                return realmObject.e().f().d();
            }
        }
        // Writes go through the native table pointer and the Realm's cached column indices, not
        // through proxy setters, so the null checks of the setters do not run here.
        Table table = realm.n1(Answer.class);
        long tableNativePtr = table.getNativePtr();
        g_2.a columnInfo = (g_2.a) realm.u_2.f(Answer.class);
        long pkColumnIndex = table.x();
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Looks up an existing row by primary key. A null id is matched with nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has the key, OsObject.d creates one keyed with primaryKeyValue. An existing
        // row is overwritten field by field, so calling this twice with the same id updates one
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
        }
        // The row index is cached before the field writes, so references to the same object
        // resolve to this row.
        cache.put(object, rowIndex);
        // Each nullable source field is written with its value or explicitly set to null; an old
        // value in a reused row never survives a null.
        Date answeredAt = object.realmGet$answeredAt();
        if (answeredAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.d, rowIndex, answeredAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGetactivityId = object.realmGet$activityId();
        if (realmGetactivityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetactivityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // questionId is boxed in the model, so null is checked before unboxing. A non-null value
        // is widened to long for nativeSetLong.
        Integer realmGetquestionId = object.realmGet$questionId();
        if (realmGetquestionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGetquestionId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // The primitive int fields have no null case and are widened to long directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$choiceSetSectionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$choiceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$comboItemId(), false);
        String realmGetvalue = object.realmGet$value();
        if (realmGetvalue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGetvalue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGettype = object.realmGet$type();
        if (realmGettype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGettype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$surveyId(), false);
        String realmGetfilePath = object.realmGet$filePath();
        if (realmGetfilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetfilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGetactivityCategoryKey = object.realmGet$activityCategoryKey();
        if (realmGetactivityCategoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetactivityCategoryKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGetquestionKey = object.realmGet$questionKey();
        if (realmGetquestionKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetquestionKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGetchoiceSetSectionKey = object.realmGet$choiceSetSectionKey();
        if (realmGetchoiceSetSectionKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetchoiceSetSectionKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGetchoiceKey = object.realmGet$choiceKey();
        if (realmGetchoiceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetchoiceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGetcomboItemKey = object.realmGet$comboItemKey();
        if (realmGetcomboItemKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetcomboItemKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGetvisitId = object.realmGet$visitId();
        if (realmGetvisitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGetvisitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        // fileSize is a long and is stored without conversion. The returned row index is the one
        // found or created above.
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$fileSize(), false);
        return rowIndex;
    }

    // Sets up the proxy state from the current thread's object context, once.
    @Override
    public void d() {
        // Makes a second call a no-op, so the state and column indices are never replaced once
        // set.
        if (p != null) {
            return;
        }
        // Everything comes from the context returned by m.p.get(). k loads that context through g
        // just before it constructs a proxy.
        final m.e_2 objectContext = m.p.get();
        this.o = (g_2.a) objectContext.c();
        this.p = new ProxyState<Answer>(this);
        // The proxy state is filled with four values read from the context: e, f, b and d.
        p.q(objectContext.e());
        p.r(objectContext.f());
        p.n(objectContext.b());
        p.p(objectContext.d());
    }

    @Override
    public ProxyState<?> e() {
        // Returns null until d() has run.
        return p;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly g_2, so a plain Answer or any subclass never equals a proxy, even one
        // with the same content.
        if (other == null || g_2.class != other.getClass()) {
            return false;
        }
        g_2 otherAnswer = (g_2) other;

        // Compares Realm paths null-safely: two null paths match, and a null against a non-null
        // path does not.
        String path = p.e().getPath();
        String otherPath = otherAnswer.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = p.f().i().w();
        String otherTableName = otherAnswer.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Two proxies are equal when path, table name and row index all match, whatever their
        // field values are.
        return p.f().d() == otherAnswer.p.f().d();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies get equal hash
        // codes.
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: row 5 gives 5, while row 4294967297
        // gives 4294967296 after the xor, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$activityCategoryKey() {
        // Every getter calls p.e().h() before it reads the row, then reads through p.f() at the
        // column index stored in o.
        p.e().h();
        return p.f().E(o.o);
    }

    @Override
    public String realmGet$activityId() {
        p.e().h();
        return p.f().E(o.e);
    }

    @Override
    public Date realmGet$answeredAt() {
        p.e().h();
        return p.f().r(o.d);
    }

    @Override
    public int realmGet$choiceId() {
        p.e().h();
        // Integer columns are read as long and narrowed to int here and in the other int getters.
        return (int) p.f().m(o.h);
    }

    @Override
    public String realmGet$choiceKey() {
        p.e().h();
        return p.f().E(o.r);
    }

    @Override
    public int realmGet$choiceSetSectionId() {
        p.e().h();
        return (int) p.f().m(o.g);
    }

    @Override
    public String realmGet$choiceSetSectionKey() {
        p.e().h();
        return p.f().E(o.q);
    }

    @Override
    public int realmGet$comboItemId() {
        p.e().h();
        return (int) p.f().m(o.i);
    }

    @Override
    public String realmGet$comboItemKey() {
        p.e().h();
        return p.f().E(o.s);
    }

    @Override
    public String realmGet$filePath() {
        p.e().h();
        return p.f().E(o.n);
    }

    @Override
    public long realmGet$fileSize() {
        p.e().h();
        // fileSize is returned as the long read from the row, with no narrowing.
        return p.f().m(o.u);
    }

    @Override
    public String realmGet$id() {
        p.e().h();
        // Reads id from column c, the column that q requires to be the primary key.
        return p.f().E(o.c);
    }

    @Override
    public Integer realmGet$questionId() {
        p.e().h();
        // The long read is narrowed to int and then autoboxed, so this getter never returns null
        // even though the declared type is Integer.
        return (int) p.f().m(o.f);
    }

    @Override
    public String realmGet$questionKey() {
        p.e().h();
        return p.f().E(o.p);
    }

    @Override
    public int realmGet$surveyId() {
        p.e().h();
        return (int) p.f().m(o.m);
    }

    @Override
    public int realmGet$syncStatus() {
        p.e().h();
        return (int) p.f().m(o.l);
    }

    @Override
    public String realmGet$type() {
        p.e().h();
        return p.f().E(o.k);
    }

    @Override
    public String realmGet$value() {
        p.e().h();
        return p.f().E(o.j);
    }

    @Override
    public String realmGet$visitId() {
        p.e().h();
        return p.f().E(o.t);
    }

    @Override
    public void realmSet$activityCategoryKey(String value) {
        // When p.h() is true the value is written through the row's table with the row index and a
        // trailing true, and only if p.c() is also true; otherwise nothing is written. In both
        // cases the method returns without calling p.e().h().
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    // A null string is stored with X, on this field and on the other nullable
                    // string fields.
                    row.i().X(o.o, row.d(), true);
                } else {
                    row.i().Z(o.o, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        // In the other path, a null is written with y and any other value with e.
        if (value == null) {
            p.f().y(o.o);
        } else {
            p.f().e(o.o, value);
        }
    }

    @Override
    public void realmSet$activityId(String value) {
        // activityId rejects null in both paths with IllegalArgumentException, before anything is
        // written.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activityId' to null.");
                }
                row.i().Z(o.e, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'activityId' to null.");
        }
        p.f().e(o.e, value);
    }

    @Override
    public void realmSet$answeredAt(Date value) {
        // answeredAt rejects null like activityId. Dates are written with S in the first path and
        // F in the second.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answeredAt' to null.");
                }
                row.i().S(o.d, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answeredAt' to null.");
        }
        p.f().F(o.d, value);
    }

    @Override
    public void realmSet$choiceId(int value) {
        // int setters have no null case and write with W in the first path and p in the second.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.h, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.h, value);
    }

    @Override
    public void realmSet$choiceKey(String value) {
        // choiceKey accepts null and follows the same two paths as activityCategoryKey.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.r, row.d(), true);
                } else {
                    row.i().Z(o.r, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.r);
        } else {
            p.f().e(o.r, value);
        }
    }

    @Override
    public void realmSet$choiceSetSectionId(int value) {
        // Same int write path as choiceId, for column g.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.g, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.g, value);
    }

    @Override
    public void realmSet$choiceSetSectionKey(String value) {
        // Nullable string setter for column q, with the same structure as the other key fields.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.q, row.d(), true);
                } else {
                    row.i().Z(o.q, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.q);
        } else {
            p.f().e(o.q, value);
        }
    }

    @Override
    public void realmSet$comboItemId(int value) {
        // Same int write path, for column i.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.i, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.i, value);
    }

    @Override
    public void realmSet$comboItemKey(String value) {
        // Nullable string setter for column s.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.s, row.d(), true);
                } else {
                    row.i().Z(o.s, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.s);
        } else {
            p.f().e(o.s, value);
        }
    }

    @Override
    public void realmSet$filePath(String value) {
        // Nullable string setter for column n.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.n, row.d(), true);
                } else {
                    row.i().Z(o.n, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.n);
        } else {
            p.f().e(o.n, value);
        }
    }

    @Override
    public void realmSet$fileSize(long value) {
        // The long value is written without narrowing, through W or p.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.u, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.u, value);
    }

    @Override
    public void realmSet$id(String value) {
        // When p.h() is true the call is silently ignored. Otherwise p.e().h() runs and
        // RealmException is always thrown, so id can only be given when the row is created.
        if (p.h()) {
            return;
        }
        p.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$questionId(Integer value) {
        // Null is rejected in both paths; otherwise the Integer is unboxed with intValue() before
        // it is written.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
                }
                row.i().W(o.f, row.d(), value.intValue(), true);
            }
            return;
        }
        p.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
        }
        p.f().p(o.f, value.intValue());
    }

    @Override
    public void realmSet$questionKey(String value) {
        // Nullable string setter for column p.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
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

    @Override
    public void realmSet$surveyId(int value) {
        // Int setter for column m, with the same structure as choiceId.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.m, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.m, value);
    }

    @Override
    public void realmSet$syncStatus(int value) {
        // Int setter for column l.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                row.i().W(o.l, row.d(), value, true);
            }
            return;
        }
        p.e().h();
        p.f().p(o.l, value);
    }

    @Override
    public void realmSet$type(String value) {
        // Nullable string setter for column k.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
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

    @Override
    public void realmSet$value(String value) {
        // Nullable string setter for column j. q requires this column to pass its table.G check
        // with a true result.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
                if (value == null) {
                    row.i().X(o.j, row.d(), true);
                } else {
                    row.i().Z(o.j, row.d(), value, true);
                }
            }
            return;
        }
        p.e().h();
        if (value == null) {
            p.f().y(o.j);
        } else {
            p.f().e(o.j, value);
        }
    }

    @Override
    public void realmSet$visitId(String value) {
        // Nullable string setter for column t, the last string column.
        if (p.h()) {
            if (p.c()) {
                io.realm.internal.n row = p.f();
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

    @Override
    public String toString() {
        // Returns the literal "Invalid object" when g1.isValid(this) is false, before any getter
        // touches the row.
        if (!g1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Answer = proxy[");
        stringBuilder.append("{id:");
        // Each string field is read twice, once for the null test and once for the value. A null
        // is printed as "null", the same text StringBuilder gives for a null object.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answeredAt:");
        // Date and numeric fields are appended directly. A Date is printed with its own toString,
        // and questionId through the Integer returned by its getter.
        stringBuilder.append(realmGet$answeredAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceSetSectionId:");
        stringBuilder.append(realmGet$choiceSetSectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceId:");
        stringBuilder.append(realmGet$choiceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboItemId:");
        stringBuilder.append(realmGet$comboItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategoryKey:");
        stringBuilder.append(realmGet$activityCategoryKey() != null ? realmGet$activityCategoryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionKey:");
        stringBuilder.append(realmGet$questionKey() != null ? realmGet$questionKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceSetSectionKey:");
        stringBuilder.append(realmGet$choiceSetSectionKey() != null ? realmGet$choiceSetSectionKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceKey:");
        stringBuilder.append(realmGet$choiceKey() != null ? realmGet$choiceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboItemKey:");
        stringBuilder.append(realmGet$comboItemKey() != null ? realmGet$comboItemKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        // The output is "Answer = proxy[" followed by one "{name:value}" group per field, in field
        // order and separated by commas, then a closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
