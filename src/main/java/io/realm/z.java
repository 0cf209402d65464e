/*
 * Maps the ImageSet entity onto the Realm table class_ImageSet: z subclasses ImageSet and sends
 * each realmGet$/realmSet$ accessor to a table row, using column indexes that the nested class a
 * resolves once from the table. Static helpers move data both ways: into a Realm, either by
 * building or updating managed objects or by writing native table cells directly, and out of it as
 * plain ImageSet copies limited by a depth. These helpers share an identity-keyed cache, so an
 * object reached twice, including through the images list, maps to one row, and each Image is
 * handed to x. Separate static methods declare the schema and check an existing file's table
 * against the 25 expected columns.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;

import io.realm.exceptions.RealmException;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance reaches its data only through p and o, which d fills in from the thread's
 * BaseRealm.p context. Every getter and setter below dereferences both, so d must have run before
 * any accessor is used.
 */
public class z extends ImageSet
    implements RealmObjectProxy, a0 {

  /**
   * The 25 field names, in the same order as the columns that o declares and that a resolves.
   * Callers receive an unmodifiable view.
   */
  private static final List<String> n;

  static {
    // The names are collected in a local list, and only that list's unmodifiable wrapper is kept.
    // Nothing else holds the local list after the static block ends, so n cannot change after
    // class initialization.
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("id");
    fieldNames.add("activityId");
    fieldNames.add("displayType");
    fieldNames.add("sealed");
    fieldNames.add("startedAt");
    fieldNames.add("endedAt");
    fieldNames.add("images");
    fieldNames.add("skuGroupId");
    fieldNames.add("cameraConfigId");
    fieldNames.add("reference");
    fieldNames.add("referenceImageSetId");
    fieldNames.add("referenceImageSetReversed");
    fieldNames.add("referenceImageSetAssignmentId");
    fieldNames.add("skuGroupName");
    fieldNames.add("visitId");
    fieldNames.add("imageSetTypeId");
    fieldNames.add("imageSetTypeDisplayName");
    fieldNames.add("rtl");
    fieldNames.add("indicesFixed");
    fieldNames.add("latitude");
    fieldNames.add("longitude");
    fieldNames.add("referenceTitle");
    fieldNames.add("referenceDescription");
    fieldNames.add("qrCode");
    fieldNames.add("cameraOrientation");
    n = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indexes for this object's table, taken from the object context in d. Each accessor
   * passes exactly one of its fields to the row or table call, for example o.d for activityId, o.i
   * for images and o.A for cameraOrientation.
   */
  private a o;
  /**
   * Per-object state, created once by d. Accessors call p.e() for the realm object and p.f() for
   * the Row on every read and write, and equals and hashCode read the same two values.
   */
  private ProxyState<ImageSet> p;
  /**
   * Caches the RealmList built on the first realmGet$images call. Later calls return this same
   * list object instead of wrapping the link view again.
   */
  private RealmList<Image> q;

  z() {
    p.o();
  }

  /**
   * Copies a detached ImageSet into realm as a new managed object. realm.b1 creates the object
   * keyed by newObject's id, and the result goes into cache before any field is copied. Every
   * other field is then copied across, with images handled in the middle of the sequence. Because
   * the cache entry is written first, any later lookup of newObject in the same cache during this
   * copy returns the new object rather than starting a second copy.
   */
  public static ImageSet l(Realm realm, ImageSet newObject, boolean update,
                           Map<RealmModel, RealmObjectProxy> cache) {
    // A cache hit means newObject was already copied earlier in this same operation. Returning
    // that copy keeps one managed object per source object, even when several lists refer to it.
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ImageSet) realmObject;
    } else {
      // The id is supplied here at creation and is not copied afterwards with the other fields.
      // The empty list and false are passed to b1 unchanged on every call.
      ImageSet realmSource = (ImageSet) realm.b1(ImageSet.class, newObject.realmGet$id(), false,
          Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmSource);

      realmSource.realmSet$activityId(newObject.realmGet$activityId());
      realmSource.realmSet$displayType(newObject.realmGet$displayType());
      realmSource.realmSet$sealed(newObject.realmGet$sealed());
      realmSource.realmSet$startedAt(newObject.realmGet$startedAt());
      realmSource.realmSet$endedAt(newObject.realmGet$endedAt());

      // A null source list is skipped, so the new object's list stays as b1 created it. Otherwise
      // each item is appended in source order. Each item reuses its cached copy when there is one,
      // or is passed to x.k with the same update flag and cache.
      RealmList<Image> imagesList = newObject.realmGet$images();
      if (imagesList != null) {
        RealmList<Image> imagesRealmList = realmSource.realmGet$images();

        for (int i = 0; i < imagesList.size(); i++) {
          Image imagesItem = imagesList.get(i);
          Image cacheImage = (Image) cache.get(imagesItem);
          if (cacheImage != null) {
            imagesRealmList.add(cacheImage);
          } else {
            imagesRealmList.add(x.k(realm, imagesItem, update, cache));
          }
        }
      }
      // The remaining scalar fields follow. The Integer fields cameraConfigId and
      // cameraOrientation carry null through to their setters, while the int, boolean and double
      // fields always copy a concrete value.
      realmSource.realmSet$skuGroupId(newObject.realmGet$skuGroupId());
      realmSource.realmSet$cameraConfigId(newObject.realmGet$cameraConfigId());
      realmSource.realmSet$reference(newObject.realmGet$reference());
      realmSource.realmSet$referenceImageSetId(newObject.realmGet$referenceImageSetId());
      realmSource.realmSet$referenceImageSetReversed(newObject.realmGet$referenceImageSetReversed());
      realmSource.realmSet$referenceImageSetAssignmentId(newObject.realmGet$referenceImageSetAssignmentId());
      realmSource.realmSet$skuGroupName(newObject.realmGet$skuGroupName());
      realmSource.realmSet$visitId(newObject.realmGet$visitId());
      realmSource.realmSet$imageSetTypeId(newObject.realmGet$imageSetTypeId());
      realmSource.realmSet$imageSetTypeDisplayName(newObject.realmGet$imageSetTypeDisplayName());
      realmSource.realmSet$rtl(newObject.realmGet$rtl());
      realmSource.realmSet$indicesFixed(newObject.realmGet$indicesFixed());
      realmSource.realmSet$latitude(newObject.realmGet$latitude());
      realmSource.realmSet$longitude(newObject.realmGet$longitude());
      realmSource.realmSet$referenceTitle(newObject.realmGet$referenceTitle());
      realmSource.realmSet$referenceDescription(newObject.realmGet$referenceDescription());
      realmSource.realmSet$qrCode(newObject.realmGet$qrCode());
      realmSource.realmSet$cameraOrientation(newObject.realmGet$cameraOrientation());
      return realmSource;
    }
  }

  /**
   * Entry point for copying an object into realm. It chooses between returning the object itself,
   * reusing a cached copy, updating an existing row found by id, or creating a new object through
   * l. With update false, the id lookup is skipped and l creates the object. With update true and
   * no row for the id, canUpdate becomes false and l runs with update still true, which l then
   * passes on to the images.
   */
  public static ImageSet m(Realm realm, ImageSet object, boolean update,
                           Map<RealmModel, RealmObjectProxy> cache) {
    // The flag is true, and the method throws, only when object is bound to a realm object whose q
    // differs from this realm's q. Objects that are not proxies, or that are proxies with a null
    // realm, pass this check.
    boolean realmIsCorrect =
        object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).e().e() != null
            && ((RealmObjectProxy) object).e().e().q != realm.q;
    if (realmIsCorrect) {
      throw new IllegalArgumentException(
          "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    // When the object is already bound to a realm with the same path (and, after the check above,
    // the same q), it is returned unchanged. No copy is made and no cache entry is written.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).e().e() != null
        && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return object;
    }

    // The thread's object context is fetched before the cache check, but it is used only when an
    // existing row is found for the id.
    final BaseRealm.RealmObjectContext
        objectContext =
        BaseRealm.p
            .get();
    // Returns the copy already made for this source in this operation, so shared or repeated
    // objects are not copied twice.
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (ImageSet) realmObject;
    }

    z realmObjectCopy = null;
    boolean canUpdate = update;
    // Finds the row whose primary key equals the object's id. A null id is searched with m and a
    // non-null id with n. The code treats -1 from either as "no row".
    if (update) {
      Table table = realm.n1(ImageSet.class);
      long pkColumnIndex = table.x();
      String value = object.realmGet$id();
      long rowIndex = -1L;
      if (value == null) {
        rowIndex = table.m(pkColumnIndex);
      } else {
        rowIndex = table.n(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        // The context is loaded with the realm, the row found, the ImageSet column info, false and
        // an empty list before the proxy is created. objectContext.a runs in finally, so it runs
        // whether or not construction succeeds.
        try {
          objectContext.g(realm,
              table.A(rowIndex),
              realm.u_2.f(ImageSet.class),
              false, Collections.<String>emptyList());
          realmObjectCopy = new z();
          // Cached before r copies the fields, so later lookups of object in this cache during r's
          // image loop get this proxy.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    // Example: update true with an id already stored goes to r on the existing row. Update true
    // with an unknown id goes to l, and update false always goes to l.
    if (canUpdate) {
      return r(realm, realmObjectCopy, object, cache);
    } else {
      return l(realm, object, update, cache);
    }
  }

  /**
   * Builds an unmanaged ImageSet from realmObject, recursing into images through x.l with a depth
   * one greater. Returns null past maxDepth or for a null input. cache maps each source to its
   * copy and to the shallowest depth at which it was built, so a shared object is copied once, and
   * meeting this object again at the same or a greater depth ends the recursion.
   */
  public static ImageSet n(ImageSet realmObject, int currentDepth, int maxDepth,
                           Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: maxDepth 0 still copies the top object's scalar fields at depth 0. Its images list
    // is then set to null, because depth 1 would exceed the limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel>
        cachedObject =
        cache.get(realmObject);
    ImageSet standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ImageSet();
      // The copy is cached before its fields are filled, so any path that reaches this source
      // again during the image loop returns this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Example: built first at depth 2 and met again at depth 3, the copy is returned as it is.
        // Met again at depth 1, the same instance is refilled with depth 1 recorded, so its images
        // can now go one level deeper than before.
        return (ImageSet) cachedObject.b;
      } else {
        standaloneObject = (ImageSet) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    // The id is copied here, unlike in l and r, because the target is a plain ImageSet rather than
    // a managed object.
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$activityId(realmObject.realmGet$activityId());
    standaloneObject.realmSet$displayType(realmObject.realmGet$displayType());
    standaloneObject.realmSet$sealed(realmObject.realmGet$sealed());
    standaloneObject.realmSet$startedAt(realmObject.realmGet$startedAt());
    standaloneObject.realmSet$endedAt(realmObject.realmGet$endedAt());

    // Create the standalone list
    if ((currentDepth + 1) > maxDepth) {
      // The limit applies to the list as a whole. When currentDepth equals maxDepth, the copy gets
      // null for images, not an empty list.
      standaloneObject.realmSet$images(null);
    } else {
      RealmList<Image> images = realmObject.realmGet$images();
      // A new RealmList is created and attached before it is filled, so the copy never shares the
      // source's list object.
      RealmList<Image> imagesStandardList = new RealmList<Image>();
      standaloneObject.realmSet$images(imagesStandardList);
      int nextDepth = currentDepth + 1;
      // The size is read once before the loop, and items are added in the source's order.
      int size = images.size();
      for (int i = 0; i < size; i++) {
        Image item = images.get(i);
        Image standaloneItem = x.l(item, nextDepth, maxDepth, cache);
        imagesStandardList.add(standaloneItem);
      }
    }

    standaloneObject.realmSet$skuGroupId(realmObject.realmGet$skuGroupId());
    standaloneObject.realmSet$cameraConfigId(realmObject.realmGet$cameraConfigId());
    standaloneObject.realmSet$reference(realmObject.realmGet$reference());
    standaloneObject.realmSet$referenceImageSetId(realmObject.realmGet$referenceImageSetId());
    standaloneObject.realmSet$referenceImageSetReversed(realmObject.realmGet$referenceImageSetReversed());
    standaloneObject.realmSet$referenceImageSetAssignmentId(realmObject.realmGet$referenceImageSetAssignmentId());
    standaloneObject.realmSet$skuGroupName(realmObject.realmGet$skuGroupName());
    standaloneObject.realmSet$visitId(realmObject.realmGet$visitId());
    standaloneObject.realmSet$imageSetTypeId(realmObject.realmGet$imageSetTypeId());
    standaloneObject.realmSet$imageSetTypeDisplayName(realmObject.realmGet$imageSetTypeDisplayName());
    standaloneObject.realmSet$rtl(realmObject.realmGet$rtl());
    standaloneObject.realmSet$indicesFixed(realmObject.realmGet$indicesFixed());
    standaloneObject.realmSet$latitude(realmObject.realmGet$latitude());
    standaloneObject.realmSet$longitude(realmObject.realmGet$longitude());
    standaloneObject.realmSet$referenceTitle(realmObject.realmGet$referenceTitle());
    standaloneObject.realmSet$referenceDescription(realmObject.realmGet$referenceDescription());
    standaloneObject.realmSet$qrCode(realmObject.realmGet$qrCode());
    standaloneObject.realmSet$cameraOrientation(realmObject.realmGet$cameraOrientation());
    return standaloneObject;
  }

  /**
   * Overwrites every field of realmObject except id with newObject's values, then returns
   * realmObject. The images list is cleared first and then rebuilt from newObject's list, so
   * afterwards it holds exactly those items in that order. Unlike l, images missing from the cache
   * always go to x.k with update true.
   */
  static ImageSet r(Realm realm, ImageSet realmObject,
                    ImageSet newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$activityId(newObject.realmGet$activityId());
    realmObject.realmSet$displayType(newObject.realmGet$displayType());
    realmObject.realmSet$sealed(newObject.realmGet$sealed());
    realmObject.realmSet$startedAt(newObject.realmGet$startedAt());
    realmObject.realmSet$endedAt(newObject.realmGet$endedAt());
    RealmList<Image> imagesList = newObject.realmGet$images();
    RealmList<Image> imagesRealmList = realmObject.realmGet$images();
    // The clear runs before the null check, so a null images list on newObject leaves the stored
    // list empty rather than unchanged.
    imagesRealmList.clear();
    if (imagesList != null) {
      for (int i = 0; i < imagesList.size(); i++) {
        Image imagesItem = imagesList.get(i);
        Image cacheImage = (Image) cache.get(imagesItem);
        if (cacheImage != null) {
          imagesRealmList.add(cacheImage);
        } else {
          imagesRealmList.add(x.k(realm, imagesItem, true, cache));
        }
      }
    }
    realmObject.realmSet$skuGroupId(newObject.realmGet$skuGroupId());
    realmObject.realmSet$cameraConfigId(newObject.realmGet$cameraConfigId());
    realmObject.realmSet$reference(newObject.realmGet$reference());
    realmObject.realmSet$referenceImageSetId(newObject.realmGet$referenceImageSetId());
    realmObject.realmSet$referenceImageSetReversed(newObject.realmGet$referenceImageSetReversed());
    realmObject.realmSet$referenceImageSetAssignmentId(newObject.realmGet$referenceImageSetAssignmentId());
    realmObject.realmSet$skuGroupName(newObject.realmGet$skuGroupName());
    realmObject.realmSet$visitId(newObject.realmGet$visitId());
    realmObject.realmSet$imageSetTypeId(newObject.realmGet$imageSetTypeId());
    realmObject.realmSet$imageSetTypeDisplayName(newObject.realmGet$imageSetTypeDisplayName());
    realmObject.realmSet$rtl(newObject.realmGet$rtl());
    realmObject.realmSet$indicesFixed(newObject.realmGet$indicesFixed());
    realmObject.realmSet$latitude(newObject.realmGet$latitude());
    realmObject.realmSet$longitude(newObject.realmGet$longitude());
    realmObject.realmSet$referenceTitle(newObject.realmGet$referenceTitle());
    realmObject.realmSet$referenceDescription(newObject.realmGet$referenceDescription());
    realmObject.realmSet$qrCode(newObject.realmGet$qrCode());
    realmObject.realmSet$cameraOrientation(newObject.realmGet$cameraOrientation());
    return realmObject;
  }

  /**
   * The table name for ImageSet. It is the same string that s checks for and opens.
   */
  public static String p() {
    return "class_ImageSet";
  }

  /**
   * Writes object's fields straight into the table with native calls and returns the row index,
   * without building a managed proxy. The row is found by id or obtained through OsObject.d,
   * recorded in cache, and then every non-key column is written, including explicit nulls and the
   * image links. An existing row therefore ends up with all those columns replaced.
   */
  public static long q(Realm realm, ImageSet object,
                       Map<RealmModel , Long> cache) {
    // An object already bound to a realm at the same path is not written at all. Its current row
    // index is returned as it is.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).e().e() != null
        && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).e().f().d();
    }
    Table table = realm.n1(ImageSet.class);
    long tableNativePtr = table.getNativePtr();
    // The column indexes come from realm.u_2.f(ImageSet.class), cast to a. The column fields used
    // below, d through A, refer to that holder.
    a
        columnInfo =
        (a) realm.u_2.f(ImageSet.class);
    long pkColumnIndex = table.x();
    String value_ = object.realmGet$id();
    long rowIndex = -1L;
    // A null id is matched with nativeFindFirstNull and a string id with nativeFindFirstString,
    // both on the primary key column from table.x().
    if (value_ == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value_);
    }
    // When no row holds the id (-1), OsObject.d is called with the realm's t, the table and the id
    // to obtain a row index.
    if (rowIndex == -1L) {
      rowIndex = OsObject.d(realm.t, table, value_);
    }
    // Recorded before any column is written, so the image loop below, which passes the same cache
    // to x.o, finds this object already mapped to rowIndex.
    cache.put(object, rowIndex);
    // Each reference-typed value is null-checked. A present value uses the typed native setter and
    // an absent one uses nativeSetNull. The final false argument is the same for every write in
    // this method.
    String realmGet$activityId = object.realmGet$activityId();
    if (realmGet$activityId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$activityId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$displayType = object.realmGet$displayType();
    if (realmGet$displayType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$displayType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$sealed(), false);
    // Dates are stored as their getTime() milliseconds. For example, a Date 1500 ms after the
    // epoch is written as 1500, and a null Date writes null.
    Date realmGet$startedAt = object.realmGet$startedAt();
    if (realmGet$startedAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$startedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Date realmGet$endedAt = object.realmGet$endedAt();
    if (realmGet$endedAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$endedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }

    // The link list is cleared and then refilled from object's images, so the stored list ends up
    // equal to it; a null list leaves the links empty. Items already in cache reuse their row
    // index, and the others are written by x.o, which supplies one.
    long imagesNativeLinkViewPtr =
        Table.nativeGetLinkView(tableNativePtr, columnInfo.i, rowIndex);
    LinkView.nativeClear(imagesNativeLinkViewPtr);
    RealmList<Image> imagesList = object.realmGet$images();
    if (imagesList != null) {
      for (Image imagesItem : imagesList) {
        Long cacheItemIndexImages = cache.get(imagesItem);
        if (cacheItemIndexImages == null) {
          cacheItemIndexImages = x.o(realm, imagesItem, cache);
        }
        LinkView.nativeAdd(imagesNativeLinkViewPtr, cacheItemIndexImages);
      }
    }

    String realmGet$skuGroupId = object.realmGet$skuGroupId();
    if (realmGet$skuGroupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$skuGroupId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }

    // The Integer is unboxed and widened to long for nativeSetLong. A null value goes through
    // nativeSetNull, so no unboxing happens on null.
    Integer realmGet$cameraConfigId = object.realmGet$cameraConfigId();
    if (realmGet$cameraConfigId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$cameraConfigId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    // Primitive fields (reference, referenceImageSetReversed, referenceImageSetAssignmentId,
    // imageSetTypeId, rtl and indicesFixed) have no null case and are written directly.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$reference(), false);
    String realmGet$referenceImageSetId = object.realmGet$referenceImageSetId();
    if (realmGet$referenceImageSetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$referenceImageSetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$referenceImageSetReversed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$referenceImageSetAssignmentId(), false);
    String realmGet$skuGroupName = object.realmGet$skuGroupName();
    if (realmGet$skuGroupName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$skuGroupName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    String realmGet$visitId = object.realmGet$visitId();
    if (realmGet$visitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$visitId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$imageSetTypeId(), false);
    String realmGet$imageSetTypeDisplayName = object.realmGet$imageSetTypeDisplayName();
    if (realmGet$imageSetTypeDisplayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$imageSetTypeDisplayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$rtl(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$indicesFixed(), false);
    // Latitude and longitude are written as doubles, with no range check.
    Table.nativeSetDouble(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$latitude(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$longitude(), false);
    String realmGet$referenceTitle = object.realmGet$referenceTitle();
    if (realmGet$referenceTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$referenceTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }
    String realmGet$referenceDescription = object.realmGet$referenceDescription();
    if (realmGet$referenceDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$referenceDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
    }
    String realmGet$qrCode = object.realmGet$qrCode();
    if (realmGet$qrCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$qrCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
    }

    // cameraOrientation follows the same null-or-long pattern as cameraConfigId. It is the last
    // column written before the row index is returned.
    Integer realmGet$cameraOrientation = object.realmGet$cameraOrientation();
    if (realmGet$cameraOrientation != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, realmGet$cameraOrientation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Checks that the file's class_ImageSet table matches this model and returns the column index
   * holder built from it. Every mismatch throws RealmMigrationNeededException carrying the file
   * path. The checks run in a fixed order and stop at the first failure, so the message names the
   * earliest problem found.
   */
  public static a s(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // The class table must exist before anything else is read. Without it, no column count or
    // index can be taken.
    if (!sharedRealm.Z("class_ImageSet")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "The 'ImageSet' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.O("class_ImageSet");
    // Example: 24 columns throws. 27 columns logs both counts when allowExtraColumns is true and
    // throws otherwise. Exactly 25 passes silently.
    final long columnCount = table.r();
    if (columnCount != 25) {
      if (columnCount < 25) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
            "Field count is less than expected - expected 25 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a(
            "Field count is more than expected - expected 25 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
            "Field count is more than expected - expected 25 but was " + columnCount);
      }
    }
    // Maps each column name to its type once, so each field check below is a map lookup. A missing
    // name would give null, which the containsKey checks catch first.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    // The holder is built from the table before any per-field check, so its indexes reflect the
    // file's column positions and can be passed to table.G and compared with table.x().
    final a columnInfo = new a(sharedRealm, table);

    // Primary key checks: table.C() must be true, and table.x() must equal the id column index.
    // Otherwise, the message names the column that table.x() points at.
    if (!table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.x() != columnInfo.c) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Primary Key annotation definition was changed, from field " + table.t(
              table.x()) + " to field id");
    }
    // The id column must exist, be STRING, make table.G return true for its index, and pass
    // table.E for the index found by name.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    if (!table.G(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.E(
        table.s("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    // The same three checks repeat for each field: it exists, it has the right type, then the
    // table.G check. For String, Date and Integer fields, table.G must return true. For boolean,
    // int and double fields, it must return false.
    if (!columnTypes.containsKey("activityId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'activityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("activityId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'activityId' in existing Realm file.");
    }
    if (!table.G(columnInfo.d)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'activityId' is required. Either set @Required to field 'activityId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("displayType")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'displayType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("displayType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'displayType' in existing Realm file.");
    }
    if (!table.G(columnInfo.e)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'displayType' is required. Either set @Required to field 'displayType' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("sealed")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'sealed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // sealed is the first primitive field. It needs BOOLEAN and requires table.G to be false, the
    // reverse of the String checks above it.
    if (columnTypes.get("sealed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'sealed' in existing Realm file.");
    }
    if (table.G(columnInfo.f)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'sealed' does support null values in the existing Realm file. Use corresponding boxed type for field 'sealed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("startedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'startedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Both Date fields, startedAt and endedAt, need DATE with table.G true, matching the null
    // handling in their getters.
    if (columnTypes.get("startedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'Date' for field 'startedAt' in existing Realm file.");
    }
    if (!table.G(columnInfo.g)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'startedAt' is required. Either set @Required to field 'startedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("endedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'endedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("endedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'Date' for field 'endedAt' in existing Realm file.");
    }
    if (!table.G(columnInfo.h)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    // images must be a LIST column and class_Image must exist. table.v on the images column must
    // then pass D against the class_Image table, and the message shows both tables' names from
    // w().
    if (!columnTypes.containsKey("images")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'images'");
    }
    if (columnTypes.get("images") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'Image' for field 'images'");
    }
    if (!sharedRealm.Z("class_Image")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing class 'class_Image' for field 'images'");
    }
    Table imageTable = sharedRealm.O("class_Image");
    if (!table.v(columnInfo.i).D(imageTable)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid RealmList type for field 'images': '" + table.v(columnInfo.i).w() + "' expected - was '" + imageTable.w() + "'");
    }
    if (!columnTypes.containsKey("skuGroupId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'skuGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("skuGroupId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'skuGroupId' in existing Realm file.");
    }
    if (!table.G(columnInfo.j)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'skuGroupId' is required. Either set @Required to field 'skuGroupId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("cameraConfigId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'cameraConfigId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // cameraConfigId is an Integer field. It needs INTEGER with table.G true, which is what allows
    // the null branch in its getter and setter.
    if (columnTypes.get("cameraConfigId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'Integer' for field 'cameraConfigId' in existing Realm file.");
    }
    if (!table.G(columnInfo.k)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'cameraConfigId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'cameraConfigId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("reference")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("reference") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'reference' in existing Realm file.");
    }
    if (table.G(columnInfo.l)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'reference' does support null values in the existing Realm file. Use corresponding boxed type for field 'reference' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("referenceImageSetId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'referenceImageSetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("referenceImageSetId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'referenceImageSetId' in existing Realm file.");
    }
    if (!table.G(columnInfo.m)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'referenceImageSetId' is required. Either set @Required to field 'referenceImageSetId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("referenceImageSetReversed")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'referenceImageSetReversed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("referenceImageSetReversed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'referenceImageSetReversed' in existing Realm file.");
    }
    if (table.G(columnInfo.n)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'referenceImageSetReversed' does support null values in the existing Realm file. Use corresponding boxed type for field 'referenceImageSetReversed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("referenceImageSetAssignmentId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'referenceImageSetAssignmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // int fields also need INTEGER. Only the table.G result, required to be false here, tells them
    // apart from the Integer fields.
    if (columnTypes.get("referenceImageSetAssignmentId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'referenceImageSetAssignmentId' in existing Realm file.");
    }
    if (table.G(columnInfo.o)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'referenceImageSetAssignmentId' does support null values in the existing Realm file. Use corresponding boxed type for field 'referenceImageSetAssignmentId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("skuGroupName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'skuGroupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("skuGroupName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'skuGroupName' in existing Realm file.");
    }
    if (!table.G(columnInfo.p)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'skuGroupName' is required. Either set @Required to field 'skuGroupName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("visitId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("visitId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'visitId' in existing Realm file.");
    }
    if (!table.G(columnInfo.q)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("imageSetTypeId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'imageSetTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imageSetTypeId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'imageSetTypeId' in existing Realm file.");
    }
    if (table.G(columnInfo.r)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'imageSetTypeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageSetTypeId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("imageSetTypeDisplayName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'imageSetTypeDisplayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("imageSetTypeDisplayName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'imageSetTypeDisplayName' in existing Realm file.");
    }
    if (!table.G(columnInfo.s)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'imageSetTypeDisplayName' is required. Either set @Required to field 'imageSetTypeDisplayName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("rtl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'rtl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("rtl") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'rtl' in existing Realm file.");
    }
    if (table.G(columnInfo.t)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'rtl' does support null values in the existing Realm file. Use corresponding boxed type for field 'rtl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("indicesFixed")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'indicesFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("indicesFixed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'indicesFixed' in existing Realm file.");
    }
    if (table.G(columnInfo.u)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'indicesFixed' does support null values in the existing Realm file. Use corresponding boxed type for field 'indicesFixed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("latitude")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // The double fields, latitude and longitude, need DOUBLE with table.G false.
    if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'double' for field 'latitude' in existing Realm file.");
    }
    if (table.G(columnInfo.v)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("longitude")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'double' for field 'longitude' in existing Realm file.");
    }
    if (table.G(columnInfo.w)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("referenceTitle")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'referenceTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("referenceTitle") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'referenceTitle' in existing Realm file.");
    }
    if (!table.G(columnInfo.x)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'referenceTitle' is required. Either set @Required to field 'referenceTitle' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("referenceDescription")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'referenceDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("referenceDescription") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'referenceDescription' in existing Realm file.");
    }
    if (!table.G(columnInfo.y)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'referenceDescription' is required. Either set @Required to field 'referenceDescription' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("qrCode")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'qrCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("qrCode") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'qrCode' in existing Realm file.");
    }
    if (!table.G(columnInfo.z)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'qrCode' is required. Either set @Required to field 'qrCode' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("cameraOrientation")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'cameraOrientation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("cameraOrientation") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'Integer' for field 'cameraOrientation' in existing Realm file.");
    }
    // cameraOrientation is the last field checked. Like cameraConfigId, it needs INTEGER with
    // table.G true.
    if (!table.G(columnInfo.A)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'cameraOrientation' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'cameraOrientation' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when all 25 fields pass. The holder returned carries the indexes resolved in
    // a's constructor.
    return columnInfo;
  }

  /**
   * Declares the ImageSet class in realmSchema if it is absent and returns its schema. When the
   * class already exists, the existing schema is returned unchanged, without checking its fields.
   * Fields are added in the same order as n.
   */
  public static RealmObjectSchema o(RealmSchema realmSchema) {
    if (!realmSchema.c("ImageSet")) {
      RealmObjectSchema realmObjectSchema = realmSchema.d("ImageSet");
      // Only id passes true for the first two flags. The last flag is true exactly for the
      // boolean, int and double fields, and false for the String, Date, Integer and key fields.
      realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.b("activityId", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("displayType", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("sealed", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("startedAt", RealmFieldType.DATE, false, false, false);
      realmObjectSchema.b("endedAt", RealmFieldType.DATE, false, false, false);
      // The Image class is declared through x.m when it is missing, before the images link refers
      // to it through realmSchema.e("Image").
      if (!realmSchema.c("Image")) {
        x.m(realmSchema);
      }
      // images is added with a, not b, and passes the Image class schema as the link target.
      realmObjectSchema.a("images", RealmFieldType.LIST,
          realmSchema.e("Image"));
      realmObjectSchema.b("skuGroupId", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("cameraConfigId", RealmFieldType.INTEGER, false, false, false);
      realmObjectSchema.b("reference", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("referenceImageSetId", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("referenceImageSetReversed", RealmFieldType.BOOLEAN, false,
          false, true);
      realmObjectSchema.b("referenceImageSetAssignmentId", RealmFieldType.INTEGER, false,
          false, true);
      realmObjectSchema.b("skuGroupName", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("imageSetTypeId", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("imageSetTypeDisplayName", RealmFieldType.STRING, false, false,
          false);
      realmObjectSchema.b("rtl", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("indicesFixed", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
      realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
      realmObjectSchema.b("referenceTitle", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("referenceDescription", RealmFieldType.STRING, false, false,
          false);
      realmObjectSchema.b("qrCode", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("cameraOrientation", RealmFieldType.INTEGER, false, false,
          false);
      return realmObjectSchema;
    }
    return realmSchema.e("ImageSet");
  }

  @Override
  @SuppressWarnings("cast")
  public void d() {
    if (p != null) {
      return;
    }
    final BaseRealm.RealmObjectContext
        objectContext =
        BaseRealm.p
            .get();
    // o comes from the context's c(). The cast to a expects the context to hold ImageSet column
    // info, as it does when m loads it.
    o = (a) objectContext.c();

    // The new state takes four values from the context, in order: e, f, b and d.
    p = new ProxyState<ImageSet>(this);
    p.q(objectContext.e());
    p.r(objectContext.f());
    p.n(objectContext.b());
    p.p(objectContext.d());
  }

  @Override
  public ProxyState<?> e() {
    // Returns the state created by d. m and q reach the owning realm of another object through
    // this accessor.
    return p;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    p.e().h();
    return p.f().E(o.c);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(String value) {
    if (p.h()) {
      return;
    } else {
      p.e().h();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$activityId() {
    p.e().h();
    return p.f().E(o.d);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$activityId(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.d, row.d(), true);
      } else {
        row.i()
            .Z(o.d, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.d);
      } else {
        p.f().e(o.d, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$displayType() {
    p.e().h();
    return p.f().E(o.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$displayType(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.e, row.d(), true);
      } else {
        row.i()
            .Z(o.e, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.e);
      } else {
        p.f().e(o.e, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$sealed() {
    p.e().h();
    return p.f().l(o.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$sealed(boolean value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().R(o.f, row.d(), value, true);
    } else {
      p.e().h();
      p.f().j(o.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$startedAt() {
    p.e().h();
    if (p.f().s(o.g)) {
      return null;
    }
    return p.f().r(o.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$startedAt(Date value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.g, row.d(), true);
      } else {
        row.i()
            .S(o.g, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.g);
      } else {
        p.f().F(o.g, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$endedAt() {
    p.e().h();
    if (p.f().s(o.h)) {
      return null;
    }
    return p.f().r(o.h);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$endedAt(Date value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.h, row.d(), true);
      } else {
        row.i()
            .S(o.h, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.h);
      } else {
        p.f().F(o.h, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Image> realmGet$images() {
    // This runs before the cache check, so even a cached return goes through p.e().h().
    p.e().h();
    // use the cached value if available
    if (q != null) {
      return q;
    } else {
      LinkView linkView = p.f().k(o.i);
      q =
          new RealmList<Image>(Image.class,
              linkView,
              p.e());
      return q;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$images(RealmList<Image> value) {
    if (p.h()) {
      if (!p.c()) return;
      //noinspection unchecked
      boolean isImagesExcluded = p.d().contains("images");
      if (isImagesExcluded) {
        return;
      }
      // On this path, a non-null list for which u() is false is rebuilt. Null items and managed
      // items are kept as they are, and any other item is replaced by realm.U0(item). The caller's
      // list itself is not modified, because value is rebound to the new list.
      if (value != null && !value.u()) {
        Realm realm = (Realm) p.e();
        RealmList<Image> original = value;
        value = new RealmList<Image>();
        for (Image item : original) {
          RealmModel RealmModel = (RealmModel) item;
          if (RealmModel == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add((Image) realm.U0(item));
          }
        }
      }
    }

    // From here on both paths run the same code. The links come from the Row at column o.i, the
    // same column that realmGet$images wraps.
    p.e().h();
    LinkView links = p.f().k(o.i);
    links.c();
    if (value == null) {
      return; // Nothing to do (links have been removed from previous header by call to c()
    }

    // Every element must be managed, valid and bound to the very same realm object as this proxy,
    // compared by identity rather than by path. One row index is added per element, in list order.
    // Checks and adds alternate, so if the third element fails, the first two links are already
    // stored.
    for (RealmModel linkedObject : value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).e().e() != p.e()) {
        throw new IllegalArgumentException(
            "Each element of 'value' must belong to the same Realm.");
      }
      links.a(
          ((RealmObjectProxy) linkedObject).e().f().d());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$skuGroupId() {
    p.e().h();
    return p.f().E(o.j);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$skuGroupId(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.j, row.d(), true);
      } else {
        row.i()
            .Z(o.j, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.j);
      } else {
        p.f().e(o.j, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$cameraConfigId() {
    p.e().h();
    // A null column returns null; otherwise the stored long is cast to int, which keeps its low 32
    // bits. For example, 4294967297 reads as 1.
    if (p.f().s(o.k)) {
      return null;
    }
    return (int) p.f().m(o.k);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$cameraConfigId(Integer value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.k, row.d(), true);
      } else {
        row.i().W(o.k,
            row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.k);
      } else {
        p.f().p(o.k, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$reference() {
    p.e().h();
    return p.f().l(o.l);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$reference(boolean value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().R(o.l, row.d(), value, true);
    } else {
      p.e().h();
      p.f().j(o.l, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$referenceImageSetId() {
    p.e().h();
    return p.f().E(o.m);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$referenceImageSetId(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.m, row.d(), true);
      } else {
        row.i()
            .Z(o.m, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.m);
      } else {
        p.f().e(o.m, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$referenceImageSetReversed() {
    p.e().h();
    return p.f().l(o.n);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$referenceImageSetReversed(boolean value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().R(o.n, row.d(), value, true);
    } else {
      p.e().h();
      p.f().j(o.n, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$referenceImageSetAssignmentId() {
    p.e().h();
    return (int) p.f().m(o.o);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$referenceImageSetAssignmentId(int value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().W(o.o,
          row.d(), value, true);
    } else {
      p.e().h();
      p.f().p(o.o, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$skuGroupName() {
    p.e().h();
    return p.f().E(o.p);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$skuGroupName(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.p, row.d(), true);
      } else {
        row.i()
            .Z(o.p, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.p);
      } else {
        p.f().e(o.p, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$visitId() {
    p.e().h();
    return p.f().E(o.q);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$visitId(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.q, row.d(), true);
      } else {
        row.i()
            .Z(o.q, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.q);
      } else {
        p.f().e(o.q, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$imageSetTypeId() {
    p.e().h();
    return (int) p.f().m(o.r);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$imageSetTypeId(int value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().W(o.r, row.d(), value, true);
    } else {
      p.e().h();
      p.f().p(o.r, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageSetTypeDisplayName() {
    p.e().h();
    return p.f().E(o.s);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$imageSetTypeDisplayName(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.s, row.d(), true);
      } else {
        row.i()
            .Z(o.s, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.s);
      } else {
        p.f().e(o.s, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$rtl() {
    p.e().h();
    return p.f().l(o.t);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$rtl(boolean value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().R(o.t, row.d(), value, true);
    } else {
      p.e().h();
      p.f().j(o.t, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$indicesFixed() {
    p.e().h();
    return p.f().l(o.u);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$indicesFixed(boolean value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().R(o.u, row.d(), value, true);
    } else {
      p.e().h();
      p.f().j(o.u, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$latitude() {
    p.e().h();
    return p.f().B(o.v);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$latitude(double value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().T(o.v, row.d(), value, true);
    } else {
      p.e().h();
      p.f().H(o.v, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$longitude() {
    p.e().h();
    return p.f().B(o.w);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$longitude(double value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      row.i().T(o.w, row.d(), value, true);
    } else {
      p.e().h();
      p.f().H(o.w, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$referenceTitle() {
    p.e().h();
    return p.f().E(o.x);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$referenceTitle(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.x, row.d(), true);
      } else {
        row.i()
            .Z(o.x, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.x);
      } else {
        p.f().e(o.x, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$referenceDescription() {
    p.e().h();
    return p.f().E(o.y);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$referenceDescription(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.y, row.d(), true);
      } else {
        row.i()
            .Z(o.y, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.y);
      } else {
        p.f().e(o.y, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$qrCode() {
    p.e().h();
    return p.f().E(o.z);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$qrCode(String value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.z, row.d(), true);
      } else {
        row.i()
            .Z(o.z, row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.z);
      } else {
        p.f().e(o.z, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$cameraOrientation() {
    p.e().h();
    if (p.f().s(o.A)) {
      return null;
    }
    return (int) p.f().m(o.A);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$cameraOrientation(Integer value) {
    if (p.h()) {
      if (!p.c()) return;
      final Row row = p.f();

      if (value == null) {
        row.i().X(o.A, row.d(), true);
      } else {
        row.i().W(o.A,
            row.d(), value, true);
      }
    } else {
      p.e().h();
      if (value == null) {
        p.f().y(o.A);
      } else {
        p.f().p(o.A, value);
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared rather than using instanceof, so a plain ImageSet, or any subclass
    // other than z, is never equal to a z.
    if (o == null || z.class != o.getClass()) return false;

    z aImageSet = (z) o;

    String path = p.e().getPath();
    String otherPath = aImageSet.p.e().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = p.f().i().w();
    String otherTableName = aImageSet.p.f().i().w();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (p.f().d() != aImageSet.p.f().d()) return false;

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
    // The row index is folded into an int by XOR-ing its high and low halves. For example, 2^32+3
    // becomes (2^32+3) ^ 1 = 2^32+2, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like ImageSet =
    // proxy[{id:a1},{activityId:null},...,{cameraOrientation:null}]. Each field sits in braces,
    // separated by commas, in schema order.
    StringBuilder stringBuilder = new StringBuilder("ImageSet = proxy[");
    stringBuilder.append("{").append("id:");
    // Nullable values call their getter twice, once for the test and once for the value, and print
    // the word null when the value is absent.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("activityId:");
    stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("displayType:");
    stringBuilder.append(realmGet$displayType() != null ? realmGet$displayType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("sealed:");
    stringBuilder.append(realmGet$sealed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("startedAt:");
    stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("endedAt:");
    stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("images:");
    // The images field is shown only by its size, for example RealmList<Image>[3]. The images
    // themselves are not printed.
    stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("skuGroupId:");
    stringBuilder.append(realmGet$skuGroupId() != null ? realmGet$skuGroupId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("cameraConfigId:");
    stringBuilder.append(realmGet$cameraConfigId() != null ? realmGet$cameraConfigId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("reference:");
    stringBuilder.append(realmGet$reference());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("referenceImageSetId:");
    stringBuilder.append(realmGet$referenceImageSetId() != null ? realmGet$referenceImageSetId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("referenceImageSetReversed:");
    stringBuilder.append(realmGet$referenceImageSetReversed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("referenceImageSetAssignmentId:");
    stringBuilder.append(realmGet$referenceImageSetAssignmentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("skuGroupName:");
    stringBuilder.append(realmGet$skuGroupName() != null ? realmGet$skuGroupName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("visitId:");
    stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("imageSetTypeId:");
    stringBuilder.append(realmGet$imageSetTypeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("imageSetTypeDisplayName:");
    stringBuilder.append(realmGet$imageSetTypeDisplayName() != null ? realmGet$imageSetTypeDisplayName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("rtl:");
    stringBuilder.append(realmGet$rtl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("indicesFixed:");
    stringBuilder.append(realmGet$indicesFixed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("latitude:");
    stringBuilder.append(realmGet$latitude());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("longitude:");
    stringBuilder.append(realmGet$longitude());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("referenceTitle:");
    stringBuilder.append(realmGet$referenceTitle() != null ? realmGet$referenceTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("referenceDescription:");
    stringBuilder.append(realmGet$referenceDescription() != null ? realmGet$referenceDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("qrCode:");
    stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("cameraOrientation:");
    stringBuilder.append(realmGet$cameraOrientation() != null ? realmGet$cameraOrientation() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column index of each of the 25 fields as one long per field, in schema order from c
   * (id) to A (cameraOrientation). The accessors and q use these values to address the table, and
   * s returns the instance it builds.
   */
  static final class a extends ColumnInfo {
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;
    long t;
    long u;
    long v;
    long w;
    long x;
    long y;
    long z;
    long A;

    a(SharedRealm sharedRealm, Table table) {
      // Passes 25, the field count, to the base class. Each index is then resolved by name and
      // expected type through b on the given table.
      super(25);
      this.c = b(table, "id", RealmFieldType.STRING);
      this.d = b(table, "activityId", RealmFieldType.STRING);
      this.e = b(table, "displayType", RealmFieldType.STRING);
      this.f = b(table, "sealed", RealmFieldType.BOOLEAN);
      this.g = b(table, "startedAt", RealmFieldType.DATE);
      this.h = b(table, "endedAt", RealmFieldType.DATE);
      this.i = b(table, "images", RealmFieldType.LIST);
      this.j = b(table, "skuGroupId", RealmFieldType.STRING);
      this.k = b(table, "cameraConfigId", RealmFieldType.INTEGER);
      this.l = b(table, "reference", RealmFieldType.BOOLEAN);
      this.m = b(table, "referenceImageSetId", RealmFieldType.STRING);
      this.n = b(table, "referenceImageSetReversed", RealmFieldType.BOOLEAN);
      this.o = b(table, "referenceImageSetAssignmentId", RealmFieldType.INTEGER);
      this.p = b(table, "skuGroupName", RealmFieldType.STRING);
      this.q = b(table, "visitId", RealmFieldType.STRING);
      this.r = b(table, "imageSetTypeId", RealmFieldType.INTEGER);
      this.s = b(table, "imageSetTypeDisplayName", RealmFieldType.STRING);
      this.t = b(table, "rtl", RealmFieldType.BOOLEAN);
      this.u = b(table, "indicesFixed", RealmFieldType.BOOLEAN);
      this.v = b(table, "latitude", RealmFieldType.DOUBLE);
      this.w = b(table, "longitude", RealmFieldType.DOUBLE);
      this.x = b(table, "referenceTitle", RealmFieldType.STRING);
      this.y = b(table, "referenceDescription", RealmFieldType.STRING);
      this.z = b(table, "qrCode", RealmFieldType.STRING);
      this.A = b(table, "cameraOrientation", RealmFieldType.INTEGER);
    }

    a(ColumnInfo src, boolean mutable) {
      // Copy constructor: passes src and the mutable flag to the base, then copies all 25 indexes
      // through d.
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final ColumnInfo
    c(
        boolean mutable) {
      // Returns a new holder built from this one, carrying the given mutable flag.
      return new a(this, mutable);
    }

    @Override
    protected final void d(
        ColumnInfo rawSrc,
        ColumnInfo rawDst) {
      // Both arguments are cast to a, so passing any other ColumnInfo type fails with
      // ClassCastException before any index is copied.
      final a src = (a) rawSrc;
      final a dst = (a) rawDst;
      // Copies every index from src to dst, one field per column, so the two holders address the
      // same columns afterwards.
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
      dst.y = src.y;
      dst.z = src.z;
      dst.A = src.A;
    }
  }
}
