/*
 * A stored questionnaire that owns its questions and rules. clearSelf removes that whole tree,
 * calling Question.clearSelf and Rule.clearSelf on each child before deleting itself. As with
 * Question, the public accessors pass through realmGet$ and realmSet$, so a Realm proxy can serve
 * them from the database.
 */
package co.galnotor.shark.domain.entities;

import io.realm.QuestionnaireRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A questionnaire stored in Realm: its questions and the rules that apply to them.
 */
public class Questionnaire extends RealmObject implements QuestionnaireRealmProxyInterface {
    private String description;
    /**
     * Primary key: no two stored questionnaires may share an id.
     */
    @PrimaryKey
    private int id;
    private String key;
    private String name;
    private RealmList<Question> questions;
    private RealmList<Rule> rules;

    /**
     * Only a Realm-built proxy passes this check and gets its object context injected; new
     * Questionnaire() leaves a plain unmanaged object.
     */
    public Questionnaire() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes the questions and rules, then this questionnaire, walking each list from the end.
     */
    public void clearSelf() {
        // Questions go first, each taking its own sections, photos and rules with it, then the
        // questionnaire's rules. Walking from the end, a list of two is cleared at index 1, then
        // at index 0.
        for (int i = getQuestions().size() - 1; i >= 0; --i)
            getQuestions().get(i).clearSelf();
        for (int i = getRules().size() - 1; i >= 0; --i)
            getRules().get(i).clearSelf();
        // Runs last because a deleted questionnaire can no longer reach its lists; like every
        // Realm deletion, it needs a write transaction.
        deleteFromRealm();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<Question> getQuestions() {
        return realmGet$questions();
    }

    public RealmList<Rule> getRules() {
        return realmGet$rules();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setQuestions(RealmList<Question> questions) {
        realmSet$questions(questions);
    }

    public void setRules(RealmList<Rule> rules) {
        realmSet$rules(rules);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Plain field read; a Realm proxy overrides it with the live list.
     */
    @Override
    public RealmList<Question> realmGet$questions() {
        return questions;
    }

    @Override
    public RealmList<Rule> realmGet$rules() {
        return rules;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        this.questions = value;
    }

    @Override
    public void realmSet$rules(RealmList<Rule> value) {
        this.rules = value;
    }
}
