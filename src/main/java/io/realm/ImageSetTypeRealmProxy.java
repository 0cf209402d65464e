/*
 * Backs the ImageSetType entity with a Realm row: the realmGet$ and realmSet$ accessors read and
 * write its 19 fields through proxyState's row, using column positions held in an
 * ImageSetTypeColumnInfo. The instance fields columnInfo and proxyState stay null until d() fills
 * them from the context in BaseRealm.p, so d() has to run before any accessor, hashCode or equals
 * touches them. The static methods move data in and out of a Realm. copyOrUpdate returns an object
 * that already belongs to the target Realm as it is; otherwise it either hands an existing row
 * matched by id to update or creates a new row through copy. insertOrUpdate writes straight
 * through native Table calls, createDetachedCopy builds plain ImageSetType objects down to a depth
 * limit, and createRealmObjectSchema and validateTable declare or check the same 19 columns,
 * including the two links to Rule.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ImageSetType;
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
 * Subclasses the entity so that code written against ImageSetType can hold a managed instance,
 * whose accessors go to the row instead of to the entity's own fields.
 */
public class ImageSetTypeRealmProxy extends ImageSetType
    implements RealmObjectProxy, ImageSetTypeRealmProxyInterface {

    /**
     * Holds one long column position per persisted field. The field set must stay in step with
     * FIELD_NAMES, createRealmObjectSchema and validateTable: a field added to one of them alone
     * leaves its accessors reading an unset position or fails the column-count check.
     */
    static final class ImageSetTypeColumnInfo extends ColumnInfo {

        /**
         * Each index field is filled once from the table in the first constructor, or copied from
         * another instance through d.
         */
        long idIndex;
        long nameIndex;
        long titleIndex;
        long visibleIndex;
        long validationRuleIndex;
        long constraintRuleIndex;
        long orientationRestrictedIndex;
        long isLandscapePhotoShootingIndex;
        long isReferenceForcedIndex;
        long isRegionOfInterestIndex;
        long isQrCodeRequiredIndex;
        long minImageCountIndex;
        long maxImageCountIndex;
        long finalReminderMessageIndex;
        long finalReminderMessageTitleIndex;
        long initialReminderMessageIndex;
        long initialReminderMessageTitleIndex;
        long positionIndex;
        long flashlightIndex;

        /**
         * Fills all 19 positions, one b call per field, each given the table, the column name and
         * the RealmFieldType that createRealmObjectSchema declares for it. isQrCodeRequired is
         * looked up as STRING, not BOOLEAN, matching its String accessors.
         */
        ImageSetTypeColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 19 passed here equals the number of index fields below and the column count
            // validateTable demands.
            super(19);
            idIndex = b(table, "id", RealmFieldType.INTEGER);
            nameIndex = b(table, "name", RealmFieldType.STRING);
            titleIndex = b(table, "title", RealmFieldType.STRING);
            visibleIndex = b(table, "visible", RealmFieldType.BOOLEAN);
            validationRuleIndex = b(table, "validationRule", RealmFieldType.OBJECT);
            constraintRuleIndex = b(table, "constraintRule", RealmFieldType.OBJECT);
            orientationRestrictedIndex = b(table, "orientationRestricted", RealmFieldType.BOOLEAN);
            isLandscapePhotoShootingIndex = b(table, "isLandscapePhotoShooting", RealmFieldType.BOOLEAN);
            isReferenceForcedIndex = b(table, "isReferenceForced", RealmFieldType.BOOLEAN);
            isRegionOfInterestIndex = b(table, "isRegionOfInterest", RealmFieldType.BOOLEAN);
            isQrCodeRequiredIndex = b(table, "isQrCodeRequired", RealmFieldType.STRING);
            minImageCountIndex = b(table, "minImageCount", RealmFieldType.INTEGER);
            maxImageCountIndex = b(table, "maxImageCount", RealmFieldType.INTEGER);
            finalReminderMessageIndex = b(table, "finalReminderMessage", RealmFieldType.STRING);
            finalReminderMessageTitleIndex = b(table, "finalReminderMessageTitle", RealmFieldType.STRING);
            initialReminderMessageIndex = b(table, "initialReminderMessage", RealmFieldType.STRING);
            initialReminderMessageTitleIndex = b(table, "initialReminderMessageTitle", RealmFieldType.STRING);
            positionIndex = b(table, "position", RealmFieldType.INTEGER);
            flashlightIndex = b(table, "flashlight", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy of src with the given mutable flag, then copies every position across with
         * d so that the copy starts from the same columns.
         */
        ImageSetTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a new ImageSetTypeColumnInfo from this one through the copying constructor, so
         * the copy has the same positions and the requested mutable flag.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new ImageSetTypeColumnInfo(this, mutable);
        }

        /**
         * Copies all 19 positions from src to dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subtype, so only pairs of this class may be passed.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageSetTypeColumnInfo src = (ImageSetTypeColumnInfo) rawSrc;
            final ImageSetTypeColumnInfo dst = (ImageSetTypeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.validationRuleIndex = src.validationRuleIndex;
            dst.constraintRuleIndex = src.constraintRuleIndex;
            dst.orientationRestrictedIndex = src.orientationRestrictedIndex;
            dst.isLandscapePhotoShootingIndex = src.isLandscapePhotoShootingIndex;
            dst.isReferenceForcedIndex = src.isReferenceForcedIndex;
            dst.isRegionOfInterestIndex = src.isRegionOfInterestIndex;
            dst.isQrCodeRequiredIndex = src.isQrCodeRequiredIndex;
            dst.minImageCountIndex = src.minImageCountIndex;
            dst.maxImageCountIndex = src.maxImageCountIndex;
            dst.finalReminderMessageIndex = src.finalReminderMessageIndex;
            dst.finalReminderMessageTitleIndex = src.finalReminderMessageTitleIndex;
            dst.initialReminderMessageIndex = src.initialReminderMessageIndex;
            dst.initialReminderMessageTitleIndex = src.initialReminderMessageTitleIndex;
            dst.positionIndex = src.positionIndex;
            dst.flashlightIndex = src.flashlightIndex;
        }
    }

    /**
     * Column positions for this object's table, cast from the context in d(); null until d() runs,
     * and every accessor reads it.
     */
    private ImageSetTypeColumnInfo columnInfo;
    /**
     * Per-object Realm state: every accessor asks it for the realm through e() and for the row
     * through f(). It is null until d() creates it, and d() creates it at most once.
     */
    private ProxyState<ImageSetType> proxyState;
    /**
     * Field names in the same order as the ColumnInfo fields and the schema columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("title");
        fieldNames.add("visible");
        fieldNames.add("validationRule");
        fieldNames.add("constraintRule");
        fieldNames.add("orientationRestricted");
        fieldNames.add("isLandscapePhotoShooting");
        fieldNames.add("isReferenceForced");
        fieldNames.add("isRegionOfInterest");
        fieldNames.add("isQrCodeRequired");
        fieldNames.add("minImageCount");
        fieldNames.add("maxImageCount");
        fieldNames.add("finalReminderMessage");
        fieldNames.add("finalReminderMessageTitle");
        fieldNames.add("initialReminderMessage");
        fieldNames.add("initialReminderMessageTitle");
        fieldNames.add("position");
        fieldNames.add("flashlight");
        // Wrapping the list makes FIELD_NAMES read-only, so any later add or remove on it throws
        // UnsupportedOperationException rather than changing the field list seen by every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ImageSetTypeRealmProxy() {
        proxyState.o();
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter first calls h() on the realm from proxyState.e(), then reads its column
        // from the row in proxyState.f(). The id column is read through m and narrowed to int to
        // match the field's type.
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.idIndex);
    }

    /**
     * The primary key can't be changed through this setter; it never writes a value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        // In the h() branch the method returns without writing, whether or not c() holds, since
        // nothing follows the inner check. The id reaches the row only through the b1 call in copy
        // or the OsObject.d call in insertOrUpdate.
        if (proxyState.h()) {
            // The primary key is set when the object is created
            if (!proxyState.c()) {
                return;
            }
        } else {
            // In the other branch h() is called on the realm first, then a RealmException is
            // thrown for any value, including the id the row already holds.
            proxyState.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // Strings come back through E, and a null in the column comes back as null, which toString
        // prints as the text "null".
        proxyState.e().h();
        return proxyState.f().E(columnInfo.nameIndex);
    }

    /**
     * Setters have two paths chosen by proxyState.h(). In the first, nothing is written unless c()
     * holds, and the write goes through the row's table i() with the row position d() and a
     * trailing true. In the second, h() is called on the realm and the value is written on the row
     * itself.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$name(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Null and non-null strings take separate calls in both branches: X or y store null, Z
            // or e store the text. The column is declared nullable in createRealmObjectSchema, so
            // null is a legal value here.
            if (value == null) {
                row.i().X(columnInfo.nameIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.nameIndex, row.d(), value, true);
            }
        } else {
            // This branch writes on the row returned by f() after the h() call on the realm; the
            // trailing true of the first branch is not passed here.
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.nameIndex);
            } else {
                proxyState.f().e(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        // Same pattern as name: E on the title column, null passed through unchanged.
        proxyState.e().h();
        return proxyState.f().E(columnInfo.titleIndex);
    }

    /**
     * Same two-branch write as realmSet$name, aimed at the title column; null goes through X or y,
     * any other string through Z or e.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$title(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.titleIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.titleIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.titleIndex);
            } else {
                proxyState.f().e(columnInfo.titleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$visible() {
        // Booleans are read through l on the row; the column is declared not nullable, so there is
        // no null case.
        proxyState.e().h();
        return proxyState.f().l(columnInfo.visibleIndex);
    }

    /**
     * Booleans have no null case: the first branch writes through R on the row's table with a
     * trailing true, the second writes through j on the row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.visibleIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.visibleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Rule realmGet$validationRule() {
        proxyState.e().h();
        // A link column that x reports as empty gives null, so callers must handle a missing
        // validation rule.
        if (proxyState.f().x(columnInfo.validationRuleIndex)) {
            return null;
        }
        // Otherwise the linked row position from C is turned into a Rule through the realm's C
        // call with Rule.class, false and an empty list; toString only reports whether such a Rule
        // is present, not its contents.
        return proxyState.e().C(Rule.class,
            proxyState.f().C(columnInfo.validationRuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links need more checks than plain values, because the target must be a live managed Rule in
     * the same Realm as this object before its row position can be stored.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$validationRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // The first branch skips the write when the list returned by proxyState.d() contains
            // the name "validationRule", as well as when c() does not hold.
            if (proxyState.d().contains("validationRule")) {
                return;
            }
            // In the first branch an unmanaged Rule is not rejected: it is passed to the Realm's
            // U0 and the returned object replaces value before the link is written. This needs
            // proxyState.e() to be a Realm, or the cast throws ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e()).U0(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.v(columnInfo.validationRuleIndex);
            } else {
                // After the U0 step the value is still checked with RealmObject.isValid; a Rule
                // that fails it is refused with IllegalArgumentException before any link is
                // written.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
                }
                final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
                // The Rule's realm, reached through its own proxy state, must be the very same
                // object as this one's realm; an equal path on a different instance still throws.
                if (valueProxy.e().e()
                    != proxyState.e()) {
                    throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
                }
                // The link stores the Rule's row position from its own f().d(), written through V
                // on this row's table with a trailing true; a null value instead clears the link
                // through v.
                row.i().V(columnInfo.validationRuleIndex, row.d(),
                    valueProxy.e().f().d(), true);
            }
        } else {
            // In the second branch no conversion is made: an unmanaged Rule, an invalid one or one
            // from another Realm is refused with IllegalArgumentException, and null clears the
            // link through v.
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.validationRuleIndex);
            } else {
                // Unlike the first branch, this path never calls U0, so callers must pass a Rule
                // that already belongs to a Realm.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
                }
                final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
                if (valueProxy.e().e()
                    != proxyState.e()) {
                    throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
                }
                // The Rule's row position is written into the link column through n on this row.
                proxyState.f().n(columnInfo.validationRuleIndex,
                    valueProxy.e().f().d());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Rule realmGet$constraintRule() {
        proxyState.e().h();
        // Same as realmGet$validationRule on the constraintRule column: an empty link gives null.
        if (proxyState.f().x(columnInfo.constraintRuleIndex)) {
            return null;
        }
        return proxyState.e().C(Rule.class,
            proxyState.f().C(columnInfo.constraintRuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same checks and two branches as realmSet$validationRule, keyed on the name "constraintRule"
     * and the constraintRule column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$constraintRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A name in proxyState.d() blocks only its own link, so a list holding
            // "validationRule" alone still lets this link be written.
            if (proxyState.d().contains("constraintRule")) {
                return;
            }
            // As with validationRule, an unmanaged Rule is passed through U0 only in the first
            // branch; the second branch refuses it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e()).U0(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.v(columnInfo.constraintRuleIndex);
            } else {
                // The same validity check on the value as in realmSet$validationRule, failing with
                // the same IllegalArgumentException message.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
                }
                final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
                // The realm identity check matches validationRule's: a Rule from another Realm
                // instance is refused.
                if (valueProxy.e().e()
                    != proxyState.e()) {
                    throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
                }
                row.i().V(columnInfo.constraintRuleIndex, row.d(),
                    valueProxy.e().f().d(), true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                // A null value clears the constraintRule link through v and leaves the
                // validationRule link untouched.
                proxyState.f().v(columnInfo.constraintRuleIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
                }
                final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
                if (valueProxy.e().e()
                    != proxyState.e()) {
                    throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
                }
                proxyState.f().n(columnInfo.constraintRuleIndex,
                    valueProxy.e().f().d());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$orientationRestricted() {
        proxyState.e().h();
        // Boolean read as in realmGet$visible, on the orientationRestricted column.
        return proxyState.f().l(columnInfo.orientationRestrictedIndex);
    }

    /**
     * Boolean write as in realmSet$visible, on the orientationRestricted column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$orientationRestricted(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.orientationRestrictedIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.orientationRestrictedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLandscapePhotoShooting() {
        proxyState.e().h();
        // Boolean read through l on the isLandscapePhotoShooting column.
        return proxyState.f().l(columnInfo.isLandscapePhotoShootingIndex);
    }

    /**
     * Boolean write through R or j on the isLandscapePhotoShooting column, chosen by
     * proxyState.h() as in the other setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isLandscapePhotoShooting(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.isLandscapePhotoShootingIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isLandscapePhotoShootingIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isReferenceForced() {
        proxyState.e().h();
        // Boolean read through l on the isReferenceForced column.
        return proxyState.f().l(columnInfo.isReferenceForcedIndex);
    }

    /**
     * Boolean write through R or j on the isReferenceForced column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isReferenceForced(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.isReferenceForcedIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isReferenceForcedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isRegionOfInterest() {
        proxyState.e().h();
        // Boolean read through l on the isRegionOfInterest column.
        return proxyState.f().l(columnInfo.isRegionOfInterestIndex);
    }

    /**
     * Boolean write through R or j on the isRegionOfInterest column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isRegionOfInterest(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.isRegionOfInterestIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.isRegionOfInterestIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$isQrCodeRequired() {
        proxyState.e().h();
        // Despite the name, this column holds a nullable string, read through E like name and
        // title, so callers get a String or null, not a boolean.
        return proxyState.f().E(columnInfo.isQrCodeRequiredIndex);
    }

    /**
     * String write with the same null split as realmSet$name: X or y for null, Z or e for text.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$isQrCodeRequired(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.isQrCodeRequiredIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.isQrCodeRequiredIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.isQrCodeRequiredIndex);
            } else {
                proxyState.f().e(columnInfo.isQrCodeRequiredIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$minImageCount() {
        proxyState.e().h();
        // Integer read through m, narrowed to int as for id.
        return (int) proxyState.f().m(columnInfo.minImageCountIndex);
    }

    /**
     * Integers are written through W in the first branch and p in the second; the int argument
     * widens without loss, so any int stored here reads back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$minImageCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().W(columnInfo.minImageCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.minImageCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxImageCount() {
        proxyState.e().h();
        // Integer read through m on the maxImageCount column. Nothing here compares it with
        // minImageCount, so any pair of values can be stored.
        return (int) proxyState.f().m(columnInfo.maxImageCountIndex);
    }

    /**
     * Integer write through W or p on the maxImageCount column, with no check against
     * minImageCount.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$maxImageCount(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().W(columnInfo.maxImageCountIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.maxImageCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$finalReminderMessage() {
        proxyState.e().h();
        // Nullable string read through E on the finalReminderMessage column.
        return proxyState.f().E(columnInfo.finalReminderMessageIndex);
    }

    /**
     * Nullable string write with the X or Z, y or e split on the finalReminderMessage column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$finalReminderMessage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$finalReminderMessageTitle() {
        proxyState.e().h();
        // Nullable string read through E on the finalReminderMessageTitle column.
        return proxyState.f().E(columnInfo.finalReminderMessageTitleIndex);
    }

    /**
     * Nullable string write on the finalReminderMessageTitle column, split on null as in the other
     * string setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$finalReminderMessageTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$initialReminderMessage() {
        proxyState.e().h();
        // Nullable string read through E on the initialReminderMessage column.
        return proxyState.f().E(columnInfo.initialReminderMessageIndex);
    }

    /**
     * Nullable string write on the initialReminderMessage column, split on null as in the other
     * string setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$initialReminderMessage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$initialReminderMessageTitle() {
        proxyState.e().h();
        // Nullable string read through E on the initialReminderMessageTitle column.
        return proxyState.f().E(columnInfo.initialReminderMessageTitleIndex);
    }

    /**
     * Nullable string write on the initialReminderMessageTitle column, split on null as in the
     * other string setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$initialReminderMessageTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.e().h();
        // Integer read through m on the position column, narrowed to int.
        return (int) proxyState.f().m(columnInfo.positionIndex);
    }

    /**
     * Integer write through W or p on the position column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$position(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().W(columnInfo.positionIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.positionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$flashlight() {
        proxyState.e().h();
        // Boolean read through l on the flashlight column.
        return proxyState.f().l(columnInfo.flashlightIndex);
    }

    /**
     * Boolean write through R or j on the flashlight column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$flashlight(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.i().R(columnInfo.flashlightIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.flashlightIndex, value);
        }
    }

    /**
     * Wires this proxy to its realm and row from the context held in BaseRealm.p. Calling it again
     * is harmless, because the early return keeps the first ProxyState and column info.
     */
    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        // The context must already have been filled for this object, as copyOrUpdate does with
        // objectContext.g before it builds a proxy; otherwise the values copied below are not this
        // object's.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The context's column info is cast to this class, so a context prepared for another model
        // class throws ClassCastException here.
        columnInfo = (ImageSetTypeColumnInfo) context.c();
        // The new ProxyState is given four values from the same context, through q, r, n and p,
        // before any accessor can use it.
        proxyState = new ProxyState<ImageSetType>(this);
        proxyState.q(context.e());
        proxyState.r(context.f());
        proxyState.n(context.b());
        proxyState.p(context.d());
    }

    /**
     * Returns the state built in d(), or null if d() has not run yet; the link setters and the
     * static helpers read other objects' realms and rows through this method.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Creates a new row for newObject and fills every field from it. The cache maps source objects
     * to their managed copies and is shared with the Rule copies made along the way.
     */
    public static ImageSetType copy(Realm realm, ImageSetType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already copied during this operation is returned as is, so one source object
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageSetType) cachedRealmObject;
        }
        // The row is created with the id up front through b1; realmSet$id is not called
        // afterwards, because it never writes the key.
        ImageSetType realmObject = realm.b1(ImageSetType.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The new object goes into the cache before the links are copied, so any lookup of
        // newObject during the Rule copies below gets this object instead of starting a second
        // copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$visible(newObject.realmGet$visible());
        // A null link is written as null; otherwise a Rule already copied in this run is reused,
        // and only an unseen one is sent to RuleRealmProxy.copyOrUpdate with the same update flag.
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
        // The constraint link goes through the same three cases as the validation link, so when
        // both links point at one Rule, the second lookup finds it in the cache and both store the
        // same row.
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
        // The remaining plain fields are copied one setter at a time, each taking the setter's own
        // null handling.
        realmObject.realmSet$orientationRestricted(newObject.realmGet$orientationRestricted());
        realmObject.realmSet$isLandscapePhotoShooting(newObject.realmGet$isLandscapePhotoShooting());
        realmObject.realmSet$isReferenceForced(newObject.realmGet$isReferenceForced());
        realmObject.realmSet$isRegionOfInterest(newObject.realmGet$isRegionOfInterest());
        realmObject.realmSet$isQrCodeRequired(newObject.realmGet$isQrCodeRequired());
        realmObject.realmSet$minImageCount(newObject.realmGet$minImageCount());
        realmObject.realmSet$maxImageCount(newObject.realmGet$maxImageCount());
        realmObject.realmSet$finalReminderMessage(newObject.realmGet$finalReminderMessage());
        realmObject.realmSet$finalReminderMessageTitle(newObject.realmGet$finalReminderMessageTitle());
        realmObject.realmSet$initialReminderMessage(newObject.realmGet$initialReminderMessage());
        realmObject.realmSet$initialReminderMessageTitle(newObject.realmGet$initialReminderMessageTitle());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$flashlight(newObject.realmGet$flashlight());
        return realmObject;
    }

    /**
     * Returns a managed ImageSetType for object in realm. Proxies are checked first, then the
     * cache, then, when update is true, an existing row with the same id.
     */
    public static ImageSetType copyOrUpdate(Realm realm, ImageSetType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm carries a different q from the target realm is refused with
            // IllegalArgumentException before anything is written.
            if (proxy.e().e() != null && proxy.e().e().q != realm.q) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // A proxy whose realm has the same path as the target is returned unchanged, with no copy
        // and no cache entry.
        if (isProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context is fetched before the cache check because the update path fills it for the
        // new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageSetType) cachedRealmObject;
        }
        ImageSetTypeRealmProxy realmObject = null;
        boolean canUpdate;
        // Only with update true is the table searched, through l on the primary key column x(),
        // for a row holding the object's id.
        if (update) {
            Table table = realm.n1(ImageSetType.class);
            long rowIndex = table.l(table.x(), object.realmGet$id());
            // A result of -1 means no row has that id, so canUpdate stays false and the object is
            // copied as a new row even though update was requested. For example, id 7 with no row
            // gives copy; id 7 found at row 3 gives update on that row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the realm, the found row and this class's column
                    // info so that the new proxy's d() picks them up.
                    objectContext.g(realm, table.A(rowIndex), realm.u_2.f(ImageSetType.class), false, Collections.<String>emptyList());
                    realmObject = new ImageSetTypeRealmProxy();
                    // The proxy is cached against the source object before update runs, so link
                    // copies that reach the same source reuse it.
                    cache.put(object, realmObject);
                } finally {
                    // a() runs in finally, so the shared context is reset even if building the
                    // proxy throws.
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate can only be true when update was true and a matching row was found.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        // Reached with no matching row or with update false; the update flag is still passed on so
        // that the Rule copies can update their own rows.
        return copy(realm, object, update, cache);
    }

    /**
     * Writes object into realm through native Table calls and returns its row position, without
     * building a managed proxy. The cache maps objects to row positions and is shared with the
     * Rule inserts.
     */
    public static long insertOrUpdate(Realm realm, ImageSetType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy from a realm with the same path as the target is not written again; its
            // existing row position is returned.
            if (proxy.e().e() != null && proxy.e().e().getPath().equals(realm.getPath())) {
                return proxy.e().f().d();
            }
        }
        Table table = realm.n1(ImageSetType.class);
        long tableNativePtr = table.getNativePtr();
        // Column positions come from the realm's u_2 for ImageSetType and must match the table
        // fetched just above.
        ImageSetTypeColumnInfo columnInfo = (ImageSetTypeColumnInfo) realm.u_2.f(ImageSetType.class);
        // x() gives the primary key column, searched for the object's id so that an existing row
        // is overwritten instead of duplicated.
        long pkColumnIndex = table.x();
        long foundIndex;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            // nativeFindFirstInt returns -1 when no row holds this id, which the next step treats
            // as a new object.
            foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            foundIndex = -1L;
        }
        // With no match the row position comes from OsObject.d, given the realm's t, the table and
        // the boxed id; with a match the found row is reused. For example, id 12 with no row gets
        // whatever position OsObject.d returns, while id 12 already at row 4 writes over row 4.
        long rowIndex = foundIndex == -1L ? OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id()))
            : foundIndex;
        // The row goes into the cache before the links are followed, so a Rule insert that reaches
        // this same object finds its row.
        cache.put(object, rowIndex);
        // Each string column gets nativeSetString for text and nativeSetNull for null, each with a
        // trailing false; every field except the id, which is already on the row, is written.
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        // Booleans are written with nativeSetBoolean, with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);
        // A Rule already inserted in this run reuses its cached row; otherwise
        // RuleRealmProxy.insertOrUpdate inserts it and its row is linked. A null Rule clears the
        // link with nativeNullifyLink.
        Rule validationRuleObj = object.realmGet$validationRule();
        if (validationRuleObj != null) {
            Long cachevalidationRule = cache.get(validationRuleObj);
            Long validationRuleIndex = cachevalidationRule == null
                ? Long.valueOf(RuleRealmProxy.insertOrUpdate(realm, validationRuleObj, cache)) : cachevalidationRule;
            Table.nativeSetLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex, validationRuleIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex);
        }
        // The constraint link follows the same cache-or-insert rule, so one Rule used for both
        // links is inserted only once.
        Rule constraintRuleObj = object.realmGet$constraintRule();
        if (constraintRuleObj != null) {
            Long cacheconstraintRule = cache.get(constraintRuleObj);
            Long constraintRuleIndex = cacheconstraintRule == null
                ? Long.valueOf(RuleRealmProxy.insertOrUpdate(realm, constraintRuleObj, cache)) : cacheconstraintRule;
            Table.nativeSetLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex, constraintRuleIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex);
        }
        // The four boolean columns are written in the same order as their fields are declared.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.orientationRestrictedIndex, rowIndex, object.realmGet$orientationRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLandscapePhotoShootingIndex, rowIndex, object.realmGet$isLandscapePhotoShooting(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReferenceForcedIndex, rowIndex, object.realmGet$isReferenceForced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRegionOfInterestIndex, rowIndex, object.realmGet$isRegionOfInterest(), false);
        // Same null split as name and title: text through nativeSetString, null through
        // nativeSetNull.
        String isQrCodeRequiredValue = object.realmGet$isQrCodeRequired();
        if (isQrCodeRequiredValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isQrCodeRequiredIndex, rowIndex, isQrCodeRequiredValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isQrCodeRequiredIndex, rowIndex, false);
        }
        // Integers go through nativeSetLong; the int values widen to long without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.minImageCountIndex, rowIndex, object.realmGet$minImageCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxImageCountIndex, rowIndex, object.realmGet$maxImageCount(), false);
        // The remaining string columns follow the same null split as name and title.
        String finalReminderMessageValue = object.realmGet$finalReminderMessage();
        if (finalReminderMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalReminderMessageIndex, rowIndex, finalReminderMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalReminderMessageIndex, rowIndex, false);
        }
        String finalReminderMessageTitleValue = object.realmGet$finalReminderMessageTitle();
        if (finalReminderMessageTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finalReminderMessageTitleIndex, rowIndex, finalReminderMessageTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finalReminderMessageTitleIndex, rowIndex, false);
        }
        String initialReminderMessageValue = object.realmGet$initialReminderMessage();
        if (initialReminderMessageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReminderMessageIndex, rowIndex, initialReminderMessageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReminderMessageIndex, rowIndex, false);
        }
        String initialReminderMessageTitleValue = object.realmGet$initialReminderMessageTitle();
        if (initialReminderMessageTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialReminderMessageTitleIndex, rowIndex, initialReminderMessageTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialReminderMessageTitleIndex, rowIndex, false);
        }
        // position is written through nativeSetLong and flashlight through nativeSetBoolean, the
        // last two columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.flashlightIndex, rowIndex, object.realmGet$flashlight(), false);
        // The row position is returned so that a caller linking to this object can store it, as
        // this method does with the Rule rows.
        return rowIndex;
    }

    /**
     * Builds a plain, unmanaged ImageSetType from a managed one, following links until
     * currentDepth passes maxDepth. The cache maps managed objects to CacheData entries and is
     * shared with the Rule copies.
     */
    public static ImageSetType createDetachedCopy(ImageSetType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, null is returned, so links beyond maxDepth
        // come out null. With maxDepth 1, this object at depth 0 is copied, its Rules at depth 1
        // are copied, and links at depth 2 become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ImageSetType standaloneObject;

        // The first visit creates an empty ImageSetType and records it with the current depth
        // before any field is filled, so a later visit to the same object finds this entry.
        if (cachedObject == null) {
            standaloneObject = new ImageSetType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // If the entry's a is not above currentDepth, its b is returned as is. For example, an
            // entry with a of 1 reached again at depth 2 returns the stored object unchanged.
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                final ImageSetType unmanagedObject = (ImageSetType) cachedObject.b;
                return unmanagedObject;
            }
            @SuppressWarnings("unchecked")
            final ImageSetType unmanagedObject = (ImageSetType) cachedObject.b;
            // When the object is reached at a shallower depth than recorded, a is lowered and the
            // stored object is filled again, so its links can now reach deeper. For example, a of
            // 2 reached at depth 0 sets a to 0 and refills.
            cachedObject.a = currentDepth;
            standaloneObject = unmanagedObject;
        }

        // Each plain field goes through the unmanaged object's setter; the id is copied here even
        // though managed proxies refuse to change it.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$title(realmObject.realmGet$title());
        standaloneObject.realmSet$visible(realmObject.realmGet$visible());

        // Deep copy of validationRule
        standaloneObject.realmSet$validationRule(RuleRealmProxy.createDetachedCopy(realmObject.realmGet$validationRule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of constraintRule
        standaloneObject.realmSet$constraintRule(RuleRealmProxy.createDetachedCopy(realmObject.realmGet$constraintRule(), currentDepth + 1, maxDepth, cache));
        // The plain fields after the two links are copied the same way, each through the unmanaged
        // object's setter.
        standaloneObject.realmSet$orientationRestricted(realmObject.realmGet$orientationRestricted());
        standaloneObject.realmSet$isLandscapePhotoShooting(realmObject.realmGet$isLandscapePhotoShooting());
        standaloneObject.realmSet$isReferenceForced(realmObject.realmGet$isReferenceForced());
        standaloneObject.realmSet$isRegionOfInterest(realmObject.realmGet$isRegionOfInterest());
        standaloneObject.realmSet$isQrCodeRequired(realmObject.realmGet$isQrCodeRequired());
        standaloneObject.realmSet$minImageCount(realmObject.realmGet$minImageCount());
        standaloneObject.realmSet$maxImageCount(realmObject.realmGet$maxImageCount());
        standaloneObject.realmSet$finalReminderMessage(realmObject.realmGet$finalReminderMessage());
        standaloneObject.realmSet$finalReminderMessageTitle(realmObject.realmGet$finalReminderMessageTitle());
        standaloneObject.realmSet$initialReminderMessage(realmObject.realmGet$initialReminderMessage());
        standaloneObject.realmSet$initialReminderMessageTitle(realmObject.realmGet$initialReminderMessageTitle());
        standaloneObject.realmSet$position(realmObject.realmGet$position());
        standaloneObject.realmSet$flashlight(realmObject.realmGet$flashlight());

        return standaloneObject;
    }

    /**
     * Overwrites every field of realmObject except the id with the values from newObject, then
     * returns realmObject. copyOrUpdate calls it with the proxy for the row whose id matched.
     */
    static ImageSetType update(Realm realm, ImageSetType realmObject, ImageSetType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$visible(newObject.realmGet$visible());
        // Links reuse a Rule already in the cache; otherwise the Rule goes to
        // RuleRealmProxy.copyOrUpdate with update true, unlike copy, which passes its own update
        // flag.
        Rule rule1 = newObject.realmGet$validationRule();
        if (rule1 == null) {
            realmObject.realmSet$validationRule(null);
        } else {
            Rule cachevalidationRule = (Rule) cache.get(rule1);
            if (cachevalidationRule != null) {
                realmObject.realmSet$validationRule(cachevalidationRule);
            } else {
                realmObject.realmSet$validationRule(RuleRealmProxy.copyOrUpdate(realm, rule1, true, cache));
            }
        }
        // The constraint link gets the same treatment, and a null in newObject clears the existing
        // link.
        Rule rule = newObject.realmGet$constraintRule();
        if (rule == null) {
            realmObject.realmSet$constraintRule(null);
        } else {
            Rule cacheconstraintRule = (Rule) cache.get(rule);
            if (cacheconstraintRule != null) {
                realmObject.realmSet$constraintRule(cacheconstraintRule);
            } else {
                realmObject.realmSet$constraintRule(RuleRealmProxy.copyOrUpdate(realm, rule, true, cache));
            }
        }
        // The plain fields follow in the same order as in copy.
        realmObject.realmSet$orientationRestricted(newObject.realmGet$orientationRestricted());
        realmObject.realmSet$isLandscapePhotoShooting(newObject.realmGet$isLandscapePhotoShooting());
        realmObject.realmSet$isReferenceForced(newObject.realmGet$isReferenceForced());
        realmObject.realmSet$isRegionOfInterest(newObject.realmGet$isRegionOfInterest());
        realmObject.realmSet$isQrCodeRequired(newObject.realmGet$isQrCodeRequired());
        realmObject.realmSet$minImageCount(newObject.realmGet$minImageCount());
        realmObject.realmSet$maxImageCount(newObject.realmGet$maxImageCount());
        realmObject.realmSet$finalReminderMessage(newObject.realmGet$finalReminderMessage());
        realmObject.realmSet$finalReminderMessageTitle(newObject.realmGet$finalReminderMessageTitle());
        realmObject.realmSet$initialReminderMessage(newObject.realmGet$initialReminderMessage());
        realmObject.realmSet$initialReminderMessageTitle(newObject.realmGet$initialReminderMessageTitle());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$flashlight(newObject.realmGet$flashlight());
        return realmObject;
    }

    /**
     * Adds the ImageSetType class to realmSchema, or returns the existing one if c reports it as
     * already present. Each b call passes the field name, its RealmFieldType and three flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.c("ImageSetType")) {
            return realmSchema.e("ImageSetType");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.d("ImageSetType");
        // id is the only field given true for the first two flags; the third flag is true for the
        // id, the boolean columns and the integer columns, and false for the string columns.
        realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
        realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
        // The Rule class is added before a link to it is declared, because a takes
        // realmSchema.e("Rule") as the link target.
        if (!realmSchema.c("Rule")) {
            RuleRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.a("validationRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
        // The check is repeated before the second link; once the first check has added Rule, this
        // one finds it and adds nothing.
        if (!realmSchema.c("Rule")) {
            RuleRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.a("constraintRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
        // The remaining columns follow in the same order as FIELD_NAMES and the ColumnInfo fields.
        realmObjectSchema.b("orientationRestricted", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("isLandscapePhotoShooting", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("isReferenceForced", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("isRegionOfInterest", RealmFieldType.BOOLEAN, false, false, true);
        realmObjectSchema.b("isQrCodeRequired", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("minImageCount", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("maxImageCount", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("finalReminderMessage", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("finalReminderMessageTitle", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("initialReminderMessage", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("initialReminderMessageTitle", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("flashlight", RealmFieldType.BOOLEAN, false, false, true);
        return realmObjectSchema;
    }

    /**
     * Checks that an existing class_ImageSetType table matches this model and returns its column
     * positions. Any mismatch ends in a RealmMigrationNeededException carrying the realm's path.
     */
    public static ImageSetTypeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_ImageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ImageSetType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_ImageSetType");
        // The table must have 19 columns. For example, 18 columns throws; 20 columns only logs a
        // message when allowExtraColumns is true and throws otherwise.
        final long columnCount = table.r();
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Column names are mapped to their types once, so each field below is checked by name and
        // not by position; with duplicate names the later column wins.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Positions are read here, before the per-field checks, because several checks below need
        // them.
        final ImageSetTypeColumnInfo columnInfo = new ImageSetTypeColumnInfo(sharedRealm, table);

        // The table must have a primary key, and x() must be the id column, or the message names
        // the field that is the key instead.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.x() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // id must be an INTEGER column; the message names Java's int type rather than the column
        // type.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For the id, the booleans and the integers, G being true on the column leads to the
        // message that the field supports null values.
        if (table.G(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column must also pass E for its position from s("id"), or the check fails with a
        // message about the field's index.
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each field goes through the same three checks in turn: present by name, of the expected
        // type, then G on its column.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For the string columns it is the other way round: G being false on the column raises the
        // exception.
        if (!table.G(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.G(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.G(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link columns must be of type OBJECT, and class_Rule must exist as a table.
        if (!columnTypes.containsKey("validationRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validationRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("validationRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'validationRule'");
        }
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'validationRule'");
        }
        Table validationRuleTable = sharedRealm.O("class_Rule");
        // The link's target table, from v, must pass D against the class_Rule table; otherwise the
        // message shows both names from w().
        if (!table.v(columnInfo.validationRuleIndex).D(validationRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'validationRule': '" + table.v(columnInfo.validationRuleIndex).w() + "' expected - was '" + validationRuleTable.w() + "'");
        }
        if (!columnTypes.containsKey("constraintRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constraintRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constraintRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'constraintRule'");
        }
        // The checks are repeated in full for constraintRule, looking up class_Rule again.
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'constraintRule'");
        }
        Table constraintRuleTable = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.constraintRuleIndex).D(constraintRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'constraintRule': '" + table.v(columnInfo.constraintRuleIndex).w() + "' expected - was '" + constraintRuleTable.w() + "'");
        }
        if (!columnTypes.containsKey("orientationRestricted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orientationRestricted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orientationRestricted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'orientationRestricted' in existing Realm file.");
        }
        if (table.G(columnInfo.orientationRestrictedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orientationRestricted' does support null values in the existing Realm file. Use corresponding boxed type for field 'orientationRestricted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLandscapePhotoShooting")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLandscapePhotoShooting' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLandscapePhotoShooting") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLandscapePhotoShooting' in existing Realm file.");
        }
        if (table.G(columnInfo.isLandscapePhotoShootingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLandscapePhotoShooting' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLandscapePhotoShooting' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("isRegionOfInterest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRegionOfInterest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRegionOfInterest") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isRegionOfInterest' in existing Realm file.");
        }
        if (table.G(columnInfo.isRegionOfInterestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRegionOfInterest' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRegionOfInterest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isQrCodeRequired")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isQrCodeRequired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isQrCodeRequired") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isQrCodeRequired' in existing Realm file.");
        }
        // isQrCodeRequired is checked as a string column, so G being false on it fails like the
        // other strings.
        if (!table.G(columnInfo.isQrCodeRequiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isQrCodeRequired' is required. Either set @Required to field 'isQrCodeRequired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minImageCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minImageCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minImageCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minImageCount' in existing Realm file.");
        }
        if (table.G(columnInfo.minImageCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minImageCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'minImageCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxImageCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxImageCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxImageCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxImageCount' in existing Realm file.");
        }
        if (table.G(columnInfo.maxImageCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxImageCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxImageCount' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.G(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("flashlight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'flashlight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flashlight") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'flashlight' in existing Realm file.");
        }
        if (table.G(columnInfo.flashlightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'flashlight' does support null values in the existing Realm file. Use corresponding boxed type for field 'flashlight' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every check passed; the positions were read from this table and can be
        // used by this class's accessors.
        return columnInfo;
    }

    /**
     * Returns the class_ImageSetType name, the same one validateTable passes to Z and O.
     */
    public static String getTableName() {
        return "class_ImageSetType";
    }

    /**
     * Builds a one-line summary listing each field name with its value.
     */
    @Override
    public String toString() {
        // An invalid object gives the text "Invalid object", and none of the getters below are
        // called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ImageSetType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationRule:");
        // Links are shown only as "Rule" or "null", without reading the linked object's fields.
        stringBuilder.append(realmGet$validationRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constraintRule:");
        stringBuilder.append(realmGet$constraintRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orientationRestricted:");
        stringBuilder.append(realmGet$orientationRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLandscapePhotoShooting:");
        stringBuilder.append(realmGet$isLandscapePhotoShooting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReferenceForced:");
        stringBuilder.append(realmGet$isReferenceForced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegionOfInterest:");
        stringBuilder.append(realmGet$isRegionOfInterest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isQrCodeRequired:");
        // Null strings, including isQrCodeRequired, are printed as the word "null".
        stringBuilder.append(realmGet$isQrCodeRequired() != null ? realmGet$isQrCodeRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minImageCount:");
        stringBuilder.append(realmGet$minImageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxImageCount:");
        stringBuilder.append(realmGet$maxImageCount());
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
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flashlight:");
        stringBuilder.append(realmGet$flashlight());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the string from the row's i().w() and the row position, the same
     * three values equals compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        // Starts from 17 and folds in each part with a factor of 31; a null path or a null w()
        // counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ?
            realmName.hashCode() :
            0);
        result = 31 * result + ((tableName != null) ?
            tableName.hashCode() :
            0);
        // The long row position is folded into an int by XOR of its high and low halves. For
        // example, 4294967299 (2 to the 32 plus 3) becomes 3 XOR 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row position of the same table in a realm
     * with the same path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact ImageSetTypeRealmProxy instances compare equal, so an unmanaged ImageSetType
        // with the same values is never equal to a proxy.
        if (ImageSetTypeRealmProxy.class != o.getClass()) return false;
        ImageSetTypeRealmProxy aImageSetType = (ImageSetTypeRealmProxy) o;
        String path = proxyState.e().getPath();
        String otherPath = aImageSetType.proxyState.e().getPath();
        // Paths are compared with null-safe equality, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.f().i().w();
        String otherTableName = aImageSetType.proxyState.f().i().w();
        // The w() strings from both rows' tables are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row positions must match exactly; the field values are never read.
        if (proxyState.f().d() != aImageSetType.proxyState.f().d()) return false;
        return true;
    }

}
