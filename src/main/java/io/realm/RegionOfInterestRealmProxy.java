/*
 * Maps a region-of-interest model onto one Realm table row: four nullable integer bounds, a
 * non-null image width and height, and a string id that serves as primary key. Accessors read and
 * write through a ProxyState that holds the Realm and the row, using column indices from
 * RegionOfInterestColumnInfo, which realm$injectObjectContext takes from the current object
 * context. Static helpers build the schema, check an existing table against it, bring unmanaged
 * objects in (copyOrUpdate, then copy or update), write rows directly (insert), and copy managed
 * rows back out (createDetachedCopy). Setters behave differently while the proxy is under
 * construction than afterwards.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RegionOfInterest;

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

public class RegionOfInterestRealmProxy extends RegionOfInterest
    implements io.realm.internal.RealmObjectProxy, RegionOfInterestRealmProxyInterface {

  /**
   * Unmodifiable list of the seven persisted field names, in the same order in which
   * createObjectSchema adds them and the column info registers them.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("minX");
    fieldNames.add("minY");
    fieldNames.add("maxX");
    fieldNames.add("maxY");
    fieldNames.add("imageWidth");
    fieldNames.add("imageHeight");
    fieldNames.add("id");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for this table, assigned only in realm$injectObjectContext and read by every
   * getter and setter.
   */
  private RegionOfInterestColumnInfo columnInfo;
  /**
   * Holds the Realm and row this proxy reads and writes; it stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<RegionOfInterest> proxyState;

  /**
   * Assumes proxyState was already filled in by realm$injectObjectContext before this body runs;
   * otherwise the call below would hit a null field.
   */
  RegionOfInterestRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An early return keeps injection to a single run, so a second call cannot replace the Realm,
    // row or column info already bound.
    if (proxyState != null) {
      return;
    }
    // The context is the one filled in by objectContext.set just before a proxy is constructed, as
    // copyOrUpdate does, and it supplies the realm, row, column info, default-value flag and
    // excluded fields copied below.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (RegionOfInterestColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<RegionOfInterest>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks that the Realm is still valid first. A null cell maps to a null Integer; otherwise the
   * stored long is narrowed to int, so a stored value outside the int range would wrap, for
   * example 2^32 + 5 reads as 5.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$minX() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.minXIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.minXIndex);
  }

  /**
   * While under construction, a set is dropped unless the context accepted default values. An
   * accepted value goes through the table with true as the last argument, unlike insert, which
   * passes false. After construction the Realm is checked for validity and the row is written
   * directly. A null Integer clears the cell in both paths.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$minX(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minXIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.minXIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.minXIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.minXIndex, value);
      }
    }
  }

  /**
   * Same null handling and int narrowing as realmGet$minX, on the minY column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$minY() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.minYIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.minYIndex);
  }

  /**
   * Same construction-time and normal paths as realmSet$minX, writing the minY column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$minY(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minYIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.minYIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.minYIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.minYIndex, value);
      }
    }
  }

  /**
   * Same null handling and int narrowing as realmGet$minX, on the maxX column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$maxX() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.maxXIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.maxXIndex);
  }

  /**
   * Same two paths as realmSet$minX, writing the maxX column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$maxX(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maxXIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.maxXIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.maxXIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.maxXIndex, value);
      }
    }
  }

  /**
   * Same null handling and int narrowing as realmGet$minX, on the maxY column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$maxY() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.maxYIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.maxYIndex);
  }

  /**
   * Same two paths as realmSet$minX, writing the maxY column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$maxY(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maxYIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.maxYIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.maxYIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.maxYIndex, value);
      }
    }
  }

  /**
   * No null check is needed, because validateTable rejects a nullable imageWidth column; the long
   * is narrowed to int as in the boxed getters.
   */
  @Override
  public int realmGet$imageWidth() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.imageWidthIndex);
  }

  /**
   * Primitive int cannot be null, so only the construction-time default rule and the normal row
   * write remain.
   */
  @Override
  public void realmSet$imageWidth(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.imageWidthIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.imageWidthIndex, value);
    }
  }

  /**
   * Like realmGet$imageWidth, relying on validateTable having rejected a nullable imageHeight
   * column.
   */
  @Override
  public int realmGet$imageHeight() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.imageHeightIndex);
  }

  /**
   * Same shape as realmSet$imageWidth, writing the imageHeight column.
   */
  @Override
  public void realmSet$imageHeight(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.imageHeightIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.imageHeightIndex, value);
    }
  }

  @Override
  public String realmGet$id() {
    // Returns whatever the id cell holds; the column is required to be nullable, so null can come
    // back.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // During construction the call is ignored, because the key is fixed when the row is created,
    // as copy does through createObjectInternal. Afterwards any call throws, even one that passes
    // the current value; the validity check runs first, so an invalid Realm is reported before the
    // key error.
    if (proxyState.isUnderConstruction()) {
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  // Builds the schema entry for RegionOfInterest unless it already exists.
  public static RealmObjectSchema createObjectSchema(RealmSchema schema) {
    // Returning the existing entry means a second call adds no fields and never re-creates the
    // class.
    if (schema.contains("RegionOfInterest")) {
      return schema.get("RegionOfInterest");
    }
    RealmObjectSchema objectSchema = schema.create("RegionOfInterest");
    // The three booleans match what validateTable later demands: only id has the first two set,
    // matching the primary-key and search-index checks, and only imageWidth and imageHeight have
    // the last set, matching the two columns that must be non-nullable.
    objectSchema.add("minX", RealmFieldType.INTEGER, false, false, false);
    objectSchema.add("minY", RealmFieldType.INTEGER, false, false, false);
    objectSchema.add("maxX", RealmFieldType.INTEGER, false, false, false);
    objectSchema.add("maxY", RealmFieldType.INTEGER, false, false, false);
    objectSchema.add("imageWidth", RealmFieldType.INTEGER, false, false, true);
    objectSchema.add("imageHeight", RealmFieldType.INTEGER, false, false, true);
    objectSchema.add("id", RealmFieldType.STRING, true, true, false);
    return objectSchema;
  }

  // Checks the existing table against the expected columns and returns their indices.
  public static RegionOfInterestColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // The table name is the class name with a class_ prefix, the same string getTableName returns.
    if (!sharedRealm.hasTable("class_RegionOfInterest")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RegionOfInterest' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_RegionOfInterest");
    long columnCount = table.getColumnCount();
    // Fewer than seven columns always fails. More than seven fails unless allowExtraColumns is
    // set, in which case only a warning is logged. For example, eight columns with the flag set
    // logs and goes on, while without it this throws.
    if (columnCount != 7L) {
      if (columnCount < 7L) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
      }
      RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", columnCount);
    }
    // Builds a name-to-type map so the checks below find each field by name regardless of its
    // column position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0L; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the primary-key checks because they need idIndex, and the nullability checks
    // need the other indices.
    final RegionOfInterestColumnInfo columnInfo = new RegionOfInterestColumnInfo(sharedRealm, table);

    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The primary key must sit on the id column; a key on any other column is reported with that
    // column's name.
    if (table.getPrimaryKey() != columnInfo.idIndex) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
    }

    // Each boxed Integer field goes through three checks in turn: the column exists, it is
    // INTEGER, and it is nullable, since the getters return null for empty cells.
    if (!columnTypes.containsKey("minX")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("minX") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'minX' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.minXIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minX' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minX' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("minY")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("minY") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'minY' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.minYIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minY' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minY' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxX")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxX") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'maxX' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.maxXIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxX' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'maxX' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxY")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxY") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'maxY' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.maxYIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxY' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'maxY' or migrate using RealmObjectSchema.setNullable().");
    }
    // The primitive int fields use the opposite nullability rule, and a nullable column fails
    // here, which lets realmGet$imageWidth skip any null check.
    if (!columnTypes.containsKey("imageWidth")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageWidth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imageWidth") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'imageWidth' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.imageWidthIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageWidth' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageWidth' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("imageHeight")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageHeight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imageHeight") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'imageHeight' in existing Realm file.");
    }
    if (table.isColumnNullable(columnInfo.imageHeightIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageHeight' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageHeight' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // The id column must accept null, which fits copyOrUpdate and insert searching with
    // findFirstNull when the key is null.
    if (!table.isColumnNullable(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // A search index on id is required as well; createObjectSchema sets one when it builds the
    // schema.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_RegionOfInterest";
  }

  /**
   * Returns a managed object for the given one. It throws for a proxy from a Realm on another
   * thread and returns a proxy from the same Realm path unchanged. Otherwise it either updates the
   * row whose id matches or copies into a new row.
   */
  public static RegionOfInterest copyOrUpdate(Realm realm, RegionOfInterest object,
      boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy) {
      final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
        // Comparing thread ids only runs when the proxy is bound to a Realm; an unbound proxy
        // falls through to the copy logic.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }
    // Objects already managed by a Realm with the same path are returned as they are, with no
    // lookup or write.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart, so the same source met twice
    // within one operation yields one managed object.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RegionOfInterest) cachedRealmObject;
    }

    RegionOfInterest realmObject = null;
    boolean canUpdate = update;
    // Only update mode looks up an existing row by primary key; a null id is searched for with
    // findFirstNull, not a string match.
    if (canUpdate) {
      Table table = realm.getTable(RegionOfInterest.class);
      long pkColumnIndex = table.getPrimaryKey();
      String value = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No row with this id turns update mode off, so the object is copied into a new row instead.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is set so that constructing the proxy binds it to the found row. It passes
          // false for default values, so setter calls made during construction are dropped and
          // cannot overwrite stored data.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RegionOfInterest.class), false, Collections.emptyList());
          realmObject = new RegionOfInterestRealmProxy();
          cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
        } finally {
          // Clearing the context in finally keeps it from being seen by the next construction,
          // even if this one throws.
          objectContext.clear();
        }
      }
    }

    // For example, update true and an id already stored leads to update, which overwrites that
    // row's fields; update false, or an unknown id, leads to copy and a new row.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates the row with the key already set, records it in the cache before filling fields, then
   * copies every field except id, whose setter would throw after construction.
   */
  public static RegionOfInterest copy(Realm realm, RegionOfInterest newObject,
      boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RegionOfInterest) cachedRealmObject;
    }

    RegionOfInterest realmObject = realm.createObjectInternal(RegionOfInterest.class, newObject.realmGet$id(), false, Collections.emptyList());
    cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
    realmObject.realmSet$minX(newObject.realmGet$minX());
    realmObject.realmSet$minY(newObject.realmGet$minY());
    realmObject.realmSet$maxX(newObject.realmGet$maxX());
    realmObject.realmSet$maxY(newObject.realmGet$maxY());
    realmObject.realmSet$imageWidth(newObject.realmGet$imageWidth());
    realmObject.realmSet$imageHeight(newObject.realmGet$imageHeight());
    return realmObject;
  }

  /**
   * Writes the object's fields straight into the table with native calls and returns the row
   * index. An object already managed by this Realm returns its own row index with no write. A row
   * already holding the same id is reused, so its other fields are overwritten.
   */
  public static long insert(Realm realm, RegionOfInterest object,
      Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy
        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RegionOfInterest.class);
    long tableNativePtr = table.getNativePtr();
    RegionOfInterestColumnInfo columnInfo = (RegionOfInterestColumnInfo) realm.schema.getColumnInfo(RegionOfInterest.class);
    long pkColumnIndex = table.getPrimaryKey();
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only when the key lookup finds no row is the index taken from the call below, which is
    // passed the Realm, the table and the key value.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.d(realm.sharedRealm, table, primaryKeyValue);
    }
    // Records the row index for this object in the caller's cache before the fields are written.
    cache.put(object, rowIndex);
    // Each nullable bound either stores its long value or clears the cell, with false as the last
    // argument in every native write.
    Number realmGetcMinXValue = object.realmGet$minX();
    if (realmGetcMinXValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minXIndex, rowIndex, realmGetcMinXValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minXIndex, rowIndex, false);
    }
    Number realmGetcMinYValue = object.realmGet$minY();
    if (realmGetcMinYValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minYIndex, rowIndex, realmGetcMinYValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minYIndex, rowIndex, false);
    }
    Number realmGetcMaxXValue = object.realmGet$maxX();
    if (realmGetcMaxXValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxXIndex, rowIndex, realmGetcMaxXValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxXIndex, rowIndex, false);
    }
    Number realmGetcMaxYValue = object.realmGet$maxY();
    if (realmGetcMaxYValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxYIndex, rowIndex, realmGetcMaxYValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxYIndex, rowIndex, false);
    }
    // The primitive fields have no null case and are written as they are.
    Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthIndex, rowIndex, object.realmGet$imageWidth(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightIndex, rowIndex, object.realmGet$imageHeight(), false);
    return rowIndex;
  }

  /**
   * Copies a managed object into a new plain RegionOfInterest, returning null past maxDepth or for
   * null input. With the cache, an object first reached at depth 3 and reached again at depth 1 is
   * refilled and its minDepth drops to 1; reaching it again at depth 4 returns the cached copy
   * unchanged.
   */
  public static RegionOfInterest createDetachedCopy(RegionOfInterest realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RegionOfInterest unmanagedObject = null;
    if (cachedObject == null) {
      unmanagedObject = new RegionOfInterest();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A visit at a depth no smaller than the recorded one cannot reach further, so the earlier
      // copy is reused as it is.
      if (currentDepth >= cachedObject.minDepth) {
        return (RegionOfInterest) cachedObject.object;
      } else {
        unmanagedObject = (RegionOfInterest) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Every field, id included, is copied onto the plain object through its own setters.
    unmanagedObject.realmSet$minX(realmObject.realmGet$minX());
    unmanagedObject.realmSet$minY(realmObject.realmGet$minY());
    unmanagedObject.realmSet$maxX(realmObject.realmGet$maxX());
    unmanagedObject.realmSet$maxY(realmObject.realmGet$maxY());
    unmanagedObject.realmSet$imageWidth(realmObject.realmGet$imageWidth());
    unmanagedObject.realmSet$imageHeight(realmObject.realmGet$imageHeight());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    return unmanagedObject;
  }

  /**
   * Overwrites every field except id on an already managed object; the row was found by that id,
   * so the key already matches.
   */
  static RegionOfInterest update(Realm realm, RegionOfInterest realmObject,
      RegionOfInterest newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    realmObject.realmSet$minX(newObject.realmGet$minX());
    realmObject.realmSet$minY(newObject.realmGet$minY());
    realmObject.realmSet$maxX(newObject.realmGet$maxX());
    realmObject.realmSet$maxY(newObject.realmGet$maxY());
    realmObject.realmSet$imageWidth(newObject.realmGet$imageWidth());
    realmObject.realmSet$imageHeight(newObject.realmGet$imageHeight());
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, so an object that RealmObject.isValid rejects prints a fixed text instead of
    // reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like RegionOfInterest =
    // proxy[{minX:1},{minY:null},{maxX:9},{maxY:4},{imageWidth:640},{imageHeight:480},{id:a1}],
    // with null printed for empty boxed fields.
    StringBuilder stringBuilder = new StringBuilder("RegionOfInterest = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("minX:");
    stringBuilder.append(realmGet$minX() != null ? realmGet$minX() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("minY:");
    stringBuilder.append(realmGet$minY() != null ? realmGet$minY() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("maxX:");
    stringBuilder.append(realmGet$maxX() != null ? realmGet$maxX() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("maxY:");
    stringBuilder.append(realmGet$maxY() != null ? realmGet$maxY() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("imageWidth:");
    stringBuilder.append(realmGet$imageWidth());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("imageHeight:");
    stringBuilder.append(realmGet$imageHeight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash depends on the Realm path, table name and row index, not on field values, so
    // changing fields leaves it the same, and two proxies for one row hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its two halves; any index below 2^32, such
    // as 5, contributes itself.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal, so a plain RegionOfInterest with the
    // same values is not.
    if (o == null || RegionOfInterestRealmProxy.class != o.getClass()) return false;
    RegionOfInterestRealmProxy aRegionOfInterest = (RegionOfInterestRealmProxy)o;

    // Equality follows the same identity as hashCode: same Realm path, same table name and same
    // row index; field values are never compared.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRegionOfInterest.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRegionOfInterest.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    //noinspection RedundantIfStatement
    if (proxyState.getRow$realm().getIndex() != aRegionOfInterest.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the seven fields, used by every proxy accessor and by
   * validateTable.
   */
  static final class RegionOfInterestColumnInfo extends io.realm.internal.ColumnInfo {
    long minXIndex;

    long minYIndex;

    long maxXIndex;

    long maxYIndex;

    long imageWidthIndex;

    long imageHeightIndex;

    long idIndex;

    RegionOfInterestColumnInfo(SharedRealm realm, Table table) {
      // Seven matches the field count checked in validateTable; each index comes from
      // addColumnDetails for the named column and its expected type.
      super(7);
      this.minXIndex = addColumnDetails(table, "minX", RealmFieldType.INTEGER);
      this.minYIndex = addColumnDetails(table, "minY", RealmFieldType.INTEGER);
      this.maxXIndex = addColumnDetails(table, "maxX", RealmFieldType.INTEGER);
      this.maxYIndex = addColumnDetails(table, "maxY", RealmFieldType.INTEGER);
      this.imageWidthIndex = addColumnDetails(table, "imageWidth", RealmFieldType.INTEGER);
      this.imageHeightIndex = addColumnDetails(table, "imageHeight", RealmFieldType.INTEGER);
      this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
    }

    /**
     * Copies another instance, passing the mutable flag to the base class and then copying the
     * seven indices through copy.
     */
    RegionOfInterestColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
      return new RegionOfInterestColumnInfo(this, mutable);
    }

    /**
     * Any new index field must also be copied here, or copies made through copy(boolean) would
     * keep it at zero.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc,
        io.realm.internal.ColumnInfo rawDst) {
      final RegionOfInterestColumnInfo src = (RegionOfInterestColumnInfo) rawSrc;
      final RegionOfInterestColumnInfo dst = (RegionOfInterestColumnInfo) rawDst;
      dst.minXIndex = src.minXIndex;
      dst.minYIndex = src.minYIndex;
      dst.maxXIndex = src.maxXIndex;
      dst.maxYIndex = src.maxYIndex;
      dst.imageWidthIndex = src.imageWidthIndex;
      dst.imageHeightIndex = src.imageHeightIndex;
      dst.idIndex = src.idIndex;
    }
  }
}
