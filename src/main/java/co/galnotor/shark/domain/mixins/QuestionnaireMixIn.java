/*
 * Hides each getter named here, including the question and rule lists, when registered as a
 * Jackson mix-in for a questionnaire, so no question or answer is reached through a questionnaire.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Rule;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;

public abstract class QuestionnaireMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract int getId();

    @JsonIgnore abstract String getName();

    @JsonIgnore abstract String getDescription();

    @JsonIgnore abstract RealmList<Question> getQuestions();

    @JsonIgnore abstract RealmList<Rule> getRules();
}
