/*
 * Proxies TutorialContinue objects for Realm: k(), i(), p() and o() copy unmanaged objects in, l()
 * copies managed ones out, m() and q() describe and validate the table, and the accessors read and
 * write the two int columns through the row held in p. A proxy is bound once by d(), which reads
 * the realm, row, column indices, flag and exclusion list from the shared object context that
 * callers such as k() fill through g() before constructing it. tutorialTitlesId is the primary
 * key: it is set when the row is created, and any later change throws.
 */
package io.realm;

import co.galnotor.shark.domain.entities.tutorial.TutorialContinue;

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

public class q2 extends TutorialContinue
    implements io.realm.internal.l, r2 {

  // Names of the persisted fields.
  private static final List<String> n;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("tutorialTitlesId");
    fieldNames.add("index");
    n = Collections.unmodifiableList(fieldNames);
  }

  // Column indices of this class.
  private q2.a o;
  // Realm, row and listener state of this proxy.
  private r0<TutorialContinue> p;

  q2() {
    // p must already be set when this body runs, since o() is called on it; o() clears the flag
    // h() reports, so from here on setters write to the row and changing the key throws.
    p.o();
  }

  // Copies an unmanaged object into the Realm as a new object.
  public static TutorialContinue i(
      w0 realm, TutorialContinue newObject, boolean update, Map<RealmModel, io.realm.internal.l> cache) {
    // A source already copied during this call returns the same managed object, so a shared
    // reference is not created twice.
    io.realm.internal.l realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (TutorialContinue) realmObject;
    }

    TutorialContinue realmSource = newObject;
    // The row is created with the primary key value, which is why only index is copied below;
    // setting the key on a built proxy would throw.
    TutorialContinue realmObject_ =
        realm.b1(
            TutorialContinue.class, realmSource.realmGet$tutorialTitlesId(), false, Collections.<String>emptyList());
    cache.put(newObject, (io.realm.internal.l) realmObject_);
    TutorialContinue realmTarget = realmObject_;
    realmTarget.realmSet$index(realmSource.realmGet$index());
    return realmObject_;
  }

  // Returns the managed counterpart of the object, updating the row with the same primary key when update is set.
  public static TutorialContinue k(
      w0 realm,
      TutorialContinue object,
      boolean update,
      Map<RealmModel, io.realm.internal.l> cache) {
    if (object instanceof io.realm.internal.l) {
      io.realm.internal.l proxy = (io.realm.internal.l) object;
      // A managed object whose Realm has a different q from the target is rejected before anything
      // is written.
      if (proxy.e().e() != null) {
        m otherRealm = proxy.e().e();
        if (otherRealm.q != realm.q) {
          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this"
                  + " Realm instance.");
        }
      }
    }
    if (object instanceof io.realm.internal.l) {
      io.realm.internal.l proxy = (io.realm.internal.l) object;
      if (proxy.e().e() != null) {
        m otherRealm = proxy.e().e();
        // An object already managed by a Realm with the same path is returned as is, with no copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // g() hands this context the realm, row, column info, a false flag and an empty exclusion
    // list, which the new proxy's d() then picks up.
    m.e_2 objectContext = m.p.get();
    io.realm.internal.l realmObject = cache.get(object);
    if (realmObject != null) {
      return (TutorialContinue) realmObject;
    }

    TutorialContinue realmObject_ = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.n1(TutorialContinue.class);
      long pkColumnIndex = table.x();
      long rowIndex =
          table.l(pkColumnIndex, object.realmGet$tutorialTitlesId());
      // -1 means no row has this key, so the object is created through i() instead of updated.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(
              realm,
              table.A(rowIndex),
              realm.u_2.f(TutorialContinue.class),
              false,
              Collections.<String>emptyList());
          realmObject_ = new q2();
          cache.put(object, (io.realm.internal.l) realmObject_);
        } finally {
          // In finally so a() runs whether or not the proxy constructor throws.
          objectContext.a();
        }
      }
    }
    // With an existing row only the non-key fields are overwritten by p(); otherwise i() inserts a
    // new object.
    return canUpdate ? p(realm, realmObject_, object, cache) : i(realm, object, update, cache);
  }

  // Creates an unmanaged copy, going no deeper than maxDepth.
  public static TutorialContinue l(TutorialContinue realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, io.realm.internal.l.a<RealmModel>> cache) {
    // Example with maxDepth 0: the call at depth 0 copies the fields, while any nested call at
    // depth 1 gets null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.l.a<RealmModel> cachedObject = cache.get(realmObject);
    TutorialContinue unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TutorialContinue();
      cache.put(realmObject, new io.realm.internal.l.a<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reached again at the same or a deeper level, the earlier copy is returned as is; reached
      // at a shallower level, the same instance is reused, its depth lowered and its fields copied
      // again, so objects first seen near the depth limit are filled at the shallowest depth
      // found. Example: cached at depth 2 and seen again at depth 1, it is refilled and recorded
      // as depth 1.
      if (currentDepth >= cachedObject.a) {
        return (TutorialContinue) cachedObject.b;
      } else {
        unmanagedObject = (TutorialContinue) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    // Deep copy of tutorialTitlesId
    unmanagedObject.realmSet$tutorialTitlesId(realmObject.realmGet$tutorialTitlesId());
    // Deep copy of index
    unmanagedObject.realmSet$index(realmObject.realmGet$index());
    return unmanagedObject;
  }

  // Returns the schema of this class, adding it first if it is missing.
  public static i1 m(l1 realmSchema) {
    if (realmSchema.c("TutorialContinue")) {
      return realmSchema.e("TutorialContinue");
    }
    i1 realmObjectSchema = realmSchema.d("TutorialContinue");
    // The key column gets all three flags set, while index gets only the last one.
    realmObjectSchema.b("tutorialTitlesId", RealmFieldType.INTEGER, true, true, true);
    realmObjectSchema.b("index", RealmFieldType.INTEGER, false, false, true);
    return realmObjectSchema;
  }

  // Finds or creates the row for the object, writes its fields and returns the row index.
  public static long o(w0 realm, TutorialContinue object,
      Map<RealmModel, Long> cache) {
    // An object already managed by a Realm with this path keeps its row, and nothing is written.
    if (object instanceof io.realm.internal.l
        && ((io.realm.internal.l) object).e().e() != null
        && ((io.realm.internal.l) object).e().e().getPath().equals(realm.getPath())) {
      return ((io.realm.internal.l) object).e().f().d();
    }
    long rowIndex = -1L;
    Table table = realm.n1(TutorialContinue.class);
    long tableNativePtr = table.getNativePtr();
    q2.a columnInfo = (q2.a) realm.u_2.f(TutorialContinue.class);
    long pkColumnIndex = table.x();
    // The int is boxed here, so the check never fails and a lookup by key always runs.
    if ((Integer) object.realmGet$tutorialTitlesId() != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$tutorialTitlesId());
    }
    if (rowIndex == -1L) {
      // No row with this key exists yet, so one is created holding the key value.
      rowIndex = OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$tutorialTitlesId()));
    }
    cache.put(object, rowIndex);
    // Writes index onto the found or new row, so an existing row with the same key is overwritten.
    Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$index(), false);
    return rowIndex;
  }

  // Copies the non-key fields onto an existing managed object.
  static TutorialContinue p(w0 realm, TutorialContinue realmObject, TutorialContinue newObject,
      Map<RealmModel, io.realm.internal.l> cache) {
    TutorialContinue realmTarget = realmObject;
    TutorialContinue realmSource = newObject;
    realmTarget.realmSet$index(realmSource.realmGet$index());
    return realmObject;
  }

  // Checks the stored table against this class and returns its column indices.
  public static q2.a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.Z("class_TutorialContinue")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TutorialContinue' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.O("class_TutorialContinue");
    final long columnCount = table.r();
    // Exactly two columns are expected; with allowExtraColumns, more are only logged, e.g. three
    // columns log and continue, while fewer always fail.
    if (columnCount != 2) {
      if (columnCount < 2) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Name-to-type map of every column, used by the per-field checks below.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    final q2.a columnInfo = new q2.a(sharedRealm, table);

    if (!table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'tutorialTitlesId' in existing Realm file. @PrimaryKey was added.");
    }
    // The table must use the column resolved for tutorialTitlesId as its primary key, not some
    // other field.
    if (table.x() != columnInfo.c) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field tutorialTitlesId");
    }
    if (!columnTypes.containsKey("tutorialTitlesId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tutorialTitlesId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("tutorialTitlesId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tutorialTitlesId' in existing Realm file.");
    }
    // Both fields are Java ints, so a column that allows nulls is a mismatch.
    if (table.G(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tutorialTitlesId' does support null values in the existing Realm file. Use corresponding boxed type for field 'tutorialTitlesId' or migrate using RealmObjectSchema.setNullable().");
    }
    // The key column must carry a search index.
    if (!table.E(table.s("tutorialTitlesId"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'tutorialTitlesId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("index")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("index") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
    }
    if (table.G(columnInfo.d)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  // Binds this proxy to the current object context.
  @Override
  public void d() {
    // Binding happens once; later calls keep the first realm and row.
    if (p != null) {
      return;
    }
    final m.e_2 objectContext = m.p.get();
    // Column indices used by every getter and setter of this proxy.
    o = (q2.a) objectContext.c();
    p = new r0<TutorialContinue>(this);
    p.q(objectContext.e());
    p.r(objectContext.f());
    p.n(objectContext.b());
    p.p(objectContext.d());
  }

  @Override
  public r0<?> e() {
    return p;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only proxies of exactly this class compare equal, never a subclass or an unmanaged
    // TutorialContinue.
    if (q2.class != o.getClass()) return false;
    q2 otherObj = (q2) o;

    String path = p.e().getPath();
    String otherPath = otherObj.p.e().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = p.f().i().w();
    String otherTableName = otherObj.p.f().i().w();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal means same Realm path, same table name and same row index.
    if (p.f().d() != otherObj.p.f().d()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = p.e().getPath();
    String tableName = p.f().i().w();
    long rowIndex = p.f().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its two halves; a row index of 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$index() {
    // h() on the Realm runs before each column read.
    p.e().h();
    return (int) p.f().m(o.d);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$tutorialTitlesId() {
    p.e().h();
    return (int) p.f().m(o.c);
  }

  @Override
  public void realmSet$index(int value) {
    // While the proxy is still being built, a write is dropped unless c() is set, and otherwise
    // goes straight to the table by row index.
    if (p.h()) {
      if (!p.c()) {
        return;
      }
      final io.realm.internal.n row = p.f();
      row.i().W(o.d, row.d(), value, true);
      return;
    }
    p.e().h();
    p.f().p(o.d, value);
  }

  @Override
  public void realmSet$tutorialTitlesId(int value) {
    // During construction the call is ignored, since the key was already written when the row was
    // created; afterwards it always throws.
    if (p.h()) {
      return;
    }

    p.e().h();
    throw new RealmException("Primary key field 'tutorialTitlesId' cannot be changed after object was created.");
  }

  @Override
  public String toString() {
    // An object that g1.isValid rejects prints as "Invalid object" rather than reading its row.
    if (!g1.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TutorialContinue = proxy[");
    stringBuilder.append("{tutorialTitlesId:");
    stringBuilder.append(realmGet$tutorialTitlesId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Name of the backing table.
  public static String n() {
    // Same table name that q() checks for.
    return "class_TutorialContinue";
  }

  // Column indices of the TutorialContinue table.
  static final class a extends io.realm.internal.c_2 {
    // Column of tutorialTitlesId.
    long c;
    // Column of index.
    long d;

    a(SharedRealm sharedRealm, Table table) {
      // Two columns are tracked: the key and index.
      super(2);
      // Each index is resolved by column name and expected type from the given table.
      this.c = b(table, "tutorialTitlesId", RealmFieldType.INTEGER);
      this.d = b(table, "index", RealmFieldType.INTEGER);
    }

    @Override
    protected final io.realm.internal.c_2 c(boolean mutable) {
      // Copy of this info with the given mutability, filled by d().
      return new q2.a(this, mutable);
    }

    @Override
    protected final void d(io.realm.internal.c_2 src, io.realm.internal.c_2 dstInfo) {
      final q2.a srcInfo = (q2.a) src;
      final q2.a dst = (q2.a) dstInfo;

      // Both column indices are copied over unchanged.
      dst.c = srcInfo.c;
      dst.d = srcInfo.d;
    }

    a(io.realm.internal.c_2 src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }
  }
}
