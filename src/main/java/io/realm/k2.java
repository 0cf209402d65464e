/*
 * Maps the Store model onto the table class_Store, whose 19 columns are held as indices in the
 * nested class a: q checks an existing table against the expected names, types and nullability and
 * returns those indices, and m builds the schema when it is absent. Static helpers move Store data
 * in and out: k copies into an instance, overwriting through p when update is set and a row with
 * the same code exists, and otherwise creating through i. l builds a detached Store down to a
 * depth limit, and o writes every field with native table calls and returns the row index. Each
 * copy helper threads a cache map through the call, and RealmInt list elements go to b1 with that
 * same map. A k2 instance is a proxy whose getters and setters go through proxyState and
 * columnInfo, which d() sets from m.p.get() and which must be set before any accessor, equals or
 * hashCode runs.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RealmInt;
import co.galnotor.shark.domain.entities.Store;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class k2 extends Store
    implements io.realm.internal.l, l2 {

    // Column indices of the Store table.
    static final class a extends io.realm.internal.c_2 {

        /**
         * The nineteen index fields, one per column, are filled by the first constructor from the
         * table and by d when a copy is made. Every getter and setter of the proxy picks its
         * column through one of them, so a wrong index here reads or writes the wrong column
         * without any error.
         */
        long codeIndex;
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long hintIndex;
        long storeTypeIndex;
        long latitudeIndex;
        long longitudeIndex;
        long addressIndex;
        long districtIndex;
        long cityIndex;
        long stateIndex;
        long countryIndex;
        long completedCountIndex;
        long geofenceStatusIndex;
        long lastVisitUrlIndex;
        long storePoolIdsIndex;
        long extraInformationIndex;
        long realmPropertiesIndex;

        /**
         * Looks up each column by its table name and the RealmFieldType it must hold, through b
         * inherited from c_2. The names must stay in step with the strings used by q, m, o and
         * FIELD_NAMES, because each of those places spells the column out again on its own.
         */
        a(SharedRealm realm, Table table) {
            // The 19 matches the count of index fields set below, the number of names in
            // FIELD_NAMES and the exact column count that q demands.
            super(19);
            this.codeIndex = this.b(table, "code", RealmFieldType.STRING);
            this.idIndex = this.b(table, "id", RealmFieldType.INTEGER);
            this.nameIndex = this.b(table, "name", RealmFieldType.STRING);
            this.descriptionIndex = this.b(table, "description", RealmFieldType.STRING);
            this.hintIndex = this.b(table, "hint", RealmFieldType.STRING);
            this.storeTypeIndex = this.b(table, "storeType", RealmFieldType.STRING);
            this.latitudeIndex = this.b(table, "latitude", RealmFieldType.DOUBLE);
            this.longitudeIndex = this.b(table, "longitude", RealmFieldType.DOUBLE);
            this.addressIndex = this.b(table, "address", RealmFieldType.STRING);
            this.districtIndex = this.b(table, "district", RealmFieldType.STRING);
            this.cityIndex = this.b(table, "city", RealmFieldType.STRING);
            this.stateIndex = this.b(table, "state", RealmFieldType.STRING);
            this.countryIndex = this.b(table, "country", RealmFieldType.STRING);
            // The table spells this column completed_count while the Java field is
            // completedCountIndex; lookups must use the table spelling, as must geofence_status
            // and last_visit_url below.
            this.completedCountIndex = this.b(table, "completed_count", RealmFieldType.INTEGER);
            this.geofenceStatusIndex = this.b(table, "geofence_status", RealmFieldType.BOOLEAN);
            this.lastVisitUrlIndex = this.b(table, "last_visit_url", RealmFieldType.STRING);
            // storePoolIds is the only LIST column; its index is later used to reach a LinkView
            // rather than a scalar value.
            this.storePoolIdsIndex = this.b(table, "storePoolIds", RealmFieldType.LIST);
            this.extraInformationIndex = this.b(table, "extraInformation", RealmFieldType.STRING);
            this.realmPropertiesIndex = this.b(table, "realmProperties", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the source and the mutable flag go to the superclass first, then d
         * copies every index from src into this, so the copy holds the same nineteen values as its
         * source.
         */
        a(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new a(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.hintIndex = src.hintIndex;
            dst.storeTypeIndex = src.storeTypeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.addressIndex = src.addressIndex;
            dst.districtIndex = src.districtIndex;
            dst.cityIndex = src.cityIndex;
            dst.stateIndex = src.stateIndex;
            dst.countryIndex = src.countryIndex;
            dst.completedCountIndex = src.completedCountIndex;
            dst.geofenceStatusIndex = src.geofenceStatusIndex;
            dst.lastVisitUrlIndex = src.lastVisitUrlIndex;
            dst.storePoolIdsIndex = src.storePoolIdsIndex;
            dst.extraInformationIndex = src.extraInformationIndex;
            dst.realmPropertiesIndex = src.realmPropertiesIndex;
        }
    }

    /**
     * Set by d() from the context object and null before that; every getter and setter reads it
     * without a null check.
     */
    private a columnInfo;
    /**
     * Stays null until d() runs; d() treats that null as the sign to initialise, and equals,
     * hashCode and the accessors dereference it without a check.
     */
    private r0<Store> proxyState;
    /**
     * Built on the first realmGet$storePoolIds call and returned from then on, so all callers of
     * that getter share one list object per proxy.
     */
    private d1<RealmInt> storePoolIdsList;

    /**
     * Nineteen column names in the same order as the fields of a; Collections.unmodifiableList
     * makes any add or remove on the result throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("hint");
        fieldNames.add("storeType");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("address");
        fieldNames.add("district");
        fieldNames.add("city");
        fieldNames.add("state");
        fieldNames.add("country");
        fieldNames.add("completed_count");
        fieldNames.add("geofence_status");
        fieldNames.add("last_visit_url");
        fieldNames.add("storePoolIds");
        fieldNames.add("extraInformation");
        fieldNames.add("realmProperties");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initialiser, so whatever value it held when the Store constructor returned
     * is kept; this call needs it non-null at this point, otherwise it throws
     * NullPointerException.
     */
    k2() {
        this.proxyState.o();
    }

    // Creates a new managed Store from an unmanaged one and copies every field into it.
    public static Store i(w0 realm, Store newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // A source already copied in this call tree returns the managed object made for it, so a
        // Store reached twice still yields one object.
        io.realm.internal.l realmObject = cache.get(newObject);
        if(realmObject != null) {
            return (Store)realmObject;
        } else {
            // The code value is handed to b1 when the object is made, and the copying below never
            // sets code, since realmSet$code throws RealmException unless proxyState.h() is true.
            Store realmObject1 = (Store)realm.b1(Store.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
            // Registered before the list loop, so any later lookup of this same source in the
            // shared cache returns realmObject1 instead of creating a second object.
            cache.put(newObject, (io.realm.internal.l)realmObject1);
            realmObject1.realmSet$id(newObject.realmGet$id());
            realmObject1.realmSet$name(newObject.realmGet$name());
            realmObject1.realmSet$description(newObject.realmGet$description());
            realmObject1.realmSet$hint(newObject.realmGet$hint());
            realmObject1.realmSet$storeType(newObject.realmGet$storeType());
            realmObject1.realmSet$latitude(newObject.realmGet$latitude());
            realmObject1.realmSet$longitude(newObject.realmGet$longitude());
            realmObject1.realmSet$address(newObject.realmGet$address());
            realmObject1.realmSet$district(newObject.realmGet$district());
            realmObject1.realmSet$city(newObject.realmGet$city());
            realmObject1.realmSet$state(newObject.realmGet$state());
            realmObject1.realmSet$country(newObject.realmGet$country());
            realmObject1.realmSet$completed_count(newObject.realmGet$completed_count());
            realmObject1.realmSet$geofence_status(newObject.realmGet$geofence_status());
            realmObject1.realmSet$last_visit_url(newObject.realmGet$last_visit_url());
            // A null source list leaves the new object's list as it came from b1; otherwise
            // elements are appended one by one in source order.
            d1 storePoolIdsList = newObject.realmGet$storePoolIds();
            if(storePoolIdsList != null) {
                d1 storePoolIdsRealmList = realmObject1.realmGet$storePoolIds();

                for(int i = 0; i < storePoolIdsList.size(); ++i) {
                    RealmInt storePoolIdsItem = (RealmInt)storePoolIdsList.get(i);
                    // An element whose source is already a key in the cache is linked to the
                    // cached object directly instead of going through b1.k.
                    RealmInt cachestorePoolIds = (RealmInt)cache.get(storePoolIdsItem);
                    if(cachestorePoolIds != null) {
                        storePoolIdsRealmList.add(cachestorePoolIds);
                    } else {
                        // The update flag is passed on unchanged, so each element is copied under
                        // the same rule the caller asked for.
                        storePoolIdsRealmList.add(b1.k(realm, storePoolIdsItem, update, cache));
                    }
                }
            }

            // The two remaining string fields are written after the list, following the column
            // order of a.
            realmObject1.realmSet$extraInformation(newObject.realmGet$extraInformation());
            realmObject1.realmSet$realmProperties(newObject.realmGet$realmProperties());
            return realmObject1;
        }
    }

    // Copies the object into the Realm; with update set, an existing row with the same code is overwritten.
    public static Store k(w0 realm, Store object, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
        // When the source is a proxy already attached to an instance, the q value of that instance
        // must equal the target's q; otherwise IllegalArgumentException is thrown before any cache
        // lookup or write.
        if(object instanceof io.realm.internal.l && ((io.realm.internal.l)object).e().e() != null) {
            m otherRealm = ((io.realm.internal.l)object).e().e();
            if(otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        // A proxy whose instance has the same path as the target is returned as it is, with no
        // copy made and no cache entry added.
        if(object instanceof io.realm.internal.l && ((io.realm.internal.l)object).e().e() != null && ((io.realm.internal.l)object).e().e().getPath().equals(realm.getPath())) {
            return object;
        } else {
            // The context from m.p.get() is only filled in the update branch below and has a()
            // called on it in that branch's finally block.
            m.e_2 objectContext = m.p.get();
            // A source already handled in this call returns the earlier result, which keeps copies
            // of shared objects single.
            Object realmObject = (io.realm.internal.l)cache.get(object);
            if(realmObject != null) {
                return (Store)realmObject;
            } else {
                k2 realmObject1 = null;
                // canUpdate starts equal to update and turns false when no existing row has the
                // code, so an update request for a new code falls back to plain creation through
                // i.
                boolean canUpdate = update;
                if(update) {
                    Table table = realm.n1(Store.class);
                    long pkColumnIndex = table.x();
                    long rowIndex = -1L;
                    // A null code is searched for with table.m and a non-null one with table.n; in
                    // both cases -1 means no row matched.
                    String value = object.realmGet$code();
                    if(value == null) {
                        rowIndex = table.m(pkColumnIndex);
                    } else {
                        rowIndex = table.n(pkColumnIndex, value);
                    }

                    if(rowIndex == -1L) {
                        canUpdate = false;
                    } else {
                        // g fills the context with the found row before new k2() runs, and d()
                        // reads the same m.p.get() object to set columnInfo and proxyState; the
                        // finally block calls a() whether or not construction succeeds.
                        try {
                            objectContext.g(realm, table.A(rowIndex), realm.u_2.f(Store.class), false, Collections.<String>emptyList());
                            realmObject1 = new k2();
                            // The new proxy is cached under the source before p runs, so any later
                            // lookup of this source in the same call gets this proxy.
                            cache.put(object, realmObject1);
                        } finally {
                            objectContext.a();
                        }
                    }
                }

                // Example: update true and code S1 found sends the row to p, which overwrites it
                // with the source's fields; update true and S1 absent goes to i with update still
                // true, which i passes to b1.k for list elements; update false goes to i with no
                // lookup at all.
                return canUpdate?p(realm, realmObject1, object, cache):i(realm, object, update, cache);
            }
        }
    }

    // Builds an unmanaged copy of a Store, following links up to maxDepth.
    public static Store l(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
        // Returns null past maxDepth and for a null source. With maxDepth 0 and currentDepth 0 the
        // Store's own fields are copied but its list is set to null.
        if(currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // The cache entry records in its field a the depth at which the copy was made and
            // holds the copy in b.
            io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
            Store unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new Store();
                cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already had at least as many levels
                // filled, so it is returned as is; example: cached at depth 1 and met again at
                // depth 2, it comes back unchanged.
                if(currentDepth >= cachedObject.a) {
                    return (Store)cachedObject.b;
                }

                // Otherwise the earlier copy was made deeper, so it is refilled from here and its
                // recorded depth lowered, letting the list reach further; example: cached at depth
                // 2 with maxDepth 2, its list was null, and met at depth 1 it now gets elements
                // built at depth 2.
                unmanagedObject = (Store)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$code(realmObject.realmGet$code());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$hint(realmObject.realmGet$hint());
            unmanagedObject.realmSet$storeType(realmObject.realmGet$storeType());
            unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
            unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
            unmanagedObject.realmSet$address(realmObject.realmGet$address());
            unmanagedObject.realmSet$district(realmObject.realmGet$district());
            unmanagedObject.realmSet$city(realmObject.realmGet$city());
            unmanagedObject.realmSet$state(realmObject.realmGet$state());
            unmanagedObject.realmSet$country(realmObject.realmGet$country());
            unmanagedObject.realmSet$completed_count(realmObject.realmGet$completed_count());
            unmanagedObject.realmSet$geofence_status(realmObject.realmGet$geofence_status());
            unmanagedObject.realmSet$last_visit_url(realmObject.realmGet$last_visit_url());
            // At the limit the list is set to null rather than to an empty list; an empty list
            // here instead means the source list had no elements.
            if(currentDepth == maxDepth) {
                unmanagedObject.realmSet$storePoolIds(null);
            } else {
                d1 managedstorePoolIdsList = realmObject.realmGet$storePoolIds();
                // The new list is attached before it is filled, and each element comes from b1.l
                // one level deeper with the same cache.
                d1<RealmInt> unmanagedstorePoolIdsList = new d1<RealmInt>();
                unmanagedObject.realmSet$storePoolIds(unmanagedstorePoolIdsList);
                int nextDepth = currentDepth + 1;
                // The size is read once from the source list before the loop starts.
                int size = managedstorePoolIdsList.size();

                for(int i = 0; i < size; ++i) {
                    RealmInt item = b1.l((RealmInt)managedstorePoolIdsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedstorePoolIdsList.add(item);
                }
            }

            unmanagedObject.realmSet$extraInformation(realmObject.realmGet$extraInformation());
            unmanagedObject.realmSet$realmProperties(realmObject.realmGet$realmProperties());
            return unmanagedObject;
        }
    }

    // Overwrites the fields of a managed Store with those of newObject.
    static Store p(w0 realm, Store realmObject, Store newObject, Map<RealmModel, io.realm.internal.l> cache) {
        // p rewrites every field except code, which stays the key that matched the row in k.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$hint(newObject.realmGet$hint());
        realmObject.realmSet$storeType(newObject.realmGet$storeType());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$district(newObject.realmGet$district());
        realmObject.realmSet$city(newObject.realmGet$city());
        realmObject.realmSet$state(newObject.realmGet$state());
        realmObject.realmSet$country(newObject.realmGet$country());
        realmObject.realmSet$completed_count(newObject.realmGet$completed_count());
        realmObject.realmSet$geofence_status(newObject.realmGet$geofence_status());
        realmObject.realmSet$last_visit_url(newObject.realmGet$last_visit_url());
        // The source list is read before the target list is touched, so the target's clear below
        // cannot affect what is copied even when both come from distinct objects.
        d1 storePoolIdsList = newObject.realmGet$storePoolIds();
        d1 storePoolIdsRealmList = realmObject.realmGet$storePoolIds();
        // clear runs before the refill, so afterwards the target holds only the source's elements
        // in source order; a null source list leaves it empty.
        storePoolIdsRealmList.clear();
        if(storePoolIdsList != null) {
            for(int i = 0; i < storePoolIdsList.size(); ++i) {
                RealmInt storePoolIdsItem = (RealmInt)storePoolIdsList.get(i);
                RealmInt cachestorePoolIds = (RealmInt)cache.get(storePoolIdsItem);
                if(cachestorePoolIds != null) {
                    storePoolIdsRealmList.add(cachestorePoolIds);
                } else {
                    // Elements not yet in the cache go to b1.k with update fixed to true, whatever
                    // the original caller of k passed.
                    storePoolIdsRealmList.add(b1.k(realm, storePoolIdsItem, true, cache));
                }
            }
        }

        realmObject.realmSet$extraInformation(newObject.realmGet$extraInformation());
        realmObject.realmSet$realmProperties(newObject.realmGet$realmProperties());
        return realmObject;
    }

    // Checks that the table in the Realm file matches the Store model and returns its column indices.
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first failure throws RealmMigrationNeededException:
        // the table exists, the column count, the primary key on code, then each field for
        // presence, type and nullability, ending with the link target of storePoolIds.
        if(!sharedRealm.Z("class_Store")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The \'Store\' class is missing from the schema for this Realm.");
        } else {
            // The table is opened through O only after Z has confirmed class_Store is present.
            Table table = sharedRealm.O("class_Store");
            long columnCount = table.r();
            // Exactly 19 columns passes silently; fewer always fails; more fails unless
            // allowExtraColumns is true, in which case the count is logged and checking goes on.
            // Example: 21 columns with allowExtraColumns true logs expected 19 but was 21 and
            // continues.
            if(columnCount != 19L) {
                if(columnCount < 19L) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
                }

                if(!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
                }

                // The count is boxed into an Object array to fill the %1$d placeholder of the log
                // message.
                RealmLog.a("Field count is more than expected - expected 19 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            }

            // The map is keyed by t(column) and holds u(column) for each column from 0 to
            // columnCount - 1; the checks below look it up by field name and compare the value
            // with RealmFieldType constants.
            Map columnTypes = new HashMap();

            for(long columnInfo = 0L; columnInfo < columnCount; ++columnInfo) {
                columnTypes.put(table.t(columnInfo), table.u(columnInfo));
            }

            // The a built here supplies the indices used by the primary key and G checks, and is
            // the value returned once every check passes.
            a columnInfo1 = new a(sharedRealm, table);
            // The table must report a primary key through C, and x must point at the same column
            // as codeIndex; either failure throws before any field is checked.
            if(!table.C()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field \'code\' in existing Realm file. @PrimaryKey was added.");
            }

            if(table.x() != columnInfo1.codeIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field code");
            }

            // Presence is tested before type for each field, so a missing column gets the Missing
            // field message instead of a type message, since get would return null and fail the
            // type comparison too.
            if(!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'code\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("code") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'code\' in existing Realm file.");
            }

            // For code, G must return true, otherwise the does not support null values message is
            // thrown; the next check then requires E on the column that s finds for code.
            if(!table.G(columnInfo1.codeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field \'code\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }

            if(!table.E(table.s("code"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field \'code\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }

            if(!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'id\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'int\' for field \'id\' in existing Realm file.");
            }

            // id, latitude, longitude and completed_count fail when G returns true, while every
            // string column and geofence_status fail when G returns false.
            if(table.G(columnInfo1.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'id\' does support null values in the existing Realm file. Use corresponding boxed type for field \'id\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'name\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'name\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'name\' is required. Either set @Required to field \'name\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'description\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'description\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'description\' is required. Either set @Required to field \'description\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("hint")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'hint\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("hint") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'hint\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.hintIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'hint\' is required. Either set @Required to field \'hint\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("storeType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'storeType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("storeType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'storeType\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.storeTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'storeType\' is required. Either set @Required to field \'storeType\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("latitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'latitude\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'double\' for field \'latitude\' in existing Realm file.");
            }

            if(table.G(columnInfo1.latitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'latitude\' does support null values in the existing Realm file. Use corresponding boxed type for field \'latitude\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("longitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'longitude\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'double\' for field \'longitude\' in existing Realm file.");
            }

            if(table.G(columnInfo1.longitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'longitude\' does support null values in the existing Realm file. Use corresponding boxed type for field \'longitude\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("address")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'address\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("address") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'address\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.addressIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'address\' is required. Either set @Required to field \'address\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("district")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'district\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("district") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'district\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.districtIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'district\' is required. Either set @Required to field \'district\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("city")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'city\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("city") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'city\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.cityIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'city\' is required. Either set @Required to field \'city\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("state")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'state\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("state") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'state\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.stateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'state\' is required. Either set @Required to field \'state\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("country")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'country\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("country") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'country\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.countryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'country\' is required. Either set @Required to field \'country\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("completed_count")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'completed_count\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("completed_count") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'int\' for field \'completed_count\' in existing Realm file.");
            }

            if(table.G(columnInfo1.completedCountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'completed_count\' does support null values in the existing Realm file. Use corresponding boxed type for field \'completed_count\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("geofence_status")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'geofence_status\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("geofence_status") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'Boolean\' for field \'geofence_status\' in existing Realm file.");
            }

            // geofence_status is read back as a nullable Boolean by realmGet$geofence_status,
            // which fits this check requiring G to return true.
            if(!table.G(columnInfo1.geofenceStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'geofence_status\' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field \'geofence_status\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("last_visit_url")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'last_visit_url\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("last_visit_url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'last_visit_url\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.lastVisitUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'last_visit_url\' is required. Either set @Required to field \'last_visit_url\' or migrate using RealmObjectSchema.setNullable().");
            }

            // storePoolIds must exist with type LIST, class_RealmInt must exist in the same file,
            // and the table that v returns for the column must satisfy D against the RealmInt
            // table.
            if(!columnTypes.containsKey("storePoolIds")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'storePoolIds\'");
            }

            if(columnTypes.get("storePoolIds") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'RealmInt\' for field \'storePoolIds\'");
            }

            // The RealmInt table is only opened with O after Z confirms it exists, as with
            // class_Store above.
            if(!sharedRealm.Z("class_RealmInt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class \'class_RealmInt\' for field \'storePoolIds\'");
            }

            Table table_1 = sharedRealm.O("class_RealmInt");
            if(!table.v(columnInfo1.storePoolIdsIndex).D(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field \'storePoolIds\': \'" + table.v(columnInfo1.storePoolIdsIndex).w() + "\' expected - was \'" + table_1.w() + "\'");
            }

            // The last two fields follow the same three-step pattern as the earlier string
            // columns.
            if(!columnTypes.containsKey("extraInformation")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'extraInformation\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("extraInformation") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'extraInformation\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.extraInformationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'extraInformation\' is required. Either set @Required to field \'extraInformation\' or migrate using RealmObjectSchema.setNullable().");
            }

            if(!columnTypes.containsKey("realmProperties")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'realmProperties\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }

            if(columnTypes.get("realmProperties") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'realmProperties\' in existing Realm file.");
            }

            if(!table.G(columnInfo1.realmPropertiesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'realmProperties\' is required. Either set @Required to field \'realmProperties\' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only when every check passed; the returned indices are the same ones the
            // checks used.
            return columnInfo1;
        }
    }

    // Internal table name of the Store class.
    public static String n() {
        // The same table name that q checks with Z and opens with O.
        return "class_Store";
    }

    // Returns the Store schema, creating it (and the RealmInt schema it links to) when missing.
    public static i1 m(l1 realmSchema) {
        // An existing Store schema is returned unchanged, without comparing its fields to the ones
        // listed below.
        if(realmSchema.c("Store")) {
            return realmSchema.e("Store");
        } else {
            i1 realmObjectSchema = realmSchema.d("Store");
            // Columns are added in the same order as the fields of a and FIELD_NAMES. Only code
            // has the first two flags true, and only id, latitude, longitude and completed_count
            // have the third true, the same four columns for which q requires G to be false.
            realmObjectSchema.b("code", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("id", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("hint", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storeType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("address", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("district", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("city", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("state", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("country", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("completed_count", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("geofence_status", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.b("last_visit_url", RealmFieldType.STRING, false, false, false);
            // The RealmInt schema is created through b1.m first when absent, because the
            // storePoolIds column below needs realmSchema.e("RealmInt") as its link target.
            if(!realmSchema.c("RealmInt")) {
                b1.m(realmSchema);
            }

            // The list column is added through a with the target schema, unlike the scalar
            // columns, which go through b.
            realmObjectSchema.a("storePoolIds", RealmFieldType.LIST, realmSchema.e("RealmInt"));
            realmObjectSchema.b("extraInformation", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("realmProperties", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
    }

    // Writes the object straight into the table (creating the row if needed) and returns its row index.
    public static long o(w0 realm, Store object, Map<RealmModel, Long> cache) {
        // A proxy already attached to an instance with the same path returns its own row index,
        // and nothing is written.
        if(object instanceof io.realm.internal.l && ((io.realm.internal.l)object).e().e() != null && ((io.realm.internal.l)object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.l)object).e().f().d();
        } else {
            // The table, its native pointer and the column indices are fetched once and reused for
            // every native write below.
            Table table = realm.n1(Store.class);
            long tableNativePtr = table.getNativePtr();
            a columnInfo = (a)realm.u_2.f(Store.class);
            long pkColumnIndex = table.x();
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$code();
            // The row lookup mirrors k: a null code uses nativeFindFirstNull, otherwise
            // nativeFindFirstString, and -1 means no row has this code.
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // When no row has the code, rowIndex comes from OsObject.d with the code, and every
            // write below goes to that row.
            if(rowIndex == -1L) {
                rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
            }

            // Cached before the list loop, so any lookup of this source during element processing
            // gets this row index.
            cache.put(object, Long.valueOf(rowIndex));
            // id and the other primitive columns are written without a null branch, because int
            // and double getters cannot return null.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            // Each String column follows the same rule: null goes through nativeSetNull, anything
            // else through nativeSetString, so a null field replaces an older value with null
            // rather than leaving it in place.
            String realmGet$name = object.realmGet$name();
            if(realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            String realmGet$description = object.realmGet$description();
            if(realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }

            String realmGet$hint = object.realmGet$hint();
            if(realmGet$hint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hintIndex, rowIndex, realmGet$hint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hintIndex, rowIndex, false);
            }

            String realmGet$storeType = object.realmGet$storeType();
            if(realmGet$storeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, false);
            }

            // Both coordinates are written as doubles with no null case, matching q, which
            // requires G to be false for them.
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.realmGet$longitude(), false);
            String realmGet$address = object.realmGet$address();
            if(realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }

            String realmGet$district = object.realmGet$district();
            if(realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtIndex, rowIndex, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtIndex, rowIndex, false);
            }

            String realmGet$city = object.realmGet$city();
            if(realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }

            String realmGet$state = object.realmGet$state();
            if(realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
            }

            String realmGet$country = object.realmGet$country();
            if(realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
            }

            // completed_count is written as a long from the int getter, like id above.
            Table.nativeSetLong(tableNativePtr, columnInfo.completedCountIndex, rowIndex, object.realmGet$completed_count(), false);
            // geofence_status is a boxed Boolean, so null is stored as null and any other value is
            // unboxed with booleanValue.
            Boolean realmGet$geofence_status = object.realmGet$geofence_status();
            if(realmGet$geofence_status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.geofenceStatusIndex, rowIndex, realmGet$geofence_status.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.geofenceStatusIndex, rowIndex, false);
            }

            String realmGet$last_visit_url = object.realmGet$last_visit_url();
            if(realmGet$last_visit_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitUrlIndex, rowIndex, realmGet$last_visit_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitUrlIndex, rowIndex, false);
            }

            // The link list is cleared before adding, so after o it holds exactly the object's
            // elements in iteration order; a null list leaves it empty.
            long storePoolIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.storePoolIdsIndex, rowIndex);
            LinkView.nativeClear(storePoolIdsNativeLinkViewPtr);
            d1 storePoolIds = object.realmGet$storePoolIds();
            if(storePoolIds != null) {
                Iterator storePoolIdsIterator = storePoolIds.iterator();

                while(storePoolIdsIterator.hasNext()) {
                    RealmInt storePoolIdsItem = (RealmInt)storePoolIdsIterator.next();
                    // Each element's row index comes from the cache when that element was already
                    // written in this call, else from b1.o, and that index is appended.
                    Long cacheItemIndexstorePoolIds = cache.get(storePoolIdsItem);
                    if(cacheItemIndexstorePoolIds == null) {
                        cacheItemIndexstorePoolIds = b1.o(realm, storePoolIdsItem, cache);
                    }

                    LinkView.nativeAdd(storePoolIdsNativeLinkViewPtr, cacheItemIndexstorePoolIds.longValue());
                }
            }

            // The last two strings follow the list, keeping the column order of a.
            String realmGet$extraInformation = object.realmGet$extraInformation();
            if(realmGet$extraInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extraInformationIndex, rowIndex, realmGet$extraInformation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extraInformationIndex, rowIndex, false);
            }

            String realmGet$realmProperties = object.realmGet$realmProperties();
            if(realmGet$realmProperties != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.realmPropertiesIndex, rowIndex, realmGet$realmProperties, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.realmPropertiesIndex, rowIndex, false);
            }

            // The row that was found by code or obtained from OsObject.d.
            return rowIndex;
        }
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public void d() {
        // A second call leaves the existing state untouched because of this early return.
        if(this.proxyState != null) {
            return;
        }

        m.e_2 objectContext = m.p.get();
        // The cast throws ClassCastException if the context holds column info of another subclass
        // of c_2.
        this.columnInfo = (a)objectContext.c();
        this.proxyState = new r0<Store>(this);
        // The four values held by the context are copied into the new state in this order, through
        // q, r, n and p.
        this.proxyState.q(objectContext.e());
        this.proxyState.r(objectContext.f());
        this.proxyState.n(objectContext.b());
        this.proxyState.p(objectContext.d());
    }

    @Override
    public r0<?> e() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else {
            // Only another k2 can be equal; a plain Store or any other class gives false even when
            // it holds the same values.
            if(o != null && k2.class == o.getClass()) {
                k2 aStore = (k2)o;
                // Equal means same path, same table name from w and same row index from d, so two
                // distinct proxy objects for one row compare equal; a null path or name is equal
                // only to another null.
                String path = this.proxyState.e().getPath();
                String otherPath = aStore.proxyState.e().getPath();
                if(path != null) {
                    if(!path.equals(otherPath)) {
                        return false;
                    }
                } else if(otherPath != null) {
                    return false;
                }

                String tableName = this.proxyState.f().i().w();
                String otherTableName = aStore.proxyState.f().i().w();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                // The row index comparison comes last, after path and table name have matched.
                return this.proxyState.f().d() == aStore.proxyState.f().d();
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().i().w();
        long rowIndex = this.proxyState.f().d();
        // Starts at 17 and multiplies by 31 per part, so the order path, table name, row index
        // matters to the result.
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // The row index's two halves are folded with xor before the cast; example: index 5
        // contributes 5, while 4294967297 becomes 4294967296, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public String realmGet$address() {
        // Every getter calls h on the instance first, then reads the row at the column index from
        // columnInfo.
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.addressIndex);
    }

    @Override
    public String realmGet$city() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.cityIndex);
    }

    @Override
    public String realmGet$code() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.codeIndex);
    }

    @Override
    public int realmGet$completed_count() {
        this.proxyState.e().h();
        // The stored long is narrowed to int, so a value beyond the int range wraps; example:
        // 2147483648 reads back as -2147483648.
        return (int)this.proxyState.f().m(this.columnInfo.completedCountIndex);
    }

    @Override
    public String realmGet$country() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.countryIndex);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.descriptionIndex);
    }

    @Override
    public String realmGet$district() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.districtIndex);
    }

    @Override
    public String realmGet$extraInformation() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.extraInformationIndex);
    }

    @Override
    public Boolean realmGet$geofence_status() {
        this.proxyState.e().h();
        // s decides between null and a boxed value from l, so a null column reads as null rather
        // than false.
        return this.proxyState.f().s(this.columnInfo.geofenceStatusIndex)?null:Boolean.valueOf(this.proxyState.f().l(this.columnInfo.geofenceStatusIndex));
    }

    @Override
    public String realmGet$hint() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.hintIndex);
    }

    @Override
    public int realmGet$id() {
        this.proxyState.e().h();
        // The same narrowing to int as completed_count applies here.
        return (int)this.proxyState.f().m(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$last_visit_url() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.lastVisitUrlIndex);
    }

    @Override
    public double realmGet$latitude() {
        this.proxyState.e().h();
        // Read through B with no null check, matching q, which requires G to be false for this
        // column.
        return this.proxyState.f().B(this.columnInfo.latitudeIndex);
    }

    @Override
    public double realmGet$longitude() {
        this.proxyState.e().h();
        return this.proxyState.f().B(this.columnInfo.longitudeIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$realmProperties() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.realmPropertiesIndex);
    }

    @Override
    public String realmGet$state() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.stateIndex);
    }

    @Override
    public d1<RealmInt> realmGet$storePoolIds() {
        this.proxyState.e().h();
        // The list is made once and then reused, so every call returns the same object bound to
        // the LinkView from k.
        if(this.storePoolIdsList != null) {
            return this.storePoolIdsList;
        } else {
            LinkView linkView = this.proxyState.f().k(this.columnInfo.storePoolIdsIndex);
            // The list is bound to RealmInt.class, the LinkView of this row and the instance from
            // proxyState.e().
            this.storePoolIdsList = new d1<RealmInt>(RealmInt.class, linkView, this.proxyState.e());
            return this.storePoolIdsList;
        }
    }

    @Override
    public String realmGet$storeType() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.storeTypeIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Shared pattern of the nullable setters: when proxyState.h() is true, a false c() makes
        // the call a silent no-op, otherwise the value goes through the table by row index with
        // true as the last argument; when h() is false, e().h() runs first and the row is written
        // directly, y for null and e for a value.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.addressIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.addressIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.addressIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.addressIndex, value);
            }
        }

    }

    @Override
    public void realmSet$city(String value) {
        // Same pattern as address, on the city column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.cityIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.cityIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.cityIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.cityIndex, value);
            }
        }

    }

    @Override
    public void realmSet$code(String value) {
        // When h() is true the call is ignored; otherwise, after e().h(), the call always throws
        // RealmException, even for a value equal to the current code.
        if(this.proxyState.h()) {
            return;
        }

        this.proxyState.e().h();
        throw new RealmException("Primary key field \'code\' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$completed_count(int value) {
        // The int is widened to long for the column through W or p; there is no null case for this
        // primitive.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            row.i().W(this.columnInfo.completedCountIndex, row.d(), (long)value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().p(this.columnInfo.completedCountIndex, (long)value);
        }

    }

    @Override
    public void realmSet$country(String value) {
        // Same pattern as address, on the country column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.countryIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.countryIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.countryIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.countryIndex, value);
            }
        }

    }

    @Override
    public void realmSet$description(String value) {
        // Same pattern as address, on the description column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.descriptionIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.descriptionIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.descriptionIndex, value);
            }
        }

    }

    @Override
    public void realmSet$district(String value) {
        // Same pattern as address, on the district column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.districtIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.districtIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.districtIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.districtIndex, value);
            }
        }

    }

    @Override
    public void realmSet$extraInformation(String value) {
        // Same pattern as address, on the extraInformation column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.extraInformationIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.extraInformationIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.extraInformationIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.extraInformationIndex, value);
            }
        }

    }

    @Override
    public void realmSet$geofence_status(Boolean value) {
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            // null is stored as null through X or y; any other value is unboxed and written
            // through R or j.
            if(value == null) {
                row.i().X(this.columnInfo.geofenceStatusIndex, row.d(), true);
            } else {
                row.i().R(this.columnInfo.geofenceStatusIndex, row.d(), value.booleanValue(), true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.geofenceStatusIndex);
            } else {
                this.proxyState.f().j(this.columnInfo.geofenceStatusIndex, value.booleanValue());
            }
        }

    }

    @Override
    public void realmSet$hint(String value) {
        // Same pattern as address, on the hint column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.hintIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.hintIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.hintIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.hintIndex, value);
            }
        }

    }

    @Override
    public void realmSet$id(int value) {
        // id is not the key column, so unlike code it can be changed on an existing row; the int
        // is widened to long as in completed_count.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            row.i().W(this.columnInfo.idIndex, row.d(), (long)value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().p(this.columnInfo.idIndex, (long)value);
        }

    }

    @Override
    public void realmSet$last_visit_url(String value) {
        // Same pattern as address, on the last_visit_url column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.lastVisitUrlIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.lastVisitUrlIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.lastVisitUrlIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.lastVisitUrlIndex, value);
            }
        }

    }

    @Override
    public void realmSet$latitude(double value) {
        // The double is written through T or H with no null branch, because the parameter is
        // primitive.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            row.i().T(this.columnInfo.latitudeIndex, row.d(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().H(this.columnInfo.latitudeIndex, value);
        }

    }

    @Override
    public void realmSet$longitude(double value) {
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            row.i().T(this.columnInfo.longitudeIndex, row.d(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().H(this.columnInfo.longitudeIndex, value);
        }

    }

    @Override
    public void realmSet$name(String value) {
        // Same pattern as address, on the name column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.nameIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    public void realmSet$realmProperties(String value) {
        // Same pattern as address, on the realmProperties column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.realmPropertiesIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.realmPropertiesIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.realmPropertiesIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.realmPropertiesIndex, value);
            }
        }

    }

    @Override
    public void realmSet$state(String value) {
        // Same pattern as address, on the state column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.stateIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.stateIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.stateIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.stateIndex, value);
            }
        }

    }

    @Override
    public void realmSet$storePoolIds(d1<RealmInt> value) {
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            // When h() is true and d() contains storePoolIds, the call returns before touching the
            // list.
            if(this.proxyState.d().contains("storePoolIds")) {
                return;
            }

            // Unmanaged elements are copied into the Realm before linking.
            if(value != null && !value.u()) {
                // The instance from e() is cast to w0; items that are null or already managed
                // according to g1.isManaged are kept as they are, and each other item is replaced
                // by the result of realm.U0.
                w0 realm = (w0)this.proxyState.e();
                d1<RealmInt> managedList = new d1<RealmInt>();
                Iterator<RealmInt> valueIterator = value.iterator();

                while(valueIterator.hasNext()) {
                    RealmInt item = valueIterator.next();
                    if(item != null && !g1.isManaged(item)) {
                        managedList.add((RealmInt)realm.U0(item));
                    } else {
                        managedList.add(item);
                    }
                }

                // value now refers to the new list, so the loop below sees the converted elements,
                // not the caller's originals.
                value = managedList;
            }
        }

        // From here both branches run: e().h(), then c on the LinkView, and a null value returns
        // right after that.
        this.proxyState.e().h();
        LinkView linkView = this.proxyState.f().k(this.columnInfo.storePoolIdsIndex);
        linkView.c();
        if(value == null) {
            return;
        }

        Iterator<RealmInt> linkedIterator = value.iterator();

        while(linkedIterator.hasNext()) {
            RealmInt linkedObject = linkedIterator.next();
            // In the branch where h() is false no conversion took place, so an unmanaged element
            // reaches this check and throws IllegalArgumentException.
            if(!g1.isManaged(linkedObject) || !g1.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of \'value\' must be a valid managed object.");
            }

            io.realm.internal.l linkedProxy = (io.realm.internal.l)linkedObject;
            // The comparison is by reference: the element's instance must be the very same object
            // as this proxy's, not merely one opened on the same file.
            if(linkedProxy.e().e() != this.proxyState.e()) {
                throw new IllegalArgumentException("Each element of \'value\' must belong to the same Realm.");
            }

            // Appends the element's row index, so the list records rows of the RealmInt table in
            // the order given.
            linkView.a(linkedProxy.e().f().d());
        }

    }

    @Override
    public void realmSet$storeType(String value) {
        // Same pattern as address, on the storeType column.
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            io.realm.internal.n row = this.proxyState.f();
            if(value == null) {
                row.i().X(this.columnInfo.storeTypeIndex, row.d(), true);
            } else {
                row.i().Z(this.columnInfo.storeTypeIndex, row.d(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if(value == null) {
                this.proxyState.f().y(this.columnInfo.storeTypeIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.storeTypeIndex, value);
            }
        }

    }

    @Override
    public String toString() {
        // An invalid object prints this fixed text and reads no fields.
        if(!g1.isValid(this)) {
            return "Invalid object";
        } else {
            // Output looks like Store = proxy[{code:S1},{id:7},...,{realmProperties:null}], with a
            // null string printed as the word null.
            StringBuilder stringBuilder = new StringBuilder("Store = proxy[");
            stringBuilder.append("{code:");
            stringBuilder.append(this.realmGet$code() != null?this.realmGet$code():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null?this.realmGet$name():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{description:");
            stringBuilder.append(this.realmGet$description() != null?this.realmGet$description():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hint:");
            stringBuilder.append(this.realmGet$hint() != null?this.realmGet$hint():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{storeType:");
            stringBuilder.append(this.realmGet$storeType() != null?this.realmGet$storeType():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{latitude:");
            stringBuilder.append(this.realmGet$latitude());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{longitude:");
            stringBuilder.append(this.realmGet$longitude());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{address:");
            stringBuilder.append(this.realmGet$address() != null?this.realmGet$address():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{district:");
            stringBuilder.append(this.realmGet$district() != null?this.realmGet$district():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{city:");
            stringBuilder.append(this.realmGet$city() != null?this.realmGet$city():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{state:");
            stringBuilder.append(this.realmGet$state() != null?this.realmGet$state():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{country:");
            stringBuilder.append(this.realmGet$country() != null?this.realmGet$country():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{completed_count:");
            stringBuilder.append(this.realmGet$completed_count());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{geofence_status:");
            // The cast to Object gives both branches of the conditional one type, so
            // append(Object) prints either true, false or null.
            stringBuilder.append(this.realmGet$geofence_status() != null?(Object)this.realmGet$geofence_status():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{last_visit_url:");
            stringBuilder.append(this.realmGet$last_visit_url() != null?this.realmGet$last_visit_url():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{storePoolIds:");
            // The list appears only as its size, for example RealmList<RealmInt>[3], never with
            // its elements.
            stringBuilder.append("RealmList<RealmInt>[").append(this.realmGet$storePoolIds().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{extraInformation:");
            stringBuilder.append(this.realmGet$extraInformation() != null?this.realmGet$extraInformation():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{realmProperties:");
            stringBuilder.append(this.realmGet$realmProperties() != null?this.realmGet$realmProperties():"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
