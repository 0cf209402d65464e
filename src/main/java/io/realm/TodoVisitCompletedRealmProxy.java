package io.realm;

import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;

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

public class TodoVisitCompletedRealmProxy extends TodoVisitCompleted
    implements io.realm.internal.RealmObjectProxy, TodoVisitCompletedRealmProxyInterface {

  private static final List<java.lang.String> FIELD_NAMES;

  static {
    List<java.lang.String> tmp = new ArrayList<java.lang.String>();
    tmp.add("id");
    tmp.add("store");
    tmp.add("status");
    tmp.add("startedAt");
    tmp.add("endedAt");
    tmp.add("lastVisitUrl");
    tmp.add("assignmentId");
    // The unmodifiable wrapper makes any add or remove through FIELD_NAMES throw
    // UnsupportedOperationException.
    FIELD_NAMES = Collections.unmodifiableList(tmp);
  }

  /**
   * Column indices for this object's table. This stays null until d() runs, and every accessor
   * dereferences it.
   */
  private TodoVisitCompletedColumnInfo columnInfo;

  /**
   * Carries the state that every accessor reads and writes through. Like columnInfo, it is null
   * until d() has run.
   */
  private ProxyState<TodoVisitCompleted> proxyState;

  TodoVisitCompletedRealmProxy() {
    proxyState.o();
  }

  @Override
  public void d() {
    // A second call returns here, so the context is read at most once per proxy and later changes
    // to it don't affect this object.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    columnInfo = (TodoVisitCompletedColumnInfo) context.c();
    proxyState = new ProxyState<TodoVisitCompleted>(this);
    proxyState.q(context.e());
    proxyState.r(context.f());
    proxyState.n(context.b());
    proxyState.p(context.d());
  }

  @Override
  public java.lang.String realmGet$id() {
    // proxyState.e().h() runs before every read in this class, and before each write outside the
    // proxyState.h() branch.
    proxyState.e().h();
    return proxyState.f().E(columnInfo.idColumnIndex);
  }

  @Override
  public void realmSet$id(java.lang.String value) {
    // The primary key is fixed once the row exists. When proxyState.h() is true the call is
    // silently ignored; otherwise it always throws RealmException, so id can't be changed on a
    // managed object.
    if (proxyState.h()) {
      // Primary Key
      return;
    } else {
      proxyState.e().h();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public Store realmGet$store() {
    proxyState.e().h();
    // When f().x(...) is true for the link column, null is returned and no Store is built.
    if (proxyState.f().x(columnInfo.storeColumnIndex)) {
      return null;
    }
    // Otherwise the Store comes from e().C(...), given the value that f().C(...) reads from the
    // link column.
    return proxyState.e().C(Store.class, proxyState.f().C(columnInfo.storeColumnIndex), false, Collections.<String> emptyList());
  }

  @Override
  public void realmSet$store(Store value) {
    // Setters branch on proxyState.h(). In that branch the write is dropped when proxyState.c() is
    // false; otherwise it goes through row.i() with a trailing true flag instead of through the
    // row itself.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // A field name listed in proxyState.d() is left untouched, so "store" in that list skips the
      // link write altogether.
      if (proxyState.d().contains("store")) {
        return;
      }
      // This is the only branch that accepts an unmanaged Store: it is passed to Realm.U0 first,
      // and the returned object is linked in its place.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e()).U0(value);
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.v(columnInfo.storeColumnIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The comparison is ==, not equals: a Store whose e().e() is not the very same object as
        // this proxy's e() is rejected.
        if (((io.realm.internal.RealmObjectProxy) value).e().e() != proxyState.e()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The write takes the Store row's d() value, not the Store object, and targets this row's
        // d() position.
        row.i().V(columnInfo.storeColumnIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).e().f().d(), true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().v(columnInfo.storeColumnIndex);
      } else {
        // Outside that branch an unmanaged Store is rejected instead of copied, so callers must
        // add it to the Realm first, for example through copyOrUpdate.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid((value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).e().e() != proxyState.e()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.f().n(columnInfo.storeColumnIndex, ((io.realm.internal.RealmObjectProxy) value).e().f().d());
      }
    }
  }

  @Override
  public java.lang.String realmGet$status() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.statusColumnIndex);
  }

  @Override
  public void realmSet$status(java.lang.String value) {
    // Null gets its own call in both branches (X through the table, y through the row) instead of
    // being passed to the String writers; the other String setters follow the same pattern.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.i().X(columnInfo.statusColumnIndex, row.d(), true);
      } else {
        row.i().Z(columnInfo.statusColumnIndex, row.d(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().y(columnInfo.statusColumnIndex);
      } else {
        proxyState.f().e(columnInfo.statusColumnIndex, value);
      }
    }
  }

  @Override
  public java.lang.String realmGet$startedAt() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.startedAtColumnIndex);
  }

  @Override
  public void realmSet$startedAt(java.lang.String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.i().X(columnInfo.startedAtColumnIndex, row.d(), true);
      } else {
        row.i().Z(columnInfo.startedAtColumnIndex, row.d(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().y(columnInfo.startedAtColumnIndex);
      } else {
        proxyState.f().e(columnInfo.startedAtColumnIndex, value);
      }
    }
  }

  @Override
  public java.lang.String realmGet$endedAt() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.endedAtColumnIndex);
  }

  @Override
  public void realmSet$endedAt(java.lang.String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.i().X(columnInfo.endedAtColumnIndex, row.d(), true);
      } else {
        row.i().Z(columnInfo.endedAtColumnIndex, row.d(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().y(columnInfo.endedAtColumnIndex);
      } else {
        proxyState.f().e(columnInfo.endedAtColumnIndex, value);
      }
    }
  }

  @Override
  public java.lang.String realmGet$lastVisitUrl() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.lastVisitUrlColumnIndex);
  }

  @Override
  public void realmSet$lastVisitUrl(java.lang.String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.i().X(columnInfo.lastVisitUrlColumnIndex, row.d(), true);
      } else {
        row.i().Z(columnInfo.lastVisitUrlColumnIndex, row.d(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().y(columnInfo.lastVisitUrlColumnIndex);
      } else {
        proxyState.f().e(columnInfo.lastVisitUrlColumnIndex, value);
      }
    }
  }

  @Override
  public int realmGet$assignmentId() {
    proxyState.e().h();
    // The stored value is read as a long and narrowed with (int): a stored 4294967297 (2^32 + 1)
    // would come back as 1.
    return (int) proxyState.f().m(columnInfo.assignmentIdColumnIndex);
  }

  @Override
  public void realmSet$assignmentId(int value) {
    // Unlike the String setters there is no null case, because the parameter is a primitive int.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.i().W(columnInfo.assignmentIdColumnIndex, row.d(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().p(columnInfo.assignmentIdColumnIndex, value);
    }
  }

  @Override
  public ProxyState<?> e() {
    return proxyState;
  }

  public static TodoVisitCompleted createDetachedCopy(TodoVisitCompleted realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth limit: a call with currentDepth 2 and maxDepth 1 returns null, and the link field that
    // asked for it stays null in the parent copy.
    if ((currentDepth > maxDepth) || realmObject == null) {
      return null;
    }
    // The cache is keyed on the managed object, so one source reached by several paths, or through
    // a cycle, yields one unmanaged copy.
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TodoVisitCompleted unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TodoVisitCompleted();
      // The copy is cached before its fields are filled, so a cycle leading back to this object
      // finds it instead of recursing without end.
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a smaller depth is returned as is. If this visit is shallower
      // (say depth 1 against a recorded 3), the same copy is refilled below with the new depth, so
      // links cut off by maxDepth on the deeper visit are followed again.
      if (currentDepth >= cachedObject.a) {
        return (TodoVisitCompleted) cachedObject.b;
      } else {
        unmanagedObject = (TodoVisitCompleted) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of store
    unmanagedObject.realmSet$store(
        StoreRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$startedAt(realmObject.realmGet$startedAt());
    unmanagedObject.realmSet$endedAt(realmObject.realmGet$endedAt());
    unmanagedObject.realmSet$lastVisitUrl(realmObject.realmGet$lastVisitUrl());
    unmanagedObject.realmSet$assignmentId(realmObject.realmGet$assignmentId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Checked first so that no getter runs on an object that RealmObject.isValid rejects.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TodoVisitCompleted = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{store:");
    // The linked Store is shown only as the word Store or null, so links are not followed and
    // output stays one level deep.
    stringBuilder.append(realmGet$store() != null ? "Store" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedAt:");
    stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endedAt:");
    stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastVisitUrl:");
    stringBuilder.append(realmGet$lastVisitUrl() != null ? realmGet$lastVisitUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignmentId:");
    // assignmentId is a primitive and needs no null check; each String getter above is called
    // twice, once for the test and once for the value.
    stringBuilder.append(realmGet$assignmentId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from the same three values that equals compares, so proxies for one row in one file
    // hash alike. The result starts at 17, and each part is added after multiplying by 31.
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().i().w();
    long rowIndex = proxyState.f().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR of its high and low halves: index 5
    // contributes 5, and index 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || TodoVisitCompletedRealmProxy.class != o.getClass()) return false;
    TodoVisitCompletedRealmProxy aTodoVisitCompleted = (TodoVisitCompletedRealmProxy)o;

    String path = proxyState.e().getPath();
    String otherPath = aTodoVisitCompleted.proxyState.e().getPath();
    // Null-safe: two null paths count as equal, but a null and a non-null path don't.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.f().i().w();
    String otherTableName = aTodoVisitCompleted.proxyState.f().i().w();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Identity is path, table name and row index; field contents are never compared.
    return proxyState.f().d() == aTodoVisitCompleted.proxyState.f().d();
  }

  public static String getTableName() {
    // validateTable uses this same literal for its table lookups.
    return "class_TodoVisitCompleted";
  }

  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // Returns the existing entry when the schema already has this class, so repeated or nested
    // calls add nothing twice.
    if (realmSchema.c("TodoVisitCompleted")) {
      return realmSchema.e("TodoVisitCompleted");
    }
    RealmObjectSchema realmObjectSchema = realmSchema.d("TodoVisitCompleted");
    realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
    // The Store class must exist in the schema before the link field is added, because the link
    // takes realmSchema.e("Store") as its target.
    if (!realmSchema.c("Store")) {
      StoreRealmProxy.createRealmObjectSchema(realmSchema);
    }
    realmObjectSchema.a("store", RealmFieldType.OBJECT, realmSchema.e("Store"));
    realmObjectSchema.b("status", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("startedAt", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("endedAt", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("lastVisitUrl", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("assignmentId", RealmFieldType.INTEGER, false, false, true);
    return realmObjectSchema;
  }

  public static TodoVisitCompletedColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Checks run in a fixed order, and the first failure throws RealmMigrationNeededException
    // carrying the file path.
    if (!sharedRealm.Z("class_TodoVisitCompleted")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TodoVisitCompleted' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.O("class_TodoVisitCompleted");
    final long columnCount = table.r();
    // Fewer than 7 columns always fails. More than 7 fails unless allowExtraColumns is true, in
    // which case RealmLog.a logs it and checking goes on; with 9 columns the log reads "expected 7
    // but was 9".
    if (columnCount != 7) {
      if (columnCount < 7) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 7 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps each column name to its type, so the presence and type checks below look fields up by
    // name, not by position.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    // Column indices are resolved before the per-field checks, and the primary key and nullability
    // tests use them.
    final TodoVisitCompletedColumnInfo columnInfo = new TodoVisitCompletedColumnInfo(sharedRealm, table);

    // The primary key must exist and sit on the id column: table.x() is compared with
    // idColumnIndex, and when they differ the message names the current key column through
    // table.t(...).
    if (!table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.x() != columnInfo.idColumnIndex) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // Every String column, id included, must pass table.G(...). The assignmentId check below is
    // inverted.
    if (!table.G(columnInfo.idColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // id must also pass table.E(...) on its column, found here by name through table.s("id").
    if (!table.E(table.s("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("store")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'store' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("store") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Store' for field 'store'");
    }
    // Besides having OBJECT type, the store column's target table from table.v(...) must match the
    // class_Store table according to D(...).
    if (!sharedRealm.Z("class_Store")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Store' for field 'store'");
    }
    Table table_1 = sharedRealm.O("class_Store");
    if (!table.v(columnInfo.storeColumnIndex).D(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'store': '" + table.v(columnInfo.storeColumnIndex).w() + "' expected - was '" + table_1.w() + "'");
    }
    if (!columnTypes.containsKey("status")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("status") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
    }
    if (!table.G(columnInfo.statusColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("startedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("startedAt") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startedAt' in existing Realm file.");
    }
    if (!table.G(columnInfo.startedAtColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startedAt' is required. Either set @Required to field 'startedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("endedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("endedAt") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endedAt' in existing Realm file.");
    }
    if (!table.G(columnInfo.endedAtColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("lastVisitUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastVisitUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("lastVisitUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastVisitUrl' in existing Realm file.");
    }
    if (!table.G(columnInfo.lastVisitUrlColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastVisitUrl' is required. Either set @Required to field 'lastVisitUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("assignmentId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assignmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("assignmentId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'assignmentId' in existing Realm file.");
    }
    // Inverted compared with the String checks: here a true result from table.G fails.
    if (table.G(columnInfo.assignmentIdColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assignmentId' does support null values in the existing Realm file. Use corresponding boxed type for field 'assignmentId' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when every check above has passed.
    return columnInfo;
  }

  public static TodoVisitCompleted insert(Realm realm, TodoVisitCompleted object, boolean flush, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    // Returns the copy already made for this source in the same operation, so an object referenced
    // twice is inserted once.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TodoVisitCompleted) cachedRealmObject;
    }
    final TodoVisitCompleted realmObject;
    // The row is created with the id as its primary key value, and id is never passed to
    // realmSet$id afterwards.
    realmObject = realm.b1(TodoVisitCompleted.class, (java.lang.Object)(object.realmGet$id()), false, Collections.<String>emptyList());
    // Cached before the Store link is followed, so a Store that leads back to this object finds
    // the copy instead of inserting it again.
    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);

    Store storeObj = object.realmGet$store();
    if (storeObj == null) {
        realmObject.realmSet$store(null);
    } else {
        // A Store already copied in this operation is reused. Otherwise
        // StoreRealmProxy.copyOrUpdate copies it, receiving this method's flush argument as its
        // update flag.
        Store cachestore = (Store) cache.get(storeObj);
        if (cachestore != null) {
            realmObject.realmSet$store(cachestore);
        } else {
            realmObject.realmSet$store(StoreRealmProxy.copyOrUpdate(realm, storeObj, flush, cache));
        }
    }

    TodoVisitCompleted realmObjectSource = object;
    TodoVisitCompleted realmObjectCopy = realmObject;
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$startedAt(realmObjectSource.realmGet$startedAt());
    realmObjectCopy.realmSet$endedAt(realmObjectSource.realmGet$endedAt());
    realmObjectCopy.realmSet$lastVisitUrl(realmObjectSource.realmGet$lastVisitUrl());
    realmObjectCopy.realmSet$assignmentId(realmObjectSource.realmGet$assignmentId());
    return realmObject;
  }

  public static TodoVisitCompleted copyOrUpdate(Realm realm, TodoVisitCompleted object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    // Rejects a proxy whose realm's q field differs from this realm's q; the message ties this to
    // objects from other threads.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).e().e() != null && ((io.realm.internal.RealmObjectProxy) object).e().e().q != realm.q) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already in a realm with the same path is returned unchanged, without copying or
    // updating its fields.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).e().e() != null && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return object;
    }
    // Taken here so the lookup branch below can fill it before a proxy is created.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TodoVisitCompleted) cachedRealmObject;
    }

    TodoVisitCompletedRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update false the lookup is skipped and the object is always inserted.
    if (canUpdate) {
      Table table = realm.n1(TodoVisitCompleted.class);
      final long pkColumnIndex = table.x();
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with m(...) and a non-null one with n(...). A result of -1 means no
      // row has that key, and the update becomes an insert.
      if (value == null) {
        rowIndex = table.m(pkColumnIndex);
      } else {
        rowIndex = table.n(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // objectContext.g(...) receives this realm, the row from table.A(rowIndex) and the
          // column info before the proxy is made. objectContext.a() sits in the finally, so it
          // runs even if construction throws.
          objectContext.g(realm, table.A(rowIndex), realm.u_2.f(TodoVisitCompleted.class), false, Collections.<String>emptyList());
          realmObject = new TodoVisitCompletedRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    if (canUpdate) {
      // The existing row is overwritten field by field from object; id is left as it is.
      return update(realm, realmObject, object, cache);
    } else {
      // update is passed on as insert's flush argument.
      return insert(realm, object, update, cache);
    }
  }

  public static long insertRow(Realm realm, TodoVisitCompleted object, Map<RealmModel, java.lang.Long> cache) {
    // A proxy already in a realm with the same path is not written again; its current row index is
    // returned.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).e().e() != null && ((io.realm.internal.RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
        return ((io.realm.internal.RealmObjectProxy) object).e().f().d();
    }
    Table table = realm.n1(TodoVisitCompleted.class);
    long tableNativePtr = table.getNativePtr();
    TodoVisitCompletedColumnInfo columnInfo = (TodoVisitCompletedColumnInfo) realm.u_2.f(TodoVisitCompleted.class);
    long pkColumnIndex = table.x();
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    // Find-or-create by primary key. An existing row with the same id (or null id) is reused, and
    // every field below is rewritten on it.
    if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
        // When no row matched, the index comes from OsObject.d(...) called with the primary key
        // value.
        rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
    }
    // Maps the object to its row index before following the Store link, so references back to it
    // resolve from the cache.
    cache.put(object, rowIndex);

    Store storeObj = object.realmGet$store();
    if (storeObj != null) {
        // Store objects already written in this operation are linked by their cached index. Others
        // are written first by StoreRealmProxy.insertRow, which shares this cache.
        Long cachestore = cache.get(storeObj);
        if (cachestore == null) {
            cachestore = StoreRealmProxy.insertRow(realm, storeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.storeColumnIndex, rowIndex, cachestore, false);
    } else {
        // A null Store clears the link explicitly, so a reused row doesn't keep its old target.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColumnIndex, rowIndex);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, realmGet$status, false);
    } else {
      // Null Strings are written as null, not skipped, so a reused row loses its earlier value
      // here too.
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, false);
    }
    String realmGet$startedAt = object.realmGet$startedAt();
    if (realmGet$startedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startedAtColumnIndex, rowIndex, realmGet$startedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColumnIndex, rowIndex, false);
    }
    String realmGet$endedAt = object.realmGet$endedAt();
    if (realmGet$endedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endedAtColumnIndex, rowIndex, realmGet$endedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColumnIndex, rowIndex, false);
    }
    String realmGet$lastVisitUrl = object.realmGet$lastVisitUrl();
    if (realmGet$lastVisitUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastVisitUrlColumnIndex, rowIndex, realmGet$lastVisitUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitUrlColumnIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.assignmentIdColumnIndex, rowIndex, object.realmGet$assignmentId(), false);
    return rowIndex;
  }

  /**
   * Copies every field except id from newObject onto the managed realmObject. Unless a copy is
   * already in the cache, the Store always goes through copyOrUpdate with update set to true.
   */
  static TodoVisitCompleted update(Realm realm, TodoVisitCompleted realmObject, TodoVisitCompleted newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    TodoVisitCompleted realmObjectTarget = realmObject;
    TodoVisitCompleted realmObjectSource = newObject;
    Store storeObj = realmObjectSource.realmGet$store();
    if (storeObj == null) {
        realmObjectTarget.realmSet$store(null);
    } else {
        Store cachestore = (Store) cache.get(storeObj);
        if (cachestore != null) {
            realmObjectTarget.realmSet$store(cachestore);
        } else {
            realmObjectTarget.realmSet$store(StoreRealmProxy.copyOrUpdate(realm, storeObj, true, cache));
        }
    }
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$startedAt(realmObjectSource.realmGet$startedAt());
    realmObjectTarget.realmSet$endedAt(realmObjectSource.realmGet$endedAt());
    realmObjectTarget.realmSet$lastVisitUrl(realmObjectSource.realmGet$lastVisitUrl());
    realmObjectTarget.realmSet$assignmentId(realmObjectSource.realmGet$assignmentId());
    return realmObject;
  }

  /**
   * Holds one column index per field. The first constructor resolves them and d(...) copies them,
   * so a new field needs a line in both.
   */
  static final class TodoVisitCompletedColumnInfo extends io.realm.internal.ColumnInfo {
    long idColumnIndex;
    long storeColumnIndex;
    long statusColumnIndex;
    long startedAtColumnIndex;
    long endedAtColumnIndex;
    long lastVisitUrlColumnIndex;
    long assignmentIdColumnIndex;

    TodoVisitCompletedColumnInfo(SharedRealm sharedRealm, Table table) {
      // Seven is the field count, the same number that validateTable checks the column count
      // against.
      super(7);
      this.idColumnIndex = b(table, "id", RealmFieldType.STRING);
      this.storeColumnIndex = b(table, "store", RealmFieldType.OBJECT);
      this.statusColumnIndex = b(table, "status", RealmFieldType.STRING);
      this.startedAtColumnIndex = b(table, "startedAt", RealmFieldType.STRING);
      this.endedAtColumnIndex = b(table, "endedAt", RealmFieldType.STRING);
      this.lastVisitUrlColumnIndex = b(table, "lastVisitUrl", RealmFieldType.STRING);
      this.assignmentIdColumnIndex = b(table, "assignmentId", RealmFieldType.INTEGER);
    }

    /**
     * Copying constructor: super receives src and the mutable flag, then d(...) copies each index
     * from src.
     */
    TodoVisitCompletedColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo c(boolean mutable) {
      // Returns a new info that keeps every index and takes the given mutable flag.
      return new TodoVisitCompletedColumnInfo(this, mutable);
    }

    @Override
    protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final TodoVisitCompletedColumnInfo src = (TodoVisitCompletedColumnInfo) rawSrc;
      final TodoVisitCompletedColumnInfo dst = (TodoVisitCompletedColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.storeColumnIndex = src.storeColumnIndex;
      dst.statusColumnIndex = src.statusColumnIndex;
      dst.startedAtColumnIndex = src.startedAtColumnIndex;
      dst.endedAtColumnIndex = src.endedAtColumnIndex;
      dst.lastVisitUrlColumnIndex = src.lastVisitUrlColumnIndex;
      dst.assignmentIdColumnIndex = src.assignmentIdColumnIndex;
    }
  }
}
