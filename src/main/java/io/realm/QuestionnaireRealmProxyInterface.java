package io.realm;

import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Rule;

/**
 * Accessor pairs for the fields Questionnaire keeps; the entity implements each on its plain fields.
 */
public interface QuestionnaireRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String value);
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$key();
    void realmSet$key(String value);
    String realmGet$name();
    void realmSet$name(String value);
    RealmList<Question> realmGet$questions();
    void realmSet$questions(RealmList<Question> value);
    RealmList<Rule> realmGet$rules();
    void realmSet$rules(RealmList<Rule> value);
}
