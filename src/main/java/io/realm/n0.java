/*
 * Realm proxy that stores ProjectSettings objects in a table row. Its accessors read and write
 * three columns, a ProjectTheme link list, a boolean and an int, through proxyState, which d()
 * binds to the realm and row of the current object context. Column indices live in the nested a,
 * which p() builds while checking that the stored table matches the expected three-column layout.
 * The static helpers insert a row, copy an object into a realm or make a detached copy down to a
 * depth limit. Each takes an identity cache so that an object met twice maps to one result. m()
 * registers the schema, calling p0.m first when no ProjectTheme entry exists.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ProjectSettings;
import co.galnotor.shark.domain.entities.ProjectTheme;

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
 * Extends ProjectSettings and redefines its realmGet$/realmSet$ methods, so field access goes to
 * the bound row instead of Java fields.
 */
public class n0 extends ProjectSettings
    implements RealmObjectProxy, o0 {

    /**
     * The three persisted field names; Collections.unmodifiableList makes any add or remove on
     * this shared static list throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("themes");
        fieldNames.add("enforcedGridview");
        fieldNames.add("geofenceInterval");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this realm's ProjectSettings table, taken from the object context in d();
     * null until d() runs.
     */
    private a columnInfo;
    private ProxyState<ProjectSettings> proxyState;
    /**
     * Wrapper for the themes link list, built on the first realmGet$themes call and reused after
     * that, so repeated calls return the same RealmList instance.
     */
    private RealmList<ProjectTheme> themesCache;

    n0() {
        proxyState.o();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void d() {
        // Returning early when already bound keeps a second call from replacing the proxyState
        // that is in use.
        if (proxyState != null)
            return;

        // The column info and all four values handed to proxyState below come from this one
        // context object.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        columnInfo = (a) objectContext.c();
        proxyState = new ProxyState<ProjectSettings>(this);
        proxyState.q(objectContext.e());
        proxyState.r(objectContext.f());
        proxyState.n(objectContext.b());
        proxyState.p(objectContext.d());
    }

    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public boolean realmGet$enforcedGridview() {
        proxyState.e().h();
        return proxyState.f().l(columnInfo.d);
    }

    public void realmSet$enforcedGridview(boolean value) {
        // There are two write paths. When proxyState.h() is true, the value goes through the row's
        // table with the row index d(), and the write is skipped entirely if proxyState.c() is
        // false. Otherwise proxyState.e().h() runs first and the row writes column d directly.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.d, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.d, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$geofenceInterval() {
        proxyState.e().h();
        // The column is read as a long and narrowed with an int cast, which keeps only the low 32
        // bits; a stored 4294967297 comes back as 1.
        return (int) proxyState.f().m(columnInfo.e);
    }

    public void realmSet$geofenceInterval(int value) {
        // Same two-path write as realmSet$enforcedGridview, aimed at column e.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.e, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.e, value);
        }
    }

    public RealmList<ProjectTheme> realmGet$themes() {
        proxyState.e().h();
        // use the cached value if available
        if (themesCache != null) {
            return themesCache;
        } else {
            // The LinkView comes from column c of the bound row and is wrapped together with
            // ProjectTheme.class and proxyState.e().
            LinkView linkView = proxyState.f().k(columnInfo.c);
            themesCache = new RealmList<ProjectTheme>(ProjectTheme.class, linkView, proxyState.e());
            return themesCache;
        }
    }

    public void realmSet$themes(RealmList<ProjectTheme> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When proxyState.d() contains "themes", the setter returns without writing, so the
            // existing links stay as they are.
            if (proxyState.d().contains("themes")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.u()) {
                // This path casts proxyState.e() to Realm. A null item or an already managed item
                // is kept as it is; any other item is replaced by the result of realm.U0.
                Realm realm = (Realm) proxyState.e();
                RealmList<ProjectTheme> original = value;
                value = new RealmList<ProjectTheme>();
                for (ProjectTheme item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.U0(item));
                    }
                }
            }
        }

        proxyState.e().h();
        LinkView links = proxyState.f().k(columnInfo.c);
        // Existing links are cleared first, so the call replaces the whole list; a null value
        // therefore leaves the list empty rather than untouched.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked one at a time as they are added, so when one fails, the
            // elements before it are already linked. The realm check compares instances with !=,
            // so an element from a different Realm instance on the same file is still rejected.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores the target's row index, taken from the element's bound row.
            links.a(((RealmObjectProxy) linkedObject).e().f().d());
        }
    }

    @SuppressWarnings("all")
    public static String n() {
        // Returns the fixed table name, the same string p() checks with sharedRealm.Z and opens
        // with sharedRealm.O.
        return "class_ProjectSettings";
    }

    @SuppressWarnings("all")
    public static a p(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validates the stored table against the model and throws RealmMigrationNeededException on
        // the first mismatch. The checks run in order: the table exists, the column count, the
        // primary key, then each field's presence, type and nullability.
        if (!sharedRealm.Z("class_ProjectSettings")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProjectSettings' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_ProjectSettings");
        final long columnCount = table.r();
        // Three columns is the expected layout. Fewer always throws; more is logged when
        // allowExtraColumns is true and thrown otherwise. For example, five columns pass with only
        // a log line when extra columns are allowed.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the field checks below work by name, not by column
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Column indices are resolved before the field checks because the list-target and
        // nullability checks need them.
        final a columnInfo = new a(sharedRealm, table);

        // Throws when table.C() is true, naming the column at index table.x() in the message.
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }

        if (!columnTypes.containsKey("themes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'themes'");
        }
        if (columnTypes.get("themes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ProjectTheme' for field 'themes'");
        }
        if (!sharedRealm.Z("class_ProjectTheme")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ProjectTheme' for field 'themes'");
        }
        Table themeTable = sharedRealm.O("class_ProjectTheme");
        // The target table of the themes column (table.v on column c) must match the ProjectTheme
        // table; otherwise the message names both tables.
        if (!table.v(columnInfo.c).D(themeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'themes': '" + table.v(columnInfo.c).w() + "' expected - was '" + themeTable.w() + "'");
        }

        if (!columnTypes.containsKey("enforcedGridview")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'enforcedGridview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enforcedGridview") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'enforcedGridview' in existing Realm file.");
        }
        // Primitive boolean and int fields cannot hold null, so a column that table.G reports as
        // nullable is rejected for both fields.
        if (table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'enforcedGridview' does support null values in the existing Realm file. Use corresponding boxed type for field 'enforcedGridview' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("geofenceInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceInterval") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'geofenceInterval' in existing Realm file.");
        }
        if (table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceInterval' does support null values in the existing Realm file. Use corresponding boxed type for field 'geofenceInterval' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static long o(Realm realm, ProjectSettings object, Map<RealmModel, Long> cache) {
        // An object already bound to a realm with the same path is not inserted again; its
        // existing row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(ProjectSettings.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(ProjectSettings.class);
        // A new row is created, and its index is put in cache before the themes are written, so
        // the cache handed to p0.o already holds this object.
        long rowIndex = OsObject.c(realm.t, table);
        cache.put(object, rowIndex);
        // The new row's link list is cleared and refilled; each theme uses its cached row index
        // when one is present and p0.o's result otherwise.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<ProjectTheme> themesList = object.realmGet$themes();
        if (themesList != null) {
            for (ProjectTheme themesItem : themesList) {
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    cacheItemIndexthemes = p0.o(realm, themesItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexthemes);
            }
        }
        // The scalars are written straight through the native table pointer, with a final false
        // argument, instead of through the proxy setters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$enforcedGridview(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$geofenceInterval(), false);
        return rowIndex;
    }

    public static ProjectSettings l(ProjectSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or when currentDepth already exceeds maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ProjectSettings) cachedObject.b;
            } else {
                unmanagedObject = (ProjectSettings) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        if (currentDepth == maxDepth) {
            // set the null to field for the boundary of max depth.
            unmanagedObject.realmSet$themes(null);
        } else {
            // Below the limit, each theme is copied by p0.l at depth currentDepth + 1 into a fresh
            // list, which is attached to the copy before it is filled.
            RealmList<ProjectTheme> managedthemesList = realmObject.realmGet$themes();
            RealmList<ProjectTheme> unmanagedthemesList = new RealmList<ProjectTheme>();
            unmanagedObject.realmSet$themes(unmanagedthemesList);
            int nextDepth = currentDepth + 1;
            int size = managedthemesList.size();
            for (int i = 0; i < size; i++) {
                ProjectTheme item = managedthemesList.get(i);
                ProjectTheme cacheItemthemes = p0.l(item, nextDepth, maxDepth, cache);
                unmanagedthemesList.add(cacheItemthemes);
            }
        }
        // Scalar fields are copied at every depth, including at maxDepth where themes is null.
        unmanagedObject.realmSet$enforcedGridview(realmObject.realmGet$enforcedGridview());
        unmanagedObject.realmSet$geofenceInterval(realmObject.realmGet$geofenceInterval());
        return unmanagedObject;
    }

    public static ProjectSettings i(Realm realm, ProjectSettings realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this pass returns its earlier copy, so a source met twice
        // maps to one new object.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ProjectSettings) cachedRealmObject;
        }
        // realm.c1 creates the new object, which is cached before the themes are copied so that
        // nested copies given this cache can find it.
        ProjectSettings realmObject_IWithCopyOrOverrideValues = (ProjectSettings) realm.c1(ProjectSettings.class, false, Collections.emptyList());
        cache.put(realmObject, (RealmObjectProxy) realmObject_IWithCopyOrOverrideValues);
        RealmList<ProjectTheme> themesList = realmObject.realmGet$themes();
        if (themesList != null) {
            RealmList<ProjectTheme> themesRealmList = realmObject_IWithCopyOrOverrideValues.realmGet$themes();
            // Each theme is taken from the cache or copied with p0.k, then appended to the new
            // object's own list.
            for (int i = 0; i < themesList.size(); i++) {
                ProjectTheme themesItem = themesList.get(i);
                ProjectTheme cachethemes = (ProjectTheme) cache.get(themesItem);
                if (cachethemes != null) {
                    themesRealmList.add(cachethemes);
                } else {
                    themesRealmList.add(p0.k(realm, themesItem, update, cache));
                }
            }
        }
        realmObject_IWithCopyOrOverrideValues.realmSet$enforcedGridview(realmObject.realmGet$enforcedGridview());
        realmObject_IWithCopyOrOverrideValues.realmSet$geofenceInterval(realmObject.realmGet$geofenceInterval());
        return realmObject_IWithCopyOrOverrideValues;
    }

    public static ProjectSettings k(Realm realm, ProjectSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects an object whose realm has a different q from this realm; the message describes
        // such objects as coming from other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).e().e();
            if (otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already bound to a realm at the same path is returned as it is; nothing is
        // copied and update has no effect.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        Object cachedRealmObject = cache.get(object);
        // Otherwise the cache is checked and, on a miss, i() does the copy with update passed
        // through unchanged.
        if (cachedRealmObject != null) {
            return (ProjectSettings) cachedRealmObject;
        } else {
            return i(realm, object, update, cache);
        }
    }

    public static RealmObjectSchema m(RealmSchema realmSchema) {
        // Creates the ProjectSettings entry only once; later calls return the existing schema from
        // realmSchema.e.
        if (!realmSchema.c("ProjectSettings")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("ProjectSettings");
            // p0.m is called when ProjectTheme is absent because the themes list below looks up
            // ProjectTheme with realmSchema.e.
            if (!realmSchema.c("ProjectTheme")) {
                p0.m(realmSchema);
            }
            realmObjectSchema.a("themes", RealmFieldType.LIST, realmSchema.e("ProjectTheme"));
            realmObjectSchema.b("enforcedGridview", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("geofenceInterval", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.e("ProjectSettings");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality requires the exact class n0, so a plain ProjectSettings or any subclass is
        // never equal to a proxy.
        if (o == null || n0.class != o.getClass()) return false;
        n0 aProjectSettings = (n0)o;

        // Two proxies are equal when realm path, table name and row index all match; a null path
        // or name equals only another null.
        String realmName = proxyState.e().getPath();
        String otherRealmName = aProjectSettings.proxyState.e().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aProjectSettings.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.f().d() == aProjectSettings.proxyState.f().d();

    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        // Combines the same three values that equals compares, using 17 and 31, so equal proxies
        // hash alike; the row index is folded by XOR of its high and low 32 bits.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectSettings = proxy[");
        stringBuilder.append("{themes:");
        // The list is shown by size only, e.g. ProjectSettings =
        // proxy[{themes:RealmList<ProjectTheme>[2]},{enforcedGridview:true},{geofenceInterval:30}].
        stringBuilder.append("RealmList<ProjectTheme>[").append(realmGet$themes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enforcedGridview:");
        stringBuilder.append(realmGet$enforcedGridview());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceInterval:");
        stringBuilder.append(realmGet$geofenceInterval());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column indices of the ProjectSettings table.
    static final class a extends ColumnInfo {
        /**
         * c, d and e hold the column indices of themes, enforcedGridview and geofenceInterval,
         * resolved by name and expected type in the constructor.
         */
        long c;
        long d;
        long e;

        a(SharedRealm sharedRealm, Table table) {
            // Passes the column count 3 to ColumnInfo; each b call looks up one column by its name
            // and expected field type.
            super(3);
            this.c = b(table, "themes", RealmFieldType.LIST);
            this.d = b(table, "enforcedGridview", RealmFieldType.BOOLEAN);
            this.e = b(table, "geofenceInterval", RealmFieldType.INTEGER);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Copies all three column indices from src to dst; both must be instances of a, or the
            // casts throw ClassCastException.
            final a src_ = (a) src;
            final a dst_ = (a) dst;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
        }

        /**
         * The base copies its own state first, then d copies c, d and e from src.
         */
        a(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }
}
