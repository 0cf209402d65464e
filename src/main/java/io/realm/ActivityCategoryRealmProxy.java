/*
 * Maps the ActivityCategory entity onto a 27-column Realm table. The proxy subclass overrides
 * every realmGet$/realmSet$ accessor so that it reads and writes row columns, which it finds
 * through the indices held in ActivityCategoryColumnInfo. validateTable checks an existing table
 * against that shape and returns the indices. createRealmObjectSchema declares the same shape,
 * adding the linked ImageSetType, SkuGroup, Questionnaire, Rule and Answer classes when they are
 * absent. copyOrUpdate picks update for a row found by its int id and copy otherwise; both, like
 * insertOrUpdate, recurse into linked objects through a shared cache map. createDetachedCopy
 * builds unmanaged copies down to a depth limit.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.SkuGroup;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is a managed view of one row. Every accessor dereferences columnInfo and
 * proxyState, and only d() assigns them. The three list getters cache their RealmList, so repeated
 * reads return one instance per proxy. Equality and hashing follow the Realm path, the table and
 * the row, not the field values.
 */
@SuppressWarnings("all")
public  class ActivityCategoryRealmProxy extends ActivityCategory
    implements
        RealmObjectProxy,
        ActivityCategoryRealmProxyInterface {

    /**
     * Holds one long per persisted field: the column index of that field in the table. The
     * accessors, insertOrUpdate and validateTable use these instead of looking columns up by name.
     * A new entity field therefore needs a slot here, an assignment in the table constructor and a
     * line in d; without the line in d, copies carry the default 0.
     */
    static final class ActivityCategoryColumnInfo extends ColumnInfo {
        /**
         * validateTable throws unless this index equals the primary key column reported by
         * table.x(). Once validation has passed, idIndex is the column that the primary key
         * lookups in copyOrUpdate and insertOrUpdate search through x().
         */
        long idIndex;
        long keyIndex;
        long nameIndex;
        long displayNameIndex;
        long placeIndex;
        long activityTypeIndex;
        /**
         * The LIST indices (imageSetTypes, skuGroups and answers) are used only to fetch link
         * views, through k on a row or nativeGetLinkView, and for the target-table test in
         * validateTable. They never reach the plain value writers.
         */
        long imageSetTypesIndex;
        long imageSetTypeIndex;
        long visibleIndex;
        long minActivityCountIndex;
        long maxActivityCountIndex;
        long maxImageSetCountIndex;
        long minImageSetCountIndex;
        long positionIndex;
        long skuGroupsIndex;
        /**
         * The OBJECT indices (questionnaire, validationRule and constraintRule) are read with x
         * and C on the row. They are written with v, V and n or with the native link calls. The
         * two Rule indices are separate columns that both target the Rule table.
         */
        long questionnaireIndex;
        long imageCaptureAlertIndex;
        long isGridIndex;
        long validationRuleIndex;
        long constraintRuleIndex;
        long isReferenceForcedIndex;
        long isOriginalJsonLogicIndex;
        long answersIndex;
        long finalReminderMessageIndex;
        long finalReminderMessageTitleIndex;
        long initialReminderMessageIndex;
        long initialReminderMessageTitleIndex;

        /**
         * Resolves all 27 indices with b(table, name, type), one call per field in FIELD_NAMES
         * order. The 27 passed to super matches this count and the column count that validateTable
         * expects, so all three must change together.
         */
        ActivityCategoryColumnInfo(SharedRealm sharedRealm, Table table) {
            super(27);
            this.idIndex = b(table, "id", RealmFieldType.INTEGER);
            this.keyIndex = b(table, "key", RealmFieldType.STRING);
            this.nameIndex = b(table, "name", RealmFieldType.STRING);
            this.displayNameIndex = b(table, "displayName", RealmFieldType.STRING);
            this.placeIndex = b(table, "place", RealmFieldType.STRING);
            this.activityTypeIndex = b(table, "activityType", RealmFieldType.STRING);
            this.imageSetTypesIndex = b(table, "imageSetTypes", RealmFieldType.LIST);
            this.imageSetTypeIndex = b(table, "imageSetType", RealmFieldType.STRING);
            this.visibleIndex = b(table, "visible", RealmFieldType.BOOLEAN);
            this.minActivityCountIndex = b(table, "minActivityCount", RealmFieldType.INTEGER);
            this.maxActivityCountIndex = b(table, "maxActivityCount", RealmFieldType.INTEGER);
            this.maxImageSetCountIndex = b(table, "maxImageSetCount", RealmFieldType.INTEGER);
            this.minImageSetCountIndex = b(table, "minImageSetCount", RealmFieldType.INTEGER);
            this.positionIndex = b(table, "position", RealmFieldType.INTEGER);
            this.skuGroupsIndex = b(table, "skuGroups", RealmFieldType.LIST);
            this.questionnaireIndex = b(table, "questionnaire", RealmFieldType.OBJECT);
            this.imageCaptureAlertIndex = b(table, "imageCaptureAlert", RealmFieldType.STRING);
            this.isGridIndex = b(table, "isGrid", RealmFieldType.BOOLEAN);
            this.validationRuleIndex = b(table, "validationRule", RealmFieldType.OBJECT);
            this.constraintRuleIndex = b(table, "constraintRule", RealmFieldType.OBJECT);
            this.isReferenceForcedIndex = b(table, "isReferenceForced", RealmFieldType.BOOLEAN);
            this.isOriginalJsonLogicIndex = b(table, "isOriginalJsonLogic", RealmFieldType.BOOLEAN);
            this.answersIndex = b(table, "answers", RealmFieldType.LIST);
            this.finalReminderMessageIndex = b(table, "finalReminderMessage", RealmFieldType.STRING);
            this.finalReminderMessageTitleIndex = b(table, "finalReminderMessageTitle", RealmFieldType.STRING);
            this.initialReminderMessageIndex = b(table, "initialReminderMessage", RealmFieldType.STRING);
            this.initialReminderMessageTitleIndex = b(table, "initialReminderMessageTitle", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by c. The base constructor receives src and the mutability flag,
         * then d copies the 27 indices across. src must therefore be an
         * ActivityCategoryColumnInfo, or the cast inside d throws ClassCastException.
         */
        ActivityCategoryColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
            super(src, mutableColumnInfo);
            d(src, this);
        }

        /**
         * Produces a copy that carries the same indices and the requested mutability flag, by way
         * of the copy constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutableColumnInfo) {
            return new ActivityCategoryColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Copies each index field from src to dst by plain assignment. Both arguments are cast, so
         * column info of another class fails with ClassCastException. A field left out here stays
         * 0 in every copy and would silently address column 0.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityCategoryColumnInfo src = (ActivityCategoryColumnInfo) rawSrc;
            final ActivityCategoryColumnInfo dst = (ActivityCategoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.nameIndex = src.nameIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.placeIndex = src.placeIndex;
            dst.activityTypeIndex = src.activityTypeIndex;
            dst.imageSetTypesIndex = src.imageSetTypesIndex;
            dst.imageSetTypeIndex = src.imageSetTypeIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.minActivityCountIndex = src.minActivityCountIndex;
            dst.maxActivityCountIndex = src.maxActivityCountIndex;
            dst.maxImageSetCountIndex = src.maxImageSetCountIndex;
            dst.minImageSetCountIndex = src.minImageSetCountIndex;
            dst.positionIndex = src.positionIndex;
            dst.skuGroupsIndex = src.skuGroupsIndex;
            dst.questionnaireIndex = src.questionnaireIndex;
            dst.imageCaptureAlertIndex = src.imageCaptureAlertIndex;
            dst.isGridIndex = src.isGridIndex;
            dst.validationRuleIndex = src.validationRuleIndex;
            dst.constraintRuleIndex = src.constraintRuleIndex;
            dst.isReferenceForcedIndex = src.isReferenceForcedIndex;
            dst.isOriginalJsonLogicIndex = src.isOriginalJsonLogicIndex;
            dst.answersIndex = src.answersIndex;
            dst.finalReminderMessageIndex = src.finalReminderMessageIndex;
            dst.finalReminderMessageTitleIndex = src.finalReminderMessageTitleIndex;
            dst.initialReminderMessageIndex = src.initialReminderMessageIndex;
            dst.initialReminderMessageTitleIndex = src.initialReminderMessageTitleIndex;
        }
    }

    /**
     * The 27 persisted field names, in the same order as the index fields and the column info
     * constructor. The static block wraps them in an unmodifiable list, so add or remove on
     * FIELD_NAMES throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("displayName");
        fieldNames.add("place");
        fieldNames.add("activityType");
        fieldNames.add("imageSetTypes");
        fieldNames.add("imageSetType");
        fieldNames.add("visible");
        fieldNames.add("minActivityCount");
        fieldNames.add("maxActivityCount");
        fieldNames.add("maxImageSetCount");
        fieldNames.add("minImageSetCount");
        fieldNames.add("position");
        fieldNames.add("skuGroups");
        fieldNames.add("questionnaire");
        fieldNames.add("imageCaptureAlert");
        fieldNames.add("isGrid");
        fieldNames.add("validationRule");
        fieldNames.add("constraintRule");
        fieldNames.add("isReferenceForced");
        fieldNames.add("isOriginalJsonLogic");
        fieldNames.add("answers");
        fieldNames.add("finalReminderMessage");
        fieldNames.add("finalReminderMessageTitle");
        fieldNames.add("initialReminderMessage");
        fieldNames.add("initialReminderMessageTitle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's Realm, taken from the object context in d. A getter or
     * setter called before d runs dereferences null and throws NullPointerException.
     */
    private ActivityCategoryColumnInfo columnInfo;
    /**
     * The state object whose f() yields the Row and whose e() yields the BaseRealm used by the
     * accessors. d creates it only while it is still null, and this class's public e() hands it
     * out.
     */
    private ProxyState<ActivityCategory> proxyState;
    /**
     * Cache for the imageSetTypes wrapper, built on the first realmGet$imageSetTypes call. Nothing
     * in this class resets it, so later calls return that first instance. skuGroupsList and
     * answersList work the same way for their columns.
     */
    private RealmList<ImageSetType> imageSetTypesList;
    private RealmList<SkuGroup> skuGroupsList;
    private RealmList<Answer> answersList;

    /**
     * proxyState is private and assigned only in d, and this body dereferences it. d must
     * therefore already have run while the superclass constructor executed. An explicit
     * initializer such as = null on these fields would run after that point and erase what d
     * stored.
     */
    ActivityCategoryRealmProxy() {
        proxyState.o();
    }

    /**
     * Attaches the proxy to the current object context once. A second call returns at the null
     * test, so columnInfo and proxyState keep the values from the first call.
     */
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.p. Its c() value must be this class's column info,
        // because the cast throws ClassCastException for any other ColumnInfo subclass.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (ActivityCategoryColumnInfo) context.c();
        // The new ProxyState receives the context's e, f, b and d values through q, r, n and p.
        // copyOrUpdate calls g on the context it takes from BaseRealm.p just before constructing a
        // proxy, and calls a on it afterwards.
        this.proxyState = new ProxyState<>(this);
        proxyState.q(context.e());
        proxyState.r(context.f());
        proxyState.n(context.b());
        proxyState.p(context.d());
    }

    /**
     * Reads id through the row's m accessor after the h check on the Realm. If m yields a long,
     * the (int) cast keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.idIndex);
    }

    /**
     * This setter never writes the id column. When h() is true it returns without touching the
     * row; when h() is false it always ends in a RealmException. copy and insertOrUpdate pass the
     * id to b1 and OsObject.d instead, and update skips id altogether.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.h()) {
            // Primary key
            return;
        }
        // The Realm check runs before the throw, so an exception from that check surfaces in place
        // of the RealmException.
        proxyState.e().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads key through E and casts it to String. realmSet$key stores a null argument through the
     * null writers, and validateTable requires G to hold for this column, as it does for every
     * String column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.keyIndex);
    }

    /**
     * Setter pattern shared by all String columns. A null argument goes to a null writer (X on the
     * table, y on the row); any other value goes to a string writer (Z on the table, e on the
     * row). The h() branch writes through the row's table i() with the row index d() and a
     * trailing true. The other branch runs the Realm check first and then writes on the row.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.h()) {
            // A false c() turns the whole call into a silent no-op: the value is dropped without
            // an exception.
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched once, so the table and the row index passed to X or Z come from
            // the same Row object.
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.keyIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.keyIndex, row.d(), value, true);
            }
        } else {
            // Only this branch runs the e().h() check before writing; the h() branch above writes
            // without it.
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.keyIndex);
            } else {
                proxyState.f().e(columnInfo.keyIndex, value);
            }
        }
    }

    /**
     * Same read path as key, against nameIndex. A stored null comes back as null, and toString
     * prints it as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.nameIndex);
    }

    /**
     * Same shape as realmSet$key, against nameIndex. A null name reaches X or y, so it is stored
     * as a null cell and never turned into an empty string.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.nameIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.nameIndex);
            } else {
                proxyState.f().e(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Reads displayNameIndex through E. toString calls this getter twice for a non-null value:
     * once for the null test and once for the text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.displayNameIndex);
    }

    /**
     * Same null split as the other String setters. displayName and name are separate columns, and
     * nothing here derives one from the other.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.displayNameIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.displayNameIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.displayNameIndex);
            } else {
                proxyState.f().e(columnInfo.displayNameIndex, value);
            }
        }
    }

    /**
     * Reads the place column at the index held in columnInfo rather than at a fixed position, so
     * the column's position in the table does not matter to this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$place() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.placeIndex);
    }

    /**
     * String setter for placeIndex. When c() is false in the h() branch, the new place is dropped
     * silently, as in every other setter here.
     */
    @Override
    public void realmSet$place(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.placeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.placeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.placeIndex);
            } else {
                proxyState.f().e(columnInfo.placeIndex, value);
            }
        }
    }

    /**
     * Reads activityType as a free-form String; no check in this class limits it to a fixed set of
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.activityTypeIndex);
    }

    /**
     * Writes activityType. The h() branch passes true as the last argument to X and Z, while the
     * row-level writes y and e take no such flag.
     */
    @Override
    public void realmSet$activityType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.activityTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.activityTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.activityTypeIndex);
            } else {
                proxyState.f().e(columnInfo.activityTypeIndex, value);
            }
        }
    }

    /**
     * On first use, builds the RealmList from the link view that k returns for imageSetTypesIndex,
     * with ImageSetType as the element class and the proxy's Realm. Later calls return the cached
     * instance, so changes made through it are seen by every holder of that list.
     */
    @Override
    public RealmList<ImageSetType> realmGet$imageSetTypes() {
        // The Realm check runs on every call, before the cache test, so even a cached list is not
        // returned when that check throws.
        proxyState.e().h();
        // use the cached value if available
        if (imageSetTypesList != null) {
            return imageSetTypesList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.imageSetTypesIndex);
            imageSetTypesList = new RealmList<>(ImageSetType.class, linkView, proxyState.e());
            return imageSetTypesList;
        }
    }

    /**
     * Rebuilds the imageSetTypes link list from value. After the h() branch's early exits and
     * conversion, both branches meet at the link view: they call c on it, stop there for null, and
     * otherwise add each element's row index with a, in the order of value.
     */
    @Override
    public void realmSet$imageSetTypes(RealmList<ImageSetType> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When d() contains "imageSetTypes", the setter leaves before any change, and the
            // stored list keeps its earlier content.
            if (proxyState.d().contains("imageSetTypes")) {
                return;
            }
            // When u() on value is false, the entries are copied into a fresh RealmList. Null and
            // managed entries stay as they are; every other entry is replaced by what
            // realmInstance.U0 returns for it. Example: a list holding one managed and one
            // unmanaged ImageSetType becomes the managed one plus U0's result for the other.
            if (value != null && !value.u()) {
                // The cast requires e() to return a Realm in this branch; any other BaseRealm
                // subtype throws ClassCastException here.
                Realm realmInstance = (Realm) proxyState.e();
                RealmList<ImageSetType> original = value;
                // value now refers to a new list, so the caller's RealmList is left as it was and
                // only the local copy holds the converted entries.
                value = new RealmList<ImageSetType>();
                for (ImageSetType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmInstance.U0(item));
                    }
                }
            }
        }

        // Both branches join here. A null value returns right after links.c(), so whatever c left
        // in the column is the final state.
        proxyState.e().h();
        LinkView links = proxyState.f().k(columnInfo.imageSetTypesIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Every element must be managed and valid, and must belong to the very same Realm
        // instance, compared with != rather than by path. A failing element throws
        // IllegalArgumentException only after c has run and after the earlier elements have
        // reached links.a.
        for (RealmModel item : value) {
            if (!(RealmObject.isManaged(item) && RealmObject.isValid(item))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy rowObject = (RealmObjectProxy) item;
            if (rowObject.e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is added by the row index that d() returns on its row, following the
            // order of value.
            links.a(rowObject.e().f().d());
        }
    }

    /**
     * Reads imageSetType, a String column separate from the imageSetTypes list; this class never
     * keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageSetType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.imageSetTypeIndex);
    }

    /**
     * String setter for imageSetTypeIndex. In the h() branch the table-level X or Z call receives
     * the row index d(), so the write lands on this proxy's row.
     */
    @Override
    public void realmSet$imageSetType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.imageSetTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.imageSetTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.imageSetTypeIndex);
            } else {
                proxyState.f().e(columnInfo.imageSetTypeIndex, value);
            }
        }
    }

    /**
     * Boolean getter through l on the row. The result is a primitive, and validateTable rejects
     * tables where G holds for visibleIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$visible() {
        proxyState.e().h();
        return (boolean) proxyState.f().l(columnInfo.visibleIndex);
    }

    /**
     * Primitive setters have no null split. The h() branch writes through R on the row's table
     * with the row index and true; the other branch writes through j on the row after the Realm
     * check.
     */
    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.visibleIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.visibleIndex, value);
        }
    }

    /**
     * Reads minActivityCount through m, with the same (int) narrowing as id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$minActivityCount() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.minActivityCountIndex);
    }

    /**
     * Int setters use W on the table in the h() branch and p on the row otherwise. Nothing in this
     * file compares minActivityCount with maxActivityCount, so any pair of values is accepted.
     */
    @Override
    public void realmSet$minActivityCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.minActivityCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.minActivityCountIndex, value);
        }
    }

    /**
     * Reads maxActivityCount; toString prints it directly, with no null text, because it is a
     * primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxActivityCount() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.maxActivityCountIndex);
    }

    /**
     * Same W/p pair against maxActivityCountIndex. A false c() in the h() branch discards the
     * value without error.
     */
    @Override
    public void realmSet$maxActivityCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.maxActivityCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.maxActivityCountIndex, value);
        }
    }

    /**
     * Reads maxImageSetCount from its own index. In FIELD_NAMES and in the column order, max comes
     * before min for the image set counts.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxImageSetCount() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.maxImageSetCountIndex);
    }

    /**
     * Writes maxImageSetCount. Like the activity counts, it is stored as given, with no range
     * check in this class.
     */
    @Override
    public void realmSet$maxImageSetCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.maxImageSetCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.maxImageSetCountIndex, value);
        }
    }

    /**
     * Reads minImageSetCount through m and the int cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$minImageSetCount() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.minImageSetCountIndex);
    }

    /**
     * Writes minImageSetCount. The h() branch and the row branch differ only in the call used and
     * in the Realm check that the row branch runs first.
     */
    @Override
    public void realmSet$minImageSetCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.minImageSetCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.minImageSetCountIndex, value);
        }
    }

    /**
     * Reads position as an int; nothing in this class keeps positions unique or contiguous across
     * ActivityCategory rows.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.positionIndex);
    }

    /**
     * Writes this row's position only; nothing here shifts the positions of other categories.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.positionIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.positionIndex, value);
        }
    }

    /**
     * Wraps the skuGroups link view in a RealmList of SkuGroup on first use and keeps it in
     * skuGroupsList, following the same rule as imageSetTypes.
     */
    @Override
    public RealmList<SkuGroup> realmGet$skuGroups() {
        proxyState.e().h();
        // use the cached value if available
        if (skuGroupsList != null) {
            return skuGroupsList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.skuGroupsIndex);
            skuGroupsList = new RealmList<>(SkuGroup.class, linkView, proxyState.e());
            return skuGroupsList;
        }
    }

    /**
     * Same flow as realmSet$imageSetTypes, for skuGroupsIndex. It exits early for a false c() or a
     * listed "skuGroups", converts unmanaged entries through U0, then calls c on the link view and
     * a once per element after the managed, valid and same-Realm tests.
     */
    @Override
    public void realmSet$skuGroups(RealmList<SkuGroup> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // The name tested is "skuGroups", so this exit applies only when d() holds exactly
            // that string.
            if (proxyState.d().contains("skuGroups")) {
                return;
            }
            if (value != null && !value.u()) {
                Realm realmInstance = (Realm) proxyState.e();
                RealmList<SkuGroup> original = value;
                value = new RealmList<SkuGroup>();
                for (SkuGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmInstance.U0(item));
                    }
                }
            }
        }

        // A null list ends after c on the link view. With a non-null list, an exception for a
        // later element comes after the earlier ones have already been passed to a.
        proxyState.e().h();
        LinkView links = proxyState.f().k(columnInfo.skuGroupsIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel item : value) {
            if (!(RealmObject.isManaged(item) && RealmObject.isValid(item))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy rowObject = (RealmObjectProxy) item;
            if (rowObject.e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(rowObject.e().f().d());
        }
    }

    /**
     * The row's x test on questionnaireIndex decides the null case. Otherwise C gives the linked
     * row's index and e().C builds a Questionnaire for it. Unlike the list getters, nothing is
     * cached, so each call goes back to the row.
     */
    @Override
    public Questionnaire realmGet$questionnaire() {
        proxyState.e().h();
        if (proxyState.f().x(columnInfo.questionnaireIndex)) {
            return null;
        }
        // The false and the empty list passed to C are the same arguments used for both Rule links
        // below.
        return proxyState.e().C(Questionnaire.class, proxyState.f().C(columnInfo.questionnaireIndex), false, Collections.<String> emptyList());
    }

    /**
     * The two branches treat an unmanaged Questionnaire differently. The h() branch passes it
     * through U0 and links the result; the other branch throws IllegalArgumentException for it. A
     * null value clears the link in both branches.
     */
    @Override
    public void realmSet$questionnaire(Questionnaire value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A listed "questionnaire" leaves before conversion, so U0 is not called for the value
            // in that case.
            if (proxyState.d().contains("questionnaire")) {
                return;
            }
            // Only a non-null value that is not managed is converted. A managed value from another
            // Realm is kept here and rejected later by the Realm comparison.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realmInstance = (Realm) proxyState.e();
                value = realmInstance.U0(value);
            }
            final Row row = proxyState.f();
            // null clears the link through v on the row and returns before the validity checks.
            if (value == null) {
                row.v(columnInfo.questionnaireIndex);
                return;
            }
            if (RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                // The Realms are compared by reference, so a Questionnaire from a second instance
                // on the same file is rejected.
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by the target row's index from d(), with the trailing true used by every
                // table-level write in the h() branches.
                row.i().V(columnInfo.questionnaireIndex, row.d(), rowObj.e().f().d(), true);
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.questionnaireIndex);
                return;
            }
            // This branch requires the value to be both managed and valid; unlike the branch
            // above, no conversion step comes first.
            if (RealmObject.isManaged(value) && RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // n on the row stores the link by the target's row index, after the same Realm
                // comparison.
                proxyState.f().n(columnInfo.questionnaireIndex, rowObj.e().f().d());
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        }
    }

    /**
     * Reads imageCaptureAlert as a nullable String, like the other text columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageCaptureAlert() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.imageCaptureAlertIndex);
    }

    /**
     * Writes imageCaptureAlert with the String null split; a null value is stored as null, not
     * skipped.
     */
    @Override
    public void realmSet$imageCaptureAlert(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.imageCaptureAlertIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.imageCaptureAlertIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.imageCaptureAlertIndex);
            } else {
                proxyState.f().e(columnInfo.imageCaptureAlertIndex, value);
            }
        }
    }

    /**
     * Reads isGrid through l; validateTable rejects a table where G holds for this column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isGrid() {
        proxyState.e().h();
        return (boolean) proxyState.f().l(columnInfo.isGridIndex);
    }

    /**
     * Boolean setter for isGrid, using the R/j pair of calls.
     */
    @Override
    public void realmSet$isGrid(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.isGridIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isGridIndex, value);
        }
    }

    /**
     * Reads validationRule with the same x/C/e().C sequence as realmGet$questionnaire, targeting
     * Rule.
     */
    @Override
    public Rule realmGet$validationRule() {
        proxyState.e().h();
        if (proxyState.f().x(columnInfo.validationRuleIndex)) {
            return null;
        }
        return proxyState.e().C(Rule.class, proxyState.f().C(columnInfo.validationRuleIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same logic as realmSet$questionnaire, against validationRuleIndex. The name checked against
     * d() is "validationRule", separate from the constraintRule check.
     */
    @Override
    public void realmSet$validationRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("validationRule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realmInstance = (Realm) proxyState.e();
                value = realmInstance.U0(value);
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.v(columnInfo.validationRuleIndex);
                return;
            }
            if (RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.i().V(columnInfo.validationRuleIndex, row.d(), rowObj.e().f().d(), true);
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.validationRuleIndex);
                return;
            }
            if (RealmObject.isManaged(value) && RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.f().n(columnInfo.validationRuleIndex, rowObj.e().f().d());
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        }
    }

    /**
     * Reads constraintRule from its own column. Both Rule fields may link to the same Rule row,
     * and writing one never touches the other's column.
     */
    @Override
    public Rule realmGet$constraintRule() {
        proxyState.e().h();
        if (proxyState.f().x(columnInfo.constraintRuleIndex)) {
            return null;
        }
        return proxyState.e().C(Rule.class, proxyState.f().C(columnInfo.constraintRuleIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirror of realmSet$validationRule for constraintRuleIndex, including the U0 conversion in
     * the h() branch and the IllegalArgumentException for other Realms.
     */
    @Override
    public void realmSet$constraintRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("constraintRule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realmInstance = (Realm) proxyState.e();
                value = realmInstance.U0(value);
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.v(columnInfo.constraintRuleIndex);
                return;
            }
            if (RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.i().V(columnInfo.constraintRuleIndex, row.d(), rowObj.e().f().d(), true);
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.constraintRuleIndex);
                return;
            }
            if (RealmObject.isManaged(value) && RealmObject.isValid(value)) {
                RealmObjectProxy rowObj = (RealmObjectProxy) value;
                if (rowObj.e().e() != proxyState.e()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.f().n(columnInfo.constraintRuleIndex, rowObj.e().f().d());
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        }
    }

    /**
     * Reads isReferenceForced as a primitive boolean through l.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isReferenceForced() {
        proxyState.e().h();
        return (boolean) proxyState.f().l(columnInfo.isReferenceForcedIndex);
    }

    /**
     * Writes isReferenceForced through R or j; a false c() in the h() branch drops the value
     * silently.
     */
    @Override
    public void realmSet$isReferenceForced(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.isReferenceForcedIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isReferenceForcedIndex, value);
        }
    }

    /**
     * Reads isOriginalJsonLogic through l after the Realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOriginalJsonLogic() {
        proxyState.e().h();
        return (boolean) proxyState.f().l(columnInfo.isOriginalJsonLogicIndex);
    }

    /**
     * Writes isOriginalJsonLogic with the boolean setter pattern.
     */
    @Override
    public void realmSet$isOriginalJsonLogic(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.isOriginalJsonLogicIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isOriginalJsonLogicIndex, value);
        }
    }

    /**
     * Caches the Answer list wrapper in answersList on the first call, as the other two list
     * getters do for their columns.
     */
    @Override
    public RealmList<Answer> realmGet$answers() {
        proxyState.e().h();
        // use the cached value if available
        if (answersList != null) {
            return answersList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.answersIndex);
            answersList = new RealmList<>(Answer.class, linkView, proxyState.e());
            return answersList;
        }
    }

    /**
     * Same rebuild as the other list setters, for answersIndex. After c on the link view, elements
     * are added one by one in the order of value.
     */
    @Override
    public void realmSet$answers(RealmList<Answer> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // "answers" in d() ends the call before any conversion or link change.
            if (proxyState.d().contains("answers")) {
                return;
            }
            if (value != null && !value.u()) {
                Realm realmInstance = (Realm) proxyState.e();
                RealmList<Answer> original = value;
                value = new RealmList<Answer>();
                for (Answer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmInstance.U0(item));
                    }
                }
            }
        }

        proxyState.e().h();
        LinkView links = proxyState.f().k(columnInfo.answersIndex);
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel item : value) {
            if (!(RealmObject.isManaged(item) && RealmObject.isValid(item))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            RealmObjectProxy rowObject = (RealmObjectProxy) item;
            if (rowObject.e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(rowObject.e().f().d());
        }
    }

    /**
     * Reads finalReminderMessage as a nullable String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finalReminderMessage() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.finalReminderMessageIndex);
    }

    /**
     * String setter for finalReminderMessage; a null message goes through X or y.
     */
    @Override
    public void realmSet$finalReminderMessage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.finalReminderMessageIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.finalReminderMessageIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.finalReminderMessageIndex);
            } else {
                proxyState.f().e(columnInfo.finalReminderMessageIndex, value);
            }
        }
    }

    /**
     * Reads the title paired with finalReminderMessage. The two are stored in separate columns
     * with no link between them in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finalReminderMessageTitle() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.finalReminderMessageTitleIndex);
    }

    /**
     * Writes finalReminderMessageTitle independently of the message itself.
     */
    @Override
    public void realmSet$finalReminderMessageTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.finalReminderMessageTitleIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.finalReminderMessageTitleIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.finalReminderMessageTitleIndex);
            } else {
                proxyState.f().e(columnInfo.finalReminderMessageTitleIndex, value);
            }
        }
    }

    /**
     * Reads initialReminderMessage from its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$initialReminderMessage() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.initialReminderMessageIndex);
    }

    /**
     * String setter for initialReminderMessageIndex, with the same null split.
     */
    @Override
    public void realmSet$initialReminderMessage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.initialReminderMessageIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.initialReminderMessageIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.initialReminderMessageIndex);
            } else {
                proxyState.f().e(columnInfo.initialReminderMessageIndex, value);
            }
        }
    }

    /**
     * Reads initialReminderMessageTitle, the last of the 27 columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$initialReminderMessageTitle() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().E(columnInfo.initialReminderMessageTitleIndex);
    }

    /**
     * Writes initialReminderMessageTitle. As in every setter here, the h() branch passes the row
     * index d() to the table call.
     */
    @Override
    public void realmSet$initialReminderMessageTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.initialReminderMessageTitleIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.initialReminderMessageTitleIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.initialReminderMessageTitleIndex);
            } else {
                proxyState.f().e(columnInfo.initialReminderMessageTitleIndex, value);
            }
        }
    }

    /**
     * Returns proxyState to callers such as copyOrUpdate, insertOrUpdate and the link setters,
     * which read e() and f() on it to compare Realms and fetch row indices. It is null until d has
     * run.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Two proxies are equal when their Realm paths, their tables' names from w() and their row
     * indices from d() all match. Field values play no part, so two rows with identical contents
     * at different positions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class test rather than instanceof, so a plain ActivityCategory never equals a
        // proxy, even with the same field values.
        if (ActivityCategoryRealmProxy.class != o.getClass()) return false;

        ActivityCategoryRealmProxy aActivityCategory = (ActivityCategoryRealmProxy)o;

        String path = proxyState.e().getPath();
        String otherPath = aActivityCategory.proxyState.e().getPath();
        // Null-aware: two null paths count as equal, while one null path against a non-null one
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aActivityCategory.proxyState.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as longs with !=, after the path and table name have already
        // matched.
        if (proxyState.f().d() != aActivityCategory.proxyState.f().d()) return false;

        return true;
    }

    /**
     * Built from the same three values that equals compares, so equal proxies get equal hashes.
     * With path hash P, table name hash T and row 5, the result is 31*(31*(31*17+P)+T)+5.
     */
    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int. Row 4294967301, which is 2^32+5,
        // gives 5 XOR 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists the fields as {name:value}, separated by commas, inside "ActivityCategory =
     * proxy[...]". Lists show only their size, such as RealmList<Answer>[3], and linked objects
     * show only a type name or null, so the text never descends into linked rows.
     */
    @Override
    public String toString() {
        // An invalid object returns this fixed text before any getter would touch the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // For a non-null value, each String getter runs twice, once for the null test and once for
        // the appended text, so such a field is read from the row two times.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? realmGet$place() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetTypes:");
        // Calling realmGet$imageSetTypes here also sets imageSetTypesList if it was still null, so
        // toString has that side effect.
        stringBuilder.append("RealmList<ImageSetType>[").append(realmGet$imageSetTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetType:");
        stringBuilder.append(realmGet$imageSetType() != null ? realmGet$imageSetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minActivityCount:");
        stringBuilder.append(realmGet$minActivityCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxActivityCount:");
        stringBuilder.append(realmGet$maxActivityCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxImageSetCount:");
        stringBuilder.append(realmGet$maxImageSetCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minImageSetCount:");
        stringBuilder.append(realmGet$minImageSetCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuGroups:");
        stringBuilder.append("RealmList<SkuGroup>[").append(realmGet$skuGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionnaire:");
        // The Questionnaire getter is called only for the null test; none of its fields are
        // printed.
        stringBuilder.append(realmGet$questionnaire() != null ? "Questionnaire" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageCaptureAlert:");
        stringBuilder.append(realmGet$imageCaptureAlert() != null ? realmGet$imageCaptureAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGrid:");
        stringBuilder.append(realmGet$isGrid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationRule:");
        stringBuilder.append(realmGet$validationRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constraintRule:");
        // Same output as the other links; only the test is written the other way round.
        stringBuilder.append(realmGet$constraintRule() == null ? "null" : "Rule");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReferenceForced:");
        stringBuilder.append(realmGet$isReferenceForced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOriginalJsonLogic:");
        stringBuilder.append(realmGet$isOriginalJsonLogic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        stringBuilder.append("RealmList<Answer>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalReminderMessage:");
        stringBuilder.append(realmGet$finalReminderMessage() != null ? realmGet$finalReminderMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalReminderMessageTitle:");
        stringBuilder.append(realmGet$finalReminderMessageTitle() != null ? realmGet$finalReminderMessageTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialReminderMessage:");
        stringBuilder.append(realmGet$initialReminderMessage() != null ? realmGet$initialReminderMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialReminderMessageTitle:");
        stringBuilder.append(realmGet$initialReminderMessageTitle() != null ? realmGet$initialReminderMessageTitle() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the last field is followed by no comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The literal equals the one validateTable looks up, and validateTable looks up the linked
     * tables with the same class_ prefix (class_ImageSetType, class_Rule and so on).
     */
    public static String getTableName() {
        return "class_ActivityCategory";
    }

    /**
     * Declares ActivityCategory in realmSchema when c reports it missing, and otherwise returns
     * the existing entry from e. Fields are added in FIELD_NAMES order. Each linked class is
     * declared first through its own proxy when absent, so that e can return it for the a call.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("ActivityCategory")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("ActivityCategory");
            // id is the only field with all three flags true. Strings pass false, false, false and
            // the int and boolean fields pass false, false, true, so the last flag is what
            // separates Strings from primitives.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("place", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("activityType", RealmFieldType.STRING, false, false, false);
            // ImageSetType is declared before the list field that points to it. The same order,
            // target first and then link, holds for SkuGroup, Questionnaire, Rule and Answer.
            if (!realmSchema.c("ImageSetType")) {
                ImageSetTypeRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("imageSetTypes", RealmFieldType.LIST, realmSchema.e("ImageSetType"));
            realmObjectSchema.b("imageSetType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("minActivityCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxActivityCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxImageSetCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minImageSetCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.c("SkuGroup")) {
                SkuGroupRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("skuGroups", RealmFieldType.LIST, realmSchema.e("SkuGroup"));
            if (!realmSchema.c("Questionnaire")) {
                QuestionnaireRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("questionnaire", RealmFieldType.OBJECT, realmSchema.e("Questionnaire"));
            realmObjectSchema.b("imageCaptureAlert", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("isGrid", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.c("Rule")) {
                RuleRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("validationRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
            // A second test for Rule. The block before validationRule has already declared it, so
            // this branch finds it present and does nothing.
            if (!realmSchema.c("Rule")) {
                RuleRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("constraintRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
            realmObjectSchema.b("isReferenceForced", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("isOriginalJsonLogic", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.c("Answer")) {
                AnswerRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a("answers", RealmFieldType.LIST, realmSchema.e("Answer"));
            realmObjectSchema.b("finalReminderMessage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("finalReminderMessageTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("initialReminderMessage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("initialReminderMessageTitle", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // When ActivityCategory already exists, nothing is added or checked, and the stored entry
        // is returned as it is.
        return realmSchema.e("ActivityCategory");
    }

    /**
     * Checks the stored class_ActivityCategory table against the shape this proxy expects. At the
     * first mismatch it throws RealmMigrationNeededException carrying the Realm path. When all 27
     * fields pass, it returns the column indices the accessors will use.
     */
    public static ActivityCategoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_ActivityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ActivityCategory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_ActivityCategory");
        // Worked cases: 25 columns always throws; 29 columns logs through RealmLog.a when
        // allowExtraColumns is true and throws otherwise; exactly 27 skips this block.
        final long columnCount = table.r();
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            // Extra columns are tolerated only with allowExtraColumns. A missing field is still
            // caught by the containsKey tests below in that mode, for example 28 columns made of
            // one missing and two extra.
            if (allowExtraColumns) {
                // %1$d takes the column count as the first format argument.
                RealmLog.a("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // A map keyed by the String that t returns for each position, with the RealmFieldType from
        // u as the value. It includes extra columns, so the lookups below work by name, not by
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Built before the field checks so the G, x and v tests below can use its indices. It is
        // returned only after every check has passed.
        final ActivityCategoryColumnInfo columnInfo = new ActivityCategoryColumnInfo(sharedRealm, table);

        // C must hold and x must equal idIndex, or the check fails. The second message names the
        // column at x through t.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For primitive columns the check fails when G holds. For the String columns further down
        // it fails when G does not hold, which matches the null writers in their setters.
        if (table.G(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // This check locates id through s("id") rather than through idIndex.
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // The first of the String checks. Each String column must be present, typed STRING and
        // pass G, with a message naming the field.
        if (!table.G(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.G(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("place")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'place' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("place") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'place' in existing Realm file.");
        }
        if (!table.G(columnInfo.placeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'place' is required. Either set @Required to field 'place' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activityType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'activityType' in existing Realm file.");
        }
        if (!table.G(columnInfo.activityTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activityType' is required. Either set @Required to field 'activityType' or migrate using RealmObjectSchema.setNullable().");
        }
        // LIST fields get shorter messages: presence, the LIST type, then the target-table tests
        // below.
        if (!columnTypes.containsKey("imageSetTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageSetTypes'");
        }
        if (columnTypes.get("imageSetTypes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ImageSetType' for field 'imageSetTypes'");
        }
        // The target table must exist, and D must then hold between v at the list column and that
        // table. The message prints both tables' names from w().
        if (!sharedRealm.Z("class_ImageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ImageSetType' for field 'imageSetTypes'");
        }
        Table table_8 = sharedRealm.O("class_ImageSetType");
        if (!table.v(columnInfo.imageSetTypesIndex).D(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'imageSetTypes': '" + table.v(columnInfo.imageSetTypesIndex).w() + "' expected - was '" + table_8.w() + "'");
        }
        if (!columnTypes.containsKey("imageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageSetType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageSetType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imageSetType' in existing Realm file.");
        }
        if (!table.G(columnInfo.imageSetTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageSetType' is required. Either set @Required to field 'imageSetType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        // visible is the first boolean column checked; booleans and ints share the rule that G
        // must not hold.
        if (table.G(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minActivityCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minActivityCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minActivityCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minActivityCount' in existing Realm file.");
        }
        if (table.G(columnInfo.minActivityCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minActivityCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'minActivityCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxActivityCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxActivityCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxActivityCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxActivityCount' in existing Realm file.");
        }
        if (table.G(columnInfo.maxActivityCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxActivityCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxActivityCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxImageSetCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxImageSetCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxImageSetCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxImageSetCount' in existing Realm file.");
        }
        if (table.G(columnInfo.maxImageSetCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxImageSetCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxImageSetCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minImageSetCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minImageSetCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minImageSetCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minImageSetCount' in existing Realm file.");
        }
        if (table.G(columnInfo.minImageSetCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minImageSetCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'minImageSetCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.G(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skuGroups")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skuGroups'");
        }
        if (columnTypes.get("skuGroups") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SkuGroup' for field 'skuGroups'");
        }
        if (!sharedRealm.Z("class_SkuGroup")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SkuGroup' for field 'skuGroups'");
        }
        Table table_14 = sharedRealm.O("class_SkuGroup");
        if (!table.v(columnInfo.skuGroupsIndex).D(table_14)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'skuGroups': '" + table.v(columnInfo.skuGroupsIndex).w() + "' expected - was '" + table_14.w() + "'");
        }
        // questionnaire gets the same target-table test as the lists, with RealmObject in the
        // message instead of RealmList.
        if (!columnTypes.containsKey("questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionnaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionnaire") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Questionnaire' for field 'questionnaire'");
        }
        if (!sharedRealm.Z("class_Questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Questionnaire' for field 'questionnaire'");
        }
        Table table_15 = sharedRealm.O("class_Questionnaire");
        if (!table.v(columnInfo.questionnaireIndex).D(table_15)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'questionnaire': '" + table.v(columnInfo.questionnaireIndex).w() + "' expected - was '" + table_15.w() + "'");
        }
        if (!columnTypes.containsKey("imageCaptureAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imageCaptureAlert' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageCaptureAlert") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'imageCaptureAlert' in existing Realm file.");
        }
        if (!table.G(columnInfo.imageCaptureAlertIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imageCaptureAlert' is required. Either set @Required to field 'imageCaptureAlert' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isGrid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isGrid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isGrid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isGrid' in existing Realm file.");
        }
        if (table.G(columnInfo.isGridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isGrid' does support null values in the existing Realm file. Use corresponding boxed type for field 'isGrid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("validationRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validationRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validationRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'validationRule'");
        }
        // class_Rule is tested once per Rule field, so validationRule and constraintRule must both
        // link to that one table.
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'validationRule'");
        }
        Table table_17 = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.validationRuleIndex).D(table_17)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'validationRule': '" + table.v(columnInfo.validationRuleIndex).w() + "' expected - was '" + table_17.w() + "'");
        }
        if (!columnTypes.containsKey("constraintRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constraintRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constraintRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'constraintRule'");
        }
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'constraintRule'");
        }
        Table table_18 = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.constraintRuleIndex).D(table_18)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'constraintRule': '" + table.v(columnInfo.constraintRuleIndex).w() + "' expected - was '" + table_18.w() + "'");
        }
        if (!columnTypes.containsKey("isReferenceForced")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isReferenceForced' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isReferenceForced") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isReferenceForced' in existing Realm file.");
        }
        if (table.G(columnInfo.isReferenceForcedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isReferenceForced' does support null values in the existing Realm file. Use corresponding boxed type for field 'isReferenceForced' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOriginalJsonLogic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isOriginalJsonLogic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOriginalJsonLogic") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isOriginalJsonLogic' in existing Realm file.");
        }
        if (table.G(columnInfo.isOriginalJsonLogicIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOriginalJsonLogic' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOriginalJsonLogic' or migrate using RealmObjectSchema.setNullable().");
        }
        // answers is the last LIST field checked, against class_Answer.
        if (!columnTypes.containsKey("answers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'answers'");
        }
        if (columnTypes.get("answers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Answer' for field 'answers'");
        }
        if (!sharedRealm.Z("class_Answer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Answer' for field 'answers'");
        }
        Table table_20 = sharedRealm.O("class_Answer");
        if (!table.v(columnInfo.answersIndex).D(table_20)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'answers': '" + table.v(columnInfo.answersIndex).w() + "' expected - was '" + table_20.w() + "'");
        }
        if (!columnTypes.containsKey("finalReminderMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'finalReminderMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalReminderMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'finalReminderMessage' in existing Realm file.");
        }
        if (!table.G(columnInfo.finalReminderMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'finalReminderMessage' is required. Either set @Required to field 'finalReminderMessage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("finalReminderMessageTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'finalReminderMessageTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalReminderMessageTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'finalReminderMessageTitle' in existing Realm file.");
        }
        if (!table.G(columnInfo.finalReminderMessageTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'finalReminderMessageTitle' is required. Either set @Required to field 'finalReminderMessageTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("initialReminderMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialReminderMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialReminderMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'initialReminderMessage' in existing Realm file.");
        }
        if (!table.G(columnInfo.initialReminderMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialReminderMessage' is required. Either set @Required to field 'initialReminderMessage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("initialReminderMessageTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialReminderMessageTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialReminderMessageTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'initialReminderMessageTitle' in existing Realm file.");
        }
        if (!table.G(columnInfo.initialReminderMessageTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialReminderMessageTitle' is required. Either set @Required to field 'initialReminderMessageTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed. The indices come from the constructor call
        // above, not from the checks.
        return columnInfo;
    }

    /**
     * Produces an unmanaged ActivityCategory from realmObject. Plain fields are always copied,
     * list fields only while currentDepth is below maxDepth, and linked objects through their own
     * proxies at the next depth. The cache maps each source to its copy and depth, so shared or
     * cyclic references end in one copy.
     */
    public static ActivityCategory createDetachedCopy(ActivityCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input. Within this method, such a null is
        // stored as the field value or list element.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so the same source reached along two paths
        // yields one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityCategory();
            // Registering the new copy before its fields are filled lets a cycle back to
            // realmObject hit the depth test instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met again at the same or a deeper level: the earlier copy already holds at least
                // as many levels, so it is returned unchanged.
                return (ActivityCategory) cachedObject.b;
            } else {
                // Met again at a shallower level: the same copy is refilled to the deeper reach.
                // Example with maxDepth 3: first copied at depth 3 with null lists, then met at
                // depth 1, its lists get filled down to depth 3.
                unmanagedObject = (ActivityCategory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // id is set through realmSet$id on a plain ActivityCategory created above, so the proxy's
        // throwing id setter is not involved.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$place(realmObject.realmGet$place());
        unmanagedObject.realmSet$activityType(realmObject.realmGet$activityType());
        // At the last level, lists become null rather than empty, so a detached copy tells cut-off
        // lists apart from empty ones.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$imageSetTypes(null);
        } else {
            RealmList<ImageSetType> managedimageSetTypesList = realmObject.realmGet$imageSetTypes();
            RealmList<ImageSetType> unmanagedimageSetTypesList = new RealmList<ImageSetType>();
            // The empty list is attached before it is filled, so a cycle that reaches this object
            // through the cache already sees it.
            unmanagedObject.realmSet$imageSetTypes(unmanagedimageSetTypesList);
            // Scoped to this else block; the method-level nextDepth below can only be declared
            // after these blocks close.
            int nextDepth = currentDepth + 1;
            int size = managedimageSetTypesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper. An element that the callee returns as
                // null is still added to the list.
                ImageSetType item = ImageSetTypeRealmProxy.createDetachedCopy(managedimageSetTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageSetTypesList.add(item);
            }
        }
        unmanagedObject.realmSet$imageSetType(realmObject.realmGet$imageSetType());
        unmanagedObject.realmSet$visible(realmObject.realmGet$visible());
        unmanagedObject.realmSet$minActivityCount(realmObject.realmGet$minActivityCount());
        unmanagedObject.realmSet$maxActivityCount(realmObject.realmGet$maxActivityCount());
        unmanagedObject.realmSet$maxImageSetCount(realmObject.realmGet$maxImageSetCount());
        unmanagedObject.realmSet$minImageSetCount(realmObject.realmGet$minImageSetCount());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        // Same depth rule for skuGroups: null at the last level, otherwise each SkuGroup is copied
        // at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$skuGroups(null);
        } else {
            RealmList<SkuGroup> managedskuGroupsList = realmObject.realmGet$skuGroups();
            RealmList<SkuGroup> unmanagedskuGroupsList = new RealmList<SkuGroup>();
            unmanagedObject.realmSet$skuGroups(unmanagedskuGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedskuGroupsList.size();
            for (int i = 0; i < size; i++) {
                SkuGroup item = SkuGroupRealmProxy.createDetachedCopy(managedskuGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedskuGroupsList.add(item);
            }
        }

        // Deep copy of questionnaire
        int nextDepth = currentDepth + 1;
        // Linked objects get no depth test here. QuestionnaireRealmProxy.createDetachedCopy
        // receives nextDepth and makes that decision, and the two Rule links below go the same way
        // through RuleRealmProxy.
        unmanagedObject.realmSet$questionnaire(QuestionnaireRealmProxy.createDetachedCopy(realmObject.realmGet$questionnaire(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$imageCaptureAlert(realmObject.realmGet$imageCaptureAlert());
        unmanagedObject.realmSet$isGrid(realmObject.realmGet$isGrid());

        // Deep copy of validationRule
        unmanagedObject.realmSet$validationRule(RuleRealmProxy.createDetachedCopy(realmObject.realmGet$validationRule(), nextDepth, maxDepth, cache));

        // Deep copy of constraintRule
        unmanagedObject.realmSet$constraintRule(RuleRealmProxy.createDetachedCopy(realmObject.realmGet$constraintRule(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$isReferenceForced(realmObject.realmGet$isReferenceForced());
        unmanagedObject.realmSet$isOriginalJsonLogic(realmObject.realmGet$isOriginalJsonLogic());
        // answers follows the list rule. Within this method, a null answers list on the copy means
        // the limit was reached, not that the source was empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answers(null);
        } else {
            RealmList<Answer> managedanswersList = realmObject.realmGet$answers();
            RealmList<Answer> unmanagedanswersList = new RealmList<Answer>();
            unmanagedObject.realmSet$answers(unmanagedanswersList);
            // Named nextDepth2 because the method-level nextDepth is in scope here, and Java
            // forbids redeclaring a local in a nested block.
            int nextDepth2 = currentDepth + 1;
            int size = managedanswersList.size();
            for (int i = 0; i < size; i++) {
                Answer item = AnswerRealmProxy.createDetachedCopy(managedanswersList.get(i), nextDepth2, maxDepth, cache);
                unmanagedanswersList.add(item);
            }
        }
        unmanagedObject.realmSet$finalReminderMessage(realmObject.realmGet$finalReminderMessage());
        unmanagedObject.realmSet$finalReminderMessageTitle(realmObject.realmGet$finalReminderMessageTitle());
        unmanagedObject.realmSet$initialReminderMessage(realmObject.realmGet$initialReminderMessage());
        unmanagedObject.realmSet$initialReminderMessageTitle(realmObject.realmGet$initialReminderMessageTitle());
        // The returned copy is also the object stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except id with newObject's values, then
     * returns realmObject. Lists are cleared and refilled, and links are reset. Each linked object
     * is taken from the cache when present and otherwise passed to its proxy's copyOrUpdate with
     * true.
     */
    static ActivityCategory update(Realm realm, ActivityCategory realmObject, ActivityCategory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // id is skipped because realmObject was located by that id, and realmSet$id ends without
        // an exception only when h() holds.
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$place(newObject.realmGet$place());
        realmObject.realmSet$activityType(newObject.realmGet$activityType());
        RealmList<ImageSetType> imageSetTypesList = newObject.realmGet$imageSetTypes();
        RealmList<ImageSetType> imageSetTypesRealmList = realmObject.realmGet$imageSetTypes();
        // Clearing runs even when newObject's list is null, so a null list leaves the stored one
        // empty.
        imageSetTypesRealmList.clear();
        if (imageSetTypesList != null) {
            for (int i = 0; i < imageSetTypesList.size(); i++) {
                ImageSetType imageSetTypesItem = imageSetTypesList.get(i);
                // A cache hit reuses the managed object already produced for that source in this
                // run, so one source maps to one managed object.
                ImageSetType cacheimageSetTypes = (ImageSetType) cache.get(imageSetTypesItem);
                if (cacheimageSetTypes != null) {
                    imageSetTypesRealmList.add(cacheimageSetTypes);
                } else {
                    // true is passed even though update receives no flag; update is reached only
                    // from copyOrUpdate with update set, so the value matches the caller's.
                    imageSetTypesRealmList.add(ImageSetTypeRealmProxy.copyOrUpdate(realm, imageSetTypesList.get(i), true, cache));
                }
            }
        }
        realmObject.realmSet$imageSetType(newObject.realmGet$imageSetType());
        realmObject.realmSet$visible(newObject.realmGet$visible());
        realmObject.realmSet$minActivityCount(newObject.realmGet$minActivityCount());
        realmObject.realmSet$maxActivityCount(newObject.realmGet$maxActivityCount());
        realmObject.realmSet$maxImageSetCount(newObject.realmGet$maxImageSetCount());
        realmObject.realmSet$minImageSetCount(newObject.realmGet$minImageSetCount());
        realmObject.realmSet$position(newObject.realmGet$position());
        RealmList<SkuGroup> skuGroupsList = newObject.realmGet$skuGroups();
        RealmList<SkuGroup> skuGroupsRealmList = realmObject.realmGet$skuGroups();
        skuGroupsRealmList.clear();
        if (skuGroupsList != null) {
            for (int i = 0; i < skuGroupsList.size(); i++) {
                SkuGroup skuGroupsItem = skuGroupsList.get(i);
                SkuGroup cacheskuGroups = (SkuGroup) cache.get(skuGroupsItem);
                if (cacheskuGroups != null) {
                    skuGroupsRealmList.add(cacheskuGroups);
                } else {
                    skuGroupsRealmList.add(SkuGroupRealmProxy.copyOrUpdate(realm, skuGroupsList.get(i), true, cache));
                }
            }
        }

        // A null link on newObject clears the stored link instead of keeping the old target.
        Questionnaire questionnaireObj = newObject.realmGet$questionnaire();
        if (questionnaireObj == null) {
            realmObject.realmSet$questionnaire(null);
        } else {
            Questionnaire cachequestionnaire = (Questionnaire) cache.get(questionnaireObj);
            if (cachequestionnaire != null) {
                realmObject.realmSet$questionnaire(cachequestionnaire);
            } else {
                realmObject.realmSet$questionnaire(QuestionnaireRealmProxy.copyOrUpdate(realm, questionnaireObj, true, cache));
            }
        }
        realmObject.realmSet$imageCaptureAlert(newObject.realmGet$imageCaptureAlert());
        realmObject.realmSet$isGrid(newObject.realmGet$isGrid());
        // validationRule and constraintRule are handled one after the other, each with its own
        // cache lookup and its own write.
        Rule validationRuleObj = newObject.realmGet$validationRule();
        if (validationRuleObj == null) {
            realmObject.realmSet$validationRule(null);
        } else {
            Rule cachevalidationRule = (Rule) cache.get(validationRuleObj);
            if (cachevalidationRule != null) {
                realmObject.realmSet$validationRule(cachevalidationRule);
            } else {
                realmObject.realmSet$validationRule(RuleRealmProxy.copyOrUpdate(realm, validationRuleObj, true, cache));
            }
        }
        Rule constraintRuleObj = newObject.realmGet$constraintRule();
        if (constraintRuleObj == null) {
            realmObject.realmSet$constraintRule(null);
        } else {
            Rule cacheconstraintRule = (Rule) cache.get(constraintRuleObj);
            if (cacheconstraintRule != null) {
                realmObject.realmSet$constraintRule(cacheconstraintRule);
            } else {
                realmObject.realmSet$constraintRule(RuleRealmProxy.copyOrUpdate(realm, constraintRuleObj, true, cache));
            }
        }
        realmObject.realmSet$isReferenceForced(newObject.realmGet$isReferenceForced());
        realmObject.realmSet$isOriginalJsonLogic(newObject.realmGet$isOriginalJsonLogic());
        // answers follows the same clear-then-refill route as the other two lists.
        RealmList<Answer> answersList = newObject.realmGet$answers();
        RealmList<Answer> answersRealmList = realmObject.realmGet$answers();
        answersRealmList.clear();
        if (answersList != null) {
            for (int i = 0; i < answersList.size(); i++) {
                Answer answersItem = answersList.get(i);
                Answer cacheanswers = (Answer) cache.get(answersItem);
                if (cacheanswers != null) {
                    answersRealmList.add(cacheanswers);
                } else {
                    answersRealmList.add(AnswerRealmProxy.copyOrUpdate(realm, answersList.get(i), true, cache));
                }
            }
        }
        realmObject.realmSet$finalReminderMessage(newObject.realmGet$finalReminderMessage());
        realmObject.realmSet$finalReminderMessageTitle(newObject.realmGet$finalReminderMessageTitle());
        realmObject.realmSet$initialReminderMessage(newObject.realmGet$initialReminderMessage());
        realmObject.realmSet$initialReminderMessageTitle(newObject.realmGet$initialReminderMessageTitle());
        return realmObject;
    }

    /**
     * Entry point. Returns object itself when it already belongs to a Realm on the same path, and
     * a cached result next. Otherwise it updates the row holding object's id (update true and a
     * row found) or copies.
     */
    public static ActivityCategory copyOrUpdate(Realm realm, ActivityCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For a proxy that has a Realm, the q fields of that Realm and of realm are compared
        // first, and a difference ends in IllegalArgumentException.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null) {
            io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).e().e();
            if (otherRealm.q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Path equality, not instance identity, decides this shortcut, so an object from another
        // instance on the same file is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A cache hit means this source was already handled in the current run, for example when
        // it was reached twice through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityCategory) cachedRealmObject;
        } else {
            ActivityCategory realmObject = null;
            boolean canUpdate = update;
            // With update false, the lookup is skipped and the call goes straight to copy.
            if (canUpdate) {
                Table table = realm.n1(ActivityCategory.class);
                long pkColumnIndex = table.x();
                // A -1 from l means no row holds this id. With id 42 absent, for example,
                // canUpdate turns false and the copy path runs instead.
                long rowIndex = table.l(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // g is called on the context just before construction, and the proxy's d
                        // reads its values from BaseRealm.p. The finally block calls a on the
                        // context even if construction throws.
                        objectContext.g(realm, table.A(rowIndex), realm.u_2.f(ActivityCategory.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ActivityCategoryRealmProxy();
                        // Cached before update runs, so nested copies that reach object again
                        // receive this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy passes the caller's update flag on to linked objects, whereas update always
                // passes true.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Obtains the managed object from b1 with newObject's id, registers it in the cache, then
     * copies every other field. Unlike update, it appends to the lists without a clear.
     */
    public static ActivityCategory copy(Realm realm, ActivityCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityCategory) cachedRealmObject;
        } else {
            // The id goes to b1 here, and copy never calls realmSet$id on the result.
            ActivityCategory realmObject = realm.b1(ActivityCategory.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Registered before the fields, so a nested copy that reaches newObject again gets
            // this object instead of calling b1 a second time with the same id.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$key(newObject.realmGet$key());
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$displayName(newObject.realmGet$displayName());
            realmObject.realmSet$place(newObject.realmGet$place());
            realmObject.realmSet$activityType(newObject.realmGet$activityType());
            RealmList<ImageSetType> imageSetTypesList = newObject.realmGet$imageSetTypes();
            // A null list on newObject leaves the list of the object from b1 untouched.
            if (imageSetTypesList != null) {
                RealmList<ImageSetType> imageSetTypesRealmList = realmObject.realmGet$imageSetTypes();
                for (int i = 0; i < imageSetTypesList.size(); i++) {
                    ImageSetType imageSetTypesItem = imageSetTypesList.get(i);
                    // Entries already handled in this run reuse their managed counterpart; the
                    // others go to the element proxy's copyOrUpdate with the caller's update flag.
                    ImageSetType cacheimageSetTypes = (ImageSetType) cache.get(imageSetTypesItem);
                    if (cacheimageSetTypes != null) {
                        imageSetTypesRealmList.add(cacheimageSetTypes);
                    } else {
                        imageSetTypesRealmList.add(ImageSetTypeRealmProxy.copyOrUpdate(realm, imageSetTypesList.get(i), update, cache));
                    }
                }
            }
            realmObject.realmSet$imageSetType(newObject.realmGet$imageSetType());
            realmObject.realmSet$visible(newObject.realmGet$visible());
            realmObject.realmSet$minActivityCount(newObject.realmGet$minActivityCount());
            realmObject.realmSet$maxActivityCount(newObject.realmGet$maxActivityCount());
            realmObject.realmSet$maxImageSetCount(newObject.realmGet$maxImageSetCount());
            realmObject.realmSet$minImageSetCount(newObject.realmGet$minImageSetCount());
            realmObject.realmSet$position(newObject.realmGet$position());
            RealmList<SkuGroup> skuGroupsList = newObject.realmGet$skuGroups();
            if (skuGroupsList != null) {
                RealmList<SkuGroup> skuGroupsRealmList = realmObject.realmGet$skuGroups();
                for (int i = 0; i < skuGroupsList.size(); i++) {
                    SkuGroup skuGroupsItem = skuGroupsList.get(i);
                    SkuGroup cacheskuGroups = (SkuGroup) cache.get(skuGroupsItem);
                    if (cacheskuGroups != null) {
                        skuGroupsRealmList.add(cacheskuGroups);
                    } else {
                        skuGroupsRealmList.add(SkuGroupRealmProxy.copyOrUpdate(realm, skuGroupsList.get(i), update, cache));
                    }
                }
            }

            // A null link is written explicitly through realmSet$questionnaire(null) rather than
            // skipped.
            Questionnaire questionnaireObj = newObject.realmGet$questionnaire();
            if (questionnaireObj == null) {
                realmObject.realmSet$questionnaire(null);
            } else {
                Questionnaire cachequestionnaire = (Questionnaire) cache.get(questionnaireObj);
                if (cachequestionnaire != null) {
                    realmObject.realmSet$questionnaire(cachequestionnaire);
                } else {
                    realmObject.realmSet$questionnaire(QuestionnaireRealmProxy.copyOrUpdate(realm, questionnaireObj, update, cache));
                }
            }
            realmObject.realmSet$imageCaptureAlert(newObject.realmGet$imageCaptureAlert());
            realmObject.realmSet$isGrid(newObject.realmGet$isGrid());
            Rule validationRuleObj = newObject.realmGet$validationRule();
            if (validationRuleObj == null) {
                realmObject.realmSet$validationRule(null);
            } else {
                Rule cachevalidationRule = (Rule) cache.get(validationRuleObj);
                if (cachevalidationRule != null) {
                    realmObject.realmSet$validationRule(cachevalidationRule);
                } else {
                    realmObject.realmSet$validationRule(RuleRealmProxy.copyOrUpdate(realm, validationRuleObj, update, cache));
                }
            }
            Rule constraintRuleObj = newObject.realmGet$constraintRule();
            if (constraintRuleObj == null) {
                realmObject.realmSet$constraintRule(null);
            } else {
                Rule cacheconstraintRule = (Rule) cache.get(constraintRuleObj);
                if (cacheconstraintRule != null) {
                    realmObject.realmSet$constraintRule(cacheconstraintRule);
                } else {
                    realmObject.realmSet$constraintRule(RuleRealmProxy.copyOrUpdate(realm, constraintRuleObj, update, cache));
                }
            }
            realmObject.realmSet$isReferenceForced(newObject.realmGet$isReferenceForced());
            realmObject.realmSet$isOriginalJsonLogic(newObject.realmGet$isOriginalJsonLogic());
            // answers is the third list and follows the imageSetTypes pattern exactly.
            RealmList<Answer> answersList = newObject.realmGet$answers();
            if (answersList != null) {
                RealmList<Answer> answersRealmList = realmObject.realmGet$answers();
                for (int i = 0; i < answersList.size(); i++) {
                    Answer answersItem = answersList.get(i);
                    Answer cacheanswers = (Answer) cache.get(answersItem);
                    if (cacheanswers != null) {
                        answersRealmList.add(cacheanswers);
                    } else {
                        answersRealmList.add(AnswerRealmProxy.copyOrUpdate(realm, answersList.get(i), update, cache));
                    }
                }
            }
            realmObject.realmSet$finalReminderMessage(newObject.realmGet$finalReminderMessage());
            realmObject.realmSet$finalReminderMessageTitle(newObject.realmGet$finalReminderMessageTitle());
            realmObject.realmSet$initialReminderMessage(newObject.realmGet$initialReminderMessage());
            realmObject.realmSet$initialReminderMessageTitle(newObject.realmGet$initialReminderMessageTitle());
            // The returned object is the one stored in the cache for newObject.
            return realmObject;
        }
    }

    /**
     * Writes object into the table with native calls and returns its row index. An object already
     * managed by a Realm on the same path returns its own index. Otherwise the row with this id is
     * found or created, and every other column is overwritten. The cache maps sources to row
     * indices.
     */
    public static long insertOrUpdate(Realm realm, ActivityCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        // Column indices come from the f lookup on realm.u_2 for ActivityCategory, since object
        // may be unmanaged and have no columnInfo of its own.
        Table table = realm.n1(ActivityCategory.class);
        long tableNativePtr = table.getNativePtr();
        ActivityCategoryColumnInfo columnInfo = (ActivityCategoryColumnInfo) realm.u_2.f(ActivityCategory.class);
        // The primary key column as reported by x on the table; validateTable requires it to equal
        // idIndex.
        long pkColumnIndex = table.x();
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        // Integer.valueOf never yields null, so the search by id always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // No row holds this id, so the boxed id goes to OsObject.d and the index it returns is
            // used for every write below.
            rowIndex = OsObject.d(realm.t, table, primaryKeyValue);
        }
        // Cached before any linked object is written, so a link pointing back here resolves to
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            // A null string is written through nativeSetNull, which replaces any earlier value
            // instead of keeping it.
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$place = object.realmGet$place();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIndex, rowIndex, realmGet$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeIndex, rowIndex, false);
        }
        String realmGet$activityType = object.realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, realmGet$activityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeIndex, rowIndex, false);
        }
        // The stored link list is cleared and refilled from the object's list
        long imageSetTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.imageSetTypesIndex, rowIndex);
        LinkView.nativeClear(imageSetTypesNativeLinkViewPtr);
        RealmList<ImageSetType> imageSetTypesList = object.realmGet$imageSetTypes();
        if (imageSetTypesList != null) {
            for (ImageSetType imageSetTypesItem : imageSetTypesList) {
                // Items seen earlier in this run reuse their cached row index; the others get one
                // from ImageSetTypeRealmProxy.insertOrUpdate.
                Long cacheItemIndeximageSetTypes = cache.get(imageSetTypesItem);
                if (cacheItemIndeximageSetTypes == null) {
                    cacheItemIndeximageSetTypes = ImageSetTypeRealmProxy.insertOrUpdate(realm, imageSetTypesItem, cache);
                }
                // Indices are added in list order, so the stored order matches the source list.
                LinkView.nativeAdd(imageSetTypesNativeLinkViewPtr, cacheItemIndeximageSetTypes);
            }
        }
        String realmGet$imageSetType = object.realmGet$imageSetType();
        if (realmGet$imageSetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSetTypeIndex, rowIndex, realmGet$imageSetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageSetTypeIndex, rowIndex, false);
        }
        // Primitives need no null handling and are written every time, so these columns always end
        // up holding object's current values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minActivityCountIndex, rowIndex, object.realmGet$minActivityCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxActivityCountIndex, rowIndex, object.realmGet$maxActivityCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxImageSetCountIndex, rowIndex, object.realmGet$maxImageSetCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minImageSetCountIndex, rowIndex, object.realmGet$minImageSetCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        // skuGroups repeats the clear-then-refill steps on its own link view.
        long skuGroupsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.skuGroupsIndex, rowIndex);
        LinkView.nativeClear(skuGroupsNativeLinkViewPtr);
        RealmList<SkuGroup> skuGroupsList = object.realmGet$skuGroups();
        if (skuGroupsList != null) {
            for (SkuGroup skuGroupsItem : skuGroupsList) {
                Long cacheItemIndexskuGroups = cache.get(skuGroupsItem);
                if (cacheItemIndexskuGroups == null) {
                    cacheItemIndexskuGroups = SkuGroupRealmProxy.insertOrUpdate(realm, skuGroupsItem, cache);
                }
                LinkView.nativeAdd(skuGroupsNativeLinkViewPtr, cacheItemIndexskuGroups);
            }
        }

        // Object links store the target's row index; a cached index is used when the target was
        // already written in this run.
        Questionnaire questionnaireObj = object.realmGet$questionnaire();
        if (questionnaireObj != null) {
            Long cachequestionnaire = cache.get(questionnaireObj);
            if (cachequestionnaire == null) {
                cachequestionnaire = QuestionnaireRealmProxy.insertOrUpdate(realm, questionnaireObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.questionnaireIndex, rowIndex, cachequestionnaire, false);
        } else {
            // A null link is cleared with nativeNullifyLink, overwriting any earlier target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.questionnaireIndex, rowIndex);
        }
        String realmGet$imageCaptureAlert = object.realmGet$imageCaptureAlert();
        if (realmGet$imageCaptureAlert != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageCaptureAlertIndex, rowIndex, realmGet$imageCaptureAlert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageCaptureAlertIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGridIndex, rowIndex, object.realmGet$isGrid(), false);

        // The two Rule links are resolved separately, each with its own cache lookup and native
        // write.
        Rule validationRuleObj = object.realmGet$validationRule();
        if (validationRuleObj != null) {
            Long cachevalidationRule = cache.get(validationRuleObj);
            if (cachevalidationRule == null) {
                cachevalidationRule = RuleRealmProxy.insertOrUpdate(realm, validationRuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex, cachevalidationRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex);
        }

        Rule constraintRuleObj = object.realmGet$constraintRule();
        if (constraintRuleObj != null) {
            Long cacheconstraintRule = cache.get(constraintRuleObj);
            if (cacheconstraintRule == null) {
                cacheconstraintRule = RuleRealmProxy.insertOrUpdate(realm, constraintRuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex, cacheconstraintRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReferenceForcedIndex, rowIndex, object.realmGet$isReferenceForced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOriginalJsonLogicIndex, rowIndex, object.realmGet$isOriginalJsonLogic(), false);
        // answers is the last list column, cleared and refilled like the other two.
        long answersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersIndex, rowIndex);
        LinkView.nativeClear(answersNativeLinkViewPtr);
        RealmList<Answer> answersList = object.realmGet$answers();
        if (answersList != null) {
            for (Answer answersItem : answersList) {
                Long cacheItemIndexanswers = cache.get(answersItem);
                if (cacheItemIndexanswers == null) {
                    cacheItemIndexanswers = AnswerRealmProxy.insertOrUpdate(realm, answersItem, cache);
                }
                LinkView.nativeAdd(answersNativeLinkViewPtr, cacheItemIndexanswers);
            }
        }
        // The four reminder Strings follow the same set-or-null rule as the other text columns.
        String realmGet$finalReminderMessage = object.realmGet$finalReminderMessage();
        if (realmGet$finalReminderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalReminderMessageIndex, rowIndex, realmGet$finalReminderMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalReminderMessageIndex, rowIndex, false);
        }
        String realmGet$finalReminderMessageTitle = object.realmGet$finalReminderMessageTitle();
        if (realmGet$finalReminderMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalReminderMessageTitleIndex, rowIndex, realmGet$finalReminderMessageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalReminderMessageTitleIndex, rowIndex, false);
        }
        String realmGet$initialReminderMessage = object.realmGet$initialReminderMessage();
        if (realmGet$initialReminderMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReminderMessageIndex, rowIndex, realmGet$initialReminderMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReminderMessageIndex, rowIndex, false);
        }
        String realmGet$initialReminderMessageTitle = object.realmGet$initialReminderMessageTitle();
        if (realmGet$initialReminderMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReminderMessageTitleIndex, rowIndex, realmGet$initialReminderMessageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReminderMessageTitleIndex, rowIndex, false);
        }
        // Outside the same-path shortcut, this index was stored in the cache for object before the
        // fields were written.
        return rowIndex;
    }
}
