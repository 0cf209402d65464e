/*
 * Binds the Rule entity to an eight-column table whose int primary key is id. Static methods work
 * on the table as a whole: they build the schema, check an existing table and resolve column
 * indexes into RuleColumnInfo, copy plain Rule objects in through copyOrUpdate (which hands off to
 * copy or updateEmbeddedObject), write rows directly with insert, and make detached copies.
 * Instance methods read and write one row through proxyState and columnInfo. d() fills those two
 * fields from the thread's object context, and every accessor dereferences both, so d() must run
 * before any getter or setter.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Rule;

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

/**
 * Overrides every realmGet$/realmSet$ accessor of Rule, so field access on a proxy goes to the row
 * reached through proxyState rather than to state inherited from Rule.
 */
public class RuleRealmProxy extends co.galnotor.shark.domain.entities.Rule
    implements RealmObjectProxy, RuleRealmInterface {

    /**
     * Holds one column index per stored field; copies made through c or the copy constructor carry
     * the same indexes, because d copies them across.
     */
    static final class RuleColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long ruleableIdIndex;
        long ruleableTypeIndex;
        long realmExpressionIndex;
        long containerIdIndex;
        long containerTypeIndex;
        long scopeIndex;

        /**
         * Resolves each of the eight fields by name together with its expected column type:
         * INTEGER for id, ruleableId and containerId, and STRING for the other five. The 8 passed
         * to super matches the number of fields resolved here.
         */
        RuleColumnInfo(SharedRealm realm, Table table) {
            super(8);
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            this.idIndex = b(table, "id", fieldType);
            fieldType = RealmFieldType.STRING;
            this.typeIndex = b(table, "type", fieldType);
            fieldType = RealmFieldType.INTEGER;
            this.ruleableIdIndex = b(table, "ruleableId", fieldType);
            fieldType = RealmFieldType.STRING;
            this.ruleableTypeIndex = b(table, "ruleableType", fieldType);
            fieldType = RealmFieldType.STRING;
            this.realmExpressionIndex = b(table, "realmExpression", fieldType);
            fieldType = RealmFieldType.INTEGER;
            this.containerIdIndex = b(table, "containerId", fieldType);
            fieldType = RealmFieldType.STRING;
            this.containerTypeIndex = b(table, "containerType", fieldType);
            fieldType = RealmFieldType.STRING;
            this.scopeIndex = b(table, "scope", fieldType);
        }

        /**
         * Builds a second column info that points at the same columns as source, since d copies
         * every index from source into the new instance.
         */
        RuleColumnInfo(ColumnInfo source, boolean mutable) {
            super(source, mutable);
            d(source, this);
        }

        /**
         * Returns a fresh RuleColumnInfo copied from this one and passes the mutable flag through
         * unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RuleColumnInfo(this, mutable);
        }

        /**
         * Copies all eight indexes from the first argument into the second. Both arguments must be
         * RuleColumnInfo, or the casts throw ClassCastException. A field added to this class needs
         * its index copied here too; otherwise copies keep the default 0 for that field.
         */
        @Override
        protected final void d(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RuleColumnInfo ruleColumnInfo = (RuleColumnInfo) columnInfo;
            RuleColumnInfo ruleColumnInfo2 = (RuleColumnInfo) columnInfo2;
            ruleColumnInfo2.idIndex = ruleColumnInfo.idIndex;
            ruleColumnInfo2.typeIndex = ruleColumnInfo.typeIndex;
            ruleColumnInfo2.ruleableIdIndex = ruleColumnInfo.ruleableIdIndex;
            ruleColumnInfo2.ruleableTypeIndex = ruleColumnInfo.ruleableTypeIndex;
            ruleColumnInfo2.realmExpressionIndex = ruleColumnInfo.realmExpressionIndex;
            ruleColumnInfo2.containerIdIndex = ruleColumnInfo.containerIdIndex;
            ruleColumnInfo2.containerTypeIndex = ruleColumnInfo.containerTypeIndex;
            ruleColumnInfo2.scopeIndex = ruleColumnInfo.scopeIndex;
        }
    }

    /**
     * Names the eight stored fields in the same order used by RuleColumnInfo,
     * createRealmObjectSchema and toString; the unmodifiable wrapper rejects changes by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("id");
        arrayList.add("type");
        arrayList.add("ruleableId");
        arrayList.add("ruleableType");
        arrayList.add("realmExpression");
        arrayList.add("containerId");
        arrayList.add("containerType");
        arrayList.add("scope");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Both stay null until d() runs; getters, setters, equals and hashCode all dereference them
     * without a null check.
     */
    private RuleColumnInfo columnInfo;
    private ProxyState<Rule> proxyState;

    RuleRealmProxy() {
        proxyState.o();
    }

    /**
     * Returns the proxy already recorded in map when object was copied earlier in the same call
     * tree, so an object reached twice yields one copy. Otherwise it gets a new Rule from
     * realmInstance.b1, keyed by the source's id, and copies the seven remaining fields onto it.
     */
    public static co.galnotor.shark.domain.entities.Rule copy(
        Realm realmInstance,
        Rule object,
        boolean update,
        Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(object);
        if (realmObjectProxy != null) {
            return (Rule) realmObjectProxy;
        }
        // id goes to b1 here instead of being copied below, because realmSet$id in this class
        // throws whenever proxyState.h() is false.
        Rule createNewObject = realmInstance.b1(Rule.class, object.realmGet$id(), false, Collections.emptyList());
        // The new object is recorded in map before its fields are filled, so a later lookup of the
        // same source within this call finds it.
        map.put(object, (RealmObjectProxy) createNewObject);
        createNewObject.realmSet$type(object.realmGet$type());
        createNewObject.realmSet$ruleableId(object.realmGet$ruleableId());
        createNewObject.realmSet$ruleableType(object.realmGet$ruleableType());
        createNewObject.realmSet$realmExpression(object.realmGet$realmExpression());
        createNewObject.realmSet$containerId(object.realmGet$containerId());
        createNewObject.realmSet$containerType(object.realmGet$containerType());
        createNewObject.realmSet$scope(object.realmGet$scope());
        return createNewObject;
    }

    /**
     * Handles three early cases. An object from a realm with a different q throws; an object
     * already managed by a realm with the same path is returned as it is; an object already
     * recorded in map returns its recorded proxy. With update true, it looks up a row whose
     * primary key equals object's id. If one is found, it builds a RuleRealmProxy on that row and
     * overwrites it through updateEmbeddedObject. Every other case falls through to copy, which
     * makes a new object.
     */
    public static co.galnotor.shark.domain.entities.Rule copyOrUpdate(
        Realm realmInstance,
        Rule object,
        boolean update,
        Map<RealmModel, RealmObjectProxy> map) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).e().e() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).e().e();
            // Compares the q field of the two realms; the exception message treats a mismatch as
            // the object belonging to another thread.
            if (otherRealm.q != realmInstance.q) {
                throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // No copy is made for an object already managed by a realm at the same path; the caller
        // gets the same instance back.
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).e().e() != null
            && ((RealmObjectProxy) object).e().e().getPath().equals(realmInstance.getPath())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedProxy = map.get(object);
        if (cachedProxy != null) {
            return (Rule) cachedProxy;
        }
        RuleRealmProxy rule = null;
        boolean canUpdate = false;

        if (update) {
            Table table = realmInstance.n1(Rule.class);
            // A result of -1 is handled as "no row with this id", which leaves canUpdate false and
            // routes the call to copy.
            long rowIndex = table.l(table.x(), object.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The object context is filled before the proxy is constructed, and
                    // objectContext.a() sits in finally so it runs even if construction throws.
                    objectContext.g(realmInstance, table.A(rowIndex), realmInstance.u_2.f(Rule.class), false, Collections.emptyList());
                    rule = new RuleRealmProxy();
                    map.put(object, rule);
                } finally {
                    objectContext.a();
                }
                // Reaching this line means a matching row exists and update is true, so canUpdate
                // becomes true.
                canUpdate = update;
            }
        }
        return canUpdate ? updateEmbeddedObject(realmInstance, rule, object, map) : copy(realmInstance, object, update, map);
    }

    /**
     * Builds a plain Rule holding the values of realmModel, including id, which copy leaves out.
     * It returns null past maxDepth or for null input. map pairs each source with its copy and the
     * depth at which the copy was made. A source seen again at the same or a greater depth returns
     * the existing copy. A source reached at a smaller depth refills that copy and records the
     * smaller depth. Example: a Rule first copied at depth 2 and then reached at depth 1 fails the
     * test 1 >= 2, so it is refilled and its depth set to 1; reached again at depth 3, it is
     * returned unchanged.
     */
    public static Rule createDetachedCopy(Rule realmModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Rule ruleRealmProxy;
        if (currentDepth > maxDepth || realmModel == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = map.get(realmModel);
        if (cachedObject == null) {
            ruleRealmProxy = new Rule();
            map.put(realmModel, new RealmObjectProxy.CacheData<>(currentDepth, ruleRealmProxy));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Rule) cachedObject.b;
            }
            ruleRealmProxy = (Rule) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ruleRealmProxy.realmSet$id(realmModel.realmGet$id());
        ruleRealmProxy.realmSet$type(realmModel.realmGet$type());
        ruleRealmProxy.realmSet$ruleableId(realmModel.realmGet$ruleableId());
        ruleRealmProxy.realmSet$ruleableType(realmModel.realmGet$ruleableType());
        ruleRealmProxy.realmSet$realmExpression(realmModel.realmGet$realmExpression());
        ruleRealmProxy.realmSet$containerId(realmModel.realmGet$containerId());
        ruleRealmProxy.realmSet$containerType(realmModel.realmGet$containerType());
        ruleRealmProxy.realmSet$scope(realmModel.realmGet$scope());
        return ruleRealmProxy;
    }

    /**
     * Returns the existing "Rule" schema when one is present, so a second call adds no fields.
     * Otherwise it creates the schema with the eight fields in FIELD_NAMES order. Only id has all
     * three boolean flags set to true. The other two int fields set only the last flag, and the
     * five String fields set none.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.c("Rule")) {
            return realmSchema.e("Rule");
        }
        RealmObjectSchema create = realmSchema.d("Rule");
        create.b("id", RealmFieldType.INTEGER, true, true, true);
        create.b("type", RealmFieldType.STRING, false, false, false);
        create.b("ruleableId", RealmFieldType.INTEGER, false, false, true);
        create.b("ruleableType", RealmFieldType.STRING, false, false, false);
        create.b("realmExpression", RealmFieldType.STRING, false, false, false);
        create.b("containerId", RealmFieldType.INTEGER, false, false, true);
        create.b("containerType", RealmFieldType.STRING, false, false, false);
        create.b("scope", RealmFieldType.STRING, false, false, false);
        return create;
    }

    /**
     * Writes object's values straight into the table without creating a proxy and returns the row
     * index. An object already managed by a realm at the same path returns its current row index
     * unchanged. Otherwise it finds the row whose primary key equals id, or creates one with
     * OsObject.d when none exists. A row that already has this id is therefore overwritten rather
     * than duplicated.
     */
    public static long insert(Realm realmInstance, Rule object, Map<RealmModel, Long> map) {
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).e().e() != null
            && ((RealmObjectProxy) object).e().e().getPath().equals(realmInstance.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realmInstance.n1(Rule.class);
        long nativePtr = table.getNativePtr();
        RuleColumnInfo ruleColumnInfo = (RuleColumnInfo) realmInstance.u_2.f(Rule.class);
        long primaryKeyColumnIndex = table.x();
        Integer primaryKey = Integer.valueOf(object.realmGet$id());
        // -1 means no row with this id exists yet, which the next check turns into a new row.
        long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(nativePtr, primaryKeyColumnIndex, object.realmGet$id()) : -1;
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.d(realmInstance.t, table, primaryKey);
        }
        // Records the row index for object so the caller can map each source object to the row
        // written for it.
        map.put(object, Long.valueOf(nativeFindFirstInt));
        String realmGet$type = object.realmGet$type();
        // A null String is written as a null cell rather than an empty string; the four String
        // fields below follow the same pattern.
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, ruleColumnInfo.typeIndex, nativeFindFirstInt, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, ruleColumnInfo.typeIndex, nativeFindFirstInt, false);
        }
        // Int fields need no null branch, because a primitive int is always present.
        Table.nativeSetLong(nativePtr, ruleColumnInfo.ruleableIdIndex, nativeFindFirstInt, object.realmGet$ruleableId(), false);
        String realmGet$ruleableType = object.realmGet$ruleableType();
        if (realmGet$ruleableType != null) {
            Table.nativeSetString(nativePtr, ruleColumnInfo.ruleableTypeIndex, nativeFindFirstInt, realmGet$ruleableType, false);
        } else {
            Table.nativeSetNull(nativePtr, ruleColumnInfo.ruleableTypeIndex, nativeFindFirstInt, false);
        }
        String realmGet$realmExpression = object.realmGet$realmExpression();
        if (realmGet$realmExpression != null) {
            Table.nativeSetString(nativePtr, ruleColumnInfo.realmExpressionIndex, nativeFindFirstInt, realmGet$realmExpression, false);
        } else {
            Table.nativeSetNull(nativePtr, ruleColumnInfo.realmExpressionIndex, nativeFindFirstInt, false);
        }
        Table.nativeSetLong(nativePtr, ruleColumnInfo.containerIdIndex, nativeFindFirstInt, object.realmGet$containerId(), false);
        String realmGet$containerType = object.realmGet$containerType();
        if (realmGet$containerType != null) {
            Table.nativeSetString(nativePtr, ruleColumnInfo.containerTypeIndex, nativeFindFirstInt, realmGet$containerType, false);
        } else {
            Table.nativeSetNull(nativePtr, ruleColumnInfo.containerTypeIndex, nativeFindFirstInt, false);
        }
        String realmGet$scope = object.realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(nativePtr, ruleColumnInfo.scopeIndex, nativeFindFirstInt, realmGet$scope, false);
        } else {
            Table.nativeSetNull(nativePtr, ruleColumnInfo.scopeIndex, nativeFindFirstInt, false);
        }
        return nativeFindFirstInt;
    }

    /**
     * Overwrites the seven non-key fields of rule with the values from rule2 and returns rule. id
     * is not touched: copyOrUpdate found rule's row by rule2's id, so the keys already match, and
     * realmSet$id would throw on a proxy in its main branch.
     */
    static co.galnotor.shark.domain.entities.Rule updateEmbeddedObject(Realm realmInstance, co.galnotor.shark.domain.entities.Rule rule, co.galnotor.shark.domain.entities.Rule rule2, Map<RealmModel, RealmObjectProxy> map) {
        rule.realmSet$type(rule2.realmGet$type());
        rule.realmSet$ruleableId(rule2.realmGet$ruleableId());
        rule.realmSet$ruleableType(rule2.realmGet$ruleableType());
        rule.realmSet$realmExpression(rule2.realmGet$realmExpression());
        rule.realmSet$containerId(rule2.realmGet$containerId());
        rule.realmSet$containerType(rule2.realmGet$containerType());
        rule.realmSet$scope(rule2.realmGet$scope());
        return rule;
    }

    /**
     * Checks that an existing class_Rule table matches this class and returns the resolved column
     * info only when every check passes. The first failed check throws
     * RealmMigrationNeededException. A column count below 8 always fails. A count above 8 is
     * logged when allowExtraColumns is true and fails when it is false. For example, with 9
     * columns and allowExtraColumns true, the count is logged and checking continues. The
     * per-field checks then run in this order: primary key, presence, type, nullability, and the
     * search index on id.
     */
    public static RuleColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Rule' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Rule");
        long columnCount = table.r();
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            } else if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps every column name to its type so that fields can be checked by name regardless of
        // column position; extra columns land here too but are never checked.
        Map hashMap = new HashMap();
        for (long j = 0; j < columnCount; j++) {
            hashMap.put(table.t(j), table.u(j));
        }
        RuleColumnInfo ruleColumnInfo = new RuleColumnInfo(sharedRealm, table);
        // The table must have a primary key, and it must sit at the column resolved for id; a key
        // on any other column fails with that column's name in the message.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.x() != ruleColumnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        } else if (!hashMap.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        } else if (table.G(ruleColumnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        } else if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else if (!hashMap.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        } else if (!table.G(ruleColumnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("ruleableId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ruleableId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("ruleableId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ruleableId' in existing Realm file.");
        } else if (table.G(ruleColumnInfo.ruleableIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ruleableId' does support null values in the existing Realm file. Use corresponding boxed type for field 'ruleableId' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("ruleableType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ruleableType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("ruleableType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ruleableType' in existing Realm file.");
        } else if (!table.G(ruleColumnInfo.ruleableTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ruleableType' is required. Either set @Required to field 'ruleableType' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("realmExpression")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realmExpression' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("realmExpression") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'realmExpression' in existing Realm file.");
        } else if (!table.G(ruleColumnInfo.realmExpressionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'realmExpression' is required. Either set @Required to field 'realmExpression' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("containerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'containerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("containerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'containerId' in existing Realm file.");
        } else if (table.G(ruleColumnInfo.containerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'containerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'containerId' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("containerType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'containerType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("containerType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'containerType' in existing Realm file.");
        } else if (!table.G(ruleColumnInfo.containerTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'containerType' is required. Either set @Required to field 'containerType' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("scope")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'scope' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("scope") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'scope' in existing Realm file.");
        } else if (!table.G(ruleColumnInfo.scopeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'scope' is required. Either set @Required to field 'scope' or migrate using RealmObjectSchema.setNullable().");
        } else {
            return ruleColumnInfo;
        }
    }

    // Binds this proxy to the realm and row held by the current object context.
    @Override
    public void d() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
            columnInfo = (RuleColumnInfo) objectContext.c();
            proxyState = new ProxyState<>(this);
            proxyState.q(objectContext.e());
            proxyState.r(objectContext.f());
            proxyState.n(objectContext.b());
            proxyState.p(objectContext.d());
        }
    }

    /**
     * Returns the proxy state, which is null until d() has run.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they are of the same class and have the same realm path, the same
     * table name and the same row index. A null path or table name matches only another null, and
     * separate proxy instances on the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RuleRealmProxy.class != o.getClass()) {
            return false;
        }
        RuleRealmProxy ruleRealmProxy = (RuleRealmProxy) o;
        String path = proxyState.e().getPath();
        String path2 = ruleRealmProxy.proxyState.e().getPath();
        if ((path != null) ? path.equals(path2) : path2 == null) {
            String tableName = proxyState.f().i().w();
            String otherTableName = ruleRealmProxy.proxyState.f().i().w();
            if ((tableName != null) ? tableName.equals(otherTableName) : otherTableName == null) {
                return proxyState.f().d() == ruleRealmProxy.proxyState.f().d();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();
        return (((((path != null) ? path.hashCode() : 0) + 527) * 31)
            + ((tableName != null) ? tableName.hashCode() : 0))
            * 31
            + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Each getter calls h() on the realm from proxyState.e() before reading its column. The int
     * getters read the stored long and narrow it with (int), so a stored value outside the int
     * range would wrap around.
     */
    @Override
    public int realmGet$containerId() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.containerIdIndex);
    }

    @Override
    public String realmGet$containerType() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.containerTypeIndex);
    }

    @Override
    public int realmGet$id() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.idIndex);
    }

    @Override
    public String realmGet$realmExpression() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.realmExpressionIndex);
    }

    @Override
    public int realmGet$ruleableId() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.ruleableIdIndex);
    }

    @Override
    public String realmGet$ruleableType() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.ruleableTypeIndex);
    }

    @Override
    public String realmGet$scope() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.scopeIndex);
    }

    @Override
    public String realmGet$type() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.typeIndex);
    }

    /**
     * Every setter branches on proxyState.h(). When it is false, the setter calls h() on the realm
     * and writes through the Row. When it is true, the setter writes only if proxyState.c() is
     * also true, going through the row's table with the row index and a trailing true. If h() is
     * true and c() is false, the value is discarded.
     */
    @Override
    public void realmSet$containerId(int value) {
        if (!proxyState.h()) {
            proxyState.e().h();
            proxyState.f().p(columnInfo.containerIdIndex, value);
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            row.i().W(columnInfo.containerIdIndex, row.d(), value, true);
        }
    }

    /**
     * A null argument clears the cell through y or X, and any other value is stored through e or
     * Z; the other String setters below follow the same pattern.
     */
    @Override
    public void realmSet$containerType(String str) {
        if (!proxyState.h()) {
            proxyState.e().h();
            if (str == null) {
                proxyState.f().y(columnInfo.containerTypeIndex);
            } else {
                proxyState.f().e(columnInfo.containerTypeIndex, str);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (str == null) {
                row.i().X(columnInfo.containerTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.containerTypeIndex, row.d(), str, true);
            }
        }
    }

    /**
     * When proxyState.h() is true, the call returns without storing anything. Otherwise it calls
     * h() on the realm and always throws, because the primary key cannot change once the row
     * exists; copy passes id to b1 for this reason.
     */
    @Override
    public void realmSet$id(int i) {
        if (proxyState.h()) {
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$realmExpression(String str) {
        if (!proxyState.h()) {
            proxyState.e().h();
            if (str == null) {
                proxyState.f().y(columnInfo.realmExpressionIndex);
            } else {
                proxyState.f().e(columnInfo.realmExpressionIndex, str);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (str == null) {
                row.i().X(columnInfo.realmExpressionIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.realmExpressionIndex, row.d(), str, true);
            }
        }
    }

    @Override
    public void realmSet$ruleableId(int value) {
        if (!proxyState.h()) {
            proxyState.e().h();
            proxyState.f().p(columnInfo.ruleableIdIndex, value);
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            row.i().W(columnInfo.ruleableIdIndex, row.d(), value, true);
        }
    }

    @Override
    public void realmSet$ruleableType(String str) {
        if (!proxyState.h()) {
            proxyState.e().h();
            if (str == null) {
                proxyState.f().y(columnInfo.ruleableTypeIndex);
            } else {
                proxyState.f().e(columnInfo.ruleableTypeIndex, str);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (str == null) {
                row.i().X(columnInfo.ruleableTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.ruleableTypeIndex, row.d(), str, true);
            }
        }
    }

    @Override
    public void realmSet$scope(String str) {
        if (!proxyState.h()) {
            proxyState.e().h();
            if (str == null) {
                proxyState.f().y(columnInfo.scopeIndex);
            } else {
                proxyState.f().e(columnInfo.scopeIndex, str);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (str == null) {
                row.i().X(columnInfo.scopeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.scopeIndex, row.d(), str, true);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        if (!proxyState.h()) {
            proxyState.e().h();
            if (str == null) {
                proxyState.f().y(columnInfo.typeIndex);
            } else {
                proxyState.f().e(columnInfo.typeIndex, str);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (str == null) {
                row.i().X(columnInfo.typeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.typeIndex, row.d(), str, true);
            }
        }
    }

    /**
     * The same table name that validateTable looks up; the two must stay in step.
     */
    public static String getTableName() {
        return "class_Rule";
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise it lists all eight
     * fields in FIELD_NAMES order, for example "Rule = proxy[{id:3},{type:null},...]", where a
     * null String appears as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Rule = proxy[" + "{id:" + realmGet$id() + "}" + "," + "{type:" + realmGet$type() + "}" + "," + "{ruleableId:" + realmGet$ruleableId() + "}" + "," + "{ruleableType:" + realmGet$ruleableType() + "}" + "," + "{realmExpression:" + realmGet$realmExpression() + "}" + "," + "{containerId:" + realmGet$containerId() + "}" + "," + "{containerType:" + realmGet$containerType() + "}" + "," + "{scope:" + realmGet$scope() + "}" + "]";
    }
}
