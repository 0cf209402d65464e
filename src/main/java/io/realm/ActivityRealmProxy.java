/*
 * Maps the Activity entity onto a Realm table of 15 stored columns plus a visits backlink, and
 * moves Activity data between plain objects and that table. A proxy instance reads and writes one
 * row through proxyState, using the column indexes held in an ActivityColumnInfo and caching its
 * list and backlink views in fields. The static helpers cover the schema side:
 * createRealmObjectSchema builds the Activity class, and validateTable checks an existing file and
 * returns the resolved indexes. copyOrUpdate, copy, update and insert write an object graph into a
 * Realm, and createDetachedCopy builds plain copies up to a depth limit; each keeps a cache keyed
 * by source object so shared or cyclic references are handled once per pass.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Visit;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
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
 * Proxies extend Activity and implement ActivityRealmProxyInterface. The realmGet$ and realmSet$
 * accessors read and write cells of one table row, not Java fields. The static copy helpers cast
 * plain Activity objects to the same interface.
 */
@SuppressWarnings("all")
public class ActivityRealmProxy extends Activity
    implements RealmObjectProxy, ActivityRealmProxyInterface {

  /**
   * Stores the column index of each of the 15 stored fields, resolved by name from the table.
   * Every accessor and every native write in insert addresses a cell through these numbers, so the
   * numbers must come from the table that holds the row.
   */
  static final class ActivityColumnInfo extends ColumnInfo {

    /**
     * Index of the string id column. validateTable requires the table's primary key column to
     * equal this value.
     */
    long idIndex;
    long activityCategoryIdIndex;
    /**
     * Column holding a single link to an ActivityCategory row. Only the target's row index is
     * stored in it.
     */
    long activityCategoryIndex;
    long visitIdIndex;
    long startedAtIndex;
    long endedAtIndex;
    long statusIndex;
    long sealedIndex;
    /**
     * List-of-links column for ImageSet rows. answersIndex is the matching column for Answer rows.
     */
    long imageSetsIndex;
    long answersIndex;
    /**
     * Column holding a single link to a Choice row, handled the same way as activityCategoryIndex.
     */
    long skuChoiceForGridIndex;
    long stockIndex;
    long oldStockIndex;
    long purchaseIndex;
    long titleNewProductIndex;

    /**
     * Resolves every index by name and type. super(15) is sized for exactly the 15
     * addColumnDetails calls below, so adding a column means changing that count as well. The
     * names used here are the ones validateTable checks.
     */
    ActivityColumnInfo(SharedRealm realm, Table table) {
      super(15);
      this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
      this.activityCategoryIdIndex = addColumnDetails(table, "activityCategoryId", RealmFieldType.INTEGER);
      this.activityCategoryIndex = addColumnDetails(table, "activityCategory", RealmFieldType.OBJECT);
      this.visitIdIndex = addColumnDetails(table, "visitId", RealmFieldType.STRING);
      this.startedAtIndex = addColumnDetails(table, "startedAt", RealmFieldType.DATE);
      this.endedAtIndex = addColumnDetails(table, "endedAt", RealmFieldType.DATE);
      this.statusIndex = addColumnDetails(table, "status", RealmFieldType.STRING);
      this.sealedIndex = addColumnDetails(table, "sealed", RealmFieldType.BOOLEAN);
      this.imageSetsIndex = addColumnDetails(table, "imageSets", RealmFieldType.LIST);
      this.answersIndex = addColumnDetails(table, "answers", RealmFieldType.LIST);
      this.skuChoiceForGridIndex = addColumnDetails(table, "skuChoiceForGrid", RealmFieldType.OBJECT);
      this.stockIndex = addColumnDetails(table, "stock", RealmFieldType.INTEGER);
      this.oldStockIndex = addColumnDetails(table, "oldStock", RealmFieldType.INTEGER);
      this.purchaseIndex = addColumnDetails(table, "purchase", RealmFieldType.INTEGER);
      this.titleNewProductIndex = addColumnDetails(table, "titleNewProduct", RealmFieldType.STRING);
      // Registers the visits backlink, meaning Visit rows whose activities column points at this
      // row. realmGet$visits queries this relation.
      addBacklinkDetails(realm, "visits", "Visit", "activities");
    }

    /**
     * Clone constructor. The base class receives src and the mutable flag, then copy moves the 15
     * index values across so the new instance addresses the same columns.
     */
    ActivityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Called through the base class to clone. It returns a new ActivityColumnInfo built from
      // this one with the requested mutability.
      return new ActivityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must really be ActivityColumnInfo, or the cast throws ClassCastException.
      // Any new index field must also be copied below, otherwise a clone keeps the field's default
      // of 0.
      final ActivityColumnInfo src = (ActivityColumnInfo) rawSrc;
      final ActivityColumnInfo dst = (ActivityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.activityCategoryIdIndex = src.activityCategoryIdIndex;
      dst.activityCategoryIndex = src.activityCategoryIndex;
      dst.visitIdIndex = src.visitIdIndex;
      dst.startedAtIndex = src.startedAtIndex;
      dst.endedAtIndex = src.endedAtIndex;
      dst.statusIndex = src.statusIndex;
      dst.sealedIndex = src.sealedIndex;
      dst.imageSetsIndex = src.imageSetsIndex;
      dst.answersIndex = src.answersIndex;
      dst.skuChoiceForGridIndex = src.skuChoiceForGridIndex;
      dst.stockIndex = src.stockIndex;
      dst.oldStockIndex = src.oldStockIndex;
      dst.purchaseIndex = src.purchaseIndex;
      dst.titleNewProductIndex = src.titleNewProductIndex;
    }
  }

  /**
   * The stored field names, in the same order as the column registrations, wrapped so the list
   * cannot be changed. visits is absent because it has no column of its own.
   */
  private static final java.util.List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("activityCategoryId");
    fieldNames.add("activityCategory");
    fieldNames.add("visitId");
    fieldNames.add("startedAt");
    fieldNames.add("endedAt");
    fieldNames.add("status");
    fieldNames.add("sealed");
    fieldNames.add("imageSets");
    fieldNames.add("answers");
    fieldNames.add("skuChoiceForGrid");
    fieldNames.add("stock");
    fieldNames.add("oldStock");
    fieldNames.add("purchase");
    fieldNames.add("titleNewProduct");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indexes for this proxy's table. d() takes them from the object context, and they stay
   * null until then.
   */
  private ActivityRealmProxy.ActivityColumnInfo columnInfo;
  /**
   * Per-object state. It is null until d() runs, and d() relies on that null to do its setup only
   * once.
   */
  private ProxyState<Activity> proxyState;
  /**
   * Built lazily on the first read. Later reads return the same RealmList instance for the life of
   * the proxy.
   */
  private RealmList<ImageSet> imageSetsRealmList;
  private RealmList<Answer> answersRealmList;
  /**
   * Lazily built results of Visit rows that link to this Activity. It is created once and then
   * reused.
   */
  private RealmResults<Visit> visitsRealmResults;

  ActivityRealmProxy() {
    proxyState.o();
  }

  @Override
  public void d() {
    // Set-up hook. If a state already exists, the method returns at once, so repeated calls keep
    // the first state and column info.
    if (proxyState != null) {
      return;
    }

    // Everything comes from the context returned by BaseRealm.p.get(). copyOrUpdate fills that
    // context with objectContext.g(...) just before it constructs a proxy and resets it with a()
    // right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    // The context's c() value must be an ActivityColumnInfo, or this cast throws.
    this.columnInfo = (ActivityRealmProxy.ActivityColumnInfo) context.c();
    this.proxyState = new ProxyState<Activity>(this);
    proxyState.q(context.e());
    proxyState.r(context.f());
    proxyState.n(context.b());
    proxyState.p(context.d());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each getter first calls proxyState.e().h() and only then touches the row. The list and
    // backlink getters do this even when they return a cached value.
    proxyState.e().h();
    return proxyState.f().E(columnInfo.idIndex);
  }

  /**
   * id is the primary key. When proxyState.h() is true the call silently does nothing. Otherwise
   * it always throws after proxyState.e().h(), so this setter never rewrites an id.
   */
  public void realmSet$id(String value) {
    if (proxyState.h()) {
      // Primary Key
      return;
    }
    proxyState.e().h();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public Integer realmGet$activityCategoryId() {
    proxyState.e().h();
    // The integer cell is narrowed to int by the cast, so only values within int range come back
    // unchanged. The result is then boxed, so this getter never returns null.
    return (int) proxyState.f().m(columnInfo.activityCategoryIdIndex);
  }

  /**
   * Setters here share two paths. When proxyState.h() is true, nothing happens unless
   * proxyState.c() is also true, and the write goes through the row's table with the row index and
   * a trailing true flag. Otherwise proxyState.e().h() runs first and the write goes straight to
   * the row.
   */
  public void realmSet$activityCategoryId(Integer value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Null is refused on both paths with IllegalArgumentException. The refusal comes before
      // value.intValue(), which would otherwise throw NullPointerException.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'activityCategoryId' to null.");
      }
      Row row = proxyState.f();
      row.i().W(columnInfo.activityCategoryIdIndex, row.d(), value.intValue(), true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'activityCategoryId' to null.");
    }
    proxyState.f().p(columnInfo.activityCategoryIdIndex, value.intValue());
  }

  @SuppressWarnings("cast")
  public ActivityCategory realmGet$activityCategory() {
    proxyState.e().h();
    // This is the only path that returns null, so callers must handle a missing category.
    // Otherwise the category is built from the linked row's index with a false flag and an empty
    // name list.
    if (proxyState.f().x(columnInfo.activityCategoryIndex)) {
      return null;
    }
    return proxyState.e().C(ActivityCategory.class, proxyState.f().C(columnInfo.activityCategoryIndex), false, Collections.<String>emptyList());
  }

  /**
   * On the proxyState.h() path, a field name contained in proxyState.d() leaves the link
   * untouched. An unmanaged category is replaced by the result of U0 on the Realm before it is
   * linked.
   */
  public void realmSet$activityCategory(ActivityCategory value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("activityCategory")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e()).U0(value);
      }
      Row row = proxyState.f();
      if (value == null) {
        row.v(columnInfo.activityCategoryIndex);
        return;
      }
      // The value must be valid and owned by the very same BaseRealm instance. The comparison is
      // by identity, not by path, because only the target's row index is written.
      if (!RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      // Only the target's row index goes into the cell. The column's target class comes from the
      // schema, where activityCategory points at ActivityCategory.
      row.i().V(columnInfo.activityCategoryIndex, row.d(), ((RealmObjectProxy) value).e().f().d(), true);
      return;
    }

    // Unmanaged values are not converted on this path. They fail the check below instead of being
    // copied in.
    proxyState.e().h();
    if (value == null) {
      // Null clears the link rather than throwing, unlike the non-nullable scalar fields.
      proxyState.f().v(columnInfo.activityCategoryIndex);
      return;
    }
    if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    proxyState.f().n(columnInfo.activityCategoryIndex, ((RealmObjectProxy) value).e().f().d());
  }

  @SuppressWarnings("cast")
  public String realmGet$visitId() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.visitIdIndex);
  }

  public void realmSet$visitId(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Only null is refused. An empty string is stored as it is.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'visitId' to null.");
      }
      Row row = proxyState.f();
      row.i().Z(columnInfo.visitIdIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'visitId' to null.");
    }
    proxyState.f().e(columnInfo.visitIdIndex, value);
  }

  @SuppressWarnings("cast")
  public Date realmGet$startedAt() {
    proxyState.e().h();
    // No null test before reading, unlike endedAt, because both startedAt setter paths refuse
    // null.
    return proxyState.f().r(columnInfo.startedAtIndex);
  }

  public void realmSet$startedAt(Date value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // The row is fetched before the null test, but nothing is written when the test throws.
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
      }
      row.i().S(columnInfo.startedAtIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
    }
    proxyState.f().F(columnInfo.startedAtIndex, value);
  }

  @SuppressWarnings("cast")
  public Date realmGet$endedAt() {
    proxyState.e().h();
    // endedAt can hold null. The getter checks proxyState.f().s(...) first and returns null in
    // that case instead of reading a date.
    if (proxyState.f().s(columnInfo.endedAtIndex)) {
      return null;
    }
    return proxyState.f().r(columnInfo.endedAtIndex);
  }

  public void realmSet$endedAt(Date value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Null is accepted and written through X here, or through y on the other path.
      // realmGet$endedAt then reports it as null.
      if (value == null) {
        row.i().X(columnInfo.endedAtIndex, row.d(), true);
        return;
      }
      row.i().S(columnInfo.endedAtIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().y(columnInfo.endedAtIndex);
      return;
    }
    proxyState.f().F(columnInfo.endedAtIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$status() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.statusIndex);
  }

  public void realmSet$status(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // status is nullable, like endedAt and titleNewProduct, so null is written instead of
      // refused.
      if (value == null) {
        row.i().X(columnInfo.statusIndex, row.d(), true);
        return;
      }
      row.i().Z(columnInfo.statusIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().y(columnInfo.statusIndex);
      return;
    }
    proxyState.f().e(columnInfo.statusIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$sealed() {
    proxyState.e().h();
    return proxyState.f().l(columnInfo.sealedIndex);
  }

  public void realmSet$sealed(boolean value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // The value is a primitive boolean, so there is no null case on either path.
      row.i().R(columnInfo.sealedIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().j(columnInfo.sealedIndex, value);
  }

  public RealmList<ImageSet> realmGet$imageSets() {
    // h() runs on every call, even when the cached list is returned. The first call wraps the
    // row's link view from k(...) in a RealmList tied to this Realm.
    proxyState.e().h();
    // use the cached value if available
    if (imageSetsRealmList != null) {
      return imageSetsRealmList;
    } else {
      LinkView linkView = proxyState.f().k(columnInfo.imageSetsIndex);
      // Cached, so later calls return this same RealmList instance.
      imageSetsRealmList = new RealmList<ImageSet>(ImageSet.class, linkView, proxyState.e());
      return imageSetsRealmList;
    }
  }

  /**
   * Replaces the whole list. On the proxyState.h() path, a name in proxyState.d() skips the call.
   * A list for which value.u() is false is rebuilt into a new RealmList: unmanaged items pass
   * through U0, while null and managed items are kept as they are. The caller's own list is not
   * modified.
   */
  public void realmSet$imageSets(RealmList<ImageSet> value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("imageSets")) {
        return;
      }
      if (value != null && !value.u()) {
        Realm realm = (Realm) proxyState.e();
        RealmList<ImageSet> original = value;
        value = new RealmList<ImageSet>();
        for (ImageSet item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.U0(item));
          }
        }
      }
    }

    // Both paths reach this point. links.c() is called before any element is checked, and items
    // are then appended one by one. A rejected element therefore ends the call after the earlier
    // items were already appended.
    proxyState.e().h();
    LinkView links = proxyState.f().k(columnInfo.imageSetsIndex);
    links.c();
    if (value == null) {
      // Delete all links from the source object
      return;
    }
    for (RealmModel realmModel : value) {
      // Each element must be managed, valid and owned by this same BaseRealm instance. Its row
      // index is appended in iteration order, and repeated elements are appended again, not
      // merged.
      if (!(RealmObject.isManaged(realmModel) && RealmObject.isValid(realmModel))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) realmModel).e().e() != proxyState.e()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.a(((RealmObjectProxy) realmModel).e().f().d());
    }
  }

  public RealmList<Answer> realmGet$answers() {
    // Same caching rules as realmGet$imageSets, applied to the answers column.
    proxyState.e().h();
    // use the cached value if available
    if (answersRealmList != null) {
      return answersRealmList;
    } else {
      LinkView linkView = proxyState.f().k(columnInfo.answersIndex);
      answersRealmList = new RealmList<Answer>(Answer.class, linkView, proxyState.e());
      return answersRealmList;
    }
  }

  /**
   * Same replacement rules as realmSet$imageSets. Unmanaged answers are converted only on the
   * proxyState.h() path; on the other path they are rejected.
   */
  public void realmSet$answers(RealmList<Answer> value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("answers")) {
        return;
      }
      if (value != null && !value.u()) {
        Realm realm = (Realm) proxyState.e();
        RealmList<Answer> original = value;
        value = new RealmList<Answer>();
        for (Answer item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.U0(item));
          }
        }
      }
    }

    proxyState.e().h();
    LinkView links = proxyState.f().k(columnInfo.answersIndex);
    // The list is emptied first, so a null value leaves no answers and a failing element leaves
    // only the answers before it.
    links.c();
    if (value == null) {
      // Delete all links from the source object
      return;
    }
    for (RealmModel realmModel : value) {
      if (!(RealmObject.isManaged(realmModel) && RealmObject.isValid(realmModel))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) realmModel).e().e() != proxyState.e()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.a(((RealmObjectProxy) realmModel).e().f().d());
    }
  }

  /**
   * Backlinks have no column here. The result is a query over Visit rows whose activities column
   * points at this row, which is why it has a getter but no setter.
   */
  public RealmResults<Visit> realmGet$visits() {
    final BaseRealm realm = proxyState.e();
    realm.h();
    // proxyState.f().A() is called on every read, not only when the results are first created.
    proxyState.f().A();
    if (visitsRealmResults == null) {
      // Created once with the source field name activities. The name must match the backlink
      // registered in ActivityColumnInfo and checked at the end of validateTable.
      visitsRealmResults = RealmResults.q(realm, proxyState.f(), Visit.class, "activities");
    }
    return visitsRealmResults;
  }

  @SuppressWarnings("cast")
  public Choice realmGet$skuChoiceForGrid() {
    proxyState.e().h();
    // Same null rule as realmGet$activityCategory, applied to the Choice link.
    if (proxyState.f().x(columnInfo.skuChoiceForGridIndex)) {
      return null;
    }
    return proxyState.e().C(Choice.class, proxyState.f().C(columnInfo.skuChoiceForGridIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$activityCategory. An unmanaged Choice is made managed through U0 only
   * on the proxyState.h() path; the other path rejects it.
   */
  public void realmSet$skuChoiceForGrid(Choice value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("skuChoiceForGrid")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.e()).U0(value);
      }
      Row row = proxyState.f();
      if (value == null) {
        row.v(columnInfo.skuChoiceForGridIndex);
        return;
      }
      if (!RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      row.i().V(columnInfo.skuChoiceForGridIndex, row.d(), ((RealmObjectProxy) value).e().f().d(), true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().v(columnInfo.skuChoiceForGridIndex);
      return;
    }
    if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    proxyState.f().n(columnInfo.skuChoiceForGridIndex, ((RealmObjectProxy) value).e().f().d());
  }

  @SuppressWarnings("cast")
  public int realmGet$stock() {
    proxyState.e().h();
    // The long cell is narrowed to int. Values written through realmSet$stock come from an int, so
    // they fit.
    return (int) proxyState.f().m(columnInfo.stockIndex);
  }

  /**
   * The value is a primitive int, so there is no null case. oldStock and purchase below follow the
   * same pattern.
   */
  public void realmSet$stock(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.f();
      row.i().W(columnInfo.stockIndex, row.d(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().p(columnInfo.stockIndex, value);
  }

  @SuppressWarnings("cast")
  public int realmGet$oldStock() {
    proxyState.e().h();
    // Same narrowing as realmGet$stock.
    return (int) proxyState.f().m(columnInfo.oldStockIndex);
  }

  public void realmSet$oldStock(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.f();
      row.i().W(columnInfo.oldStockIndex, row.d(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().p(columnInfo.oldStockIndex, value);
  }

  @SuppressWarnings("cast")
  public int realmGet$purchase() {
    proxyState.e().h();
    // Same narrowing as realmGet$stock.
    return (int) proxyState.f().m(columnInfo.purchaseIndex);
  }

  public void realmSet$purchase(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.f();
      row.i().W(columnInfo.purchaseIndex, row.d(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().p(columnInfo.purchaseIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$titleNewProduct() {
    proxyState.e().h();
    return proxyState.f().E(columnInfo.titleNewProductIndex);
  }

  public void realmSet$titleNewProduct(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // titleNewProduct is nullable, so null is written, not refused.
      if (value == null) {
        row.i().X(columnInfo.titleNewProductIndex, row.d(), true);
        return;
      }
      row.i().Z(columnInfo.titleNewProductIndex, row.d(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().y(columnInfo.titleNewProductIndex);
      return;
    }
    proxyState.f().e(columnInfo.titleNewProductIndex, value);
  }

  /**
   * Adds the Activity class to the schema, or returns the existing one unchanged when
   * realmSchema.c("Activity") is true. Existing fields are not compared here; validateTable does
   * that.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (realmSchema.c("Activity")) {
      return realmSchema.e("Activity");
    }
    RealmObjectSchema realmObjectSchema = realmSchema.d("Activity");
    // id is the only field added with the first two flags true. The third flag is true for
    // activityCategoryId, visitId, startedAt, sealed, stock, oldStock and purchase, which are
    // exactly the fields the setters never store as null.
    realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
    realmObjectSchema.b("activityCategoryId", RealmFieldType.INTEGER, false, false, true);
    // Each linked class is created when realmSchema.c reports it absent, before realmSchema.e is
    // asked for it as the link target. The same is done for ImageSet, Answer and Choice.
    if (!realmSchema.c("ActivityCategory")) {
      ActivityCategoryRealmProxy.createRealmObjectSchema(realmSchema);
    }
    realmObjectSchema.a("activityCategory", RealmFieldType.OBJECT, realmSchema.e("ActivityCategory"));
    realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, true);
    realmObjectSchema.b("startedAt", RealmFieldType.DATE, false, false, true);
    realmObjectSchema.b("endedAt", RealmFieldType.DATE, false, false, false);
    realmObjectSchema.b("status", RealmFieldType.STRING, false, false, false);
    realmObjectSchema.b("sealed", RealmFieldType.BOOLEAN, false, false, true);
    if (!realmSchema.c("ImageSet")) {
      ImageSetRealmProxy.createRealmObjectSchema(realmSchema);
    }
    realmObjectSchema.a("imageSets", RealmFieldType.LIST, realmSchema.e("ImageSet"));
    if (!realmSchema.c("Answer")) {
      AnswerRealmProxy.createRealmObjectSchema(realmSchema);
    }
    realmObjectSchema.a("answers", RealmFieldType.LIST, realmSchema.e("Answer"));
    if (!realmSchema.c("Choice")) {
      ChoiceRealmProxy.createRealmObjectSchema(realmSchema);
    }
    realmObjectSchema.a("skuChoiceForGrid", RealmFieldType.OBJECT, realmSchema.e("Choice"));
    realmObjectSchema.b("stock", RealmFieldType.INTEGER, false, false, true);
    realmObjectSchema.b("oldStock", RealmFieldType.INTEGER, false, false, true);
    realmObjectSchema.b("purchase", RealmFieldType.INTEGER, false, false, true);
    realmObjectSchema.b("titleNewProduct", RealmFieldType.STRING, false, false, false);
    return realmObjectSchema;
  }

  /**
   * Checks an existing file against the Activity model and returns the resolved indexes. Every
   * mismatch throws RealmMigrationNeededException with the file path, and checking stops at the
   * first mismatch.
   */
  public static ActivityRealmProxy.ActivityColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    // Table names carry the class_ prefix, the same as the name returned by getTableName.
    if (!sharedRealm.Z("class_Activity")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Activity' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.O("class_Activity");
    final long columnCount = table.r();
    // Exactly 15 columns is the expected case. Fewer always fails. More is accepted only when
    // allowExtraColumns is true, and then only logged: for example, 17 columns with the flag set
    // logs expected 15 but was 17 and continues.
    if (columnCount != 15) {
      if (columnCount < 15) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 15 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
      }
    }
    // Maps each column name to its type, so the presence and type of each field below are tested
    // by name, independent of column position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    // Built before the per-field checks, which then use both the name map and these indexes.
    final ActivityRealmProxy.ActivityColumnInfo columnInfo = new ActivityRealmProxy.ActivityColumnInfo(sharedRealm, table);

    // The primary key must exist, sit on the id column and be a string, and the id column must
    // pass table.G and table.E. Each failure has its own message.
    if (!table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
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
    // Fields that are never null must fail table.G, and the nullable ones (endedAt, status,
    // titleNewProduct) must pass it. Each field must also have its exact RealmFieldType.
    if (!columnTypes.containsKey("activityCategoryId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("activityCategoryId") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'activityCategoryId' in existing Realm file.");
    }
    if (table.G(columnInfo.activityCategoryIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityCategoryId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'activityCategoryId' or migrate using RealmObjectSchema.setNullable().");
    }
    // A link field also needs its target class table to exist, and the link column's target table
    // must match that class table.
    if (!columnTypes.containsKey("activityCategory")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("activityCategory") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ActivityCategory' for field 'activityCategory'");
    }
    if (!sharedRealm.Z("class_ActivityCategory")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ActivityCategory' for field 'activityCategory'");
    }
    Table categoryTable = sharedRealm.O("class_ActivityCategory");
    if (!table.v(columnInfo.activityCategoryIndex).D(categoryTable)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'activityCategory': '" + table.v(columnInfo.activityCategoryIndex).w() + "' expected - was '" + categoryTable.w() + "'");
    }
    if (!columnTypes.containsKey("visitId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("visitId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
    }
    if (table.G(columnInfo.visitIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visitId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'visitId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("startedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("startedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'startedAt' in existing Realm file.");
    }
    if (table.G(columnInfo.startedAtIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startedAt' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'startedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("endedAt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("endedAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'endedAt' in existing Realm file.");
    }
    if (!table.G(columnInfo.endedAtIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("status")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("status") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
    }
    if (!table.G(columnInfo.statusIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("sealed")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sealed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("sealed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'sealed' in existing Realm file.");
    }
    if (table.G(columnInfo.sealedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sealed' does support null values in the existing Realm file. Use corresponding boxed type for field 'sealed' or migrate using RealmObjectSchema.setNullable().");
    }
    // A list field gets the same target-table check as a single link. The type that must match is
    // LIST.
    if (!columnTypes.containsKey("imageSets")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageSets'");
    }
    if (columnTypes.get("imageSets") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ImageSet' for field 'imageSets'");
    }
    if (!sharedRealm.Z("class_ImageSet")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ImageSet' for field 'imageSets'");
    }
    Table imageSetTable = sharedRealm.O("class_ImageSet");
    if (!table.v(columnInfo.imageSetsIndex).D(imageSetTable)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'imageSets': '" + table.v(columnInfo.imageSetsIndex).w() + "' expected - was '" + imageSetTable.w() + "'");
    }
    if (!columnTypes.containsKey("answers")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answers'");
    }
    if (columnTypes.get("answers") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Answer' for field 'answers'");
    }
    if (!sharedRealm.Z("class_Answer")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Answer' for field 'answers'");
    }
    Table answerTable = sharedRealm.O("class_Answer");
    if (!table.v(columnInfo.answersIndex).D(answerTable)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'answers': '" + table.v(columnInfo.answersIndex).w() + "' expected - was '" + answerTable.w() + "'");
    }
    // skuChoiceForGrid is checked like activityCategory, against the Choice table.
    if (!columnTypes.containsKey("skuChoiceForGrid")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skuChoiceForGrid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("skuChoiceForGrid") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Choice' for field 'skuChoiceForGrid'");
    }
    if (!sharedRealm.Z("class_Choice")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Choice' for field 'skuChoiceForGrid'");
    }
    Table choiceTable = sharedRealm.O("class_Choice");
    if (!table.v(columnInfo.skuChoiceForGridIndex).D(choiceTable)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'skuChoiceForGrid': '" + table.v(columnInfo.skuChoiceForGridIndex).w() + "' expected - was '" + choiceTable.w() + "'");
    }
    // The three int columns are checked the same way: they must be present, INTEGER, and fail
    // table.G.
    if (!columnTypes.containsKey("stock")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("stock") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'stock' in existing Realm file.");
    }
    if (table.G(columnInfo.stockIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stock' does support null values in the existing Realm file. Use corresponding boxed type for field 'stock' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("oldStock")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'oldStock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("oldStock") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'oldStock' in existing Realm file.");
    }
    if (table.G(columnInfo.oldStockIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'oldStock' does support null values in the existing Realm file. Use corresponding boxed type for field 'oldStock' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("purchase")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'purchase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("purchase") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'purchase' in existing Realm file.");
    }
    if (table.G(columnInfo.purchaseIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'purchase' does support null values in the existing Realm file. Use corresponding boxed type for field 'purchase' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("titleNewProduct")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'titleNewProduct' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("titleNewProduct") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'titleNewProduct' in existing Realm file.");
    }
    if (!table.G(columnInfo.titleNewProductIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'titleNewProduct' is required. Either set @Required to field 'titleNewProduct' or migrate using RealmObjectSchema.setNullable().");
    }
    // Finally the visits backlink is checked from the Visit side. Visit must exist and have an
    // activities column, where -1 means not found. That column must be OBJECT or LIST, and its
    // target must be this Activity table.
    if (!sharedRealm.Z("class_Visit")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Cannot find source class 'co.galnotor.shark.domain.entities.Visit' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits'");
    }
    Table sourceTable = sharedRealm.O("class_Visit");
    long sourceColumnIndex = sourceTable.s("activities");
    if (sourceColumnIndex == -1) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Cannot find source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits'");
    } else {
      RealmFieldType sourceFieldType = sourceTable.u(sourceColumnIndex);
      if (sourceFieldType != RealmFieldType.OBJECT && sourceFieldType != RealmFieldType.LIST) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits' is not a RealmObject type");
      }
      Table linkTargetTable = sourceTable.v(sourceColumnIndex);
      if (!table.D(linkTargetTable)) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits' has wrong type '" + linkTargetTable.w() + "'");
      }
    }

    // Reached only when every check has passed.
    return columnInfo;
  }

  public static String getTableName() {
    // The same literal is used throughout validateTable to look up this table.
    return "class_Activity";
  }

  /**
   * Entry point for writing an Activity into realm. With update true, an existing row with the
   * same id is overwritten through update; otherwise, or when no such row exists, a new row is
   * made through copy.
   */
  public static Activity copyOrUpdate(Realm realm, Activity object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Objects owned by a Realm whose q field differs from realm.q are refused. The message states
    // that they belong to other threads.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).e().e() != null
        && ((RealmObjectProxy) object).e().e().q != realm.q) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other"
          + " threads cannot be copied into this Realm instance.");
    }
    // A managed object in a Realm with the same path is already in this file. It is returned as
    // the very same instance, and nothing is written.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).e().e() != null
        && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The cache maps source objects to their managed counterparts for the whole pass. A hit
    // returns the earlier result, so the same object is never written twice.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Activity) cachedRealmObject;
    }
    ActivityRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.n1(Activity.class);
      long pkColumnIndex = table.x();
      String value = ((ActivityRealmProxyInterface) object).realmGet$id();
      long rowIndex;
      // Looks up the row by primary key, with a separate lookup when the id is null. -1 means no
      // row exists, and canUpdate then turns the call into a plain copy.
      if (value == null) {
        rowIndex = table.m(pkColumnIndex);
      } else {
        rowIndex = table.n(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The object context holds this realm, the found row and the Activity column info while
        // the proxy is constructed. a() in the finally block runs even if construction throws.
        try {
          objectContext.g(realm, table.A(rowIndex), realm.u_2.f(Activity.class), false, Collections
              .<String> emptyList());
          realmObject = new ActivityRealmProxy();
          // Cached before update runs, so references back to this Activity in the same graph
          // resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    if (canUpdate) {
      // update rewrites every field except id on the existing row.
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Makes a new managed Activity from realm.b1 with the source's id, then copies every other
   * field. Nested objects go through their own copyOrUpdate with the same update flag.
   */
  public static Activity copy(Realm realm, Activity newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Activity) cachedRealmObject;
    }
    Activity realmObject = realm.b1(Activity.class, ((ActivityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
    // Cached before any link is followed, so a cycle that leads back to newObject reuses this
    // object instead of making another with the same id.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ActivityRealmProxyInterface realmObjectSource = (ActivityRealmProxyInterface) newObject;
    ActivityRealmProxyInterface realmObjectCopy = (ActivityRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$activityCategoryId(realmObjectSource.realmGet$activityCategoryId());

    // Linked objects already handled in this pass come from the cache; the rest are copied or
    // updated recursively. A null link is cleared.
    ActivityCategory activityCategoryObj = realmObjectSource.realmGet$activityCategory();
    if (activityCategoryObj == null) {
      realmObjectCopy.realmSet$activityCategory(null);
    } else {
      ActivityCategory cacheactivityCategory = (ActivityCategory) cache.get(activityCategoryObj);
      if (cacheactivityCategory != null) {
        realmObjectCopy.realmSet$activityCategory(cacheactivityCategory);
      } else {
        realmObjectCopy.realmSet$activityCategory(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoryObj, update, cache));
      }
    }
    realmObjectCopy.realmSet$visitId(realmObjectSource.realmGet$visitId());
    realmObjectCopy.realmSet$startedAt(realmObjectSource.realmGet$startedAt());
    realmObjectCopy.realmSet$endedAt(realmObjectSource.realmGet$endedAt());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$sealed(realmObjectSource.realmGet$sealed());

    // Items are appended in source order to the new object's list, which is not cleared first. A
    // null source list adds nothing.
    RealmList<ImageSet> imageSetsList = realmObjectSource.realmGet$imageSets();
    if (imageSetsList != null) {
      RealmList<ImageSet> imageSetsRealmList = realmObjectCopy.realmGet$imageSets();
      for (int i = 0; i < imageSetsList.size(); i++) {
        ImageSet imageSetsItem = imageSetsList.get(i);
        ImageSet cacheimageSets = (ImageSet) cache.get(imageSetsItem);
        if (cacheimageSets != null) {
          imageSetsRealmList.add(cacheimageSets);
        } else {
          imageSetsRealmList.add(ImageSetRealmProxy.copyOrUpdate(realm, imageSetsItem, update, cache));
        }
      }
    }

    RealmList<Answer> answersList = realmObjectSource.realmGet$answers();
    if (answersList != null) {
      RealmList<Answer> answersRealmList = realmObjectCopy.realmGet$answers();
      for (int i = 0; i < answersList.size(); i++) {
        Answer answersItem = answersList.get(i);
        Answer cacheanswers = (Answer) cache.get(answersItem);
        if (cacheanswers != null) {
          answersRealmList.add(cacheanswers);
        } else {
          answersRealmList.add(AnswerRealmProxy.copyOrUpdate(realm, answersItem, update, cache));
        }
      }
    }

    // Handled the same way as activityCategory, through ChoiceRealmProxy.copyOrUpdate.
    Choice skuChoiceForGridObj = realmObjectSource.realmGet$skuChoiceForGrid();
    if (skuChoiceForGridObj == null) {
      realmObjectCopy.realmSet$skuChoiceForGrid(null);
    } else {
      Choice cacheskuChoiceForGrid = (Choice) cache.get(skuChoiceForGridObj);
      if (cacheskuChoiceForGrid != null) {
        realmObjectCopy.realmSet$skuChoiceForGrid(cacheskuChoiceForGrid);
      } else {
        realmObjectCopy.realmSet$skuChoiceForGrid(ChoiceRealmProxy.copyOrUpdate(realm, skuChoiceForGridObj, update, cache));
      }
    }
    realmObjectCopy.realmSet$stock(realmObjectSource.realmGet$stock());
    realmObjectCopy.realmSet$oldStock(realmObjectSource.realmGet$oldStock());
    realmObjectCopy.realmSet$purchase(realmObjectSource.realmGet$purchase());
    realmObjectCopy.realmSet$titleNewProduct(realmObjectSource.realmGet$titleNewProduct());
    return realmObject;
  }

  /**
   * Writes object's fields straight into the table with native calls and returns the row index,
   * without building proxies. cache maps each source object to its row index, so shared and cyclic
   * references are written once.
   */
  public static long insert(Realm realm, Activity object, Map<RealmModel, Long> cache) {
    // For an object already stored in this Realm file, its existing row index is returned and
    // nothing is written.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).e().e() != null
        && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).e().f().d();
    }
    Table table = realm.n1(Activity.class);
    long tableNativePtr = table.getNativePtr();
    ActivityRealmProxy.ActivityColumnInfo columnInfo = (ActivityRealmProxy.ActivityColumnInfo) realm.u_2.f(Activity.class);
    long pkColumnIndex = table.x();
    String primaryKeyValue = ((ActivityRealmProxyInterface) object).realmGet$id();
    long rowIndex;
    // Finds an existing row by id, using the null lookup when id is null. If there is none,
    // OsObject.d supplies a row for that id, so inserting over an existing id overwrites that
    // row's fields.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
    }
    // Cached before linked objects are inserted, so links that lead back here reuse rowIndex.
    cache.put(object, rowIndex);

    // On this path a null activityCategoryId reaches nativeSetNull; the setter would throw
    // instead.
    Number activityCategoryIdValue = ((ActivityRealmProxyInterface) object).realmGet$activityCategoryId();
    if (activityCategoryIdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.activityCategoryIdIndex, rowIndex, activityCategoryIdValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activityCategoryIdIndex, rowIndex, false);
    }

    // A link target is resolved to its row index, and the target is inserted first if it is not
    // yet in cache. A null link is cleared.
    ActivityCategory activityCategoryObj = ((ActivityRealmProxyInterface) object).realmGet$activityCategory();
    if (activityCategoryObj != null) {
      Long cacheactivityCategory = cache.get(activityCategoryObj);
      if (cacheactivityCategory == null) {
        cacheactivityCategory = ActivityCategoryRealmProxy.insert(realm, activityCategoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.activityCategoryIndex, rowIndex, cacheactivityCategory, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.activityCategoryIndex, rowIndex);
    }
    String realmGet$visitId = ((ActivityRealmProxyInterface) object).realmGet$visitId();
    if (realmGet$visitId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitIdIndex, rowIndex, realmGet$visitId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitIdIndex, rowIndex, false);
    }
    Date realmGet$startedAt = ((ActivityRealmProxyInterface) object).realmGet$startedAt();
    if (realmGet$startedAt != null) {
      // Dates are stored as milliseconds from getTime(): for example, a Date one second after the
      // epoch is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, rowIndex, realmGet$startedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startedAtIndex, rowIndex, false);
    }
    Date realmGet$endedAt = ((ActivityRealmProxyInterface) object).realmGet$endedAt();
    if (realmGet$endedAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtIndex, rowIndex, realmGet$endedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endedAtIndex, rowIndex, false);
    }
    String realmGet$status = ((ActivityRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.sealedIndex, rowIndex, ((ActivityRealmProxyInterface) object).realmGet$sealed(), false);

    // The link list is emptied before appending, so inserting over an existing row replaces its
    // images rather than extending them. Items are added in source order, and repeats stay.
    long imageSetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imageSetsIndex, rowIndex);
    LinkView.nativeClear(imageSetsNativeLinkViewPtr);
    RealmList<ImageSet> imageSetsList = ((ActivityRealmProxyInterface) object).realmGet$imageSets();
    if (imageSetsList != null) {
      for (ImageSet imageSetsItem : imageSetsList) {
        Long cacheItemIndeximageSets = cache.get(imageSetsItem);
        if (cacheItemIndeximageSets == null) {
          cacheItemIndeximageSets = ImageSetRealmProxy.insert(realm, imageSetsItem, cache);
        }
        LinkView.nativeAdd(imageSetsNativeLinkViewPtr, cacheItemIndeximageSets);
      }
    }

    // Same clear-then-append handling for answers.
    long answersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersIndex, rowIndex);
    LinkView.nativeClear(answersNativeLinkViewPtr);
    RealmList<Answer> answersList = ((ActivityRealmProxyInterface) object).realmGet$answers();
    if (answersList != null) {
      for (Answer answersItem : answersList) {
        Long cacheItemIndexanswers = cache.get(answersItem);
        if (cacheItemIndexanswers == null) {
          cacheItemIndexanswers = AnswerRealmProxy.insert(realm, answersItem, cache);
        }
        LinkView.nativeAdd(answersNativeLinkViewPtr, cacheItemIndexanswers);
      }
    }

    Choice skuChoiceForGridObj = ((ActivityRealmProxyInterface) object).realmGet$skuChoiceForGrid();
    if (skuChoiceForGridObj != null) {
      Long cacheskuChoiceForGrid = cache.get(skuChoiceForGridObj);
      if (cacheskuChoiceForGrid == null) {
        cacheskuChoiceForGrid = ChoiceRealmProxy.insert(realm, skuChoiceForGridObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.skuChoiceForGridIndex, rowIndex, cacheskuChoiceForGrid, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.skuChoiceForGridIndex, rowIndex);
    }
    // Primitive fields are written unconditionally, since they have no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.stockIndex, rowIndex, ((ActivityRealmProxyInterface) object).realmGet$stock(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.oldStockIndex, rowIndex, ((ActivityRealmProxyInterface) object).realmGet$oldStock(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.purchaseIndex, rowIndex, ((ActivityRealmProxyInterface) object).realmGet$purchase(), false);
    String realmGet$titleNewProduct = ((ActivityRealmProxyInterface) object).realmGet$titleNewProduct();
    if (realmGet$titleNewProduct != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleNewProductIndex, rowIndex, realmGet$titleNewProduct, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleNewProductIndex, rowIndex, false);
    }
    // The row index of the written Activity, also stored in cache under object.
    return rowIndex;
  }

  /**
   * Builds a plain Activity mirroring realmObject up to maxDepth link hops. cache maps each
   * managed object to its copy and the depth at which that copy was filled.
   */
  public static Activity createDetachedCopy(Activity realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, null is returned. This is how links beyond the limit
    // end up null in the copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Activity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Activity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // The copy was already filled at this depth or shallower, so it reaches at least as far as
        // this visit could and is returned as is.
        return (Activity) cachedObject.b;
      } else {
        // Reached again at a shallower depth: for example, first filled at depth 2 and now met at
        // depth 1. The same instance is refilled, and its depth drops to 1 so its links reach one
        // hop further.
        unmanagedObject = (Activity) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ActivityRealmProxyInterface unmanagedCopy = (ActivityRealmProxyInterface) unmanagedObject;
    ActivityRealmProxyInterface realmSource = (ActivityRealmProxyInterface) realmObject;
    // Every field is copied, including id, since the copy is a new plain object.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$activityCategoryId(realmSource.realmGet$activityCategoryId());

    // Deep copy of activityCategory
    unmanagedCopy.realmSet$activityCategory(ActivityCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$activityCategory(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());
    unmanagedCopy.realmSet$startedAt(realmSource.realmGet$startedAt());
    unmanagedCopy.realmSet$endedAt(realmSource.realmGet$endedAt());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$sealed(realmSource.realmGet$sealed());

    // Deep copy of imageSets
    if (currentDepth == maxDepth) {
      // At the last allowed depth, lists are set to null, not empty. With maxDepth 1, an Activity
      // at depth 0 gets lists of depth-1 copies, while one reached at depth 1 gets null lists.
      unmanagedCopy.realmSet$imageSets(null);
    } else {
      RealmList<ImageSet> managedimageSetsList = realmSource.realmGet$imageSets();
      RealmList<ImageSet> unmanagedimageSetsList = new RealmList<ImageSet>();
      // The empty list is attached first and filled afterwards. nextDepth never exceeds maxDepth
      // here, so items come back as copies rather than being cut off by depth.
      unmanagedCopy.realmSet$imageSets(unmanagedimageSetsList);
      int nextDepth = currentDepth + 1;
      int size = managedimageSetsList.size();
      for (int i = 0; i < size; i++) {
        ImageSet item = ImageSetRealmProxy.createDetachedCopy(managedimageSetsList.get(i), nextDepth, maxDepth, cache);
        unmanagedimageSetsList.add(item);
      }
    }

    // Deep copy of answers
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$answers(null);
    } else {
      RealmList<Answer> managedanswersList = realmSource.realmGet$answers();
      RealmList<Answer> unmanagedanswersList = new RealmList<Answer>();
      unmanagedCopy.realmSet$answers(unmanagedanswersList);
      int nextDepth = currentDepth + 1;
      int size = managedanswersList.size();
      for (int i = 0; i < size; i++) {
        Answer item = AnswerRealmProxy.createDetachedCopy(managedanswersList.get(i), nextDepth, maxDepth, cache);
        unmanagedanswersList.add(item);
      }
    }

    // Deep copy of skuChoiceForGrid
    unmanagedCopy.realmSet$skuChoiceForGrid(ChoiceRealmProxy.createDetachedCopy(realmSource.realmGet$skuChoiceForGrid(), currentDepth + 1, maxDepth, cache));
    // Scalar fields are copied at any depth; only links and lists are cut by the limit.
    unmanagedCopy.realmSet$stock(realmSource.realmGet$stock());
    unmanagedCopy.realmSet$oldStock(realmSource.realmGet$oldStock());
    unmanagedCopy.realmSet$purchase(realmSource.realmGet$purchase());
    unmanagedCopy.realmSet$titleNewProduct(realmSource.realmGet$titleNewProduct());
    return unmanagedObject;
  }

  /**
   * Overwrites every field of realmObject except id with the values from newObject. Linked objects
   * go through copyOrUpdate with update forced to true, and lists are emptied and rebuilt.
   */
  static Activity update(Realm realm, Activity realmObject, Activity newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ActivityRealmProxyInterface realmObjectTarget = (ActivityRealmProxyInterface) realmObject;
    ActivityRealmProxyInterface realmObjectSource = (ActivityRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$activityCategoryId(realmObjectSource.realmGet$activityCategoryId());
    ActivityCategory activityCategoryObj = realmObjectSource.realmGet$activityCategory();
    if (activityCategoryObj == null) {
      realmObjectTarget.realmSet$activityCategory(null);
    } else {
      ActivityCategory cacheactivityCategory = (ActivityCategory) cache.get(activityCategoryObj);
      if (cacheactivityCategory != null) {
        realmObjectTarget.realmSet$activityCategory(cacheactivityCategory);
      } else {
        realmObjectTarget.realmSet$activityCategory(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoryObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$visitId(realmObjectSource.realmGet$visitId());
    realmObjectTarget.realmSet$startedAt(realmObjectSource.realmGet$startedAt());
    realmObjectTarget.realmSet$endedAt(realmObjectSource.realmGet$endedAt());
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$sealed(realmObjectSource.realmGet$sealed());
    RealmList<ImageSet> imageSetsList = realmObjectSource.realmGet$imageSets();
    RealmList<ImageSet> imageSetsRealmList = realmObjectTarget.realmGet$imageSets();
    // Emptied first so the result holds exactly the source's items. A null source list leaves the
    // list empty.
    imageSetsRealmList.clear();
    if (imageSetsList != null) {
      for (int i = 0; i < imageSetsList.size(); i++) {
        ImageSet imageSetsItem = imageSetsList.get(i);
        ImageSet cacheimageSets = (ImageSet) cache.get(imageSetsItem);
        if (cacheimageSets != null) {
          imageSetsRealmList.add(cacheimageSets);
        } else {
          imageSetsRealmList.add(ImageSetRealmProxy.copyOrUpdate(realm, imageSetsItem, true, cache));
        }
      }
    }
    RealmList<Answer> answersList = realmObjectSource.realmGet$answers();
    RealmList<Answer> answersRealmList = realmObjectTarget.realmGet$answers();
    // Same rebuild for answers.
    answersRealmList.clear();
    if (answersList != null) {
      for (int i = 0; i < answersList.size(); i++) {
        Answer answersItem = answersList.get(i);
        Answer cacheanswers = (Answer) cache.get(answersItem);
        if (cacheanswers != null) {
          answersRealmList.add(cacheanswers);
        } else {
          answersRealmList.add(AnswerRealmProxy.copyOrUpdate(realm, answersItem, true, cache));
        }
      }
    }
    Choice skuChoiceForGridObj = realmObjectSource.realmGet$skuChoiceForGrid();
    if (skuChoiceForGridObj == null) {
      realmObjectTarget.realmSet$skuChoiceForGrid(null);
    } else {
      Choice cacheskuChoiceForGrid = (Choice) cache.get(skuChoiceForGridObj);
      if (cacheskuChoiceForGrid != null) {
        realmObjectTarget.realmSet$skuChoiceForGrid(cacheskuChoiceForGrid);
      } else {
        realmObjectTarget.realmSet$skuChoiceForGrid(ChoiceRealmProxy.copyOrUpdate(realm, skuChoiceForGridObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$stock(realmObjectSource.realmGet$stock());
    realmObjectTarget.realmSet$oldStock(realmObjectSource.realmGet$oldStock());
    realmObjectTarget.realmSet$purchase(realmObjectSource.realmGet$purchase());
    realmObjectTarget.realmSet$titleNewProduct(realmObjectSource.realmGet$titleNewProduct());
    return realmObject;
  }

  @Override
  public ProxyState<?> e() {
    // Returns the per-object state, which is null until d() has run.
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object prints only Invalid object. Otherwise links print as their type name or
    // null, and lists print as their size: for example, two image sets give
    // {imageSets:RealmList<ImageSet>[2]}.
    if (!RealmObject.isValid(this)) { return "Invalid object"; }
    StringBuilder stringBuilder = new StringBuilder("Activity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activityCategoryId:");
    stringBuilder.append(realmGet$activityCategoryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activityCategory:");
    stringBuilder.append(realmGet$activityCategory() != null ? "ActivityCategory" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitId:");
    stringBuilder.append(realmGet$visitId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startedAt:");
    stringBuilder.append(realmGet$startedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endedAt:");
    stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sealed:");
    stringBuilder.append(realmGet$sealed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageSets:");
    stringBuilder.append("RealmList<ImageSet>[").append(realmGet$imageSets().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{answers:");
    stringBuilder.append("RealmList<Answer>[").append(realmGet$answers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{skuChoiceForGrid:");
    stringBuilder.append(realmGet$skuChoiceForGrid() != null ? "Choice" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stock:");
    stringBuilder.append(realmGet$stock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{oldStock:");
    stringBuilder.append(realmGet$oldStock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchase:");
    stringBuilder.append(realmGet$purchase());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{titleNewProduct:");
    stringBuilder.append(realmGet$titleNewProduct() != null ? realmGet$titleNewProduct() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the Realm path, the table name and the row index with the 17/31 scheme, so the value
    // depends on which row this is, not on field values. Two proxies for the same row in the same
    // file hash equal.
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().i().w();
    long rowIndex = proxyState.f().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. Index 5 gives 5, while 4294967299 (2^32 + 3) XOR 1 gives
    // 2^32 + 2, which the cast cuts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
