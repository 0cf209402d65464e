/*
 * Maps the Questionnaire entity onto a stored table with six columns: an integer "id", three
 * strings and two link lists that point to Question and Rule. The static methods handle whole
 * objects: copyOrUpdate chooses between updateFields and copy, insert writes rows through native
 * Table and LinkView calls, createDetachedCopy builds plain Questionnaire objects down to a depth
 * limit, and createRealmObjectSchema and validateTable describe or check the stored schema. Each
 * of these passes one identity map or cache down into the matching QuestionRealmProxy and
 * RuleRealmProxy methods, so an object reached twice is converted only once. Proxy instances read
 * and write their row through proxyState and columnInfo, which d() fills from the current object
 * context before any accessor can use them.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the entity so code typed against Questionnaire can hold this proxy, and overrides the
 * accessors for all six fields so that reads and writes go through proxyState and the column
 * numbers in columnInfo rather than through plain Java fields.
 */
public class QuestionnaireRealmProxy extends Questionnaire
    implements RealmObjectProxy, QuestionnaireRealmProxyInterface {

    /**
     * Holds one long column number per field, each filled by this.b from the field's name and
     * RealmFieldType. The getters and setters pass these numbers to row and table calls, so every
     * instance bound to the same table shares one set of indices.
     */
    static final class QuestionnaireColumnInfo extends ColumnInfo {

        long idIndex;
        long keyIndex;
        long nameIndex;
        long descriptionIndex;
        long questionsIndex;
        long rulesIndex;

        QuestionnaireColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 6 passed to super matches the six index fields here, the six FIELD_NAMES entries
            // and the exact column count that validateTable demands. Adding a field means changing
            // all four places together.
            super(6);
            this.idIndex = this.b(table, "id", RealmFieldType.INTEGER);
            this.keyIndex = this.b(table, "key", RealmFieldType.STRING);
            this.nameIndex = this.b(table, "name", RealmFieldType.STRING);
            this.descriptionIndex = this.b(table, "description", RealmFieldType.STRING);
            this.questionsIndex = this.b(table, "questions", RealmFieldType.LIST);
            this.rulesIndex = this.b(table, "rules", RealmFieldType.LIST);
        }

        /**
         * Copy constructor: it hands src to the superclass and then calls d to copy the six
         * indices, because these fields are declared in this subclass and only d assigns them on a
         * copy.
         */
        QuestionnaireColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new QuestionnaireColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            QuestionnaireColumnInfo questionnaireColumnInfo = (QuestionnaireColumnInfo) src;
            QuestionnaireColumnInfo questionnaireColumnInfo2 = (QuestionnaireColumnInfo) dst;
            questionnaireColumnInfo2.idIndex = questionnaireColumnInfo.idIndex;
            questionnaireColumnInfo2.keyIndex = questionnaireColumnInfo.keyIndex;
            questionnaireColumnInfo2.nameIndex = questionnaireColumnInfo.nameIndex;
            questionnaireColumnInfo2.descriptionIndex = questionnaireColumnInfo.descriptionIndex;
            questionnaireColumnInfo2.questionsIndex = questionnaireColumnInfo.questionsIndex;
            questionnaireColumnInfo2.rulesIndex = questionnaireColumnInfo.rulesIndex;
        }
    }

    /**
     * Field names in the same order as the column indices. The list is wrapped as unmodifiable, so
     * any attempt to add or remove a name throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add("id");
        arrayList.add("key");
        arrayList.add("name");
        arrayList.add("description");
        arrayList.add("questions");
        arrayList.add("rules");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Column numbers for this table, taken from the object context in d(). Every getter and setter
     * reads its index from here, so it must be set before the first accessor call.
     */
    private QuestionnaireColumnInfo columnInfo;
    /**
     * Set only in d(). A second d() call returns early, so the proxy stays bound to the context it
     * first received.
     */
    private ProxyState<Questionnaire> proxyState;
    /**
     * Wrapper for the questions link list, built on the first realmGet$questions call and returned
     * unchanged by every later call.
     */
    private RealmList<Question> questionsList;
    /**
     * Wrapper for the rules link list, cached the same way by realmGet$rules.
     */
    private RealmList<Rule> rulesList;

    QuestionnaireRealmProxy() {
        this.proxyState.o();
    }

    /**
     * Obtains the target object from realmInstance.b1, given the source's id, and then copies the
     * three strings and both lists into it. The result is put into map before the lists are
     * walked, so any lookup of this same source in map during the nested copies returns the new
     * object instead of starting another copy. List elements already in map are reused as they
     * are; the others go through their own proxy's copyOrUpdate with the same update flag. A null
     * source list is skipped, which leaves the target's list as b1 returned it.
     */
    public static Questionnaire copy(Realm realmInstance, Questionnaire questionnaire, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        Object cachedObject = map.get(questionnaire);
        if (cachedObject != null) {
            return (Questionnaire) cachedObject;
        }

        Questionnaire questionnaire2 = (Questionnaire) realmInstance.b1(Questionnaire.class,
                questionnaire.realmGet$id(), false, Collections.emptyList());
        // Cached before the nested copies below run, so a Question or Rule that leads back to this
        // questionnaire finds the new object in map.
        map.put(questionnaire, (RealmObjectProxy) questionnaire2);
        Questionnaire questionnaire3 = questionnaire2;
        Questionnaire questionnaire4 = questionnaire;
        questionnaire3.realmSet$key(questionnaire4.realmGet$key());
        questionnaire3.realmSet$name(questionnaire4.realmGet$name());
        questionnaire3.realmSet$description(questionnaire4.realmGet$description());
        RealmList realmList = questionnaire4.realmGet$questions();
        if (realmList != null) {
            RealmList realmList2 = questionnaire2.realmGet$questions();

            for (int i = 0; i < realmList.size(); i++) {
                Question question = (Question) realmList.get(i);
                Question question2 = (Question) map.get(question);
                if (question2 != null) {
                    realmList2.add(question2);
                } else {
                    realmList2.add(QuestionRealmProxy.copyOrUpdate(realmInstance, question, update, map));
                }
            }
        }
        RealmList realmList3 = questionnaire4.realmGet$rules();
        if (realmList3 != null) {
            RealmList realmList4 = questionnaire2.realmGet$rules();

            for (int j = 0; j < realmList3.size(); j++) {
                Rule rule = (Rule) realmList3.get(j);
                Rule rule2 = (Rule) map.get(rule);
                if (rule2 != null) {
                    realmList4.add(rule2);
                } else {
                    realmList4.add(RuleRealmProxy.copyOrUpdate(realmInstance, rule, update, map));
                }
            }
        }
        return questionnaire2;
    }

    /**
     * The order of the checks matters. An object whose e().e() has a q different from
     * realmInstance.q is rejected first; one whose e().e() has the same path as realmInstance is
     * returned as it is; only after that is map consulted. With update true, table.l is called
     * with the column from table.x(), which validateTable requires to equal idIndex, and the
     * source's id. A result of -1 turns canUpdate off, and the object is copied instead. Example:
     * update true and id 7 giving -1 leads to copy(realmInstance, questionnaire, true, map), so
     * nested Questions and Rules are still passed update true.
     */
    public static Questionnaire copyOrUpdate(Realm realmInstance, Questionnaire questionnaire, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (questionnaire instanceof RealmObjectProxy
                && ((RealmObjectProxy) questionnaire).e().e() != null &&
                ((RealmObjectProxy) questionnaire).e().e().q != realmInstance.q) {

            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (questionnaire instanceof RealmObjectProxy
                && ((RealmObjectProxy) questionnaire).e().e() != null &&
                ((RealmObjectProxy) questionnaire).e().e().getPath().equals(realmInstance.getPath())) {

            return questionnaire;
        }
        // The context comes from BaseRealm.p, the same place d() reads when it binds a proxy.
        // obj.g receives the row from table.A(rowIndex) and the column info just around the proxy
        // construction, and obj.a() in the finally block runs even if that construction throws.
        BaseRealm.RealmObjectContext obj =
                BaseRealm.p.get();
        Object cachedObject = map.get(questionnaire);
        if (cachedObject != null) {
            return (Questionnaire) cachedObject;
        }
        Questionnaire questionnaire2 = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realmInstance.n1(Questionnaire.class);
            long rowIndex = table.l(table.x(), questionnaire.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    obj.g(realmInstance, table.A(rowIndex), realmInstance.u_2.f(Questionnaire.class), false, Collections.emptyList());
                    questionnaire2 = new QuestionnaireRealmProxy();
                    // The existing proxy is cached before updateFields runs, so nested objects
                    // that lead back here resolve to it.
                    map.put(questionnaire, (RealmObjectProxy) questionnaire2);
                } finally {
                    obj.a();
                }
            }
        }
        if (canUpdate) {
            return updateFields(realmInstance, questionnaire2, questionnaire, map);
        }
        return copy(realmInstance, questionnaire, update, map);
    }

    /**
     * Returns null once currentDepth passes maxDepth or when the input is null. The map stores,
     * for each source, the depth at which it was copied. A hit at the same or a greater depth
     * returns the cached object untouched. A hit at a smaller depth reuses that object, lowers its
     * stored depth and fills it again, so its lists can reach further. Example with maxDepth 2: a
     * questionnaire first reached at depth 2 gets null lists; reached again at depth 1, it is
     * refilled with children at depth 2.
     */
    public static Questionnaire createDetachedCopy(Questionnaire questionnaire, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Questionnaire questionnaire2;
        if (currentDepth > maxDepth || questionnaire == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(questionnaire);
        if (cacheData == null) {
            questionnaire2 = new Questionnaire();
            map.put(questionnaire, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, questionnaire2));
        } else if (currentDepth >= cacheData.a) {
            return (Questionnaire) cacheData.b;
        } else {
            questionnaire2 = (Questionnaire) cacheData.b;
            cacheData.a = currentDepth;
        }
        questionnaire2.realmSet$id(questionnaire.realmGet$id());
        questionnaire2.realmSet$key(questionnaire.realmGet$key());
        questionnaire2.realmSet$name(questionnaire.realmGet$name());
        questionnaire2.realmSet$description(questionnaire.realmGet$description());
        // At currentDepth equal to maxDepth both lists are set to null, not to an empty list. With
        // maxDepth 0, the root keeps its four scalar fields and gets no lists.
        if (currentDepth == maxDepth) {
            questionnaire2.realmSet$questions(null);
        } else {
            RealmList<Question> realmGet$questions = questionnaire.realmGet$questions();
            RealmList<Question> realmList = new RealmList<>();
            questionnaire2.realmSet$questions(realmList);
            // Children are copied at currentDepth + 1 with the same map, so a Question reached
            // through two questionnaires becomes a single detached object whenever the depths
            // allow it.
            int nextDepth = currentDepth + 1;
            int size = realmGet$questions.size();
            for (int index = 0; index < size; index++) {
                realmList.add(QuestionRealmProxy.createDetachedCopy(realmGet$questions.get(index), nextDepth, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            questionnaire2.realmSet$rules(null);
        } else {
            RealmList<Rule> realmGet$rules = questionnaire.realmGet$rules();
            RealmList<Rule> realmList2 = new RealmList<>();
            questionnaire2.realmSet$rules(realmList2);
            int nextDepth = currentDepth + 1;
            int size2 = realmGet$rules.size();
            for (int index = 0; index < size2; index++) {
                realmList2.add(RuleRealmProxy.createDetachedCopy(realmGet$rules.get(index), nextDepth, maxDepth, map));
            }
        }
        return questionnaire2;
    }

    /**
     * Returns the existing schema when realmSchema.c("Questionnaire") is true, so repeated calls
     * don't add the fields twice. "id" receives three true flags and each string field three false
     * flags. When realmSchema.c reports false for "Question" or "Rule", that class's
     * createRealmObjectSchema runs first, because realmSchema.e for that name is then passed to
     * objectSchema.a as the target of the list field.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.c("Questionnaire")) {
            return realmSchema.e("Questionnaire");
        }
        RealmObjectSchema objectSchema = realmSchema.d("Questionnaire");
        objectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
        objectSchema.b("key", RealmFieldType.STRING, false, false, false);
        objectSchema.b("name", RealmFieldType.STRING, false, false, false);
        objectSchema.b("description", RealmFieldType.STRING, false, false, false);
        if (!realmSchema.c("Question")) {
            QuestionRealmProxy.createRealmObjectSchema(realmSchema);
        }
        objectSchema.a("questions", RealmFieldType.LIST, realmSchema.e("Question"));
        if (!realmSchema.c("Rule")) {
            RuleRealmProxy.createRealmObjectSchema(realmSchema);
        }
        objectSchema.a("rules", RealmFieldType.LIST, realmSchema.e("Rule"));
        return objectSchema;
    }

    /**
     * Returns the existing row index without writing anything when the object already belongs to a
     * Realm at the same path. Otherwise it looks for the id in the primary key column and takes
     * that row, or asks OsObject.d for one, then overwrites the three strings and replaces both
     * link lists. Example: id 7 already stored in row 3 gives rowIndex 3; its strings are
     * overwritten and its lists rebuilt from the object. Children already in cache reuse their row
     * index; the others are inserted by their own proxy's insert, which receives the same cache.
     */
    public static long insert(Realm realm, Questionnaire object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).e().e() != null &&
                ((RealmObjectProxy) object).e().e().getPath().equals(realm.getPath())) {

            return ((RealmObjectProxy) object).e().f().d();
        }
        Table table = realm.n1(Questionnaire.class);
        long tableNativePtr = table.getNativePtr();
        QuestionnaireColumnInfo columnInfo = (QuestionnaireColumnInfo) realm.u_2.f(Questionnaire.class);
        long primaryKeyColumn = table.x();
        long nativeFindFirstInt = Integer.valueOf(object.realmGet$id()) != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumn, object.realmGet$id()) : -1L;
        // A value of -1 from nativeFindFirstInt means no row holds this id, and only in that case
        // is OsObject.d asked for a row with it.
        long rowIndex = nativeFindFirstInt == -1 ? OsObject.d(realm.t, table, Integer.valueOf(object.realmGet$id())) : nativeFindFirstInt;
        // Recorded before the lists are written, so a child that leads back to this object gets
        // this row index from cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            // Each string column is written as given or set to null, so a null in the object
            // clears whatever value the row held before.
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
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        long nativeGetLinkView = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionsIndex, rowIndex);
        // Clearing first makes insert replace the list rather than append to it. An object
        // inserted twice ends with its questions listed once, and a null list leaves the row's
        // list empty.
        LinkView.nativeClear(nativeGetLinkView);
        RealmList<Question> realmGet$questions = object.realmGet$questions();
        if (realmGet$questions != null) {
            Iterator<Question> it = realmGet$questions.iterator();
            while (it.hasNext()) {
                Question next = it.next();
                Long l2 = cache.get(next);
                if (l2 == null) {
                    l2 = QuestionRealmProxy.insert(realm, next, cache);
                }
                LinkView.nativeAdd(nativeGetLinkView, l2);
            }
        }
        long nativeGetLinkView2 = Table.nativeGetLinkView(tableNativePtr, columnInfo.rulesIndex, rowIndex);
        // Same clear-and-refill as for questions, for the rules column.
        LinkView.nativeClear(nativeGetLinkView2);
        RealmList<Rule> realmGet$rules = object.realmGet$rules();
        if (realmGet$rules != null) {
            Iterator<Rule> it2 = realmGet$rules.iterator();
            while (it2.hasNext()) {
                Rule next2 = it2.next();
                Long l3 = cache.get(next2);
                if (l3 == null) {
                    l3 = RuleRealmProxy.insert(realm, next2, cache);
                }
                LinkView.nativeAdd(nativeGetLinkView2, l3);
            }
        }
        return rowIndex;
    }

    /**
     * Here questionnaire is the managed target and questionnaire2 the source. The three strings
     * are copied across; id is left alone because copyOrUpdate found the target by that id. Each
     * target list is cleared and rebuilt in the source's order, so a null source list leaves it
     * empty. Children not found in map go through copyOrUpdate with update fixed at true, whatever
     * flag the first caller used. The managed target is returned.
     */
    static Questionnaire updateFields(Realm realmInstance, Questionnaire questionnaire, Questionnaire questionnaire2, Map<RealmModel, RealmObjectProxy> map) {
        Questionnaire questionnaire3 = questionnaire;
        Questionnaire questionnaire4 = questionnaire2;
        questionnaire3.realmSet$key(questionnaire4.realmGet$key());
        questionnaire3.realmSet$name(questionnaire4.realmGet$name());
        questionnaire3.realmSet$description(questionnaire4.realmGet$description());
        RealmList realmList = questionnaire4.realmGet$questions();
        RealmList realmList2 = questionnaire3.realmGet$questions();
        // Declared here but used only as the index of the rules loop below, where it starts at 0.
        int i = 0;
        realmList2.clear();
        if (realmList != null) {
            for (int j = 0; j < realmList.size(); j++) {
                Question question = (Question) realmList.get(j);
                Question question2 = (Question) map.get(question);
                if (question2 != null) {
                    realmList2.add(question2);
                } else {
                    realmList2.add(QuestionRealmProxy.copyOrUpdate(realmInstance, question, true, map));
                }
            }
        }
        RealmList realmList3 = questionnaire4.realmGet$rules();
        RealmList realmList4 = questionnaire3.realmGet$rules();
        realmList4.clear();
        if (realmList3 != null) {
            while (i < realmList3.size()) {
                Rule rule = (Rule) realmList3.get(i);
                Rule rule2 = (Rule) map.get(rule);
                if (rule2 != null) {
                    realmList4.add(rule2);
                } else {
                    realmList4.add(RuleRealmProxy.copyOrUpdate(realmInstance, rule, true, map));
                }
                i++;
            }
        }
        return questionnaire;
    }

    /**
     * Checks run in a fixed order, and the first mismatch throws RealmMigrationNeededException
     * with the Realm's path; passing every check returns a QuestionnaireColumnInfo for this table.
     * Fewer than 6 columns always fails. More than 6 fails unless allowExtraColumns is true, in
     * which case the count is only logged. Example: 7 columns with allowExtraColumns true logs
     * "expected 6 but was 7" and goes on to the per-field checks.
     */
    public static QuestionnaireColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.Z("class_Questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Questionnaire' class is missing from the schema for this Realm.");
        }

        Table table = sharedRealm.O("class_Questionnaire");
        long columnCount = table.r();
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 6 but was " + columnCount);
            } else if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 6 but was " + columnCount);
            } else {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", Long.valueOf(columnCount));
            }
        }

        // Collects every column into a map that the checks below look up by field name and compare
        // against RealmFieldType values. With extra columns allowed, names not checked below
        // simply stay in the map.
        HashMap hashMap = new HashMap();
        for (long i = 0; i < columnCount; i++) {
            hashMap.put(table.t(i), table.u(i));
        }

        // Built before the checks so that idIndex and the list indices can be compared with the
        // table's own answers.
        QuestionnaireColumnInfo questionnaireColumnInfo = new QuestionnaireColumnInfo(sharedRealm, table);

        // The id checks come first: table.C() must hold, table.x() must equal idIndex, and the
        // column must then pass the type, nullability and table.E checks.
        if (!table.C()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.x() != questionnaireColumnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field id");
        } else if (!hashMap.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        } else if (table.G(questionnaireColumnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        } else if (!table.E(table.s("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else if (!hashMap.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
        } else if (!table.G(questionnaireColumnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        } else if (!table.G(questionnaireColumnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (hashMap.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        } else if (!table.G(questionnaireColumnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        } else if (!hashMap.containsKey("questions")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questions'");
        } else if (hashMap.get("questions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Question' for field 'questions'");
        } else if (!sharedRealm.Z("class_Question")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Question' for field 'questions'");
        } else {
            Table questionTable = sharedRealm.O("class_Question");
            if (!table.v(questionnaireColumnInfo.questionsIndex).D(questionTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'questions': '" + table.v(questionnaireColumnInfo.questionsIndex).w() + "' expected - was '" + questionTable.w() + "'");
            } else if (!hashMap.containsKey("rules")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rules'");
            } else if (hashMap.get("rules") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Rule' for field 'rules'");
            } else if (!sharedRealm.Z("class_Rule")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Rule' for field 'rules'");
            } else {
                Table ruleTable = sharedRealm.O("class_Rule");
                if (!table.v(questionnaireColumnInfo.rulesIndex).D(ruleTable)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'rules': '" + table.v(questionnaireColumnInfo.rulesIndex).w() + "' expected - was '" + ruleTable.w() + "'");
                }
                return questionnaireColumnInfo;
            }
        }
    }

    // Binds this proxy to the object context prepared by the Realm on the current thread.
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        this.columnInfo = (QuestionnaireColumnInfo) objectContext.c();

        this.proxyState = new ProxyState<Questionnaire>(this);
        this.proxyState.q(objectContext.e());
        this.proxyState.r(objectContext.f());
        this.proxyState.n(objectContext.b());
        this.proxyState.p(objectContext.d());
    }

    /**
     * Gives the static methods access to proxyState; they read e().e() on other objects to compare
     * Realms and e().f().d() to get a row number.
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Only objects of exactly this proxy class can be equal, so a plain Questionnaire with the
     * same id never is. Two proxies are equal when the path from e().getPath(), the string from
     * f().i().w() and the long from f().d() all match, with a null path or name matching only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class clazz = o.getClass();
            if (QuestionnaireRealmProxy.class != clazz) {
                return false;
            }
            QuestionnaireRealmProxy questionnaireRealmProxy = (QuestionnaireRealmProxy) o;
            String str = this.proxyState.e().getPath();
            String str2 = questionnaireRealmProxy.proxyState.e().getPath();
            if (str != null ? !str.equals(str2) : str2 != null) return false;
            String str3 = this.proxyState.f().i().w();
            String str4 = questionnaireRealmProxy.proxyState.f().i().w();
            if (str3 != null ? !str3.equals(str4) : str4 != null) return false;
            return this.proxyState.f().d() == questionnaireRealmProxy.proxyState.f().d();
        }
    }

    /**
     * Uses the same three parts that equals compares, so equal proxies hash alike. 527 is 17 * 31,
     * and the long index is folded into an int by XOR of its two halves. Example: null path, null
     * name and index 5 give 31 * (527 * 31) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String str = this.proxyState.e().getPath();
        String str2 = this.proxyState.f().i().w();
        long index = this.proxyState.f().d();
        int result = 527 + (str != null ? str.hashCode() : 0);
        return 31 * ((result * 31) + (str2 != null ? str2.hashCode() : 0)) + ((int) (index ^ (index >>> 32)));
    }

    /**
     * Like every getter here, it calls proxyState.e().h() before reading the column named in
     * columnInfo.
     */
    @Override
    public String realmGet$description() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.descriptionIndex);
    }

    /**
     * The stored long is narrowed to int, so a value outside the int range would wrap, for example
     * 2147483648 becoming -2147483648.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().m(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$key() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.keyIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e().h();
        return this.proxyState.f().E(this.columnInfo.nameIndex);
    }

    /**
     * The first call wraps the questions column in a RealmList and caches it in questionsList.
     * Later calls return that same instance, so changes made through one reference show through
     * every other.
     */
    @Override
    public RealmList<Question> realmGet$questions() {
        this.proxyState.e().h();
        if (this.questionsList != null) {
            return this.questionsList;
        }
        this.questionsList = new RealmList<Question>(Question.class, proxyState.f().k(this.columnInfo.questionsIndex), this.proxyState.e());
        return this.questionsList;
    }

    /**
     * Cached in rulesList the same way as the questions list.
     */
    @Override
    public RealmList<Rule> realmGet$rules() {
        this.proxyState.e().h();
        if (this.rulesList != null) {
            return this.rulesList;
        }
        this.rulesList = new RealmList<Rule>(Rule.class, proxyState.f().k(this.columnInfo.rulesIndex), this.proxyState.e());
        return this.rulesList;
    }

    /**
     * When proxyState.h() is true, the value is written only if c() also holds, through the row's
     * i() with the row number and a true flag; with c() false it is dropped. Otherwise the call
     * first runs e().h(), then passes null to y and any other string to e.
     */
    @Override
    public void realmSet$description(String str) {
        if (this.proxyState.h()) {
            if (this.proxyState.c()) {
                Row row$realm = this.proxyState.f();
                if (str == null) {
                    row$realm.i().X(this.columnInfo.descriptionIndex, row$realm.d(), true);
                } else {
                    row$realm.i().Z(this.columnInfo.descriptionIndex, row$realm.d(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().y(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.descriptionIndex, str);
            }
        }
    }

    /**
     * The id is never written here. With h() false it throws RealmException after e().h(); with
     * h() true it returns without any effect.
     */
    @Override
    public void realmSet$id(int i) {
        if (!this.proxyState.h()) {
            this.proxyState.e().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-branch pattern as realmSet$description, applied to keyIndex.
     */
    @Override
    public void realmSet$key(String str) {
        if (this.proxyState.h()) {
            if (this.proxyState.c()) {
                Row row$realm = this.proxyState.f();
                if (str == null) {
                    row$realm.i().X(this.columnInfo.keyIndex, row$realm.d(), true);
                } else {
                    row$realm.i().Z(this.columnInfo.keyIndex, row$realm.d(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().y(this.columnInfo.keyIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.keyIndex, str);
            }
        }
    }

    /**
     * Same two-branch pattern as realmSet$description, applied to nameIndex.
     */
    @Override
    public void realmSet$name(String str) {
        if (this.proxyState.h()) {
            if (this.proxyState.c()) {
                Row row$realm = this.proxyState.f();
                if (str == null) {
                    row$realm.i().X(this.columnInfo.nameIndex, row$realm.d(), true);
                } else {
                    row$realm.i().Z(this.columnInfo.nameIndex, row$realm.d(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.f().e(this.columnInfo.nameIndex, str);
            }
        }
    }

    /**
     * In the h() false branch the list is cleared first, and each element must then be managed,
     * valid and share this proxy's e(). Because the check runs per element after the clear, an
     * exception on the third element leaves the first two links in place. In the h() true branch
     * nothing happens unless c() holds and d() does not contain "questions". A null argument only
     * clears the list.
     */
    @Override
    public void realmSet$questions(RealmList<Question> realmList) {
        LinkView linkView;
        if (!this.proxyState.h()) {
            this.proxyState.e().h();
            linkView = this.proxyState.f().k(this.columnInfo.questionsIndex);
            linkView.c();
            if (realmList != null) {
                Iterator<Question> it = realmList.iterator();
                while (it.hasNext()) {
                    Question next = it.next();
                    if (!RealmObject.isManaged(next) || !RealmObject.isValid(next)) {
                        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                    } else if (((RealmObjectProxy) next).e().e() != this.proxyState.e()) {
                        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                    } else {
                        linkView.a(((RealmObjectProxy) next).e().f().d());
                    }
                }
            }
        } else if (this.proxyState.c() && !this.proxyState.d().contains("questions")) {
            RealmList realmList2;
            // When u() is false, unmanaged elements are passed through realmInstance.U0 and null
            // or managed ones are kept as they are, before the same clear-and-check loop below
            // runs.
            if (realmList != null && !realmList.u()) {
                Realm realmInstance = (Realm) this.proxyState.e();
                realmList2 = new RealmList();
                Iterator it2 = realmList.iterator();
                while (it2.hasNext()) {
                    Question question = (Question) it2.next();
                    if (question == null || RealmObject.isManaged(question)) {
                        realmList2.add(question);
                    } else {
                        realmList2.add((Question) realmInstance.U0(question));
                    }
                }
                realmList = realmList2;
            }
            this.proxyState.e().h();
            linkView = this.proxyState.f().k(this.columnInfo.questionsIndex);
            linkView.c();
            if (realmList != null) {
                Iterator<Question> it3 = realmList.iterator();
                while (it3.hasNext()) {
                    Question next2 = it3.next();
                    if (!RealmObject.isManaged(next2) || !RealmObject.isValid(next2)) {
                        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                    } else if (((RealmObjectProxy) next2).e().e() != this.proxyState.e()) {
                        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                    } else {
                        linkView.a(((RealmObjectProxy) next2).e().f().d());
                    }
                }
            }
        }
    }

    /**
     * Follows realmSet$questions step for step, but uses rulesIndex and skips the h() true branch
     * when d() contains "rules".
     */
    @Override
    public void realmSet$rules(RealmList<Rule> realmList) {
        LinkView linkView;
        if (!this.proxyState.h()) {
            this.proxyState.e().h();
            linkView = this.proxyState.f().k(this.columnInfo.rulesIndex);
            linkView.c();
            if (realmList != null) {
                Iterator<Rule> it = realmList.iterator();
                while (it.hasNext()) {
                    Rule next = it.next();
                    if (!RealmObject.isManaged(next) || !RealmObject.isValid(next)) {
                        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                    } else if (((RealmObjectProxy) next).e().e() != this.proxyState.e()) {
                        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                    } else {
                        linkView.a(((RealmObjectProxy) next).e().f().d());
                    }
                }
            }
        } else if (this.proxyState.c() && !this.proxyState.d().contains("rules")) {
            RealmList realmList2;
            // Same conversion as in realmSet$questions: unmanaged rules go through U0 and the
            // result replaces realmList before the links are written.
            if (realmList != null && !realmList.u()) {
                Realm realmInstance = (Realm) this.proxyState.e();
                realmList2 = new RealmList();
                Iterator it2 = realmList.iterator();
                while (it2.hasNext()) {
                    Rule rule = (Rule) it2.next();
                    if (rule == null || RealmObject.isManaged(rule)) {
                        realmList2.add(rule);
                    } else {
                        realmList2.add((Rule) realmInstance.U0(rule));
                    }
                }
                realmList = realmList2;
            }
            this.proxyState.e().h();
            linkView = this.proxyState.f().k(this.columnInfo.rulesIndex);
            linkView.c();
            if (realmList != null) {
                Iterator<Rule> it3 = realmList.iterator();
                while (it3.hasNext()) {
                    Rule next2 = it3.next();
                    if (!RealmObject.isManaged(next2) || !RealmObject.isValid(next2)) {
                        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                    } else if (((RealmObjectProxy) next2).e().e() != this.proxyState.e()) {
                        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                    } else {
                        linkView.a(((RealmObjectProxy) next2).e().f().d());
                    }
                }
            }
        }
    }

    /**
     * Returns "Invalid object" without reading any column once RealmObject.isValid fails. Lists
     * appear only as their sizes, for example "Questionnaire =
     * proxy[{id:3},{key:null},{name:A},{description:null},{questions:RealmList<Question>[2]},{rules:RealmList<Rule>[0]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Questionnaire = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<Rule>[").append(realmGet$rules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The same "class_Questionnaire" name that validateTable looks up in the SharedRealm, so the
     * two strings must change together.
     */
    public static String getTableName() {
        return "class_Questionnaire";
    }
}
