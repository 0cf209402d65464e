/*
 * Bridges the SkuGroup entity to a stored table with three string columns: id, which is the
 * primary key, plus name and displayName. Static methods define the schema, check an existing
 * table against it and return the column positions. Other static methods copy plain SkuGroup
 * objects into storage, either as new rows or, when update is true and a row with the same id
 * exists, by overwriting that row's name and displayName. Instance getters and setters reach the
 * bound row through proxyState and the positions in columnInfo, which d() fills in from the
 * context returned by BaseRealm.p.get() and which must be set before any accessor runs.
 */
package io.realm;

import co.galnotor.shark.domain.entities.SkuGroup;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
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

public class SkuGroupRealmProxy extends SkuGroup
        implements RealmObjectProxy, SkuGroupRealmProxyInterface {

    /**
     * Field names in the same order as initTable declares them, wrapped unmodifiable so no caller
     * can change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("displayName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds each field's column position, looked up by name and type when built from a table, so
     * getters and setters never search columns by name.
     */
    static final class SkuGroupColumnInfo extends ColumnInfo {

        long idIndex;
        long nameIndex;
        long displayNameIndex;

        SkuGroupColumnInfo(SharedRealm sharedRealm, Table table){
            super(3);

            RealmFieldType realmFieldType = RealmFieldType.STRING;
            idIndex = b(table, "id", realmFieldType);
            nameIndex = b(table, "name", realmFieldType);
            displayNameIndex = b(table, "displayName", realmFieldType);

        }

        /**
         * Makes a copy of this column info through the copy constructor, passing the mutable flag
         * on.
         */
        @Override
        protected final ColumnInfo c(boolean mutable){
            return new SkuGroupColumnInfo(this, mutable);
        }

        /**
         * Copies all three column positions from source to target; both must be SkuGroupColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo columnSource, ColumnInfo columnTarget){
            SkuGroupColumnInfo src = (SkuGroupColumnInfo) columnSource;
            SkuGroupColumnInfo dst = (SkuGroupColumnInfo) columnTarget;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.displayNameIndex = src.displayNameIndex;

        }

        /**
         * After the base class copies its part, d copies the three positions into this instance.
         */
        SkuGroupColumnInfo(ColumnInfo src, boolean mutable){
            super(src, mutable);
            d(src, this);
        }
    }

    /**
     * Both fields stay null until d() runs, and every accessor below dereferences them.
     */
    private SkuGroupRealmProxy.SkuGroupColumnInfo columnInfo;
    private ProxyState<SkuGroup> proxyState;

    SkuGroupRealmProxy() {
        proxyState.o();
    }

    /**
     * On the first call, takes the column info and four values from the current object context and
     * puts them into a new ProxyState; later calls return at once, so an existing binding is never
     * replaced.
     */
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (SkuGroupRealmProxy.SkuGroupColumnInfo) context.c();
        this.proxyState = new ProxyState<SkuGroup>(this);
        this.proxyState.q(context.e());
        this.proxyState.r(context.f());
        this.proxyState.n(context.b());
        this.proxyState.p(context.d());
    }

    @Override
    public ProxyState<?> e() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id(){
        proxyState.e().h();

        // Reads the id string at the id column position of the bound row.
        return proxyState.f().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value){

        // The primary key can only be assigned while the object is being constructed.
        if (proxyState.h()) {
            return;
        }

        // Outside that case the setter always throws, so id cannot change once the row exists.
        proxyState.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name(){
        proxyState.e().h();

        return proxyState.f().E(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value){
        // When proxyState.h() is true, proxyState.c() alone decides whether the write happens, and
        // otherwise it is dropped silently. The write goes through the row's table at the row's
        // d(), with null taking a different call (X) than a string (Z).
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.f();
            if (null == value) {
                row.i().X(columnInfo.nameIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.nameIndex, row.d(), value, true);
            }
            return;
        }

        // On this path a null value goes through y and returns early, so e only ever gets non-null
        // strings.
        proxyState.e().h();
        if (null == value) {
            proxyState.f().y(columnInfo.nameIndex);
            return;
        }
        proxyState.f().e(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$displayName(){
        proxyState.e().h();

        return proxyState.f().E(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value){
        // Same write rules as realmSet$name, applied to the displayName column.
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.f();
            if (null == value) {
                row.i().X(columnInfo.displayNameIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.displayNameIndex, row.d(), value, true);
            }
            return;
        }

        proxyState.e().h();
        if (null == value) {
            proxyState.f().y(columnInfo.displayNameIndex);
            return;
        }
        proxyState.f().e(columnInfo.displayNameIndex, value);
    }

    /**
     * Returns null past maxDepth or for null input. cacheMaps maps each source object to its copy
     * and the depth where that copy was made. A copy cached at the same or a smaller depth is
     * returned as is. Reaching it at a smaller depth reuses it, lowers its recorded depth and
     * refills its fields. Example: cached at depth 2 and met again at depth 1, 1 >= 2 fails, so
     * the same object is refilled and its depth set to 1.
     */
    public static SkuGroup createDetachedCopy(SkuGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cacheMaps){

        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        SkuGroup unmanagedObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cacheMaps.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SkuGroup();
            cacheMaps.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SkuGroup) cachedObject.b;
            } else {
                unmanagedObject = (SkuGroup)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // All three fields are plain strings, so the copy needs no recursion to deeper levels.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());

        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share the realm path, the table name and the row's d();
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SkuGroupRealmProxy.class != o.getClass()) return false;
        SkuGroupRealmProxy aSkuGroup = (SkuGroupRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aSkuGroup.proxyState.e().getPath();
        
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aSkuGroup.proxyState.f().i().w();
        
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().d() != aSkuGroup.proxyState.f().d()) return false;

        return true;
    }

    /**
     * Mixes the same three values that equals compares, so equal proxies hash alike. The long is
     * folded to int by XOR of its high and low halves; for example, 5 stays 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();
        
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each field prints as {name:value}, with null shown as the text null, for example SkuGroup =
     * proxy[{id:a},{name:null},{displayName:b}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SkuGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * Returns an earlier result from cacheMaps when there is one. Otherwise it creates a stored
     * object keyed by newObj's id, records it in cacheMaps before setting fields, and then copies
     * name and displayName.
     */
    public static SkuGroup copy(Realm realm, SkuGroup newObj, boolean update, Map<RealmModel, RealmObjectProxy> cacheMaps) {
        RealmObjectProxy cachedRealmObject = cacheMaps.get(newObj);
        if (cachedRealmObject != null) {
            return (SkuGroup) cachedRealmObject;
        }
        // The id goes in at creation, because realmSet$id on the returned object throws unless
        // proxyState.h() is true.
        SkuGroup realmObject = realm.b1(SkuGroup.class, newObj.realmGet$id(), false, Collections.<String>emptyList());
        cacheMaps.put(newObj, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObj.realmGet$name());
        realmObject.realmSet$displayName(newObj.realmGet$displayName());

        return realmObject;
    }

    /**
     * Throws when obj's realm has a q different from this realm's. Returns obj unchanged when its
     * realm has this realm's path, and returns an earlier cacheMaps result when one exists. With
     * update true, it looks up obj's id in the primary key column, using table.m for a null id and
     * table.n otherwise. A result of -1 turns update off, so a fresh copy is made instead.
     */
    public static SkuGroup copyOrUpdate(Realm realm, SkuGroup obj, boolean update, Map<RealmModel, RealmObjectProxy> cacheMaps){
        boolean realmGetSKU = obj instanceof RealmObjectProxy;
        if (realmGetSKU && ((RealmObjectProxy)obj).e().e()!= null
                && ((RealmObjectProxy)obj).e().e().q != realm.q){
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realmGetSKU && ((RealmObjectProxy) obj).e().e()!= null
                && ((RealmObjectProxy) obj).e().e().getPath().equals(realm.getPath())) {
            return obj;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        Object realmObject = cacheMaps.get(obj);
        if (realmObject != null) {
            return (SkuGroup) realmObject;
        }

        SkuGroupRealmProxy built = null;

        if (update){
            Table table = realm.n1(SkuGroup.class);
            long pkColumnIndex = table.x();
            String values = obj.realmGet$id();
            long getId = (values == null) ? table.m(pkColumnIndex) : table.n(pkColumnIndex, values);
            if (getId != -1){
                try {
                    // g is called before the proxy is constructed, and a() sits in finally so it
                    // runs even when construction throws.
                    objectContext.g(realm, table.A(getId), realm.u_2.f(SkuGroup.class), false, Collections.<String>emptyList());
                    built = new SkuGroupRealmProxy();
                    cacheMaps.put(obj, (RealmObjectProxy) built);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            return updateFields(realm, built, obj, cacheMaps);
        } else {
            return copy(realm, obj, update, cacheMaps);
        }

    }

    /**
     * Copies only name and displayName; id is left alone because the row was found by it and it
     * cannot be set after creation.
     */
    static SkuGroup updateFields(Realm realm, SkuGroup realmObject, SkuGroup newObject, Map<RealmModel, RealmObjectProxy> cacheMaps){
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());

        return realmObject;

    }

    /**
     * Returns the existing SkuGroup schema when present. Otherwise it builds one with three string
     * fields, where id gets true for the two flags that name and displayName get as false.
     */
    public static RealmObjectSchema initTable(RealmSchema realmSchema){
        if (realmSchema.c("SkuGroup")) {
            return realmSchema.e("SkuGroup");
        }

        RealmObjectSchema realmObjectSchema = realmSchema.d("SkuGroup");
        realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
        realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);

        return realmObjectSchema;
    }

    /**
     * Fails with RealmMigrationNeededException at the first mismatch: a missing table, fewer than
     * 3 columns, or more than 3 unless allowRange (then only logged). It also fails on no primary
     * key or a key on another column. For each field it fails on a missing column, a non-string
     * type or a failed G check, and id must also pass the E check. Returns the positions found by
     * name.
     */
    public static SkuGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowRange) {
        if (!sharedRealm.Z("class_SkuGroup")){
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SkuGroup' class is missing from the schema for this Realm.");
        }

        Table table = sharedRealm.O("class_SkuGroup");
        final long rRange = table.r();

        if (rRange!=3){
            if (rRange<3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + rRange);
            }
            if (allowRange) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", rRange);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + rRange);
            }
        }
        // Maps every column name to its type so each field check is a single lookup; with
        // allowRange, extra columns land here but are never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i=0;i<rRange;i++){
            columnTypes.put(table.t(i), table.u(i));
        }

        final SkuGroupColumnInfo columnInfo = new SkuGroupColumnInfo(sharedRealm, table);

        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // Compares positions, so the key must sit on the id column itself and not on another
        // column.
        if (table.x() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.G(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name")!= RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.G(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName")!= RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;

    }

    /**
     * Must match the name that validateTable looks up.
     */
    public static String getTableName(){
        return "class_SkuGroup";
    }

    /**
     * Writes through native table calls without building proxies. An object already stored in this
     * realm returns its row's d() untouched. Otherwise the row whose id matches is reused, or a
     * new one is made with that id when the lookup gives -1. Both string columns are then
     * overwritten, nulls included, and the chosen index is returned.
     */
    public static long insertOrUpdate(Realm realm, SkuGroup object, Map<RealmModel, Long> cacheMaps){
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).e().e() != null && ((RealmObjectProxy)object).e().e().getPath().equals(realm.getPath())){
            return ((RealmObjectProxy)object).e().f().d();
        }
        Table table = realm.n1(SkuGroup.class);
        long tableNativeHandler = table.getNativePtr();
        SkuGroupColumnInfo columnInfo = (SkuGroupColumnInfo) realm.u_2.f(SkuGroup.class);
        long pkColumnIndex = table.x();
        String primaryKeyValue = object.realmGet$id();

        long nativeFindFirst = (primaryKeyValue == null) ?
                Table.nativeFindFirstNull(tableNativeHandler,pkColumnIndex):
                Table.nativeFindFirstString(tableNativeHandler,pkColumnIndex,primaryKeyValue);
        long cacheIndex = (nativeFindFirst != -1) ?
                nativeFindFirst:
                OsObject.d(realm.t, table, primaryKeyValue);
        // Recorded before the field writes, under the source object.
        cacheMaps.put(object, cacheIndex);
        String temp = object.realmGet$name();

        if (temp != null){
            Table.nativeSetString(tableNativeHandler,columnInfo.nameIndex,cacheIndex,temp, false);

        } else {
            Table.nativeSetNull(tableNativeHandler,columnInfo.nameIndex, cacheIndex, false);

        }

        temp = object.realmGet$displayName();
        if (temp != null){
            Table.nativeSetString(tableNativeHandler,columnInfo.displayNameIndex,cacheIndex,temp,false );
        } else {
            Table.nativeSetNull(tableNativeHandler,columnInfo.displayNameIndex,cacheIndex,false );
        }
        return cacheIndex;
    }

}
