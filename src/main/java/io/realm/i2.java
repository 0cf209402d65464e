/*
 * Binds the StoreImage entity to a Realm table named class_StoreImage with eight columns: id,
 * visitId, imagePath, position, syncStatus, latitude, longitude and fileSize. Each instance stands
 * for one stored row; d() fills its ProxyState and column indices from the context in BaseRealm.p,
 * and then every realmGet$/realmSet$ accessor reads or writes that row rather than inherited
 * fields. The static methods build the schema (m), check an existing table against it and return
 * its column indices (q), copy or upsert objects into a Realm (k, i, p, o), and make detached
 * copies (l). equals and hashCode compare realm path, table name and row index.
 */
package io.realm;

import co.galnotor.shark.domain.entities.StoreImage;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

public class i2 extends StoreImage
    implements RealmObjectProxy, j2 {

    // Column indices of the StoreImage table
    static final class a extends ColumnInfo {
        /**
         * c through j hold the column indices of id, visitId, imagePath, position, syncStatus,
         * latitude, longitude and fileSize, in that order. The first constructor fills them from
         * calls to b with each column's name and expected type.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a(SharedRealm realm, Table table) {
            // The count passed here is eight, the same number q() demands of the table and the
            // number of names the static list n holds.
            super(8);
            this.c = this.b(table, "id", RealmFieldType.STRING);
            this.d = this.b(table, "visitId", RealmFieldType.STRING);
            this.e = this.b(table, "imagePath", RealmFieldType.STRING);
            this.f = this.b(table, "position", RealmFieldType.INTEGER);
            this.g = this.b(table, "syncStatus", RealmFieldType.INTEGER);
            this.h = this.b(table, "latitude", RealmFieldType.DOUBLE);
            this.i = this.b(table, "longitude", RealmFieldType.DOUBLE);
            this.j = this.b(table, "fileSize", RealmFieldType.INTEGER);
        }

        /**
         * Copies another a: the superclass receives src and the mutable flag, then d() copies all
         * eight indices over.
         */
        a(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Builds such a copy of this instance with the given mutable flag.
         */
        protected final ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        /**
         * Both arguments are cast to a, so passing any other ColumnInfo subclass raises
         * ClassCastException.
         */
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            a src1 = (a)src;
            a dst1 = (a)dst;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
        }
    }

    /**
     * o holds this row's column indices and p its proxy state. Both stay null until d() runs, so
     * every accessor, as well as equals and hashCode, depends on d() having been called first.
     */
    private a o;
    private ProxyState<StoreImage> p;
    /**
     * n lists the field names in the same order as the columns of a and the fields defined in m().
     */
    private static final List<String> n;

    i2() {
        this.p.o();
    }

    /**
     * Sets up the proxy only once. While p is null, it takes the current RealmObjectContext from
     * BaseRealm.p, uses its c() value as the column indices and hands its e(), f(), b() and d()
     * values to the new ProxyState. Later calls find p set and do nothing.
     */
    public void d() {
        if(this.p == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.p.get();
            this.o = (a)context.c();
            this.p = new ProxyState(this);
            this.p.q(context.e());
            this.p.r(context.f());
            this.p.n(context.b());
            this.p.p(context.d());
        }
    }

    /**
     * Returns the ProxyState built by d(); k and o read other proxies' realm and row through this
     * method.
     */
    public ProxyState<?> e() {
        return this.p;
    }

    /**
     * Every getter follows the same two steps: it calls p.e().h() on the realm, then reads the row
     * p.f() at the column index stored in o.
     */
    public String realmGet$id() {
        this.p.e().h();
        return this.p.f().E(this.o.c);
    }

    /**
     * The key cannot be changed through this setter. When p.h() is false it calls p.e().h() and
     * throws RealmException; when p.h() is true it returns without writing. New rows therefore get
     * their id when created, as i() and o() do by handing it to b1 and OsObject.d.
     */
    public void realmSet$id(String value) {
        if(!this.p.h()) {
            this.p.e().h();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    public String realmGet$visitId() {
        this.p.e().h();
        return this.p.f().E(this.o.d);
    }

    /**
     * Each setter has two paths. When p.h() is true, nothing is written unless p.c() is also true,
     * and the value goes through the row's table at row index row.d() with a trailing true.
     * Otherwise p.e().h() runs first and the value goes straight to the row. A null string becomes
     * a null cell on either path.
     */
    public void realmSet$visitId(String value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            if(value == null) {
                row.i().X(this.o.d, row.d(), true);
            } else {
                row.i().Z(this.o.d, row.d(), value, true);
            }
        } else {
            this.p.e().h();
            if(value == null) {
                this.p.f().y(this.o.d);
            } else {
                this.p.f().e(this.o.d, value);
            }
        }

    }

    public String realmGet$imagePath() {
        this.p.e().h();
        return this.p.f().E(this.o.e);
    }

    /**
     * Uses the same two paths and null handling as realmSet$visitId, for the imagePath column o.e.
     */
    public void realmSet$imagePath(String value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            if(value == null) {
                row.i().X(this.o.e, row.d(), true);
            } else {
                row.i().Z(this.o.e, row.d(), value, true);
            }
        } else {
            this.p.e().h();
            if(value == null) {
                this.p.f().y(this.o.e);
            } else {
                this.p.f().e(this.o.e, value);
            }
        }

    }

    /**
     * The column holds a long, so the cast keeps only its low 32 bits. Values written through
     * realmSet$position are ints widened to long, so they read back unchanged.
     */
    public int realmGet$position() {
        this.p.e().h();
        return (int)this.p.f().m(this.o.f);
    }

    public void realmSet$position(int value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            row.i().W(this.o.f, row.d(), (long)value, true);
        } else {
            this.p.e().h();
            this.p.f().p(this.o.f, (long)value);
        }

    }

    /**
     * Narrows the same way as position: a stored value of 4294967297 would read back as 1.
     */
    public int realmGet$syncStatus() {
        this.p.e().h();
        return (int)this.p.f().m(this.o.g);
    }

    public void realmSet$syncStatus(int value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            row.i().W(this.o.g, row.d(), (long)value, true);
        } else {
            this.p.e().h();
            this.p.f().p(this.o.g, (long)value);
        }

    }

    public double realmGet$latitude() {
        this.p.e().h();
        return this.p.f().B(this.o.h);
    }

    public void realmSet$latitude(double value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            // Doubles follow the same paths, T on the table when p.h() is true and H on the row
            // otherwise, with no conversion.
            row.i().T(this.o.h, row.d(), value, true);
        } else {
            this.p.e().h();
            this.p.f().H(this.o.h, value);
        }

    }

    public double realmGet$longitude() {
        this.p.e().h();
        return this.p.f().B(this.o.i);
    }

    public void realmSet$longitude(double value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            row.i().T(this.o.i, row.d(), value, true);
        } else {
            this.p.e().h();
            this.p.f().H(this.o.i, value);
        }

    }

    /**
     * fileSize is the only integer field kept as a full long, so no cast happens on read or write.
     */
    public long realmGet$fileSize() {
        this.p.e().h();
        return this.p.f().m(this.o.j);
    }

    public void realmSet$fileSize(long value) {
        if(this.p.h()) {
            if(!this.p.c()) {
                return;
            }

            Row row = this.p.f();
            row.i().W(this.o.j, row.d(), value, true);
        } else {
            this.p.e().h();
            this.p.f().p(this.o.j, value);
        }

    }

    // Table name of StoreImage
    public static String n() {
        // This is the same name q() checks for and opens before validating.
        return "class_StoreImage";
    }

    // Returns the StoreImage schema, creating it when missing
    public static RealmObjectSchema m(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // The eight fields are defined only when StoreImage is absent, in the same order as class
        // a. Only id gets true for the first two flags; the five numeric fields set the last flag
        // and the three strings leave it false.
        if(!realmSchema.c("StoreImage")) {
            realmObjectSchema = realmSchema.d("StoreImage");
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("imagePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("fileSize", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        } else {
            // An existing StoreImage schema is returned as is, and its fields are not compared
            // here; q() checks them against the file.
            realmObjectSchema = realmSchema.e("StoreImage");
            return realmObjectSchema;
        }
    }

    // Validates the existing StoreImage table and returns its column indices
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without class_StoreImage falls to the final else and throws
        // RealmMigrationNeededException.
        if(sharedRealm.Z("class_StoreImage")) {
            Table table = sharedRealm.O("class_StoreImage");
            long columnCount = table.r();
            // Fewer than eight columns always fails. More than eight fails unless
            // allowExtraColumns is true, in which case the count is only logged. With nine columns
            // and allowExtraColumns true the method goes on, while seven columns throws whatever
            // the flag.
            if(columnCount != 8L) {
                if(columnCount < 8L) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
                }

                if(!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
                }

                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            }

            // Maps each column name to its type, so the checks below find fields by name rather
            // than by position. Extra columns enter the map too but are never checked.
            HashMap columnTypes = new HashMap();

            for(long columnInfo = 0L; columnInfo < columnCount; ++columnInfo) {
                columnTypes.put(table.t(columnInfo), table.u(columnInfo));
            }

            // The indices are gathered before the checks because the key and null checks below
            // need them.
            a columnInfo1 = new a(sharedRealm, table);
            // The checks run in a fixed order: primary key first, then each field by presence,
            // type and null support in declaration order. The first failure throws, so one call
            // reports a single problem.
            if(!table.C()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field \'id\' in existing Realm file. @PrimaryKey was added.");
            } else if(table.x() != columnInfo1.c) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
            } else if(!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'id\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'id\' in existing Realm file.");
            } else if(!table.G(columnInfo1.c)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field \'id\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if(!table.E(table.s("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field \'id\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if(!columnTypes.containsKey("visitId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'visitId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("visitId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'visitId\' in existing Realm file.");
            } else if(!table.G(columnInfo1.d)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'visitId\' is required. Either set @Required to field \'visitId\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("imagePath")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'imagePath\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("imagePath") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'String\' for field \'imagePath\' in existing Realm file.");
            } else if(!table.G(columnInfo1.e)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'imagePath\' is required. Either set @Required to field \'imagePath\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("position")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'position\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'int\' for field \'position\' in existing Realm file.");
            } else if(table.G(columnInfo1.f)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'position\' does support null values in the existing Realm file. Use corresponding boxed type for field \'position\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("syncStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'syncStatus\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("syncStatus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'int\' for field \'syncStatus\' in existing Realm file.");
            } else if(table.G(columnInfo1.g)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'syncStatus\' does support null values in the existing Realm file. Use corresponding boxed type for field \'syncStatus\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("latitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'latitude\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'double\' for field \'latitude\' in existing Realm file.");
            } else if(table.G(columnInfo1.h)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'latitude\' does support null values in the existing Realm file. Use corresponding boxed type for field \'latitude\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("longitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'longitude\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'double\' for field \'longitude\' in existing Realm file.");
            } else if(table.G(columnInfo1.i)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'longitude\' does support null values in the existing Realm file. Use corresponding boxed type for field \'longitude\' or migrate using RealmObjectSchema.setNullable().");
            } else if(!columnTypes.containsKey("fileSize")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field \'fileSize\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("fileSize") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type \'long\' for field \'fileSize\' in existing Realm file.");
            } else if(table.G(columnInfo1.j)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field \'fileSize\' does support null values in the existing Realm file. Use corresponding boxed type for field \'fileSize\' or migrate using RealmObjectSchema.setNullable().");
            } else {
                // Reached only when every check passes; the caller gets the column indices the
                // accessors use.
                return columnInfo1;
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The \'StoreImage\' class is missing from the schema for this Realm.");
        }
    }

    public String toString() {
        // A proxy that RealmObject.isValid rejects prints as Invalid object, and none of its
        // columns are read.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("StoreImage = proxy[");
            stringBuilder.append("{id:");
            // Each string getter runs twice here, once for the null test and once for the value,
            // and a null field prints as the text null. The output looks like StoreImage =
            // proxy[{id:...},{visitId:...},...,{fileSize:...}].
            stringBuilder.append(this.realmGet$id() != null?this.realmGet$id():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{visitId:");
            stringBuilder.append(this.realmGet$visitId() != null?this.realmGet$visitId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imagePath:");
            stringBuilder.append(this.realmGet$imagePath() != null?this.realmGet$imagePath():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.realmGet$position());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{syncStatus:");
            stringBuilder.append(this.realmGet$syncStatus());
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
            stringBuilder.append("{fileSize:");
            stringBuilder.append(this.realmGet$fileSize());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike; a null path or
     * table name adds 0.
     */
    public int hashCode() {
        String realmName = this.p.e().getPath();
        String tableName = this.p.f().i().w();
        long rowIndex = this.p.f().d();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. Row 5 gives 5, while row
        // 4294967297 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && i2.class == o.getClass()) {
            i2 aStoreImage = (i2)o;
            String path = this.p.e().getPath();
            String otherPath = aStoreImage.p.e().getPath();
            // Paths must both be null or equal, and table names likewise, before the row indices
            // are compared.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.p.f().i().w();
            String otherTableName = aStoreImage.p.f().i().w();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            return this.p.f().d() == aStoreImage.p.f().d();
        } else {
            return false;
        }
    }

    // Copies the object into the Realm, or updates the stored row with the same id when update is set
    public static StoreImage k(Realm realm, StoreImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Refuses an object whose realm has a different q value from this realm, throwing with the
        // thread message below.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().q != realm.q) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already in a realm with this path is returned itself, not copied.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // cache maps source objects to their copies, so an object met twice in one call yields one
        // managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if(cachedRealmObject != null) {
            return (StoreImage)cachedRealmObject;
        }
        i2 realmObject = null;
        boolean canUpdate = update;
        // With update set, looks up the row whose key equals the object's id, through m when the
        // id is null and through n otherwise.
        if(update) {
            Table table = realm.n1(StoreImage.class);
            long pkColumnIndex = table.x();
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if(primaryKeyValue == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.n(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no such row: canUpdate turns false, and i() makes a fresh row instead.
            if(rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() runs in finally, so the shared context filled by g is
                    // reset even when building the proxy throws.
                    objectContext.g(realm, table.A(rowIndex), realm.u_2.f(StoreImage.class), false, Collections.emptyList());
                    realmObject = new i2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }

        }
        // A matched row has its values overwritten by p(); otherwise i() makes a new row.
        return canUpdate? p(realm, realmObject, object, cache) :i(realm, object, update, cache);
    }

    // Creates a new managed object holding the values of newObject
    public static StoreImage i(Realm realm, StoreImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already copied during this call returns its cached copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null) {
            return (StoreImage)cachedRealmObject;
        } else {
            // The id is passed to b1 at creation because realmSet$id refuses later changes; the
            // other seven fields are then copied through the setters.
            StoreImage realmObject = realm.b1(StoreImage.class, newObject.realmGet$id(), false, Collections.emptyList());
            // The copy is registered in cache before its fields are set, so a repeat of newObject
            // during the copy finds this object.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            realmObject.realmSet$visitId(newObject.realmGet$visitId());
            realmObject.realmSet$imagePath(newObject.realmGet$imagePath());
            realmObject.realmSet$position(newObject.realmGet$position());
            realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
            realmObject.realmSet$latitude(newObject.realmGet$latitude());
            realmObject.realmSet$longitude(newObject.realmGet$longitude());
            realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
            return realmObject;
        }
    }

    // Writes the object straight into the table and returns its row index
    public static long o(Realm realm, StoreImage object, Map<RealmModel, Long> cache) {
        // Objects already stored in a realm with this path are not written again; only their row
        // index is returned.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        } else {
            Table table = realm.n1(StoreImage.class);
            long tableNativePtr = table.getNativePtr();
            a columnInfo = (a)realm.u_2.f(StoreImage.class);
            long pkColumnIndex = table.x();
            String primaryKeyValue = object.realmGet$id();
            // Looks up the row whose key matches id, searching for a null key when id is null.
            long rowIndex = primaryKeyValue == null?io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex):io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            if(rowIndex == -1L) {
                // A new row is created with the key only when none matches. A matching row is
                // reused, and every field below overwrites it.
                rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
            }

            // Here cache maps objects to row indices rather than to proxies.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$visitId = object.realmGet$visitId();
            // Null strings become null cells through nativeSetNull. The integer and double fields
            // are written as they are, with int values widened to long.
            if(realmGet$visitId != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$visitId, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }

            String realmGet$imagePath = object.realmGet$imagePath();
            if(realmGet$imagePath != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imagePath, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long)object.realmGet$position(), false);
            io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long)object.realmGet$syncStatus(), false);
            io.realm.internal.Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$latitude(), false);
            io.realm.internal.Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$longitude(), false);
            io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$fileSize(), false);
            return rowIndex;
        }
    }

    // Copies all non-key values of newObject onto realmObject
    static StoreImage p(Realm realm, StoreImage realmObject, StoreImage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // id is left alone because k() found this row by that id and realmSet$id refuses changes;
        // the other seven fields overwrite the row's values.
        realmObject.realmSet$visitId(newObject.realmGet$visitId());
        realmObject.realmSet$imagePath(newObject.realmGet$imagePath());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$syncStatus(newObject.realmGet$syncStatus());
        realmObject.realmSet$latitude(newObject.realmGet$latitude());
        realmObject.realmSet$longitude(newObject.realmGet$longitude());
        realmObject.realmSet$fileSize(newObject.realmGet$fileSize());
        return realmObject;
    }

    // Creates an unmanaged copy of the object, up to maxDepth
    public static StoreImage l(StoreImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or once currentDepth passes maxDepth, for example depth 3
        // with maxDepth 2.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            StoreImage unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new StoreImage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is returned as is. When the
                // object is reached at a shallower depth than before, for example 1 after 2, the
                // cached object is reused, its depth is lowered to 1 and its fields are copied
                // again.
                if(currentDepth >= cachedObject.a) {
                    return (StoreImage) cachedObject.b;
                }

                unmanagedObject = (StoreImage) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // All eight values, id included, are copied onto the plain StoreImage through
            // StoreImage's own setters.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$visitId(realmObject.realmGet$visitId());
            unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
            unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
            unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
            unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    static {
        // Runs once when the class loads, and the list is wrapped unmodifiable so callers cannot
        // change it.
        ArrayList fieldNames = new ArrayList();
        fieldNames.add("id");
        fieldNames.add("visitId");
        fieldNames.add("imagePath");
        fieldNames.add("position");
        fieldNames.add("syncStatus");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("fileSize");
        n = Collections.unmodifiableList(fieldNames);
    }
}
