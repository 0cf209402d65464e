/*
 * Maps a CameraConfig object onto the eleven columns of the class_CameraConfig table. Each getter
 * and setter reads or writes the row held by proxyState, at a column index cached in columnInfo.
 * Those two fields are filled once by d() from the current thread's object context, so accessors
 * work only after that call. Static helpers move data in and out: copyOrUpdate and copy build a
 * managed copy field by field, insert writes a row through native table pointers, and
 * createDetachedCopy fills a plain CameraConfig. createRealmObjectSchema and validateTable
 * describe and check the table layout, and equals and hashCode identify an object by realm path,
 * table name and row index.
 */
package io.realm;

import co.galnotor.shark.domain.entities.CameraConfig;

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

@SuppressWarnings("all")
public class CameraConfigRealmProxy extends CameraConfig
    implements RealmObjectProxy, CameraConfigRealmProxyInterface {

  /**
   * Holds the column index of each of the eleven fields, each looked up once by name and expected
   * type in one table, so accessors and insert pass numeric indices and never look a column up by
   * name.
   */
  static final class CameraConfigColumnInfo extends ColumnInfo {
    long idIndex;
    long aspectRatioIndex;
    long highlightClippingThresholdIndex;
    long notBlurryThresholdIndex;
    long maxResolutionIndex;
    long minResolutionIndex;
    long orientationRestrictedIndex;
    long storeImageJpegQualityIndex;
    long setImageJpegQualityIndex;
    long maxRowCountIndex;
    long rtlAvailableIndex;

    /**
     * Resolves every index through b with the field's name and its expected type. The 11 passed to
     * super matches the eleven index fields declared above, so a new field needs an index field, a
     * line here, a line in d and an entry in the outer FIELD_NAMES.
     */
    CameraConfigColumnInfo(SharedRealm realm, Table table) {
      super(11);
      this.idIndex = this.b(table, "id", RealmFieldType.INTEGER);
      this.aspectRatioIndex = this.b(table, "aspectRatio", RealmFieldType.STRING);
      this.highlightClippingThresholdIndex = this.b(table, "highlightClippingThreshold", RealmFieldType.INTEGER);
      this.notBlurryThresholdIndex = this.b(table, "notBlurryThreshold", RealmFieldType.INTEGER);
      this.maxResolutionIndex = this.b(table, "maxResolution", RealmFieldType.INTEGER);
      this.minResolutionIndex = this.b(table, "minResolution", RealmFieldType.INTEGER);
      this.orientationRestrictedIndex = this.b(table, "orientationRestricted", RealmFieldType.BOOLEAN);
      this.storeImageJpegQualityIndex = this.b(table, "storeImageJpegQuality", RealmFieldType.INTEGER);
      this.setImageJpegQualityIndex = this.b(table, "setImageJpegQuality", RealmFieldType.INTEGER);
      this.maxRowCountIndex = this.b(table, "maxRowCount", RealmFieldType.INTEGER);
      this.rtlAvailableIndex = this.b(table, "rtlAvailable", RealmFieldType.BOOLEAN);
    }

    /**
     * Copies another column info: the superclass takes src and the flag, then d copies the eleven
     * indices from src into this instance.
     */
    CameraConfigColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
      super(src, mutableColumnInfo);
      d(src, this);
    }

    /**
     * Returns a fresh copy of this instance through the copy constructor, passing the mutability
     * flag on unchanged.
     */
    @Override
    protected final ColumnInfo c(boolean mutableColumnInfo) {
      return new CameraConfigColumnInfo(this, mutableColumnInfo);
    }

    /**
     * Both arguments are cast to CameraConfigColumnInfo, so passing another class's column info
     * throws ClassCastException; each of the eleven indices is copied one to one.
     */
    @Override
    protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CameraConfigColumnInfo src = (CameraConfigColumnInfo) rawSrc;
      final CameraConfigColumnInfo dst = (CameraConfigColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.aspectRatioIndex = src.aspectRatioIndex;
      dst.highlightClippingThresholdIndex = src.highlightClippingThresholdIndex;
      dst.notBlurryThresholdIndex = src.notBlurryThresholdIndex;
      dst.maxResolutionIndex = src.maxResolutionIndex;
      dst.minResolutionIndex = src.minResolutionIndex;
      dst.orientationRestrictedIndex = src.orientationRestrictedIndex;
      dst.storeImageJpegQualityIndex = src.storeImageJpegQualityIndex;
      dst.setImageJpegQualityIndex = src.setImageJpegQualityIndex;
      dst.maxRowCountIndex = src.maxRowCountIndex;
      dst.rtlAvailableIndex = src.rtlAvailableIndex;
    }
  }

  /**
   * Both columnInfo and proxyState stay null until d() runs, and every getter and setter
   * dereferences them, so d() has to come first.
   */
  private CameraConfigColumnInfo columnInfo;
  private ProxyState<CameraConfig> proxyState;
  /**
   * Names of the eleven persisted fields, in the same order as the indices in
   * CameraConfigColumnInfo, wrapped as an unmodifiable list so no caller can change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("aspectRatio");
    fieldNames.add("highlightClippingThreshold");
    fieldNames.add("notBlurryThreshold");
    fieldNames.add("maxResolution");
    fieldNames.add("minResolution");
    fieldNames.add("orientationRestricted");
    fieldNames.add("storeImageJpegQuality");
    fieldNames.add("setImageJpegQuality");
    fieldNames.add("maxRowCount");
    fieldNames.add("rtlAvailable");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  CameraConfigRealmProxy() {
    // proxyState has already been set up by the superclass constructor
    proxyState.o();
  }

  @SuppressWarnings("cast")
  @Override
  public void d() {
    if (proxyState != null) {
      return;
    }
    // Binds this proxy to the object context of the current thread
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    columnInfo = (CameraConfigColumnInfo) context.c();
    proxyState = new ProxyState<CameraConfig>(this);
    proxyState.q(context.e());
    proxyState.r(context.f());
    proxyState.n(context.b());
    proxyState.p(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> e() {
    return proxyState;
  }

  @Override
  public Integer realmGet$id() {
    // Every getter first calls h() on proxyState.e(), then reads through f() at the cached index.
    proxyState.e().h();
    // A null id is detected with s on the row and returned as null; otherwise the long read by m
    // is narrowed to int, which keeps only its low 32 bits.
    if (proxyState.f().s(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.f().m(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(Integer value) {
    // Setters follow two paths. When proxyState.h() is true, the value goes through the row's
    // table with the row index d() and a trailing true, and is dropped without error if
    // proxyState.c() is false. Otherwise h() is called on proxyState.e() first and the value is
    // written straight through the row.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Null is written as a null cell with X; any other value goes through W as an int widened to
      // long.
      if (value == null) {
        row.i().X(columnInfo.idIndex, row.d(), true);
      } else {
        row.i().W(columnInfo.idIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e().h();
    // The same null split on the row path: y clears the cell, p stores the value.
    if (value == null) {
      proxyState.f().y(columnInfo.idIndex);
    } else {
      proxyState.f().p(columnInfo.idIndex, (int) value);
    }
  }

  @Override
  public String realmGet$aspectRatio() {
    proxyState.e().h();
    // No null check is needed here: whatever E returns, null included, is handed back as a String.
    return (java.lang.String) proxyState.f().E(columnInfo.aspectRatioIndex);
  }

  @Override
  public void realmSet$aspectRatio(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // aspectRatio accepts null like id, so it keeps a null branch: X for null, Z for text.
      if (value == null) {
        row.i().X(columnInfo.aspectRatioIndex, row.d(), true);
      } else {
        row.i().Z(columnInfo.aspectRatioIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().y(columnInfo.aspectRatioIndex);
    } else {
      proxyState.f().e(columnInfo.aspectRatioIndex, value);
    }
  }

  @Override
  public int realmGet$highlightClippingThreshold() {
    // Primitive columns have no null branch; the stored long is cast to int, keeping its low 32
    // bits.
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.highlightClippingThresholdIndex);
  }

  @Override
  public void realmSet$highlightClippingThreshold(int value) {
    // int fields need no null branch, so each path has a single write; W receives the int widened
    // to long.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.highlightClippingThresholdIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.highlightClippingThresholdIndex, (int) value);
  }

  @Override
  public int realmGet$notBlurryThreshold() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.notBlurryThresholdIndex);
  }

  @Override
  public void realmSet$notBlurryThreshold(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.notBlurryThresholdIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.notBlurryThresholdIndex, (int) value);
  }

  @Override
  public int realmGet$maxResolution() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.maxResolutionIndex);
  }

  @Override
  public void realmSet$maxResolution(int value) {
    // Same two-path write as the other int setters, with no range check, so any int value is
    // stored as given.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.maxResolutionIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.maxResolutionIndex, (int) value);
  }

  @Override
  public int realmGet$minResolution() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.minResolutionIndex);
  }

  @Override
  public void realmSet$minResolution(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.minResolutionIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.minResolutionIndex, (int) value);
  }

  @Override
  public boolean realmGet$orientationRestricted() {
    proxyState.e().h();
    // Booleans are read with l rather than m, and need no cast narrowing.
    return (boolean) proxyState.f().l(columnInfo.orientationRestrictedIndex);
  }

  @Override
  public void realmSet$orientationRestricted(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Boolean writes use R on the table path and j on the row path, in place of W and p.
      row.i().R(columnInfo.orientationRestrictedIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().j(columnInfo.orientationRestrictedIndex, (boolean) value);
  }

  @Override
  public int realmGet$storeImageJpegQuality() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.storeImageJpegQualityIndex);
  }

  @Override
  public void realmSet$storeImageJpegQuality(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.storeImageJpegQualityIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.storeImageJpegQualityIndex, (int) value);
  }

  @Override
  public int realmGet$setImageJpegQuality() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.setImageJpegQualityIndex);
  }

  @Override
  public void realmSet$setImageJpegQuality(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.setImageJpegQualityIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.setImageJpegQualityIndex, (int) value);
  }

  @Override
  public int realmGet$maxRowCount() {
    proxyState.e().h();
    return (int) proxyState.f().m(columnInfo.maxRowCountIndex);
  }

  @Override
  public void realmSet$maxRowCount(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().W(columnInfo.maxRowCountIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().p(columnInfo.maxRowCountIndex, (int) value);
  }

  @Override
  public boolean realmGet$rtlAvailable() {
    proxyState.e().h();
    return (boolean) proxyState.f().l(columnInfo.rtlAvailableIndex);
  }

  @Override
  public void realmSet$rtlAvailable(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.i().R(columnInfo.rtlAvailableIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().j(columnInfo.rtlAvailableIndex, (boolean) value);
  }

  public static CameraConfig copyOrUpdate(Realm realm, CameraConfig object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object bound to a realm whose q differs from the target's q is rejected with
    // IllegalArgumentException before any copying starts.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObject = (RealmObjectProxy) object;
      if (realmObject.e().e() != null) {
        final BaseRealm otherRealm = realmObject.e().e();
        if (otherRealm.q != realm.q) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
      }
    }
    // An object already bound to a realm at the same path is returned as it is, with no copy and
    // no cache entry.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObject = (RealmObjectProxy) object;
      if (realmObject.e().e() != null) {
        final BaseRealm otherRealm = realmObject.e().e();
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // A source already copied through this cache maps to its managed copy, which is returned
    // instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CameraConfig) cachedRealmObject;
    }
    // Otherwise copy builds a new managed object; update is passed on.
    return copy(realm, object, update, cache);
  }

  public static CameraConfig copy(Realm realm, CameraConfig newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Checks the cache first, so the same source passed twice with one cache yields a single
    // managed object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CameraConfig) cachedRealmObject;
    }
    // Creates the managed object with c1 for CameraConfig and an empty list, and puts it into
    // cache before any field is set, so lookups made while copying already find it.
    CameraConfig realmObject = realm.c1(CameraConfig.class, false, Collections.emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    // Each field is copied through the managed setters, so a null id or aspectRatio takes the
    // setters' null branch and every write follows their two-path rule.
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.realmSet$aspectRatio(newObject.realmGet$aspectRatio());
    realmObject.realmSet$highlightClippingThreshold(newObject.realmGet$highlightClippingThreshold());
    realmObject.realmSet$notBlurryThreshold(newObject.realmGet$notBlurryThreshold());
    realmObject.realmSet$maxResolution(newObject.realmGet$maxResolution());
    realmObject.realmSet$minResolution(newObject.realmGet$minResolution());
    realmObject.realmSet$orientationRestricted(newObject.realmGet$orientationRestricted());
    realmObject.realmSet$storeImageJpegQuality(newObject.realmGet$storeImageJpegQuality());
    realmObject.realmSet$setImageJpegQuality(newObject.realmGet$setImageJpegQuality());
    realmObject.realmSet$maxRowCount(newObject.realmGet$maxRowCount());
    realmObject.realmSet$rtlAvailable(newObject.realmGet$rtlAvailable());
    return realmObject;
  }

  public static long insert(Realm realm, CameraConfig object,
      Map<RealmModel, Long> cache) {
    // An object already bound to a realm at this path is not written again; its existing row's d()
    // value is returned instead.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).e().f().d();
    }
    // Looks up the table and its column info from the realm, then creates an empty row with
    // OsObject.c; the returned pointer is both the cache value and the result.
    Table table = realm.n1(CameraConfig.class);
    long tableNativePtr = table.getNativePtr();
    CameraConfigColumnInfo columnInfo = (CameraConfigColumnInfo) realm.u_2.f(CameraConfig.class);
    long rowNativePtr = OsObject.c(realm.t, table);
    // The object is recorded in cache before any of its values are written.
    cache.put(object, rowNativePtr);
    // id and aspectRatio are written as null with nativeSetNull when absent; every Table.native
    // call here passes false as its final argument, where the proxy setters pass true.
    Integer primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowNativePtr, primaryKeyValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowNativePtr, false);
    }
    String realmGet$aspectRatio = object.realmGet$aspectRatio();
    if (realmGet$aspectRatio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aspectRatioIndex, rowNativePtr, realmGet$aspectRatio, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aspectRatioIndex, rowNativePtr, false);
    }
    // The nine primitive values are written directly; ints widen to long for nativeSetLong, so 85
    // is stored as 85L.
    Table.nativeSetLong(tableNativePtr, columnInfo.highlightClippingThresholdIndex, rowNativePtr, object.realmGet$highlightClippingThreshold(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notBlurryThresholdIndex, rowNativePtr, object.realmGet$notBlurryThreshold(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxResolutionIndex, rowNativePtr, object.realmGet$maxResolution(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.minResolutionIndex, rowNativePtr, object.realmGet$minResolution(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.orientationRestrictedIndex, rowNativePtr, object.realmGet$orientationRestricted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.storeImageJpegQualityIndex, rowNativePtr, object.realmGet$storeImageJpegQuality(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.setImageJpegQualityIndex, rowNativePtr, object.realmGet$setImageJpegQuality(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.maxRowCountIndex, rowNativePtr, object.realmGet$maxRowCount(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.rtlAvailableIndex, rowNativePtr, object.realmGet$rtlAvailable(), false);
    return rowNativePtr;
  }

  public static CameraConfig createDetachedCopy(CameraConfig realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth past maxDepth or a null source ends the copy with null: with maxDepth 0,
    // currentDepth 0 copies and currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CameraConfig unmanagedObject;
    // On first sight a new plain CameraConfig is created and cached with currentDepth before any
    // field is copied.
    if (cachedObject == null) {
      unmanagedObject = new CameraConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy reached again at the same or a greater depth is returned untouched; reached
      // at a smaller depth, the same copy is refilled and the entry's a is lowered. Cached at 2
      // and seen at 1, it is refilled and a becomes 1; seen at 3, it is returned as is.
      if (currentDepth >= cachedObject.a) {
        return (CameraConfig) cachedObject.b;
      } else {
        unmanagedObject = (CameraConfig) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // Values are read through the source's getters and written through the plain object's setters,
    // so a null id or aspectRatio stays null in the copy.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$aspectRatio(realmObject.realmGet$aspectRatio());
    unmanagedObject.realmSet$highlightClippingThreshold(realmObject.realmGet$highlightClippingThreshold());
    unmanagedObject.realmSet$notBlurryThreshold(realmObject.realmGet$notBlurryThreshold());
    unmanagedObject.realmSet$maxResolution(realmObject.realmGet$maxResolution());
    unmanagedObject.realmSet$minResolution(realmObject.realmGet$minResolution());
    unmanagedObject.realmSet$orientationRestricted(realmObject.realmGet$orientationRestricted());
    unmanagedObject.realmSet$storeImageJpegQuality(realmObject.realmGet$storeImageJpegQuality());
    unmanagedObject.realmSet$setImageJpegQuality(realmObject.realmGet$setImageJpegQuality());
    unmanagedObject.realmSet$maxRowCount(realmObject.realmGet$maxRowCount());
    unmanagedObject.realmSet$rtlAvailable(realmObject.realmGet$rtlAvailable());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Objects that fail RealmObject.isValid print as Invalid object without reading any field.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Builds one braced name:value pair per field in declaration order, comma separated, for
    // example CameraConfig = proxy[{id:7},{aspectRatio:null},{highlightClippingThreshold:0},...];
    // a null id or aspectRatio prints as the word null.
    StringBuilder stringBuilder = new StringBuilder("CameraConfig = proxy[");
    stringBuilder.append("{id:");
    // realmGet$id is read twice, once for the null test and once for the value.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aspectRatio:");
    stringBuilder.append(realmGet$aspectRatio() != null ? realmGet$aspectRatio() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlightClippingThreshold:");
    stringBuilder.append(realmGet$highlightClippingThreshold());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notBlurryThreshold:");
    stringBuilder.append(realmGet$notBlurryThreshold());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxResolution:");
    stringBuilder.append(realmGet$maxResolution());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minResolution:");
    stringBuilder.append(realmGet$minResolution());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orientationRestricted:");
    stringBuilder.append(realmGet$orientationRestricted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeImageJpegQuality:");
    stringBuilder.append(realmGet$storeImageJpegQuality());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{setImageJpegQuality:");
    stringBuilder.append(realmGet$setImageJpegQuality());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxRowCount:");
    stringBuilder.append(realmGet$maxRowCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rtlAvailable:");
    stringBuilder.append(realmGet$rtlAvailable());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // Creates the CameraConfig class only when c reports it absent; otherwise the schema from e is
    // returned and no field is added or changed.
    if (!realmSchema.c("CameraConfig")) {
      RealmObjectSchema realmObjectSchema = realmSchema.d("CameraConfig");
      // The last flag is false only for id and aspectRatio, the two fields whose accessors accept
      // null, and true for the nine primitive fields; validateTable checks the same split through
      // table.G.
      realmObjectSchema.b("id", RealmFieldType.INTEGER, false, false, false);
      realmObjectSchema.b("aspectRatio", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("highlightClippingThreshold", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("notBlurryThreshold", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("maxResolution", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("minResolution", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("orientationRestricted", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("storeImageJpegQuality", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("setImageJpegQuality", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("maxRowCount", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("rtlAvailable", RealmFieldType.BOOLEAN, false, false, true);
      return realmObjectSchema;
    }
    return realmSchema.e("CameraConfig");
  }

  public static CameraConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Fails with RealmMigrationNeededException when the realm has no class_CameraConfig table.
    if (!sharedRealm.Z("class_CameraConfig")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CameraConfig' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.O("class_CameraConfig");
    final long columnCount = table.r();
    // Exactly 11 columns passes and fewer always fails. More than 11 fails unless
    // allowExtraColumns is set; then RealmLog.a records the count and validation continues, so 12
    // columns logs expected 11 but was 12.
    if (columnCount != 11) {
      if (columnCount < 11) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
      }
    }
    // Maps each column name to its type, so the checks below find fields by name whatever their
    // position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    // Indices are resolved here, before the per-field checks, and this same instance is returned
    // once every check passes.
    final CameraConfigColumnInfo columnInfo = new CameraConfigColumnInfo(sharedRealm, table);

    // Any table for which C() is true is rejected, with a message naming the column that x()
    // points to.
    if (table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.t(table.x()) + " was removed.");
    }
    // Each field then gets three checks in turn: present by name, stored with the expected type,
    // and matching nullability through G on its index.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
    }
    // id has to pass G, matching realmGet$id and realmSet$id, which both handle null.
    if (!table.G(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("aspectRatio")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aspectRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("aspectRatio") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'aspectRatio' in existing Realm file.");
    }
    if (!table.G(columnInfo.aspectRatioIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aspectRatio' is required. Either set @Required to field 'aspectRatio' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("highlightClippingThreshold")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'highlightClippingThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("highlightClippingThreshold") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'highlightClippingThreshold' in existing Realm file.");
    }
    // For primitive fields the test is inverted: G returning true fails, since the int getter has
    // no null branch.
    if (table.G(columnInfo.highlightClippingThresholdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'highlightClippingThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'highlightClippingThreshold' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("notBlurryThreshold")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notBlurryThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("notBlurryThreshold") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'notBlurryThreshold' in existing Realm file.");
    }
    if (table.G(columnInfo.notBlurryThresholdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notBlurryThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'notBlurryThreshold' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxResolution")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxResolution' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxResolution") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxResolution' in existing Realm file.");
    }
    if (table.G(columnInfo.maxResolutionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxResolution' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxResolution' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("minResolution")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minResolution' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("minResolution") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minResolution' in existing Realm file.");
    }
    if (table.G(columnInfo.minResolutionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minResolution' does support null values in the existing Realm file. Use corresponding boxed type for field 'minResolution' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("orientationRestricted")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orientationRestricted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Boolean fields are matched against RealmFieldType.BOOLEAN; the nullability test is inverted
    // as for the int fields.
    if (columnTypes.get("orientationRestricted") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'orientationRestricted' in existing Realm file.");
    }
    if (table.G(columnInfo.orientationRestrictedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orientationRestricted' does support null values in the existing Realm file. Use corresponding boxed type for field 'orientationRestricted' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("storeImageJpegQuality")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storeImageJpegQuality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("storeImageJpegQuality") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'storeImageJpegQuality' in existing Realm file.");
    }
    if (table.G(columnInfo.storeImageJpegQualityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storeImageJpegQuality' does support null values in the existing Realm file. Use corresponding boxed type for field 'storeImageJpegQuality' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("setImageJpegQuality")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'setImageJpegQuality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("setImageJpegQuality") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'setImageJpegQuality' in existing Realm file.");
    }
    if (table.G(columnInfo.setImageJpegQualityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'setImageJpegQuality' does support null values in the existing Realm file. Use corresponding boxed type for field 'setImageJpegQuality' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxRowCount")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxRowCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxRowCount") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxRowCount' in existing Realm file.");
    }
    if (table.G(columnInfo.maxRowCountIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxRowCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxRowCount' or migrate using RealmObjectSchema.setNullable().");
    }
    // rtlAvailable is the last of the eleven fields; reaching the return means every field
    // matched.
    if (!columnTypes.containsKey("rtlAvailable")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rtlAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("rtlAvailable") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'rtlAvailable' in existing Realm file.");
    }
    if (table.G(columnInfo.rtlAvailableIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rtlAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'rtlAvailable' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    // The same name validateTable checks with Z and opens with O.
    return "class_CameraConfig";
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the same runtime class, the same realm path, the same table name from w() and
    // the same row index d(); field values are never compared, so two rows holding equal settings
    // are not equal.
    if (this == o) return true;
    if (o == null || this.getClass() != o.getClass()) return false;

    CameraConfigRealmProxy aCameraConfig = (CameraConfigRealmProxy)o;

    final String path = proxyState.e().getPath();
    final String otherPath = aCameraConfig.proxyState.e().getPath();
    // Null-aware path comparison: two null paths count as equal, and one null path against a
    // non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    final String tableName = proxyState.f().i().w();
    final String otherTableName = aCameraConfig.proxyState.f().i().w();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().d() != aCameraConfig.proxyState.f().d()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three values equals compares, starting at 17 and multiplying by 31 at each
    // step, so equal proxies share a hash.
    final String realmName = proxyState.e().getPath();
    final String tableName = proxyState.f().i().w();
    final long rowIndex = proxyState.f().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded by xoring its high half into its low half; for row 5 the high
    // half is 0 and the term added is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
