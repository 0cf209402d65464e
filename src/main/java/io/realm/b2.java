/*
 * Maps the Section entity onto the Realm table class_Section: b2 overrides each
 * realmGet$/realmSet$ accessor so values are read from and written to a row through proxyState and
 * the column indexes held by the nested class a. Static helpers move whole objects: k picks update
 * or i to copy an object in by its int id, o writes one directly into the native table and returns
 * its row index, and l builds a depth-limited unmanaged copy. m builds the 24-field schema and q
 * checks an existing table against that layout. A cache passed through each copy maps source
 * objects to results, so shared links resolve once.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;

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
 * Proxy subtype of Section in which every persisted field is reached through proxyState and a row
 * rather than through the inherited Java fields. A b2 holds no usable data until d() has bound it;
 * k creates one while an object context is set through objectContext.g and reset in a finally
 * block.
 */
public class b2 extends Section
    implements RealmObjectProxy, c2 {

    /**
     * Column indexes every accessor uses to address this row's cells; set in d() from the object
     * context's c() value, so accessors called before d() have no indexes to work with.
     */
    private a columnInfo;
    /**
     * Ties this proxy to its Realm and row; it stays null until d() runs, and d() treats that null
     * as the sign that binding has not yet happened.
     */
    private ProxyState<Section> proxyState;
    /**
     * Cached RealmList over the choices link list, built on the first realmGet$choices call and
     * returned as the same instance afterwards.
     */
    private RealmList<Choice> choicesList;
    /**
     * Cached RealmList over the comboItems link list, created lazily by realmGet$comboItems and
     * then reused.
     */
    private RealmList<ComboItem> comboItemsList;
    /**
     * Cached RealmList over the answers link list, created lazily by realmGet$answers and then
     * reused.
     */
    private RealmList<Answer> answersList;
    /**
     * Names of the 24 persisted fields, listed in the same order that m adds them to the schema
     * and that class a resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled as a mutable list first and wrapped only at the end, so the unmodifiable view
        // contains all 24 entries.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("position");
        fieldNames.add("visible");
        // choices, comboItems and answers are list links and validationRule and constraintRule are
        // single links to Rule; every other name is a plain String, int, boolean or Date column.
        fieldNames.add("choices");
        fieldNames.add("comboItems");
        fieldNames.add("required");
        fieldNames.add("entryType");
        fieldNames.add("inputType");
        fieldNames.add("inputFormat");
        fieldNames.add("minInputLength");
        fieldNames.add("maxInputLength");
        fieldNames.add("minInputValue");
        fieldNames.add("maxInputValue");
        fieldNames.add("minInputDate");
        fieldNames.add("maxInputDate");
        fieldNames.add("minInputLabel");
        fieldNames.add("maxInputLabel");
        fieldNames.add("answers");
        fieldNames.add("validationRule");
        fieldNames.add("constraintRule");
        fieldNames.add("choicesSorted");
        // After wrapping, any add or remove through FIELD_NAMES throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    b2() {
        proxyState.o();
    }

    /**
     * Binds the proxy to the Realm, row and column info currently held by the object context from
     * BaseRealm.p. The early return makes every call after the first a no-op, so the first binding
     * stays even if the context later holds other values.
     */
    @SuppressWarnings("cast")
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled the context beforehand; its c() value is cast to a, so a
        // context prepared for another model class fails here with a ClassCastException.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        this.columnInfo = (a) objectContext.c();
        // The ProxyState is given this proxy as its owner; the four calls that follow copy the
        // context's e(), f(), b() and d() values into it.
        this.proxyState = new ProxyState<Section>(this);
        proxyState.q(objectContext.e());
        proxyState.r(objectContext.f());
        proxyState.n(objectContext.b());
        proxyState.p(objectContext.d());
    }

    /**
     * Exposes the proxy state; the link setters in this class call e().e() on other objects
     * through this method to compare their Realm with this one.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * The id column is the primary key (m marks it so and q insists on it), so this setter never
     * writes it: under proxyState.h() the call is ignored, otherwise it throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.h()) {
            // Primary key field 'id' cannot be changed after object was created.
        } else {
            // proxyState.e().h() runs before the throw, so any exception it raises surfaces
            // instead of the RealmException.
            proxyState.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the primary key as a long through f().m and narrows it to int; the ids written by i
     * and o come from realmGet$id, an int, so they read back unchanged.
     */
    @Override
    public int realmGet$id() {
        // Every getter in this class starts with proxyState.e().h() before reading the row.
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.idIndex);
    }

    /**
     * Setters here take one of two paths. When proxyState.h() holds, nothing is written unless
     * proxyState.c() also holds, and the write goes through the row's table i() with the row index
     * d() and a trailing true flag. Otherwise proxyState.e().h() runs first and the row f() is
     * written directly. In both paths null is routed to a call without a value argument (X or y)
     * instead of the string writers Z or e.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Null picks X, which takes only the column, the row index and the flag; a non-null
            // string goes through Z with the value.
            if (value == null) {
                row.i().X(columnInfo.keyIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.keyIndex, row.d(), value, true);
            }
        } else {
            // Direct path: the same check every getter runs comes first, then y for null or e for
            // a string.
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.keyIndex);
            } else {
                proxyState.f().e(columnInfo.keyIndex, value);
            }
        }
    }

    /**
     * Returns whatever f().E gives for the key column; toString and update pass it on unchanged,
     * and toString prints a null as the text null.
     */
    @Override
    public String realmGet$key() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.keyIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the title column: X or Z under
     * proxyState.h(), y or e otherwise.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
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

    /**
     * Reads the title string from the bound row through f().E.
     */
    @Override
    public String realmGet$title() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.titleIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the displayName column.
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
     * Reads the displayName string from the bound row through f().E.
     */
    @Override
    public String realmGet$displayName() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.displayNameIndex);
    }

    /**
     * int setter: both paths pass the value widened to long, W with the row index under
     * proxyState.h() and p otherwise; there is no null branch because an int cannot be null and q
     * requires this column to be non-nullable.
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
     * Reads the column as a long and narrows it to int, so a stored value outside the int range
     * wraps: 2147483648 would read back as -2147483648.
     */
    @Override
    public int realmGet$position() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.positionIndex);
    }

    /**
     * boolean setter with the same two paths: R through the table with the row index, or j on the
     * row directly.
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
     * Reads the visible flag from the row through f().l.
     */
    @Override
    public boolean realmGet$visible() {
        proxyState.e().h();
        return proxyState.f().l(columnInfo.visibleIndex);
    }

    /**
     * Replaces the whole choices list. Under proxyState.h() it first returns when c() is false or
     * when proxyState.d() lists the field name, then moves unmanaged elements into the Realm. Both
     * paths then run the e().h() check, clear the link view and add each element's row index in
     * iteration order.
     */
    @Override
    public void realmSet$choices(RealmList<Choice> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A field name found in proxyState.d() leaves the existing links exactly as they were.
            if (proxyState.d().contains("choices")) {
                return;
            }
            // Copy unmanaged elements into the Realm before linking them
            if (value != null && !value.u()) {
                // The cast ties this branch to a Realm instance; if proxyState.e() is some other
                // BaseRealm type it throws ClassCastException.
                Realm realm = (Realm) proxyState.e();
                RealmList<Choice> original = value;
                value = new RealmList<Choice>();
                for (Choice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.U0(item));
                    }
                }
            }
        }

        // From here both paths run the same code: the check, then the link view of the choices
        // column from the bound row.
        proxyState.e().h();
        LinkView linkView = proxyState.f().k(columnInfo.choicesIndex);
        // The list is emptied before any element is checked, so a null value leaves choices empty
        // and an exception for a later element leaves only the elements added before it.
        linkView.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be managed and valid; on the path without proxyState.h() unmanaged
            // elements are rejected here instead of being copied.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by reference with !=, not by path, so an element from a
            // different Realm instance is rejected even if both open the same file.
            if (((RealmObjectProxy) linkedObject).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element's own row index, read through its proxy state, to the link view.
            linkView.a(((RealmObjectProxy) linkedObject).e().f().d());
        }
    }

    /**
     * Builds the RealmList once from the row's link view and stores it in choicesList; later calls
     * return that same instance after the e().h() check without asking the row again.
     */
    @Override
    public RealmList<Choice> realmGet$choices() {
        proxyState.e().h();
        // use the cached value if available
        if (choicesList != null) {
            return choicesList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.choicesIndex);
            choicesList = new RealmList<Choice>(Choice.class, linkView, proxyState.e());
            return choicesList;
        }

    }

    /**
     * Same replace-the-whole-list rules as realmSet$choices, applied to comboItems: skipped when
     * c() is false or comboItems is listed in proxyState.d(), unmanaged items passed through
     * realm.U0 first, then cleared and refilled with each element's row index.
     */
    @Override
    public void realmSet$comboItems(RealmList<ComboItem> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A listed comboItems name leaves the existing links untouched.
            if (proxyState.d().contains("comboItems")) {
                return;
            }
            // Copy unmanaged elements into the Realm before linking them
            if (value != null && !value.u()) {
                // The Realm cast and the fresh list follow the same rules as in realmSet$choices.
                Realm realm = (Realm) proxyState.e();
                RealmList<ComboItem> original = value;
                value = new RealmList<ComboItem>();
                for (ComboItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.U0(item));
                    }
                }
            }
        }

        proxyState.e().h();
        LinkView linkView = proxyState.f().k(columnInfo.comboItemsIndex);
        // Cleared before validation, so a null value leaves comboItems empty.
        linkView.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Unmanaged or invalid elements stop the loop with an IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so each element must come from this very Realm instance.
            if (((RealmObjectProxy) linkedObject).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.a(((RealmObjectProxy) linkedObject).e().f().d());
        }
    }

    /**
     * Lazily creates comboItemsList from the comboItems link view and returns the cached instance
     * on every later call.
     */
    @Override
    public RealmList<ComboItem> realmGet$comboItems() {
        proxyState.e().h();
        // use the cached value if available
        if (comboItemsList != null) {
            return comboItemsList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.comboItemsIndex);
            comboItemsList = new RealmList<ComboItem>(ComboItem.class, linkView, proxyState.e());
            return comboItemsList;
        }

    }

    /**
     * boolean setter for required: R through the table under proxyState.h(), j on the row
     * otherwise.
     */
    @Override
    public void realmSet$required(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.requiredIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.requiredIndex, value);
        }
    }

    /**
     * Reads the required flag from the row through f().l.
     */
    @Override
    public boolean realmGet$required() {
        proxyState.e().h();
        return proxyState.f().l(columnInfo.requiredIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the entryType column.
     */
    @Override
    public void realmSet$entryType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.entryTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.entryTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.entryTypeIndex);
            } else {
                proxyState.f().e(columnInfo.entryTypeIndex, value);
            }
        }
    }

    /**
     * Reads the entryType string through f().E.
     */
    @Override
    public String realmGet$entryType() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.entryTypeIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the inputType column.
     */
    @Override
    public void realmSet$inputType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.inputTypeIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.inputTypeIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.inputTypeIndex);
            } else {
                proxyState.f().e(columnInfo.inputTypeIndex, value);
            }
        }
    }

    /**
     * Reads the inputType string through f().E.
     */
    @Override
    public String realmGet$inputType() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.inputTypeIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the inputFormat column.
     */
    @Override
    public void realmSet$inputFormat(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.inputFormatIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.inputFormatIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.inputFormatIndex);
            } else {
                proxyState.f().e(columnInfo.inputFormatIndex, value);
            }
        }
    }

    /**
     * Reads the inputFormat string through f().E.
     */
    @Override
    public String realmGet$inputFormat() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.inputFormatIndex);
    }

    /**
     * int setter for minInputLength, widened to long: W through the table under proxyState.h(), p
     * on the row otherwise.
     */
    @Override
    public void realmSet$minInputLength(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.minInputLengthIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.minInputLengthIndex, value);
        }
    }

    /**
     * Narrowed from long to int, with the same wrap-around as realmGet$position for values outside
     * the int range.
     */
    @Override
    public int realmGet$minInputLength() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.minInputLengthIndex);
    }

    /**
     * int setter for maxInputLength; no ordering against minInputLength is checked, so either
     * value may be the larger one.
     */
    @Override
    public void realmSet$maxInputLength(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.maxInputLengthIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.maxInputLengthIndex, value);
        }
    }

    /**
     * Reads maxInputLength as a long and narrows it to int.
     */
    @Override
    public int realmGet$maxInputLength() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.maxInputLengthIndex);
    }

    /**
     * int setter for minInputValue, using the same W or p paths as the other int fields.
     */
    @Override
    public void realmSet$minInputValue(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.minInputValueIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.minInputValueIndex, value);
        }
    }

    /**
     * Reads minInputValue as a long and narrows it to int.
     */
    @Override
    public int realmGet$minInputValue() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.minInputValueIndex);
    }

    /**
     * int setter for maxInputValue; like the length pair, nothing here compares it with
     * minInputValue.
     */
    @Override
    public void realmSet$maxInputValue(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().W(columnInfo.maxInputValueIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().p(columnInfo.maxInputValueIndex, value);
        }
    }

    /**
     * Reads maxInputValue as a long and narrows it to int.
     */
    @Override
    public int realmGet$maxInputValue() {
        proxyState.e().h();
        return (int) proxyState.f().m(columnInfo.maxInputValueIndex);
    }

    /**
     * Date setter: a non-null date goes through S on the table under proxyState.h() or F on the
     * row otherwise; null goes through X or y exactly as for the string fields.
     */
    @Override
    public void realmSet$minInputDate(Date value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.minInputDateIndex, row.d(), true);
            } else {
                row.i().S(columnInfo.minInputDateIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.minInputDateIndex);
            } else {
                proxyState.f().F(columnInfo.minInputDateIndex, value);
            }
        }
    }

    /**
     * Checks s() on the column first and returns null for an empty cell, so r() is read only when
     * a date is present.
     */
    @Override
    public Date realmGet$minInputDate() {
        proxyState.e().h();
        if (proxyState.f().s(columnInfo.minInputDateIndex)) {
            return null;
        }
        return proxyState.f().r(columnInfo.minInputDateIndex);
    }

    /**
     * Same Date write paths as realmSet$minInputDate, applied to maxInputDate; no comparison with
     * minInputDate is made.
     */
    @Override
    public void realmSet$maxInputDate(Date value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.maxInputDateIndex, row.d(), true);
            } else {
                row.i().S(columnInfo.maxInputDateIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.maxInputDateIndex);
            } else {
                proxyState.f().F(columnInfo.maxInputDateIndex, value);
            }
        }
    }

    /**
     * Returns null when s() reports the maxInputDate cell empty, otherwise the stored date from
     * r().
     */
    @Override
    public Date realmGet$maxInputDate() {
        proxyState.e().h();
        if (proxyState.f().s(columnInfo.maxInputDateIndex)) {
            return null;
        }
        return proxyState.f().r(columnInfo.maxInputDateIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the minInputLabel column.
     */
    @Override
    public void realmSet$minInputLabel(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.minInputLabelIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.minInputLabelIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.minInputLabelIndex);
            } else {
                proxyState.f().e(columnInfo.minInputLabelIndex, value);
            }
        }
    }

    /**
     * Reads the minInputLabel string through f().E.
     */
    @Override
    public String realmGet$minInputLabel() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.minInputLabelIndex);
    }

    /**
     * Same two write paths as realmSet$key, applied to the maxInputLabel column.
     */
    @Override
    public void realmSet$maxInputLabel(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.i().X(columnInfo.maxInputLabelIndex, row.d(), true);
            } else {
                row.i().Z(columnInfo.maxInputLabelIndex, row.d(), value, true);
            }
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().y(columnInfo.maxInputLabelIndex);
            } else {
                proxyState.f().e(columnInfo.maxInputLabelIndex, value);
            }
        }
    }

    /**
     * Reads the maxInputLabel string through f().E.
     */
    @Override
    public String realmGet$maxInputLabel() {
        proxyState.e().h();
        return proxyState.f().E(columnInfo.maxInputLabelIndex);
    }

    /**
     * Same replace-the-whole-list rules as realmSet$choices, applied to answers: skipped when c()
     * is false or answers is listed in proxyState.d(), unmanaged items passed through realm.U0
     * first, then cleared and refilled with each element's row index.
     */
    @Override
    public void realmSet$answers(RealmList<Answer> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A listed answers name leaves the existing links untouched.
            if (proxyState.d().contains("answers")) {
                return;
            }
            // Copy unmanaged elements into the Realm before linking them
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
        LinkView linkView = proxyState.f().k(columnInfo.answersIndex);
        // Cleared first; with a null value the method returns here and answers stays empty.
        linkView.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements from any other Realm instance are refused with an IllegalArgumentException.
            if (((RealmObjectProxy) linkedObject).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.a(((RealmObjectProxy) linkedObject).e().f().d());
        }
    }

    /**
     * Lazily creates answersList from the answers link view and returns the cached instance on
     * every later call.
     */
    @Override
    public RealmList<Answer> realmGet$answers() {
        proxyState.e().h();
        // use the cached value if available
        if (answersList != null) {
            return answersList;
        } else {
            LinkView linkView = proxyState.f().k(columnInfo.answersIndex);
            answersList = new RealmList<Answer>(Answer.class, linkView, proxyState.e());
            return answersList;
        }

    }

    /**
     * Sets or clears the single validationRule link. Under proxyState.h() an unmanaged Rule is
     * first replaced by the result of U0 and the link is written through the table with V and a
     * true flag; on the other path the Rule must already be managed and valid and is written with
     * f().n. Both paths refuse a Rule from another Realm instance.
     */
    @Override
    public void realmSet$validationRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // Mirrors the list setters: a listed validationRule name leaves the link as it was.
            if (proxyState.d().contains("validationRule")) {
                return;
            }
            // Copy an unmanaged value into the Realm before linking it
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e()).U0(value);
            }
            final Row row = proxyState.f();
            // Null returns right after v, before any validity check, so clearing the link needs no
            // Rule object.
            if (value == null) {
                row.v(columnInfo.validationRuleIndex);
                return;
            }
            // Only isValid is checked here, because the step above has already replaced any
            // unmanaged value with U0's result.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target's row index, read through the Rule's own proxy state.
            row.i().V(columnInfo.validationRuleIndex, row.d(), ((RealmObjectProxy) value).e().f().d(), true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.validationRuleIndex);
                return;
            }
            // On this path an unmanaged Rule is rejected instead of copied in.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.f().n(columnInfo.validationRuleIndex, ((RealmObjectProxy) value).e().f().d());
        }
    }

    /**
     * Returns null when x() reports the link empty; otherwise asks the Realm's C for a Rule at the
     * row index that the link C() holds, passing false and an empty list.
     */
    @Override
    public Rule realmGet$validationRule() {
        proxyState.e().h();
        if (proxyState.f().x(columnInfo.validationRuleIndex)) {
            return null;
        }
        return proxyState.e().C(Rule.class, proxyState.f().C(columnInfo.validationRuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$validationRule, applied to constraintRule: null clears through v, an
     * unmanaged Rule is passed through U0 only under proxyState.h(), and a Rule from another Realm
     * instance is refused.
     */
    @Override
    public void realmSet$constraintRule(Rule value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A listed constraintRule name leaves the link untouched.
            if (proxyState.d().contains("constraintRule")) {
                return;
            }
            // Copy an unmanaged value into the Realm before linking it
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e()).U0(value);
            }
            final Row row = proxyState.f();
            // Null clears the link and returns before the checks below.
            if (value == null) {
                row.v(columnInfo.constraintRuleIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.i().V(columnInfo.constraintRuleIndex, row.d(), ((RealmObjectProxy) value).e().f().d(), true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().v(columnInfo.constraintRuleIndex);
                return;
            }
            // Both managed and valid are required on this path.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).e().e() != proxyState.e()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.f().n(columnInfo.constraintRuleIndex, ((RealmObjectProxy) value).e().f().d());
        }
    }

    /**
     * Same lookup as realmGet$validationRule: null for an empty link, otherwise the Rule at the
     * linked row index.
     */
    @Override
    public Rule realmGet$constraintRule() {
        proxyState.e().h();
        if (proxyState.f().x(columnInfo.constraintRuleIndex)) {
            return null;
        }
        return proxyState.e().C(Rule.class, proxyState.f().C(columnInfo.constraintRuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * boolean setter for choicesSorted with the R or j paths used by the other boolean fields.
     */
    @Override
    public void realmSet$choicesSorted(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.i().R(columnInfo.choicesSortedIndex, row.d(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().j(columnInfo.choicesSortedIndex, value);
        }
    }

    /**
     * Reads choicesSorted from the row through f().l.
     */
    @Override
    public boolean realmGet$choicesSorted() {
        proxyState.e().h();
        return proxyState.f().l(columnInfo.choicesSortedIndex);
    }

    /**
     * Name of the backing table; q checks for the same name with Z and opens it with O.
     */
    public static String n() {
        return "class_Section";
    }

    /**
     * Builds a plain Section holding the managed object's values, following links down to
     * maxDepth. currentDepth counts link hops from the start; above maxDepth or for a null source
     * it returns null. The cache maps each source to its copy and the depth it was filled at, so
     * an object reached twice is copied once and a cycle stops at the cached copy.
     */
    @SuppressWarnings("cast")
    public static Section l(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit recorded at the same or a shallower depth is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObjectProxy = cache.get(realmObject);
        Section unmanagedObject;
        if (cachedObjectProxy == null) {
            unmanagedObject = new Section();
            // Cached before any field is filled, so a link leading back to this object during the
            // list loops finds this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a Section first copied at depth 2 with maxDepth 2 gets null lists; met
            // again at depth 1, the test 1 >= 2 fails, so the same copy is refilled from depth 1
            // and its recorded depth drops to 1, giving its lists one more level.
            if (currentDepth >= cachedObjectProxy.a) {
                return (Section) cachedObjectProxy.b;
            }
            unmanagedObject = (Section) cachedObjectProxy.b;
            cachedObjectProxy.a = currentDepth;
        }
        // Plain fields are copied at every depth, including maxDepth; only the link fields depend
        // on depth. The two Rule links have no depth test here and are passed on with currentDepth
        // + 1, which at maxDepth is already past the limit.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$visible(realmObject.realmGet$visible());

        // Deep copy of choices
        if (currentDepth == maxDepth) {
            // At maxDepth choices becomes null, not an empty list; with maxDepth 0 the top copy
            // has null for all three lists.
            unmanagedObject.realmSet$choices(null);
        } else {
            RealmList<Choice> managedchoicesList = realmObject.realmGet$choices();
            RealmList<Choice> unmanagedchoicesList = new RealmList<Choice>();
            // The empty list is attached before it is filled, so the copy already holds it during
            // the recursive calls.
            unmanagedObject.realmSet$choices(unmanagedchoicesList);
            // Elements are handled one level deeper: with currentDepth 0 and maxDepth 1 each
            // Choice is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedchoicesList.size();
            for (int i = 0; i < size; i++) {
                // Whatever q.l returns is added at the matching position, so the copy has as many
                // entries as the source list.
                Choice item = q.l(managedchoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedchoicesList.add(item);
            }
        }

        // Deep copy of comboItems
        if (currentDepth == maxDepth) {
            // Same depth cut-off as choices: at maxDepth comboItems is null on the copy.
            unmanagedObject.realmSet$comboItems(null);
        } else {
            RealmList<ComboItem> managedcomboItemsList = realmObject.realmGet$comboItems();
            RealmList<ComboItem> unmanagedcomboItemsList = new RealmList<ComboItem>();
            unmanagedObject.realmSet$comboItems(unmanagedcomboItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomboItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each ComboItem is passed to s.l at nextDepth with the shared cache.
                ComboItem item = s.l(managedcomboItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomboItemsList.add(item);
            }
        }
        // The remaining plain fields are copied through the getters, so a null string or date on
        // the source stays null on the copy.
        unmanagedObject.realmSet$required(realmObject.realmGet$required());
        unmanagedObject.realmSet$entryType(realmObject.realmGet$entryType());
        unmanagedObject.realmSet$inputType(realmObject.realmGet$inputType());
        unmanagedObject.realmSet$inputFormat(realmObject.realmGet$inputFormat());
        unmanagedObject.realmSet$minInputLength(realmObject.realmGet$minInputLength());
        unmanagedObject.realmSet$maxInputLength(realmObject.realmGet$maxInputLength());
        unmanagedObject.realmSet$minInputValue(realmObject.realmGet$minInputValue());
        unmanagedObject.realmSet$maxInputValue(realmObject.realmGet$maxInputValue());
        unmanagedObject.realmSet$minInputDate(realmObject.realmGet$minInputDate());
        unmanagedObject.realmSet$maxInputDate(realmObject.realmGet$maxInputDate());
        unmanagedObject.realmSet$minInputLabel(realmObject.realmGet$minInputLabel());
        unmanagedObject.realmSet$maxInputLabel(realmObject.realmGet$maxInputLabel());

        // Deep copy of answers
        if (currentDepth == maxDepth) {
            // Same depth cut-off for answers: null at maxDepth.
            unmanagedObject.realmSet$answers(null);
        } else {
            RealmList<Answer> managedanswersList = realmObject.realmGet$answers();
            RealmList<Answer> unmanagedanswersList = new RealmList<Answer>();
            unmanagedObject.realmSet$answers(unmanagedanswersList);
            int nextDepth = currentDepth + 1;
            int size = managedanswersList.size();
            for (int i = 0; i < size; i++) {
                // Each Answer is passed to g_2.l at nextDepth with the shared cache.
                Answer item = g_2.l(managedanswersList.get(i), nextDepth, maxDepth, cache);
                unmanagedanswersList.add(item);
            }
        }

        // Deep copy of validationRule
        unmanagedObject.realmSet$validationRule(y1.l(realmObject.realmGet$validationRule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of constraintRule
        unmanagedObject.realmSet$constraintRule(y1.l(realmObject.realmGet$constraintRule(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$choicesSorted(realmObject.realmGet$choicesSorted());
        // The returned copy has no Realm binding; with currentDepth 0 it is the root of the copied
        // graph.
        return unmanagedObject;
    }

    /**
     * Describes a valid proxy as Section = proxy[...] with one {name:value} group per field in
     * schema order, for example {id:3},{key:null}. An invalid object yields Invalid object without
     * reading any column.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Section = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Nullable getters are called twice, once for the test and once for the value; a null is
        // printed as the text null.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choices:");
        // Only the size is printed, for example RealmList<Choice>[3], so toString does not walk
        // the linked objects.
        stringBuilder.append("RealmList<Choice>[").append(realmGet$choices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboItems:");
        // comboItems is shown by size only, in the same form as choices.
        stringBuilder.append("RealmList<ComboItem>[").append(realmGet$comboItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryType:");
        stringBuilder.append(realmGet$entryType() != null ? realmGet$entryType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputType:");
        stringBuilder.append(realmGet$inputType() != null ? realmGet$inputType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputFormat:");
        stringBuilder.append(realmGet$inputFormat() != null ? realmGet$inputFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputLength:");
        stringBuilder.append(realmGet$minInputLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputLength:");
        stringBuilder.append(realmGet$maxInputLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputValue:");
        stringBuilder.append(realmGet$minInputValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputValue:");
        stringBuilder.append(realmGet$maxInputValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputDate:");
        stringBuilder.append(realmGet$minInputDate() != null ? realmGet$minInputDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputDate:");
        stringBuilder.append(realmGet$maxInputDate() != null ? realmGet$maxInputDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputLabel:");
        stringBuilder.append(realmGet$minInputLabel() != null ? realmGet$minInputLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputLabel:");
        stringBuilder.append(realmGet$maxInputLabel() != null ? realmGet$maxInputLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        // answers is shown by size only.
        stringBuilder.append("RealmList<Answer>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationRule:");
        // A set link is printed as the word Rule; none of its fields are read.
        stringBuilder.append(realmGet$validationRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constraintRule:");
        stringBuilder.append(realmGet$constraintRule() != null ? "Rule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choicesSorted:");
        // The last group is closed and the outer bracket added right after it.
        stringBuilder.append(realmGet$choicesSorted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row, not the field values: Realm path, table name and row
     * index combined with the 17 and 31 scheme. Two proxies of the same row therefore hash alike
     * whatever their values, matching equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().i().w();
        long rowIndex = proxyState.f().d();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; rowIndex 5 gives 5, and
        // rowIndex 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly b2, point at the same Realm path and table name,
     * and have the same row index; field values are never compared.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain Section holding the same values never equals a proxy.
        if (o == null || b2.class != o.getClass()) return false;

        b2 aSection = (b2) o;

        String path = proxyState.e().getPath();
        String otherPath = aSection.proxyState.e().getPath();
        // Null-aware comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.f().i().w();
        String otherTableName = aSection.proxyState.f().i().w();
        // Table names use the same null-aware comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as raw longs.
        if (proxyState.f().d() != aSection.proxyState.f().d()) return false;

        return true;
    }

    /**
     * Overwrites an existing managed row with the values of newObject, leaving id alone because k
     * found the row by that id. Each list is cleared and rebuilt; each element reuses an entry
     * already in cache or goes through the child class's k with update true. A null Rule on
     * newObject clears the matching link.
     */
    static Section update(Realm realm, Section realmObject, Section newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$title(newObject.realmGet$title());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$visible(newObject.realmGet$visible());

        // Update linked choices
        RealmList<Choice> choicesList = newObject.realmGet$choices();
        // The managed list is emptied even when newObject's list is null, so a null list ends up
        // as an empty list.
        RealmList<Choice> managedChoicesList = realmObject.realmGet$choices();
        managedChoicesList.clear();
        if (choicesList != null) {
            for (int i = 0; i < choicesList.size(); i++) {
                Choice choicesItem = choicesList.get(i);
                // cache maps source objects to the managed objects they became during this copy,
                // so an element shared by several lists is linked to one managed row.
                Choice cachedchoices = (Choice) cache.get(choicesItem);
                if (cachedchoices != null) {
                    managedChoicesList.add(cachedchoices);
                } else {
                    // The update flag is always true here, unlike in i, which passes on its
                    // caller's flag.
                    managedChoicesList.add(q.k(realm, choicesItem, true, cache));
                }
            }
        }

        // Update linked comboItems
        RealmList<ComboItem> comboItemsList = newObject.realmGet$comboItems();
        RealmList<ComboItem> managedComboItemsList = realmObject.realmGet$comboItems();
        // Same clear-then-refill rule for comboItems.
        managedComboItemsList.clear();
        if (comboItemsList != null) {
            for (int i = 0; i < comboItemsList.size(); i++) {
                ComboItem comboItemsItem = comboItemsList.get(i);
                ComboItem cachedcomboItems = (ComboItem) cache.get(comboItemsItem);
                if (cachedcomboItems != null) {
                    managedComboItemsList.add(cachedcomboItems);
                } else {
                    // ComboItem elements missing from the cache go through s.k with update true.
                    managedComboItemsList.add(s.k(realm, comboItemsItem, true, cache));
                }
            }
        }
        // Plain fields are written through the proxy's own setters, so each write follows the
        // proxyState paths described above.
        realmObject.realmSet$required(newObject.realmGet$required());
        realmObject.realmSet$entryType(newObject.realmGet$entryType());
        realmObject.realmSet$inputType(newObject.realmGet$inputType());
        realmObject.realmSet$inputFormat(newObject.realmGet$inputFormat());
        realmObject.realmSet$minInputLength(newObject.realmGet$minInputLength());
        realmObject.realmSet$maxInputLength(newObject.realmGet$maxInputLength());
        realmObject.realmSet$minInputValue(newObject.realmGet$minInputValue());
        realmObject.realmSet$maxInputValue(newObject.realmGet$maxInputValue());
        realmObject.realmSet$minInputDate(newObject.realmGet$minInputDate());
        realmObject.realmSet$maxInputDate(newObject.realmGet$maxInputDate());
        realmObject.realmSet$minInputLabel(newObject.realmGet$minInputLabel());
        realmObject.realmSet$maxInputLabel(newObject.realmGet$maxInputLabel());

        // Update linked answers
        RealmList<Answer> answersList = newObject.realmGet$answers();
        RealmList<Answer> managedAnswersList = realmObject.realmGet$answers();
        // Same clear-then-refill rule for answers.
        managedAnswersList.clear();
        if (answersList != null) {
            for (int i = 0; i < answersList.size(); i++) {
                Answer answersItem = answersList.get(i);
                Answer cachedanswers = (Answer) cache.get(answersItem);
                if (cachedanswers != null) {
                    managedAnswersList.add(cachedanswers);
                } else {
                    // Answer elements missing from the cache go through g_2.k with update true.
                    managedAnswersList.add(g_2.k(realm, answersItem, true, cache));
                }
            }
        }

        // Update linked validationRule
        Rule validationRuleObj = newObject.realmGet$validationRule();
        // A null Rule clears the link through the setter's null branch.
        if (validationRuleObj == null) {
            realmObject.realmSet$validationRule(null);
        } else {
            Rule cachedvalidationRule = (Rule) cache.get(validationRuleObj);
            if (cachedvalidationRule != null) {
                realmObject.realmSet$validationRule(cachedvalidationRule);
            } else {
                // A Rule not yet in the cache goes through y1.k with update true and the result is
                // linked.
                realmObject.realmSet$validationRule(y1.k(realm, validationRuleObj, true, cache));
            }
        }

        // Update linked constraintRule
        Rule constraintRuleObj = newObject.realmGet$constraintRule();
        if (constraintRuleObj == null) {
            realmObject.realmSet$constraintRule(null);
        } else {
            Rule cachedconstraintRule = (Rule) cache.get(constraintRuleObj);
            if (cachedconstraintRule != null) {
                realmObject.realmSet$constraintRule(cachedconstraintRule);
            } else {
                // constraintRule follows the same cache-or-y1.k rule as validationRule.
                realmObject.realmSet$constraintRule(y1.k(realm, constraintRuleObj, true, cache));
            }
        }
        realmObject.realmSet$choicesSorted(newObject.realmGet$choicesSorted());
        return realmObject;
    }

    /**
     * Returns the Section object schema, building it only when realmSchema has no Section yet.
     * Plain fields are added with b using a name, a type and three flags: id gets true for all
     * three, and every other plain field gets false, false and a third flag that is true for int
     * and boolean fields and false for String and Date fields. Link fields are added with a and
     * their target schema.
     */
    public static i1 m(l1 realmSchema) {
        if (!realmSchema.c("Section")) {
            i1 realmObjectSchema = realmSchema.d("Section");
            // The three true flags on id match what q later demands of it: the table's primary key
            // column, indexed and not nullable.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
            // The target schema is built first when absent, so the e("Choice") lookup on the next
            // line can find it; ComboItem, Answer and Rule are handled the same way below.
            if (!realmSchema.c("Choice")) {
                q.m(realmSchema);
            }
            realmObjectSchema.a("choices", RealmFieldType.LIST, realmSchema.e("Choice"));
            if (!realmSchema.c("ComboItem")) {
                s.m(realmSchema);
            }
            realmObjectSchema.a("comboItems", RealmFieldType.LIST, realmSchema.e("ComboItem"));
            realmObjectSchema.b("required", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("entryType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("inputType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("inputFormat", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("minInputLength", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxInputLength", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minInputValue", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxInputValue", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minInputDate", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("maxInputDate", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("minInputLabel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("maxInputLabel", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.c("Answer")) {
                g_2.m(realmSchema);
            }
            realmObjectSchema.a("answers", RealmFieldType.LIST, realmSchema.e("Answer"));
            if (!realmSchema.c("Rule")) {
                y1.m(realmSchema);
            }
            realmObjectSchema.a("validationRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
            // The same Rule check runs again for constraintRule; when Rule is already present from
            // the step above, y1.m is not called a second time.
            if (!realmSchema.c("Rule")) {
                y1.m(realmSchema);
            }
            realmObjectSchema.a("constraintRule", RealmFieldType.OBJECT, realmSchema.e("Rule"));
            realmObjectSchema.b("choicesSorted", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        // An existing Section schema is returned unchanged, even if its fields differ from the
        // list above.
        return realmSchema.e("Section");
    }

    /**
     * Copies a Section into realm and returns the managed result. An object already managed by a
     * Realm with the same path comes back as is, and one handled earlier in this pass comes back
     * from cache. With update true the row is looked up by id: if found, a new proxy bound to that
     * row is filled by update; otherwise, or with update false, i creates a new row.
     */
    public static Section k(Realm realm, Section object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.e().e() != null) {
                BaseRealm otherRealm = objectProxy.e().e();
                // The q fields of both Realms are compared first and a mismatch throws, before the
                // path test below can return the object.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.e().e() != null) {
                BaseRealm otherRealm = objectProxy.e().e();
                // A matching path counts as the same Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // An object already copied in this pass returns its managed result, which keeps shared
            // or cyclic references pointing at one row.
            return (Section) cachedRealmObject;
        }
        Section realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.n1(Section.class);
            // table.x() is the primary key column; -1 means no row holds this id, so for example
            // id 42 with no such row turns canUpdate off and i creates the row.
            long rowIndex = table.l(table.x(), object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds this Realm, the found row and Section's column info while
                    // new b2() runs; the finally block resets it with a() even if construction
                    // throws.
                    objectContext.g(realm, table.A(rowIndex), realm.u_2.f(Section.class), false, Collections.<String> emptyList());
                    realmObject = new b2();
                    // Cached before update runs, so links back to this object during update
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : i(realm, object, update, cache);
    }

    /**
     * Creates a new Section row keyed by newObject's id and copies every other field in. The new
     * object is cached before any field is set, so a cycle leading back to newObject links to the
     * row being built. Lists are appended to rather than cleared, and their elements and both Rule
     * links use the cached managed copy or the child class's k with the caller's update flag.
     */
    public static Section i(Realm realm, Section newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Section) realmObject;
        }
        // The id is passed to realm.b1 as the primary key value together with false and an empty
        // list; realmSet$id is not called afterward because that setter never writes the column.
        Section realmObject1 = realm.b1(Section.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        realmObject1.realmSet$key(newObject.realmGet$key());
        realmObject1.realmSet$title(newObject.realmGet$title());
        realmObject1.realmSet$displayName(newObject.realmGet$displayName());
        realmObject1.realmSet$position(newObject.realmGet$position());
        realmObject1.realmSet$visible(newObject.realmGet$visible());
        // A null list on newObject leaves the new row's list as it was created.
        RealmList<Choice> choicesList = newObject.realmGet$choices();
        if (choicesList != null) {
            RealmList<Choice> choicesRealmList = realmObject1.realmGet$choices();
            for (int i = 0; i < choicesList.size(); i++) {
                Choice choicesItem = choicesList.get(i);
                Choice cachedchoices = (Choice) cache.get(choicesItem);
                if (cachedchoices != null) {
                    choicesRealmList.add(cachedchoices);
                } else {
                    // Choice elements missing from the cache go through q.k with the same update
                    // flag this method received.
                    choicesRealmList.add(q.k(realm, choicesItem, update, cache));
                }
            }
        }
        RealmList<ComboItem> comboItemsList = newObject.realmGet$comboItems();
        if (comboItemsList != null) {
            RealmList<ComboItem> comboItemsRealmList = realmObject1.realmGet$comboItems();
            for (int i = 0; i < comboItemsList.size(); i++) {
                ComboItem comboItemsItem = comboItemsList.get(i);
                ComboItem cachedcomboItems = (ComboItem) cache.get(comboItemsItem);
                if (cachedcomboItems != null) {
                    comboItemsRealmList.add(cachedcomboItems);
                } else {
                    // ComboItem elements missing from the cache go through s.k with the caller's
                    // update flag.
                    comboItemsRealmList.add(s.k(realm, comboItemsItem, update, cache));
                }
            }
        }
        realmObject1.realmSet$required(newObject.realmGet$required());
        realmObject1.realmSet$entryType(newObject.realmGet$entryType());
        realmObject1.realmSet$inputType(newObject.realmGet$inputType());
        realmObject1.realmSet$inputFormat(newObject.realmGet$inputFormat());
        realmObject1.realmSet$minInputLength(newObject.realmGet$minInputLength());
        realmObject1.realmSet$maxInputLength(newObject.realmGet$maxInputLength());
        realmObject1.realmSet$minInputValue(newObject.realmGet$minInputValue());
        realmObject1.realmSet$maxInputValue(newObject.realmGet$maxInputValue());
        realmObject1.realmSet$minInputDate(newObject.realmGet$minInputDate());
        realmObject1.realmSet$maxInputDate(newObject.realmGet$maxInputDate());
        realmObject1.realmSet$minInputLabel(newObject.realmGet$minInputLabel());
        realmObject1.realmSet$maxInputLabel(newObject.realmGet$maxInputLabel());
        RealmList<Answer> answersList = newObject.realmGet$answers();
        if (answersList != null) {
            RealmList<Answer> answersRealmList = realmObject1.realmGet$answers();
            for (int i = 0; i < answersList.size(); i++) {
                Answer answersItem = answersList.get(i);
                Answer cachedanswers = (Answer) cache.get(answersItem);
                if (cachedanswers != null) {
                    answersRealmList.add(cachedanswers);
                } else {
                    // Answer elements missing from the cache go through g_2.k with the caller's
                    // update flag.
                    answersRealmList.add(g_2.k(realm, answersItem, update, cache));
                }
            }
        }
        Rule validationRuleObj = newObject.realmGet$validationRule();
        // A null Rule is written as null so the new row's link stays empty.
        if (validationRuleObj == null) {
            realmObject1.realmSet$validationRule(null);
        } else {
            Rule cachedvalidationRule = (Rule) cache.get(validationRuleObj);
            if (cachedvalidationRule != null) {
                realmObject1.realmSet$validationRule(cachedvalidationRule);
            } else {
                // A Rule missing from the cache goes through y1.k with the caller's update flag.
                realmObject1.realmSet$validationRule(y1.k(realm, validationRuleObj, update, cache));
            }
        }
        Rule constraintRuleObj = newObject.realmGet$constraintRule();
        if (constraintRuleObj == null) {
            realmObject1.realmSet$constraintRule(null);
        } else {
            Rule cachedconstraintRule = (Rule) cache.get(constraintRuleObj);
            if (cachedconstraintRule != null) {
                realmObject1.realmSet$constraintRule(cachedconstraintRule);
            } else {
                realmObject1.realmSet$constraintRule(y1.k(realm, constraintRuleObj, update, cache));
            }
        }
        realmObject1.realmSet$choicesSorted(newObject.realmGet$choicesSorted());
        return realmObject1;
    }

    /**
     * Writes a Section straight into the native table and returns its row index, without building
     * proxies for the result. An object already managed by a Realm with this path returns its own
     * row index and nothing is written. Otherwise the row with the same id is reused or obtained
     * from OsObject.d, every column is overwritten, lists are rebuilt and links set or nullified;
     * cache maps each written object to its row index.
     */
    public static long o(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).e().e() != null && ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(Section.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(Section.class);
        // x() gives the primary key column used for the id lookup below.
        long primaryKeyColumnIndex = table.x();
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // No row matched the id, so the row index is taken from OsObject.d with realm.t, the
            // table and the boxed id.
            rowIndex = OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before the links are written, so a cycle back to this object reuses rowIndex
        // instead of recursing again.
        cache.put(object, rowIndex);
        // Nullable strings are written with nativeSetString or, for null, nativeSetNull; the same
        // final false argument goes to every column write in this method.
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        // int fields are written widened to long with nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, object.realmGet$visible(), false);
        long choicesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.choicesIndex, rowIndex);
        // The link list is cleared before refilling, so this method replaces an existing row's
        // choices rather than merging; a null list leaves it empty.
        LinkView.nativeClear(choicesNativeLinkViewPtr);
        RealmList<Choice> choicesList = object.realmGet$choices();
        if (choicesList != null) {
            for (Choice choicesItem : choicesList) {
                // A cached row index is reused; otherwise q.o supplies the element's row index.
                Long cacheItemIndexchoices = cache.get(choicesItem);
                if (cacheItemIndexchoices == null) {
                    cacheItemIndexchoices = q.o(realm, choicesItem, cache);
                }
                LinkView.nativeAdd(choicesNativeLinkViewPtr, cacheItemIndexchoices);
            }
        }
        long comboItemsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.comboItemsIndex, rowIndex);
        // Same clear-then-refill rule for comboItems, with s.o for elements not yet cached.
        LinkView.nativeClear(comboItemsNativeLinkViewPtr);
        RealmList<ComboItem> comboItemsList = object.realmGet$comboItems();
        if (comboItemsList != null) {
            for (ComboItem comboItemsItem : comboItemsList) {
                Long cacheItemIndexcomboItems = cache.get(comboItemsItem);
                if (cacheItemIndexcomboItems == null) {
                    cacheItemIndexcomboItems = s.o(realm, comboItemsItem, cache);
                }
                LinkView.nativeAdd(comboItemsNativeLinkViewPtr, cacheItemIndexcomboItems);
            }
        }
        // Boolean fields go through nativeSetBoolean with the same false flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredIndex, rowIndex, object.realmGet$required(), false);
        String realmGet$entryType = object.realmGet$entryType();
        if (realmGet$entryType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryTypeIndex, rowIndex, realmGet$entryType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entryTypeIndex, rowIndex, false);
        }
        String realmGet$inputType = object.realmGet$inputType();
        if (realmGet$inputType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, false);
        }
        String realmGet$inputFormat = object.realmGet$inputFormat();
        if (realmGet$inputFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputFormatIndex, rowIndex, realmGet$inputFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputFormatIndex, rowIndex, false);
        }
        // The four int bounds are written as longs with no check of their order.
        Table.nativeSetLong(tableNativePtr, columnInfo.minInputLengthIndex, rowIndex, object.realmGet$minInputLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxInputLengthIndex, rowIndex, object.realmGet$maxInputLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minInputValueIndex, rowIndex, object.realmGet$minInputValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxInputValueIndex, rowIndex, object.realmGet$maxInputValue(), false);
        java.util.Date realmGet$minInputDate = object.realmGet$minInputDate();
        if (realmGet$minInputDate != null) {
            // Dates are stored as the millisecond value from getTime(), so new Date(0) stores 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.minInputDateIndex, rowIndex, realmGet$minInputDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minInputDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$maxInputDate = object.realmGet$maxInputDate();
        if (realmGet$maxInputDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.maxInputDateIndex, rowIndex, realmGet$maxInputDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxInputDateIndex, rowIndex, false);
        }
        String realmGet$minInputLabel = object.realmGet$minInputLabel();
        if (realmGet$minInputLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minInputLabelIndex, rowIndex, realmGet$minInputLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minInputLabelIndex, rowIndex, false);
        }
        String realmGet$maxInputLabel = object.realmGet$maxInputLabel();
        if (realmGet$maxInputLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxInputLabelIndex, rowIndex, realmGet$maxInputLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxInputLabelIndex, rowIndex, false);
        }
        long answersNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.answersIndex, rowIndex);
        // Same clear-then-refill rule for answers, with g_2.o for elements not yet cached.
        LinkView.nativeClear(answersNativeLinkViewPtr);
        RealmList<Answer> answersList = object.realmGet$answers();
        if (answersList != null) {
            for (Answer answersItem : answersList) {
                Long cacheItemIndexanswers = cache.get(answersItem);
                if (cacheItemIndexanswers == null) {
                    cacheItemIndexanswers = g_2.o(realm, answersItem, cache);
                }
                LinkView.nativeAdd(answersNativeLinkViewPtr, cacheItemIndexanswers);
            }
        }
        Rule validationRuleObj = object.realmGet$validationRule();
        if (validationRuleObj != null) {
            Long cachevalidationRule = cache.get(validationRuleObj);
            if (cachevalidationRule == null) {
                cachevalidationRule = y1.o(realm, validationRuleObj, cache);
            }
            // The link cell gets the Rule's row index; a null Rule nullifies the link instead.
            Table.nativeSetLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex, cachevalidationRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validationRuleIndex, rowIndex);
        }
        Rule constraintRuleObj = object.realmGet$constraintRule();
        if (constraintRuleObj != null) {
            Long cacheconstraintRule = cache.get(constraintRuleObj);
            if (cacheconstraintRule == null) {
                cacheconstraintRule = y1.o(realm, constraintRuleObj, cache);
            }
            // constraintRule is linked or nullified by the same rule as validationRule.
            Table.nativeSetLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex, cacheconstraintRule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.constraintRuleIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.choicesSortedIndex, rowIndex, object.realmGet$choicesSorted(), false);
        // The returned index is the same value placed in cache for this object.
        return rowIndex;
    }

    /**
     * Checks that the class_Section table in sharedRealm matches this model and returns column
     * indexes resolved from it. Any mismatch throws RealmMigrationNeededException naming the Realm
     * path: missing table, too few columns, extra columns unless allowExtraColumns, a missing or
     * moved primary key, and for each field a missing column, a wrong type, wrong nullability or a
     * wrong link target.
     */
    public static a q(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Section")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Section' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.O("class_Section");
        final long columnCount = table.r();
        // Exactly 24 columns pass silently. With 26 columns and allowExtraColumns true the count
        // is only logged through RealmLog.a; 22 columns always throw, before allowExtraColumns is
        // looked at.
        if (columnCount != 24) {
            if (columnCount < 24) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 24 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 24 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 24 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name t(i) to its type u(i) so each field check below is a lookup; two
        // columns with the same name would keep only the last type.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.t(i), table.u(i));
        }

        // Indexes are resolved before the primary key checks, which compare table.x() with
        // idIndex.
        final a columnInfo = new a(sharedRealm, table);

        // The table must have a primary key, and that key must sit on the id column.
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
        // Nullability rule used throughout: int and boolean columns must not be nullable (G
        // false), while String and Date columns must be nullable (G true).
        if (table.G(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id must also carry a search index; E is asked about s("id"), the index found by name,
        // not idIndex.
        if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // key must be nullable; a non-nullable key column throws with the message below.
        if (!table.G(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.G(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.G(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        // List and object links are checked differently from plain fields: the type must be LIST
        // or OBJECT, the target table must exist, and the table returned by v for the column must
        // pass D against it.
        if (!columnTypes.containsKey("choices")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choices'");
        }
        if (columnTypes.get("choices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Choice' for field 'choices'");
        }
        if (!sharedRealm.Z("class_Choice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Choice' for field 'choices'");
        }
        Table choiceTable = sharedRealm.O("class_Choice");
        if (!table.v(columnInfo.choicesIndex).D(choiceTable)) {
            // The message shows the column's current link target and then the expected table's
            // name, each read through w().
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'choices': '" + table.v(columnInfo.choicesIndex).w() + "' expected - was '" + choiceTable.w() + "'");
        }
        if (!columnTypes.containsKey("comboItems")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comboItems'");
        }
        if (columnTypes.get("comboItems") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ComboItem' for field 'comboItems'");
        }
        if (!sharedRealm.Z("class_ComboItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ComboItem' for field 'comboItems'");
        }
        Table comboItemTable = sharedRealm.O("class_ComboItem");
        if (!table.v(columnInfo.comboItemsIndex).D(comboItemTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'comboItems': '" + table.v(columnInfo.comboItemsIndex).w() + "' expected - was '" + comboItemTable.w() + "'");
        }
        if (!columnTypes.containsKey("required")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
        }
        // required is a boolean column, so it must not be nullable.
        if (table.G(columnInfo.requiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("entryType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'entryType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("entryType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'entryType' in existing Realm file.");
        }
        if (!table.G(columnInfo.entryTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'entryType' is required. Either set @Required to field 'entryType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inputType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inputType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inputType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'inputType' in existing Realm file.");
        }
        if (!table.G(columnInfo.inputTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inputType' is required. Either set @Required to field 'inputType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inputFormat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inputFormat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inputFormat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'inputFormat' in existing Realm file.");
        }
        if (!table.G(columnInfo.inputFormatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inputFormat' is required. Either set @Required to field 'inputFormat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputLength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minInputLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minInputLength' in existing Realm file.");
        }
        if (table.G(columnInfo.minInputLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minInputLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'minInputLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputLength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxInputLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxInputLength' in existing Realm file.");
        }
        if (table.G(columnInfo.maxInputLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxInputLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxInputLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minInputValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'minInputValue' in existing Realm file.");
        }
        if (table.G(columnInfo.minInputValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minInputValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'minInputValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxInputValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'maxInputValue' in existing Realm file.");
        }
        if (table.G(columnInfo.maxInputValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxInputValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxInputValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minInputDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'minInputDate' in existing Realm file.");
        }
        // Date columns, like the String ones, must be nullable or the check throws.
        if (!table.G(columnInfo.minInputDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minInputDate' is required. Either set @Required to field 'minInputDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxInputDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'maxInputDate' in existing Realm file.");
        }
        if (!table.G(columnInfo.maxInputDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxInputDate' is required. Either set @Required to field 'maxInputDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputLabel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minInputLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'minInputLabel' in existing Realm file.");
        }
        if (!table.G(columnInfo.minInputLabelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minInputLabel' is required. Either set @Required to field 'minInputLabel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputLabel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxInputLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'maxInputLabel' in existing Realm file.");
        }
        if (!table.G(columnInfo.maxInputLabelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxInputLabel' is required. Either set @Required to field 'maxInputLabel' or migrate using RealmObjectSchema.setNullable().");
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
        // The answers link must point at class_Answer.
        if (!table.v(columnInfo.answersIndex).D(answerTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'answers': '" + table.v(columnInfo.answersIndex).w() + "' expected - was '" + answerTable.w() + "'");
        }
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
        // The validationRule column must be an OBJECT link whose target passes D against
        // class_Rule.
        if (!table.v(columnInfo.validationRuleIndex).D(validationRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'validationRule': '" + table.v(columnInfo.validationRuleIndex).w() + "' expected - was '" + validationRuleTable.w() + "'");
        }
        if (!columnTypes.containsKey("constraintRule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constraintRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constraintRule") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'constraintRule'");
        }
        // The same class_Rule lookup already passed for validationRule, and nothing in between
        // changes the Realm.
        if (!sharedRealm.Z("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'constraintRule'");
        }
        Table constraintRuleTable = sharedRealm.O("class_Rule");
        if (!table.v(columnInfo.constraintRuleIndex).D(constraintRuleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'constraintRule': '" + table.v(columnInfo.constraintRuleIndex).w() + "' expected - was '" + constraintRuleTable.w() + "'");
        }
        if (!columnTypes.containsKey("choicesSorted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'choicesSorted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choicesSorted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'choicesSorted' in existing Realm file.");
        }
        // choicesSorted is the last of the 24 checks and must not be nullable.
        if (table.G(columnInfo.choicesSortedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'choicesSorted' does support null values in the existing Realm file. Use corresponding boxed type for field 'choicesSorted' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after every field check has passed.
        return columnInfo;
    }

    // Column indices of the Section table
    static final class a extends ColumnInfo {
        /**
         * Each of the 24 fields holds one column position in class_Section; a copy made through
         * the second constructor starts with the same numbers.
         */
        long idIndex;
        long keyIndex;
        long titleIndex;
        long displayNameIndex;
        long positionIndex;
        long visibleIndex;
        long choicesIndex;
        long comboItemsIndex;
        long requiredIndex;
        long entryTypeIndex;
        long inputTypeIndex;
        long inputFormatIndex;
        long minInputLengthIndex;
        long maxInputLengthIndex;
        long minInputValueIndex;
        long maxInputValueIndex;
        long minInputDateIndex;
        long maxInputDateIndex;
        long minInputLabelIndex;
        long maxInputLabelIndex;
        long answersIndex;
        long validationRuleIndex;
        long constraintRuleIndex;
        long choicesSortedIndex;

        /**
         * Resolves all 24 indexes from the table by field name and expected type through b,
         * passing the field count 24 to ColumnInfo.
         */
        a(SharedRealm realm, Table table) {
            super(24);
            idIndex = b(table, "id", RealmFieldType.INTEGER);
            keyIndex = b(table, "key", RealmFieldType.STRING);
            titleIndex = b(table, "title", RealmFieldType.STRING);
            displayNameIndex = b(table, "displayName", RealmFieldType.STRING);
            positionIndex = b(table, "position", RealmFieldType.INTEGER);
            visibleIndex = b(table, "visible", RealmFieldType.BOOLEAN);
            choicesIndex = b(table, "choices", RealmFieldType.LIST);
            comboItemsIndex = b(table, "comboItems", RealmFieldType.LIST);
            requiredIndex = b(table, "required", RealmFieldType.BOOLEAN);
            entryTypeIndex = b(table, "entryType", RealmFieldType.STRING);
            inputTypeIndex = b(table, "inputType", RealmFieldType.STRING);
            inputFormatIndex = b(table, "inputFormat", RealmFieldType.STRING);
            minInputLengthIndex = b(table, "minInputLength", RealmFieldType.INTEGER);
            maxInputLengthIndex = b(table, "maxInputLength", RealmFieldType.INTEGER);
            minInputValueIndex = b(table, "minInputValue", RealmFieldType.INTEGER);
            maxInputValueIndex = b(table, "maxInputValue", RealmFieldType.INTEGER);
            minInputDateIndex = b(table, "minInputDate", RealmFieldType.DATE);
            maxInputDateIndex = b(table, "maxInputDate", RealmFieldType.DATE);
            minInputLabelIndex = b(table, "minInputLabel", RealmFieldType.STRING);
            maxInputLabelIndex = b(table, "maxInputLabel", RealmFieldType.STRING);
            answersIndex = b(table, "answers", RealmFieldType.LIST);
            validationRuleIndex = b(table, "validationRule", RealmFieldType.OBJECT);
            constraintRuleIndex = b(table, "constraintRule", RealmFieldType.OBJECT);
            choicesSortedIndex = b(table, "choicesSorted", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: hands src and mutable to ColumnInfo, then copies every index from src
         * through d.
         */
        a(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new a carrying this one's indexes, with the mutable flag passed on to
         * ColumnInfo unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        /**
         * Copies all 24 indexes from rawSrc to rawDst; both must be a, or the casts throw
         * ClassCastException. A field added to a must also be copied here, or copies will keep its
         * default of 0.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.titleIndex = src.titleIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.positionIndex = src.positionIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.choicesIndex = src.choicesIndex;
            dst.comboItemsIndex = src.comboItemsIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.entryTypeIndex = src.entryTypeIndex;
            dst.inputTypeIndex = src.inputTypeIndex;
            dst.inputFormatIndex = src.inputFormatIndex;
            dst.minInputLengthIndex = src.minInputLengthIndex;
            dst.maxInputLengthIndex = src.maxInputLengthIndex;
            dst.minInputValueIndex = src.minInputValueIndex;
            dst.maxInputValueIndex = src.maxInputValueIndex;
            dst.minInputDateIndex = src.minInputDateIndex;
            dst.maxInputDateIndex = src.maxInputDateIndex;
            dst.minInputLabelIndex = src.minInputLabelIndex;
            dst.maxInputLabelIndex = src.maxInputLabelIndex;
            dst.answersIndex = src.answersIndex;
            dst.validationRuleIndex = src.validationRuleIndex;
            dst.constraintRuleIndex = src.constraintRuleIndex;
            dst.choicesSortedIndex = src.choicesSortedIndex;
        }
    }
}
