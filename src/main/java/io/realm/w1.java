/*
 * Maps the Route model onto its storage table. Static methods build the schema, check an existing
 * table against five expected columns, and copy Route objects into or out of storage, while each
 * instance reads and writes one stored row through its proxy state. Column indices live in the
 * nested class a, which p builds from the table and d copies between instances. Copies walk the
 * stores list and hand each Store to the matching static method of k2, sharing one cache map so an
 * object reached twice is copied once. An instance needs d() to run before any accessor, equals or
 * hashCode, since those all dereference the proxyState and columnInfo that d() fills in.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Store;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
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
 * Realm proxy for {@link Route}: reads and writes the fields of a managed Route through its row.
 */
public class w1 extends Route
    implements io.realm.internal.RealmObjectProxy, x1 {

    /**
     * Holds the five persisted field names in the same order as the columns that m adds and that
     * class a looks up.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("key");
        fieldNames.add("updatedAt");
        fieldNames.add("stores");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table; null until d() runs.
     */
    private a columnInfo;
    /**
     * Read by every accessor; it is null until d() runs, and d() relies on that null to set it up
     * only once.
     */
    private ProxyState<Route> proxyState;
    /**
     * Built on the first realmGet$stores call and returned by every later call, so callers share
     * one RealmList instance.
     */
    private RealmList<Store> storesList;

    w1() {
        proxyState.o();
    }

    // Creates a managed copy of the given object, reusing already copied stores from the cache.
    public static Route i(Realm realm, Route newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // The cache maps source objects to the copies already made, so shared or cyclic references
        // resolve to a single copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }
        Route realmObject = (Route) realm.c1(Route.class, false, Collections.<String>emptyList());
        // Registered before any field is copied, so a store list that leads back to this same
        // Route finds this copy instead of recursing without end.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());

        // A null source list leaves the new list empty. Items already in the cache are linked as
        // they are; the rest go to k2.k with the same update flag and cache.
        RealmList<Store> storesList = newObject.realmGet$stores();
        if (storesList != null) {
            RealmList<Store> managedStoresList = realmObject.realmGet$stores();
            for (int i = 0; i < storesList.size(); i++) {
                Store storesItem = storesList.get(i);
                Store cacheStores = (Store) cache.get(storesItem);
                if (cacheStores != null) {
                    managedStoresList.add(cacheStores);
                } else {
                    managedStoresList.add(k2.k(realm, storesItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    // Returns the object itself if this Realm already manages it, otherwise a managed copy.
    public static Route k(Realm realm, Route object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A proxy whose realm differs from this one, compared through their q fields, is rejected
        // before anything is copied.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).e().e() != null
                && ((io.realm.internal.RealmObjectProxy) object).e().e().q != realm.q) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object backed by a Realm with the same path needs no copy and is returned as is.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).e().e() != null
                && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache is consulted before i makes a fresh copy, so within one call tree each source
        // object is copied at most once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Route) cachedRealmObject;
        }
        return i(realm, object, update, cache);
    }

    // Creates an unmanaged copy of the object down to the given depth.
    public static Route l(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null. For example, with
        // currentDepth 0 and maxDepth 0 the simple fields are copied and stores is set to null.
        // With maxDepth 1 each store is passed to k2.l at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        // A new entry is added if the object wasn't already in there.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        Route unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new Route();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached object has an equal or lower depth, return the object
            if (currentDepth >= cacheData.a) {
                return (Route) cacheData.b;
            }
            unmanagedObject = (Route) cacheData.b;
            cacheData.a = currentDepth;
        }
        // Deep copy of all simple fields.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of stores
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$stores(null);
        } else {
            RealmList<Store> managedstoresList = realmObject.realmGet$stores();
            RealmList<Store> unmanagedstoresList = new RealmList<Store>();
            unmanagedObject.realmSet$stores(unmanagedstoresList);
            int nextDepth = currentDepth + 1;
            // The managed list is read whole by index, and each element goes one level deeper
            // through k2.l, sharing the same cache.
            int size = managedstoresList.size();
            for (int i = 0; i < size; i++) {
                Store item = k2.l(managedstoresList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoresList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Returns the schema of the Route class, creating it (and the Store class) if missing.
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        // An existing Route schema is returned without checking its fields.
        if (realmSchema.c("Route")) {
            return realmSchema.e("Route");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.d("Route");
        // The four simple fields are added as STRING or DATE, each with the same three false
        // flags.
        realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("updatedAt", RealmFieldType.DATE, false, false, false);
        // The stores link needs the Store schema to exist first, so k2.m is called when it is
        // missing.
        if (!realmSchema.c("Store")) {
            k2.m(realmSchema);
        }
        realmObjectSchema.a("stores", RealmFieldType.LIST, realmSchema.e("Store"));
        return realmObjectSchema;
    }

    // Writes the object into a new row of the Route table and returns the row index.
    public static long o(Realm realm, Route object, Map<RealmModel, Long> cache) {
        // An object already backed by a Realm with this path is not written again; the row index
        // read from its proxy state is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).e().e() != null
                && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(Route.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(Route.class);
        // A new row is created, and its index is cached before the fields and list are written, so
        // a store list that refers back to this object links to this row.
        long rowIndex = OsObject.c(realm.t, table);
        cache.put(object, rowIndex);
        String titleValue = object.realmGet$title();
        // Null values are written as explicit nulls, so each of the four simple columns of the new
        // row is set either way.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String displayNameValue = object.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String keyValue = object.realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Date updatedAtValue = object.realmGet$updatedAt();
        if (updatedAtValue != null) {
            // Dates are stored by their getTime() value, in milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // The link list is cleared before it is filled. A store missing from the cache is first
        // written through k2.o, and the row index that call returns is what gets linked.
        long storesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.g, rowIndex);
        LinkView.nativeClear(storesNativeLinkViewPtr);
        RealmList<Store> storesList = object.realmGet$stores();
        if (storesList != null) {
            for (Store storesItem : storesList) {
                Long cacheItemIndex = cache.get(storesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = k2.o(realm, storesItem, cache);
                }
                LinkView.nativeAdd(storesNativeLinkViewPtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    // Checks that the Route table in the file matches this model and returns its column indices.
    public static a p(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order: the table exists, then the column count, then for each
        // field its presence, its type and the G check on its column. The first failure throws
        // RealmMigrationNeededException.
        if (!sharedRealm.Z("class_Route")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'Route' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Route");
        final long columnCount = table.r();
        // Fewer than five columns always fails. More than five fails unless allowExtraColumns is
        // set, in which case the count is only logged. With 7 columns and allowExtraColumns true,
        // the checks go on and the two extra columns are merely recorded in columnTypes.
        if (columnCount != 5L) {
            if (columnCount < 5L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 5 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, so the later checks find fields by name and do not
        // depend on column order.
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }
        final a columnInfo = new a(sharedRealm, table);
        // Throws when table.C() is true, naming the column at index table.x() in the message.
        if (table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key defined for field " + table.t(table.x()) + " was removed.");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.G(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.G(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
        }
        if (!table.G(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // The stores column must exist, be of type LIST, and the class_Store table must be present
        // before its link target can be compared.
        if (!columnTypes.containsKey("stores")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stores'");
        }
        if (columnTypes.get("stores") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Store' for field 'stores'");
        }
        if (!sharedRealm.Z("class_Store")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Store' for field 'stores'");
        }
        Table storeTable = sharedRealm.O("class_Store");
        // The target of column g is compared with the class_Store table through D. On a mismatch
        // the message names both tables by w().
        if (!table.v(columnInfo.g).D(storeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid RealmList type for field 'stores': '" + table.v(columnInfo.g).w() + "' expected - was '"
                    + storeTable.w() + "'");
        }
        // Returned only after every check has passed.
        return columnInfo;
    }

    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        columnInfo = (a) objectContext.c();
        proxyState = new ProxyState<Route>(this);
        proxyState.q(objectContext.e());
        proxyState.r(objectContext.f());
        proxyState.n(objectContext.b());
        proxyState.p(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Every getter calls proxyState.e().h() before touching the row.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.c);
    }

    @Override
    public void realmSet$title(String value) {
        // When proxyState.h() is true, the value is written straight to the table with a final
        // argument of true, and the method returns. In that branch, if proxyState.c() is false,
        // the value is dropped with no error. Otherwise the row itself is updated, with null
        // routed to y and other values to e.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.c, row.d(), true);
            } else {
                row.i().Z(columnInfo.c, row.d(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.c);
        } else {
            proxyState.f().e(columnInfo.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.d);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same two-path write as realmSet$title, on column d.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.d, row.d(), true);
            } else {
                row.i().Z(columnInfo.d, row.d(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.d);
        } else {
            proxyState.f().e(columnInfo.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.e);
    }

    @Override
    public void realmSet$key(String value) {
        // Same two-path write as realmSet$title, on column e.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.e, row.d(), true);
            } else {
                row.i().Z(columnInfo.e, row.d(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.e);
        } else {
            proxyState.f().e(columnInfo.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        proxyState.e().h();
        // The s check on the column comes first and returns null when it is true, so r is only
        // read otherwise.
        if (proxyState.f().s(columnInfo.f)) {
            return null;
        }
        return (java.util.Date) proxyState.f().r(columnInfo.f);
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.f, row.d(), true);
            } else {
                // Dates are written with S in the table path and F in the row path, where the
                // string setters use Z and e.
                row.i().S(columnInfo.f, row.d(), value, true);
            }
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().y(columnInfo.f);
        } else {
            proxyState.f().F(columnInfo.f, value);
        }
    }

    @Override
    public RealmList<Store> realmGet$stores() {
        proxyState.e().h();
        // use the cached value if available
        if (storesList != null) {
            return storesList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.g);
            storesList = new RealmList<Store>(Store.class, linkView, proxyState.e());
            return storesList;
        }
    }

    @Override
    public void realmSet$stores(RealmList<Store> value) {
        // In the h() branch, a field named in proxyState.d() is left alone. An unmanaged list is
        // rebuilt: each unmanaged Store is copied in through U0, while null and managed items are
        // kept as they are.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("stores")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.u()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Store> original = value;
                value = new RealmList<Store>();
                for (Store item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((Store) realm.U0(item));
                    }
                }
            }
        }
        proxyState.e().h();
        LinkView links = proxyState.f().k(columnInfo.g);
        // The stored list is cleared before any element is checked, so a null value empties it. If
        // the second of three elements fails a check, the list ends up holding only the first.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be managed, valid, and tied to the same realm object as this proxy
            // (compared by reference); otherwise IllegalArgumentException is thrown.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) linkedObject).e().e() != this.proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((io.realm.internal.RealmObjectProxy) linkedObject).e().f().d());
        }
    }

    /**
     * Matches the class_Route table name that p looks up.
     */
    public static String n() {
        return "class_Route";
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Route = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stores:");
        // The list is shown only by its size, for example RealmList<Store>[3] for three stores.
        stringBuilder.append("RealmList<Store>[").append(realmGet$stores().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares: path, table name and row index.
        // Equal proxies therefore hash alike. For row index 5 the last step adds 5 ^ 0 = 5,
        // because the upper 32 bits are zero.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class, so only another w1 can be equal.
        if (w1.class != o.getClass()) return false;

        w1 aRoute = (w1) o;

        String path = proxyState.e().getPath();
        String otherPath = aRoute.proxyState.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aRoute.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different stored object.
        if (proxyState.f().d() != aRoute.proxyState.f().d()) return false;

        return true;
    }

    /**
     * Holds the column index of each Route field: c title, d displayName, e key, f updatedAt and g
     * stores.
     */
    static final class a extends io.realm.internal.ColumnInfo {

        long c;
        long d;
        long e;
        long f;
        long g;

        a(SharedRealm sharedRealm, Table table) {
            // Passes 5 to the superclass, one per field, then looks up each index by name and
            // expected type through b.
            super(5);
            this.c = b(table, "title", RealmFieldType.STRING);
            this.d = b(table, "displayName", RealmFieldType.STRING);
            this.e = b(table, "key", RealmFieldType.STRING);
            this.f = b(table, "updatedAt", RealmFieldType.DATE);
            this.g = b(table, "stores", RealmFieldType.LIST);
        }

        /**
         * Copy constructor; the index values come only from d, so d must copy every field listed
         * above.
         */
        a(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
